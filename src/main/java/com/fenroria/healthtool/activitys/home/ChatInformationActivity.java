/*
 * Shows the consultation thread for one report and lets the user post questions to it. initView
 * reads the report id, an optional preset question and a serialized list from the intent, and
 * loads the stored user. It then gives the adapter the shared consultations list and requests
 * messages. A preset question is copied into the input and sent at once. Pull-to-refresh goes
 * through the handler to dispatchMessage, which calls loadMessages again. updateInputState locks
 * the input while the latest message's direct value is "0".
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.ConsultationAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.personal.ConsultationBean;
import com.fenroria.healthtool.bean.personal.ConsultationListBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.ChatListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName ChatInformationActivity
 * @Description 聊天界面
 */
public class ChatInformationActivity extends BaseActivity implements
		View.OnClickListener,ChatListView.OnRefreshListener {

	@Bind(R.id.lv_chat)
	ChatListView lv_chat;
	@Bind(R.id.et_content)
	EditText et_content;
	@Bind(R.id.tv_send)
	TextView tv_send;
	ConsultationAdapter chatAdapter;
	private UserBean user;
	private String reportId;
	String question;
	/**
	 * Created in initView and handed to ConsultationAdapter, so the activity and the adapter share
	 * the same list instance.
	 */
	ArrayList<ConsultationBean> consultations;
	/**
	 * Built with this activity; onRefresh posts message code 1000 to it.
	 */
	ActivityHandler handler = new ActivityHandler(this);
	ConsultationListBean consultationList;
	/**
	 * Codes 1000 and 2000 both reload the message list; the base class sees every message first,
	 * and other codes get no further action here.
	 */
	@Override
	protected void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 1000:
			loadMessages();
			break;
		case 2000:
			loadMessages();
			break;
		}
	}
	@Override
	public int getLayoutId() {
		return R.layout.activity_chat_information;
	}

	@Override
	public void initView() {
		super.initView();
		ButterKnife.bind(this);
		getSwipeBackLayout().setEdgeTrackingEnabled(0);
		Intent intent = getIntent();
		reportId = intent.getStringExtra("reportId");
		question = intent.getStringExtra("question");
		consultationList = (ConsultationListBean) intent.getSerializableExtra("data");
		user = UserSession.userInfoStore.load(context);
		initTitleBar(false, "报告咨询", null, null, R.drawable.icon_close, 0,null);
		leftBackLayout.setOnClickListener(this);
		tv_send.setOnClickListener(this);
		lv_chat.setOnRefreshListenerHead(this);
		consultations = new ArrayList<>();
		chatAdapter = new ConsultationAdapter(context, consultations, user);
		lv_chat.setAdapter(chatAdapter);
		// Messages are requested before any preset question is sent, so the two requests can be in
		// flight at the same time.
		loadMessages();
		if(!TextUtils.isEmpty(question)){
			et_content.setText(question);
			sendQuestion();
		}
	}
	/**
	 * Always asks for page 1 with count 100 and ascSort "1". Each call therefore requests the same
	 * first page of up to 100 messages instead of moving on to later pages.
	 */
	private void loadMessages(){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("_BIZCODE", "0006");
		params.put("reportId", reportId);
		params.put("_TOKEN", user.getToken());
		params.put("clientId", user.getClientId());
		params.put("count", 100);
		params.put("page", 1);
		params.put("ascSort", "1");
		HttpRequestManager.getInstance().getWithParams(
				context, "正在获取消息...", false, 
				"https://healthtool.example/1/counsel/counsel.json", 
				ConsultationListBean.class, params, new ConsultationListCallback(this));
	}
	/**
	 * Only the last consultation is checked. When its direct value is "0", the input becomes
	 * non-focusable and taps go to ConsultationPendingClickListener; otherwise the input regains
	 * focus. The list must be non-empty, since size()-1 is used as an index.
	 */
	final void updateInputState(){
		if(consultations
				.get(consultations.size()-1).getDirect()!=null&&
				consultations
				.get(consultations.size()-1).getDirect().equals("0")){
			et_content.setFocusable(false);
			et_content.setOnClickListener(new ConsultationPendingClickListener(this));
		}else{
			et_content.setFocusable(true);
			et_content.requestFocus();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_send:
			sendQuestion();
			break;
		case R.id.fl_left_back:
			closePage();
			break;
		default:
			break;
		}
	}
	/**
	 * Hides the keyboard, then finishes 300 ms later through FinishActivityRunnable, so the finish
	 * comes after the keyboard hide call.
	 */
	private void closePage(){
		KeyboardUtils.hideKeyboard(leftBackLayout, context);
		new Handler().postDelayed(new FinishActivityRunnable(this), 300);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			closePage();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * The input text is stored in question before it is checked; empty input shows a toast and
	 * sends nothing. The text is not trimmed, so input made only of spaces passes the empty check.
	 */
	private void sendQuestion(){
		KeyboardUtils.hideKeyboard(et_content, context);
		question = et_content.getText().toString();
		if(TextUtils.isEmpty(question)){
			ToastUtil.showToast(context, "请输入咨询问题");
		}else{
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("_BIZCODE", "0005");
			params.put("reportId", reportId);
			params.put("_TOKEN", user.getToken());
			params.put("clientId", user.getClientId());
			params.put("question", question);
			HttpRequestManager.getInstance().postWithParams(
					context, "正在发送...", true, 
					"https://healthtool.example/1/counsel/counsel.json", 
					BaseResponse.class, params, new ConsultationSubmitCallback(this));
		}
	}
	@Override
	public void onRefresh() {
		handler.sendEmptyMessage(1000);
	}
}
