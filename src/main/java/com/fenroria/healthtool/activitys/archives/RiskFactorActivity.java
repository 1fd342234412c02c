/*
 * Shows the health risk factors handed in by the caller in a swipeable list, with an Add action in
 * the title bar. initView builds the adapter only for a non-empty list, but it installs the swipe
 * menu and its click listener in both cases. deleteFactor asks the network layer to delete one
 * entry by its id and passes the position on to the callback. A row's view action opens a popup
 * with the factor's name, survey, cause and suggestion. The back key closes an open popup first
 * and finishes the activity otherwise.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.archives.AbnormalFactorListAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.home.AbnormalFactorListBean;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.NetworkManager;
import com.fenroria.healthtool.views.HealthContentPopup;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuListView;

import java.util.ArrayList;

/**
 * “健康风险因素”界面
 */

public class RiskFactorActivity extends BaseActivity implements OperateListener {


    //危险因素
    ArrayList<AbnormalFactorListBean> factors;
    @Bind(R.id.lv_anomaly)
    SwipeMenuListView lv_anomaly;
    AbnormalFactorListAdapter adapter;
    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;
    /**
     * Created on the first view action, anchored to the view from that click, and reused for every
     * later one.
     */
    private HealthContentPopup popup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_factor;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "健康风险因素", null, "添加", 0, 0,
                new RiskFactorClickListener(this));

        // The list arrives as a Serializable extra under ActivityNavigator.codeOk; a null or empty list
        // shows the empty state and leaves adapter null.
        factors = (ArrayList<AbnormalFactorListBean>) getIntent()
                .getSerializableExtra(ActivityNavigator.codeOk);
        if (factors != null && factors.size() > 0) {
            adapter = new AbnormalFactorListAdapter(context, factors);
            lv_anomaly.setAdapter(adapter);
            adapter.setOperateListener(this);
        } else {
            rl_layouts.setStateLayout(12);
            rl_layouts.setEmptyText("暂无任何健康风险因素");
        }
        // The menu creator and item listener are attached even when the list is empty and adapter
        // is null.
        RiskFactorSwipeMenuCreator creator = new RiskFactorSwipeMenuCreator(this);
        lv_anomaly.setMenuCreator(creator);
        lv_anomaly.setOnMenuItemClickListener(new RiskFactorMenuClickListener(this));

    }


    /**
     * 删除某条健康风险因素
     *
     * @param position 该条信息的索引位置
     */
    void deleteFactor(int position) {
        // The knowledge type "3" and the entry's id go to deleteKnowledge. The position goes to
        // both the request and RiskFactorDeleteCallback, so factors must still hold that entry at
        // that index.
        NetworkManager.getInstance(context).deleteKnowledge("3",
                factors.get(position).getId(), position,
                new RiskFactorDeleteCallback(this, position));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * 操作item回调
     *
     * @param view     点击的view
     * @param position 点击的页面位置
     * @param type     操作类型
     */
    @Override
    public void onOperate(View view, int position, OperateType type) {
        switch (type) {
            case LOOK:
                if (popup == null) {
                    popup = new HealthContentPopup(context, view);
                }
                // All four texts come from the clicked entry, so position must be a valid index
                // into factors.
                popup.setData(factors.get(position).getName(),
                        factors.get(position).getSurvey(),
                        factors.get(position).getCause(),
                        factors.get(position).getSuggestion());
                popup.show();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            } else {
                finish();
            }
        }
        return false;
    }



}
