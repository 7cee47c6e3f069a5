package com.milania.common.helper.share;

import android.content.Context;
import android.view.View;

import com.dorsavex.m.app.client.api.request.Share_GetPageConfig;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.share.platform.ShareHelper;

/** A page's share settings from the gateway (share.getPageConfig), handed to the page that asked. */
public final class ShareDataCallbacks {
    public interface PageConfigCallback {
        void onPageSuccess(Api_SHARE_PageConfig result);
    }

    /** Receives a page's share settings once loaded. */
    public interface ConfigCallback {
        void onConfigLoaded(Api_SHARE_PageConfig config);
    }

    private ShareDataCallbacks() {
    }

    /**
     * Asks for the share settings of the page at url: the callback gets them, and apiCallback (may
     * be null) the request's outcome.
     */
    public static void loadPageConfig(String url, final ConfigCallback callback, final ApiCallback<Api_SHARE_PageConfig> apiCallback) {
        Share_GetPageConfig request = new Share_GetPageConfig();
        request.setUrl(url);
        ApiClient.request(request, new ApiCallback<Api_SHARE_PageConfig>() {
            @Override
            public void onSuccess(Api_SHARE_PageConfig result) {
                if (callback != null) {
                    callback.onConfigLoaded(result);
                }
                if (apiCallback != null) {
                    apiCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                if (apiCallback != null) {
                    apiCallback.onFailure(msg);
                }
            }
        });
    }

    /** Opens the share sheet with the page's share settings. */
    public static void share(Context context, Api_SHARE_PageConfig pageConfig, ShareHelper.ShareListener listener) {
        com.milania.common.share.platform.ShareDataCallbacks.share(context, pageConfig, listener);
    }

    /** Shows button once the page at url has share settings; a tap opens the share sheet with them. */
    public static void bindShareButton(String url, final View button) {
        loadPageConfig(url, new PageConfigCallback() {
            @Override
            public void onPageSuccess(Api_SHARE_PageConfig result) {
                if (result == null || result.shareInfo == null) {
                    return;
                }
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> share(v.getContext(), result, null));
            }
        });
    }

    /**
     * As bindShareButton, with listener told of the share's outcome. shareType names the caller's
     * kind of content; the share sheet takes its content from the page's settings.
     */
    public static void bindShare(String url, final View button, int shareType, final ShareHelper.ShareListener listener) {
        loadPageConfig(url, new PageConfigCallback() {
            @Override
            public void onPageSuccess(Api_SHARE_PageConfig result) {
                if (result == null || result.shareInfo == null) {
                    return;
                }
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> share(v.getContext(), result, listener));
            }
        });
    }

    /** Asks for the share settings of the page at url; a failure is not reported. */
    public static void loadPageConfig(String url, final PageConfigCallback callback) {
        Share_GetPageConfig request = new Share_GetPageConfig();
        request.setUrl(url);
        ApiClient.request(request, new ApiCallback<Api_SHARE_PageConfig>() {
            @Override
            public void onSuccess(Api_SHARE_PageConfig result) {
                callback.onPageSuccess(result);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
            }
        });
    }
}
