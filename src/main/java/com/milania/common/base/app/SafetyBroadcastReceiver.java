/*
 * Routes every broadcast through a final onReceive, which reports it to the analytics helper and
 * then calls handleReceive. By default handleReceive passes the broadcast on to onSafeReceive. Any
 * Exception thrown from that path is logged, not rethrown.
 */
package com.milania.common.base.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.milania.utils.Logger;

/**
 * 描述：  通用消息广播实现，进行安全处理
 */
public class SafetyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The tracking call sits outside the try block, so only exceptions from handleReceive are
        // caught.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        try {
            handleReceive(context, intent);
        } catch (Exception e) {
            Logger.error("nav_SafetyBroadcastReceiver.onReceive Error", e);
        }
    }

    public void handleReceive(Context context, Intent intent) {
        onSafeReceive(context, intent);
    }

    /** Receivers override this or handleReceive. */
    public void onSafeReceive(Context context, Intent intent) {
    }

}
