/*
 * Form for adding a disease to the user's record or editing one passed in. initView reads the
 * intent extras type, position and data and sets up add or edit mode. The disease is picked in
 * RiskFactorListActivity and returned through onActivityResult, while the diagnosis date comes
 * from a TimePickerView. submit checks both fields and posts a JSON request built from the
 * logged-in user's token and client id, and deleteRecord sends a delete request for the edited
 * entry.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.home.AbnormalSituationListBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.NetworkManager;
import com.fenroria.healthtool.dao.AilmentBean;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.ShSwitchView;

import java.util.HashMap;
import java.util.Map;

public class AddAilmentActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_ailment)
    TextView tv_ailment;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.sw_privacy)
    ShSwitchView swPrivacy;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private AilmentBean ailmentBean;
    private TimePickerView timePicker;
    String type;
    private AbnormalSituationListBean abnormalData;
    private UserBean userInfo;
    /**
     * Set from the edit data or from a picked AilmentBean, and null if nothing was picked. It is
     * sent as id when editing and as knowledgeId when adding.
     */
    private String ailmentId;
    /**
     * Index from the "position" extra, 0 when absent; it is passed to the delete request.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ailment;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Read from the session file; submit takes its token and client id from here.
        userInfo = UserSession.userInfoStore.load(this.context);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        position = intent.getIntExtra("position", 0);
        abnormalData = (AbnormalSituationListBean) intent.getSerializableExtra("data");

        String titleStr = null;
        String deleteStr = null;
        // Only type "edit" enters edit mode; any other value means add mode, and a null type also
        // leaves the submit button with its layout text.
        if (type != null) {
            if (type.equals("edit")) {
                if (abnormalData != null) {
                    if (!TextUtils.isEmpty(abnormalData.getName())) {
                        tv_ailment.setText(abnormalData.getName());
                    }
                    if (!TextUtils.isEmpty(abnormalData.getDiagnosisDate())) {
                        tv_time.setText(abnormalData.getDiagnosisDate());
                    }
                    ailmentId = abnormalData.getId();
                    // A well value of "1" turns the switch on; anything else turns it off.
                    if (abnormalData.getWell().equals("1")) {
                        swPrivacy.setOn(true);
                    } else {
                        swPrivacy.setOn(false);
                    }
                }
                titleStr = "修改疾病";
                tvSubmit.setText("确认修改");
                deleteStr = "删除";
            } else {
                titleStr = "添加疾病";
                tvSubmit.setText("确认添加");
            }
        } else {
            titleStr = "添加疾病";
        }
        initTitleBar(false, titleStr + "", null, null, 0, 0, null);

        // Edit mode fixes the disease: tv_ailment is disabled and the title bar's right slot
        // becomes the delete action. initTitleBar was given no right text, so the right views are
        // looked up by id when still null.
        if (deleteStr != null) {
            tv_ailment.setEnabled(false);
            if (rightText == null) {
                rightText = (TextView) findViewById(R.id.tv_right_text);
                rightLayout = (FrameLayout) findViewById(R.id.fl_right);
            }
            rightText.setText(deleteStr);
            rightLayout.setOnClickListener(new AddAilmentClickListener(this));
        } else {
            tv_ailment.setOnClickListener(this);
        }
        tv_time.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1000 with a non-null intent is read, and the request code is not
        // checked. A bean with a name replaces both the shown name and ailmentId.
        if (data != null && resultCode == 1000) {
            ailmentBean = (AilmentBean) data.getSerializableExtra("bean");
            if (ailmentBean != null && ailmentBean.getName() != null) {
                tv_ailment.setText(ailmentBean.getName());
                ailmentId = ailmentBean.getId();
            }
        }
    }

    private void showDatePicker() {
        // Built once and reused; the picker's selection is handled by AddAilmentDateListener.
        if (timePicker == null) {
            timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            timePicker.setTitle("选择确诊日期");
            timePicker.setTitleColor(Color.parseColor("#666666"));
            timePicker.setOnTimeSelectListener(new AddAilmentDateListener(this));
        }
        timePicker.show();
    }

    private void submit() {
        String name = tv_ailment.getText().toString();
        String date = tv_time.getText().toString();
        // The name is checked before the date, so when both are empty only the disease warning
        // shows.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showWarningSnackbar(titleText, "请添加疾病");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtil.showWarningSnackbar(titleText, "请选择确诊日期");
            return;
        }

        Map<String, Object> requestParamsMap = new HashMap<>();
        requestParamsMap.put("_TOKEN", userInfo.getToken());
        requestParamsMap.put("clientId", userInfo.getClientId());
        if (swPrivacy.isOn()) {
            requestParamsMap.put("well", "1");
        } else {
            requestParamsMap.put("well", "0");
        }
        JSONObject jsonObject;
        String dialogMsg;
        // Edit sends biz code 0056 with id, date and operateType 1 at the top level. Add sends
        // 0065 with a one-item knowledgeList, for example [{well:"1", diagnosisDate:<date>,
        // knowledgeId:<ailmentId>}], and also keeps well at the top level.
        if ("edit".equals(type)) {
            requestParamsMap.put("_BIZCODE", "0056");
            requestParamsMap.put("id", ailmentId);
            requestParamsMap.put("date", date);
            requestParamsMap.put("operateType", 1);
            jsonObject = new JSONObject(requestParamsMap);
            dialogMsg = "正在修改疾病...";
        } else {
            requestParamsMap.put("_BIZCODE", "0065");
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject1 = new JSONObject();
            if (swPrivacy.isOn()) {
                jsonObject1.put("well", "1");
            } else {
                jsonObject1.put("well", "0");
            }
            jsonObject1.put("diagnosisDate", date);
            jsonObject1.put("knowledgeId", ailmentId);
            jsonArray.add(jsonObject1);
            dialogMsg = "正在添加疾病...";
            requestParamsMap.put("knowledgeList", jsonArray);
            jsonObject = new JSONObject(requestParamsMap);
        }

        // Posts the JSON text to the service endpoint along with dialogMsg; the reply is parsed as
        // BaseResponse and goes to AddAilmentSaveCallback.
        HttpRequestManager.getInstance().requestWithString(context, dialogMsg, true,
                "https://api.example/1/service/service.json", BaseResponse.class,
                jsonObject.toString(), new AddAilmentSaveCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While timePicker.isShowing() is true, back calls timePicker.dismiss() instead of finishing. Every
            // key returns false.
            if (timePicker != null && timePicker.isShowing()) {
                timePicker.dismiss();
            } else {

                finish();
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            // Opens the disease list with type "Ailment" for a result; onActivityResult reads the
            // chosen bean when the result code is 1000.
            case R.id.tv_ailment:
                Intent intent = new Intent(context, RiskFactorListActivity.class);
                intent.putExtra("type", "Ailment");
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_time:
                showDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Needs abnormalData, which exists only when the data extra was passed. position from the
     * intent goes to deleteKnowledge along with the entry's id.
     */
    final void deleteRecord() {
        NetworkManager.getInstance(context).deleteKnowledge("2", abnormalData.getId(), position, new AddAilmentDeleteCallback(this));
    }

}
