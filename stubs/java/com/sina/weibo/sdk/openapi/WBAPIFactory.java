// Stand-in for the Weibo SDK's WBAPIFactory (not served by any registry). There is no Weibo app
// on this machine: the API says so, sends nothing, and every result it reads is an error.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            }

            @Override
            public void doResultIntent(Intent intent, WbShareCallback callback) {
                if (callback != null) {
                    callback.onError(new UiError(-1, "Weibo is not installed"));
                }
            }

            /** Never signs in: without the Weibo app the sign-in ends in an error. */
            @Override
            public void authorize(Activity activity, com.sina.weibo.sdk.auth.WbAuthListener listener) {
                if (listener != null) {
                    listener.onError(new UiError(-1, "Weibo is not installed"));
                }
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }
        };
    }
}
