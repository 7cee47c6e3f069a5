// Stand-in for the SensorsData analytics SDK's push hook (analytics, not served): the SDK's build
// plugin inserted these calls; here they record nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Context;
import android.content.Intent;

public class PushAutoTrackHelper {
    public static void onBroadcastReceiver(Object receiver, Context context, Intent intent) { }
    public static void onNewIntent(Object activity, Intent intent) { }
}
