package com.milania.common.modules.webconfig.loader;

import com.dorsavex.m.app.client.api.request.User_DeviceRegisterV3;
import com.dorsavex.m.app.client.api.resp.Api_USER_RegisterResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppInfo;
import com.milania.utils.PrefsUtils;

import java.util.UUID;

/**
 * Registers this install with the gateway at start: a device without an id gets one
 * (fetchDeviceId), a device with one registers again so the gateway's record stays current
 * (refreshConfig). Both answer true when the gateway gave an id, and always end with onComplete.
 */
public class DeviceConfigLoader {

    static final String KEY_UNIQUE_NO = "yit_uniqueNo";

    public static void fetchDeviceId(ApiCallback<Boolean> callback) {
        register(callback);
    }

    public static void refreshConfig(ApiCallback<Boolean> callback) {
        register(callback);
    }

    private static void register(final ApiCallback<Boolean> callback) {
        User_DeviceRegisterV3 request = new User_DeviceRegisterV3();
        request.setUniqueNo(uniqueNo());
        ApiClient.send(request, new ApiCallback<Api_USER_RegisterResp>() {
            @Override
            public void onSuccess(Api_USER_RegisterResp result) {
                boolean registered = result != null && result.deviceId > 0;
                if (registered) {
                    AppInfo.getInstance().setDeviceId(String.valueOf(result.deviceId));
                }
                callback.onSuccess(registered);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /** A number of this install, made once and kept, that the gateway knows the device by. */
    private static String uniqueNo() {
        String uniqueNo = PrefsUtils.getGlobal(KEY_UNIQUE_NO);
        if (uniqueNo == null || uniqueNo.isEmpty()) {
            uniqueNo = UUID.randomUUID().toString();
            PrefsUtils.putGlobal(KEY_UNIQUE_NO, uniqueNo);
        }
        return uniqueNo;
    }
}
