/* Stand-in for lib_zxing's ZXingLibrary (not served),
 * written from SampleApplicationLike's call. The library reads the display size here to
 * size the camera preview; the stand-in has no camera preview, so there is nothing to set up. */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
