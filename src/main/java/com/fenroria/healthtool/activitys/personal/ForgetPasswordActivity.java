/*
 * Phone-verification step shared by the forgot-password and change-password flows; the "type"
 * extra tells them apart and sets the title. A valid phone number passed in is pre-filled, and the
 * get-code button is enabled. Tapping get-code asks HealthRepository to send a verification code
 * under business code 0051. Tapping next validates the number and code and posts them with code
 * 0052, and ForgetPasswordCallback2 handles the reply with the phone and code. onDestroy unbinds
 * the views and stops the FormHelper countdown.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.personal.ForgetPasswordBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.FormHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 忘记密码 / 修改密码
 */

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tl_phone_number)
    TextInputLayout tl_phone_number;

    @Bind(R.id.tl_phone_code)
    TextInputLayout tl_phone_code;

    EditText etPhoneCode, etPhoneNumber;

    /**
     * type decides the title; phone is the number the caller passed under the
     * ActivityNavigator.codeOk key.
     */
    private String type, phone;

    @Bind(R.id.tv_get_code)
    TextView tv_get_code;

    @Bind(R.id.tv_next)
    TextView tv_next;

    private String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        etPhoneCode = tl_phone_code.getEditText();
        etPhoneNumber = tl_phone_number.getEditText();

        Intent intent = getIntent();
        type = intent.getStringExtra("type");//判断是修改密码还是找回密码
        phone = intent.getStringExtra(ActivityNavigator.codeOk);//获取手机号码

        // A number is pre-filled only if it passes isPhoneNumber. In that case the caret moves
        // after the last digit, and the get-code button gets the orange background and is enabled.
        if (FormHelper.getInstance(context).isPhoneNumber(phone)) {
            etPhoneNumber.setText(phone);
            etPhoneNumber.setSelection(phone.length());
            tv_get_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_ellipse_orange));
            tv_get_code.setEnabled(true);
        }


        // Any type other than "findPassword" shows the change-password title.
        initTitleBar(false,
                type.equals("findPassword") ? "找回密码" : "修改密码", null, null, 0, 0, null);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        etPhoneCode.addTextChangedListener(new PhoneCodeWatcher(this));
        etPhoneNumber.addTextChangedListener(new ForgetPasswordWatcher(this));
        tv_get_code.setOnClickListener(this);
        tv_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                HealthRepository.getInstance().sendVerificationCode(context, tv_get_code, etPhoneNumber.getText().toString(), "0051");
                break;

            case R.id.tv_next:
                submit();
                break;
        }
    }

    /**
     * 提交手机号码和验证码
     */
    private void submit() {
        String phone = etPhoneNumber.getText().toString().trim();//手机号码
        String code = etPhoneCode.getText().toString().trim();//验证码
        // The phone number is checked first, and the code is checked for emptiness only when the
        // number is valid, so one error shows at a time.
        if (!FormHelper.getInstance(context).isPhoneNumber(phone)) {
            FormHelper.getInstance(context).showInputError(tl_phone_number, "请输入正确手机号码");
        } else if (!FormHelper.getInstance(context).checkInputError(code, tl_phone_code, "验证码不能为空")) {
               // The token is read from HealthRepository.statusMessage when next is tapped, so it
               // holds whatever value the repository has at that moment.
               token = HealthRepository.getInstance().statusMessage;

                //---------验证手机号码正确性------------
                Map<String, Object> paramsMap = new HashMap<>();
                // clientId is stored as an explicit null entry, which HashMap permits.
                paramsMap.put("clientId", null);
                paramsMap.put("_BIZCODE", "0052");
                paramsMap.put("mobilePhone", phone);
                paramsMap.put("validationCode", code);
                paramsMap.put("_TOKEN", token);

                HttpRequestManager.getInstance().postWithParams(context, "数据请求中...", true,
                        "https://app-server.example/app/system/user.json",
                        ForgetPasswordBean.class,
                        paramsMap,
                        new ForgetPasswordCallback2(ForgetPasswordActivity.this, phone, code));


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Stops the countdown on FormHelper's shared instance when the screen is destroyed.
        FormHelper.getInstance(context).stopCountdown();
    }
}
