// Stand-in for the Weibo SDK's IWBAPI (not served by any registry).
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * Declares only the install check, sharing, sign-in and result handling.
 */
public interface IWBAPI {
    boolean isWBAppInstalled();

    void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly);

    void doResultIntent(Intent intent, WbShareCallback callback);

    void authorize(Activity activity, com.sina.weibo.sdk.auth.WbAuthListener listener);

    void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data);
}
