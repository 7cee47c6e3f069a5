package com.milania.common.social.weibo;

import android.app.Activity;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/** The Weibo SDK's API object for a screen that shares to Weibo. */
public class WeiboUtils {

    public static IWBAPI createApi(Activity activity) {
        return WBAPIFactory.createWBAPI(activity);
    }
}
