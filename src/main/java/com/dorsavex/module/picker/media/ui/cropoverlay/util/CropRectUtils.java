package com.dorsavex.module.picker.media.ui.cropoverlay.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Where the image stands inside its view, in the view's pixels. */
public class CropRectUtils {

    /**
     * The image's drawable mapped through the view's image matrix; the bitmap is a snapshot of the
     * view, so with no drawable the whole bitmap is the image.
     */
    public static Rect getImageRect(Bitmap bitmap, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
