// Stand-in for the SensorsData analytics SDK's auto-track hook (analytics, not served): the SDK's
// build plugin inserted these calls; here they record nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) { }
    public static void trackDialog(DialogInterface dialog, int which) { }
    public static void trackDrawerOpened(View drawerView) { }
    public static void trackDrawerClosed(View drawerView) { }
    public static void trackListView(AdapterView<?> parent, View view, int position) { }
    public static void trackTabLayoutSelected(Object listener, Object tab) { }
    public static void onFragmentViewCreated(Object fragment, View rootView, android.os.Bundle savedInstanceState) { }
    public static void trackFragmentResume(Object fragment) { }
    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) { }
    public static void trackOnHiddenChanged(Object fragment, boolean hidden) { }
}
