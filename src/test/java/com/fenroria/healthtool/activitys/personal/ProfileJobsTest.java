/*
 * Robolectric tests that play the Me tab and profile screens as a user would. Each test taps a
 * view, takes the intent that tap started and builds the next activity from it, then checks the
 * on-screen text, the backend record and the locally stored user. Screens hand answers back in one
 * of two ways: by starting PersonalInfoActivity again, which the kept controller delivers with
 * newIntent, or through an activity result passed on with receiveResult. The static helpers are
 * shared tooling: tap idles the main looper after each click, find walks a view tree, and the
 * picker helpers work on the latest popup or dialog.
 */
package com.fenroria.healthtool.activitys.personal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.fragments.personal.PersonalCoreFragment;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab and account jobs, each started where a user starts it; the Me tab's web pages and family members are in
 * FamilyAndWebJobsTest, which uses the helpers here. */
public class ProfileJobsTest extends AppTestBase {

    // ---- helpers

    static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the activity already has
        // its views. The controller is returned rather than the activity so that callers can later
        // send newIntent to the same instance.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The intent the screen started last, checked to be for cls. */
    static Intent started(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a started activity
        // can be taken only once; a second call for the same tap fails the not-null check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        // An implicit intent has no component, so getComponent() is null and this line throws
        // before the comparison.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The launcher with the Me tab chosen; the tab's view (Archives has views of the same ids). */
    static View meTab() {
        // Each call builds a new launcher. The returned view stays attached to it, which lets
        // tests wait on the tab after later broadcasts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.ll_personal_core);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCoreFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    static Activity activity(View v) {
        // This cast only works when the view was inflated with the activity itself as its context,
        // as the Me tab's fragment view is.
        return (Activity) v.getContext();
    }

    /** A tap, then the main looper runs (ButterKnife's debounce lets the next tap through then). */
    static void tap(Activity a, int id) {
        // findViewById gives null for an id that is not in the current layout, which shows up here
        // as a NullPointerException rather than a failed assertion.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The first view under root that is of the type and, when text is given, shows it. */
    static <V extends View> V find(View root, Class<V> type, String text) {
        // The search is depth-first with the root checked before its children, so the outermost
        // match is returned. The text test casts to TextView, so a non-null text needs a TextView
        // type; with a null text any type works, as in find(root, NumberPicker.class, null).
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V hit = find(((ViewGroup) root).getChildAt(i), type, text);
            if (hit != null) {
                return hit;
            }
        }
        // Callers that chain performClick onto the result throw when nothing matches.
        return null;
    }

    static View find(View root, String text) {
        return find(root, TextView.class, text);
    }

    /** Taps a row of the latest OptionPickerView popup. */
    static void popupPick(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The row must show exactly this text; otherwise find returns null and performClick
        // throws.
        find(popup.getContentView(), text).performClick();
    }

    static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null when no dialog was shown or the latest one is dismissed, which lets await
        // conditions poll it. The decor view covers the whole dialog, buttons included.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** Waits for an OptionsPickerView (its list may come from the backend), turns it to text, confirms. */
    static void optionsPick(String text) {
        // A dialog holding a DatePicker is skipped, because the birthday dialog can still be the
        // latest one and can hold NumberPickers of its own.
        await(() -> latestDialog() != null && find(latestDialog(), NumberPicker.class, null) != null
                && find(latestDialog(), DatePicker.class, null) == null);
        NumberPicker column = find(latestDialog(), NumberPicker.class, null);
        // The value set is the text's index in getDisplayedValues, which matches only while the
        // picker's minimum is 0. For example, with displayed values [A, 教师, B] the value becomes
        // 1.
        column.setValue(Arrays.asList(column.getDisplayedValues()).indexOf(text));
        find(latestDialog(), "确定").performClick();
    }


    static void awaitShown(Activity a, String shown) {
        await(() -> screenText(a).contains(shown));
    }

    static void awaitFinished(Activity a) {
        // isFinishing turns true once finish() has been called. That may come after a backend
        // answer, hence the wait rather than an assert.
        await(a::isFinishing);
    }

    /** The fields of a backend record, joined by "|". */
    static String fields(JSONObject o, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String k : keys) {
            // getString gives null for a missing key, and the builder appends it as the text null:
            // with only a set to x, fields(o, "a", "b") gives "x|null".
            out.append(out.length() == 0 ? "" : "|").append(o.getString(k));
        }
        return out.toString();
    }

