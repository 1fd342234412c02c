/*
 * Robolectric tests of the screen listing health-check reports that wait to be claimed by the
 * logged-in phone. They cover the first-run guide, claiming one or several reports for a relation,
 * handing reports to another phone, manual claiming by exam number with a code, adding a family
 * member, and dialing customer service. Tests reach the screen through openWaiting, from Home's
 * report button, or openEmptyWaiting, from the archives' report list; both log in first. They act
 * through clicks and the relation popup (pick) and wait with await. They check outcomes in the
 * backend state: the "waiting" arrays keyed by phone and the account's "claimed" and "relations"
 * arrays.
 */
package com.fenroria.healthtool.activitys.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.fenroria.healthtool.activitys.home.ReportViewJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reports waiting to be claimed, from the Home tab's report button on. A tall screen shows all rows. */
@Config(qualifiers = "h1280dp")
public class ReportClaimJobsTest extends AppTestBase {

    /** Home's report button opens the waiting list (sent as extra); the guide shows once. */
    @Test
    public void waitingReportsListedWithGuideOnce() {
        UnReceivesPresentationActivity screen = openWaiting();
        // Rows follow the order of the waiting array: 张三, 张父, 李四.
        assertEquals(names("张三", "张父", "李四"), rowNames(screen));
        assertTrue((Boolean) PreferenceUtils.getPref(screen, "isfirst", true));
        // The guide comes a second after the list shows, so 1100 ms of looper time passes; once
        // the guide is shown, isfirst reads false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(guide.isShowing());
        assertFalse((Boolean) PreferenceUtils.getPref(screen, "isfirst", true));
        // Tapping the guide's picture closes it.
        guide.getContentView().findViewById(R.id.iv_photo).performClick();
        assertFalse(guide.isShowing());

        // A second screen from the same intent; no new popup is made, so the latest popup is still
        // the first guide.
        Robolectric.buildActivity(UnReceivesPresentationActivity.class, screen.getIntent()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertSame(guide, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()); // no second guide
    }

    /** Claim one report for a relation; the success dialog's two ways on. */
    @Test
    public void claimOneForRelationThenKeepClaimingOrView() {
        final UnReceivesPresentationActivity screen = openWaiting();
        tapGuideAway();
        // The row's claim button opens the relation popup; choosing 本人 claims R1001 with
        // examinationTypeById "1".
        row(screen, "张三").findViewById(R.id.tv_collar).performClick();
        pick("本人");
        final Dialog success = awaitDialog("领取成功");
        assertEquals("1", claimed("R1001").getString("examinationTypeById"));
        // The claimed row leaves the list.
        assertEquals(names("张父", "李四"), rowNames(screen));
        // Cancel closes the success dialog and leaves the user on the list.
        success.findViewById(R.id.tv_cancel).performClick();
        assertFalse(success.isShowing());

        row(screen, "李四").findViewById(R.id.tv_collar).performClick();
        pick("张父");
        // The same success dialog object is shown again for the second claim, so the wait checks
        // the claim and the dialog together; a claim for 张父 gives examinationTypeById "2".
        await(new Condition() {
            public boolean holds() {
                return claimed("R1003") != null && success.isShowing();
            }
        });
        assertEquals("2", claimed("R1003").getString("examinationTypeById"));
        // The other button leads toward viewing the report; here it only shows a toast and starts
        // no activity.
        success.findViewById(R.id.tv_submit).performClick();
        await(new Condition() {
            public boolean holds() {
                return "您目前还没有医院给出的报告详情".equals(toast());
            }
        });
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** "批量领取" select mode; nothing ticked is refused, then two ticked reports go in one JSON body. */
    @Test
    public void batchClaimTickedReports() {
        // Renaming R1003's owner gives 张父 two waiting reports, which the header counts in its
        // text.
        waiting(PHONE).getJSONObject(2).put("callName", "张父"); // R1003 now the second report of 张父
        UnReceivesPresentationActivity screen = openWaiting();
        tapGuideAway();
        // The header is the list's first child; its button switches to select mode, turning its
        // label to 取消 and showing the bottom bar fl_layout.
        View header = ((ListView) screen.findViewById(R.id.lv_refresh)).getChildAt(0);
        assertEquals("张父  有2份未领取的报告,您可以", ((TextView) header.findViewById(R.id.tv_content)).getText().toString());
        header.findViewById(R.id.tv_collar).performClick();
        assertEquals("取消", ((TextView) header.findViewById(R.id.tv_collar)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_layout).getVisibility());
        List<View> rows = rows(screen);
        CheckBox second = (CheckBox) rows.get(1).findViewById(R.id.cb_collar);
        CheckBox third = (CheckBox) rows.get(2).findViewById(R.id.cb_collar);
        // Both pre-ticked rows belong to 张父, the name with the most waiting reports.
        assertTrue(second.isChecked() && third.isChecked()); // the most common name comes ticked
        // Unticking both leaves nothing selected; the relation is still chosen before the empty
        // selection is refused.
        second.performClick();
        third.performClick();
        screen.findViewById(R.id.fl_layout).performClick();
        pick("本人");
        assertTrue(screenText(screen).contains("请勾选要领取的体检报告"));

        // Ticks 张三's R1001 and 张父's R1002; claiming both for 本人 leaves only R1003 waiting.
        rows(screen).get(0).findViewById(R.id.cb_collar).performClick();
        rows(screen).get(1).findViewById(R.id.cb_collar).performClick();
        screen.findViewById(R.id.fl_layout).performClick();
        pick("本人");
        await(new Condition() {
            public boolean holds() {
                return claimed("R1001") != null && claimed("R1002") != null
                        && screenText(screen).contains("报告领取成功");
            }
        });
        assertEquals("1", claimed("R1002").getString("examinationTypeById"));
        assertEquals(1, waiting(PHONE).size());
        assertEquals(names("张父"), rowNames(screen));
        assertTrue(screenText(screen).contains("报告领取成功"));
    }

    /** Hand a report to another phone (digits only; a short number is refused), then a second one. */
    @Test
    public void transferReportsToOtherPhones() {
        final UnReceivesPresentationActivity screen = openWaiting();
        tapGuideAway();
        // The transfer button opens a dialog whose field takes digits only.
        row(screen, "李四").findViewById(R.id.tv_turn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = (EditText) dialog.findViewById(R.id.et_content);
        assertEquals(InputType.TYPE_CLASS_NUMBER, number.getInputType());
        // Seven digits are refused with a toast and the dialog stays open; eleven digits are
        // accepted below.
        number.setText("1390000");
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(dialog.isShowing());
        number.setText("13900000000");
        dialog.findViewById(R.id.tv_submit).performClick();
        // After the transfer 李四's row is gone, and R1003 sits second in the other phone's waiting
        // array, after the report already there.
        awaitRows(screen, names("张三", "张父"));
        assertTrue(screenText(screen).contains("提交成功"));
        assertEquals("R1003", waiting("13900000000").getJSONObject(1).getString("id"));
        // The screen sends a broadcast whose type extra is UnReceiveList; the test checks the last
        // broadcast sent.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("UnReceiveList", sent.get(sent.size() - 1).getStringExtra("type"));

        row(screen, "张父").findViewById(R.id.tv_turn).performClick();
        // The second transfer reuses the same dialog and field.
        assertTrue(dialog.isShowing());
        number.setText("13700000001");
        dialog.findViewById(R.id.tv_submit).performClick();
        awaitRows(screen, names("张三"));
        assertEquals("R1002", waiting("13700000001").getJSONObject(0).getString("id"));
    }

    /** Nothing waits for this phone; "手动领取" claims R2001 for 本人 by exam number with the code sent to its phone. */
    @Test
    public void manualClaimByExamNumberWithCode() {
        // With nothing waiting, the screen shows its empty page, whose texts hold the clickable
        // spans used below.
        waiting(PHONE).clear();
        UnReceivesPresentationActivity empty = openEmptyWaiting();
        clickSpan(empty, R.id.tv_hand_collar);
        final ManualCollarActivity manual = Robolectric.buildActivity(ManualCollarActivity.class,
                shadowOf(empty).getNextStartedActivity()).setup().get();
        // The relations are emptied to see the picker open with no entries, then restored from the
        // copy.
        JSONArray relations = account().getJSONArray("relations");
        JSONArray kept = (JSONArray) relations.clone();
        relations.clear();
        manual.findViewById(R.id.rl_name).performClick(); // no relations yet: an empty picker
        // pick needs more than one entry, so the test waits for the empty picker directly and
        // dismisses it by hand.
        await(new Condition() {
            public boolean holds() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        relations.addAll(kept);
        manual.findViewById(R.id.rl_name).performClick();
        pick("张父");
        assertEquals("张父", ((TextView) manual.findViewById(R.id.tv_name)).getText().toString());
        manual.findViewById(R.id.rl_name).performClick();
        // Choosing 本人 again before any request has loaded the user; asking for a code with neither
        // an ID number nor an exam number is then refused.
        pick("本人"); // before any request has loaded the user
        manual.findViewById(R.id.tv_get_code).performClick();
        assertTrue(screenText(manual).contains("身份证号码和体检号其中必填一项"));

        // The exam number and the phone the code goes to; with both filled in, the code request
        // succeeds.
        manual.findViewById(R.id.et_physical_number).performClick();
        ((EditText) manual.findViewById(R.id.et_physical_number)).setText("TJ20170508001");
        ((EditText) manual.findViewById(R.id.et_phone_number)).setText("13900000000");
        manual.findViewById(R.id.tv_get_code).performClick();
        await(new Condition() {
            public boolean holds() {
                return screenText(manual).contains("报告验证成功,请领取");
            }
        });
        ((EditText) manual.findViewById(R.id.et_phone_code)).setText(backend.lastCode("13900000000"));
        // Submitting with the code the backend last sent to that phone claims R2001 for 本人 and
        // closes the screen.
        manual.findViewById(R.id.tv_submit).performClick();
        await(new Condition() {
            public boolean holds() {
                return manual.isFinishing();
            }
        });
        assertEquals("1", claimed("R2001").getString("examinationTypeById"));
        // Claiming R2001 leaves nothing waiting for 13900000000.
        assertEquals(0, waiting("13900000000").size());
    }

    /** "新增家庭成员" in the relation popup; the new member can then be claimed for. */
    @Test
    public void addFamilyMemberThenClaimForIt() {
        final UnReceivesPresentationActivity screen = openWaiting();
        tapGuideAway();
        row(screen, "李四").findViewById(R.id.tv_collar).performClick();
        // 新增家庭成员 in the relation popup opens the add-member screen instead of claiming.
        pick("新增家庭成员");
        final AddMemberOfFamilyActivity add = Robolectric.buildActivity(AddMemberOfFamilyActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Submitting without a name is refused.
        add.findViewById(R.id.tv_submit).performClick();
        assertTrue(screenText(add).contains("请输入新增成员姓名"));

        ((EditText) add.findViewById(R.id.et_user_name)).setText("张母");
        ((EditText) add.findViewById(R.id.et_age)).setText("55");
        // The relationship dialog is opened twice, each time setting the picker to index 2 and
        // confirming with 确定; the field then reads 母亲.
        for (int round = 0; round < 2; round++) { // the user opens the choices twice
            add.findViewById(R.id.et_relationship).performClick();
            final NumberPicker[] column = new NumberPicker[1];
            await(new Condition() {
                public boolean holds() {
                    Dialog d = ShadowDialog.getLatestDialog();
                    // The dialog's NumberPicker is found by walking its window's views; null while
                    // no dialog is showing.
                    column[0] = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), NumberPicker.class) : null;
                    return column[0] != null;
                }
            });
            // Six relationship choices are offered.
            assertEquals(6, column[0].getDisplayedValues().length);
            column[0].setValue(2);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        assertEquals("母亲", ((EditText) add.findViewById(R.id.et_relationship)).getText().toString());
        add.findViewById(R.id.tv_submit).performClick();
        await(new Condition() {
            public boolean holds() {
                return add.isFinishing();
            }
        });
        assertEquals("家庭成员添加成功", toast());
        // The new member is appended at index 2 of relations, after the two already there, with
        // relationId 3, code mother and age 55.
        com.alibaba.fastjson.JSONObject added = account().getJSONArray("relations").getJSONObject(2);
        assertEquals("张母 3 mother 55", added.getString("relationUserName") + " " + added.getString("relationId")
                + " " + added.getString("relationCode") + " " + added.getString("age"));

        // After 400 ms of looper time the relation popup offers 张母; claiming for her gives
        // examinationTypeById "3", the same as her relationId.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        row(screen, "李四").findViewById(R.id.tv_collar).performClick();
        pick("张母");
        await(new Condition() {
            public boolean holds() {
                return claimed("R1003") != null;
            }
        });
        assertEquals("3", claimed("R1003").getString("examinationTypeById"));
    }

    /** The empty page's customer-service number dials. */
    @Test
    public void emptyPageDialsCustomerService() {
        waiting(PHONE).clear();
        UnReceivesPresentationActivity empty = openEmptyWaiting();
        // The span on the customer-service text starts a dial intent with the number; no call is
        // placed.
        clickSpan(empty, R.id.tv_call_phone);
        Intent dial = shadowOf(empty).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getData().toString());
    }

    // ---- helpers

    private UnReceivesPresentationActivity openWaiting() {
        login();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // Home's report button is clicked again on every check until it starts
        // UnReceivesPresentationActivity; an earlier click may start nothing or another screen.
        await(new Condition() {
            public boolean holds() {
                main.findViewById(R.id.iv_presentation).performClick();
                next[0] = shadowOf(main).getNextStartedActivity();
                return next[0] != null
                        && next[0].getComponent().getClassName().equals(UnReceivesPresentationActivity.class.getName());
            }
        });
        return Robolectric.buildActivity(UnReceivesPresentationActivity.class, next[0]).setup().get();
    }

    /** Archives' report list (no extras) with nothing claimed-waiting; its "领取报告" opens the waiting page. */
    private UnReceivesPresentationActivity openEmptyWaiting() {
        login();
        // Built without extras, the list offers 领取报告 through fl_right.
        PresentationListActivity list = Robolectric.buildActivity(PresentationListActivity.class).setup().get();
        list.findViewById(R.id.fl_right).performClick();
        final UnReceivesPresentationActivity screen = Robolectric.buildActivity(UnReceivesPresentationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // tv_hand_collar exists only once the empty page is in place, so its presence ends the
        // wait.
        await(new Condition() {
            public boolean holds() {
                return screen.findViewById(R.id.tv_hand_collar) != null;
            }
        });
        return screen;
    }

    /**
     * Calls onClick of the first ClickableSpan in the view's text, as a tap on that span would;
     * the text must hold at least one such span.
     */
    private static void clickSpan(android.app.Activity screen, int id) {
        TextView text = (TextView) screen.findViewById(id);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    /**
     * Depth-first search: returns the root itself when it matches, otherwise the first match among
     * its descendants in child order, or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks every TextView in the tree whose text equals the given one; a match does not stop the
     * search among its siblings.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    private void awaitRows(final UnReceivesPresentationActivity screen, final List<String> expected) {
        await(new Condition() {
            public boolean holds() {
                return expected.equals(rowNames(screen));
            }
        });
    }

    /**
     * The backend's waiting reports for one phone number.
     */
    private JSONArray waiting(String phone) {
        return backend.state().getJSONObject("waiting").getJSONArray(phone);
    }

    /** The first-run guide comes up a second after the list shows; a user taps it away. */
    private static void tapGuideAway() {
        // Advances 1100 ms so that the guide, shown a second after the list, is the latest popup,
        // then taps it away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        guide.getContentView().findViewById(R.id.iv_photo).performClick();
    }

    /**
     * A mutable list, compared with rowNames by equals.
     */
    private static List<String> names(String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            out.add(n);
        }
        return out;
    }

    /**
     * Names in on-screen row order, read from each row's tv_name.
     */
    private static List<String> rowNames(UnReceivesPresentationActivity screen) {
        List<String> out = new ArrayList<>();
        for (View row : rows(screen)) {
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /**
     * Finds a row by exact name and fails the test when none matches.
     */
    private static View row(UnReceivesPresentationActivity screen, String name) {
        for (View row : rows(screen)) {
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Waits for the relation popup and taps the row with the name. */
    private void pick(final String name) {
        final ListView[] list = new ListView[1];
        // Waits until the latest popup is showing and holds the relation list with more than one
        // entry, then clicks the entry equal to the name, comparing items as the adapter returns
        // them.
        await(new Condition() {
            public boolean holds() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                list[0] = popup == null || !popup.isShowing() ? null : (ListView) popup.getContentView().findViewById(R.id.lv_popup);
                return list[0] != null && list[0].getAdapter().getCount() > 1;
            }
        });
        for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
            if (name.equals(list[0].getAdapter().getItem(i))) {
                list[0].performItemClick(list[0], i, i);
                // 400 ms of looper time lets the popup's slide-away finish before the next step.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the popup slides away
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    /** The shown dialog with the text (the loading dialog of the request shows first). */
    private Dialog awaitDialog(final String text) {
        // The request's loading dialog shows first, so the wait holds until the latest showing
        // dialog contains the text.
        await(new Condition() {
            public boolean holds() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private com.alibaba.fastjson.JSONObject claimed(String id) {
        // Linear search of the account's claimed reports by id; it returns null until the report
        // is claimed, which the waits use as not yet done.
        JSONArray claimed = account().getJSONArray("claimed");
        for (int i = 0; i < claimed.size(); i++) {
            if (id.equals(claimed.getJSONObject(i).getString("id"))) {
                return claimed.getJSONObject(i);
            }
        }
        return null;
    }

}
