/*
 * Runs the sign-in screen: it reads the account and password from two text input layouts, checks
 * that both are filled, makes sure a push device identifier is stored, and posts the credentials
 * with a fresh random client id. The response goes to a callback built with the same user name,
 * password and client id. Helper listener classes receive this activity and call back into it, for
 * example for the error dialog. The back key goes through exitLogin, which hides the keyboard
 * before the delayed exit.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.PreferenceUtils;
import com.fenroria.healthtool.application.SampleApplicationLike;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.push.PushRegistrar;
import com.fenroria.healthtool.utils.FormHelper;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.TwoButtonDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.tl_password)
    TextInputLayout tl_password;
    /**
     * Taken from tl_password in initView; initListeners dereferences it, so it has to run after
     * initView.
     */
    EditText passwordEdit;

    @Bind(R.id.tl_user_name)
    TextInputLayout tl_user_name;
    EditText userNameEdit;
    /**
     * Created on the first login error and reused afterwards, so later errors only replace its
     * message.
     */
    TwoButtonDialog errorDialog;

    @Bind(R.id.tv_forget_password)
    TextView tv_forget_password;
    @Bind(R.id.tv_register)
    TextView tv_register;
    @Bind(R.id.tv_login)
    TextView tv_login;
    /**
     * Copied from the static ActivityNavigator value when this object is constructed; later
     * changes to that static value are not seen here.
     */
    Class<?> targetClass = ActivityNavigator.targetClass;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must happen before the two getEditText calls below, which read the bound
        // layouts.
        ButterKnife.bind(this);
        //在此activity中不使用滑动监听
        getSwipeBackLayout().setEdgeTrackingEnabled(0);
        passwordEdit = tl_password.getEditText();
        userNameEdit = tl_user_name.getEditText();
        initTitleBar(false, "登录", "取消", null, 0, 0, null);
        leftBackLayout.setOnClickListener(new LoginBackClickListener(this));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        passwordEdit.addTextChangedListener(new PasswordWatcher(this));
        userNameEdit.addTextChangedListener(new UserNameWatcher(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);

    }

    @OnClick({R.id.tv_register, R.id.tv_forget_password, R.id.tv_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register://注册
                // Request code 1000; onActivityResult checks for result code 1000 instead, so the
                // register screen has to return that result code with a userName extra to prefill
                // the account.
                startActivityForResult(new Intent(context, RegisterActivity.class), 1000);
                break;
            case R.id.tv_forget_password://忘记密码
                forgetPassword();
                break;
            case R.id.tv_login://登录
                login();
                break;
        }
    }

    /**
     * 忘记密码
     */
    final void forgetPassword() {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("type", "findPassword");
        // Passes the trimmed account text, which may be empty, to the reset screen.
        intent.putExtra(ActivityNavigator.codeOk, userNameEdit.getText().toString().trim());
        startActivity(intent);

    }

    /**
     * 登录
     */
    void login() {
        // When checkInputError returns true, login returns before any parameters or request are
        // built.
        if (FormHelper.getInstance(context).checkInputError(userNameEdit.getText().toString(), tl_user_name, "请输入登录账号"))
            return;
        if (FormHelper.getInstance(context).checkInputError(passwordEdit.getText().toString(), tl_password, "密码不能为空"))
            return;

        // A new random client id for each attempt; it is sent with the request and also handed to
        // the callback, so both use the same value.
        final String clientId = UUID.randomUUID().toString();
        final String userName = userNameEdit.getText().toString().trim();
        final String password = passwordEdit.getText().toString().trim();

        // The stored identifier defaults to an empty string; when it is empty, registration is
        // started and the preference is read again, which can still be empty if nothing has been
        // stored yet.
        String token = (String) PreferenceUtils.getPref(this, "identifier", "");
        if (TextUtils.isEmpty(token)) {
            //注册推送后重新读取设备标识
            PushRegistrar.register(SampleApplicationLike.getInstance());
            token = (String) PreferenceUtils.getPref(this, "identifier", "");
        }
        // All values are strings; deviceToken is whatever the second read returned, possibly
        // empty.
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("_BIZCODE", "0001");
        paramsMaps.put("username", userName);
        paramsMaps.put("password", password);
        paramsMaps.put("platform", "android");
        paramsMaps.put("appId", "YOUR_APP_ID");
        paramsMaps.put("clientId", clientId);
        paramsMaps.put("deviceToken", token);

        // The response is parsed as UserBean and handed to LoginCallback together with the user
        // name, password and client id used in this request.
        HttpRequestManager.getInstance().postWithParams(context, "正在登录...", true, "https://service.example/2/app/user.json",
                UserBean.class, paramsMaps, new LoginCallback(this, userName, password, clientId));
    }


    /**
     * The first call builds and shows the dialog and wires its cancel button to a retry listener;
     * later calls only update the text. In both cases showDialog runs at the end, so a second
     * error with message X shows X followed by ",请重新输入" in the existing dialog.
     */
    void showLoginError(String errorMsg) {
        if (errorDialog == null) {
            errorDialog = new TwoButtonDialog(context);
            errorDialog.setTexts("登录失败", errorMsg + ",请重新输入", "重新输入", "忘记密码", new LoginErrorDialogListener(this));
            errorDialog.buildAndShow();
            errorDialog.cancelButton.setOnClickListener(new LoginRetryClickListener(this));
        } else {
            errorDialog.updateContent(errorMsg + ",请重新输入");
        }
        errorDialog.showDialog();
    }


    /**
     * The keyboard hide is issued first, and the exit runnable runs 300 ms later on a Handler
     * created on the calling thread.
     */
    final void exitLogin() {
        KeyboardUtils.hideKeyboard(leftBackLayout, context);
        new Handler().postDelayed(new LoginExitRunnable(this), 300L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the default back handling does not run and exitLogin decides
        // how the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitLogin();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result is read. The case matches result code 1000, not the request code,
        // so any started screen that returns 1000 with a userName extra fills the account field.
        if (data != null) {
            switch (resultCode) {
                case 1000://注册界面返回的结果
                    String userName = data.getStringExtra("userName");
                    if (userName != null)
                        userNameEdit.setText(userName);
                    break;
            }
        }
    }

}
