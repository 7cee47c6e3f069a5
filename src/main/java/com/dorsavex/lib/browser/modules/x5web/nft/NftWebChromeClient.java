package com.dorsavex.lib.browser.modules.x5web.nft;

import android.app.Activity;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/** The face-verification page's chrome client: its file request records a video with the camera. */
public class NftWebChromeClient extends WebChromeClient {

    private final Activity activity;

    public NftWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return FaceVerifyManager.getInstance().recordVideo(activity, filePathCallback);
    }
}
