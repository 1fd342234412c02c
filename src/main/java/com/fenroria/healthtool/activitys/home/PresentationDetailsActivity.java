/*
 * Shows a health check report as a tabbed pager and, when the report allows it, a consultation
 * input area. initView reads the report from the intent and builds two to four fragments with
 * matching titles in a fixed order. It hands both lists to a FragmentTabAdapter, lets the
 * TabLayout create one tab per page, then records which tab holds which page so icons can be
 * changed later. The submit button and the message area both go to sendMessage, which stores the
 * typed text and posts OpenChatRunnable.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.pager.FragmentTabAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.ReportDetailsInfoBean;
import com.fenroria.healthtool.bean.personal.ConsultationListBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.fragments.home.DoctorFragment;
import com.fenroria.healthtool.fragments.home.OverviewFragment;
import com.fenroria.healthtool.fragments.home.PersonalFragment;
import com.fenroria.healthtool.fragments.home.ProjectFragment;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 报告详情
 */
public class PresentationDetailsActivity extends BaseActivity implements
		View.OnClickListener {
	@Bind(R.id.vp_presentation)
	NoScrollViewPager vp_presentation;
	@Bind(R.id.tv_consultation)
	TextView tv_consultation;
	@Bind(R.id.tab_layout)
	TabLayout tab_layout;
	@Bind(R.id.tv_message)
	TextView tv_message;
	@Bind(R.id.et_content)
	EditText et_content;
	@Bind(R.id.tv_submit)
	TextView tv_submit;
	@Bind(R.id.ll_layout)
	LinearLayout ll_layout;
	@Bind(R.id.fl_message)
	FrameLayout fl_message;

	private FragmentTabAdapter pagerAdapter;
	/** 存放2到4个Fragment */
	private ArrayList<Fragment> fragments;
	/** 各标签页，没有对应页面时为null */
	TabLayout.Tab personalTab;
	TabLayout.Tab overviewTab;
	TabLayout.Tab doctorTab;
	TabLayout.Tab projectTab;
	// 体检者
	private PersonalFragment personalFragment;
	// 体检综述
	OverviewFragment overviewFragment;
	// 医生建议
	DoctorFragment doctorFragment;
	// 体检项目
	private ProjectFragment projectFragment;

	private ArrayList<String> titles = new ArrayList<>();
	// 存放2到4个标题

	ReportDetailsInfoBean report;
	ConsultationListBean consultationList;
	/**
	 * Text of et_content at the last submit or message click; null before that.
	 */
	String content;
	private UserBean user;

	@Override
	public int getLayoutId() {
		return R.layout.activity_presentation_details;
	}

	@Override
	public void initView() {
		super.initView();
		ButterKnife.bind(this);
		initTitleBar(false, "报告详情", null,
				"健康问题", 0, 0, this);
		fl_message.setOnClickListener(this);
		// May be null; then only the personal and project pages exist and no consultations are
		// requested.
		report = (ReportDetailsInfoBean) getIntent().getSerializableExtra("data");
		fragments = new ArrayList<>();
		projectFragment = ProjectFragment
				.newInstance(report);
		personalFragment = PersonalFragment
				.newInstance(report);
		fragments.add(personalFragment);
		vp_presentation.setNoScroll(true);
		titles.add("体检者");
		// Pages and titles are added in pairs, so index i of titles names index i of fragments;
		// the personal page is always first and the project page always last.
		if (report != null) {
			if (!TextUtils.isEmpty(report.getSummarize())) {
				overviewFragment = OverviewFragment
						.newInstance(report.getSummarize());
				titles.add("体检综述");
				fragments.add(overviewFragment);
			}
			if (!TextUtils.isEmpty(report.getSuggest())) {
				doctorFragment = DoctorFragment
						.newInstance(report.getSuggest());
				titles.add("医生建议");
				fragments.add(doctorFragment);
			}
			// 1: 支持咨询；0: 不支持咨询
			if ("1".equals(report.getCounselOn())
					&& !"-1".equals(report.getCounselDateLimit())) {
				ll_layout.setVisibility(View.VISIBLE);
				loadConsultations();
			} else {
				if ("0".equals(report.getCounselOn())) {
					tv_consultation.setText("该体检中心暂不支持报告咨询");
				}
					tv_consultation.setVisibility(View.VISIBLE);
			}
		}
		titles.add("体验项目");
		fragments.add(projectFragment);
		pagerAdapter = new FragmentTabAdapter(
				getSupportFragmentManager(), titles, fragments);
		vp_presentation.setAdapter(pagerAdapter);
		tab_layout.setupWithViewPager(vp_presentation);
		// setupWithViewPager creates the tabs from the adapter in page order, so each tab's index
		// depends on which optional pages exist. Example: suggest set but summarize empty gives
		// personal, doctor, project, so doctorTab is 1, projectTab is 2 and overviewTab stays
		// null.
		personalTab = tab_layout.getTabAt(0);
		if (overviewFragment != null && doctorFragment != null) {
			overviewTab = tab_layout.getTabAt(1);
			doctorTab = tab_layout.getTabAt(2);
			projectTab = tab_layout.getTabAt(3);
		} else if (overviewFragment == null && doctorFragment == null) {
			projectTab = tab_layout.getTabAt(1);
		} else if (overviewFragment == null && doctorFragment != null) {
			doctorTab = tab_layout.getTabAt(1);
			projectTab = tab_layout.getTabAt(2);
		} else if (overviewFragment != null && doctorFragment == null) {
			overviewTab = tab_layout.getTabAt(1);
			projectTab = tab_layout.getTabAt(2);
		}
		// The pager starts on page 0, so the personal tab gets the orange icon and the others
		// gray.
		if (personalTab != null) {
			personalTab.setIcon(R.drawable.icon_personal_orange);
		}
		if (overviewTab != null) {
			overviewTab.setIcon(R.drawable.icon_overview_gray);
		}
		if (doctorTab != null) {
			doctorTab.setIcon(R.drawable.icon_personal_gray);
		}
		if (projectTab != null) {
			projectTab.setIcon(R.drawable.icon_project_gray);
		}
		vp_presentation.addOnPageChangeListener(new PageChangeTabIconListener(this));
	}

	/**
	 * 加载咨询列表
	 */
	private void loadConsultations() {
		if (user == null) {
			user = UserSession.userInfoStore
					.load(context);
		}
		// Asks for the first page of up to 100 consultations for this report, in ascending order.
		// report is non-null here because initView calls this only inside its null check.
		Map<String, Object> map = new HashMap<>();
		map.put("_BIZCODE", "0006");
		map.put("reportId", report.getId());
		map.put("_TOKEN", user.getToken());
		map.put("clientId", user.getClientId());
		map.put("count", 100);
		map.put("page", 1);
		map.put("ascSort", "1");
		HttpRequestManager.getInstance().getWithParams(context, "",
				false, "https://service.example/1/counsel/counsel.json", ConsultationListBean.class, map,
				new ConsultationCallback(this));
	}


	@Override
	public void initListeners() {
		super.initListeners();
		tv_submit.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	/** 将所有标签图标置为灰色 */
	final void resetTabIcons() {
		// Tabs left null because their page is absent are skipped, so this holds for every page
		// layout.
		if (personalTab != null) {
			personalTab.setIcon(R.drawable.icon_personal_gray);
		}
		if (overviewTab != null) {
			overviewTab.setIcon(R.drawable.icon_overview_gray);
		}
		if (doctorTab != null) {
			doctorTab.setIcon(R.drawable.icon_personal_gray);
		}
		if (projectTab != null) {
			projectTab.setIcon(R.drawable.icon_project_gray);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_submit:
				sendMessage(v);
				break;
			// fl_right is not a bound view; this activity is the listener passed to initTitleBar
			// with the 健康问题 label. The report id goes along only when a report exists.
			case R.id.fl_right:
				Intent healthProblemIntent = new Intent(context,
						HealthProblemActivity.class);
				if (report != null) {
					healthProblemIntent.putExtra("reportId", report.getId());
				}
				startActivity(healthProblemIntent);
				break;
			case R.id.fl_message:
				sendMessage(v);
				break;
		}
	}

	private void sendMessage(View v) {
		// The text is read before the keyboard is hidden and kept in content. OpenChatRunnable,
		// which receives this activity, can reach it there after the 500 ms delay on the calling
		// thread's looper.
		content = et_content.getText().toString();
		KeyboardUtils.hideKeyboard(v, context);
		new Handler().postDelayed(new OpenChatRunnable(
				this), 500);
	}
}
