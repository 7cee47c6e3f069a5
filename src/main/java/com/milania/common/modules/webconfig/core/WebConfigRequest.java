package com.milania.common.modules.webconfig.core;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.common.modules.webconfig.loader.DeviceConfigLoader;

/**
 * The web settings' gateway calls: registerDevice asks the gateway for this install's device id
 * (the home screen retries it until the device has one).
 */
public class WebConfigRequest {

    public static void registerDevice(ApiCallback<Boolean> callback) {
        DeviceConfigLoader.fetchDeviceId(callback != null ? callback : new ApiCallback<Boolean>() {
        });
    }
}
