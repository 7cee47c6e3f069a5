package com.milania.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Registers screens for the app's own broadcasts (by default the login broadcast, "loginaction")
 * and sends them. Registration failures (a receiver registered twice or never) are logged only.
 */
public class ActivityLauncher {
    /** Debug code: send the login broadcast for the current session. */
    public static final int CODE_LOGIN_BROADCAST = 100;

    private static IntentFilter filter(String[] actions) {
        IntentFilter f = new IntentFilter();
        if (actions == null || actions.length == 0) {
            f.addAction(IntentChecks.ACTION_LOGIN);
        } else {
            for (String a : actions) f.addAction(a);
        }
        return f;
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, null);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, String[] actions) {
        if (context == null || receiver == null) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter(actions), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter(actions));
            }
        } catch (Exception e) {
            Logger.error("ActivityLauncher.registerReceiver", e);
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) return;
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.error("ActivityLauncher.unregisterReceiver", e);
        }
    }

    public static void registerLocalReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) return;
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter(null));
    }

    public static void unregisterLocalReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) return;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /** Sends an app broadcast to this app's receivers, global and local. */
    public static void send(Context context, Intent intent) {
        if (context == null) return;
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** Debug actions by code; {@link #CODE_LOGIN_BROADCAST} resends the login broadcast. */
    public static void launch(Context context, int code) {
        if (code == CODE_LOGIN_BROADCAST) {
            send(context, IntentChecks.loginIntent(com.milania.common.base.app.AppSession.getInstance().isLogin()));
        }
    }

    /** Web pages resize with the keyboard; native pages pan. */
    public static void setWebMode(Activity activity, boolean web) {
        if (activity == null) return;
        activity.getWindow().setSoftInputMode(web
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
