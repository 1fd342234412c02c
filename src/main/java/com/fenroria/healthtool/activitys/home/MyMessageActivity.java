package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.adapter.home.MyMessageAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.home.MessageBean;
import com.fenroria.healthtool.bean.home.MyMessageListBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.utils.BroadcastRegister;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;

/**
 * 我的消息: one row per message category (system, exam booking, exam report, health butler) with
 * its latest message and unread count. A row opens MessageListActivity for that category. The
 * data comes from Home (extra under codeOk), is reloaded from the server on start and on a pull,
 * and is replaced by the "105" broadcasts MessageReadCallback sends after a message is read.
 */
public class MyMessageActivity extends BaseActivity implements OperateListener {

    SwipeRefreshLayout sw_refresh;
    LoadDataLayout rl_empty_view;
    private RecyclerView rv_message;
    MyMessageListBean messageData;
    /** The category rows built from messageData by refreshMessageData. */
    ArrayList<MyMessageListBean> messages = new ArrayList<>();
    MyMessageAdapter adapter;
    private MyMessageReceiver receiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar(false, "我的消息", null, null, 0, 0, null);
        sw_refresh = (SwipeRefreshLayout) findViewById(R.id.sw_refresh);
        rl_empty_view = (LoadDataLayout) findViewById(R.id.rl_empty_view);
        rv_message = (RecyclerView) findViewById(R.id.rv_message);
        adapter = new MyMessageAdapter(context, messages);
        adapter.setMessageListener(this);
        rv_message.setLayoutManager(new LinearLayoutManager(context));
        rv_message.setAdapter(adapter);
        sw_refresh.setColorSchemeResources(R.color.text_orange, R.color.refresh_red, R.color.refresh_green, R.color.refresh_blue);
        sw_refresh.setOnRefreshListener(new MyMessageRefreshListener(this));
        receiver = new MyMessageReceiver(this);
        BroadcastRegister.getInstance(context).registerAction105(receiver);
        // What Home already has is shown at once; the reload below then brings it up to date.
        messageData = (MyMessageListBean) getIntent().getSerializableExtra(ActivityNavigator.codeOk);
        if (messageData != null) {
            refreshMessageData();
            showList();
        }
        progressBar.setVisibility(View.VISIBLE);
        loadMessages();
    }

    final void loadMessages() {
        HealthRepository.getInstance().loadMessages(context, new MyMessageDataCallback(this));
    }

    /** Rebuilds the rows from messageData, one per category it holds, in the order of their type. */
    final void refreshMessageData() {
        messages = new ArrayList<>();
        if (messageData != null) {
            addCategory(messageData.getSystemMessage(), "系统消息", 0);
            addCategory(messageData.getTestOrder(), "体检预约", 1);
            addCategory(messageData.getTestReport(), "体检报告", 2);
            addCategory(messageData.getHealthButler(), "51健康管家", 3);
        }
    }

    /** A category row shows the first message of the category, its count and its icon (type). */
    private void addCategory(MessageBean category, String title, int type) {
        if (category == null) {
            return;
        }
        MyMessageListBean row = new MyMessageListBean();
        row.setTitle(title);
        row.setType(type);
        row.setCountNumber(category.getCount());
        if (category.getMessage() != null && category.getMessage().size() > 0) {
            row.setContent(category.getMessage().get(0).getContent());
            row.setTime(category.getMessage().get(0).getCreatedDate());
        }
        messages.add(row);
    }

    final void showList() {
        adapter.setMessages(messages);
    }

    /** A tapped row opens the messages of its category; the result comes back with code 1000. */
    @Override
    public void onOperate(View v, int position, OperateType type) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("type", messages.get(position).getType());
        intent.putExtra("data", messageData);
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000 && data != null) {
            messageData = (MyMessageListBean) data.getSerializableExtra("data");
            refreshMessageData();
            showList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
