package com.milania.common.modules.share;

import android.content.Context;

import com.dorsavex.m.app.client.api.request.Share_GetPageConfig;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.feature.share.ShareResultDispatcher;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.DataStore;

/**
 * A page's share settings and the share sheet: getShareInfo asks the gateway for the page's share
 * configuration (null when the page has none); share opens the share sheet with it and hands the
 * sheet's result to the listener.
 */
public class ShareUtils {

    public interface ShareInfoCallback {
        void onResult(String shareInfo);
    }

    public static void getShareInfo(String path, final ShareInfoCallback callback) {
        Share_GetPageConfig request = new Share_GetPageConfig();
        request.setUrl(path);
        ApiClient.request(request, new ApiCallback<Api_SHARE_PageConfig>() {
            @Override
            public void onSuccess(Api_SHARE_PageConfig config) {
                boolean shareable = config != null && config.shareInfo != null;
                callback.onResult(shareable ? config.serialize().toString() : null);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onResult(null);
            }
        });
    }

    public static void share(Context context, String shareInfo, ShareResultDispatcher.ShareListener listener) {
        DataStore.getInstance().put("sharePageConfig", shareInfo);
        if (listener != null) {
            ShareResultDispatcher.register("SHARE_ACTIVITY", listener);
        }
        Navigator.build(UrlConfig.h5BaseUrl + "/apponly_share.html").navigate(context);
    }
}
