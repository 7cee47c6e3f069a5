// Wraps the WeChat open SDK, which is a stand-in here (stubs/java/com/tencent/mm): there is no
// WeChat app on this machine, so the API reports it is not installed and sends nothing; no
// sign-in, share or payment happens on its own.
package com.milania.common.thirdparty.wechat;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's one WeChat API object, under the names the modules ask for it.
 */
public class WXApiProvider {
    private static final IWXAPI API = new IWXAPI() {
        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }
    };

    public static IWXAPI getApi(Context context) {
        return API;
    }

    public static IWXAPI get(Context context) {
        return API;
    }

    public static IWXAPI getWxApi(Context context) {
        return API;
    }

    public static IWXAPI createWXApi(Context context) {
        return API;
    }

    /** Asks WeChat to sign the user in; false when it can't be asked. */
    public static boolean sendAuthRequest(Activity activity) {
        return API.isWXAppInstalled();
    }
}
