/*
 * Shows one category of a user's messages, chosen by the integer type extra, from the serialized
 * message bundle the caller passes in. initView copies the chosen category into messages, sets the
 * title, builds the adapter and attaches item and back click listener objects that are given this
 * activity. markReadThenOpen posts a read-state update for an unread message and hands the
 * response to MessageReadCallback, or calls openMessage directly for a read one. openMessage
 * starts the screen that matches the message's business code. backToMyMessage returns the same
 * bundle as the result, so the caller sees the current state of the message objects.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.MessageListAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.home.MessageInfoBean;
import com.fenroria.healthtool.bean.home.MyMessageListBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.HttpRequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表页
 */
public class MessageListActivity extends BaseActivity {

    @Bind(R.id.lv_data)
    ListView lv_data;

    /**
     * Holds the messages of the selected category; addAll copies element references, so these
     * objects are the same ones inside data.
     */
    ArrayList<MessageInfoBean> messages;
    /**
     * Category from the type extra: 0 system, 1 exam orders, 2 exam reports, 3 health butler
     * messages; -1 when the extra is missing.
     */
    int type;
    /**
     * Bundle received from the caller and passed back by reference in backToMyMessage; null when
     * no data extra was given, and then the list stays empty.
     */
    MyMessageListBean data;
    int selectedIndex;
    /**
     * Stays empty when type matches no case or data is null, so the title bar then shows a blank
     * title.
     */
    private String title = "";
    MessageListAdapter adapter;
    //登录用户信息bean
    private UserBean user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        super.initView();
        // 获取用户TOKEN等数据
        user = UserSession.userInfoStore.load(context);
        Intent dataIntent = getIntent();
        // A missing extra gives -1, which reaches the default case: no messages and no title.
        type = dataIntent.getIntExtra("type", -1);
        data = (MyMessageListBean) dataIntent.getSerializableExtra("data");
        // lv_data is null until this call, so binding must come before the footer and adapter
        // steps below.
        ButterKnife.bind(this);
        //设置消息列表
        messages = new ArrayList<>();
        // Each case copies messages only when the category, its list and at least one element
        // exist; the title is set even when the list stays empty.
        if (data != null) {
            //根据类型显示消息列表页
            switch (type) {
                case 0:
                    //系统消息
                    if (data.getSystemMessage() != null
                            && data.getSystemMessage().getMessage() != null
                            && data.getSystemMessage().getMessage().size() > 0) {
                        messages.addAll(data.getSystemMessage().getMessage());
                    }
                    title = "系统消息";
                    break;
                case 1:
                    //体检预约--订单信息
                    if (data.getTestOrder() != null
                            && data.getTestOrder().getMessage() != null
                            && data.getTestOrder().getMessage().size() > 0) {
                        messages.addAll(data.getTestOrder().getMessage());
                    }
                    title = "体检预约";
                    break;
                case 2:
                    //体检报告
                    if (data.getTestReport() != null
                            && data.getTestReport().getMessage() != null
                            && data.getTestReport().getMessage().size() > 0) {
                        messages.addAll(data.getTestReport().getMessage());
                    }
                    title = "体检报告";
                    break;
                case 3:
                    //健康管家消息
                    if (data.getHealthButler() != null
                            && data.getHealthButler().getMessage() != null
                            && data.getHealthButler().getMessage().size() > 0) {
                        messages.addAll(data.getHealthButler().getMessage());
                    }
                    title = "51健康管家";
                    break;
                default:
                    break;
            }
        }
        //添加屏幕尾部
        if (null != messages && messages.size() > 0) {
            // The spacer is a non-selectable footer with a minimum height of 60 pixels, added only
            // when at least one message exists, so an empty list gets no footer.
            View footerView = new View(context);
            footerView.setMinimumHeight(60);
            lv_data.addFooterView(footerView, null, false);
        }

