/*
 * Shows the signed-in user's stored profile in editable rows and posts the edited values back to
 * the server. initView fills the rows from the session store and caches the province, city and
 * profession ids. A row tap either opens a picker whose choice is written straight into the row
 * text, or starts another screen; edited text is then handled in onNewIntent and a picked photo in
 * onActivityResult. submitInfo reads the row texts and cached ids, checks the required ones and
 * sends them. Pickers are created on first use and reused, and two static fields hold avatar state
 * outside any single instance.
 */
package com.fenroria.healthtool.activitys.personal;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.airsaid.pickerviewlibrary.TimePickerView;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.personal.SavePersonalInfoBean;
import com.fenroria.healthtool.bean.personal.UserInfoBean;
import com.fenroria.healthtool.bean.personal.WorkBean;
import com.fenroria.healthtool.bean.personal.WorkListBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.NetworkManager;
import com.fenroria.healthtool.utils.GlideLoader;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.ToastUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.fenroria.healthtool.views.OptionPickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类说明:个人信息修改页面
 */
public class PersonalInfoActivity extends BaseActivity implements OperateListener,
        EasyPermissions.PermissionCallbacks {

    @Bind(R.id.tv_user_name)//用户名
    TextView tv_user_name;
    @Bind(R.id.tv_name)//姓名
    TextView tv_name;
    @Bind(R.id.tv_sex)//性别
    TextView tv_sex;

    @Bind(R.id.tv_marriage)//婚姻
    TextView tv_marriage;

    @Bind(R.id.tv_work)//职业
    TextView tv_work;

    @Bind(R.id.tv_location)//所在地
    TextView tv_location;

    @Bind(R.id.tv_birthday)//出生日期
    TextView tv_birthday;

    @Bind(R.id.tv_id)//身份证号码
    TextView tv_id;

    @Bind(R.id.tv_phone_number)//手机号码
    TextView tv_phone_number;

    @Bind(R.id.tv_address)//居住地址
    TextView tv_address;

    @Bind(R.id.tv_register_time)//注册时间
    TextView tv_register_time;

    @Bind(R.id.rl_user_avatar)//用户头像
    RelativeLayout rl_user_avatar;

    @Bind(R.id.rl_name)//姓名
    RelativeLayout rl_name;

    @Bind(R.id.rl_sex)//性别
    RelativeLayout rl_sex;

    @Bind(R.id.rl_marriage)//婚姻
    RelativeLayout rl_marriage;
    @Bind(R.id.rl_work)//职业
    RelativeLayout rl_work;

    @Bind(R.id.rl_location)//所在地
    RelativeLayout rl_location;

    @Bind(R.id.rl_birthday)//出生年月
    RelativeLayout rl_birthday;

    @Bind(R.id.rl_id)//身份证号码
    RelativeLayout rl_id;

    @Bind(R.id.rl_address)//居住地址
    RelativeLayout rl_address;

    @Bind(R.id.iv_user_avatar)//用户头像
    CircleImageView iv_user_avatar;

    /**
     * Profile read from the session store in initView; if nothing is stored it stays null and no
     * row is filled.
     */
    private UserInfoBean userInfo;

    private OptionPickerView sexPicker;

    private OptionPickerView maritalPicker;

    private TimePickerView birthdayPicker;

    private OptionsPickerView<String> workPicker;

    /**
     * Kept apart from the row texts: initView seeds them from the stored profile and a "city"
     * intent replaces the location ones. submitInfo sends the ids and checks the names.
     */
    String provinceId;
    String cityId;
    String professionId;
    /**
     * Profession entries, taken from the cache or from the dictionary request; loadWorkList
     * decides which.
     */
    ArrayList<WorkBean> workList;

    String cityName;
    String provinceName;
    String professionName;

    /**
     * A field rather than a local, so it keeps its last value between submits; submitInfo sets it
     * only when the marriage text is not empty.
     */
    String marryStateCode = null;

    /**
     * Static, so it outlives the activity; onDestroy recycles and clears it.
     */
    public static Bitmap avatarBitmap;

    /**
     * Static avatar address, checked whenever the window regains focus; every click clears it
     * first.
     */
    public static String pendingAvatarUrl = null;

    /**
     * Storage read permission that must be held before the image picker opens.
     */
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Created on the first tap on the work row and reused afterwards.
     */
    DataCache workCache;


    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs the generated ViewBinder, so every view field is set before the code below uses it.
        ButterKnife.bind(this);
        initTitleBar(false,"编辑个人资料",null,"保存",0,0,null);
        // The store is read again on the next line. When it holds nothing, the screen keeps its
        // layout defaults and the cached ids stay null.
        if (UserSession.userInfoStore.load(context)!=null) {
            userInfo = UserSession.userInfoStore.load(context).getUser();
            String portrait = userInfo.getPortrait();
            // Without a portrait, the default head follows the sex name: "男" picks the male icon
            // and any other name the female one. A null name leaves the image as laid out.
            if(TextUtils.isEmpty(portrait)){
                if(userInfo.getSexName()!=null) {
                    if(userInfo.getSexName().equals("男")){
                        iv_user_avatar.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_male_head));
                    }else{
                        iv_user_avatar.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_female_head));
                    }
                }
            }else{
                // The stored portrait is a path appended to the image server prefix; if the load
                // fails, the male head is shown instead.
                Glide.with(context).load("http://image.app-server.example" +
                        portrait)
                        .error(R.mipmap.icon_male_head)
                        .into(iv_user_avatar);
            }
            if(!TextUtils.isEmpty(userInfo.getCallName())){
                tv_name.setText(userInfo.getCallName());
            }
            if(!TextUtils.isEmpty(userInfo.getMobilePhone())){
                tv_user_name.setText(userInfo.getMobilePhone());
            }
            if(!TextUtils.isEmpty(userInfo.getSexName())){
                tv_sex.setText(userInfo.getSexName());
            }
            // Only the code "unmarried" shows 未婚. Any other non-empty code shows 已婚, and an empty
            // code also defaults to 未婚.
            if(!TextUtils.isEmpty(userInfo.getMarryStateCode())){
                if(userInfo.getMarryStateCode().equals("unmarried")){
                    tv_marriage.setText("未婚");
                }else{
                    tv_marriage.setText("已婚");
                }
            }else{
                tv_marriage.setText("未婚");
            }
            if(!TextUtils.isEmpty(userInfo.getProfessionName())){
                tv_work.setText(userInfo.getProfessionName());
            }
            // Builds the location as the province, a space, then the city. A city that is empty or
            // the literal text "null" is skipped, so province "A" with city "null" shows just "A";
            // an empty result leaves the row untouched.
            StringBuffer buffer = new StringBuffer();
            if(!TextUtils.isEmpty(userInfo.getProvinceName())){
                buffer.append(userInfo.getProvinceName());
            }
            if(!TextUtils.isEmpty( userInfo.getCityName())&&!"null".equals(userInfo.getCityName())){
                buffer.append(" ");
                buffer.append(userInfo.getCityName());
            }
            if(!TextUtils.isEmpty(buffer.toString())){
                tv_location.setText(buffer.toString());
            }
            if(!TextUtils.isEmpty(userInfo.getBirthday())){
                tv_birthday.setText(userInfo.getBirthday());
            }
            if(!TextUtils.isEmpty(userInfo.getIdCardNo())){
                tv_id.setText(userInfo.getIdCardNo());
            }
            if(!TextUtils.isEmpty(userInfo.getMobilePhone())){
                tv_phone_number.setText(userInfo.getMobilePhone());
            }
            if(!TextUtils.isEmpty(userInfo.getAddress())){
                tv_address.setText(userInfo.getAddress());
            }
            if(!TextUtils.isEmpty(userInfo.getCreatedDate())){
                tv_register_time.setText(userInfo.getCreatedDate());
            }
            //缓存的地区信息
            provinceId = userInfo.getProvinceId();
            // submitInfo sends these ids, not the row texts, so they must stay in step with the
            // location and work rows.
            cityId = userInfo.getCityId();
            professionId = userInfo.getProfessionId();
            cityName = userInfo.getCityName();
            provinceName = userInfo.getProvinceName();
            professionName = userInfo.getProfessionName();

        }

    }

    /**
     * Unbinds the views first, then recycles the shared bitmap and clears the static so a later
     * instance does not find a recycled one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if(avatarBitmap!=null){
            avatarBitmap.recycle();
            avatarBitmap = null;
        }

    }

    /**
     * Routes on the "type" extra, using the same type names startEditActivity sends plus the
     * "city" type the location row starts with. An empty content is ignored, so the row keeps its
     * old text.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String type = intent.getStringExtra("type");
        String content = intent.getStringExtra("content");
        switch (type) {
            case "name":
                if (!TextUtils.isEmpty(content)) {
                    tv_name.setText(content);
                }
                break;

            case "id":
                if (!TextUtils.isEmpty(content)) {
                    tv_id.setText(content);
                }
                break;
            case "address":
                if (!TextUtils.isEmpty(content)) {
                    tv_address.setText(content);
                }
                break;
            // The location case reads ids and names from their own extras. Province "A" with city
            // "B" shows "A B"; with a null city name, only "A" is shown.
            case "city":
                cityId = intent.getStringExtra("cityId");
                cityName = intent.getStringExtra("cityName");
                provinceName = intent.getStringExtra("provinceName");
                provinceId = intent.getStringExtra("provinceId");
                String location;
                if(cityName!=null){
                    location = provinceName + " " + cityName;
                }else{
                    location = provinceName;
                }
                tv_location.setText(location);
                break;
        }

    }

    /**
     * Every click first clears pendingAvatarUrl, so the focus handler reloads the avatar only if
     * the address is set again after this tap.
     */
    @OnClick({R.id.rl_sex, R.id.rl_marriage, R.id.fl_right, R.id.iv_user_avatar, R.id.rl_name,
            R.id.rl_user_avatar, R.id.rl_work, R.id.rl_location, R.id.rl_birthday, R.id.rl_id, R.id.rl_address})
    public void onClick(final View view) {
        pendingAvatarUrl = null;
        switch (view.getId()) {
            case R.id.rl_sex:
                showSexPicker(view);
                break;
            case R.id.rl_marriage:
                showMaritalPicker(view);
                break;
            case R.id.fl_right:
                //提交个人信息
                submitInfo();
                break;
            case R.id.iv_user_avatar:
                startActivity(new Intent(context, LookUserHeadPortraitActivity.class));
                break;

            case R.id.rl_name:
                startEditActivity("name", tv_name);
                break;
            case R.id.rl_user_avatar:
                // The answer to the request goes through onRequestPermissionsResult to
                // onPermissionsGranted, which opens the picker, or to onPermissionsDenied.
                if (EasyPermissions.hasPermissions(this,  permissions)) {
                    openImagePicker();
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(this, "必要的权限", 1, permissions);
                }
                break;

            case R.id.rl_work:
                loadWorkList();

                break;

            case R.id.rl_location:

                // The province list is reached only with a network connection; without one, just a
                // toast is shown.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.showPlainToast(context, "网络异常,请检查网络是否连接");
                }else{
                    Intent intent1 = new Intent(context, ProvinceListActivity.class);
                    intent1.putExtra("type", "city");
                    startActivity(intent1);
                }
                break;

            case R.id.rl_birthday:
                showBirthdayPicker();
                break;

            case R.id.rl_id:
                startEditActivity("id", tv_id);
                break;

            case R.id.rl_address:
                startEditActivity("address", tv_address);
                break;
        }
    }

    /**
     * Rules are checked in order, and only the first failing one shows a snackbar; in that case
     * nothing is sent. Location fails only when both the province and city names are empty.
     * Marriage, phone and address are not required.
     */
    private void submitInfo() {
        String name = tv_name.getText().toString();
        String idNo = tv_id.getText().toString();
        String birthday = tv_birthday.getText().toString();
        String marriage = tv_marriage.getText().toString().trim();
        String sex = tv_sex.getText().toString();
        String phone = tv_phone_number.getText().toString();
        String address = tv_address.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showWarningSnackbar(titleText, "姓名不能为空");
        } else if (TextUtils.isEmpty(sex)) {
            ToastUtil.showWarningSnackbar(titleText, "请选择您的性别");
        } else if (TextUtils.isEmpty(provinceName)&&TextUtils.isEmpty(cityName)) {
            ToastUtil.showWarningSnackbar(titleText, "请填写所在地");
        } else if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showWarningSnackbar(titleText, "出生日期不能为空");
        } else if (TextUtils.isEmpty(idNo)) {
            ToastUtil.showWarningSnackbar(titleText, "请填写您的身份证号码");
        } else {
            // Row text is mapped back to codes: "未婚" gives "unmarried" and any other text gives
            // "married". For sex, "男" picks the first id and any other text the second.
            if(marriage!=null&&!"".equals(marriage)){
                if(marriage.equals("未婚")){
                    marryStateCode = "unmarried";
                }else{
                    marryStateCode = "married";
                }
            }
            String sexId = null;
            if(sex!=null&&!"".equals(sex)) {
                if(sex.equals("男")){
                    sexId = "8fd57248-d651-4b5c-b0e0-3052c14d186c";
                }else{
                    sexId = "3b440ff4-e2df-4bcc-b6ac-5773e88f72be";
                }
            }
            //提交个人修改信息
            Map<String, Object> params = new HashMap<>();
            // Token and client id come from the stored session. The request carries both the
            // marriage text and its code, plus the cached location and profession ids rather than
            // the row texts.
            params.put("_TOKEN", UserSession.userInfoStore.load(context).getToken());
            params.put("clientId", UserSession.userInfoStore.load(context).getClientId());
            params.put("_BIZCODE","0004");
            params.put("callName", name);
            params.put("idCardNo", idNo);
            params.put("birthday", birthday);
            params.put("marriedStatus", marriage);
            params.put("marryStateCode", marryStateCode);
            params.put("sexId", sexId);
            params.put("sexName", sex);
            params.put("mobilePhone", phone);
            params.put("provinceId", provinceId);
            params.put("cityId", cityId);
            params.put("professionId", professionId);
            params.put("address", address);

            // Posted with a progress message. The callback receives this activity and the
            // submitted values along with the result.
            HttpRequestManager.getInstance().postWithParams(context, "保存中...", true, "https://app-server.example/app/system/user.json", SavePersonalInfoBean.class, params,
                    new SaveResultCallback(this,name,idNo,birthday,sex,phone,address));

        }
    }



    /**
     * Created once as a year-month-day picker and reused. The selection goes to
     * BirthdayPickListener, which holds this activity.
     */
    private void showBirthdayPicker() {
        if (birthdayPicker == null) {
            birthdayPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            birthdayPicker.setTitle("出生日期");
            birthdayPicker.setTitleColor(Color.parseColor("#666666"));
            //监听确定选择按钮
            birthdayPicker.setOnTimeSelectListener(new BirthdayPickListener(this));
        }
        birthdayPicker.show();
    }

    /**
     * The two labels passed here become choices 1 and 2 in onOperate, which writes the matching
     * text into the marriage row.
     */
    private void showMaritalPicker(View v) {
        if (maritalPicker == null) {
            maritalPicker = new OptionPickerView(this, v,"请选择婚姻状况", "未婚", "已婚", OperateType.MARITAL_STATUS);
            maritalPicker.setOnOperateListener(this);
            maritalPicker.setupView();
        }
        maritalPicker.show();
    }


    /**
     * Same scheme as the marriage picker: "男" is choice 1 and "女" is choice 2.
     */
    private void showSexPicker(View v) {
        if (sexPicker == null) {
            sexPicker = new OptionPickerView(this, v,"请选择性别", "男", "女", OperateType.CHOICE_SEX);
            sexPicker.setOnOperateListener(this);
            sexPicker.setupView();
        }
        sexPicker.show();
    }

    /**
     * Passes the row's trimmed text as content, together with the type that onNewIntent later
     * switches on.
     */
    private void startEditActivity(String type, TextView editTextView) {
        String content = editTextView.getText().toString().trim();
        Intent intent = new Intent(context, EditPersonalInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        startActivity(intent);
    }

    /**
     * Choices 1 and 2 match the first and second labels given to each OptionPickerView. Any other
     * choice, or any other operate type, changes nothing.
     */
    @Override
    public void onOperate(View v, int choice, OperateType type) {
        switch (type) {
            case CHOICE_SEX:
                switch (choice) {
                    case 1:
                        tv_sex.setText("男");
                        break;
                    case 2:
                        tv_sex.setText("女");
                        break;
                    default:
                        break;
                }
                break;

            case MARITAL_STATUS:
                //婚姻状况
                switch (choice) {
                    case 1:
                        tv_marriage.setText("未婚");
                        break;
                    case 2:
                        tv_marriage.setText("已婚");
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }
    }

    /**
     * Configures the shared ImagePicker on every call before opening the grid: one image, camera
     * allowed, rectangular crop, saved as the crop rectangle. Width and height use the same
     * expression, so the frame is square. For example, if getScreenWidth gives 1080 and dp2px
     * gives 150, both sides are 930.
     */
    private void openImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(KeyboardUtils.getScreenWidth(context)
                - KeyboardUtils.dp2px(context, 50.0F));
        imagePicker.setFocusHeight(KeyboardUtils.getScreenWidth(context)
                - KeyboardUtils.dp2px(context, 50.0F));
        Intent intent2 = new Intent(context, ImageGridActivity.class);
        // Request code 11 is the one onActivityResult checks for.
        startActivityForResult(intent2, 11);
    }

    /**
     * Opens the picker whatever the request code. onPermissionsDenied only shows the failure
     * snackbar.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        openImagePicker();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.showWarningSnackbar(titleText, "获取权限失败,请重试");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions route the outcome to onPermissionsGranted or
        // onPermissionsDenied on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's own result code for request 11 with data present. Since multi
        // mode is off, only the first item's path is taken and handed to the upload together with
        // the avatar view.
        if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 11) {
            ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            String imgPath = list.get(0).path;
            //拍照，相册选择后，上传图片并显示
            NetworkManager.getInstance(context).uploadPortrait(imgPath, iv_user_avatar, null);

        }
    }

    /**
     * The cache is opened and read only on the first call; later calls reuse whatever workList
     * holds. An empty or absent list triggers a dictionary request for the user_profession type,
     * answered through WorkListCallback. Otherwise the list is reversed in place and shown.
     */
    private void loadWorkList() {
        if(workCache==null){
            workCache = new DataCache(context,"workList");
            Object object = workCache.load("",
                    workCache, WorkBean.class);
            workList = (ArrayList<WorkBean>) object;
        }

        if (workList==null || workList.size() == 0) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("_BIZCODE", "0001");
            paramsMap.put("typeCodes", "user_profession");
            HttpRequestManager.getInstance().getWithParams(context, "职位获取中...", true, "https://app-server.example/app/commom/dictionary.json", WorkListBean.class, paramsMap,
                    new WorkListCallback(this));
        } else {
            Collections.reverse(workList);
            showWorkPicker(workList);
        }
    }

    /**
     * The picker is built from the first list it receives; later calls only show it again, so it
     * keeps offering the names from that first call. The names list is handed to WorkPickListener
     * so a picked index maps to its name.
     */
    void showWorkPicker(ArrayList<WorkBean> workList) {
        if (workPicker == null) {
            workPicker = new OptionsPickerView<>(this);
            //遍历取出name的值
            ArrayList<String> works = new ArrayList<String>();
            for (int i = 0; i < workList.size(); i++) {
                works.add(workList.get(i).getName());
            }
            workPicker.setPicker(works);
            workPicker.setTitle("请选择职位");
            workPicker.setTitleColor(Color.parseColor("#666666"));
            workPicker.setOnOptionsSelectListener(new WorkPickListener(this, works));
        }
        workPicker.show();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When the window regains focus and pendingAvatarUrl has been set since the last click,
        // the avatar reloads from that address, falling back to the male head on error.
        if(hasFocus){
            if(pendingAvatarUrl!=null){
                Glide.with(context).load(pendingAvatarUrl)
                        .error(R.mipmap.icon_male_head)
                        .into(iv_user_avatar);
            }

        }
    }

    //当点击手机返回键时，如果选择器正在显示，则隐藏选择器，否则退出页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Each picker is checked for null because it exists only after its first use; every
            // picker that is open gets dismissed, not just one.
            if((sexPicker!=null&&sexPicker.isShowing())||
                    (maritalPicker!=null&&maritalPicker.isShowing())||
                    (workPicker!=null&&workPicker.isShowing())||
                    (birthdayPicker!=null&&birthdayPicker.isShowing())) {
                if(workPicker!=null&&workPicker.isShowing()){
                    workPicker.dismiss();
                }
                if(birthdayPicker!=null&&birthdayPicker.isShowing()){
                    birthdayPicker.dismiss();
                }
                if(sexPicker!=null&&sexPicker.isShowing()) {
                    sexPicker.dismiss();
                }
                if(maritalPicker!=null&&maritalPicker.isShowing()){
                    maritalPicker.dismiss();
                }
            }else{
                finish();
            }
        }
        return false;
    }
}
