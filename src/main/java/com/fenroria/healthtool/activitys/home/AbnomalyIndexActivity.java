/*
 * Shows a scrolling list of abnormal indices that the caller passes in as a serializable ArrayList
 * extra. initView binds the views and reads the extra. If there are items, it fills the
 * RecyclerView through AbnormalIndexAdapter and sets an item click listener. If there are none, it
 * switches the LoadDataLayout to its empty state. onDestroy releases the bindings.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.AbnormalIndexAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.AbnomalyIndexListBean;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;

/**
 * Lists the abnormal indices passed in the intent extra ActivityNavigator.codeOk, or shows an empty state
 * when there are none.
 */
public class AbnomalyIndexActivity extends BaseActivity {
	@Bind(R.id.rl_layouts)
	LoadDataLayout rl_layouts;
	@Bind(R.id.rv_anomaly)
	RecyclerView rv_anomaly_index;
	ArrayList<AbnomalyIndexListBean> items;
	private AbnormalIndexAdapter adapter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_anomaly;
	}

	@Override
	public void initView() {
		super.initView();
		// Must run before any use of rl_layouts or rv_anomaly_index, which stay null until bound.
		ButterKnife.bind(this);
		initTitleBar(false, "检验异常指标", null, null, 0, 0, null);

		//接受数据
		items = (ArrayList<AbnomalyIndexListBean>) getIntent().getSerializableExtra(ActivityNavigator.codeOk);
		// A missing extra (null) and an empty list both take the empty-state branch; the cast
		// checks only that the extra is an ArrayList, not the type of its elements.
		if (items != null && items.size() > 0) {
			adapter = new AbnormalIndexAdapter(R.layout.item_abnomaly_index, items);
			LinearLayoutManager llm = new LinearLayoutManager(context);
			adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
			rv_anomaly_index.setLayoutManager(llm);
			rv_anomaly_index.setAdapter(adapter);
			adapter.setOnItemClickListener(new AbnomalyIndexItemClickListener(this));
		} else {
			// 12: empty-state view
			rl_layouts.setStateLayout(12);
			rl_layouts.setEmptyText("暂无任何异常指标");
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}
}
