/*
 * Sizes the view so a set drawable fills the width given by the parent while the height keeps the
 * drawable's aspect ratio; with no drawable it measures as a plain ImageView.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class RezibleImageView extends ImageView {
    public RezibleImageView(Context context) {
        super(context);
    }

    public RezibleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RezibleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The spec size is used whatever the spec mode is, and height = ceil(width ×
            // intrinsicHeight / intrinsicWidth); for example, width 1080 with a 400×300 drawable
            // gives 1080×300/400 = 810.
            int defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(defaultWidth, (int) Math.ceil((float)defaultWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
