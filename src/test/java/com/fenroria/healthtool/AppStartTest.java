/*
 * Starts the app through its declared application class and launcher activity under Robolectric
 * with native graphics, then runs the main looper until the home screen's news text appears. It
 * prints the texts that are actually visible and writes a PNG of the window. Then it clicks two
 * bottom tabs: one must switch the pager to page 2, and the other, with nobody logged in, must
 * launch the login screen. Backend and static state come from the base class's per-test setup.
 */
package com.fenroria.healthtool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.activitys.personal.LoginActivity;
import com.fenroria.healthtool.application.SampleApplication;
import com.fenroria.healthtool.application.SampleApplicationLike;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start the way Android does it: the manifest's application (through the Tinker stand-in), then the
 * launcher activity. Also the README's start command: it prints the first screen's texts and saves
 * target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void startsFromManifestAndShowsNewsOnHome() throws Exception {
        // RuntimeEnvironment hands back the application instance Robolectric created, so this
        // checks which class was instantiated.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SampleApplication);
        assertNotNull("SampleApplicationLike.onCreate opened the greenDAO session", SampleApplicationLike.getDaoSession());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        // The news arrives asynchronously, so the looper is run until the text shows, within
        // await's ten-second limit.
        await(new Condition() {
            public boolean holds() {
                return screenText(main).contains("春季养生小知识");
            }
        });
        // Uses onScreen rather than texts so that the pager page laid out beside the current one
        // is left out of the print.
        System.out.println("First screen shows: " + onScreen(main.getWindow().getDecorView(), new ArrayList<String>()));
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's current laid-out size; the view then draws itself into
        // it through the canvas.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the test run's working directory, and the target
        // directory must already exist or the stream cannot be opened.
        File png = new File("target/start-screen.png");
        FileOutputStream out = new FileOutputStream(png);
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Saved " + png.getAbsolutePath());

        // Tabs: Me switches the pager; Archives needs a user, so it opens the login screen.
        main.findViewById(R.id.ll_personal_core).performClick();
        // Page index 2 is the pager page this tab selects.
        assertEquals(2, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vp_layout)).getCurrentItem());
        main.findViewById(R.id.ll_my_archives).performClick();
        // The login screen is only recorded as the next started activity; it is not created here.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The texts that are on the screen (the pager keeps the next tab laid out beside it). */
    private static List<String> onScreen(View v, List<String> out) {
        // isShown requires the view and all its ancestors to be visible, and getGlobalVisibleRect
        // is false for a view clipped entirely out of its parents.
        if (v.isShown() && v.getGlobalVisibleRect(new Rect())) {
            // Empty text views are skipped.
            if (v instanceof TextView && ((TextView) v).length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
            // A group that fails the checks above is not descended into, so none of its children
            // get listed.
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    onScreen(((ViewGroup) v).getChildAt(i), out);
                }
            }
        }
        return out;
    }
}
