// Stand-in for the Tencent X5 web kernel's WebSettings (not served by any registry): forwards to
// the platform android.webkit.WebSettings of the stand-in WebView; settings the platform no
// longer has are kept as no-ops.
package com.tencent.smtt.sdk;

/**
 * Wraps the platform settings of a single WebView and is created only by that WebView, so each
 * change applies to that page at once. The plugin, app-cache and password setters drop their
 * argument, so calling them changes nothing here.
 */
public class WebSettings {
    public enum PluginState { ON, ON_DEMAND, OFF }

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setTextZoom(int textZoom) { s.setTextZoom(textZoom); }
    public void setJavaScriptEnabled(boolean flag) { s.setJavaScriptEnabled(flag); }
    public void setPluginState(PluginState state) { }
    public void setLoadsImagesAutomatically(boolean flag) { s.setLoadsImagesAutomatically(flag); }
    public void setUseWideViewPort(boolean use) { s.setUseWideViewPort(use); }
    public void setLoadWithOverviewMode(boolean overview) { s.setLoadWithOverviewMode(overview); }
    public void setBuiltInZoomControls(boolean enabled) { s.setBuiltInZoomControls(enabled); }
    public void setDisplayZoomControls(boolean enabled) { s.setDisplayZoomControls(enabled); }
    public void setSupportZoom(boolean support) { s.setSupportZoom(support); }
    public void setDomStorageEnabled(boolean flag) { s.setDomStorageEnabled(flag); }
    public void setAppCacheMaxSize(long size) { }
    public void setAppCacheEnabled(boolean flag) { }
    public void setAppCachePath(String path) { }
    public void setDatabaseEnabled(boolean flag) { s.setDatabaseEnabled(flag); }
    public void setAllowFileAccess(boolean allow) { s.setAllowFileAccess(allow); }
    public void setSavePassword(boolean save) { }
    public void setMediaPlaybackRequiresUserGesture(boolean require) { s.setMediaPlaybackRequiresUserGesture(require); }
    public void setUserAgentString(String ua) { s.setUserAgentString(ua); }
    public String getUserAgentString() { return s.getUserAgentString(); }
    public void setMixedContentMode(int mode) { s.setMixedContentMode(mode); }
    public void setCacheMode(int mode) { s.setCacheMode(mode); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) { s.setJavaScriptCanOpenWindowsAutomatically(flag); }
    public void setDefaultTextEncodingName(String encoding) { s.setDefaultTextEncodingName(encoding); }
}
