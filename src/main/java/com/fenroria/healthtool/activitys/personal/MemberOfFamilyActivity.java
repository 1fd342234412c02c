/*
 * Lists the user's family members with pull-to-refresh, an edit mode toggled from the title bar,
 * deletion of single items and a button that opens the add screen. memberList is the one list
 * shared with the adapter. Load and delete requests carry the session's token and client id, and
 * their callbacks receive this activity (and, for a delete, the position). A result code of 2000
 * from the add screen triggers a reload.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.adapter.personal.MemberOfFamilyAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.personal.DeleteMemberOfFamilyBean;
import com.fenroria.healthtool.bean.personal.MemberOfFamilyBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.views.EditItemRecyclerView;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MemberOfFamilyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OperateListener {

    @Bind(R.id.rv_refresh)
    EditItemRecyclerView rv_member_of_family;
    @Bind(R.id.tv_add)
    TextView tv_add;
    @Bind(R.id.rl_empty_view)
    LoadDataLayout rl_empty_view;

    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;

    /**
     * Created once in initView and handed to the adapter, so it has to be changed in place rather
     * than replaced for the adapter to see new data.
     */
    ArrayList<MemberOfFamilyBean> memberList;
    MemberOfFamilyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_of_family;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "家庭成员", null, "编辑", 0, 0, this);
        tv_add.setOnClickListener(this);
        memberList = new ArrayList<>();
        adapter = new MemberOfFamilyAdapter(context, memberList);
        //创建默认的线性LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv_member_of_family.setLayoutManager(manager);
        rv_member_of_family.setAdapter(adapter);//设置适配器
        adapter.setOperateListener(this);//添加item的点击事件

        // State 11 is set before the first load; updateEmptyState later switches to state 12 or
        // hides the state views.
        rl_empty_view.setStateLayout(11);
        loadMembers();
        sw_refresh.setOnRefreshListener(this);
        sw_refresh.setColorSchemeResources(R.color.text_orange, R.color.refresh_red, R.color.refresh_green, R.color.refresh_blue);
    }

    /**
     * 加载家庭成员
     */
    final void loadMembers() {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("_TOKEN", UserSession.userInfoStore.load(context).getToken());
        paramsMaps.put("clientId", UserSession.userInfoStore.load(context).getClientId());
        // The user id from the session is placed in the path just before the list segment.
        String url = "https://service.example/assess-service/v1/family/member/" + UserSession.userInfoStore.load(context).getUser().getId() + "/list";
        // memberList.getClass() passes the raw ArrayList class, because generic element types are
        // erased at run time.
        HttpRequestManager.getInstance().getWithParams(context, "数据获取中...", false, url, memberList.getClass(), paramsMaps, new MemberOfFamilyListCallback(this));
    }

    /**
     * update data state
     */
    final void updateEmptyState() {
        // For a null or empty list, edit mode is left and the button text reset, so the screen
        // cannot stay in edit mode after the last member is removed.
        if (memberList == null || memberList.size() < 1) {
            adapter.setEditMode(false);
            rl_empty_view.setStateLayout(12);
            rightText.setText("编辑");
        } else {
            rl_empty_view.hideStateViews();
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
            // The toggle does nothing on an empty list. The button text acts as the mode flag:
            // "编辑" turns on dragging and edit mode and opens all item layouts; any other text
            // closes them and restores "编辑".
            case R.id.fl_right:
                if (memberList == null || memberList.size() == 0) {
                    return;
                }
                if (rightText.getText().toString().equals("编辑")) {
                    rightText.setText("完成");
                    adapter.setDragging(true);
                    adapter.setEditMode(true);
                    adapter.openAllLayouts();//改变item
                } else {
                    adapter.setDragging(false);
                    adapter.closeAllLayouts();//改变item
                    adapter.setEditMode(false);
                    rightText.setText("编辑");
                }
                break;
            case R.id.tv_add:
                Intent intent = new Intent(context, EditMemberOfFamilyActivity.class);
                intent.putExtra("type", "add");
                startActivityForResult(intent, 2000);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with result code 2000 reloads, and the progress bar is shown
        // before the request.
        if (data == null) return;
        switch (resultCode) {
            case 2000://添加成员获取的结果
                progressBar.setVisibility(View.VISIBLE);
                loadMembers();
                break;
        }
    }

    /**
     * 删除家庭成员
     */
    private void deleteMember(int position) {
        // position indexes memberList, so it must still match the adapter's row; the same position
        // is passed to DeleteMemberCallback.
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("id", memberList.get(position).getId());
        paramsMaps.put("_TOKEN", UserSession.userInfoStore.load(context).getToken());
        paramsMaps.put("clientId", UserSession.userInfoStore.load(context).getClientId());
        HttpRequestManager.getInstance().postWithParams(context, "删除中...", false,
                "https://service.example/assess-service/v1/family/member/delete",
                DeleteMemberOfFamilyBean.class, paramsMaps, new DeleteMemberCallback(this, position));
    }

    /**
     * Only DELETE is handled; other operation types from the adapter are ignored.
     */
    @Override
    public void onOperate(View v, int position, OperateType type) {
        switch (type) {
            case DELETE:
                progressBar.setVisibility(View.VISIBLE);
                deleteMember(position);
                break;
        }
    }


    /**
     * A swipe reloads the whole list with the same request as the first load.
     */
    @Override
    public void onRefresh() {
        loadMembers();

    }

}
