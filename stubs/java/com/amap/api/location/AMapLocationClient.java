// Stand-in for the AMap location client (no registry serves the SDK). There is no location
// service behind it: starting it records that it runs and reports no fix.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }
    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    /** Starts locating. */
    public void a() { started = true; }

    /** Starts locating (the address screen). */
    public void startLocation() { started = true; }

    /** Stops locating. */
    public void stopLocation() { started = false; }

}
