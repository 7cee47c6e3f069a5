// Stand-in for the QQ open SDK's Constants (not served by any registry): the request codes the
// app reads.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_QQ_SHARE = 10103;
}
