// Stand-in for the WeChat open SDK's IWXAPI (WeChat sign-in, share and pay; not served by any
// registry): only the members the app calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
