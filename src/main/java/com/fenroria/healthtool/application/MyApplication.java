/*
 * Runs process-wide setup once per app process. onCreate publishes the instance for getInstance,
 * then initialises AppInitializer, the okhttpfinal library with a CookieStore-based configuration,
 * the ZXing display options and PushInitializer, in that order.
 */
package com.fenroria.healthtool.application;

import android.app.Application;

import cn.finalteam.okhttpfinal.l;
import cn.finalteam.okhttpfinal.m;

import com.fenroria.healthtool.util.AppInitializer;
import com.fenroria.healthtool.push.PushInitializer;
import com.fenroria.healthtool.request.cookies.CookieStore;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class MyApplication  extends Application {

    /**
     * Null until onCreate assigns it.
     */
    private static  MyApplication instance;

    public static MyApplication getInstance(){
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AppInitializer.init(instance.getApplicationContext());

        m.a builder = new m.a(); //创建okhttpFinal配置类
        builder.a(new CookieStore());//设置存放Cookie
        l.a().a(builder.a());//初始化okhttpFinal

        ZXingLibrary.initDisplayOpinion(instance);//二维码扫描

        PushInitializer.init(this);//信鸽推送
    }
}
