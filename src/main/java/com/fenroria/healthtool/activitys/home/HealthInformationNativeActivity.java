/*
 * Shows a health article natively, fetched by the id taken from the intent. initView binds the
 * views and sizes the loading layout to the free screen height minus a margin. It sets the
 * layout's state to 11 before loadArticle starts the request, and HealthInfoCallback receives the
 * result. onDestroy destroys the web view, unbinds and clears any image cached in
 * ShowImageWebView.
 */
package com.fenroria.healthtool.activitys.home;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.HealthInformatInfoBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.CacheUtils;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.ShowImageWebView;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 保健资讯原生界面
 *
 */
public class HealthInformationNativeActivity extends BaseActivity{

	@Bind(R.id.tv_titles)TextView tv_titles;
	@Bind(R.id.tv_content)TextView tv_content;
	@Bind(R.id.tv_time)TextView tv_time;
	@Bind(R.id.wb_url)ShowImageWebView wb_url;
	@Bind(R.id.iv_photo)ImageView iv_photo;
	@Bind(R.id.fl_layout)LoadDataLayout fl_layout;
	private String articleId="";//文章ID
	@Override
	public int getLayoutId() {
		return R.layout.activity_health_native;
	}
	@Override
	public void initView() {
		super.initView();
		ButterKnife.bind(this);
		initTitleBar(false, "健康资讯", null, null, 0, 0, null);
		articleId=getIntent().getStringExtra("id");
		setTitleLayoutListener();
		int startMargin=200;
		//获取界面高度
		int ph=KeyboardUtils.getScreenHeight(context);
		//减去状态栏高度，减去标题栏高度
		ph=ph-titleHeight-KeyboardUtils.getStatusBarHeight(context)-startMargin;
		// Worked example: a 1920 px screen with a 150 px title bar and a 60 px status bar gives
		// 1920-150-60-200 = 1510 px of minimum height.
		fl_layout.setMinimumHeight(ph);
		fl_layout.setStateLayout(11);
		loadArticle();
	}
	/**
	 * 加载文章
	 */
	final void loadArticle(){
		Map<String,Object> params=new HashMap<>();
		params.put("_BIZCODE", "0046");
		params.put("id", articleId);
		HttpRequestManager.getInstance().getWithParams(this, "数据获取中...",
				false, "https://healthtool.example/1/xnhealthtool/xnhealthtool.json", 
				HealthInformatInfoBean.class, params, new HealthInfoCallback(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		wb_url.destroy();
		ButterKnife.unbind(this);
		if(ShowImageWebView.cachedImage!=null){
			CacheUtils.clear(ShowImageWebView.cachedImage);
		}
	}
}
