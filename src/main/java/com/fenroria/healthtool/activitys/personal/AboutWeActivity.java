/*
 * Shows an about screen with a title bar and a hotline TextView that is underlined and made
 * clickable; views are bound in initView and unbound in onDestroy.
 */
package com.fenroria.healthtool.activitys.personal;

import android.graphics.Paint;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;

public class AboutWeActivity extends BaseActivity {

    @Bind(R.id.tv_call_phone)
    TextView tv_call_phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_we;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before the uses of tv_call_phone below, which is null until then.
        ButterKnife.bind(this);
        initTitleBar(false,"关于青禾助手",null,null,0,0,null);

        /**
         * 增加服务热线的下划线
         */
        tv_call_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // setFlags above replaces every paint flag with the underline flag alone, so anti-aliasing
        // has to be switched back on here.
        tv_call_phone.getPaint().setAntiAlias(true);//抗锯齿

        tv_call_phone.setOnClickListener(new AboutWeClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view field after the base teardown.
        ButterKnife.unbind(this);
    }

}
