/*
 * Creates the crop overlay's three paints, all anti-aliased. The overlay paint fills and keeps
 * Paint's default colour. The border strokes one density-independent pixel. The guidelines stroke
 * one raw pixel in translucent white.
 */
package com.dorsavex.module.picker.media.ui.cropoverlay.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/** The paints of the crop overlay: the dimmed area, the border of the crop box and its guide lines. */
public class CropPaints {

    public static Paint newOverlayPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    public static Paint newBorderPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // One dp is converted to pixels with the display density, for example 3 px at density 3.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        return paint;
    }

    public static Paint newGuidelinePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Unlike the border, this width is in raw pixels and does not grow with density.
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#AAFFFFFF"));
        return paint;
    }
}
