/*
 * Draws a bitmap inside text as an ImageSpan. By default the platform's baseline drawing is used;
 * when align is ALIGN_CENTER, draw instead places the drawable halfway between the line's top and
 * bottom.
 */
package com.milania.common.utils.span.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image in a text (a small icon before a name): on the baseline, or centred on the line with
 * setAlign(2).
 */
public class IconSpan extends ImageSpan {
    public static final int ALIGN_BASELINE = 0;
    public static final int ALIGN_CENTER = 2;

    private int align = ALIGN_BASELINE;

    public IconSpan(Context context, Bitmap bitmap) {
        super(context, bitmap, ImageSpan.ALIGN_BASELINE);
    }

    public void setAlign(int align) {
        this.align = align;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (align != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        // Save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        // Centres the drawable's bounds height in the line box: top 0, bottom 40 and a
        // 24-pixel-high drawable give 0 + (40 - 24) / 2 = 8.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
