/*
 * Lets the user pick health risk factors or an ailment from a searchable list, depending on the
 * type extra: "risk" allows several factors, and any other value allows one ailment. initView
 * fills the list from the local database and carries over rows stored as selected; when the table
 * is empty it shows a loading state and requests the catalogue from the server. Search-box text
 * changes filter rows by name substring or pinyin prefix, and pull-to-refresh clears the search
 * and reloads. The confirm action either submits the chosen factors to the server or returns the
 * chosen ailment to the caller.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.archives.RiskFactorListAdapter;
import com.fenroria.healthtool.application.SampleApplicationLike;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.archives.AilmentListBean;
import com.fenroria.healthtool.bean.archives.RiskFactorListBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.dao.AilmentBean;
import com.fenroria.healthtool.dao.RiskFactorBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.PinyinConverter;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.ClearEditText;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 危险因素列表界面
 */

public class RiskFactorListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,View.OnClickListener, ClearEditText.TextAndFocusListener {

    /**
     * Full lists loaded from the database; only the one matching type is filled, and the other
     * stays null.
     */
    ArrayList<RiskFactorBean> factors;
    ArrayList<AilmentBean> ailments;
    @Bind(R.id.et_search)
    ClearEditText et_search;
    RiskFactorListAdapter adapter;
    @Bind(R.id.ll_search)
    LinearLayout ll_search;
    @Bind(R.id.lv_refresh)
    ListView lv_refresh;
    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;
    /**
     * "risk" selects risk-factor mode and every other value selects ailment mode; equals is called
     * on it directly, so the extra must be present.
     */
    String type;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    /**
     * The one chosen ailment in ailment mode; while it is null, confirmation is refused with a
     * warning.
     */
    private AilmentBean selectedAilment;
    private PinyinConverter pinyinHelper;
    //过滤后的危险因素
    ArrayList<RiskFactorBean> filteredFactors = new ArrayList<>();
    //过滤后的病症
    ArrayList<AilmentBean> filteredAilments = new ArrayList<>();
    //选择的危险因素
    ArrayList<RiskFactorBean> selectedFactors = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ailment_list;
    }

    @Override
    public void initView() {
        super.initView();
        pinyinHelper = PinyinConverter.getInstance();
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");

        sw_refresh.setColorSchemeResources(R.color.text_orange,
                R.color.refresh_red,
                R.color.refresh_green, R.color.refresh_blue);
        sw_refresh.setOnRefreshListener(this);
        initTitleBar(false, "选择列表", null, "确认添加", 0, 0, this);

        if (type.equals("risk")) {
            factors = (ArrayList<RiskFactorBean>) SampleApplicationLike.getDaoSession().getRiskFactorBeanDao().loadAll();
            if (factors == null) {
                factors = new ArrayList<>();
            }
            adapter = new RiskFactorListAdapter(context, factors);
            if (factors != null && factors.size() > 0) {
                // Flagged rows move into selectedFactors and have their flag cleared, so the list
                // opens unmarked while the selection is kept.
                for (int i = 0; i < factors.size(); i++) {
                    if (factors.get(i).isSelected()) {
                        factors.get(i).setSelected(false);
                        selectedFactors.add(factors.get(i));
                    }
                }
                adapter.setItems(factors);
            } else {
                // With no stored rows, the layout switches to state 11 and loadData requests the
                // catalogue, whose reply goes to RiskFactorListLoadCallback.
                rl_layouts.setStateLayout(11);
                loadData();
            }
        } else {
            ailments = (ArrayList<AilmentBean>) SampleApplicationLike.getDaoSession().getAilmentBeanDao().loadAll();
            if (ailments == null) {
                ailments = new ArrayList<>();
            }
            adapter = new RiskFactorListAdapter(context, ailments);
            if (ailments != null && ailments.size() > 0) {
                // If several stored ailments are flagged, the last one becomes selectedAilment,
                // and all flags are cleared.
                for (int i = 0; i < ailments.size(); i++) {
                    if (ailments.get(i).getIsSelected()) {
                        ailments.get(i).setIsSelected(false);
                        selectedAilment = ailments.get(i);
                    }
                }
                adapter.setItems(ailments);
            } else {
                rl_layouts.setStateLayout(11);
                loadData();
            }
        }

        lv_refresh.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        et_search.setOnFocusChangeListener(this);
        // Item operations and list scrolling are handled by listeners that hold this activity;
        // adapter must already exist from initView.
        adapter.setOperateListener(new RiskFactorListItemOperateListener(this));
        lv_refresh.setOnScrollListener(new RiskFactorListScrollListener(this));
    }

    /**
     * 为当前选择的危险因素做标记，或者取消标记
     *
     * @param index    先中的危险因素的位置
     * @param tempList 当前可操作的集合
     */
    void toggleSelection(int index, ArrayList<RiskFactorBean> tempList) {
        // A marked row is removed from selectedFactors and unmarked, and an unmarked row is added
        // and marked. tempList is the list currently shown, possibly the filtered one, so index
        // refers to its positions.
        if (tempList.get(index).isSelected()) {
            selectedFactors.remove(tempList.get(index));
            tempList.get(index).setSelected(false);
        } else {
            selectedFactors.add(tempList.get(index));
            tempList.get(index).setSelected(true);
        }
        adapter.setItems(tempList);
    }

    /**
     * 选择一个病症
     *
     * @param index    用户选择的项目
     * @param tempList 当前展示的集合
     */
    final void selectAilment(int index, ArrayList<AilmentBean> tempList) {
        // Every row in the shown list is unflagged before the chosen one is marked, so at most one
        // row of tempList ends up flagged.
        for (int j = 0; j < tempList.size(); j++) {
            tempList.get(j).setIsSelected(false);
        }
        tempList.get(index).setIsSelected(true);
        selectedAilment = tempList.get(index);
        adapter.setItems(tempList);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * 加载数据
     */
    final void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Risk mode requests knowledge type "3" and ailment mode "2", and the reply is parsed as
        // RiskFactorListBean or AilmentListBean to match.
        String knowledgeTypeCode = "";
        if (type.equals("risk")) {
            knowledgeTypeCode = "3";
        } else {
            knowledgeTypeCode = "2";
        }
        map.put("_BIZCODE", "0064");
        map.put("knowledgeTypeCode", knowledgeTypeCode);
        // A single page of size 100000 fetches the whole catalogue in one call.
        map.put("paginationSize", 100000);
        map.put("paginationNo", 1);
        HttpRequestManager.getInstance().getWithParams(context,
                "", false,
                "https://health.example/1/api/api.json",
                type.equals("risk") ? RiskFactorListBean.class : AilmentListBean.class, map,
                new RiskFactorListLoadCallback(this));
    }

    /**
     * 下拉刷新时回调
     */
    @Override
    public void onRefresh() {
        // The search text is cleared before reloading so the refreshed list is not left filtered.
        et_search.setText("");
        loadData();
    }

    /**
     * 输入框的焦点状态回调
     *
     * @param view     焦点位于的view
     * @param hasFocus 是否获取到焦点
     */
    @Override
    public void onInputFocusChange(View view, boolean hasFocus) {

    }

    /**
     * 输入框的输入内容回调
     *
     * @param view    输入框
     * @param charSeq 值
     */
    @Override
    public void onInputTextChanged(View view, String charSeq) {
        filter(charSeq);
    }

    /**
     * 根据输入框中的内容查询数据
     *
     * @param keyword 搜索的内容
     */
    private void filter(String keyword) {
        // Marked rows are kept in selectedFactors and stay marked while the list is rebuilt.
        if (type.equals("risk")) {
            // Rows flagged while shown are added to selectedFactors unless already present, so
            // this step adds no duplicates.
            for (int i = 0; i < factors.size(); i++) {
                if (factors.get(i).isSelected() && !selectedFactors.contains(factors.get(i))) {
                    selectedFactors.add(factors.get(i));
                }
            }
            ArrayList<RiskFactorBean> tempList = new ArrayList<>();
            //tc为空表示没有搜索条件
            if (TextUtils.isEmpty(keyword)) {
                // An empty keyword shows the full list itself rather than a copy, so later flag
                // changes act on factors directly.
                tempList = factors;
                filteredFactors.clear();
            } else {
                tempList.clear();
                for (RiskFactorBean factor : factors) {
                    //名称中含有指定的字符，或者拼音是以指定字符开头
                    String factorStr = factor.getName();
                    // A row matches if its name contains keyword or its pinyin starts with keyword;
                    // both tests are case-sensitive, and getName must not return null.
                    if (factorStr.indexOf(keyword) != -1 ||
                            pinyinHelper.toPinyin(factorStr).startsWith(keyword)) {
                        // Because the name test runs first, keyword 血 adds every row whose name
                        // contains 血 without computing its pinyin.
                        tempList.add(factor);
                    }
                }
                // filteredFactors holds the latest non-empty search result and is cleared when the
                // keyword becomes empty.
                filteredFactors = tempList;
            }
            adapter.setItems(tempList);
        } else {
            // Every flagged ailment is unflagged and the last becomes selectedAilment, so the
            // choice survives the search but loses its mark in the list.
            for (int i = 0; i < ailments.size(); i++) {
                if (ailments.get(i).getIsSelected()) {
                    ailments.get(i).setIsSelected(false);
                    selectedAilment = ailments.get(i);
                }
            }
            ArrayList<AilmentBean> tempList = new ArrayList<>();
            if (TextUtils.isEmpty(keyword)) {
                tempList = ailments;
                filteredAilments.clear();
            } else {
                tempList.clear();
                for (AilmentBean ailment : ailments) {
                    //名称中含有指定的字符，或者拼音是以指定字符开头
                    String ailmentStr = ailment.getName();
                    if (ailmentStr.indexOf(keyword) != -1 ||
                            pinyinHelper.toPinyin(ailmentStr).startsWith(keyword)) {
                        tempList.add(ailment);
                    }
                }
                filteredAilments = tempList;
            }
            adapter.setItems(tempList);
        }
        lv_refresh.smoothScrollToPosition(0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only clicks from the view with id fl_right act; all others are ignored.
            case R.id.fl_right:
                //添加选择的危险因素或者病症
                if (type.equals("risk")) {
                    // At least one factor must be chosen before submitting; otherwise a snackbar
                    // warning is shown on the title text.
                    if (selectedFactors == null || selectedFactors.size() == 0) {
                        ToastUtil.showWarningSnackbar(titleText, "请选择要添加的健康危险因素");
                    } else {
                        submitFactors();
                    }
                } else {
                    if (selectedAilment == null) {
                        ToastUtil.showWarningSnackbar(titleText, "请选择要添加的疾病");
                    } else {
                        // The chosen ailment goes back under "bean" with result code 1000, and the
                        // screen closes.
                        Intent data = new Intent(context, AddAilmentActivity.class);
                        data.putExtra("bean", selectedAilment);
                        setResult(1000, data);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交所选中的健康风险因素
     */
    private void submitFactors() {
        // Each chosen factor becomes one JSON object with its id as knowledgeId and empty well and
        // diagnosisDate; for example, three chosen factors give a three-element knowledgeList.
        JSONArray array = new JSONArray();
        for (int i = 0; i < selectedFactors.size(); i++) {
            JSONObject json = new JSONObject();
            json.put("well", "");
            json.put("diagnosisDate","");
            json.put("knowledgeId", selectedFactors.get(i).getId());
            array.add(json);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("_BIZCODE", "0065");
        map.put("knowledgeList", array);
        map.put("_TOKEN", UserSession.userInfoStore.load(context).getToken());
        map.put("clientId", UserSession.userInfoStore.load(context).getClientId());
        // The whole map is serialized into one JSON string and handed to requestWithString, unlike
        // the map-based calls elsewhere.
        JSONObject data = new JSONObject(map);
        HttpRequestManager.getInstance().requestWithString(context,
                "正在添加危险因素...",true, "https://health.example/1/api/api.json",
                BaseResponse.class, data.toString(), new RiskFactorAddCallback(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Once the window has focus, ll_search has been measured. Its height sizes a blank,
        // non-selectable header and places the refresh indicator's end offset 30 pixels beyond it.
        if (hasFocus) {
            View view = new View(context);
            int height = ll_search.getMeasuredHeight();
            view.setMinimumHeight(height);
            sw_refresh.setProgressViewOffset(true, 0, height + 30);
            // Focus can be gained many times, so this check adds the header only once.
            if (lv_refresh.getHeaderViewsCount() == 0) {
                lv_refresh.addHeaderView(view, null, false);
            }
        }
    }
}