        //初始化标题栏
        initTitleBar(false, title, null, null, 0, 0, null);
        //显示适配器和点击事件
        adapter = new MessageListAdapter(context, messages, type);
        lv_data.setAdapter(adapter);
        adapter.setOperateListener(new MessageListItemClickListener(this));
        leftBackLayout.setOnClickListener(new MessageListClickListener(this));
    }

    //当窗口销毁的时候
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //解绑ButterKnife
        ButterKnife.unbind(this);

        // Clears the dialog reference held by the shared request manager, so the singleton no
        // longer points at a dialog once this screen is gone.
        HttpRequestManager.getInstance().loadingDialog = null;
    }

    //修改未读变已读
    void markReadThenOpen(int position) {
        // Read state "0" means unread; any other value skips the request and opens the message at
        // once. position must be a valid index into messages.
        if (messages.get(position).getReadState().equals("0")) {
            //0-未读，1-已读
            boolean isLoadingHide = true;
            if (null != messages.get(position).getBizTypeCode()) {
                switch (messages.get(position).getBizTypeCode()) {
                    //注册
                    case "register_success":
                        isLoadingHide = false;
                        break;
                    //转给其他人
                    case "transfer_to_others":
                        isLoadingHide = false;
                        break;
                }
            }
            if (!isLoadingHide) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // The request marks this message's id as read (readState "1") using the stored token
            // and client id; MessageReadCallback receives the response together with position.
            final Map<String, Object> readParams = new HashMap<>();
            //请求头体
            readParams.put("_TOKEN", user.getToken());
            readParams.put("clientId", user.getClientId());
            readParams.put("readState", "1");
            String readUrl = "https://medportal.example/assess-service/v1/personMsg/" + messages.get(position).getId() + "/setReadState";
            HttpRequestManager.getInstance().postWithParams(context, "数据获取中...", isLoadingHide, readUrl, BaseResponse.class, readParams, new MessageReadCallback(this, position));
        } else {
            openMessage(position);
        }
    }

    /**
     * Dispatches on the message's business code; a null code or any code other than the three
     * cases below does nothing.
     */
    void openMessage(int position) {
        if (null != messages.get(position).getBizTypeCode()) {
            switch (messages.get(position).getBizTypeCode()) {
                //订单定时
                case "order_examination_timer":
                    Intent toPresentationIntent = new Intent(context, OrderInfoActivity.class);
                    toPresentationIntent.putExtra("messageUrl", messages.get(position).getMsgUrl());
                    toPresentationIntent.putExtra("rightText", "消息");
                    startActivity(toPresentationIntent);
                    break;

                //上传报告
                case "upload_report":
                    // The report screen is started with no extras.
                    Intent toOrderInfoIntent = new Intent(context, UnReceivesPresentationActivity.class);
                    startActivity(toOrderInfoIntent);
                    break;
                //服务卡
                case "service_card":
                    Intent cardInfoIntent = new Intent(context, ServiceCardInfoActivity.class);
                    cardInfoIntent.putExtra("title", "服务卡详情");
                    cardInfoIntent.putExtra("rightText", "消息");
                    // The detail URL is the site prefix plus the message's relative msgUrl, with
                    // the user's token and clientId appended as query parameters.
                    cardInfoIntent.putExtra("messageUrl", "https://www.medportal.example"+messages.get(position).getMsgUrl() + "?token=" + user.getToken() + "&clientId=" + user.getClientId() + "");
                    startActivity(cardInfoIntent);
                    break;
            }
        }
    }

    /**
     * 点击返回键执行的方法
     * 需要重新设置结果信息并返回的页面执行此方法
     */
    @Override
    public void onBackPressed() {
        // backToMyMessage() sets the result before finishing
        backToMyMessage();
    }

    /**
     * 回传数据到【我的消息】页面
     */
    final void backToMyMessage() {
        // 返回到我的消息列表页
        Intent intent = new Intent(context, MyMessageActivity.class);
        // The caller receives this intent as result data with code 1000, carrying the bundle read
        // in initView.
        intent.putExtra("data", data);
        setResult(1000, intent);
        finish();
    }

}
