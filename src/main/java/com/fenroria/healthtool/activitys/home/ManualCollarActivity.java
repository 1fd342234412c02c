/*
 * Lets the user claim a medical report by hand. They pick whom it is for from a relation popup,
 * give either an ID card number or an exam number plus a phone number, request a verification
 * code, then submit. Two checkbox and field pairs act as one exclusive toggle: selectIdCardMode
 * and selectPhysicalNumberMode enable one input and clear and lock the other. claimReport and
 * submitReport run the same checks and build the same parameters. Both read relationship, which
 * only the popup's listener assigns. A successful code request starts a countdown on tv_get_code
 * that onDestroy stops, and a successful submit closes the screen.
 */
package com.fenroria.healthtool.activitys.home;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.home.RelationshipBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.FormHelper;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.ClearEditText;
import com.fenroria.healthtool.views.PresentationSelectPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ManualCollarActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ClearEditText.TextAndFocusListener {
    @Bind(R.id.rl_name)
    RelativeLayout rl_name;
    @Bind(R.id.tv_name)
    TextView tv_name;

    @Bind(R.id.cb_id_card)
    CheckBox cb_id_card;

    @Bind(R.id.et_id_card)
    ClearEditText et_id_card;
    @Bind(R.id.et_physical_number)
    ClearEditText et_physical_number;
    @Bind(R.id.et_phone_number)
    ClearEditText et_phone_number;
    @Bind(R.id.et_phone_code)
    ClearEditText et_phone_code;

    @Bind(R.id.tv_get_code)
    TextView tv_get_code;

    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.cb_physical_number)
    CheckBox cb_physical_number;
    /**
     * The logged-in user, loaded from UserSession's store by whichever of claimReport,
     * submitReport or the 本人 pick runs first, then reused for the token and clientId.
     */
    private UserBean userBean;
    private PresentationSelectPopup relationPopup;
    /**
     * The relation chosen in the popup; both requests send its relationId as examinationTypeById,
     * and only the popup's listener assigns it.
     */
    RelationshipBean relationship;
    /**
     * Labels the popup shows: index 0 is always the add-member entry and index i+1 is
     * relationshipList's entry i.
     */
    ArrayList<String> relationNames;
    ArrayList<RelationshipBean> relationshipList;
    //是否默认选中身份证号码
    public static boolean defaultEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_collar;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "手动领取", null, null, 0, 0, null);
        rl_name.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        cb_id_card.setOnCheckedChangeListener(this);
        cb_physical_number.setOnCheckedChangeListener(this);
        et_physical_number.setOnFocusChangeListener(this);
        et_phone_number.setOnFocusChangeListener(this);
        et_id_card.setOnFocusChangeListener(this);
        // Both number fields are clickable too: an inactive field is non-focusable, so a tap lands
        // in onClick, which switches mode and then gives that field focus.
        et_id_card.setOnClickListener(this);
        et_physical_number.setOnClickListener(this);
        // Posted with a 100 ms delay on et_id_card's queue, so the keyboard request runs after
        // initView has returned rather than during it.
        et_id_card.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (defaultEnabled) {
                    KeyboardUtils.showKeyboard(et_id_card, context);
                }
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Stops the countdown that startCountdown started on tv_get_code, so it does not keep
        // running for a screen that has been destroyed.
        FormHelper.getInstance(context).stopCountdown();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                claimReport();
                break;

            case R.id.rl_name:
                KeyboardUtils.hideKeyboard(v, context);
                loadRelations();
                break;
            case R.id.et_id_card://选中身份证号码
                selectIdCardMode();
                break;
            case R.id.et_physical_number:
                selectPhysicalNumberMode();//选择体检号码
                break;
            case R.id.tv_submit:
                submitReport();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void claimReport() {
        // Loaded on first use and kept, so later requests reuse the same token and clientId.
        if (userBean == null) {
            userBean = UserSession.userInfoStore.load(context);
        }
        String name = tv_name.getText().toString().trim();
        String identityCardNo = et_id_card.getText().toString().trim();
        String reportNo = et_physical_number.getText().toString().trim();
        String mobileNo = et_phone_number.getText().toString().trim();
        // Checks run in order and stop at the first failure, which shows a snackbar and sends
        // nothing: relation name, then at least one of the two numbers, then the phone format.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showWarningSnackbar(titleText, "请选择与您的关系");
        } else if (TextUtils.isEmpty(identityCardNo) && TextUtils.isEmpty(reportNo)) {
            ToastUtil.showWarningSnackbar(titleText, "身份证号码和体检号其中必填一项");
        } else if (!FormHelper.getInstance(context).isPhoneNumber(mobileNo)) {
            ToastUtil.showWarningSnackbar(titleText, "请填写正确的手机号码");
        } else {
            String url = "https://health.example/2/app/app.json";
            Map<String, Object> params = new HashMap<>();
            params.put("_BIZCODE", "2007");
            params.put("_TOKEN", userBean.getToken());
            params.put("clientId", userBean.getClientId());
            // The ID number wins when both are filled: ID "X" with exam number "Y" sends no=X and
            // type=identityCardNo. The mode switches clear the other field, so normally only one
            // is set.
            String type;
            if (!TextUtils.isEmpty(identityCardNo)) {
                type = "identityCardNo";
                params.put("no", identityCardNo);
            } else {
                type = "reportNo";
                params.put("no", reportNo);
            }

            params.put("callName", name);
            params.put("type", type);
            params.put("mobilePhoneNo", mobileNo);
            // relationship is assigned only by the relation popup, which is also what fills
            // tv_name; this line relies on the name check above.
            params.put("examinationTypeById", relationship.getRelationId());
            HttpRequestManager.getInstance().getWithParams(context, "正在领取报告...", true, url, BaseResponse.class, params, new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    BaseResponse response = (BaseResponse) data;
                    if (response != null) {
                        ToastUtil.showWarningSnackbar(titleText, response.getMessage());
                        // The countdown on tv_get_code starts only on a successful response; a
                        // failed one still shows the server's message.
                        if (response.isSuccess()) {
                            FormHelper.getInstance(context).startCountdown(tv_get_code);
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtil.showWarningSnackbar(titleText, message);
                }
            });
        }

    }

    /**
     * 选择身份证模式
     */
    private void selectIdCardMode() {
        // The chosen box is disabled so tapping it again cannot uncheck it, while the other box is
        // enabled so the user can switch back.
        KeyboardUtils.showKeyboard(et_id_card, context);
        cb_physical_number.setEnabled(true);
        cb_physical_number.setChecked(false);
        cb_id_card.setEnabled(false);
        // If cb_id_card was unchecked, this fires onCheckedChanged, which re-enters this method
        // once. On that pass the box is already checked, so setChecked does not notify again and
        // the recursion stops.
        cb_id_card.setChecked(true);
        // Clearing and locking the exam-number field keeps the two inputs exclusive, so the
        // requests send the ID number.
        et_physical_number.setText("");
        et_physical_number.setFocusable(false);
        et_id_card.setFocusable(true);
        et_id_card.setFocusableInTouchMode(true);
        et_id_card.requestFocus();
    }

    /**
     * 选择体检号码
     */
    private void selectPhysicalNumberMode() {
        KeyboardUtils.showKeyboard(et_physical_number, context);
        cb_id_card.setEnabled(true);
        cb_id_card.setChecked(false);
        cb_physical_number.setEnabled(false);
        cb_physical_number.setChecked(true);
        // Clearing and locking the ID field makes the requests fall back to the exam number as
        // type reportNo.
        et_id_card.setText("");
        et_id_card.setFocusable(false);
        et_physical_number.setFocusable(true);
        et_physical_number.setFocusableInTouchMode(true);
        et_physical_number.requestFocus();
    }

    /**
     * 加载用户关系
     */
    private void loadRelations() {
        HealthRepository healthRepository = HealthRepository.getInstance();
        // A loaded list opens the picker. On an empty list it shows the names from the last
        // successful load, or an empty list the first time. A failed load is toasted by the
        // repository, which then does not call back.
        healthRepository.loadRelationships(context, new HealthRepository.Callback() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<RelationshipBean> relationships = (ArrayList<RelationshipBean>) data;
                if (relationships.size() > 0) {
                    showRelationPicker(relationships);
                } else {
                    ToastUtil.showWarningSnackbar(titleText, "无关系数据");
                    showRelationPicker(null);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On error the picker still opens, showing whatever names were kept from the last
                // successful load.
                showRelationPicker(null);
            }
        });
    }

    void showRelationPicker(ArrayList<RelationshipBean> relationships) {
        if (relationNames == null) {
            relationNames = new ArrayList<>();
        }
        // A null or empty list leaves relationNames untouched, so the popup reshows the last
        // loaded names, or nothing before any successful load.
        if (relationships != null && relationships.size() > 0) {
            relationNames.clear();
            relationshipList = relationships;
            relationNames.add("新增家庭成员");
            for (int i = 0; i < relationships.size(); i++) {
                relationNames.add(relationships.get(i).getRelationUserName());
            }
        }
        // The popup and its listener are built once; later calls only hand it relationNames again.
        // The listener reads relationNames and relationshipList at tap time, so it sees the newest
        // load.
        if (relationPopup == null) {
            relationPopup = new PresentationSelectPopup(context, et_id_card, "请选择用户关系", relationNames);
            //设置操作监听
            relationPopup.setOperateListener(new OperateListener() {
                @Override
                public void onOperate(View v, int position, OperateType type) {
                    // Position indexes relationNames: with relations [A, B] the labels are
                    // [新增家庭成员, A, B], and tapping position 2 selects B.
                    String value = relationNames.get(position);
                    if (value.equals("新增家庭成员")) {
                        // The add-member entry opens another screen and closes the popup without
                        // touching the current selection.
                        ActivityNavigator.startOrLogin(context, AddMemberOfFamilyActivity.class, "新增家庭成员");
                        relationPopup.hideWithAnimation();
                    } else {
                        tv_name.setText("");
                        tv_name.setText(value);
                        // 本人 builds a relationship from the stored user with relationId "1"
                        // instead of taking an entry from the loaded list.
                        if (value.equals("本人")) {
                            if (userBean == null) {
                                userBean = UserSession.userInfoStore.load(context);
                            }
                            tv_name.setTextColor(getResources().getColor(R.color.text_orange));
                            relationship = new RelationshipBean();
                            relationship.setRelationId("1");
                            relationship.setRelationUserName("本人");
                            relationship.setRelationUserId(userBean.getHealthUserId());
                            relationship.setRelationGender(userBean.getHealthUserGender());
                            relationship.setRelationUserLoginPhone(userBean.getUserId());
                            relationship.setRelationUserUid(userBean.getHealthUserId());
                            relationship.setRelationUserRealName(userBean.getRealName());
                            relationship.setRelationUserGender(userBean.getHealthUserGender());
                            relationship.setRelationUserIdentityCardNo(userBean.getIdentity());
                            relationship.setRelationUserEditFlag("1");
                            relationship.setRelationUserBirthdate("");
                            relationship.setRelationUserWeight("");
                        } else {
                            tv_name.setTextColor(getResources().getColor(R.color.text_dark_gray));
                            // Matches by display name, so when names are duplicated the first
                            // matching entry in relationshipList is used.
                            for (int j = 0; j < relationshipList.size(); j++) {
                                if (relationshipList.get(j).getRelationUserName().equals(value)) {
                                    relationship = relationshipList.get(j);
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        }
        relationPopup.setPresentations(relationNames);
        relationPopup.show();
    }

    /**
     * 提交手动领取的数据
     */
    private void submitReport() {
        if (userBean == null) {
            userBean = UserSession.userInfoStore.load(context);
        }
        String name = tv_name.getText().toString().trim();
        String identityCardNo = et_id_card.getText().toString().trim();
        String reportNo = et_physical_number.getText().toString().trim();
        String mobilePhoneNo = et_phone_number.getText().toString().trim();
        String code = et_phone_code.getText().toString().trim();
        // Same checks as claimReport plus a non-empty code; the first failure shows a snackbar and
        // nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showWarningSnackbar(titleText, "请选择与您的关系");
        } else if (TextUtils.isEmpty(identityCardNo) && TextUtils.isEmpty(reportNo)) {
            ToastUtil.showWarningSnackbar(titleText, "身份证号码和体检号其中必填一项");
        } else if (!FormHelper.getInstance(context).isPhoneNumber(mobilePhoneNo)) {
            ToastUtil.showWarningSnackbar(titleText, "请填写正确的手机号码");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showWarningSnackbar(titleText, "验证码不能为空");
        } else {
            String url = "https://health.example/2/app/app.json";
            Map<String, Object> params = new HashMap<>();
            // Same parameters as the code request plus code, but with business code 2008 sent by
            // POST; a successful response closes the screen.
            params.put("_BIZCODE", "2008");
            params.put("_TOKEN", userBean.getToken());
            params.put("clientId", userBean.getClientId());
            String type;
            if (!TextUtils.isEmpty(identityCardNo)) {
                type = "identityCardNo";
                params.put("no", identityCardNo);
            } else {
                type = "reportNo";
                params.put("no", reportNo);
            }

            params.put("callName", name);
            params.put("type", type);
            params.put("mobilePhoneNo", mobilePhoneNo);
            params.put("code", code);
            params.put("examinationTypeById", relationship.getRelationId());
            HttpRequestManager.getInstance().postWithParams(context, "正在领取报告...", true, url, BaseResponse.class, params, new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    BaseResponse response = (BaseResponse) data;
                    if (response != null) {
                        ToastUtil.showWarningSnackbar(titleText, response.getMessage());
                        if (response.isSuccess()) {
                            finish();
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtil.showWarningSnackbar(titleText, message);
                }
            });
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked switches mode; the uncheck events that the mode switches
        // trigger themselves are ignored.
        switch (buttonView.getId()) {
            case R.id.cb_id_card:
                if (isChecked) {
                    selectIdCardMode();//选择身份证模式
                }
                break;
            case R.id.cb_physical_number:
                if (isChecked) {
                    selectPhysicalNumberMode();//选择体检号码
                }
                break;
        }
    }

    @Override
    public void onInputFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.cb_id_card:
                if (hasFocus) {
                    selectIdCardMode();//选择身份证模式
                }
                break;
            case R.id.cb_physical_number:
                if (hasFocus) {
                    selectPhysicalNumberMode();//选择体检号码
                }
                break;
        }
    }

    /**
     * Required by TextAndFocusListener; typing needs no handling on this screen.
     */
    @Override
    public void onInputTextChanged(View view, String s) {

    }

    /**
     * 重写返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open relation popup and finishes only when none is showing; other
        // keys are not handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (relationPopup != null && relationPopup.isShowing()) {
                relationPopup.hideWithAnimation();
            } else {
                finish();
            }
        }
        return false;
    }
}
