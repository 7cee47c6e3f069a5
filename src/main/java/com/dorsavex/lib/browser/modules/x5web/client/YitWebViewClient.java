package com.dorsavex.lib.browser.modules.x5web.client;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.dorsavex.lib.browser.modules.x5web.core.PageUrlReporter;
import com.dorsavex.lib.browser.modules.x5web.core.WebViewLoadCallback;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's web view client: http(s) links load in place, other schemes go to the app that owns
 * them; it carries the page bridge ("YitBridge"): the page calls named handlers of the app, the
 * app calls the page's handlers (window.YitBridge.handlers[name]).
 */
public class YitWebViewClient extends WebViewClient {
    static final String BRIDGE = "YitBridge";

    protected final YitWebView webView;
    protected WebViewLoadCallback mLoadCallback;
    /** A back confirmation the page asked for ({title, message, confirm, cancel}); null when none. */
    public JSONObject backDialogConfig;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private boolean loadFailed;

    public YitWebViewClient(YitWebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(new Bridge(), BRIDGE);
        registerHandler("yit_set_back_dialog", (context, name, params, callback) -> backDialogConfig = params);
    }

    public void setmLoadCallback(WebViewLoadCallback loadCallback) {
        this.mLoadCallback = loadCallback;
    }

    /** Lets the page call the named handler. */
    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name) {
        callHandlerWithData(name, null);
    }

    /** Calls the page's handler with a JSON text argument. */
    public void callHandlerWithData(String name, String data) {
        String arg = data == null ? "null" : data;
        webView.evaluateJavascript("(function(){var h=window." + BRIDGE + "&&window." + BRIDGE + ".handlers;"
                + "if(h&&h[" + JSONObject.quote(name) + "])h[" + JSONObject.quote(name) + "](" + arg + ");})()", null);
    }

    /** Asks whether the page registered the named handler. */
    public void checkHandler(String name, final PageUrlReporter.BackPressCallback callback) {
        webView.evaluateJavascript("!!(window." + BRIDGE + "&&window." + BRIDGE + ".handlers&&window." + BRIDGE
                + ".handlers[" + JSONObject.quote(name) + "])", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                callback.onBackHandled("true".equals(value));
            }
        });
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No app takes the link: the page stays as it is.
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadFailed = false;
        backDialogConfig = null;
        if (mLoadCallback != null) {
            mLoadCallback.onLoadStart();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mLoadCallback != null && !loadFailed) {
            mLoadCallback.onLoadSuccess();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        loadFailed = true;
        if (mLoadCallback != null) {
            mLoadCallback.onLoadError();
        }
    }

    /** A handler the page can call by name with JSON params; it answers through the callback. */
    public interface BridgeHandler {
        void handle(Context context, String name, JSONObject params, ResponseCallback callback);
    }

    public interface ResponseCallback {
        void respond(String data);
    }

    private class Bridge {
        /** window.YitBridge.callNative(name, paramsJson, callbackId) from the page. */
        @JavascriptInterface
        public void callNative(final String name, final String params, final String callbackId) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(name);
                    if (handler == null) {
                        return;
                    }
                    JSONObject json;
                    try {
                        json = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
                    } catch (Exception e) {
                        json = new JSONObject();
                    }
                    handler.handle(webView.getContext(), name, json, data -> {
                        if (callbackId != null && !callbackId.isEmpty()) {
                            callHandlerWithData(callbackId, data);
                        }
                    });
                }
            });
        }
    }
}
