package com.dorsavex.modules.share.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.dorsavex.m.app.client.api.request.Share_DirectGetShareCardImage;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ProductDrawImageResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.milania.utils.StringUtils;

/**
 * The poster page's images, made off the main thread; each callback hears the bitmap (or the
 * failure) on the main thread: the share card the gateway draws for a link, a screenshot file,
 * and a screenshot with the page's share code below it.
 */
public class ShareHelper {

    /** The share card of the link (share.directGetShareCardImage), downloaded. */
    public static void fetchShareCode(final Activity activity, int productId, String shareType, final String shareUrl,
                                      ApiCallback2<Bitmap> callback) {
        ApiClient.executeAsync(new ApiTask<Bitmap>() {
            @Override
            public Bitmap execute() throws Exception {
                Share_DirectGetShareCardImage request = new Share_DirectGetShareCardImage(shareUrl);
                ApiClient.executeSync(request);
                Api_SHARE_ProductDrawImageResp card = request.getResponse();
                if (card == null || StringUtils.isEmpty(card.url)) {
                    return null;
                }
                return Glide.with(activity).asBitmap().load(card.url).submit().get();
            }
        }, callback);
    }

    public static void loadLocalImage(Activity activity, final String path, ApiCallback2<Bitmap> callback) {
        ApiClient.executeAsync(new ApiTask<Bitmap>() {
            @Override
            public Bitmap execute() {
                return BitmapFactory.decodeFile(path);
            }
        }, callback);
    }

    /** The screenshot on white, with the share card of the link (its code) scaled to its width below it. */
    public static void composeShareImage(final Activity activity, final String shareUrl, final Bitmap screenshot,
                                         ApiCallback2<Bitmap> callback) {
        ApiClient.executeAsync(new ApiTask<Bitmap>() {
            @Override
            public Bitmap execute() throws Exception {
                Share_DirectGetShareCardImage request = new Share_DirectGetShareCardImage(shareUrl);
                ApiClient.executeSync(request);
                Api_SHARE_ProductDrawImageResp card = request.getResponse();
                Bitmap code = card == null || StringUtils.isEmpty(card.url) ? null
                        : Glide.with(activity).asBitmap().load(card.url).submit().get();
                int width = screenshot.getWidth();
                int codeHeight = code == null ? 0 : code.getHeight() * width / code.getWidth();
                Bitmap poster = Bitmap.createBitmap(width, screenshot.getHeight() + codeHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(poster);
                canvas.drawColor(Color.WHITE);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                canvas.drawBitmap(screenshot, 0, 0, paint);
                if (code != null) {
                    canvas.drawBitmap(Bitmap.createScaledBitmap(code, width, codeHeight, true), 0, screenshot.getHeight(), paint);
                }
                return poster;
            }
        }, callback);
    }
}
