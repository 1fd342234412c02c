/*
 * Shows the user's past abnormal situations passed in by the caller and lets each one be viewed or
 * deleted. initView reads the list from the codeOk extra, then either fills a swipe-menu list
 * through AbnormityStateAdapter or shows an empty state, and wires up the swipe menu. The adapter
 * reports LOOK through onOperate, which opens a detail popup, and loadDetail sends a delete
 * request for a row.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.adapter.archives.AbnormityStateAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.home.AbnormalSituationListBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.NetworkManager;
import com.fenroria.healthtool.views.HealthContentPopup;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuListView;

import java.util.ArrayList;

/**
 * 异常情况
 */

public class AbnormityStateActivity extends BaseActivity implements OperateListener {
    /**
     * Null or empty when the caller passed no list, yet loadDetail and onOperate index into it.
     */
    ArrayList<AbnormalSituationListBean> abnormalList;
    @Bind(R.id.lv_anomaly)
    SwipeMenuListView lv_anomaly;
    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;
    AbnormityStateAdapter adapter;
    private HealthContentPopup detailDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_anomaly;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "既往异常情况", null, "添加", 0, 0, new AddAilmentClickListener2(this));
        // codeOk is the key ActivityNavigator.startOrLogin uses for its extra, so the list must
        // arrive as an ArrayList of AbnormalSituationListBean.
        abnormalList = (ArrayList<AbnormalSituationListBean>) getIntent().getSerializableExtra(ActivityNavigator.codeOk);
        if (abnormalList != null && abnormalList.size() > 0) {
            adapter = new AbnormityStateAdapter(context, abnormalList);
            lv_anomaly.setAdapter(adapter);
            adapter.setOperateListener(this);
        } else {
            // With a null or empty list, no adapter is created and the layout switches to state 12
            // with an empty message.
            rl_layouts.setStateLayout(12);
            rl_layouts.setEmptyText("暂无任何异常情况");
        }

        //创建菜单
        AbnormityMenuCreator menuCreator = new AbnormityMenuCreator(this);
        // The menu is set even when the list is empty.
        lv_anomaly.setMenuCreator(menuCreator);

        lv_anomaly.setOnMenuItemClickListener(new AbnormityMenuClickListener(this));
    }

    // Deletes the abnormal situation at the given index; invoked from the menu click listener.
    void loadDetail(int index) {
        // index must be valid in abnormalList; it is passed to deleteKnowledge along with the item
        // id and also handed to AbnormityDeleteCallback.
        NetworkManager.getInstance(context).deleteKnowledge("2", abnormalList.get(index).getId(), index, new AbnormityDeleteCallback(this, index));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onOperate(View view, int position, OperateType type) {
        switch (type) {
            case LOOK:
                // Created once and reused, so it keeps the view passed on the first LOOK.
                if (detailDialog == null) {
                    detailDialog = new HealthContentPopup(context, view);
                }
                detailDialog.setData(abnormalList.get(position).getName(), abnormalList.get(position).getSurvey(), abnormalList.get(position).getCause(), abnormalList.get(position).getSuggestion());
                detailDialog.show();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open detail popup and otherwise finishes the activity; every key
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (detailDialog != null && detailDialog.isShowing()) {
                detailDialog.dismiss();
            } else {

                finish();
            }
        }
        return false;
    }

}
