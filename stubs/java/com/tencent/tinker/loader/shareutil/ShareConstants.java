/* Stand-in for Tinker's ShareConstants (not served): the flag application.SampleApplication passes to
 * TinkerApplication. The stand-in loads no patches, so the flag is only carried along. */
package com.tencent.tinker.loader.shareutil;

public class ShareConstants {
    public static final int TINKER_ENABLE_ALL = 7;
}
