/*
 * Lists the signed-in user's unclaimed reports with pull-to-refresh and lets the user claim one,
 * claim several at once, or transfer one to another phone number. Reports come from the intent, or
 * from a network request when none are passed. updateMostCommon finds the call name with the most
 * reports. That count decides whether a header with a batch-claim button appears, and on the first
 * pass that person's reports are preselected into checkedReports. A claim first loads the user's
 * relationships. collarWithRelation then posts one row, and batchCollar posts every checked report
 * with the chosen relationship.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.PreferenceUtils;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.adapter.home.UnclaimedAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.home.RelationshipBean;
import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.bean.home.UnclaimedListBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.FormHelper;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.CollarSuccessDialog;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.PresentationSelectPopup;
import com.fenroria.healthtool.views.PrivacyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the click listener for the title bar, the batch panel and the header button, and as
 * the adapter's OperateListener for row actions.
 */
public class UnReceivesPresentationActivity extends BaseActivity implements View.OnClickListener, OperateListener{

    /**
     * This list is shared with the adapter. Selection flags are stored on the beans themselves,
     * and checkedReports holds references to the same bean objects.
     */
    ArrayList<UnclaimedBean> reports;
    UserBean user;
    UnclaimedAdapter adapter;
    private String listType;
    public static boolean firstVisit =true;

    int clickPosition;
    @Bind(R.id.lv_refresh)
    ListView lv_presentation;
    @Bind(R.id.fl_layout)
    FrameLayout fl_layout;
    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;

    ArrayList<UnclaimedBean> selectedReports;
    ArrayList<String> relationNames;

    private PrivacyDialog transferDialog;
    CollarSuccessDialog successDialog;
    private View headerView;
    private TextView headerText;
    private TextView collarButton;
    /**
     * Reports ticked for batch claiming, in the order they were ticked. onOperate adds and removes
     * entries, and updateMostCommon fills the list on its first pass only.
     */
    ArrayList<UnclaimedBean> checkedReports = new ArrayList<> ();
    private PresentationSelectPopup relationPicker;
    /**
     * Set to true by hideBatchPanel and to false when the tv_collar click opens the panel.
     */
    boolean batchCollapsed = false;
    PrivacyDialog spareTransferDialog = null;
    /**
     * The largest number of reports that share one call name, along with that name.
     * updateMostCommon resets and rebuilds both on every call.
     */
    private int maxDuplicateCount = 0;
    private String mostCommonName = "";
    /**
     * Limits the automatic preselection in updateMostCommon to its first run.
     */
    private boolean firstRefresh=true;
    private View emptyView;
    private TextView lookText;
    private TextView handCollarText;
    private TextView callPhoneText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_presentation_list;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The user record supplies the token, the client id and the current phone number for the
        // claim and transfer requests.
        user=UserSession.userInfoStore.load(context);
        listType = getIntent().getStringExtra("type");
        reports= (ArrayList<UnclaimedBean>) getIntent().getSerializableExtra (ActivityNavigator.codeOk);
        initTitleBar(false, "待领取的报告", null,"查看报告",0,0,this);
        setRightTextColorRes(R.color.text_orange);
        // The adapter is built around this list, so a missing extra is replaced with an empty list
        // before the adapter is created.
        if(reports==null){
            reports= new ArrayList<>();
        }
        adapter=new UnclaimedAdapter(context,reports);
        lv_presentation.setAdapter(adapter);
        adapter.setOperateListener (this);

        if (reports != null && reports.size() > 0) {
            //data init
            this.refreshHeader ();
        } else {
            //query data by network
            rl_layouts.setStateLayout(11);
            loadUnclaimedList ();
        }
        fl_layout.setOnClickListener(this);

