/*
 * Runs a Weibo share from a transparent activity and returns the outcome to its caller. onCreate
 * builds the Weibo API and starts the share with the "CONTENT" text and the "THUMB" bytes decoded
 * back into a bitmap. The SDK's answer arrives through onActivityResult or onNewIntent; both map
 * it to RESULT_COMPLETE, RESULT_CANCEL or RESULT_ERROR via setResult and then finish. Any resume
 * after the first counts as a cancellation.
 */
package com.dorsavex.modules.share.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.dorsavex.modules.share.helper.WeiboShareHelper;
import com.milania.common.base.TransparentActivity;
import com.milania.common.social.weibo.WeiboUtils;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.utils.Logger;
import com.milania.utils.statusbar.StatusBarUtils;

/**
 * 微博分享入口
 */
public class WBEntryActivity extends TransparentActivity {
    /**
     * Result codes set before finishing; ShareSingleActivity starts this activity with request
     * code 1000.
     */
    public static int RESULT_COMPLETE = 1001;   //分享成功
    public static int RESULT_CANCEL = 1002;     //分享取消
    public static int RESULT_ERROR = 1003;      //分享失败
    private IWBAPI wbApi;
    /**
     * True until the first onResume, which directly follows onCreate and must not count as the
     * user coming back.
     */
    private boolean firstResume;

    private void onShareCancelled() {
        setResult(RESULT_CANCEL);
        finish();
    }

    private void onShareFailed() {
        setResult(RESULT_ERROR);
        finish();
    }

    private void onShareSucceeded() {
        setResult(RESULT_COMPLETE);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without an API object the result cannot be decoded, so it is reported as a failure.
        if (wbApi != null) {
            wbApi.doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    onShareSucceeded();
                }

                @Override
                public void onError(UiError uiError) {
                    onShareFailed();
                }

                @Override
                public void onCancel() {
                    onShareCancelled();
                }
            });
        } else {
            onShareFailed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstResume = true;
        wbApi = WeiboUtils.createApi(this);

        // An exception while decoding the thumbnail or starting the share is logged and reported
        // as RESULT_ERROR, which also finishes the activity.
        try {
            WeiboShareHelper.share(activityRef, wbApi, getIntent().getStringExtra("CONTENT"), BitmapBlurUtils.bytesToBitmap(getIntent().getByteArrayExtra("THUMB")));
        } catch (Exception e) {
            Logger.error("WBEntryActivity.doWBShare", e);
            onShareFailed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (wbApi != null) {
            // Same result mapping as onActivityResult, for a result delivered as a new intent to
            // this activity.
            wbApi.doResultIntent(intent, new WbShareCallback() {
                @Override
                public void onComplete() {
                    onShareSucceeded();
                }

                @Override
                public void onError(UiError uiError) {
                    onShareFailed();
                }

                @Override
                public void onCancel() {
                    onShareCancelled();
                }
            });
        } else {
            onShareFailed();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any resume after the first, such as one after switching back from the Weibo app,
        // finishes with RESULT_CANCEL.
        if (firstResume) {
            firstResume = false;
        } else {
            onShareCancelled();
        }
    }

}
