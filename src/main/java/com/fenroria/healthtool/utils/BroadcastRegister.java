/*
 * Registers receivers for five fixed action strings against the context most recently given to
 * getInstance. The instance is shared, but every getInstance call replaces the weakly held
 * context, so registration goes to whichever context was passed last. getInstance must therefore
 * be called with a live context before any register method.
 */
package com.fenroria.healthtool.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

public class BroadcastRegister {

    /**
     * Weak, so this static holder does not keep an activity alive on its own.
     */
    private static WeakReference<Context> contextRef;

    public static BroadcastRegister instance;

    public static BroadcastRegister getInstance(Context ctx){
        if (instance == null){
            synchronized (BroadcastRegister.class){
                if(instance == null){
                    instance = new BroadcastRegister();
                }
            }
        }
        // Set outside the lock on every call, not only when the instance is created.
        contextRef = new WeakReference<>(ctx);
        return  instance;
    }

    public void registerAction101(BroadcastReceiver receiver){
        // Each method builds a filter that matches exactly one action string and registers the
        // receiver on the stored context.
        IntentFilter intentFilter = new IntentFilter("101");
        contextRef.get().registerReceiver(receiver,intentFilter);
    }

    public void registerAction102(BroadcastReceiver receiver){
        IntentFilter intentFilter = new IntentFilter("102");
        contextRef.get().registerReceiver(receiver,intentFilter);
    }

    public void registerAction105(BroadcastReceiver receiver){
        IntentFilter intentFilter = new IntentFilter("105");
        contextRef.get().registerReceiver(receiver,intentFilter);
    }

    public void registerAction106(BroadcastReceiver receiver){
        IntentFilter intentFilter = new IntentFilter("106");
        contextRef.get().registerReceiver(receiver,intentFilter);
    }

    public void registerAction107(BroadcastReceiver receiver){
        IntentFilter intentFilter = new IntentFilter("107");
        contextRef.get().registerReceiver(receiver,intentFilter);
    }

}
