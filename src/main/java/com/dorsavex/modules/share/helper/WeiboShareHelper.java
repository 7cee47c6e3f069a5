/*
 * Packs a text, plus an image when one is given, into a WeiboMultiMessage and passes it to
 * IWBAPI.shareMessage for the given activity.
 */
package com.dorsavex.modules.share.helper;

import android.app.Activity;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;

/** Posts a text with its image to Weibo; Weibo's answer comes back to the activity (doResultIntent). */
public class WeiboShareHelper {

    public static void share(Activity activity, IWBAPI api, String content, Bitmap image) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject text = new TextObject();
        text.text = content;
        message.textObject = text;
        // A null image leaves imageObject unset, so only the text is sent.
        if (image != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageData(image);
            message.imageObject = imageObject;
        }
        api.shareMessage(activity, message, false);
    }
}
