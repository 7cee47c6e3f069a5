// Stand-in for the SensorsData analytics SDK's web-view hook (analytics, not served): the SDK's
// build plugin inserted these calls after each real load, to add its JS bridge; here they do
// nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

public class JSHookAop {
    public static void loadUrl(Object webView, String url) { }
    public static void loadData(Object webView, String data, String mimeType, String encoding) { }
    public static void loadDataWithBaseURL(Object webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) { }
}
