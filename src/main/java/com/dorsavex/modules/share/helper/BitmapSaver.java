package com.dorsavex.modules.share.helper;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Builds the WeChat share messages and sends them: a web page card or a picture to a chat (scene 0)
 * or to moments (scene 1), or a mini-program card (to a chat) that falls back to its web page. WeChat's
 * answer comes back as the "WXMsg" broadcast.
 */
public class BitmapSaver {
    /** WeChat takes a thumbnail of at most 32 KB; 150 px on the long side stays under it. */
    private static final int THUMB_SIZE = 150;

    public static boolean shareWeb(String title, String description, String url, Bitmap bitmap, int scene, IWXAPI api) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        setThumb(message, bitmap);
        return send(message, scene, "webpage", api);
    }

    public static boolean shareMiniProgram(String title, String description, String webUrl, String path, Bitmap bitmap, IWXAPI api) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webUrl;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = description;
        setThumb(message, bitmap);
        return send(message, SendMessageToWX.Req.WXSceneSession, "miniProgram", api);
    }

    /** Shares the picture itself to a chat (scene 0) or to moments (scene 1). */
    public static boolean share(Bitmap bitmap, int scene, IWXAPI api) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        setThumb(message, bitmap);
        return send(message, scene, "img", api);
    }

    private static void setThumb(WXMediaMessage message, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        float scale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap thumb = scale < 1
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true)
                : bitmap;
        message.setThumbImage(thumb);
    }

    private static boolean send(WXMediaMessage message, int scene, String type, IWXAPI api) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        return api.sendReq(req);
    }
}
