/*
 * Lists health risk factors received as a serializable ArrayList extra. It uses
 * AbnormalFactorAdapter with a bottom slide-in animation and an item click listener, or shows an
 * empty-state message when the list is null or empty. Views are bound in initView and unbound in
 * onDestroy. Back presses go through onKeyDown, which closes an open popup before leaving the
 * screen.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.AbnormalFactorAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.AbnormalFactorListBean;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.views.HealthContentPopup;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;

/**
 * Shows the health risk factors passed in the intent extra ActivityNavigator.codeOk. It reuses the
 * activity_anomaly layout that the other abnormal-list screens also use.
 */
public class AbnormalFactorActivity extends BaseActivity {
	@Bind(R.id.rl_layouts)
	LoadDataLayout rl_layouts;
	@Bind(R.id.rv_anomaly)
	RecyclerView rv_abnormal_factor;
	ArrayList<AbnormalFactorListBean> items;
	private AbnormalFactorAdapter adapter;
	/**
	 * Read by onKeyDown; null means there is no popup to dismiss.
	 */
	HealthContentPopup popup;

	@Override
	public int getLayoutId() {
		return R.layout.activity_anomaly;
	}

	@Override
	public void initView() {
		super.initView();
		// Binding comes before the extra is read because both branches below touch bound views.
		ButterKnife.bind(this);
		initTitleBar(false, "健康风险因素", null, null, 0, 0, null);
		//接受数据
		items = (ArrayList<AbnormalFactorListBean>) getIntent().getSerializableExtra(ActivityNavigator.codeOk);
		if (items != null && items.size() > 0) {
			LinearLayoutManager ll = new LinearLayoutManager(context);
			rv_abnormal_factor.setLayoutManager(ll);
			adapter = new AbnormalFactorAdapter(R.layout.item_abnormal_factor, items);
			adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
			rv_abnormal_factor.setAdapter(adapter);
			adapter.setOnItemClickListener(new AbnormalFactorItemClickListener(this));
		} else {
			// 12: empty-state view
			rl_layouts.setStateLayout(12);
			rl_layouts.setEmptyText("暂无任何健康风险因素");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	/**
	 * Back dismisses popup when it is showing and otherwise finishes the activity; super is not
	 * called, and false is returned for every key, back included.
	 */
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
