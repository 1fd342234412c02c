/*
 * Screen for creating or editing one family member. initView reads the "type", "data" and
 * "position" extras, binds the views and fills the form from the passed member. initListeners
 * routes taps to onClick, which opens the sex, marital, relationship and nation pickers, imports a
 * contact, or calls saveMember. The relationship and nation lists come from the network or a local
 * cache before their pickers open. saveMember checks the form, merges in the picker choices or the
 * member's stored values, and posts the result. Each picker is built on first use and then reused,
 * and onKeyDown closes any that are showing.
 */
package com.fenroria.healthtool.activitys.personal;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.personal.MemberOfFamilyBean;
import com.fenroria.healthtool.bean.personal.NationBean;
import com.fenroria.healthtool.bean.personal.NationInfoBean;
import com.fenroria.healthtool.bean.personal.RelationshipBean;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.FormHelper;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.OptionPickerView;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditMemberOfFamilyActivity extends BaseActivity implements View.OnClickListener, OperateListener, EasyPermissions.PermissionCallbacks {

    /**
     * Compared against "add" for the title and "edit" in saveMember, which chooses between sending
     * the member's id and the user's id. equals is called on it directly, so the extra must be
     * present.
     */
    String                     type;
    @Bind(R.id.tv_relationship)
    TextView                   tv_relationship;
    @Bind(R.id.rl_relationship)
    RelativeLayout             rl_relationship;
    @Bind(R.id.et_user_name)
    EditText                   et_user_name;
    @Bind(R.id.iv_user_name)
    ImageView                  iv_user_name;
    @Bind(R.id.et_phone_number)
    EditText                   et_phone_number;
    @Bind(R.id.et_id_card)
    EditText                   et_id_card;
    @Bind(R.id.tv_sex)
    TextView                   tv_sex;
    @Bind(R.id.rl_sex)
    RelativeLayout             rl_sex;
    @Bind(R.id.et_age)
    EditText                   et_age;
    @Bind(R.id.rl_marriage)
    RelativeLayout             rl_marriage;
    @Bind(R.id.tv_marriage)
    TextView                   tv_marriage;
    @Bind(R.id.rl_nation)
    RelativeLayout             rl_nation;
    @Bind(R.id.tv_nation)
    TextView                   tv_nation;
    @Bind(R.id.tv_save)
    TextView                   tv_save;
    /**
     * Built on first use and kept for the life of the activity; onKeyDown checks each one for null
     * before dismissing it.
     */
    private OptionsPickerView                nationDialog;
    private OptionsPickerView                relationshipDialog;
    private OptionPickerView   maritalDialog;
    private OptionPickerView   sexDialog;
    /**
     * Replaced with the cache contents on every loadNations call, then turned into nationNames for
     * the picker.
     */
    ArrayList<NationInfoBean>  nations;
    DataCache                  nationCache;
    ArrayList<RelationshipBean> relationships;
    ArrayList<String>          nationNames;
    ArrayList<String>          relationshipNames;
    /**
     * Comes from the "data" extra. It prefills the form and, when type is "edit", supplies the id
     * and the fallback nation and relationship values for saveMember.
     */
    private MemberOfFamilyBean member;
    private int                position;
    /**
     * Read by saveMember. When either is null, an edit falls back to the member's stored values
     * and an add leaves those keys out.
     */
    NationInfoBean             selectedNation;
    RelationshipBean           selectedRelationship;


    @Override

    public int getLayoutId() {
        return R.layout.activity_edit_member_of_family;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before initListeners and onClick use the bound views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        member = (MemberOfFamilyBean) intent.getSerializableExtra("data");
        position = intent.getIntExtra("position", 0);
        // "add" shows the new-member title; every other value shows the edit title.
        initTitleBar(false, (type.equals("add") ? "新建家属" : "编辑家属"), null, null, 0, 0, null);

        // With no member the form starts blank, including the marriage label, so saveMember then
        // requires a marital choice.
        if (member != null) {
            if (!TextUtils.isEmpty(member.getName())) {
                et_user_name.setText(member.getName());
            }
            if (!TextUtils.isEmpty(member.getRelationshipName())) {
                tv_relationship.setText(member.getRelationshipName());
            }
            if (!TextUtils.isEmpty(member.getPhoneNumber())) {
                et_phone_number.setText(member.getPhoneNumber());
            }
            if (!TextUtils.isEmpty(member.getIdCard())) {
                et_id_card.setText(member.getIdCard());
            }
            // Any non-empty value other than "male" is shown as female.
            if (!TextUtils.isEmpty(member.getSex())) {
                if (member.getSex().equals("male"))
                    tv_sex.setText("男");
                else {
                    tv_sex.setText("女");
                }
            }
            if (!TextUtils.isEmpty(member.getAge())) {
                et_age.setText(member.getAge());
            }
            // "1" shows married; any other value, or none, shows unmarried. This matches
            // saveMember, which sends 1 for married and 0 otherwise.
            if (!TextUtils.isEmpty(member.getMarriage())) {
                if(member.getMarriage().equals("1")) {
                    tv_marriage.setText("已婚");
                }else {
                    tv_marriage.setText("未婚");
                }
            } else {
                tv_marriage.setText("未婚");
            }
            if (!TextUtils.isEmpty(member.getNationName())) {
                tv_nation.setText(member.getNationName());
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        rl_relationship.setOnClickListener(this);
        iv_user_name.setOnClickListener(this);
        rl_sex.setOnClickListener(this);
        rl_marriage.setOnClickListener(this);
        rl_nation.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    /**
     * Checked before the contact picker opens; also passed to the permission request when the
     * check fails.
     */
    String[] contactPermissions = {Manifest.permission.READ_CONTACTS};

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every tap, so a picker opened next is not covered by it.
        KeyboardUtils.hideKeyboard(v, context);
        switch (v.getId()) {
            case R.id.tv_save:
                saveMember();
                break;
            case R.id.rl_relationship:
                showRelationshipPicker();
                break;
            case R.id.iv_user_name:
                // The request uses code 1. The answer comes back through
                // onRequestPermissionsResult, which leads to onPermissionsGranted or
                // onPermissionsDenied.
                if (EasyPermissions.hasPermissions(this, contactPermissions)) {
                    pickContact();
                } else {
                    EasyPermissions.requestPermissions(this, "必要的权限", 1, contactPermissions);
                }
                break;
            case R.id.rl_sex:
                showSexDialog(v);
                break;
            case R.id.rl_marriage:
                showMaritalStatusDialog(v);
                break;
            case R.id.rl_nation:
                loadNations();
                break;
        }
    }

    private void showRelationshipPicker() {
        if (relationships == null) {
            relationships = new ArrayList<>();
        }
        // An empty list triggers a load through HealthRepository, with a callback that holds this
        // activity; a non-empty list opens the dialog directly.
        if (relationships == null || relationships.size() <= 0) {
            HealthRepository.getInstance().loadExaminatorTypes(context, new EditFamilyMemberCallback(this));
        }else {
            showRelationshipDialog(relationships);

        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        switch (reqCode) {
            // result of the contact picker started in pickContact()
            case 0:
                // When the picker returns no data, the method returns without calling super. When
                // data is present, the break falls through to super.
                if (data != null) {
                    Uri returnUri = data.getData();
                    String[] infos = FormHelper.getInstance(context).readContact(returnUri);
                    // readContact must return at least two entries: the name at 0 and the number
                    // at 1. A null entry leaves that field's current text in place.
                    if (infos != null && infos.length > 1) {
                        if (infos[0] != null) {
                            et_user_name.setText(infos[0]);
                        }
                        if (infos[1] != null) {
                            et_phone_number.setText(infos[1]);
                        }
                    }
                    break;
                }
                return;
        }
        super.onActivityResult(reqCode, resCode, data);
    }

    void showRelationshipDialog(ArrayList<RelationshipBean> relationships) {
        // The dialog and its listener are created once. The names are rebuilt on every call, so
        // the picker always shows the latest list.
        if (relationshipDialog == null) {
            relationshipDialog = new OptionsPickerView<>(context);
            relationshipNames = new ArrayList<>();

            relationshipDialog.setTitle("请选择与您的关系");
            relationshipDialog.setTitleColor(Color.parseColor("#666666"));

            relationshipDialog.setOnOptionsSelectListener(new RelationshipPickerListener(this));
        }
        // Without clearing, each reopening would append a second copy of the names.
        relationshipNames.clear();
        if (relationships != null && relationships.size() > 0) {
            for (int i = 0; i < relationships.size(); i++) {
                relationshipNames.add(relationships.get(i).getName());
            }
        }

        relationshipDialog.setPicker(relationshipNames);
        relationshipDialog.show();
    }

    //加载民族信息
    private void loadNations() {
        // The cache, stored under "nation", is created only once.
        if (nationCache == null) {
            nations = new ArrayList<>();
            nationCache = new DataCache(context, "nation");
        }
        // Reloaded on every tap, so the list order is reset from the cache before the reverse
        // below.
        nations = (ArrayList<NationInfoBean>) nationCache.load("", nationCache, NationInfoBean.class);
        if (nations != null && nations.size() > 0) {
            // Reverses the list in place before the names are built, so the picker shows the
            // cached entries in the opposite order.
            Collections.reverse(nations);
            showNationDialog();
        } else if (nations.size() == 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("_BIZCODE", "0004");
            params.put("_TOKEN", UserSession.userInfoStore.load(context).getToken());
            params.put("clientId", UserSession.userInfoStore.load(context).getClientId());


            HttpRequestManager.getInstance().getWithParams(context, "正在获取数据...", true, "https://service.example/app/commom/dictionary.json", NationBean.class, params, new NationCallback(this));
        } else {
            showNationDialog();
        }
    }

    private void saveMember() {
        // phoneNumber holds the name field's text and is sent as "name"; phoneNumber2 holds the
        // phone field's text.
        String relationship = tv_relationship.getText().toString();
        String phoneNumber = et_user_name.getText().toString();
        String phoneNumber2 = et_phone_number.getText().toString();
        String idCard = et_id_card.getText().toString();
        String sex = tv_sex.getText().toString();
        String age = et_age.getText().toString();
        String marriage = tv_marriage.getText().toString();
        String nation = tv_nation.getText().toString();
        // The checks run in order and only the first failure is shown. The id card is optional but
        // must pass isIdCard when it is filled in.
        if (TextUtils.isEmpty(relationship)) {
            ToastUtil.showWarningSnackbar(titleText, "请选择您与家属的关系");
        } else if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showWarningSnackbar(titleText, "请填写姓名");
        } else if (!FormHelper.getInstance(context).isPhoneNumber(phoneNumber2)) {
            ToastUtil.showWarningSnackbar(titleText, "请填写正确的手机号码");
        } else if (!TextUtils.isEmpty(idCard) && !FormHelper.getInstance(context).isIdCard(idCard)) {
            ToastUtil.showWarningSnackbar(titleText, "请填写正确的身份证号码");
        } else if (TextUtils.isEmpty(sex)) {
            ToastUtil.showWarningSnackbar(titleText, "请选择性别");
        } else if (TextUtils.isEmpty(age)) {
            ToastUtil.showWarningSnackbar(titleText, "请填写年龄");
        } else if (TextUtils.isEmpty(marriage)) {
            ToastUtil.showWarningSnackbar(titleText, "请选择婚姻状态");
        } else if (age.length() > 9 || Integer.valueOf(age) > 150) {
            ToastUtil.showWarningSnackbar(titleText, "年龄超出范围，请填写正确年龄");
        } else {

            Map<String, Object> params = new HashMap<>();
            params.put("name", phoneNumber);
            params.put("phoneNumber", phoneNumber2);
            params.put("idCard", idCard);
            // Any label other than the male one is sent as "female".
            if (sex.equals("男")) {
                params.put("sex", "male");
            } else {
                params.put("sex", "female");
            }
            params.put("age", Integer.valueOf(age));
            // The unmarried label maps to 0 and every other label to 1.
            if (marriage.equals("未婚")) {
                params.put("marriage", 0);
            } else {
                params.put("marriage", 1);
            }
            // A nation picked in this session wins over the stored one; otherwise an edit keeps
            // the member's nation, and an add sends no nation.
            if (!TextUtils.isEmpty(nation) && selectedNation != null) {
                params.put("nationCode", selectedNation.getCode());
                params.put("nationName", selectedNation.getName());
            } else if (type.equals("edit") && member.getNationName() != null) {
                params.put("nationCode", member.getNationCode());
                params.put("nationName", member.getNationName());
            }

            // The same order applies to relationship: picker choice first, then the stored values
            // when editing.
            if (selectedRelationship != null) {
                params.put("relationshipCode", selectedRelationship.getCode());
                params.put("relationshipName", selectedRelationship.getName());
                params.put("relationshipId", selectedRelationship.getId());
            } else if (type.equals("edit")) {
                params.put("relationshipCode", member.getRelationshipCode());
                params.put("relationshipName", member.getRelationshipName());
                params.put("relationshipId", member.getRelationshipId());
            }

            // Editing sends the member's id; adding sends the logged-in user's id instead.
            if (type.equals("edit")) {
                params.put("id", member.getId());
            } else {
                params.put("userId", UserSession.userInfoStore.load(context).getUser().getId());
            }
            params.put("_TOKEN", UserSession.userInfoStore.load(context).getToken());
            params.put("clientId", UserSession.userInfoStore.load(context).getClientId());


            // The reply is passed to FamilySaveCallback, which holds this activity.
            HttpRequestManager.getInstance().postWithParams(context, "正在提交...", true, "https://service.example/assess-service/v1/family/member/save", BaseResponse.class, params, new FamilySaveCallback(this));
        }
    }

    final void showNationDialog() {
        // Follows the same build-once, refill-names pattern as showRelationshipDialog.
        if (nationDialog == null) {
            nationDialog = new OptionsPickerView<>(context);
            nationNames = new ArrayList<>();

            nationDialog.setTitle("请选择民族");
            nationDialog.setTitleColor(Color.parseColor("#666666"));

            nationDialog.setOnOptionsSelectListener(new NationPickerListener(this));
        }
        nationNames.clear();
        if (nations != null && nations.size() > 0) {
            for (int i = 0; i < nations.size(); i++) {
                nationNames.add(nations.get(i).getName());
            }
        }

        nationDialog.setPicker(nationNames);
        nationDialog.show();
    }

    private void showMaritalStatusDialog(View v) {
        if (maritalDialog == null) {
            // The labels are passed as unmarried then married, which matches onOperate mapping
            // value 1 to unmarried and 2 to married.
            maritalDialog = new OptionPickerView(this, v, "请选择婚姻状况", "未婚", "已婚", OperateType.MARITAL_STATUS);
            maritalDialog.setOnOperateListener(this);
            maritalDialog.setupView();
        }
        maritalDialog.show();
    }

    private void showSexDialog(View v) {
        if (sexDialog == null) {
            sexDialog = new OptionPickerView(this, v, "请选择性别", "男", "女", OperateType.CHOICE_SEX);
            sexDialog.setOnOperateListener(this);
            sexDialog.setupView();
        }
        sexDialog.show();
    }

    @Override
    public void onOperate(View v, int value, OperateType type) {
        switch (type) {
            case CHOICE_SEX:
                switch (value) {
                    case 1:
                        tv_sex.setText("男");
                        break;
                    case 2:
                        tv_sex.setText("女");
                        break;
                }
                break;
            case MARITAL_STATUS:
                switch (value) {
                    case 1:
                        tv_marriage.setText("未婚");
                        break;
                    case 2:
                        tv_marriage.setText("已婚");
                        break;
                }
                break;
        }
    }

    private void pickContact() {
        // Request code 0 is the case that onActivityResult handles.
        Uri uri = Uri.parse("content://contacts/people");
        Intent intent = new Intent(Intent.ACTION_PICK, uri);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the contact picker as soon as the permission is granted, without another tap on
        // the icon.
        pickContact();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.showErrorToast(context, "获取权限失败,请重试");
    }

    // Back closes any open picker first; only finishes when none is showing
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A single press dismisses every picker that is showing, not just one of them.
            if (((sexDialog != null && sexDialog.isShowing()) || (maritalDialog != null && maritalDialog.isShowing())) || ((nationDialog != null && nationDialog.isShowing()) || (relationshipDialog != null && relationshipDialog.isShowing()))) {
                if (nationDialog != null && nationDialog.isShowing()) {
                    nationDialog.dismiss();
                }
                if (relationshipDialog != null && relationshipDialog.isShowing()) {
                    relationshipDialog.dismiss();
                }
                if (sexDialog != null && sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
                if (maritalDialog != null && maritalDialog.isShowing()) {
                    maritalDialog.dismiss();
                }
            } else {
                finish();
            }
        }
        // Returns false in every case, including after finish, so the key is reported as not
        // consumed.
        return false;
    }
}
