/*
 * Screen where the user sets a new password. initView binds the views and reads the
 * ForgetPasswordBean passed in the intent. initListeners attaches text watchers to both fields and
 * the submit click. submitPassword validates the two entries and posts them with the bean's token,
 * phone and validation code. initListeners depends on initView having run first, because the
 * EditText fields are null until then.
 */
package com.fenroria.healthtool.activitys.personal;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.personal.ForgetPasswordBean;
import com.fenroria.healthtool.bean.personal.SettingPasswordBean;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.FormHelper;

import java.util.HashMap;
import java.util.Map;

public class SettingPasswordActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tl_confirm_password)
    TextInputLayout tl_confirm_password;
    @Bind(R.id.tl_password)
    TextInputLayout tl_password;
    @Bind(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Set from the intent extra keyed by ActivityNavigator.codeOk; submitPassword dereferences it,
     * so the caller must supply this extra.
     */
    private ForgetPasswordBean forgetPasswordBean;

    EditText confirmPasswordEdit;
    EditText passwordEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_password;
    }

    @Override
    public void initView() {
        super.initView();

        // Binding must come before getEditText, since both TextInputLayout fields are null until
        // bound.
        ButterKnife.bind(this);

        confirmPasswordEdit=tl_confirm_password.getEditText();
        passwordEdit=tl_password.getEditText();

        forgetPasswordBean = (ForgetPasswordBean) getIntent().getSerializableExtra(ActivityNavigator.codeOk);

        initTitleBar(false,"设置新密码",null,null,0,0,null);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        confirmPasswordEdit.addTextChangedListener(new ConfirmPasswordWatcher(this));
        passwordEdit.addTextChangedListener(new PasswordWatcher(this));

        tv_submit.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding after super.onDestroy clears the three bound fields through the ViewBinder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.tv_submit:
                submitPassword();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its message on the matching
     * layout: checkInputError on each field, then a trimmed length under 6, then a mismatch. E.g.
     * "abc12" in both fields fails the length check on the password field.
     */
    private void submitPassword(){
        String confirmPassword=confirmPasswordEdit.getText().toString().trim();
        String password=passwordEdit.getText().toString().trim();
        if(FormHelper.getInstance(context).checkInputError(password,tl_password,"密码不能为空")){
            return;
        }
        if(FormHelper.getInstance(context).checkInputError(confirmPassword,tl_confirm_password,"再次确认密码不能为空")){
            return;
        }
        if(password.length()<6){
            FormHelper.getInstance(context).showInputError(tl_password,"密码长度不能少于6位");
            return;
        }
        if(confirmPassword.length()<6){
            FormHelper.getInstance(context).showInputError(tl_confirm_password,"密码长度不能少于6位");
            return;
        }
        if(!confirmPassword.equals(password)){
            FormHelper.getInstance(context).showInputError(tl_confirm_password,"两次密码输入不一致");
            return;
        }
        Map<String,Object> params= new HashMap<>();
        params.put("_TOKEN",forgetPasswordBean.getToken());
        params.put("mobilePhone",forgetPasswordBean.getMobilePhone());
        // clientId is sent with a null value; HashMap accepts null values.
        params.put("clientId",null);
        params.put("_BIZCODE","0053");
        params.put("confirmPassword",confirmPassword);
        params.put("password",password);
        params.put("validationCode",forgetPasswordBean.getValidationCode());
        HttpRequestManager.getInstance().postWithParams(context
                ,"密码设置中..."
                ,true
                ,"https://healthcheck.example/app/system/user.json"
                , SettingPasswordBean.class
                ,params
                ,new NewPasswordCallback(this));
    }
}
