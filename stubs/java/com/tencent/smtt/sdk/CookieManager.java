// Stand-in for the Tencent X5 web kernel's CookieManager (not served by any registry): forwards to
// Android's android.webkit.CookieManager.
package com.tencent.smtt.sdk;

/**
 * Hands out one shared instance, and every call looks up Android's cookie manager again. The two
 * removals pass no callback, so they finish asynchronously.
 */
public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private android.webkit.CookieManager platform() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        platform().setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        platform().setAcceptThirdPartyCookies(webView.getView(), accept);
    }

    public void setCookie(String url, String value) {
        platform().setCookie(url, value);
    }

    public String getCookie(String url) {
        return platform().getCookie(url);
    }

    public void removeAllCookie() {
        platform().removeAllCookies(null);
    }

    public void removeSessionCookie() {
        platform().removeSessionCookies(null);
    }

    public void flush() {
        platform().flush();
    }
}
