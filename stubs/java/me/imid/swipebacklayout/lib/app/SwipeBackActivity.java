/* Stand-in for SwipeBackActivity (me.imid.swipebacklayout.lib.app.SwipeBackActivity, not served), the
 * base of the app's BaseActivity and JournalActivity: an AppCompatActivity that hands its touches to
 * its SwipeBackLayout (see there). */
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {
    private final SwipeBackLayout swipeBackLayout = new SwipeBackLayout(this);

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        swipeBackLayout.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
