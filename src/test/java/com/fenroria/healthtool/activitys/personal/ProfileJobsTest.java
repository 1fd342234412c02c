package com.fenroria.healthtool.activitys.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.bean.personal.UserInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me tab and profile jobs P1-P11 (JOBS.md 1.5), each started where a user starts it. */
public class ProfileJobsTest extends AppTestBase {

    // ---- helpers

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The intent the screen started last, checked to be for cls. */
    private static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The launcher with the Me tab chosen; returns the tab's view (Archives has views of the same ids). */
    private static View meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_personal_core).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.fenroria.healthtool.fragments.personal.PersonalCoreFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    private static Activity activity(View v) {
        return (Activity) v.getContext();
    }

    /** A tap, then the main looper runs (ButterKnife's debounce lets the next tap through then). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps a row of the latest OptionPickerView popup. */
    private static void popupPick(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        find(popup.getContentView(), text).performClick();
    }

    /** The latest picker dialog and its view tree. */
    private static View pickerDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static <V extends View> V child(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V hit = child(((ViewGroup) root).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Picks the row that shows text in the latest OptionsPickerView and confirms. */
    private static void optionsPick(String text) {
        View dialog = pickerDialog();
        NumberPicker column = child(dialog, NumberPicker.class);
        column.setValue(java.util.Arrays.asList(column.getDisplayedValues()).indexOf(text));
        find(dialog, "确定").performClick();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    private UserInfoBean storedUser() {
        return UserSession.userInfoStore.load(RuntimeEnvironment.getApplication()).getUser();
    }

    private JSONObject backendUser() {
        return backend.state().getJSONObject("users").getJSONObject(PHONE).getJSONObject("user");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // ---- P1

    @Test
    public void meTabShowsNameAndAvatarAfterLogin() {
        backendUser().put("sexName", "女");
        final View me = meTab();
        assertEquals("点击登录", text(me, R.id.tv_user_name));
        me.findViewById(R.id.rl_user_avatar).performClick();
        started(activity(me), LoginActivity.class);

        login();
        await(new Condition() {
            public boolean holds() {
                return "张三".equals(text(me, R.id.tv_user_name));
            }
        });
        android.widget.ImageView avatar = (android.widget.ImageView) me.findViewById(R.id.iv_user_avatar);
        assertEquals(R.mipmap.icon_female_head, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    // ---- P2

    @Test
    public void editProfileSavesToBackendAndShowsAgain() {
        login();
        View me = meTab();
        me.findViewById(R.id.rl_user_avatar).performClick();
        Intent infoIntent = started(activity(me), PersonalInfoActivity.class);
        ActivityController<PersonalInfoActivity> info = open(PersonalInfoActivity.class, infoIntent);
        PersonalInfoActivity a = info.get();
        assertEquals("张三", text(a, R.id.tv_name));

        // name, ID and address through the edit screen
        String[][] edits = {{"name", "李四"}, {"id", "43010219850506123X"}, {"address", "天心区书院路9号"}};
        int[] rows = {R.id.rl_name, R.id.rl_id, R.id.rl_address};
        for (int i = 0; i < rows.length; i++) {
            tap(a, rows[i]);
            Intent editIntent = started(a, EditPersonalInfoActivity.class);
            assertEquals(edits[i][0], editIntent.getStringExtra("type"));
            EditPersonalInfoActivity edit = open(EditPersonalInfoActivity.class, editIntent).get();
            ((EditText) edit.findViewById(R.id.et_edit_personal_info)).setText(edits[i][1]);
            edit.findViewById(R.id.fl_right).performClick();
            assertTrue(edit.isFinishing());
            info.newIntent(started(edit, PersonalInfoActivity.class));
        }
        tap(a, R.id.rl_sex);
        popupPick("女");
        tap(a, R.id.rl_marriage);
        popupPick("未婚");
        tap(a, R.id.rl_birthday);
        child(pickerDialog(), DatePicker.class).updateDate(1985, 4, 6);
        find(pickerDialog(), "确定").performClick();
        tap(a, R.id.rl_work);
        await(new Condition() {
            public boolean holds() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        optionsPick("教师");
        assertEquals("[李四, 女, 未婚, 教师, 1985-05-06, 43010219850506123X, 天心区书院路9号]",
                java.util.Arrays.asList(text(a, R.id.tv_name), text(a, R.id.tv_sex), text(a, R.id.tv_marriage),
                        text(a, R.id.tv_work), text(a, R.id.tv_birthday), text(a, R.id.tv_id), text(a, R.id.tv_address)).toString());

        tap(a, R.id.fl_right);
        final PersonalInfoActivity saving = a;
        await(new Condition() {
            public boolean holds() {
                return saving.isFinishing();
            }
        });
        assertEquals("个人资料保存成功", toast());
        JSONObject server = backendUser();
        assertEquals("李四|女|unmarried|p2|教师|1985-05-06|43010219850506123X|天心区书院路9号",
                server.getString("callName") + "|" + server.getString("sexName") + "|" + server.getString("marryStateCode")
                        + "|" + server.getString("professionId") + "|" + server.getString("professionName") + "|"
                        + server.getString("birthday") + "|" + server.getString("idCardNo") + "|" + server.getString("address"));
        assertEquals("教师", storedUser().getProfessionName());
        assertEquals("李四", text(me, R.id.tv_user_name));

        PersonalInfoActivity again = open(PersonalInfoActivity.class, infoIntent).get();
        assertTrue(screenText(again), screenText(again).contains("头像, 13800000000, 姓名, 李四, 性别, 女, 婚姻, 未婚, 职业, 教师"));
    }

    @Test
    public void profileFormsRefuseEmptyFields() {
        backendUser().put("birthday", "");
        login();
        View me = meTab();
        me.findViewById(R.id.rl_user_avatar).performClick();
        PersonalInfoActivity a = open(PersonalInfoActivity.class, started(activity(me), PersonalInfoActivity.class)).get();
        tap(a, R.id.rl_name);
        EditPersonalInfoActivity edit = open(EditPersonalInfoActivity.class, started(a, EditPersonalInfoActivity.class)).get();
        ((EditText) edit.findViewById(R.id.et_edit_personal_info)).setText("  ");
        edit.findViewById(R.id.fl_right).performClick();
        assertTrue(screenText(edit).contains("姓名不能为空"));
        assertTrue(!edit.isFinishing());

        tap(a, R.id.fl_right);
        assertTrue(screenText(a).contains("出生日期不能为空"));
        assertEquals("", backendUser().getString("birthday"));
    }

    // ---- P3

    /** Scrolls the list until a row shows text, then taps it. */
    private static void tapRow(Activity a, int listId, String text) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) a.findViewById(listId);
        for (int i = 0; i < 40 && find(list, text) == null; i++) {
            list.scrollBy(0, 200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        find(list, text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void chooseProvinceAndCityTwice() {
        login();
        ActivityController<PersonalInfoActivity> info = open(PersonalInfoActivity.class, new Intent());
        final PersonalInfoActivity a = info.get();
        String[][] picks = {{"广东", "深圳市"}, {"北京", "北京市"}};   // the second time the provinces come from the cache
        for (String[] pick : picks) {
            tap(a, R.id.rl_location);
            final ProvinceListActivity provinces = open(ProvinceListActivity.class, started(a, ProvinceListActivity.class)).get();
            await(new Condition() {
                public boolean holds() {
                    return ((android.support.v7.widget.RecyclerView) provinces.findViewById(R.id.rv_province)).getChildCount() > 0;
                }
            });
            tapRow(provinces, R.id.rv_province, pick[0]);
            final Activity from = provinces;
            await(new Condition() {
                public boolean holds() {
                    return shadowOf(from).peekNextStartedActivity() != null;
                }
            });
            CityListActivity cities = open(CityListActivity.class, started(provinces, CityListActivity.class)).get();
            tapRow(cities, R.id.rv_province, pick[1]);
            info.newIntent(started(cities, PersonalInfoActivity.class));
            assertEquals(pick[0] + " " + pick[1], text(a, R.id.tv_location));
        }
        tap(a, R.id.fl_right);
        await(new Condition() {
            public boolean holds() {
                return a.isFinishing();
            }
        });
        assertEquals("country_china_2 bj_bj 北京市", backendUser().getString("provinceId") + " "
                + backendUser().getString("cityId") + " " + backendUser().getString("cityName"));
        assertEquals("北京", storedUser().getProvinceName());
    }

    // ---- P4

    private static java.io.File picture(String name) throws Exception {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, name);
        java.io.FileOutputStream out = new java.io.FileOutputStream(file);
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Taps the row of the image picker that shows the file name and returns what it answers. */
    private static void choose(Activity opener, String fileName) {
        Intent pick = started(opener, com.lzy.imagepicker.ui.ImageGridActivity.class);
        Activity grid = Robolectric.buildActivity(com.lzy.imagepicker.ui.ImageGridActivity.class, pick).setup().get();
        android.widget.ListView list = child(grid.getWindow().getDecorView(), android.widget.ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (fileName.equals(((java.io.File) list.getItemAtPosition(i)).getName())) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        assertTrue(grid.isFinishing());
        shadowOf(opener).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    @Test
    public void changeAvatarUploadsChosenImage() throws Exception {
        picture("old.png");
        java.io.File chosen = picture("me.png");
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        final PersonalInfoActivity a = open(PersonalInfoActivity.class, new Intent()).get();
        tap(a, R.id.rl_user_avatar);
        choose(a, "me.png");
        await(new Condition() {
            public boolean holds() {
                return !backendUser().getString("portrait").isEmpty();
            }
        });
        await(new Condition() {
            public boolean holds() {
                return "头像上传成功".equals(toast());
            }
        });
        String portrait = backendUser().getString("portrait");
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(chosen.toPath()), backend.file(portrait)));
        assertEquals(portrait, storedUser().getPortrait());
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) a.findViewById(R.id.iv_user_avatar)).getDrawable();
        assertTrue(shown instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(((android.graphics.drawable.BitmapDrawable) shown).getBitmap() == PersonalInfoActivity.avatarBitmap);
    }

    // ---- P5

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
        java.util.List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts =
                shadowOf(look.getContentResolver()).getInsertStatements();
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(inserts.size() - 1).getUri());
        assertTrue(screenText(look).contains("已保存到系统相册"));

        // "从手机相册选择" asks for the storage permission first, then opens the picker
        tap(look, R.id.fl_right);
        popupPick("从手机相册选择");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String[] asked = shadowOf(look).getLastRequestedPermission().requestedPermissions;
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        look.onRequestPermissionsResult(1, asked, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        choose(look, "me.png");
        final Activity looking = look;
        await(new Condition() {
            public boolean holds() {
                return looking.isFinishing();
            }
        });
        assertEquals("http://image.healthcheck.example" + backendUser().getString("portrait"), PersonalInfoActivity.pendingAvatarUrl);
    }
}
