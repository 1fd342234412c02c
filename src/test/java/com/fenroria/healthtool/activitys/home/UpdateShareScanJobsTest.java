/*
 * Drives the home, update, share, scan and web-page screens under Robolectric against the
 * AppTestBase backend, whose JSON state each test edits before a screen starts and reads back
 * afterwards. Each test builds an activity and clicks its views. It follows a started Intent by
 * building the next activity from that Intent, and hands results back with receiveResult.
 * Downloads and network calls finish off the main thread, so waits go through await with a
 * Condition. The download tests read progress from the app's download database and compare the
 * file on disk with the bytes the backend serves.
 */
package com.fenroria.healthtool.activitys.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.personal.LookTextActivity;
import com.fenroria.healthtool.activitys.personal.RegisterActivity;
import com.fenroria.healthtool.fragments.personal.PersonalCoreFragment;
import com.fenroria.healthtool.utils.CacheUtils;
import com.fenroria.healthtool.utils.download.DownloadDbHelper;
import com.fenroria.healthtool.utils.download.DownloadManager;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check, the APK download, sharing, scanning, and the common web-page jobs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateShareScanJobsTest extends AppTestBase {

    @Test
    public void versionBelowMinimumShowsForcedDialogThatLeavesTheApp() {
        // Only the backend's version record changes here; with this minimum and maximum, the
        // dialog the home screen shows must carry the "退出应用" button and refuse cancelling.
        backend.state().getJSONObject("version").put("minVersion", "1.0.2");
        backend.state().getJSONObject("version").put("maxVersion", "1.1.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = awaitDialogWith("立即更新");
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList(
                "版本更新", "1. 优化报告查看\n2. 修复已知问题", "退出应用")));
        // isCancelable being false means neither the back key nor a tap outside can dismiss the
        // dialog.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void optionalUpdateDownloadsPausesResumesAndInstalls() throws Exception {
        // This must run before MainActivity is built, so the download the dialog starts uses a
        // fresh manager that writes into the cache folder where the test later looks for the file.
        newProcessForDownloads();
        // Only maxVersion is raised, so the dialog must offer the "以后再说" button checked below.
        backend.state().getJSONObject("version").put("maxVersion", "1.0.1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog update = awaitDialogWith("立即更新");
        assertTrue(texts(update.getWindow().getDecorView()).contains("以后再说"));
        // The finish button of the update dialog opens the progress dialog, which the next line
        // takes as the latest dialog.
        update.findViewById(R.id.dialog_button_finish).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        TextView toggle = (TextView) download.findViewById(R.id.dialog_button_finish);
        toggle.performClick();                                  // pause at once
        assertEquals("开始下载", toggle.getText().toString());
        final String url = backend.url() + "/download/healthtools.apk";
        // The download thread writes progress to the database, so the test polls until at least
        // one chunk is recorded.
        await(new Condition() {
            public boolean holds() {
                return storedProgress(url) > 0;
            }
        });
        int paused = storedProgress(url);
        byte[] apk = apk();
        // A paused length below the full size shows the pause took effect before the transfer
        // ended.
        assertTrue(paused < apk.length);
        // This is the file the manager writes to. The zeros written over its first paused bytes
        // let the final comparison tell kept bytes from bytes fetched again.
        File file = new File(CacheUtils.getCacheDirPath(), "healthtools.apk");
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        raf.write(new byte[paused]);                            // marks the part already on disk
        raf.close();

        // Mistake: resuming without a network.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the resume click must be refused: a toast appears and the label
        // stays on start.
        shadowOf(cm).setActiveNetworkInfo(null);
        toggle.performClick();
        assertEquals("网络异常,请检查网络是否连接", toast());
        assertEquals("开始下载", toggle.getText().toString());
        // The saved NetworkInfo is put back so the next click finds a network.
        shadowOf(cm).setActiveNetworkInfo(online);

        toggle.performClick();                                  // resume from the stored length
        assertEquals("暂停下载", toggle.getText().toString());
        // The install screen starts only after the transfer completes, so the first started
        // activity marks the end of the download.
        await(new Condition() {
            public boolean holds() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content Uri through the app's FileProvider path, not as a
        // file Uri.
        assertEquals("content://com.fenroria.healthtool.fileprovider/external_cache/healthtools.apk",
                install.getData().toString());
        assertEquals("已完成", toggle.getText().toString());
        assertFalse(download.isShowing());
        // Stored progress reaches the full length. For example, with 4096 bytes paused and a
        // 10000-byte APK, the resume fetched the remaining 5904.
        assertEquals(apk.length, storedProgress(url));
        byte[] saved = Files.readAllBytes(file.toPath());
        // The first paused bytes are still the test's zeros, so the resume did not rewrite them.
        // The rest equals the served APK from that offset on, so writing restarted at the stored
        // length.
        assertArrayEquals(new byte[paused], Arrays.copyOf(saved, paused));
        assertArrayEquals(Arrays.copyOfRange(apk, paused, apk.length), Arrays.copyOfRange(saved, paused, saved.length));
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        newProcessForDownloads();
        backend.state().getJSONObject("version").put("maxVersion", "1.0.1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitDialogWith("立即更新").findViewById(R.id.dialog_button_finish).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        // Cancel closes the progress dialog after the transfer has already been started by the
        // update dialog.
        download.findViewById(R.id.dialog_button_cancel).performClick();
        assertFalse(download.isShowing());
        final String url = backend.url() + "/download/healthtools.apk";
        await(new Condition() {
            public boolean holds() {
                return storedProgress(url) > 0;
            }
        });
        // Progress short of the full size and no install Intent show the download had not run to
        // its end at this point.
        assertTrue(storedProgress(url) < apk().length);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sharesTheNewsPageToWechatFriendsAndMoments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openLinkedNews returns the Intent the news item started, and that Intent builds the web
        // page here.
        HealthInformationWebActivity page = Robolectric.buildActivity(HealthInformationWebActivity.class,
                openLinkedNews(main)).setup().get();
        assertEquals("https://www.who.int/", shadowOf((WebView) page.findViewById(R.id.wb_url)).getLastLoadedUrl());

        // The right title-bar button opens the share sheet as a popup window; sheet keeps that
        // popup's content view.
        page.findViewById(R.id.fl_right).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.iv_wechat_friends).performClick();
        // The share result comes back asynchronously as a toast, so the test waits for that toast.
        await(new Condition() {
            public boolean holds() {
                return "分享成功了".equals(toast());
            }
        });
        // The last share parameters on the friends platform carry the page's title, link, text,
        // cover image and share type, compared in that order.
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams();
        assertEquals(Arrays.asList("世界卫生组织健康主题", "https://www.who.int/", "WHO", "http://image.healthapp.example/news/n4.jpg", 4),
                Arrays.asList(shared.getTitle(), shared.getUrl(), shared.getText(), shared.getImageUrl(), (Object) shared.getShareType()));

        // The second share clicks on the sheet view taken from the first popup, so the test relies
        // on the page showing that same content view again.
        page.findViewById(R.id.fl_right).performClick();
        sheet.findViewById(R.id.iv_wechat_circle_friends).performClick();
        assertEquals("世界卫生组织健康主题", ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams().getTitle());
    }

    @Test
    public void scannedAlbumImageFillsTheCardCodeAndActivates() throws Exception {
        login();
        ActivationServiceCardActivity card = Robolectric.buildActivity(ActivationServiceCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivationServiceCardActivity.class)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        card.findViewById(R.id.tv_scan_code).performClick();
        // The card screen starts the scan screen for a result. The same Intent is later given to
        // receiveResult so the answer matches that request.
        Intent scanIntent = shadowOf(card).getNextStartedActivityForResult().intent;
        ActivityController<ScanCodeActivity> scanController = Robolectric.buildActivity(ScanCodeActivity.class, scanIntent).setup();
        ScanCodeActivity scan = scanController.get();
        assertTrue(screenText(scan).contains("相册"));

        // Mistake: an album image without a code.
        scan.findViewById(R.id.fl_right).performClick();
        // The album pick is an ACTION_GET_CONTENT request; its answer is supplied through
        // receiveResult with a file Uri.
        Intent album = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(scan).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(
                png(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "blank.png"))));
        assertEquals("解析二维码失败,请选择正确的二维码图片", toast());
        // After a failed decode, the scan screen stays open for another try.
        assertFalse(scan.isFinishing());

        scan.findViewById(R.id.fl_right).performClick();
        album = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The card code is encoded as a 300-by-300 QR matrix. It is copied pixel by pixel into a
        // PNG, with a set module black and an unset one white.
        BitMatrix matrix = new QRCodeWriter().encode("HC20170001", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        shadowOf(scan).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(image, "qr.png"))));
        assertTrue(scan.isFinishing());
        // The scan screen finishes with result code 1000. Its code and Intent are then handed back
        // to the card screen.
        assertEquals(1000, shadowOf(scan).getResultCode());
        shadowOf(card).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        assertEquals("HC20170001", ((TextView) card.findViewById(R.id.et_content)).getText().toString());
        final ActivationServiceCardActivity screen = card;
        // Activation goes through the backend, so the test waits until the card screen finishes.
        await(new Condition() {
            public boolean holds() {
                return screen.isFinishing();
            }
        });
        // The backend state must mark this code activated, and the card screen must then have
        // started FillInServiceCardInfoActivity.
        assertTrue(backend.state().getJSONObject("activationCards").getJSONObject("HC20170001").getBooleanValue("activated"));
        assertEquals(FillInServiceCardInfoActivity.class.getName(),
                shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageLoginCallLogsTheUserOutLikeAnExpiredToken() {
        login();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // The personal tab first shows the logged-in name, so its later change to "点击登录" proves
        // the session was cleared.
        main.findViewById(R.id.ll_personal_core).performClick();
        final TextView name = (TextView) fragment(main, PersonalCoreFragment.class).getView().findViewById(R.id.tv_user_name);
        assertEquals("张三", name.getText().toString());
        // The test returns to home; the health-management entry then starts its web page.
        main.findViewById(R.id.ll_home_page).performClick();
        main.findViewById(R.id.ll_health_manage).performClick();
        HealthManagementActivity page = Robolectric.buildActivity(HealthManagementActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        WebView web = (WebView) page.findViewById(R.id.wb_url);
        com.fenroria.healthtool.bean.personal.UserBean user = UserSession.userInfoStore.load(page);
        // The page URL must end with the stored user's token and clientId as query parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&token=" + user.getToken() + "&clientId=" + user.getClientId()));

        // A login call from the page is handled like an expired token. The page finishes and sends
        // MainActivity an Intent whose type extra is exitLogin.
        callPage(web, "login", "");
        assertTrue(page.isFinishing());
        Intent back = shadowOf(page).getNextStartedActivity();
        assertEquals("exitLogin", back.getStringExtra("type"));
        // newIntent delivers that Intent to the running MainActivity. The name label and the
        // offline dialog change asynchronously, hence the wait.
        mainController.newIntent(back);
        await(new Condition() {
            public boolean holds() {
                return name.getText().toString().equals("点击登录");
            }
        });
        assertEquals(null, UserSession.userInfoStore.load(main));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList(
                "下线通知", "您的账号在另外一台手机已经登录。", "重新登录")));
    }

    @Test
    public void pageGeolocationAnswersTheChosenCity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent pageIntent = openLinkedNews(main);
        WebView web = Robolectric.buildActivity(HealthInformationWebActivity.class, pageIntent).setup().get().findViewById(R.id.wb_url);
        // Before any city is chosen, the geolocation handler answers with this city. The answer is
        // wrapped as the bridge's response call for callback cb_1.
        callPage(web, "geolocation", "");
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_1\",\"长沙市\")", shadowOf(web).getLastEvaluatedJavascript());

        // The city label starts the city list, which is built from the Intent MainActivity sent.
        main.findViewById(R.id.tv_city).performClick();
        SelectedCityActivity cities = Robolectric.buildActivity(SelectedCityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final android.widget.ListView list = (android.widget.ListView) cities.findViewById(R.id.lv_city);
        // The city list fills asynchronously; more than two rows guarantees position 2 exists.
        await(new Condition() {
            public boolean holds() {
                return list.getAdapter() != null && list.getAdapter().getCount() > 2;
            }
        });
        // Position 2 of the list is expected to show cities.get(1), so the test assumes the list's
        // rows run one ahead of the cities field.
        String chosen = cities.cities.get(1).getName();
        list.performItemClick(null, 2, 2);
        // Idling the main looper lets the choice reach the home screen's city label.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(chosen, ((TextView) main.findViewById(R.id.tv_city)).getText().toString());

        // A fresh web page is built from the same Intent, so its handler must now answer with the
        // city chosen above.
        web = Robolectric.buildActivity(HealthInformationWebActivity.class, pageIntent).setup().get().findViewById(R.id.wb_url);
        callPage(web, "geolocation", "");
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_1\",\"" + chosen + "\")", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void registrationAgreementPageLoadsAndDialsItsPhoneLinks() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_register_agreement).performClick();
        LookTextActivity page = Robolectric.buildActivity(LookTextActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        WebView web = (WebView) page.findViewById(R.id.wb_url);
        assertEquals("https://demo-image.app-backend.example/utils/reg.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("注册协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The title bar's right button is disabled on this page.
        assertFalse(page.findViewById(R.id.fl_right).isEnabled());

        // shouldOverrideUrlLoading returns true for a tel: link, so the WebView does not load it;
        // the page starts a dial Intent instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    // ---- helpers

    static android.support.v4.app.Fragment fragment(MainActivity main, Class<?> type) {
        // Returns the first attached fragment of the given type, or null when none matches.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** Home's news list: a click on the item with an outside link; the Intent it starts. */
    private static Intent openLinkedNews(MainActivity main) {
        final RecyclerView news = (RecyclerView) main.findViewById(R.id.rv_refresh);
        // Home's news list loads from the backend, so the test waits until the linked item's title
        // is bound.
        await(new Condition() {
            public boolean holds() {
                return texts(news).contains("世界卫生组织健康主题");
            }
        });
        // Only attached children are scanned, so the item must be laid out. Every child that shows
        // the title is clicked.
        for (int i = 0; i < news.getChildCount(); i++) {
            if (texts(news.getChildAt(i)).contains("世界卫生组织健康主题")) {
                news.getChildAt(i).performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /** What the page does: window.JsBridgeNative.callHandler(name, data, "cb_1"); the answer comes back on the main thread. */
    private static void callPage(WebView web, String handler, String data) {
        ((BridgeWebView.PageEntry) shadowOf(web).getJavascriptInterface(BridgeWebView.JS_INTERFACE)).callHandler(handler, data, "cb_1");
        // The handler's answer is posted to the main looper; idling it runs that post before the
        // caller checks the evaluated JavaScript.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the latest dialog is showing and its views contain the text. It then reads the
     * latest dialog again and returns it.
     */
    private static Dialog awaitDialogWith(final String text) {
        await(new Condition() {
            public boolean holds() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
            }
        });
        return ShadowDialog.getLatestDialog();
    }


    private byte[] apk() throws Exception {
        // The expected bytes come straight from the backend's download URL, without going through
        // the app's download code.
        java.io.InputStream in = new java.net.URL(backend.url() + "/download/healthtools.apk").openStream();
        byte[] all = readAll(in);
        in.close();
        return all;
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop; a read of 0 also ends it.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The download store (DownloadDbHelper) as the app keeps it. */
    private static int storedProgress(String url) {
        // A new helper on the application context opens the database the app writes, so progress
        // is read as stored.
        DownloadDbHelper store = new DownloadDbHelper(RuntimeEnvironment.getApplication());
        com.fenroria.healthtool.utils.download.DownloadTask task = store.queryTask(store.getReadableDatabase(), url);
        // A missing task counts as 0, so waits on storedProgress > 0 also cover the time before
        // the task row exists.
        return task == null ? 0 : task.getProgress();
    }

    /** A new process has no DownloadManager yet and its folder is this app's cache folder. */
    private static void newProcessForDownloads() throws Exception {
        // Reflection nulls the static manager field; baseDir is then pointed at the cache folder
        // before any screen uses DownloadManager.
        Field manager = DownloadManager.class.getDeclaredField("manager");
        manager.setAccessible(true);
        manager.set(null, null);
        DownloadManager.baseDir = CacheUtils.getCacheDirPath();
    }

    private static File png(BufferedImage image, String name) throws Exception {
        // The file goes into the app cache folder and is returned for Uri.fromFile in the result
        // Intent.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
