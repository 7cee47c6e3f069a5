package com.milania.utils;

import com.milania.common.base.app.AppContext;
import com.milania.utils.statusbar.NetworkTypeUtils;

/** Whether the device is online, so that the one-tap login can be tried (else the SMS login opens). */
public class RefreshPayload {
    public static boolean isAvailable() {
        return NetworkTypeUtils.getNetworkType(AppContext.instance()) != NetworkTypeUtils.NONE;
    }
}