        sw_refresh.setColorSchemeResources(R.color.text_orange,R.color.refresh_red,R.color.refresh_green,
                R.color.refresh_blue);
        // Pull-to-refresh is handled by UnReceivesRefreshListener, which holds a reference to this
        // activity.
        sw_refresh.setOnRefreshListener (new UnReceivesRefreshListener(this));
    }

    @Override
    protected void onResume() {
        // The first-visit tip check runs on every resume, not only when the activity is created.
        super.onResume();
        showFirstTip();
    }

    final void showFirstTip(){
        // The isfirst preference defaults to true when it is unset. The tip is posted after 1000
        // ms, and only if at least one report is listed.
        boolean isFirst= (boolean) PreferenceUtils.getPref(context,"isfirst",true);
        if(isFirst&&reports!=null&&reports.size()>0){
            new Handler().postDelayed(new FirstRunRunnable(this),1000);
        }
    }

    /** 找出报告最多的领取人姓名，首次时默认勾选其报告*/
    private void updateMostCommon(){
        // Each name is counted at its first occurrence, because the inner loop only looks forward.
        // For the names A,B,A,B,B the counts at i=0..3 are 2,3,1,2, so maxDuplicateCount becomes 3
        // and mostCommonName becomes B. With fewer than two reports the loops do not run and
        // maxDuplicateCount stays 0.
        maxDuplicateCount = 0;mostCommonName = "";
        int duplicateCount = 1;
        for(int i=0;i<reports.size()-1;i++){
            duplicateCount=1;
            for(int j=i+1;j<reports.size();j++){
                if(reports.get(i).getCallName().equals(reports.get(j).getCallName())){
                    duplicateCount++;
                }
            }
            if(maxDuplicateCount<duplicateCount){
                maxDuplicateCount=duplicateCount;
            }
        }
        for(int i=0;i<reports.size()-1;i++){
            duplicateCount=1;
            for(int j=i+1;j<reports.size();j++){
                if(reports.get(i).getCallName().equals(reports.get(j).getCallName())){
                    duplicateCount++;
                }
            }
            // On a tie, the name assigned last is kept. For A,A,B,B, both A at index 0 and B at
            // index 2 count 2, so the result is B.
            if(duplicateCount==maxDuplicateCount){
                mostCommonName=reports.get(i).getCallName();
            }
        }
        // On the first pass, every report with the chosen name is marked selected and added to
        // checkedReports. Later passes leave the selection unchanged.
        if(firstRefresh){
            for(int i=0;i<reports.size();i++){
                if(mostCommonName.equals(reports.get(i).getCallName())){
                    reports.get(i).setSelected(true);
                    UnclaimedBean selectedReport=reports.get(i);
                    checkedReports.add(selectedReport);
                }
            }
        }
        firstRefresh=false;
        adapter.setItems(reports);
    }

    /**
     * The header is inflated and added at most once, and only when some name has more than one
     * report. Its text is rewritten on every call once it exists; for three reports named B it
     * reads "B  有3份未领取的报告,您可以".
     */
    final void refreshHeader(){
        updateMostCommon ();
        if (headerView == null && maxDuplicateCount > 1) {
            headerView = LayoutInflater.from (context).inflate (R.layout.layout_unreceives_presentation_head,null);
            headerText = (TextView) headerView.findViewById (R.id.tv_content);
            collarButton = (TextView) headerView.findViewById (R.id.tv_collar);
            collarButton.setOnClickListener (this);
            lv_presentation.addHeaderView (headerView);
        }
        if (headerText != null) {
            headerText.setText (mostCommonName + "  有" + maxDuplicateCount + "份未领取的报告,您可以");
        }
        adapter.setItems (reports);
    }

    /** 获取待领取的报告列表*/
    final void loadUnclaimedList(){
        // Requests the list through HealthRepository, parsed as UnclaimedListBean. The result goes
        // to UnReceivesListCallback.
        HealthRepository.getInstance ().requestData (context,"0048",UnclaimedListBean.class,
                false,new UnReceivesListCallback(this));
    }

    final void showEmptyView(){
        // Pull-to-refresh is turned off while the empty state is shown. Each call inflates a new
        // empty view and adds it to rl_layouts.
        sw_refresh.setEnabled (false);
        emptyView= LayoutInflater.from (context).inflate (R.layout.layout_unreceives_presentation_emptyview,null);
        lookText = (TextView) emptyView.findViewById (R.id.tv_look);
        handCollarText = (TextView) emptyView.findViewById(R.id.tv_hand_collar);
        callPhoneText = (TextView) emptyView.findViewById(R.id.tv_call_phone);
        // Each line is plain text followed by a tappable, coloured, underlined phrase. ActionSpan
        // tells the three lines apart by the id of the TextView that was tapped.
        setClickableText(lookText,"2. 已领取的报告,请在已领取的报告中","查看");
        setClickableText(handCollarText,"3. 如您注册的手机号与体检报告预留的手机号不一致，请使用","手动领取");
        setClickableText(callPhoneText,"4. 以上操作仍未解决您的问题，请在周一至周五8:30-18:00  致电人工客服:","400-0000-000");
        rl_layouts.addView (emptyView);
    }

    private void setClickableText(TextView view,String str1,String str2){
        // The spans cover only str2. For the first empty-view line, str1 is 19 characters and str2
        // is 2, so start is 19 and end is 21.
        int start=str1.length ();
        int end=str1.length ()+str2.length ();
        view.setText (str1+str2);
        SpannableStringBuilder style=new SpannableStringBuilder(str1+str2);
        //显示 热点文字块 对热点文字设置颜色
        style.setSpan (new ForegroundColorSpan (Color.parseColor ("#4eb8f6")),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置 热点文字块 点击action
        style.setSpan(new ActionSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置下划线
        style.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将点击活动放入TextView中,必须否则无法响应点击事件
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // This replaces the plain text set above with the styled copy, which carries the spans.
        view.setText(style);
    }

    /************热点文字块 事件***********************/
    private class ActionSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {

            // The id of the tapped TextView selects the action, so the span only acts inside the
            // three empty-view TextViews. Any other id does nothing.
            switch(widget.getId()){
                case R.id.tv_hand_collar:
                    Intent intentHand=new Intent(context,ManualCollarActivity.class);
                    startActivity(intentHand);
                    break;
                case R.id.tv_look:
                    openPresentationList();
                    break;
                case R.id.tv_call_phone:
                    // ACTION_DIAL only puts the number into the dialer; the user still has to
                    // place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + "400-0000-000"));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No dialer app is installed; the tap is ignored.
                    }
                    break;
            }
        }

        /**
         * Left empty so that ClickableSpan's default link colour and underline are not applied.
         * The colour and underline come from the separate spans added in setClickableText.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the four view fields that were bound in initView.
        ButterKnife.unbind(this);
    }

    /** 发送类型为 UnReceiveList 的广播*/
    final void sendUnReceiveBroadcast(){
        // Sent with sendBroadcast under the action 102, with type UnReceiveList and
        // isStartActivity set to false as extras.
        Intent intent=new Intent("102");
        intent.putExtra("type","UnReceiveList");
        intent.putExtra("isStartActivity",false);
        sendBroadcast(intent);
    }

    final void refreshList(){
        // With one report or none, the batch panel is hidden and the header is removed. With more,
        // the counts are recomputed: the header shows the new leading name, or is removed if no
        // name repeats. Once updateMostCommon has run, firstRefresh is false, so this recount does
        // not preselect again.
        if (reports == null || reports.size() <= 1) {
            hideBatchPanel();
            if (lv_presentation.getHeaderViewsCount () > 0 && headerView != null) {
                lv_presentation.removeHeaderView (headerView);
            }
        } else {
            updateMostCommon();
            if (maxDuplicateCount>1){
                headerText.setText (mostCommonName + "  有" + maxDuplicateCount + "份未领取的报告,您可以");
            }else {
                hideBatchPanel ();
                if (lv_presentation.getHeaderViewsCount () > 0 && headerView != null) {
                    lv_presentation.removeHeaderView (headerView);
                }
            }
        }
    }

    /** 打开列表*/
    private void openPresentationList(){
        // If the intent had no type extra, opens PresentationListActivity with the current
        // reports. If a type was given, this screen just finishes.
        if(listType==null){
            Intent intent=new Intent(context,PresentationListActivity.class);
            intent.putExtra("type","Presentation");
            intent.putExtra(ActivityNavigator.codeOk,reports);
            startActivity(intent);
        }else{
            finish();
        }
    }

    /** 显示转发弹窗*/
    private void showTransferDialog(final UnclaimedBean report){
        // The dialog is built on first use, with input limited to digits. Later calls point its
        // submit at this report and show the same dialog again.
        if (transferDialog==null){
            transferDialog=new PrivacyDialog(context,false);
            transferDialog.setPrivacyContent ("将报告转给他人", "转给他人后,您将看不到此份报告了",
                    "领取人的手机号码", R.drawable.icon_message_info,
                    new UnclaimedItemClickListener(this,report));
            transferDialog.showPrivacyDialog();
            transferDialog.contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            transferDialog.submitButton.setOnClickListener(new UnclaimedItemClickListener(this,report));
            transferDialog.showDialog();
        }
    }

    /** 转发*/
    void submitTransfer(final UnclaimedBean report){
        // Reads the number from transferDialog, so showTransferDialog must already have built the
        // dialog. A valid phone number closes the dialog and posts the transfer with the user's
        // token, client id, current phone number and the report id. Any other input only shows a
        // toast and leaves the dialog open.
        String number=transferDialog.contentEdit.getText().toString().trim();
        if(FormHelper.getInstance(context).isPhoneNumber(number)){
            transferDialog.dismissDialog();
            Map<String,Object> params=new HashMap<>();
            params.put("_BIZCODE","2004");
            params.put("_TOKEN",user.getToken());
            params.put("clientId",user.getClientId());
            params.put("id",report.getId());
            params.put("oldMobilePhoneNo",user.getUser().getMobilePhone());
            params.put("mobilePhoneNo",number);
            HttpRequestManager.getInstance().postWithParams(context, "数据提交中...", true, "https://api.example/2/service/service.json", BaseResponse.class, params,
                    new UnclaimedSubmitCallback(this,report));
        }else{
            ToastUtil.showToast(context,"请输入正确的手机号码");
        }
    }

    private void hideBatchPanel(){
        // Acts only while the panel is on screen, so repeated calls do nothing. It resets the
        // header button to 批量领取 so the next tap reopens the panel, turns off row selection, and
        // plays the hide animation.
        if(fl_layout.isShown()){
            batchCollapsed=true;
            if (collarButton!=null){
                collarButton.setText ("批量领取");
            }
            adapter.setSelectMode(false);
            startPopupAnimation(R.anim.anim_popup_hide);
        }
    }

    @Override
    public void onClick(View v) {
        // fl_right opens the report list. A tap on the batch panel starts a claim with -1 instead
        // of a row position.
        switch (v.getId()){
            case R.id.fl_right:
                openPresentationList();
                break;
            case R.id.fl_layout:
                collarReport(-1);
                break;
            case R.id.tv_collar:
                {
                    // The button text holds the toggle state. 批量领取 means the panel is closed, so a
                    // tap shows the panel, sets the text to 取消 and turns on row selection. Any
                    // other text closes the panel.
                    if (collarButton.getText ().toString ().equals ("批量领取")) {
                        fl_layout.setVisibility (View.VISIBLE);
                        batchCollapsed = false;
                        collarButton.setText ("取消");
                        adapter.setSelectMode (true);
                        startPopupAnimation(R.anim.anim_popup_show);
                    } else {
                        hideBatchPanel();
                    }
                }
                break;
        }
    }

    @Override
    public void onOperate(View view, int position, OperateType type) {
        // Positions come from the adapter and index reports directly. SELECTED appends the bean to
        // checkedReports, and UNSELECTED removes one equal entry. Both re-set the adapter's items
        // so the rows are redrawn.
        switch (type) {
            case COLLAR:
                collarReport(position);
                break;
            case TURN:
                showTransferDialog(reports.get(position));
                break;

            case SELECTED:
                reports.get(position).setSelected(true);
                UnclaimedBean checkedReport = reports.get(position);
                checkedReports.add(checkedReport);
                adapter.setItems(reports);
                break;
            case UNSELECTED:
                reports.get(position).setSelected(false);
                checkedReports.remove(reports.get(position));
                adapter.setItems(reports);
                break;
        }
    }

    /** 领取*/
    private void collarReport(int position){
        // Loads the user's relationships first. RecordListCallback receives them along with the
        // position, which is -1 when the claim starts from the batch panel.
        HealthRepository.getInstance ().loadRelationships (context,new RecordListCallback(this,position));
    }

    /** update PresentationSelectPopup Relation*/
    void showRelationPicker(ArrayList<RelationshipBean> relations){
        // The names list starts with 新增家庭成员, so picker index 0 is that option and index i+1 is
        // relations.get(i). A null or empty relations list leaves the previous names in place.
        if(relationNames==null){
            relationNames = new ArrayList<>();
        }
        if(relations!=null&&relations.size ()>0) {
            relationNames.clear();
            relationNames.add("新增家庭成员");
            for(int i=0;i<relations.size();i++){
                relationNames.add(relations.get(i).getRelationUserName());
            }
        }
        if (relationPicker == null) {
            // The popup and its RelationshipPickListener are created only once, so the listener
            // keeps the relations list from the first call. Later calls only update the names and
            // show the popup again.
            relationPicker = new PresentationSelectPopup(context, lv_presentation, "请选择用户关系", relationNames);
            relationPicker.setOperateListener(new RelationshipPickListener(this,relations));
        }
        relationPicker.setPresentations(relationNames);
        relationPicker.show();
    }

    void batchCollar(RelationshipBean relationship){
        // Stops with a warning when nothing is ticked. Otherwise each checked report becomes one
        // reportList entry with callName, reportId and sysId; two ticked reports give a
        // two-element array. The whole parameter map, token included, is sent as a JSON string
        // body rather than as form fields.
        if(checkedReports==null||checkedReports.size()==0){
            ToastUtil.showWarningSnackbar(titleText, "请勾选要领取的体检报告");
        }else{
            Map<String, Object> params = new HashMap<>();
            params.put("_TOKEN", user.getToken());
            params.put("clientId", user.getClientId());
            params.put("_BIZCODE", "2005");
            // The one chosen relationship id applies to every report in the batch.
            params.put("examinationTypeById", relationship.getRelationId());
            JSONArray allReports=new JSONArray();
            for(int i=0;i<checkedReports.size();i++){
                JSONObject report = new JSONObject ();
                report.put ("callName", checkedReports.get (i).getCallName ());
                report.put ("reportId", checkedReports.get (i).getId ());
                report.put ("sysId", checkedReports.get (i).getSysCenterId ());
                allReports.add(report);
            }
            params.put("reportList", allReports);
            JSONObject body=new JSONObject(params);
            HttpRequestManager.getInstance ().requestWithString (context, "领取中...", true, "https://api.example/2/service/service.json",
                    BaseResponse.class, body.toString (), new BatchReceiveCallback(this));
        }
    }

    /** 显示领取成功弹窗*/
    void showCollarSuccess(final UnclaimedBean report){
        // selectedReports is reset so it holds only this report. The dialog and its
        // ViewReportClickListener are built on the first call. Later calls show the same dialog,
        // and its listener still holds the first report that was passed.
        if(selectedReports==null){
            selectedReports = new ArrayList<>();
        }
        selectedReports.clear();
        selectedReports.add(report);

        if (successDialog==null){
            successDialog =new CollarSuccessDialog(context);
            successDialog.setContent ("领取成功", "您是否要继续领取报告?", new ViewReportClickListener(this,report));
            successDialog.buildAndShow ();
        }else{
            successDialog.showDialog();
        }
    }

    /** collar report*/
    void collarWithRelation(RelationshipBean bean, int position){
        // position must be a real row index, because all three report fields are read from
        // reports.get(position). The result goes to ReceiveCallback with the same position.
        Map<String,Object> params=new HashMap<>();
        params.put("_TOKEN",user.getToken());
        params.put("clientId",user.getClientId());
        params.put("_BIZCODE","0006");
        params.put("callName",reports.get(position).getCallName());
        params.put("reportId",reports.get(position).getId());
        params.put("sysId",reports.get(position).getSysCenterId());
        params.put("examinationTypeById",bean.getRelationId());
        HttpRequestManager.getInstance().postWithParams(context, "领取中...", true, "https://api.example/app/system/report.json", BaseResponse.class, params,
                new ReceiveCallback(this,position));
    }

    /** 处理返回键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the relation picker if it is showing; otherwise it finishes the activity.
        // The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (relationPicker != null && relationPicker.isShowing()) {
                relationPicker.dismiss();
            } else {
                finish();
            }
        }
        return false;
    }

    private void startPopupAnimation(int animId){
        // The same HideLayoutAnimationListener type is attached to both the show and the hide
        // animation played on fl_layout.
        final Animation showAction =
                AnimationUtils.loadAnimation(context, animId);
        showAction.setAnimationListener(new HideLayoutAnimationListener(this));
        fl_layout.startAnimation(showAction);
    }
}
