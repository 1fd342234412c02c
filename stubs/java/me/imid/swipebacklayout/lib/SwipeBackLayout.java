/* Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib.SwipeBackLayout, not served), written from
 * the app's calls (getSwipeBackLayout().setEdgeTrackingEnabled in BaseActivity, ScanCodeActivity,
 * ChatInformationActivity, LoginActivity). A plain version: it is fed the activity's touches by
 * app.SwipeBackActivity, and a swipe that starts at a tracked edge (only the left edge is handled)
 * and crosses a third of the screen finishes the activity. There is no drag animation. */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;

public class SwipeBackLayout {
    public static final int EDGE_LEFT = 1;
    /** Width of the edge where a swipe may start, in dp. */
    private static final int EDGE_SIZE_DP = 20;

    private final Activity activity;
    private int edgeFlags = EDGE_LEFT;
    private boolean tracking;
    private float startX;

    public SwipeBackLayout(Activity activity) {
        this.activity = activity;
    }

    /** Edges a swipe may start from (EDGE_LEFT); 0 turns swipe-back off. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /** Watches one touch event of the activity; finishes the activity at the end of a swipe back. */
    public void onTouchEvent(MotionEvent event) {
        float edge = EDGE_SIZE_DP * activity.getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = (edgeFlags & EDGE_LEFT) != 0 && event.getX() <= edge;
                startX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (tracking && event.getX() - startX > activity.getWindow().getDecorView().getWidth() / 3f) {
                    activity.finish();
                }
                tracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
    }
}
