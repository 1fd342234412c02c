/*
 * Screen where a signed-in user changes the password. initView binds the three TextInputLayouts,
 * initListeners gives their inner EditTexts watchers, and a click on the submit view runs submit.
 * submit validates the three inputs in order and shows only the first error, on the matching
 * layout. When all checks pass, it posts the original, new and confirmed passwords with the
 * session token and client id, and ForgetPasswordCallback handles the reply.
 */
package com.fenroria.healthtool.activitys.personal;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.personal.ForgetPasswordBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.FormHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 修改密码
 */

public class EditPasswordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tl_original_password)
    TextInputLayout tl_original_password;

    @Bind(R.id.tl_password)
    TextInputLayout tl_password;

    @Bind(R.id.tl_confirm_password)
    TextInputLayout tl_confirm_password;

    @Bind(R.id.tv_submit)
    TextView tv_submit;

    /**
     * These stay null until initView takes them from the layouts, and initListeners attaches
     * watchers to them.
     */
    EditText etOriginalPassword,etNewPassword,etConfirmPassword;

    private UserBean user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to come before the getEditText calls below, because the layout fields are
        // null until bind fills them.
        ButterKnife.bind(this);

        etConfirmPassword = tl_confirm_password.getEditText();
        etNewPassword = tl_password.getEditText();
        etOriginalPassword = tl_original_password.getEditText();

        initTitleBar(false, "修改密码", null, null, 0, 0, null);

    }

    @Override
    public void initListeners() {
        super.initListeners();
        etConfirmPassword.addTextChangedListener(new EditPasswordConfirmWatcher(this));
        etNewPassword.addTextChangedListener(new NewPasswordWatcher(this));
        etOriginalPassword.addTextChangedListener(new OriginalPasswordWatcher(this));
        tv_submit.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 提交新密码
     */
    private void submit() {
        String confirmPassword = etConfirmPassword.getText().toString().trim();//重复输入的密码
        String newPassword = etNewPassword.getText().toString().trim();//新的密码
        String originalPassword = etOriginalPassword.getText().toString().trim();//原始密码
        // The chain proceeds only when all three checks return false, and it stops at the first
        // failing one. An empty original password therefore shows its message, and the other two
        // fields are not checked on that tap.
        if (!FormHelper.getInstance(context).checkInputError(originalPassword, tl_original_password, "原始密码不能为空")
                && !FormHelper.getInstance(context).checkInputError(newPassword, tl_password, "请输入新密码")
                && !FormHelper.getInstance(context).checkInputError(confirmPassword, tl_confirm_password, "请再次输入新密码")) {
            // Lengths are measured after trimming, so '12345 ' becomes five characters and is
            // rejected. The new password is checked before the confirmation, and equality is
            // checked last, so each tap shows one message.
            if (newPassword.length() < 6) {
                FormHelper.getInstance(context).showInputError(tl_password, "密码长度不能少于6位");
            } else if (confirmPassword.length() < 6) {
                FormHelper.getInstance(context).showInputError(tl_confirm_password, "密码长度不能少于6位");
            } else if (!confirmPassword.equals(newPassword)) {
                FormHelper.getInstance(context).showInputError(tl_confirm_password, "两次密码输入不一致");
            } else {
                //---------提交新密码------------
                if (user == null) {
                    user = UserSession.userInfoStore.load(context);
                }

                // _BIZCODE selects the server operation on the shared user.json endpoint;
                // ForgetPasswordActivity posts to the same URL with different codes.
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("_BIZCODE", "0006");
                paramsMap.put("password", originalPassword);
                paramsMap.put("newPassword", newPassword);
                paramsMap.put("confirmNewPassword", confirmPassword);
                paramsMap.put("_TOKEN", UserSession.userInfoStore.load(context).getToken());
                paramsMap.put("clientId", UserSession.userInfoStore.load(context).getClientId());

                // ForgetPasswordCallback receives both this activity and the confirmed password,
                // so the reply handler has both available.
                HttpRequestManager.getInstance().postWithParams(context, "正在提交新密码...", true,
                        "https://app-server.example/app/system/user.json",
                        ForgetPasswordBean.class,
                        paramsMap,
                        new ForgetPasswordCallback(EditPasswordActivity.this, confirmPassword));


            }
        }
    }

}
