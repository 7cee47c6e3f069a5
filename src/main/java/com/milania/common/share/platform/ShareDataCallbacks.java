package com.milania.common.share.platform;

import android.content.Context;

import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.milania.common.feature.share.ShareResultDispatcher;
import com.milania.common.modules.share.ShareUtils;

/** Opens the share sheet with a page's share settings and reports its outcome. */
public class ShareDataCallbacks {
    public static void share(Context context, Api_SHARE_PageConfig pageConfig, final ShareHelper.ShareListener listener) {
        if (pageConfig == null) return;
        if (listener != null) listener.onStart(""); // no channel chosen yet: "", as listeners that take no null expect
        ShareUtils.share(context, pageConfig.serialize().toString(), listener == null ? null : new ShareResultDispatcher.ShareListener() {
            @Override
            public void onResult(String type) {
            }

            @Override
            public void onSuccess(String type) {
                listener.onSuccess(type);
            }

            @Override
            public void onError(String type) {
                listener.onFail(type);
            }

            @Override
            public void onCancel(String type) {
                listener.onCancel(type);
            }
        });
    }
}
