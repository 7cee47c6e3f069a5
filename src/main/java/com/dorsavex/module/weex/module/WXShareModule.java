/*
 * Lets Weex JavaScript fetch share info and start a share, both through ShareUtils.
 */
package com.dorsavex.module.weex.module;

import android.text.TextUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.modules.share.ShareUtils;

public class WXShareModule extends WXModule {

    @JSMethod(uiThread = true)
    @Deprecated
    public void requestShareInfo(String path, final JSCallback jsCallback) {
        ShareUtils.getShareInfo(path, new ShareUtils.ShareInfoCallback() {
            @Override
            public void onResult(String shareInfo) {
                if (jsCallback != null) {
                    jsCallback.invoke(shareInfo);
                }
            }
        });
    }

    @JSMethod(uiThread = true)
    public void share(String path, final JSCallback callback) {
        // An empty path is ignored with no reply. A relative path is put under the web host first,
        // so /item/7 becomes UrlConfig.webHost followed by /item/7, while a path starting with
        // http is used as is.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (!path.startsWith("http")) {
            path = UrlConfig.webHost + path;
        }
        // The lambda needs an effectively final copy because path is reassigned above.
        final String finalPath = path;

        ShareUtils.getShareInfo(path, shareInfo -> {
            // Without share info nothing is shared and the JS callback is never invoked. Otherwise
            // ShareResultCallback receives the callback and the full path.
            if (TextUtils.isEmpty(shareInfo)) {
                return;
            }
            ShareUtils.share(mWXSDKInstance.getContext(), shareInfo, new ShareResultCallback(this, callback, finalPath));
        });
    }
}
