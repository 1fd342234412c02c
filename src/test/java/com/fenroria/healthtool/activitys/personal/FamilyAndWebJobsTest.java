/*
 * Covers the Me tab's web-page rows and the family-member screens, using ProfileJobsTest's static
 * helpers alongside AppTestBase. The first test passes the login gate once. It then checks that
 * each page's URL ends with its route, the stored token and the clientId. The others change the
 * backend account's members list through the screens, then check both what the list screen shows
 * and the stored records.
 */
package com.fenroria.healthtool.activitys.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.personal.UserBean;

import org.junit.Test;

import static com.fenroria.healthtool.activitys.personal.ProfileJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab jobs: its web pages and the family members; helpers from ProfileJobsTest. */
public class FamilyAndWebJobsTest extends AppTestBase {

    // ---- the Me tab's web pages

    @Test
    public void meTabWebPagesOpenWithTokenAfterLoginGate() {
        View me = meTab();
        // The three arrays run in parallel: row i opens screens[i], which loads routes[i].
        int[] rows = {R.id.rl_interrogation, R.id.rl_assessment, R.id.rl_a_check, R.id.rl_group_check};
        Class<?>[] screens = {InterrogationActivity.class, AssessmentActivity.class, ACheckActivity.class, GroupCheckActivity.class};
        String[] routes = {"#/questionnaire/customize?token=", "#/evaluation/my?l=0&token=", "#/order/list?l=0&token=",
                "#/team/star?s=2&token="};
        me.findViewById(rows[0]).performClick();
        started(activity(me), LoginActivity.class);
        Intent intent = started(login(), screens[0]);   // the gate goes on to the screen asked for
        UserBean user = stored();
        // The token and clientId must be non-empty for the URL check to mean anything.
        assertTrue(user.getToken().length() > 0 && user.getClientId().length() > 0);
        for (int i = 0; i < rows.length; i++) {
            // Row 0's intent already came from the gate, so the loop taps only the rows after it.
            if (i > 0) {
                me.findViewById(rows[i]).performClick();
                intent = started(activity(me), screens[i]);
            }
            // The cast from Class<?> to Class<Activity> cannot be checked at run time, hence the
            // suppression.
            @SuppressWarnings("unchecked")
            Activity page = open((Class<Activity>) screens[i], intent).get();
            String url = shadowOf((WebView) page.findViewById(R.id.wb_url)).getLastLoadedUrl();
            assertTrue(url, url.endsWith(routes[i] + user.getToken() + "&clientId=" + user.getClientId()));
        }
    }

    // ---- listing and deleting family members

    @Test
    public void familyMembersListAndDeleteInEditMode() {
        JSONObject second = new JSONObject();
        second.put("id", "m2");
        second.put("name", "李母");
        second.put("phoneNumber", "18888888888");
        second.put("sex", "female");
        second.put("age", "55");
        second.put("relationshipName", "母亲");
        // The second member is added to the backend before login, so the list loads both members.
        account().getJSONArray("members").add(second);
        login();
        View me = meTab();
        me.findViewById(R.id.rl_family_members).performClick();
        MemberOfFamilyActivity list = open(MemberOfFamilyActivity.class, started(activity(me), MemberOfFamilyActivity.class)).get();
        awaitShown(list, "李母");
        assertTrue(screenText(list), screenText(list).contains("母亲, 李母, 55岁, 未婚, 188*****888"));   // the middle five hidden, not every "88888"
        assertTrue(screenText(list).contains("父亲, 张父, 57岁, 已婚, 137*****001, 43010********11234"));

        tap(list, R.id.fl_right);
        assertEquals("完成", text(list, R.id.tv_right_text));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_refresh);
        // Row order is not fixed, so whichever of the first two rows holds the father is used.
        View row = rows.getChildAt(find(rows.getChildAt(0), "张父") != null ? 0 : 1);
        row.findViewById(R.id.fl_delete).performClick();
        row.findViewById(R.id.tv_delete).performClick();
        // Deletion is confirmed after the backend replies, so the test waits for the name to leave
        // the screen.
        await(() -> !screenText(list).contains("张父"));
        assertEquals("家庭成员删除成功", toast());
        // Only the mother's record, id m2, is left in the backend.
        assertEquals(1, account().getJSONArray("members").size());
        assertEquals("m2", account().getJSONArray("members").getJSONObject(0).getString("id"));
        assertTrue(screenText(list).contains("李母"));
    }

    // ---- adding and editing a family member

    @Test
    public void addAndEditFamilyMember() {
        login();
        // Opened directly with an empty intent once logged in.
        MemberOfFamilyActivity list = open(MemberOfFamilyActivity.class, new Intent()).get();
        awaitShown(list, "张父");
        tap(list, R.id.tv_add);
        Intent addIntent = started(list, EditMemberOfFamilyActivity.class);
        assertEquals("add", addIntent.getStringExtra("type"));
        // The editor is started with type "add".
        EditMemberOfFamilyActivity add = open(EditMemberOfFamilyActivity.class, addIntent).get();
        tap(add, R.id.tv_save);
        assertTrue(screenText(add).contains("请选择您与家属的关系"));   // the form's first check

        tap(add, R.id.rl_relationship);
        optionsPick("配偶");
        type(add, R.id.et_user_name, "王芳");
        type(add, R.id.et_phone_number, "13900000003");
        type(add, R.id.et_id_card, "430102198802021246");
        type(add, R.id.et_age, "29");
        tap(add, R.id.rl_sex);
        popupPick("女");
        tap(add, R.id.rl_marriage);
        popupPick("已婚");
        tap(add, R.id.rl_nation);
        optionsPick("回族");
        tap(add, R.id.tv_save);
        awaitFinished(add);
        assertEquals("家属新建成功", toast());
        JSONArray members = account().getJSONArray("members");
        // The form's picks are saved both as codes and as names, joined here with | for a single
        // comparison.
        assertEquals("王芳|13900000003|430102198802021246|female|29|1|03|回族|spouse|配偶|4", fields(members.getJSONObject(1),
                "name", "phoneNumber", "idCard", "sex", "age", "marriage", "nationCode", "nationName",
                "relationshipCode", "relationshipName", "relationshipId"));
        // Passing the editor's result back makes the list show the new member.
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        awaitShown(list, "王芳");

        // edit: a row tap opens the member with its data; the age changes
        ((View) find(list.findViewById(R.id.rv_refresh), "张父").getParent()).performClick();
        // Tapping the parent row of the name text opens the editor filled with that member's data.
        EditMemberOfFamilyActivity edit = open(EditMemberOfFamilyActivity.class, started(list, EditMemberOfFamilyActivity.class)).get();
        assertEquals("张父", text(edit, R.id.et_user_name));
        type(edit, R.id.et_age, "12345678901");
        tap(edit, R.id.tv_save);
        assertTrue(screenText(edit).contains("年龄超出范围，请填写正确年龄"));   // too long for an int: refused, no crash
        type(edit, R.id.et_age, "58");
        tap(edit, R.id.tv_save);
        awaitFinished(edit);
        assertEquals("家属资料保存成功", toast());
        // The save updates member m1's age in place.
        assertEquals("m1|张父|58|父亲|汉族", fields(members.getJSONObject(0), "id", "name", "age", "relationshipName", "nationName"));
        assertEquals(2, members.size());   // the edit changed the member, added none
    }
}
