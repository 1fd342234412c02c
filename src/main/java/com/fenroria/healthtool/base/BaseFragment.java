/*
 * Base fragment that inflates its layout from getLayoutId once and keeps it in rootView. As a
 * result, initView and initListeners run only on an instance's first onCreateView.
 */
package com.fenroria.healthtool.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    public Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls, such as after the fragment's view is recreated, return the cached view and
        // keep the context captured on the first call.
        if (rootView == null) {
            context = getActivity();
            rootView = inflater.inflate(getLayoutId(), container, false);
            initView();
            initListeners();
        }
        return rootView;
    }

    public void onEvent(int type, String name, Object obj) {
    }

    public void initListeners() {
    }

    public abstract void initView();

    public abstract int getLayoutId();
}
