/* Stand-in for XG push's XGPushShowedResult (not served): the notice that a notification was shown.
 * The app's receivers only check that it is there and read nothing from it. */
package com.tencent.android.tpush;

public class XGPushShowedResult {
    XGPushShowedResult() {
    }
}
