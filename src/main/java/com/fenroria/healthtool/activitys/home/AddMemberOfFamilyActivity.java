/*
 * Collects a new family member's name, age and relationship, then posts them with the stored
 * user's token and client id. initView binds the views and attaches the listeners. Focus changes
 * on the two text inputs recolor their underlines, and the relationship field is handled by
 * KeyboardHideClickListener. Relationship types are requested through loadRelationships and its
 * callback, and showRelationPicker presents them. submit validates the inputs in a fixed order
 * before it builds the request.
 */
package com.fenroria.healthtool.activitys.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.personal.RelationshipBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName AddMemberOfFamilyActivity
 * @Description 添加家庭成员信息
 */
public class AddMemberOfFamilyActivity extends BaseActivity implements
		View.OnClickListener,ClearEditText.TextAndFocusListener{

	@Bind(R.id.et_user_name)
	ClearEditText et_user_name;
	@Bind(R.id.v_user_name)
	View v_user_name;
	@Bind(R.id.et_age)
	ClearEditText et_age;
	@Bind(R.id.v_age)
	View v_age;
	@Bind(R.id.et_relationship)
	EditText et_relationship;
	@Bind(R.id.tv_submit)
	TextView tv_submit;
	private OptionsPickerView<String> picker;
	private UserBean user;
	/**
	 * Display names handed to the picker. They are rebuilt from the relationship list only when
	 * showRelationPicker receives a non-empty list.
	 */
	ArrayList<String> relationNames;
	/**
	 * Created empty on the first loadRelationships call; later calls keep the existing list and
	 * its contents.
	 */
	ArrayList<RelationshipBean> relationships;
	RelationshipBean selectedRelationship;
	@Override
	public int getLayoutId() {
		return R.layout.activity_add_memberof_family;
	}

	@Override
	public void initView() {
		super.initView();
		// Binding has to come before the listener setup below, because those lines dereference the
		// bound fields.
		ButterKnife.bind(this);
		initTitleBar(false, "新增家庭成员", null, null, 0, 0, null);
		tv_submit.setOnClickListener(this);
		// The activity is passed as the listener; through its ClearEditText.TextAndFocusListener
		// role, focus changes land in onInputFocusChange.
		et_user_name.setOnFocusChangeListener(this);
		et_age.setOnFocusChangeListener(this);
		et_relationship.setOnClickListener(new KeyboardHideClickListener(this));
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

		default:
			break;
		}
	}
	/**
	 * 加载关系类型
	 */
	final void loadRelationships(){
		if(relationships==null){
			relationships = new ArrayList<>();
		}
		// The result arrives asynchronously in RelationshipListCallback, which is given this
		// activity.
		HealthRepository.getInstance().loadExaminatorTypes(
				context,new RelationshipListCallback(this));
	}
	/**
	 * The picker and relationNames are created only on the first call; later calls reuse them and
	 * refill the names from data in list order.
	 */
	void showRelationPicker(ArrayList<RelationshipBean> data){
		if(picker==null){
			picker = new OptionsPickerView<>(context);
			relationNames = new ArrayList<String>();
			picker.setTitle("请选择与您的关系");
			picker.setTitleColor(Color.parseColor("#666666"));
			picker.setOnOptionsSelectListener(new RelationshipPickerListener(this));
		}
		// With a null or empty list the previous names are kept, so the picker reopens with what
		// it showed last (nothing, on the very first call).
		if(data!=null&&data.size()>0){
			relationNames.clear();
			for(int i=0;i<data.size();i++){
				relationNames.add(data.get(i).getName());
			}
		}
		picker.setPicker(relationNames);
		picker.show();
	}
	/**
	 * Only the first failing check shows a warning, in this order: name, age, relationship text,
	 * age range. For example, age "151" passes the length test but fails the >150 test.
	 * "1234567890" (10 characters) is rejected by length alone, and the short-circuit means
	 * Integer.valueOf never sees a value that long.
	 */
	private void submit(){
		String memberName = et_user_name.getText().toString().trim();
		String age = et_age.getText().toString().trim();
		String relationship = et_relationship.getText().toString().trim();
		
		if(TextUtils.isEmpty(memberName)){
			ToastUtil.showWarningSnackbar(titleText, "请输入新增成员姓名");
		}else if(TextUtils.isEmpty(age)){
			ToastUtil.showWarningSnackbar(titleText, "请输入新增成员年龄");
		}else if(TextUtils.isEmpty(relationship)){
			ToastUtil.showWarningSnackbar(titleText, "请选择您与新增成员关系");
		}else if(age.length()>9||Integer.valueOf(age)>150){
			ToastUtil.showWarningSnackbar(titleText, "年龄超出范围，请填写正确年龄");
		}else{
			// The stored user is loaded once and kept in the field for later submissions.
			if(user==null){
				user = UserSession.userInfoStore.load(context);
			}
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("_BIZCODE", "2001");
			params.put("_TOKEN", user.getToken());
			params.put("clientId", user.getClientId());
			// The relationship's id, code and name are all read from selectedRelationship, not
			// from the text in et_relationship.
			params.put("relationId", selectedRelationship.getId());
			params.put("relationCode", selectedRelationship.getCode());
			params.put("relationName",selectedRelationship.getName());
			params.put("relationUserName", memberName);
			params.put("age", age);
			// No response class is passed; AddMemberResultCallback receives the outcome.
			HttpRequestManager.getInstance().postWithParams(
					context, "数据提交中...", true, 
					"https://healthtool.example/2/xnhealthtool/xnhealthtool.json", 
					null, params, new AddMemberResultCallback(this));
		}
	}

	@Override
	public void onInputFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.et_user_name:
			setUnderlineColor(v_user_name,hasFocus);
			break;
		case R.id.et_age:
			setUnderlineColor(v_age,hasFocus);
			break;
		default:
			break;
		}
	}

	@Override
	public void onInputTextChanged(View v, String text) {
		
	}
	/**
	 * A focused input gets the text_orange underline and an unfocused one gets gray_line; both
	 * colors are read from resources on each change.
	 */
	private void setUnderlineColor(View v,boolean focus){
		if(focus){
			v.setBackgroundColor(getResources().getColor(R.color.text_orange));
		}else{
			v.setBackgroundColor(getResources().getColor(R.color.gray_line));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if(picker!=null){
				if(picker.isShowing()){
					picker.dismiss();
				}else{
					finish();
				}
			}else{
				finish();
			}
		}
		return false;
	}
}
