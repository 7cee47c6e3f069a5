/*
 * X5 WebView subclass whose constructor applies a fixed set of settings, a user agent, the cookie
 * policy and a default chrome client. loadUrl ignores calls after destroy and rejects empty URLs
 * with a toast. It counts loads in navigationDepth, which goBack lowers again, and passes a
 * PingTask to ThreadUtils.execute for each load. The inner FullscreenChromeClient drives the
 * progress bar from setProgressBar and swaps this view out for full-screen video. It also starts
 * file choosing for result, so the host activity must pass that result on to onFileChooserResult.
 */
package com.dorsavex.lib.browser.modules.x5web.widgets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dorsavex.lib.browser.modules.x5web.activity.WebViewActivity;
import com.dorsavex.lib.browser.modules.x5web.config.WebSettingsConfigurator;
import com.milania.common.utils.PermissionTipUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class YitWebView extends WebView {
    /**
     * Holds the constructor's context cast to Activity, so constructing with any other context
     * throws ClassCastException. It stays the original context even when the superclass got a
     * wrapped one.
     */
    private Activity activity;
    /**
     * Set by destroy, after which loadUrl returns without loading.
     */
    private boolean destroyed;

    private String webName;
    private ScrollChangeCallback scrollChangeCallback;

    /**
     * Only on API 21 and 22 does the superclass get a configuration context built from a fresh
     * Configuration; other levels receive the context unchanged.
     */
    private static Context createCompatContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    /**
     * Raised by each loadUrl that gets past the destroyed and empty checks, and lowered by each
     * goBack. Example: loading two pages gives 2, and one goBack leaves 1.
     */
    public int navigationDepth;
    private ProgressBar progressBar;
    /**
     * Each holds a page's pending chooser callback until onFileChooserResult delivers a result for
     * request code 202 or 201 and clears it.
     */
    private ValueCallback<Uri[]> fileCallbackArray;
    private ValueCallback<Uri> fileCallback;

    public YitWebView(Context context) {
        this(context, null);
    }

    public YitWebView(Context context, AttributeSet attributeSet) {
        super(createCompatContext(context), attributeSet);
        this.activity = (Activity) context;
        this.destroyed = false;
        this.navigationDepth = 0;
        WebSettings webSettings = this.getSettings();
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB cap on the app cache.
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(this.getContext().getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // The agent is built from the settings of a temporary platform WebView created with the
        // original context, and it replaces the X5 default.
        String agent = ActivityUtils.buildUserAgent(new android.webkit.WebView(context).getSettings());
        webSettings.setUserAgentString(agent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Runs after the defaults above, so any setting it applies takes precedence over them.
        WebSettingsConfigurator.configure(activity, webSettings);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }

        setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);

        // A later setWebChromeClient call replaces this client and with it the progress,
        // full-screen and file chooser handling.
        this.setWebChromeClient(new FullscreenChromeClient(this));

        SensorsDataAPI.sharedInstance().showUpX5WebView(this, true);
    }

    @Override
    public void destroy() {
        // The flag is set before the superclass tears down, so a loadUrl arriving during or after
        // destroy is ignored.
        destroyed = true;
        super.destroy();
    }

    public ScrollChangeCallback getOnScrollChangeCallback() {
        return this.scrollChangeCallback;
    }

    /**
     * origin Context of this webview
     */
    public Context getOriginalContext() {
        return this.activity;
    }

    public String getWebName() {
        return webName;
    }

    @Override
    public void goBack() {
        // The counter drops on every call, whether or not the history had an entry to return to.
        super.goBack();
        this.navigationDepth--;
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed) {
            return;
        }

        // An empty URL only shows a toast, and navigationDepth stays unchanged.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.show(activity, "链接格式错误");
            return;
        }

        ++this.navigationDepth;
        // The header map is always empty, so loads go out with no extra headers.
        Map<String, String> header = new HashMap<>();

        Uri uri = Uri.parse(url);
        if (uri != null && TextUtils.equals(uri.getScheme(), "file")) {
            url = uri.toString();
        }

        super.loadUrl(url, header);

        // The ping task gets the same URL string that was loaded, after any file-scheme rewrite.
        ThreadUtils.execute(new PingTask(YitWebView.this, url));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollChangeCallback != null) {
            this.scrollChangeCallback.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setProgressBar(ProgressBar prgProgress) {
        this.progressBar = prgProgress;
        // Max 1000000 pairs with onProgressChanged multiplying the 0 to 100 progress by 10000.
        // Example: 37 becomes 370000, and 100 fills the bar at 1000000.
        this.progressBar.setMax(1000000);
    }

    public void setScrollChangeCallback(ScrollChangeCallback callback) {
        this.scrollChangeCallback = callback;
    }

    public void setWebName(String webName) {
        this.webName = webName;
    }


    /**
     * 打开系统文件选择器，结果在 onFileChooserResult() 中回传给 callback
     */
    private void startFileChooser(ValueCallback<Uri[]> chooserCallback) {
        // The callback is stored before launch; the chooser wraps an openable GET_CONTENT of any
        // MIME type and uses request code 202, which onFileChooserResult matches.
        fileCallbackArray = chooserCallback;
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        fileIntent.setType("*/*");
        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_INTENT, fileIntent);
        intent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        activity.startActivityForResult(intent, 202);
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. Cancel or missing data still answers the page with
     * null, or with an empty array for 202, so its pending input is released. Only the single Uri
     * from getData is passed on, and other request codes are ignored.
     */
    public void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 201) {
            final ValueCallback<Uri> filePathCallback = fileCallback;
            if (filePathCallback != null) {
                if (data != null && resultCode == -1) {
                    Uri result = data.getData();
                    filePathCallback.onReceiveValue(result);
                } else {
                    filePathCallback.onReceiveValue(null);
                }
                fileCallback = null;
            }
        } else if (requestCode == 202) {
            final ValueCallback<Uri[]> filePathCallback = fileCallbackArray;

            if (filePathCallback != null) {
                if (data != null && resultCode == -1) {
                    Uri result = data.getData();

                    filePathCallback.onReceiveValue(new Uri[] { result });
                } else {
                    fileCallbackArray.onReceiveValue(new Uri[0]);
                }
                fileCallbackArray = null;
            }
        }
    }

    /**
     * customView is non-null only while full-screen video is shown. savedTitleVisibility carries
     * the title bar state from enterFullscreen to exitFullscreen, and its default 0 equals
     * View.VISIBLE.
     */
    private class FullscreenChromeClient extends WebChromeClient {
        private WebView webView;
        private View customView;
        private int savedTitleVisibility;

        FullscreenChromeClient(WebView webView) {
            this.webView = webView;
        }

        /**
         * X5内核窗口关闭
         */
        @Override
        public void onCloseWindow(WebView view) {
            // Closing a window steps back in history when possible and otherwise finishes the
            // hosting activity; any exception is only printed.
            if (view != null) {
                try {
                    if (view.canGoBack()) {
                        view.goBack();
                    } else {
                        Context context = view.getContext();
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.info("yt_web", "onConsoleMessage_x5: " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onHideCustomView() {
            try {
                // Reverses onShowCustomView and does nothing when no custom view is showing. The
                // web view is appended at the end of the parent's children rather than at its old
                // index.
                if (customView != null) {
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.removeView(customView);
                    parent.addView(webView);
                    customView = null;
                    exitFullscreen();
                }
            } catch (Exception ex) {
                Logger.error("YitWebChromeClient.onHideCustomView", ex);
            }
        }

        @Override
        public boolean onJsTimeout() {
            Logger.warn("", "js调用超时，当前url" + YitWebView.this.getUrl());
            return super.onJsTimeout();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (YitWebView.this.progressBar != null) {
                YitWebView.this.progressBar.setProgress(newProgress * 10000);
                if (newProgress == 100) {
                    YitWebView.this.progressBar.setVisibility(View.GONE);
                } else {
                    YitWebView.this.progressBar.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            try {
                // Swaps this web view out for the video view in the same parent, on a black
                // background. A parent-less web view throws here, and the exception is only
                // logged.
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
                view.setBackgroundColor(0xff000000);
                parent.addView(view);
                customView = view;
                enterFullscreen();
            } catch (Exception ex) {
                Logger.error("YitWebChromeClient.onShowCustomView", ex);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Every branch returns true, so this client owns filePathCallback in each case. With
            // permission, the chooser opens at once.
            if (ActivityUtils.hasStoragePermission(YitWebView.this.activity)) {
                YitWebView.this.startFileChooser(filePathCallback);
                return true;
            }
            if (YitWebView.this.activity == null || YitWebView.this.activity.isDestroyed()) {
                return true;
            }
            PermissionTipUtils.show(YitWebView.this.activity, "存储权限使用说明", "用于拍照、分享、头像上传及安全认证中的校验等场景");
            new e.c.a.b(YitWebView.this.activity)
                .c(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .a(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The permission tip is dismissed before acting. A denial shows a toast
                        // and answers the page with an empty array.
                        PermissionTipUtils.dismiss(YitWebView.this.activity);
                        if (granted) {
                            YitWebView.this.startFileChooser(filePathCallback);
                        } else {
                            ToastUtils.show(YitWebView.this.activity, "无存储权限无法选择图片");
                            filePathCallback.onReceiveValue(new Uri[0]);
                        }
                    }
                });
            return true;
        }

        /**
         * Hides the title bar only when hosted by WebViewActivity, saving its visibility first so
         * exitFullscreen can restore it.
         */
        private void enterFullscreen() {
            YitWebView.this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (YitWebView.this.activity instanceof WebViewActivity) {
                RelativeLayout rlHead = ((WebViewActivity) YitWebView.this.activity).getWgtTitleBar();
                savedTitleVisibility = rlHead.getVisibility();
                rlHead.setVisibility(View.GONE);
            }
        }

        private void exitFullscreen() {
            Window window = YitWebView.this.activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // FLAG_FULLSCREEN is cleared through the window attributes, and FLAG_LAYOUT_NO_LIMITS
            // is cleared as well.
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(params);
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (YitWebView.this.activity instanceof WebViewActivity) {
                RelativeLayout title = ((WebViewActivity) YitWebView.this.activity).getWgtTitleBar();
                title.setVisibility(savedTitleVisibility);
            }
        }
    }

    /**
     * Receives the current and previous horizontal and vertical scroll positions on each scroll
     * change, forwarded from onScrollChanged when a callback is set.
     */
    public interface ScrollChangeCallback {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
