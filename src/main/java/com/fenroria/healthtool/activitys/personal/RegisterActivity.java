/*
 * Registers a new account from a phone number, an SMS code and a password typed twice. initView
 * binds the TextInputLayouts and takes their EditTexts. initListeners needs those EditTexts: it
 * attaches a watcher to each one and click handlers to the code, register and agreement views.
 * submit checks the fields in a fixed order and shows the first error it finds. Only when every
 * check passes does it post the registration request, whose result goes to a RegisterCallback that
 * also holds the phone number.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.personal.RegisterBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.FormHelper;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tl_confirm_password)
    TextInputLayout tl_confirm_password;
    @Bind(R.id.cb_agree)
    CheckBox cb_agree;
    @Bind(R.id.tl_password)
    TextInputLayout tl_password;
    @Bind(R.id.tl_phone_code)
    TextInputLayout tl_phone_code;
    @Bind(R.id.tl_phone_number)
    TextInputLayout tl_phone_number;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    @Bind(R.id.tv_register)
    TextView tv_register;
    @Bind(R.id.tv_register_agreement)
    TextView tv_register_agreement;

    /**
     * Inner EditTexts of the four TextInputLayouts, taken once in initView and read again on every
     * submit.
     */
    EditText phoneEdit, confirmEdit, passwordEdit, codeEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // getEditText is read after ButterKnife.bind because the layout fields are still null
        // before it.
        phoneEdit = tl_phone_number.getEditText();
        confirmEdit = tl_confirm_password.getEditText();
        passwordEdit = tl_password.getEditText();
        codeEdit = tl_phone_code.getEditText();
        initTitleBar(false, "注册", null, null, 0, 0, null);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        phoneEdit.addTextChangedListener(new PhoneNumberWatcher(RegisterActivity.this));
        codeEdit.addTextChangedListener(new CodeTextWatcher(RegisterActivity.this));
        confirmEdit.addTextChangedListener(new ConfirmTextWatcher(RegisterActivity.this));
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(RegisterActivity.this));
        tv_get_code.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_register_agreement.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        FormHelper.getInstance(this).stopCountdown();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code: // 注册时发送验证码
                // Sends the trimmed phone number with code 0002 and passes tv_get_code to the
                // repository; no format check is made on the number here, unlike in submit.
                HealthRepository.getInstance().sendVerificationCode(context, tv_get_code,
                        phoneEdit.getText().toString().trim(), "0002");
                break;
            case R.id.tv_register:
                submit();
                break;
            case R.id.tv_register_agreement:
                Intent intent = new Intent(context, LookTextActivity.class);
                intent.putExtra("title", "注册协议");
                intent.putExtra("url", "https://demo-image.app-backend.example/utils/reg.html");
                startActivity(intent);
                break;
        }
    }

    private void submit() {
        // All four values are trimmed, so spaces around a password are dropped and count toward
        // neither the length check nor the match check.
        String phoneNumber = phoneEdit.getText().toString().trim();
        String verificationCode = codeEdit.getText().toString().trim();
        String confirmPassword = confirmEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        // Checks run in order and the first one that fails wins: phone format, then empty code,
        // password and confirmation, then both lengths, then equality, then the agreement box. A
        // true result from checkInputError ends the chain with nothing more done here. Example:
        // password abc123 with confirmation abc12 passes the first five checks, fails the
        // confirmation length check and never reaches the equality check.
        if (!FormHelper.getInstance(context).isPhoneNumber(phoneNumber)) {
            FormHelper.getInstance(context).showInputError(tl_phone_number, "请输入正确手机号码");
        } else if (FormHelper.getInstance(context).checkInputError(verificationCode, tl_phone_code, "验证码不能为空")) {

        } else if (FormHelper.getInstance(context).checkInputError(password, tl_password, "密码不能为空")) {

        } else if (FormHelper.getInstance(context).checkInputError(confirmPassword, tl_confirm_password, "再次确认密码不能为空")) {

        } else if (password.length() < 6) {
            // Lengths count characters after trimming; six is the smallest length accepted.
            FormHelper.getInstance(context).showInputError(tl_password, "密码长度不能少于6位");
        } else if (confirmPassword.length() < 6) {
            FormHelper.getInstance(context).showInputError(tl_confirm_password, "密码长度不能少于6位");
        } else if (!confirmPassword.equals(password)) {
            FormHelper.getInstance(context).showInputError(tl_confirm_password, "两次密码输入不一致");
        } else if (!cb_agree.isChecked()) {
            ToastUtil.showToast(context, "请勾选注册协议");
        } else {
            // The request carries biz code 0003, and the phone number goes under the key code.
            Map<String, Object> requestParams = new HashMap<>();
            requestParams.put("_BIZCODE", "0003");
            requestParams.put("code", phoneNumber);
            requestParams.put("password", password);
            requestParams.put("confirmPassword", confirmPassword);
            requestParams.put("validationCode", verificationCode);
            // clientId is put into the map with a null value rather than left out.
            requestParams.put("clientId", null);
            HttpRequestManager.getInstance().postWithParams(this, "注册中...", true,
                    "https://app-backend.example/app/system/user.json", RegisterBean.class, requestParams,
                    new RegisterCallback(this, phoneNumber));
        }
    }
}
