/* Stand-in for XG push's XGPushRegisterResult (not served): the result of a registration. The app's
 * receivers read nothing from it. */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    XGPushRegisterResult() {
    }
}
