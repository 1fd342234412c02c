/*
 * Lists past abnormal situations from a serializable ArrayList extra through
 * AbnormalSituationAdapter with a click listener. When the extra is null or empty, it falls back
 * to an empty-state message. It shares activity_anomaly and the same view ids with the other
 * abnormal-list screens. Like AbnormalFactorActivity, it routes back presses through onKeyDown to
 * close an open popup before finishing.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.AbnormalSituationAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.AbnormalSituationListBean;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.views.HealthContentPopup;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;

/**
 * Shows past abnormal situations passed in the intent extra ActivityNavigator.codeOk. Unlike the other
 * list screens, it sets no load animation.
 */
public class AbnormalSituationActivity extends BaseActivity {

	@Bind(R.id.rl_layouts)
	LoadDataLayout rl_layouts;
	@Bind(R.id.rv_anomaly)
	RecyclerView rv_abnormal_situation;
	ArrayList<AbnormalSituationListBean> items;
	private AbnormalSituationAdapter adapter;
	HealthContentPopup popup;

	@Override
	public int getLayoutId() {
		return R.layout.activity_anomaly;
	}

	@Override
	public void initView() {
		super.initView();
		ButterKnife.bind(this);
		initTitleBar(false, "既往异常情况", null, null, 0, 0, null);
		//接受数据
		items = (ArrayList<AbnormalSituationListBean>) getIntent().getSerializableExtra(ActivityNavigator.codeOk);
		// Null and an empty list are treated alike; the cast checks only that the extra is an
		// ArrayList, not its element type.
		if (items != null && items.size() > 0) {
			LinearLayoutManager llm = new LinearLayoutManager(context);
			adapter = new AbnormalSituationAdapter(R.layout.item_abnormal_situation, items);
			rv_abnormal_situation.setLayoutManager(llm);
			rv_abnormal_situation.setAdapter(adapter);
			adapter.setOnItemClickListener(new AbnormalItemClickListener(this));
		} else {
			// 12: empty-state view
			rl_layouts.setStateLayout(12);
			rl_layouts.setEmptyText("暂无任何异常情况");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	/**
	 * Returns false for every key and never calls super, so only back gets any handling here: it
	 * closes the popup if it is showing, otherwise it finishes.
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
