/*
 * Settings screen that shows the app version and the cache size, guards the report privacy switch
 * with a password dialog, clears the cache after a short delay, and offers logout. onResume
 * reloads the user and sets the switch from the stored flag. onPrivacySwitchChanged, reached from
 * the switch click, reads resumeCount, firstResume and paused, which onStart, onResume and onPause
 * keep up to date, to decide whether to ask for the password. updatePrivacyState sends the chosen
 * value to the repository.
 */
package com.fenroria.healthtool.activitys.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.CacheUtils;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.utils.AppInfoUtil;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.PrivacyDialog;
import com.fenroria.healthtool.views.ShSwitchView;
import com.fenroria.healthtool.views.TwoButtonDialog;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.rl_edit_password)
    RelativeLayout rl_edit_password;
    @Bind(R.id.sw_privacy)
    ShSwitchView sw_privacy;
    @Bind(R.id.rl_about_me)
    RelativeLayout rl_about_me;
    @Bind(R.id.rl_clear_cache)
    RelativeLayout rl_clear_cache;
    @Bind(R.id.tv_clear_cache)
    TextView tv_clear_cache;
    @Bind(R.id.tv_exit_login)
    TextView tv_exit_login;
    @Bind(R.id.tv_version)
    TextView tv_version;

    /**
     * Made on the first qualifying switch change and reused after that, with only its title
     * changed.
     */
    PrivacyDialog passwordDialog;

    /**
     * Title for the password dialog, set together with privacyState on each qualifying switch
     * change.
     */
    private String privacyTip;
    int privacyState; // 当前请求隐私保护状态

    ProgressDialog progressDialog;
    TwoButtonDialog exitDialog;
    Handler handler;
    UserBean user;

    /**
     * The dialog shows only while this equals 1. onStart resets it to 2, the first onResume with a
     * logged-in user lowers it to 1, and a switch change after any pause lowers it by one more.
     */
    private int resumeCount = 2;
    private boolean firstResume = true;
    private boolean paused = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "设置", null, null, 0, 0, null);
        tv_version.setText("V" + AppInfoUtil.getVersionName(context));
        // A failure while reading the cache size is only logged, and the label keeps its layout
        // text.
        try {
            String cacheSize = CacheUtils.getCacheSize(context);
            if (cacheSize != null) {
                tv_clear_cache.setText(cacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        sw_privacy.setOnSwitchStateChangeListener(new SettingSwitchToggleListener(this));
    }

    final void onPrivacySwitchChanged() {
        if (user != null) {
            // Trace: after a stop and restart, onStart has set resumeCount to 2 and onPause has
            // set paused, so this step lowers it to 1 and the dialog shows. After a pause without
            // a stop the count starts at 1 and drops to 0, so no dialog opens.
            if (paused) {
                resumeCount--;
                paused = false;
            }
            // the password dialog is only shown once resumeCount has come down to 1 after the first resume
            if ((resumeCount == 1) && !firstResume) {
                // 打开隐私保护
                if (sw_privacy.isOn()) {
                    // On maps to privacyState 1 and off maps to 2, the same off value that
                    // onResume tests the stored flag against.
                    privacyTip = "开启隐私保护";
                    privacyState = 1;
                } else {
                    privacyTip = "关闭隐私保护";
                    privacyState = 2;
                }
                if (passwordDialog == null) {
                    passwordDialog = new PrivacyDialog(context, false);
                    passwordDialog.setPrivacyContent(privacyTip, "请输入您的登录密码修改", "登录密码", R.drawable.icon_password,
                            new PasswordVerifyClickListener(this));
                    passwordDialog.showPrivacyDialog();
                    // The cancel button gets its listener only when the dialog is first made;
                    // later showings keep that listener.
                    passwordDialog.cancelButton.setOnClickListener(new PrivacySwitchClickListener(this));
                } else {
                    passwordDialog.setTitle(privacyTip);
                    passwordDialog.showDialog();
                }
            }
        }
    }

    void updatePrivacyState(int switchValue) {
        // The callback receives the same switch value that is sent in the request.
        HealthRepository.getInstance().setReportPasswordRequired(context, switchValue, new PrivacyPasswordCallback(this, switchValue));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Removing pending handler callbacks keeps a delayed cache clear from running after the
        // activity is destroyed.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (exitDialog != null) {
            exitDialog = null;
        }
        progressDialog = null;
        exitDialog = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start resets the counter, so a switch change after coming back from another screen
        // can open the dialog again.
        resumeCount = 2;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @OnClick({R.id.sw_privacy, R.id.rl_clear_cache, R.id.rl_about_me, R.id.rl_edit_password,
            R.id.tv_exit_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sw_privacy:
                onPrivacySwitchChanged();
                break;
            case R.id.rl_edit_password:
                ActivityNavigator.startOrLogin(context, EditPasswordActivity.class, null);
                break;
            case R.id.rl_about_me:
                startActivity(new Intent(context, AboutWeActivity.class));
                break;
            case R.id.rl_clear_cache:
                clearCache();
                break;
            case R.id.tv_exit_login:
                // Reads the stored user fresh rather than using the user field loaded in onResume.
                UserBean tempUser = UserSession.userInfoStore.load(context);

                if (tempUser == null) {
                    ToastUtil.showWarningSnackbar(titleText, "您已经处于离线状态");
                } else {
                    showExitDialog();
                }
                break;
            default:
                break;
        }
    }

    private void showExitDialog() {
        // The exit dialog is built once with its texts and a LogoutClickListener, then shown again
        // as it is.
        if (exitDialog == null) {
            exitDialog = new TwoButtonDialog(context);
            exitDialog.setTexts("退出登录", "退出账号登录则不能正常使用部分功能，您确定要退出？", "取消", "确定退出",
                    new LogoutClickListener(this));
            exitDialog.buildAndShow();
        } else {
            exitDialog.showDialog();
        }
    }

    private void clearCache() {
        String cacheSize = tv_clear_cache.getText().toString();
        // Nothing happens when the label reads 0.0KB. Otherwise the progress dialog shows and
        // ClearCacheRunnable runs 1500 ms later through a handler made on the main thread.
        if (cacheSize != null && !"0.0KB".equals(cacheSize)) {
            showProgress("正在清理缓存...");
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new ClearCacheRunnable(this), 1500);
        }
    }

    void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            // Neither the back key nor a touch outside closes it, so it stays up until code
            // dismisses or cancels it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        user = UserSession.userInfoStore.load(context);
        if (user != null) {
            // A flag of 2 turns the switch off, and any other value turns it on.
            if (user.getUser().getViewReportNeedPasswd().equals("2")) {
                sw_privacy.setOn(false);
            } else {
                sw_privacy.setOn(true);
            }
            // Only the first resume with a logged-in user lowers the counter, which leaves it at 1
            // for the first switch change.
            if (firstResume) {
                resumeCount--;
                firstResume = false;
            }
        }
    }
}
