/* Stands in for the app's backend: the routes the app calls, each answered from the
 * in-memory state that starts as data.json. Failures answer {"error": "..."}; an unknown token answers
 * {"error": "失效的token"}. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Api {
    /** REST paths with one variable segment (*), which goes to the param "_path". */
    private static final String[] TEMPLATES = {"/assess-service/v1/personMsg/*/setReadState",
            "/assess-service/v1/family/member/*/list", "/assess-service/2/card/activate/*"};
    private static final String[] PROFILE = {"id", "portrait", "viewReportNeedPasswd", "callName", "mobilePhone", "sexName",
            "idCardNo", "birthday", "marryStateCode", "provinceId", "provinceName", "cityId", "cityName", "professionId",
            "professionName", "address", "createdDate"};
    private static final String[] MEMBER = {"name", "phoneNumber", "idCard", "sex", "age", "marriage", "nationCode",
            "nationName", "relationshipCode", "relationshipName", "relationshipId"};
    private static final String[] SECTIONS = {"systemMessage", "testOrder", "testReport", "healthButler"};

    final JSONObject state;
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    final byte[] apk = new byte[48 * 1024];
    private final Random random = new Random();
    private int seq;

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    Api(JSONObject seed) {
        state = seed;
        state.put("tokens", new JSONObject());
        state.put("codes", new JSONObject());
        state.put("resetTokens", new JSONObject());
        for (Object account : state.getJSONObject("users").values()) {
            JSONArray cards = new JSONArray();
            for (int i = 1; i <= 12; i++) {
                cards.add(card("card" + i, "健康服务卡" + i, i % 2 == 0 ? "糖尿病风险评估" : "心血管风险评估",
                        "长沙体检中心", String.valueOf(i % 3), String.format("2017-05-%02d", i)));
            }
            ((JSONObject) account).put("cards", cards);
        }
        apk[0] = 'P';
        apk[1] = 'K';
        apk[2] = 3;
        apk[3] = 4;
        for (int i = 4; i < apk.length; i++) {
            apk[i] = (byte) (i % 251);
        }
    }

    synchronized Object call(String path, JSONObject p, String host) {
        String route = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String[] segs = route.split("/");
        for (String template : TEMPLATES) {
            String[] t = template.split("/");
            boolean same = t.length == segs.length;
            String variable = null;
            for (int i = 0; same && i < t.length; i++) {
                same = t[i].equals("*") || t[i].equals(segs[i]);
                variable = t[i].equals("*") ? segs[i] : variable;
            }
            if (same) {
                route = template;
                p.put("_path", variable);
            }
        }
        String biz = p.getString("_BIZCODE");
        String key = biz == null ? route : route + "#" + biz;
        boolean manual = route.equals("/2/app/app.json");
        try {
            Object out = route(key, p, host);
            if (manual) {
                ((JSONObject) out).put("success", true);
            }
            return out;
        } catch (Fail f) {
            JSONObject err = obj("error", f.getMessage());
            if (manual) {
                err.put("success", false);
                err.put("message", f.getMessage());
            }
            return err;
        }
    }

    private Object route(String key, JSONObject p, String host) {
        switch (key) {
            // account
            case "/2/app/user.json#0001": return login(p);
            case "/app/system/user.json#0002": return sendCode(p, false);
            case "/app/system/user.json#0051": return sendCode(p, true);
            case "/app/system/user.json#0003": return register(p);
            case "/app/system/user.json#0052": return checkResetCode(p);
            case "/app/system/user.json#0053": return resetPassword(p);
            case "/app/system/user.json#0006": return changePassword(p);
            case "/app/system/user.json#0004": return saveProfile(p);
            // dictionaries
            case "/app/commom/dictionary.json#0001": return dictionary(p.getString("typeCodes"));
            case "/app/commom/dictionary.json#0002": return provinces();
            case "/app/commom/dictionary.json#0004": account(p); return dictionary("user_folk");
            // portrait
            case "/upload.txt": return upload(p);
            // relations and reports
            case "/assess-service/v1/dictionarydata/getDictionaryConfig/examinator_type": return state.get("examinatorTypes");
            case "/group/group-service/v1/hot_cities": return state.get("hotCities");
            case "/2/xnhealthtool/xnhealthtool.json#2002": return obj("dataList", account(p).get("relations"));
            case "/2/xnhealthtool/xnhealthtool.json#0048": return unclaimed(p);
            case "/2/xnhealthtool/xnhealthtool.json#0049": return claimedList(p);
            case "/2/xnhealthtool/xnhealthtool.json#2006": return setPrivacy(p);
            case "/2/xnhealthtool/xnhealthtool.json#2001": return addRelation(p);
            case "/app/system/report.json#0001": return details(p, true);
            case "/app/system/report.json#1001": return details(p, false);
            case "/app/system/report.json#0006": return claimOne(p);
            case "/2/service/service.json#2004": return transfer(p);
            case "/2/service/service.json#2005": return claimBatch(p);
            case "/2/service/service.json#0053": return trend(p);
            case "/2/app/app.json#2007": return manualVerify(p);
            case "/2/app/app.json#2008": return manualClaim(p);
            // problems, archive, knowledge
            case "/1/xnhealthtool/xnhealthtool.json#0057": return abnormalIndexes(p);
            case "/1/xnhealthtool/xnhealthtool.json#0054": return problems(p);
            case "/1/xnhealthtool/xnhealthtool.json#0044": return version(host);
            case "/1/xnhealthtool/xnhealthtool.json#0045": return news(p);
            case "/1/xnhealthtool/xnhealthtool.json#0046": return article(p);
            case "/1/service/service.json#0054": return archive(p);
            case "/1/service/service.json#0056": return editDisease(p);
            case "/1/service/service.json#0065": return addKnowledge(p);
            case "/1/api/api.json#0055": return heightWeight(p);
            case "/1/api/api.json#0064": return obj("dataList", where(state.getJSONArray("knowledge"), "knowledgeTypeCode", p.getString("knowledgeTypeCode")));
            case "/1/api/api.json#0065": return addKnowledge(p);
            case "/1/app/app.json#0063": return deleteKnowledge(p);
            // consultation
            case "/1/counsel/counsel.json#0006": return consultations(p);
            case "/1/counsel/counsel.json#0005": return ask(p);
            // REST and other
            case "/assess-service/v1/personMsg/list": return messages(p);
            case "/assess-service/v1/personMsg/*/setReadState": return readMessage(p);
            case "/assess-service/v1/family/member/*/list": return account(p).get("members");
            case "/assess-service/v1/family/member/delete": return deleteMember(p);
            case "/assess-service/v1/family/member/save": return saveMember(p);
            case "/assess-service/2/card/activate/*": return activateCard(p);
            case "/assess-service/v2/card": return serviceCards(p);
            case "/assess-service/v1/order/list": return obj("data", account(p).get("orders"));
            case "/wx/product/itemsold.json": return packages(p);
            default: throw new Fail("未知接口: " + key);
        }
    }

    // ---- helpers

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A param, with the text "null" (how the app sends a null value) read as absent. */
    private static String param(JSONObject p, String key) {
        String v = p.getString(key);
        return v == null || v.equals("null") ? null : v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String newId(String prefix) {
        return prefix + "_" + (++seq);
    }

    private static JSONObject find(JSONArray list, String field, String value) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (value != null && value.equals(list.getJSONObject(i).getString(field))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray where(JSONArray list, String field, String value) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (value == null || value.equals(list.getJSONObject(i).getString(field))) {
                out.add(list.get(i));
            }
        }
        return out;
    }

    private static JSONArray page(JSONArray list, String pageNo, String pageSize) {
        int size = pageSize == null ? list.size() : Integer.parseInt(pageSize);
        int from = pageNo == null ? 0 : (Integer.parseInt(pageNo) - 1) * size;
        JSONArray out = new JSONArray();
        for (int i = Math.max(from, 0); i < list.size() && i < from + size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private JSONObject users() {
        return state.getJSONObject("users");
    }

    /** The account of the token (_TOKEN, or token for the health-service cards); an unknown token fails with 失效的token. */
    private JSONObject account(JSONObject p) {
        String token = p.containsKey("_TOKEN") ? p.getString("_TOKEN") : p.getString("token");
        String phone = token == null ? null : state.getJSONObject("tokens").getString(token);
        if (phone == null) {
            throw new Fail("失效的token");
        }
        return users().getJSONObject(phone);
    }

    private static JSONObject profile(JSONObject account) {
        return account.getJSONObject("user");
    }

    private static String phone(JSONObject account) {
        return profile(account).getString("mobilePhone");
    }

    private String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        state.getJSONObject("codes").put(phone, code);
        // Nothing is texted here, unlike the backend's SMS step. The six-digit code, zero-padded
        // from a random number below 1000000, is only printed to standard output and kept in codes
        // under the phone, where checkCode compares it.
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    private void checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(state.getJSONObject("codes").getString(phone))) {
            throw new Fail("验证码错误");
        }
    }

    private static void samePasswords(String password, String confirm) {
        if (password == null || password.isEmpty() || !password.equals(confirm)) {
            throw new Fail("两次输入的密码不一致");
        }
    }

    // ---- 1.1 account

    private Object login(JSONObject p) {
        JSONObject account = users().getJSONObject(p.getString("username"));
        if (account == null || !account.getString("password").equals(p.getString("password"))) {
            throw new Fail("用户名或密码错误");
        }
        // One session per user: a new login (or re-login with oldToken) ends the previous token.
        JSONObject tokens = state.getJSONObject("tokens");
        tokens.values().removeAll(java.util.Collections.singleton(phone(account)));
        // The push device of the session (deviceToken): where the backend's pushes for this user go.
        account.put("deviceToken", p.getString("deviceToken"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone(account));
        return obj("token", token, "user", profile(account));
    }

    private Object sendCode(JSONObject p, boolean forgot) {
        String phone = param(p, "mobilePhone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号码");
        }
        if (forgot != users().containsKey(phone)) {
            throw new Fail(forgot ? "该手机号未注册" : "该手机号已注册");
        }
        sendSms(phone);
        return obj("token", UUID.randomUUID().toString().replace("-", ""));
    }

    private Object register(JSONObject p) {
        String phone = param(p, "code");
        if (phone == null || users().containsKey(phone)) {
            throw new Fail("该手机号已注册");
        }
        samePasswords(p.getString("password"), p.getString("confirmPassword"));
        checkCode(phone, p.getString("validationCode"));
        state.getJSONObject("codes").remove(phone);
        JSONObject user = new JSONObject(true);
        for (String k : PROFILE) {
            user.put(k, "");
        }
        user.put("id", newId("u"));
        user.put("mobilePhone", phone);
        user.put("viewReportNeedPasswd", "2");
        user.put("createdDate", now());
        JSONObject messages = new JSONObject(true);
        for (String section : SECTIONS) {
            messages.put(section, new JSONArray());
        }
        messages.getJSONArray("systemMessage").add(obj("id", newId("msg"), "readState", "0", "bizTypeCode", "register_success",
                "bizTypeName", "注册成功", "content", "欢迎使用健康管家", "createdDate", now(), "msgUrl", ""));
        JSONArray relations = new JSONArray();
        relations.add(obj("relationId", "1", "relationUserName", "本人"));
        users().put(phone, obj("password", p.getString("password"), "user", user, "relations", relations,
                "members", new JSONArray(), "claimed", new JSONArray(),
                "archive", obj("height", 0, "weight", 0, "age", 0, "answerQuestions", 0, "abnormalIndex", new JSONArray(),
                        "diseaseList", new JSONArray(), "riskList", new JSONArray()),
                "messages", messages, "cards", new JSONArray(),
                "orders", obj("personalOrders", new JSONArray(), "groupOrders", new JSONArray())));
        return obj();
    }

    private Object checkResetCode(JSONObject p) {
        String phone = param(p, "mobilePhone");
        checkCode(phone, p.getString("validationCode"));
        String token = UUID.randomUUID().toString().replace("-", "");
        state.getJSONObject("resetTokens").put(token, phone);
        return obj("token", token);
    }

    private Object resetPassword(JSONObject p) {
        String phone = param(p, "mobilePhone");
        if (phone == null || !phone.equals(state.getJSONObject("resetTokens").getString(p.getString("_TOKEN")))) {
            throw new Fail("验证已过期,请重新获取验证码");
        }
        checkCode(phone, p.getString("validationCode"));
        samePasswords(p.getString("password"), p.getString("confirmPassword"));
        users().getJSONObject(phone).put("password", p.getString("password"));
        state.getJSONObject("resetTokens").remove(p.getString("_TOKEN"));
        state.getJSONObject("codes").remove(phone);
        return obj();
    }

    private Object changePassword(JSONObject p) {
        JSONObject account = account(p);
        if (!account.getString("password").equals(p.getString("password"))) {
            throw new Fail("原密码错误");
        }
        samePasswords(p.getString("newPassword"), p.getString("confirmNewPassword"));
        account.put("password", p.getString("newPassword"));
        return obj();
    }

    private Object saveProfile(JSONObject p) {
        JSONObject user = profile(account(p));
        for (String k : new String[]{"callName", "idCardNo", "birthday", "marryStateCode", "sexName", "mobilePhone",
                "provinceId", "cityId", "professionId", "address"}) {
            if (param(p, k) != null) {
                user.put(k, p.getString(k));
            }
        }
        JSONObject dict = state.getJSONObject("dict");
        JSONObject province = find(provinces().getJSONArray("dataList"), "id", user.getString("provinceId"));
        JSONObject city = find(dict.getJSONArray(user.getString("provinceId")), "id", user.getString("cityId"));
        JSONObject profession = find(dict.getJSONArray("user_profession"), "id", user.getString("professionId"));
        user.put("provinceName", province == null ? "" : province.getString("name"));
        user.put("cityName", city == null ? "" : city.getString("name"));
        user.put("professionName", profession == null ? "" : profession.getString("name"));
        return obj();
    }

    // ---- 1.2 dictionaries

    /** data.<typeCodes>: a dictionary (user_profession, user_folk) or the cities of province country_china_N. */
    private Object dictionary(String typeCodes) {
        JSONArray list = state.getJSONObject("dict").getJSONArray(typeCodes);
        return obj("data", obj(typeCodes, list == null ? new JSONArray() : list));
    }

    /** Provinces with ids country_china_N after a leading entry, which the app drops. */
    private JSONObject provinces() {
        JSONArray list = new JSONArray();
        list.add(obj("id", "country_china", "name", "中国"));
        JSONArray names = state.getJSONArray("provinces");
        for (int i = 0; i < names.size(); i++) {
            list.add(obj("id", "country_china_" + (i + 1), "name", names.getString(i)));
        }
        return obj("dataList", list);
    }

    // ---- 1.3 portrait

    private Object upload(JSONObject p) {
        JSONObject file = p.getJSONObject("portrait");
        JSONObject user = null;
        for (Object account : users().values()) {
            if (profile((JSONObject) account).getString("id").equals(p.getString("userId"))) {
                user = profile((JSONObject) account);
            }
        }
        if (user == null || file == null) {
            throw new Fail(user == null ? "用户不存在" : "请选择头像");
        }
        String name = file.getString("filename");
        String path = "/portrait/" + newId("p") + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
        files.put(path, (byte[]) file.get("bytes"));
        user.put("portrait", path);
        return obj("portrait", path);
    }

    // ---- 1.4 relations and reports

    private Object unclaimed(JSONObject p) {
        JSONObject account = account(p);
        JSONArray my = new JSONArray(), members = new JSONArray(), others = new JSONArray();
        JSONArray waiting = state.getJSONObject("waiting").getJSONArray(phone(account));
        for (int i = 0; waiting != null && i < waiting.size(); i++) {
            String name = waiting.getJSONObject(i).getString("callName");
            if (profile(account).getString("callName").equals(name)) {
                my.add(waiting.get(i));
            } else if (find(account.getJSONArray("members"), "name", name) != null
                    || find(account.getJSONArray("relations"), "relationUserName", name) != null) {
                members.add(waiting.get(i));
            } else {
                others.add(waiting.get(i));
            }
        }
        return obj("myList", my, "memberList", members, "otherList", others,
                "viewReportNeedPasswd", profile(account).getString("viewReportNeedPasswd"));
    }

    private Object claimedList(JSONObject p) {
        JSONObject account = account(p);
        JSONArray my = new JSONArray(), members = new JSONArray();
        JSONArray claimed = account.getJSONArray("claimed");
        for (int i = 0; i < claimed.size(); i++) {
            ("1".equals(claimed.getJSONObject(i).getString("examinationTypeById")) ? my : members).add(claimed.get(i));
        }
        return obj("myList", my, "memberList", members,
                "viewReportNeedPasswd", Integer.parseInt(profile(account).getString("viewReportNeedPasswd")));
    }

    private Object setPrivacy(JSONObject p) {
        JSONObject user = profile(account(p));
        String value = p.getString("viewReportNeedPasswd");
        if (!"1".equals(value) && !"2".equals(value)) {
            throw new Fail("参数错误");
        }
        user.put("viewReportNeedPasswd", value);
        return obj();
    }

    private Object addRelation(JSONObject p) {
        JSONObject account = account(p);
        account.getJSONArray("relations").add(obj("relationId", p.getString("relationId"), "relationCode", p.getString("relationCode"),
                "relationName", p.getString("relationName"), "relationUserName", p.getString("relationUserName"), "age", p.getString("age")));
        return obj();
    }

    private Object details(JSONObject p, boolean withPassword) {
        JSONObject account = account(p);
        if (withPassword && !account.getString("password").equals(p.getString("privatePassword"))) {
            throw new Fail("密码错误");
        }
        JSONObject details = state.getJSONObject("details").getJSONObject(p.getString("id"));
        return details == null ? obj() : details;
    }

    /** Moves a report from the phone's waiting list to the account's claimed list, for the relation. */
    private void claim(JSONObject account, String phone, String reportId, String relationId) {
        JSONArray waiting = state.getJSONObject("waiting").getJSONArray(phone);
        JSONObject report = find(waiting, "id", reportId);
        if (report == null) {
            throw new Fail("报告不存在或已被领取");
        }
        waiting.remove(report);
        report.put("examinationTypeById", relationId);
        account.getJSONArray("claimed").add(report);
    }

    private Object claimOne(JSONObject p) {
        JSONObject account = account(p);
        claim(account, phone(account), p.getString("reportId"), p.getString("examinationTypeById"));
        return obj();
    }

    private Object claimBatch(JSONObject p) {
        JSONObject account = account(p);
        JSONArray reports = p.getJSONArray("reportList");
        for (int i = 0; reports != null && i < reports.size(); i++) {
            claim(account, phone(account), reports.getJSONObject(i).getString("reportId"), p.getString("examinationTypeById"));
        }
        return obj();
    }

    private Object transfer(JSONObject p) {
        JSONObject account = account(p);
        String to = param(p, "mobilePhoneNo");
        if (to == null || !to.matches("1\\d{10}") || to.equals(phone(account))) {
            throw new Fail("请输入正确的手机号码");
        }
        JSONObject waiting = state.getJSONObject("waiting");
        JSONObject report = find(waiting.getJSONArray(phone(account)), "id", p.getString("id"));
        if (report == null) {
            throw new Fail("报告不存在或已被领取");
        }
        waiting.getJSONArray(phone(account)).remove(report);
        report.put("mobilePhoneNo", to);
        if (!waiting.containsKey(to)) {
            waiting.put(to, new JSONArray());
        }
        waiting.getJSONArray(to).add(report);
        return obj();
    }

    private Object trend(JSONObject p) {
        JSONObject item = find(account(p).getJSONObject("archive").getJSONArray("abnormalIndex"), "checkNo", p.getString("checkNo"));
        if (item == null) {
            throw new Fail("暂无该指标的数据");
        }
        return obj("name", item.get("name"), "minReference", item.get("minReference"), "maxReference", item.get("maxReference"),
                "numberValue", item.get("numberValue"), "indexTrend", item.get("indexTrend"));
    }

    /** The waiting report (any phone) whose ID card or exam number is p.no; its phone must be p.mobilePhoneNo. */
    private JSONObject manualReport(JSONObject p) {
        String field = "identityCardNo".equals(p.getString("type")) ? "identityCardNo" : "reportNo";
        for (Object list : state.getJSONObject("waiting").values()) {
            JSONObject report = find((JSONArray) list, field, param(p, "no"));
            if (report != null) {
                if (!report.getString("mobilePhoneNo").equals(p.getString("mobilePhoneNo"))) {
                    throw new Fail("手机号码与报告登记的不一致");
                }
                return report;
            }
        }
        throw new Fail("未找到该报告");
    }

    private Object manualVerify(JSONObject p) {
        account(p);
        sendSms(manualReport(p).getString("mobilePhoneNo"));
        return obj("message", "报告验证成功,请领取");
    }

    private Object manualClaim(JSONObject p) {
        JSONObject account = account(p);
        JSONObject report = manualReport(p);
        String phone = report.getString("mobilePhoneNo");
        checkCode(phone, p.getString("code"));
        state.getJSONObject("codes").remove(phone);
        claim(account, phone, report.getString("id"), p.getString("examinationTypeById"));
        return obj("message", "体检报告领取成功");
    }

    // ---- 1.5 problems, archive, knowledge

    private Object abnormalIndexes(JSONObject p) {
        JSONArray all = account(p).getJSONObject("archive").getJSONArray("abnormalIndex");
        return obj("abnormalIndex", where(all, "reportId", param(p, "reportId")));
    }

    private Object problems(JSONObject p) {
        JSONObject archive = account(p).getJSONObject("archive");
        return obj("diseaseList", archive.get("diseaseList"), "riskList", archive.get("riskList"));
    }

    private Object version(String host) {
        JSONObject out = new JSONObject(true);
        out.putAll(state.getJSONObject("version"));
        out.put("downloadPath", "http://" + host + "/download/healthtools.apk");
        return out;
    }

    private Object news(JSONObject p) {
        JSONArray all = state.getJSONArray("news");
        JSONArray list = new JSONArray();
        for (Object item : page(all, param(p, "paginationNo"), param(p, "paginationSize"))) {
            JSONObject copy = new JSONObject(true);
            copy.putAll((JSONObject) item);
            copy.remove("content");
            list.add(copy);
        }
        return obj("list", list, "total_number", String.valueOf(all.size()), "size", String.valueOf(list.size()),
                "previous_cursor", "0", "next_cursor", "0");
    }

    private Object article(JSONObject p) {
        JSONObject item = find(state.getJSONArray("news"), "id", p.getString("id"));
        if (item == null) {
            throw new Fail("资讯不存在");
        }
        return obj("title", item.get("title"), "source", item.get("source"), "releaseDate", item.get("releaseDate"),
                "pictureUrl", item.get("picUrl"), "content", item.get("content"));
    }

    private Object archive(JSONObject p) {
        JSONObject account = account(p);
        JSONObject out = new JSONObject(true);
        out.putAll(account.getJSONObject("archive"));
        float height = out.getFloatValue("height"), weight = out.getFloatValue("weight");
        float bmi = height > 0 ? Math.round(weight / (height / 100) / (height / 100) * 10) / 10f : 0;
        out.put("BMI", bmi);
        out.put("bmiResult", bmi == 0 ? "" : bmi < 18.5f ? "体重过低" : bmi < 24 ? "体重正常" : bmi < 28 ? "超重" : "肥胖");
        String birthday = profile(account).getString("birthday");
        if (birthday != null && birthday.matches("\\d{4}-.*")) {
            out.put("age", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
        }
        return out;
    }

    private Object editDisease(JSONObject p) {
        JSONObject record = find(account(p).getJSONObject("archive").getJSONArray("diseaseList"), "id", p.getString("id"));
        if (record == null) {
            throw new Fail("记录不存在");
        }
        record.put("well", p.getString("well"));
        record.put("diagnosisDate", p.getString("date"));
        return obj();
    }

    /** Diseases and risk factors: knowledgeList [{well, diagnosisDate, knowledgeId}]. */
    private Object addKnowledge(JSONObject p) {
        JSONObject archive = account(p).getJSONObject("archive");
        JSONArray items = p.getJSONArray("knowledgeList");
        if (items == null || items.isEmpty()) {
            throw new Fail("请选择要添加的项目");
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject k = find(state.getJSONArray("knowledge"), "id", item.getString("knowledgeId"));
            if (k == null) {
                throw new Fail("知识库中没有该项目");
            }
            boolean disease = "2".equals(k.getString("knowledgeTypeCode"));
            JSONArray list = archive.getJSONArray(disease ? "diseaseList" : "riskList");
            if (find(list, "knowledgeId", k.getString("id")) == null) {
                JSONObject record = obj("id", newId(disease ? "ds" : "rk"), "knowledgeId", k.get("id"), "name", k.get("name"),
                        "survey", k.get("survey"), "cause", k.get("cause"), "suggestion", k.get("suggestion"));
                if (disease) {
                    record.put("diagnosisDate", item.getString("diagnosisDate"));
                    record.put("well", item.getString("well") != null ? item.getString("well") : p.getString("well"));
                } else {
                    record.put("typeCode", "3");
                }
                list.add(record);
            }
        }
        return obj();
    }

    private Object heightWeight(JSONObject p) {
        JSONObject archive = account(p).getJSONObject("archive");
        try {
            archive.put("height", Math.round(Float.parseFloat(p.getString("height"))));
            archive.put("weight", Float.parseFloat(p.getString("weight")));
        } catch (RuntimeException e) {
            throw new Fail("请输入正确的身高体重");
        }
        return obj();
    }

    private Object deleteKnowledge(JSONObject p) {
        JSONArray list = account(p).getJSONObject("archive").getJSONArray("2".equals(p.getString("knowledgeTypeCode")) ? "diseaseList" : "riskList");
        JSONObject record = find(list, "id", p.getString("id"));
        if (record == null) {
            throw new Fail("记录不存在");
        }
        list.remove(record);
        return obj();
    }

    // ---- 1.6 consultation

    private JSONArray thread(String reportId) {
        JSONObject consults = state.getJSONObject("consults");
        if (!consults.containsKey(reportId)) {
            consults.put(reportId, new JSONArray());
        }
        return consults.getJSONArray(reportId);
    }

    private Object consultations(JSONObject p) {
        account(p);
        return obj("consultList", page(thread(p.getString("reportId")), param(p, "page"), param(p, "count")));
    }

    private Object ask(JSONObject p) {
        account(p);
        String question = param(p, "question");
        if (question == null || question.trim().isEmpty()) {
            throw new Fail("请输入问题");
        }
        thread(p.getString("reportId")).add(obj("question", question, "answer", "", "direct", "0", "created_date", now()));
        return obj();
    }

    // ---- 1.7 REST

    private Object messages(JSONObject p) {
        JSONObject all = account(p).getJSONObject("messages");
        JSONObject out = new JSONObject(true);
        for (String section : SECTIONS) {
            JSONArray list = all.getJSONArray(section);
            out.put(section, obj("count", String.valueOf(where(list, "readState", "0").size()), "message", list));
        }
        return out;
    }

    private Object readMessage(JSONObject p) {
        JSONObject all = account(p).getJSONObject("messages");
        for (String section : SECTIONS) {
            JSONObject message = find(all.getJSONArray(section), "id", p.getString("_path"));
            if (message != null) {
                message.put("readState", param(p, "readState") != null ? p.getString("readState") : "1");
                return obj();
            }
        }
        throw new Fail("消息不存在");
    }

    private Object deleteMember(JSONObject p) {
        JSONArray members = account(p).getJSONArray("members");
        JSONObject member = find(members, "id", p.getString("id"));
        if (member == null) {
            throw new Fail("家属不存在");
        }
        members.remove(member);
        return obj("result", 1);
    }

    private Object saveMember(JSONObject p) {
        JSONArray members = account(p).getJSONArray("members");
        JSONObject member = find(members, "id", param(p, "id"));
        if (member == null && param(p, "id") != null) {
            throw new Fail("家属不存在");
        }
        if (member == null && param(p, "name") == null) {
            throw new Fail("请输入姓名");
        }
        if (member == null) {
            member = obj("id", newId("m"));
            members.add(member);
        }
        for (String k : MEMBER) {
            if (param(p, k) != null) {
                member.put(k, p.getString(k));
            }
        }
        return obj();
    }

    private static JSONObject card(String id, String name, String product, String center, String state, String date) {
        JSONArray unfinished = new JSONArray();
        if ("0".equals(state)) {
            unfinished.add(obj("cardId", id + "_item"));
        }
        return obj("id", id, "name", name, "productName", product, "activeDate", date, "stateCode", state,
                "sysCenterName", center, "unfinishedItemList", unfinished);
    }

    private Object activateCard(JSONObject p) {
        JSONObject account = account(p);
        JSONObject card = state.getJSONObject("activationCards").getJSONObject(p.getString("_path"));
        if (card == null || card.getBooleanValue("activated")) {
            throw new Fail(card == null ? "该量表卡不存在" : "该量表卡已激活");
        }
        card.put("activated", true);
        account.getJSONArray("cards").add(0, card(p.getString("_path"), card.getString("name"), card.getString("productName"),
                card.getString("sysCenterName"), "0", now().substring(0, 10)));
        return obj("sysCenterName", card.get("sysCenterName"), "passwd", card.get("passwd"));
    }

    private Object serviceCards(JSONObject p) {
        JSONArray cards = where(account(p).getJSONArray("cards"), "stateCode", param(p, "state"));
        return obj("totalSize", cards.size(), "dataList", page(cards, param(p, "paginationNo"), param(p, "paginationSize")));
    }

    private Object packages(JSONObject p) {
        JSONArray all = where(state.getJSONArray("packages"), "cityId", param(p, "cityId"));
        JSONArray list = page(all, param(p, "paginationNo"), param(p, "paginationSize"));
        int size = param(p, "paginationSize") == null ? Math.max(all.size(), 1) : Integer.parseInt(p.getString("paginationSize"));
        int no = param(p, "paginationNo") == null ? 1 : Integer.parseInt(p.getString("paginationNo"));
        int last = Math.max(1, (all.size() + size - 1) / size);
        return obj("data", obj("dataList", list, "totalSize", String.valueOf(all.size()), "size", String.valueOf(list.size()),
                "totalNo", String.valueOf(last), "lastNo", String.valueOf(last), "beginRowNum", String.valueOf((no - 1) * size + 1),
                "endRowNum", String.valueOf((no - 1) * size + list.size()), "hasFirstNo", String.valueOf(no > 1),
                "hasPreviousNo", String.valueOf(no > 1), "hasNextNo", String.valueOf(no < last), "hasLastNo", String.valueOf(no < last),
                "previousNo", String.valueOf(Math.max(1, no - 1)), "nextNo", String.valueOf(Math.min(last, no + 1))));
    }
}
