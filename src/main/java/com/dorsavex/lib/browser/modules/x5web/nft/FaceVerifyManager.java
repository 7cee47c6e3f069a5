package com.dorsavex.lib.browser.modules.x5web.nft;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The face-verification page's side in the app: sets up the web view for the page's camera
 * recording and hands the recorded video back to the page's file request.
 */
public class FaceVerifyManager {

    static final int REQUEST_VIDEO = 17;

    private static final FaceVerifyManager INSTANCE = new FaceVerifyManager();

    private ValueCallback<Uri[]> videoCallback;

    public static FaceVerifyManager getInstance() {
        return INSTANCE;
    }

    public void init(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A request left from an earlier page is answered empty so that page is released.
        answer(null);
    }

    /** Records a video with the camera for the page; the result comes back in handleActivityResult. */
    boolean recordVideo(Activity activity, ValueCallback<Uri[]> callback) {
        answer(null);
        videoCallback = callback;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, REQUEST_VIDEO);
        return true;
    }

    /** True when the result was the page's video; a cancelled recording answers the page empty. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_VIDEO) {
            return false;
        }
        answer(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }

    private void answer(Uri video) {
        if (videoCallback != null) {
            videoCallback.onReceiveValue(video == null ? new Uri[0] : new Uri[]{video});
            videoCallback = null;
        }
    }
}
