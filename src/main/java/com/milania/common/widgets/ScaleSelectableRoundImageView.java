/*
 * A rounded image view that keeps a height-to-width ratio while it is measured. The ratio starts
 * from the same scale attribute as ScaleImageView and can then be set from a number, from a width
 * and height pair, or from ImageUrlUtils.parseScale on an image address. Each route ends in
 * applyScale, which keeps positive values and requests a new layout. onMeasure then turns
 * whichever side is exact into an exact spec for the other side before the superclass measures.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.milania.common.R;
import com.milania.common.utils.ImageUrlUtils;

/**
 * 带圆角ImageView
 */
public class ScaleSelectableRoundImageView extends SelectableRoundedImageView {
    /**
     * -1 when the attribute is absent; any value at or below zero leaves both specs untouched.
     */
    private float scale;

    public ScaleSelectableRoundImageView(Context context) {
        this(context, null);
    }

    public ScaleSelectableRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleSelectableRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        scale = a.getFloat(R.styleable.ScaleImageView_scale, -1);
        a.recycle();
    }

    public float getScale() {
        return scale;
    }

    public void setScaleFromText(String url, float defaultScale) {
        float scale = ImageUrlUtils.parseScale(url);
        // A missing or nonpositive parsed ratio falls back to defaultScale, which applyScale drops
        // if not positive.
        if (scale <= 0) {
            scale = defaultScale;
        }
        applyScale(scale);
    }

    /** The ratio told by the image's address (else the one given), then the image. */
    public void loadImageWithRatio(String url, float defaultScale) {
        setScaleFromText(url, defaultScale);
        com.milania.common.image.ImageLoader.load(this, url);
    }

    public void applyScale(float scale) {
        if (scale > 0) {
            this.scale = scale;
            requestLayout(); // 根据scale重新计算布局
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // Exact width 300 with scale 1.5 gives an exact height of (int)(450 + 0.5) = 450; the
        // added 0.5 rounds to the nearest pixel. When both sides or neither side is exact, the
        // specs pass through unchanged.
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY && scale > 0) {
            int valueWidth = (int) ((widthSize * scale) + 0.5);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(valueWidth, View.MeasureSpec.EXACTLY);
        } else if (widthMode != View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY && scale > 0) {
            // Exact height 200 with scale 0.5 gives an exact width of 400.
            int valueHeight = (int) ((heightSize / scale) + 0.5);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(valueHeight, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 根据宽高设置比例
     *
     * @param width  宽
     * @param height 高
     */
    public void setScaleFromSize(int width, int height) {
        // A zero side is skipped, which keeps the division defined; 400 by 300 gives 0.75. A
        // negative result is dropped by applyScale.
        if (width != 0 && height != 0) {
            float sizeScale = height * 1.0f / (width * 1.0f);
            setScale(sizeScale);
        }
    }

    public void setScale(float scale) {
        applyScale(scale);
    }
}
