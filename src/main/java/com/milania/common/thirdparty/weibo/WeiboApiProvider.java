package com.milania.common.thirdparty.weibo;

import android.app.Activity;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/**
 * The Weibo API object for a screen (the Weibo SDK is a stand-in here, stubs/java/com/sina: there
 * is no Weibo app on this machine, so nothing signs in on its own).
 */
public class WeiboApiProvider {

    public static IWBAPI createApi(Activity activity) {
        return WBAPIFactory.createWBAPI(activity);
    }
}
