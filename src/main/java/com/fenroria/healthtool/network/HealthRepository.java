/*
 * Singleton that builds request parameters and issues the app's HTTP calls: verification codes,
 * city dictionaries and hot cities, relationships, report details, health problems and messages.
 * Most calls read the token and clientId from the user stored in UserSession.userInfoStore and add
 * a _BIZCODE sent to the server. Each reply goes to a request-specific callback object that is
 * given this repository, so that object can reach the package-private fields shared here. Results
 * reach screens through the nested Callback interface. parseCityList flattens hot-city groups into
 * one list and mirrors them into a DataCache.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.adapter.personal.CityListAdapter;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.home.CityListBean;
import com.fenroria.healthtool.bean.home.CityListDataBean;
import com.fenroria.healthtool.bean.home.HealthProblemListBean;
import com.fenroria.healthtool.bean.home.MyMessageListBean;
import com.fenroria.healthtool.bean.home.RelationshipListBean;
import com.fenroria.healthtool.bean.home.ReportDetailsInfoBean;
import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.bean.personal.GetCodeBean;
import com.fenroria.healthtool.bean.personal.RelationshipBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.views.PrivacyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthRepository {

    /**
     * Created by the first getInstance call and then reused, so every field below is shared by all
     * callers of the repository.
     */
    private static HealthRepository instance;
    public String statusMessage;

    /**
     * The outer null test skips locking once the repository exists. The test is repeated inside
     * the lock so that two threads which both saw null do not each create one.
     */
    public static HealthRepository getInstance() {
        if(instance == null) {
            synchronized (HealthRepository.class) {
                if(instance == null) instance = new HealthRepository();
            }
        }
        return instance;
    }

    /**
     * Posts the phone and bizCode to the user endpoint with clientId put as null. SendCodeCallback
     * receives the context and countdownText along with this repository.
     */
    public void sendVerificationCode(Context context, TextView countdownText, String phone, String bizCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("clientId", null);
        params.put("_BIZCODE", bizCode);
        HttpRequestManager.getInstance().postWithParams(context, "验证码获取中...", true,
                "https://app-server.example/app/system/user.json",GetCodeBean.class, params,
                new SendCodeCallback(this, context, countdownText));
    }

    /**
     * Screens pass an implementation of this to the load methods, and the request-specific
     * callback objects are built around it. onError carries a numeric code and a message.
     */
    public interface Callback {
        void onSuccess(Object data);
        void onError(int errorCode, String msg);
    }

    /**
     * Copy of the caller's list, taken when loadCityDictionary runs with bizCode "0001". It stays
     * null until then and is replaced, not merged, on each such call.
     */
    ArrayList<com.fenroria.healthtool.bean.personal.CityBean> selectedCities;
    ArrayList<com.fenroria.healthtool.bean.personal.CityBean> personalCities = new ArrayList<>();
    ArrayList<RelationshipBean> relationships = new ArrayList<>();
    ArrayList<com.fenroria.healthtool.bean.home.RelationshipBean> homeRelationships = new ArrayList<>();
    int pageIndex = 0;
    /**
     * Overwritten on every loadCityDictionary call, so it describes only the most recent
     * dictionary request.
     */
    int cityType;
    /**
     * Serves both as data and, through getClass(), as the ArrayList parse type for raw city
     * replies. parseCityList replaces it with the groups of the latest response.
     */
    ArrayList<CityListBean> cityGroups = new ArrayList<>();

    /**
     * Only bizCode "0001" sends typeCodes and snapshots modelList into selectedCities; other codes
     * send only _BIZCODE. The reply is parsed as the personal CityListBean and handed to
     * CityListCallback together with the list, the adapter and the RecyclerView.
     */
    public void loadCityDictionary(final Context context, String bizCode, final ArrayList<com.fenroria.healthtool.bean.personal.CityBean> modelList,
                                   final CityListAdapter adapter, final RecyclerView recyclerView, String typeCodes, int cityType,Callback callback) {
        this.cityType = cityType;
        Map<String, Object> params = new HashMap<>();
        // equals is called on bizCode itself, so a null bizCode throws before any request is made.
        if(bizCode.equals("0001")) {
            params.put("typeCodes", typeCodes);
            // A fresh list is made on each call, so later edits to modelList do not change this
            // snapshot.
            selectedCities = new ArrayList<>();
            selectedCities.addAll(modelList);
        }
        params.put("_BIZCODE", bizCode);
        HttpRequestManager.getInstance().getWithParams(context, "", false,
                "https://app-server.example/app/commom/dictionary.json", com.fenroria.healthtool.bean.personal.CityListBean.class,
                params, new CityListCallback(this, modelList, context, recyclerView, adapter, bizCode, callback));
    }

    /**
     * Maps a zero-based group index to the bean's one-based getter: index 0 reads
     * getCountry_china_1 and index 33 reads getCountry_china_34. Any other index matches no case
     * and yields an empty list. The result is always a new list, so adding to it or removing from
     * it leaves the bean's own lists intact.
     */
    ArrayList<com.fenroria.healthtool.bean.personal.CityBean> getCitiesByGroup(com.fenroria.healthtool.bean.personal.CityListBean cityListBean, int index) {
        ArrayList<com.fenroria.healthtool.bean.personal.CityBean> cityList = new ArrayList<>();
        switch(index) {
            case 0: cityList.addAll(cityListBean.getData().getCountry_china_1()); break;
            case 1: cityList.addAll(cityListBean.getData().getCountry_china_2()); break;
            case 2: cityList.addAll(cityListBean.getData().getCountry_china_3()); break;
            case 3: cityList.addAll(cityListBean.getData().getCountry_china_4()); break;
            case 4: cityList.addAll(cityListBean.getData().getCountry_china_5()); break;
            case 5: cityList.addAll(cityListBean.getData().getCountry_china_6()); break;
            case 6: cityList.addAll(cityListBean.getData().getCountry_china_7()); break;
            case 7: cityList.addAll(cityListBean.getData().getCountry_china_8()); break;
            case 8: cityList.addAll(cityListBean.getData().getCountry_china_9()); break;
            case 9: cityList.addAll(cityListBean.getData().getCountry_china_10()); break;
            case 10: cityList.addAll(cityListBean.getData().getCountry_china_11()); break;
            case 11: cityList.addAll(cityListBean.getData().getCountry_china_12()); break;
            case 12: cityList.addAll(cityListBean.getData().getCountry_china_13()); break;
            case 13: cityList.addAll(cityListBean.getData().getCountry_china_14()); break;
            case 14: cityList.addAll(cityListBean.getData().getCountry_china_15()); break;
            case 15: cityList.addAll(cityListBean.getData().getCountry_china_16()); break;
            case 16: cityList.addAll(cityListBean.getData().getCountry_china_17()); break;
            case 17: cityList.addAll(cityListBean.getData().getCountry_china_18()); break;
            case 18: cityList.addAll(cityListBean.getData().getCountry_china_19()); break;
            case 19: cityList.addAll(cityListBean.getData().getCountry_china_20()); break;
            case 20: cityList.addAll(cityListBean.getData().getCountry_china_21()); break;
            case 21: cityList.addAll(cityListBean.getData().getCountry_china_22()); break;
            case 22: cityList.addAll(cityListBean.getData().getCountry_china_23()); break;
            case 23: cityList.addAll(cityListBean.getData().getCountry_china_24()); break;
            case 24: cityList.addAll(cityListBean.getData().getCountry_china_25()); break;
            case 25: cityList.addAll(cityListBean.getData().getCountry_china_26()); break;
            case 26: cityList.addAll(cityListBean.getData().getCountry_china_27()); break;
            case 27: cityList.addAll(cityListBean.getData().getCountry_china_28()); break;
            case 28: cityList.addAll(cityListBean.getData().getCountry_china_29()); break;
            case 29: cityList.addAll(cityListBean.getData().getCountry_china_30()); break;
            case 30: cityList.addAll(cityListBean.getData().getCountry_china_31()); break;
            case 31: cityList.addAll(cityListBean.getData().getCountry_china_32()); break;
            case 32: cityList.addAll(cityListBean.getData().getCountry_china_33()); break;
            case 33: cityList.addAll(cityListBean.getData().getCountry_china_34()); break;
        }
        return cityList;
    }

    /**
     * Plain GET with no parameters. relationships.getClass() only supplies ArrayList as the parse
     * type, and the reply goes to RelationshipParseCallback with the callback and context.
     */
    public void loadExaminatorTypes(Context context, Callback callback) {
        HttpRequestManager.getInstance().getRequest(context, "数据获取中...", true,
                "https://app-server.example/assess-service/v1/dictionarydata/getDictionaryConfig/examinator_type",
                relationships.getClass(), new RelationshipParseCallback(this, callback, context));
    }

    /**
     * Requires a stored user, because the loaded UserBean is dereferenced without a null check;
     * the store is read once for each field. bizCode 2002 is sent with the token and clientId, and
     * the reply is parsed as RelationshipListBean.
     */
    public void loadRelationships(Context context, Callback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("_BIZCODE", "2002");
        params.put("_TOKEN",UserSession.userInfoStore.load(context).getToken());
        params.put("clientId", UserSession.userInfoStore.load(context).getClientId());
        HttpRequestManager.getInstance().getWithParams(context, "正在获取用户关系...", true,
                "https://app-server.example/2/xnhealthtool/xnhealthtool.json", RelationshipListBean.class, params,
                new HomeRelationshipCallback(this, callback, context));
    }

    /**
     * Set only when showPasswordDialog receives no dialog, and replaced on each such call.
     */
    PrivacyDialog passwordDialog;

    /**
     * With no dialog passed in, it builds a new password prompt, shows it, and then attaches a
     * PasswordConfirmClickListener to the submit button; that listener carries the report, the
     * user and the callback. A dialog that is passed in is only shown again, so its existing
     * listener stays as it was.
     */
    public void showPasswordDialog(final Context context, final PrivacyDialog dialog,
                                    final UnclaimedBean reportBean, final UserBean userBean, final Callback callback) {
        if (dialog == null) {
            passwordDialog = new PrivacyDialog(context, true);
            passwordDialog.setPrivacyContent("体检报告隐私保护中", " 记住密码, 通过 个人中心-设置 修改",
                    "请输入登录密码", R.drawable.icon_password, null);
            passwordDialog.showPrivacyDialog();
            passwordDialog.submitButton.setOnClickListener(new PasswordConfirmClickListener(this, context, userBean, reportBean,
                    callback));
        } else {
            dialog.showDialog();
        }

    }

    /**
     * The stored user's viewReportNeedPasswd flag picks the request. The value "1" sends
     * userBean's password with bizCode 0001, and any other value sends bizCode 1001 with no
     * password. The token, clientId and report id come from the arguments, not from the store.
     */
    public void loadReportDetails(Context context, UnclaimedBean reportBean, UserBean userBean, Callback callback) {
        Map<String, Object> params = new HashMap<>();
        // equals is called on the stored flag, so a null flag, or no stored user at all, throws
        // here.
        if(UserSession.userInfoStore.load(context).getUser().getViewReportNeedPasswd().equals("1")) {
            params.put("privatePassword", userBean.getPassword());
            params.put("_BIZCODE", "0001");
        } else {
            params.put("_BIZCODE", "1001");
        }
        params.put("_TOKEN", userBean.getToken());
        params.put("clientId", userBean.getClientId());
        params.put("id", reportBean.getId());
        HttpRequestManager.getInstance().postWithParams(context, "数据获取中...", true,
                "https://app-server.example/app/system/report.json", ReportDetailsInfoBean.class, params, new ReportDetailsCallback(this, context, callback));
    }

    // The flag goes into the user as stored now: a copy read earlier would drop what other screens
    // saved meanwhile (the archive).
    void saveViewReportNeedPasswd(Context context, String flag) {
        // With no stored user, the flag is dropped and nothing is written.
        UserBean stored = UserSession.userInfoStore.load(context);
        if (stored != null) {
            stored.getUser().setViewReportNeedPasswd(flag);
            UserSession.userInfoStore.save(context, stored);
        }
    }

    /**
     * Rebuilt from scratch by each parseCityList call and returned by it.
     */
    ArrayList<CityBean> cityList;
    GetCodeBean codeBean;

    /**
     * Generic GET to the xnhealthtool endpoint, where the caller picks both the bizCode and the
     * class the reply is parsed into. With no stored user it returns at once and the callback is
     * never called. Otherwise ReceiveListCallback receives the same UserBean that supplied the
     * token.
     */
    public void requestData(final Context context, final String bizCode, final Class<?> bean, boolean isShow, final Callback callback) {
        final UserBean userBean = UserSession.userInfoStore.load(context);
        if(userBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("_BIZCODE", bizCode);
        params.put("_TOKEN",userBean.getToken());
        params.put("clientId", userBean.getClientId());
        HttpRequestManager.getInstance().getWithParams(context, "数据获取中...", isShow,
                "https://app-server.example/2/xnhealthtool/xnhealthtool.json", bean, params, new ReceiveListCallback(this, callback, userBean, context));
    }

    /**
     * Posts bizCode 2006 with setting as the int value of viewReportNeedPasswd. Unlike
     * requestData, a missing stored user is not checked for and throws on getToken. The reply is
     * read only as a BaseResponse and goes to CallbackPassThrough with the callback.
     */
    public void setReportPasswordRequired(Context context, final int setting, Callback callback) {
        final UserBean userBean = UserSession.userInfoStore.load(context);
        Map<String, Object> params = new HashMap<>();
        params.put("_BIZCODE", "2006");
        params.put("_TOKEN",userBean.getToken());
        params.put("clientId", userBean.getClientId());
        params.put("viewReportNeedPasswd", setting);
        HttpRequestManager.getInstance().postWithParams(context, "设置中...", true,
                "https://app-server.example/2/xnhealthtool/xnhealthtool.json", BaseResponse.class, params, new CallbackPassThrough(this, callback));
    }

    /**
     * Fixed JSON array of letter groups. Each group has an index letter and a list of cities
     * carrying name, id, code and isHot, which is the same group shape that parseCityList walks.
     */
    String cityListJson = "[" +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"北京市\"," +
            "\"id\":\"B04FDA15E0434141B3B6445455A12096\"," +
            "\"code\":\"city436\"," +
            "\"isHot\":true" +
            "}" +
            "]," +
            "\"index\":\"B\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"成都市\"," +
            "\"id\":\"6F744B6EB2C641E39F9EBCAB148A5DC0\"," +
            "\"code\":\"city305\"," +
            "\"isHot\":false" +
            "}," +
            "{" +
            "\"name\":\"重庆市\"," +
            "\"id\":\"5AC39FCE4D364F2DA3BB0CEDEC20BCF1\"," +
            "\"code\":\"city439\"," +
            "\"isHot\":true" +
            "}," +
            "{" +
            "\"name\":\"长沙市\"," +
            "\"id\":\"5A9A93F4C77148DE837EA4538FF1564C\"," +
            "\"code\":\"city162\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"C\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"达州市\"," +
            "\"id\":\"9456FDC8E5BB48A0BC9A2C43FDE59BAA\"," +
            "\"code\":\"city310\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"D\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"贵阳市\"," +
            "\"id\":\"BEFF8629DE3A45D188C623953D4F9F7C\"," +
            "\"code\":\"city94\"," +
            "\"isHot\":false" +
            "}," +
            "{" +
            "\"name\":\"广州市\"," +
            "\"id\":\"7277579EC0E743C199B7DBC7B0748383\"," +
            "\"code\":\"city59\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"G\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"哈尔滨市\"," +
            "\"id\":\"678D314803F8428FB7DCD01B14238CCC\"," +
            "\"code\":\"city133\"," +
            "\"isHot\":false" +
            "}," +
            "{" +
            "\"name\":\"合肥市\"," +
            "\"id\":\"5C36BC15572544B78867620B1603276F\"," +
            "\"code\":\"city1\"," +
            "\"isHot\":false" +
            "}," +
            "{" +
            "\"name\":\"呼伦贝尔市\"," +
            "\"id\":\"04DF4DABC30342AE98AB5B34ACDADBDD\"," +
            "\"code\":\"city232\"," +
            "\"isHot\":false" +
            "}," +
            "{" +
            "\"name\":\"杭州市\"," +
            "\"id\":\"2B11E299D38F449FA795F0F236805D27\"," +
            "\"code\":\"city385\"," +
            "\"isHot\":true" +
            "}," +
            "{" +
            "\"name\":\"汉中市\"," +
            "\"id\":\"6828104AE6BD4041A6D523B0F6DE8FF8\"," +
            "\"code\":\"city283\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"H\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"聊城市\"," +
            "\"id\":\"539968251EC14404BBEC7BA887E7A5EF\"," +
            "\"code\":\"city264\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"L\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"马鞍山市\"," +
            "\"id\":\"E507A881811E48168979A7BA797537D9\"," +
            "\"code\":\"city5\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"M\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"南充市\"," +
            "\"id\":\"98368D13FA084957B516FD5E7E2983A2\"," +
            "\"code\":\"city309\"," +
            "\"isHot\":false" +
            "}," +
            "{" +
            "\"name\":\"南京市\"," +
            "\"id\":\"090F1F68B7F642D1A09F3AD4BDFA35D6\"," +
            "\"code\":\"city185\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"N\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"青岛市\"," +
            "\"id\":\"491955A56D164C5EB24D174FBC1B6000\"," +
            "\"code\":\"city249\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"Q\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"石家庄市\"," +
            "\"id\":\"3F876098904C42CCA8AE4CAAF62C6CA7\"," +
            "\"code\":\"city105\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"S\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"铜仁市\"," +
            "\"id\":\"F2F19841734A4B80BC5B6C5FAC3EEAE2\"," +
            "\"code\":\"city99\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"T\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"武汉市\"," +
            "\"id\":\"1A34576376F14579ACA63CFD325D0057\"," +
            "\"code\":\"city146\"," +
            "\"isHot\":false" +
            "}," +
            "{" +
            "\"name\":\"无锡市\"," +
            "\"id\":\"F7E8BB1D36E2479F867B145A72999A40\"," +
            "\"code\":\"city195\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"W\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"湘潭市\"," +
            "\"id\":\"FAA2E5013DF34925B7161BE427BF1252\"," +
            "\"code\":\"city163\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"X\"" +
            "}," +
            "{" +
            "\"list\":[" +
            "{" +
            "\"name\":\"郑州市\"," +
            "\"id\":\"33F7D85653574AE39F0FCF0B64046723\"," +
            "\"code\":\"city116\"," +
            "\"isHot\":false" +
            "}" +
            "]," +
            "\"index\":\"Z\"" +
            "}" +
            "]";

    /**
     * GET with no parameters. The reply is read as a raw ArrayList, and CacheFallbackCallback
     * receives the cache alongside the callback and context.
     */
    public void loadHotCities(Context context, boolean isShow, DataCache cache, Callback callback) {
        HttpRequestManager.getInstance().getRequest(context, "数据获取中...", isShow,
                "https://app-server.example/group/group-service/v1/hot_cities", cityGroups.getClass(), new CacheFallbackCallback(this, callback, context, cache));
    }

    /**
     * Turns a JSON array of city groups into one flat list in group order. The text is parsed to a
     * list, printed back to JSON and wrapped so that fastjson can bind it to CityListDataBean's
     * listData. For groups of 1 and 3 cities the result holds 4 cities, with the single one first.
     * A non-empty result replaces the whole cache, while an empty one leaves the cache as it was.
     */
    ArrayList<CityBean> parseCityList(Context context, String s, DataCache cache) {
        // A new list is made on each call, so a list returned earlier is not altered by this
        // parse.
        cityList = new ArrayList<>();

        // 将城市分组数组包装成 listData 对象后再解析
        CityListDataBean cityListDataBean = JSON.parseObject("{listData:" + JSON.parseObject(s, cityGroups.getClass()).toString() + "}", CityListDataBean.class);

        if(cityListDataBean != null) {
            cityGroups = cityListDataBean.getListData();
            if(cityGroups != null && cityGroups.size() > 0) {
                for(int i = 0; i < cityGroups.size(); i++) {
                    List<CityBean> cities = cityGroups.get(i).getList();
                    for(int j = 0; j < cities.size(); j++) {
                        cityList.add(cities.get(j));
                    }
                }
            }

            if(cityList != null && cityList.size() > 0) {
                // With no cache given, a DataCache named cityList is created locally for this
                // call.
                if(cache == null) {
                    cache = new DataCache(context, "cityList");
                }
                // Everything stored as CityBean is removed first, so the cache matches this
                // response exactly and repeated loads do not duplicate cities.
                cache.deleteAll(cache, CityBean.class);
                for (int i = 0; i < cityList.size(); i++) {
                    cache.save(cityList.get(i), cache);
                }
            }
        }
        return cityList;
    }

    /**
     * reportId is optional and is left out of the parameters entirely when null. This request uses
     * the /1/ xnhealthtool path rather than the /2/ path used elsewhere, and it needs a stored
     * user.
     */
    public void loadHealthProblems(Context context, final String bizCode, final String reportId, final Callback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("_BIZCODE", bizCode);
        if(reportId != null) {
            params.put("reportId", reportId);
        }
        params.put("_TOKEN",UserSession.userInfoStore.load(context).getToken());
        params.put("clientId", UserSession.userInfoStore.load(context).getClientId());
        HttpRequestManager.getInstance().getWithParams(context, "", false,
                "https://app-server.example/1/xnhealthtool/xnhealthtool.json", HealthProblemListBean.class, params, new CallbackForwarder(this, callback));
    }

    /**
     * Returns without calling the callback when no user is stored. After that check the store is
     * read twice more, once for the token and once for the clientId.
     */
    public void loadMessages(Context context, final Callback callback) {
        UserBean userBean = UserSession.userInfoStore.load(context);
        if(userBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("_TOKEN",UserSession.userInfoStore.load(context).getToken());
        params.put("clientId", UserSession.userInfoStore.load(context).getClientId());
        HttpRequestManager.getInstance().getWithParams(context, "", false,
                "https://app-server.example/assess-service/v1/personMsg/list", MyMessageListBean.class, params,
                new CallbackRelay(this, callback));
    }
}
