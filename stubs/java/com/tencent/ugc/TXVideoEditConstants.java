// Stand-in for the Tencent short-video editing SDK (UGC, not served by any registry): only the members the app calls.
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static final int VIDEO_COMPRESSED_360P = 0;
    public static final int VIDEO_COMPRESSED_480P = 1;
    public static final int VIDEO_COMPRESSED_540P = 2;
    public static final int VIDEO_COMPRESSED_720P = 3;

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
