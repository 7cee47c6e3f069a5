/*
 * Fills a Bundle with QQShare keys and hands it to Tencent.shareToQQ, along with the caller's
 * activity and listener. It makes either a default link share (title, summary, target URL and a
 * remote image URL) or an image share that names a local picture file. Both methods are static and
 * keep no state.
 */
package com.dorsavex.modules.share.helper;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/** Shares a web page card or a picture to QQ; QQ's answer reaches the listener. */
public class QqShareHelper {

    public static void shareWeb(Activity activity, String title, String summary, String url, String imageUrl,
                                Tencent tencent, IUiListener listener) {
        Bundle params = new Bundle();
        // The default type builds a card that links to the target URL; the image share below sets
        // only a local file path.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        tencent.shareToQQ(activity, params, listener);
    }

    /** Shares a picture file to QQ. */
    public static void shareImage(Activity activity, String imagePath, Tencent tencent, IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imagePath);
        tencent.shareToQQ(activity, params, listener);
    }
}
