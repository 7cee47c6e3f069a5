/*
 * Redraws a bitmap into a new pooled bitmap of the same size with rounded corners, inset by margin
 * pixels on every side. The constructor converts the radius from dp once. equals, hashCode and
 * updateDiskCacheKey all use the converted radius and the margin, so Glide treats two instances
 * with equal values as the same transformation when caching.
 */
package com.dorsavex.lib.modules.mine.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.milania.utils.DisplayUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide's transformation for a picture with rounded corners (radius in dp), drawn margin pixels
 * inside its edges.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final int radius;
    private final int margin;

    public GlideRoundTransform(int radiusDp, int margin) {
        this.radius = DisplayUtils.dp2px(radiusDp);
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader paints the source's pixels inside the rectangle. With margin 4 on a 100 by 80
        // bitmap, the rectangle spans 4,4 to 96,76 and nothing is drawn outside it.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius && ((GlideRoundTransform) o).margin == margin;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransform.class.getName().hashCode() * 31 + radius * 17 + margin;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((GlideRoundTransform.class.getName() + radius + "-" + margin).getBytes(Charset.forName("UTF-8")));
    }
}