    // ---- the Me tab's name and avatar

    @Test
    public void meTabShowsNameAndAvatarAfterLogin() {
        // The backend record is changed before login so the user becomes female, and the avatar
        // can then be checked against the female head image.
        account().getJSONObject("user").put("sexName", "女");
        View me = meTab();
        assertEquals("点击登录", text(me, R.id.tv_user_name));
        me.findViewById(R.id.rl_user_avatar).performClick();
        // While logged out, the avatar row leads to LoginActivity.
        started(activity(me), LoginActivity.class);

        login();   // broadcast 101 login_success refreshes the tab
        await(() -> "张三".equals(text(me, R.id.tv_user_name)));
        ImageView avatar = (ImageView) me.findViewById(R.id.iv_user_avatar);
        // getCreatedFromResId tells which resource the drawable was built from, here the female
        // head mipmap.
        assertEquals(R.mipmap.icon_female_head, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    // ---- editing the profile

    @Test
    public void editProfileSavesToBackendAndShowsAgain() {
        login();
        View me = meTab();
        me.findViewById(R.id.rl_user_avatar).performClick();
        // The intent is kept so that a fresh instance can be opened from it at the end.
        Intent infoIntent = started(activity(me), PersonalInfoActivity.class);
        // The controller is kept because each edit screen answers by starting
        // PersonalInfoActivity, and newIntent delivers that intent to this same instance.
        ActivityController<PersonalInfoActivity> info = open(PersonalInfoActivity.class, infoIntent);
        PersonalInfoActivity a = info.get();
        assertEquals("张三", text(a, R.id.tv_name));

        // edits[i] belongs to rows[i]. edits[i][0] is the type extra the edit screen must receive,
        // and edits[i][1] is the text typed into it.
        String[][] edits = {{"name", "李四"}, {"id", "43010219850506123X"}, {"address", "天心区书院路9号"}};
        int[] rows = {R.id.rl_name, R.id.rl_id, R.id.rl_address};
        for (int i = 0; i < rows.length; i++) {
            tap(a, rows[i]);
            Intent editIntent = started(a, EditPersonalInfoActivity.class);
            assertEquals(edits[i][0], editIntent.getStringExtra("type"));
            EditPersonalInfoActivity edit = open(EditPersonalInfoActivity.class, editIntent).get();
            type(edit, R.id.et_edit_personal_info, edits[i][1]);
            tap(edit, R.id.fl_right);
            assertTrue(edit.isFinishing());
            info.newIntent(started(edit, PersonalInfoActivity.class));
        }
        // Sex and marriage are chosen in popup windows, birthday in a date dialog and work in the
        // options picker, so each uses a different helper.
        tap(a, R.id.rl_sex);
        popupPick("女");
        tap(a, R.id.rl_marriage);
        popupPick("未婚");
        tap(a, R.id.rl_birthday);
        // updateDate counts months from 0, so (1985, 4, 6) is 6 May 1985, shown below as
        // 1985-05-06.
        find(latestDialog(), DatePicker.class, null).updateDate(1985, 4, 6);
        find(latestDialog(), "确定").performClick();
        tap(a, R.id.rl_work);
        optionsPick("教师");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("a picker is left open", d.isShowing());
        }
        assertEquals("[李四, 女, 未婚, 教师, 1985-05-06, 43010219850506123X, 天心区书院路9号]",
                Arrays.asList(text(a, R.id.tv_name), text(a, R.id.tv_sex), text(a, R.id.tv_marriage),
                        text(a, R.id.tv_work), text(a, R.id.tv_birthday), text(a, R.id.tv_id), text(a, R.id.tv_address)).toString());

        tap(a, R.id.fl_right);
        awaitFinished(a);
        assertEquals("个人资料保存成功", toast());
        // The backend keeps marriage as a code and profession as an id (unmarried and p2 for the
        // 未婚 and 教师 chosen above), and fills professionName itself from the id.
        assertEquals("李四|女|unmarried|p2|教师|1985-05-06|43010219850506123X|天心区书院路9号", fields(account().getJSONObject("user"),
                "callName", "sexName", "marryStateCode", "professionId", "professionName", "birthday", "idCardNo", "address"));
        assertEquals("教师", stored().getUser().getProfessionName());
        assertEquals("李四", text(me, R.id.tv_user_name));   // broadcast 101 edit_personal_info

        // A second instance, built from the first intent, must show the saved values, so they
        // outlive the edited instance.
        PersonalInfoActivity again = open(PersonalInfoActivity.class, infoIntent).get();
        // The whole screen text is the failure message, so a mismatch shows what was there; the
        // expected part lists label and value pairs in screen order.
        assertTrue(screenText(again), screenText(again).contains("头像, 13800000000, 姓名, 李四, 性别, 女, 婚姻, 未婚, 职业, 教师"));
    }

    @Test
    public void profileFormsRefuseEmptyFields() {
        // An empty birthday on the backend makes the profile form's save hit its birthday check.
        account().getJSONObject("user").put("birthday", "");
        login();
        PersonalInfoActivity a = open(PersonalInfoActivity.class, new Intent()).get();
        tap(a, R.id.rl_name);
        EditPersonalInfoActivity edit = open(EditPersonalInfoActivity.class, started(a, EditPersonalInfoActivity.class)).get();
        // Only spaces are typed, and these must count as empty.
        type(edit, R.id.et_edit_personal_info, "  ");
        tap(edit, R.id.fl_right);
        assertTrue(screenText(edit).contains("姓名不能为空"));
        assertFalse(edit.isFinishing());

        // The name edit was never handed back, so the form's own save is refused on the empty
        // birthday alone.
        tap(a, R.id.fl_right);
        assertTrue(screenText(a).contains("出生日期不能为空"));
        assertFalse(a.isFinishing());
    }

    // ---- choosing the province and city

    /** Scrolls the list until a row shows text, then taps it. */
    static void tapRow(Activity a, String text) {
        // Both the province and the city screens are searched through rv_province, so the city
        // list must use that id too.
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv_province);
        // At most 40 scrolls of 200 pixels are made, 8000 pixels in all. If the row never shows,
        // find returns null and the click below throws.
        for (int i = 0; i < 40 && find(list, text) == null; i++) {
            list.scrollBy(0, 200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        find(list, text).performClick();
        // Idling runs what the click posted, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chooseProvinceAndCityTwice() {
        login();
        ActivityController<PersonalInfoActivity> info = open(PersonalInfoActivity.class, new Intent());
        PersonalInfoActivity a = info.get();
        String[][] picks = {{"广东", "深圳市"}, {"北京", "北京市"}};   // the second time the provinces come from the cache
        for (String[] pick : picks) {
            tap(a, R.id.rl_location);
            ProvinceListActivity provinces = open(ProvinceListActivity.class, started(a, ProvinceListActivity.class)).get();
            await(() -> ((RecyclerView) provinces.findViewById(R.id.rv_province)).getChildCount() > 0);
            tapRow(provinces, pick[0]);
            // peekNextStartedActivity leaves the intent in the queue, so started() on the next
            // line can still take it.
            await(() -> shadowOf(provinces).peekNextStartedActivity() != null);
            CityListActivity cities = open(CityListActivity.class, started(provinces, CityListActivity.class)).get();
            tapRow(cities, pick[1]);
            info.newIntent(started(cities, PersonalInfoActivity.class));
            // Province and city are joined by one space, for example 广东 深圳市 after the first pass.
            assertEquals(pick[0] + " " + pick[1], text(a, R.id.tv_location));
        }
        tap(a, R.id.fl_right);
        awaitFinished(a);
        // Only the last choice is saved. The backend numbers provinces from 1 after a leading
        // country entry, so country_china_2 is the second province in its list, here 北京.
        assertEquals("country_china_2|bj_bj|北京市", fields(account().getJSONObject("user"), "provinceId", "cityId", "cityName"));
        assertEquals("北京", stored().getUser().getProvinceName());
    }

    // ---- changing the avatar

    static File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality of 100 has no effect. The file is returned so a test can
        // compare its bytes with the upload.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Taps the image picker's row of the file and hands its answer back to the opener. */
    static void choose(Activity opener, String fileName) {
        Intent pick = started(opener, ImageGridActivity.class);
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        ListView list = find(grid.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < list.getCount(); i++) {
            // The list's items must be File objects. Each row whose name matches is clicked, and
            // getChildAt(i) is position i only while the list shows its rows from position 0.
            if (fileName.equals(((File) list.getItemAtPosition(i)).getName())) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        assertTrue(grid.isFinishing());
        // receiveResult hands the picker's result code and data to the opener's onActivityResult,
        // as the system would on return.
        shadowOf(opener).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    @Test
    public void changeAvatarUploadsChosenImage() throws Exception {
        // A second picture makes the picker list more than one file, so choose has to pick by
        // name.
        picture("old.png");
        File chosen = picture("me.png");
        login();
        // The permission is granted before the screen opens, so no permission request comes
        // between the tap and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonalInfoActivity a = open(PersonalInfoActivity.class, new Intent()).get();
        tap(a, R.id.rl_user_avatar);
        choose(a, "me.png");
        await(() -> "头像上传成功".equals(toast()));
        String portrait = account().getJSONObject("user").getString("portrait");
        // The bytes the backend keeps under the new portrait path must equal the file on disk.
        assertArrayEquals(Files.readAllBytes(chosen.toPath()), backend.file(portrait));
        assertEquals(portrait, stored().getUser().getPortrait());
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_user_avatar)).getDrawable();
        // assertSame demands the very bitmap object held in avatarBitmap, not an equal copy.
        assertSame(PersonalInfoActivity.avatarBitmap, shown.getBitmap());
    }

    // ---- viewing the avatar

    @Test
    public void viewAvatarSavesToAlbumAndUploadsFromMenu() throws Exception {
        picture("me.png");
        login();
        PersonalInfoActivity info = open(PersonalInfoActivity.class, new Intent()).get();
        tap(info, R.id.iv_user_avatar);
        LookUserHeadPortraitActivity look = open(LookUserHeadPortraitActivity.class,
                started(info, LookUserHeadPortraitActivity.class)).get();
        assertEquals(View.VISIBLE, look.findViewById(R.id.fl_right).getVisibility());
        tap(look, R.id.fl_right);
        popupPick("保存到手机");
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(look.getContentResolver()).getInsertStatements();
        // Only the last insert is checked, against MediaStore's external images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(inserts.size() - 1).getUri());
        assertTrue(screenText(look).contains("已保存到系统相册"));

        // "从手机相册选择" asks for the storage permission first, then opens the picker and uploads
        tap(look, R.id.fl_right);
        popupPick("从手机相册选择");
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(look).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Robolectric records a permission request but never answers it, so the test grants the
        // permission and calls the callback itself. Request code 1 must match the code the viewer
        // asked with.
        look.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        choose(look, "me.png");
        awaitFinished(look);
        // pendingAvatarUrl must be the image host followed by the new portrait path that the
        // backend assigned.
        assertEquals("http://image.healthcheck.example" + account().getJSONObject("user").getString("portrait"),
                PersonalInfoActivity.pendingAvatarUrl);
    }
}
