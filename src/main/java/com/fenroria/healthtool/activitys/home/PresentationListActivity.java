/*
 * Lists the user's received reports with pull-to-refresh and opens a report's details on click.
 * initView reads an optional list from the intent: when it has items, a non-selectable header
 * showing their count is added and the title's right action stays hidden; otherwise the right
 * action is shown. Both entries lead to goBackOrReceive. The report list is requested through
 * HealthRepository with UnclaimedListCallback, and requested again at pause time when needRefresh
 * is set. onItemClick maps the row to an index into unclaimedList, then either shows a password
 * dialog or loads details directly, depending on the stored user's setting.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.AlreadyReceiveAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.AlreadyReceiveListBean;
import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.PrivacyDialog;

import java.util.ArrayList;

/**
 * 首页--报告列表页
 */
public class PresentationListActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.lv_refresh)
    ListView lv_presentation;
    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    View headerView;
    TextView headerNumber;
    /**
     * Items passed under ActivityNavigator.codeOk. When non-empty, the header is shown and
     * goBackOrReceive forwards them.
     */
    ArrayList<UnclaimedBean> receivedList;
    /**
     * Same list object the adapter was built with; markUnclaimedLook refills it in place.
     */
    ArrayList<UnclaimedBean> unclaimedList;
    private LinearLayout headerLayout;
    AlreadyReceiveAdapter adapter;
    int receivedCount;
    /**
     * Index into unclaimedList of the last clicked row, after removing the header offset.
     */
    int selectedPosition;
    /** 为true时在onPause中重新加载列表 */
    public static boolean needRefresh = false;
    UserBean user;
    private PrivacyDialog passwordDialog = null;
    private String type;
    int unused;
    /** 是否第一次加载 */
    boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_presentation_list;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        user = UserSession.userInfoStore
                .load(context);
        initTitleBar(false, "报告列表", null,
                "领取报告", 0, 0, this);
        setRightTextColorRes(R.color.text_orange);
        rightLayout.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        receivedList = (ArrayList<UnclaimedBean>) getIntent().getSerializableExtra(ActivityNavigator.codeOk);
        if (receivedList != null && receivedList.size() > 0) {
            headerView = LayoutInflater.from(context).inflate(R.layout.layout_receive_head, null);
            headerLayout = (LinearLayout) headerView.findViewById(R.id.ll_layout);
            headerNumber = (TextView) headerView.findViewById(R.id.tv_number);
            headerLayout.setOnClickListener(this);
            headerNumber.setText(receivedList.size() + "");
            headerLayout.setVisibility(View.VISIBLE);
            receivedCount = receivedList.size();
            // Passing false for isSelectable keeps the header out of onItemClick; its own layout
            // listener handles its clicks.
            lv_presentation.addHeaderView(headerView, null, false);
        }else {
            rightLayout.setVisibility(View.VISIBLE);
        }
        unclaimedList = new ArrayList<>();
        adapter = new AlreadyReceiveAdapter(context, unclaimedList);
        lv_presentation.setOnItemClickListener(this);
        rl_layouts.setStateLayout(11);
        loadReceiveList();
        // 设置刷新控件颜色
        sw_refresh.setColorSchemeResources(R.color.text_orange,
                R.color.refresh_red, R.color.refresh_green,
                R.color.refresh_blue);
        // 下拉刷新的监听
        sw_refresh.setOnRefreshListener(new ListRefreshListener(this));
    }

    /**
     * 已领取的列表
     */
    final void loadReceiveList() {
        HealthRepository.getInstance().requestData(context, "0049", AlreadyReceiveListBean.class, false, new UnclaimedListCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs when the screen is paused, not when it resumes. The flag is cleared as soon as the
        // request is issued, whatever the request's outcome.
        if (needRefresh) {
            loadReceiveList();
            needRefresh = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_layout:
                goBackOrReceive();
                break;
            case R.id.fl_right:
                goBackOrReceive();
                break;
        }
    }

    private void goBackOrReceive() {
        // type is the intent's "type" extra. Without it, this opens the unreceived list, tagged
        // "Presentation" and carrying the received items; with it, this screen just finishes.
        if (type == null) {
            Intent intent = new Intent(context, UnReceivesPresentationActivity.class);
            if (receivedList != null && receivedList.size() > 0) {
                intent.putExtra(ActivityNavigator.codeOk, receivedList);
            }
            intent.putExtra("type", "Presentation");
            startActivity(intent);
        } else {
            this.finish();
        }
    }

    /** 报告的详情 */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Only one header can be added here, so the offset is 1: with the header shown, clicked
        // position 3 becomes index 2.
        if (lv_presentation.getHeaderViewsCount() > 0) {
            this.selectedPosition = position - 1;
        } else {
            this.selectedPosition = position;
        }
        user = UserSession.userInfoStore
                .load(context);
        // The user is reloaded on each click so a changed setting is seen. "1" selects the
        // password path, and both paths use the same list item.
        if (user.getUser().getViewReportNeedPasswd().equals("1")) {
            HealthRepository.getInstance().showPasswordDialog(context, passwordDialog, unclaimedList.get(selectedPosition), user, new PresentationRefreshCallback(this));
        } else {
            HealthRepository.getInstance().loadReportDetails(context, unclaimedList.get(selectedPosition), user, new PresentationRetryCallback(this));
        }
    }

    /**
     * 重新读取列表并将该项的look标记置为false
     */
    void markUnclaimedLook(int position) {
        // Acts only when the stored list is non-empty. It replaces unclaimedList's contents with
        // the stored list, clears look at position, saves it into the user as stored now (user may
        // be older) and hands the list to the adapter. position must fall inside the stored list.
        UserBean stored = UserSession.userInfoStore.load(context);
        if (stored.getUnclaimedBeenList() != null && stored.getUnclaimedBeenList().size() > 0) {
            unclaimedList.clear();
            unclaimedList.addAll(stored.getUnclaimedBeenList());
            unclaimedList.get(position).setLook(false);
            stored.setUnclaimedBeenList(unclaimedList);
            UserSession.userInfoStore.save(context, stored);
            adapter.setUnclaimedList(unclaimedList);
        }
    }
}
