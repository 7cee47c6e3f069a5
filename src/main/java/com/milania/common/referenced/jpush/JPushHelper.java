package com.milania.common.referenced.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.dorsavex.m.app.client.api.request.Notification_JiguangDeviceBinding;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppInfo;
import com.milania.utils.ListUtils;

/**
 * Ties this install's push registration id to its device id at the gateway, so pushes reach the
 * device (and, after a sign-in, its user). Nothing is sent before both ids exist.
 */
public class JPushHelper {

    private static String boundRegId;

    public static void init() {
        bind(false);
    }

    /** After a sign-in or sign-out: binds again even if this id was bound before. */
    public static void refresh() {
        bind(true);
    }

    public static void onLogin() {
        refresh();
    }

    private static void bind(boolean force) {
        Context context = AppContext.instance();
        String deviceId = AppInfo.getInstance().getDeviceId();
        String regId = context == null ? "" : JPushInterface.getRegistrationID(context);
        if (ListUtils.isEmpty(deviceId) || ListUtils.isEmpty(regId)) {
            return;
        }
        if (!force && regId.equals(boundRegId)) {
            return;
        }
        boundRegId = regId;
        ApiClient.send(new Notification_JiguangDeviceBinding(Long.parseLong(deviceId), regId), new ApiCallback<Object>() {
        });
    }
}
