/*
 * A FrameLayout that paints its own background as a bitmap: a filled rounded rectangle with a drop
 * shadow. The shadow settings are read once from XML attributes in init, which also pads the
 * content so children do not cover the shadow. When the size changes and redrawing is allowed,
 * drawShadow renders a new bitmap at the view's size and sets it as the background.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.milania.common.R;

public class YitBottomShadowLayout extends FrameLayout {
    private int shadowColor;
    private int fillColor;
    private float cornerRadius;
    private float shadowRadius;
    private float dx;
    private float dy;
    private boolean invalidateOnSizeChanged = true;
    private boolean pendingRedraw = false;

    public YitBottomShadowLayout(Context context) {
        super(context);
        init(context, null);
    }

    public YitBottomShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public YitBottomShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // The bitmap is made for one size, so it is redrawn on resize unless
            // setInvalidateShadowOnSizeChanged(false) was called and a background already exists.
            // The positive-size check keeps zero sizes away from Bitmap.createBitmap, which
            // rejects them.
            if (this.getBackground() == null || this.invalidateOnSizeChanged || this.pendingRedraw) {
                this.pendingRedraw = false;
                this.drawShadow(w, h);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.pendingRedraw) {
            this.pendingRedraw = false;
            this.drawShadow(right - left, bottom - top);
        }
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateOnSizeChanged) {
        this.invalidateOnSizeChanged = invalidateOnSizeChanged;
    }

    private void init(Context context, AttributeSet attrs) {
        this.readAttributes(context, attrs);
        // The sides get room for the blur plus the horizontal offset, the bottom gets the blur
        // plus the vertical offset, and the top gets none. For example, shadowRadius 8 and dy 4
        // give padding 8, 0, 8, 12; the cast drops any fractions.
        int xPadding = (int) (this.shadowRadius + Math.abs(this.dx));
        int yPadding = (int) (this.shadowRadius + Math.abs(this.dy));
        this.setPadding(xPadding, 0, xPadding, yPadding);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = this.obtainTypedArray(context, attrs, R.styleable.YitShadowLayout);
        if (attributes == null) {
            return;
        }

        try {
            // Each attribute falls back to a resource value: the fill defaults to the transparent
            // colour and both offsets default to 0.
            this.cornerRadius = attributes.getDimension(
                    R.styleable.YitShadowLayout_sl_cornerRadius, getResources().getDimension(R.dimen.normal_corner_radius));
            this.shadowRadius = attributes.getDimension(
                    R.styleable.YitShadowLayout_sl_shadowRadius, getResources().getDimension(R.dimen.normal_shadow_radius));
            this.dx = attributes.getDimension(R.styleable.YitShadowLayout_sl_dx, 0);
            this.dy = attributes.getDimension(R.styleable.YitShadowLayout_sl_dy, 0);
            this.shadowColor = attributes.getColor(
                    R.styleable.YitShadowLayout_sl_shadowColor, getResources().getColor(R.color.default_shadow_color));
            this.fillColor = attributes.getColor(
                    R.styleable.YitShadowLayout_sl_fillColor, getResources().getColor(R.color.transparent));
        } finally {
            attributes.recycle();
        }
    }

    private TypedArray obtainTypedArray(Context context, AttributeSet attrs, int[] attr) {
        return context.obtainStyledAttributes(attrs, attr, 0, 0);
    }

    private void drawShadow(int width, int height) {
        Bitmap output = this.createShadowBitmap(
                width, height, cornerRadius, shadowRadius, dx, dy, shadowColor, fillColor
        );
        BitmapDrawable drawable = new BitmapDrawable(getResources(), output);
        // Older API levels use the deprecated setter.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackgroundDrawable(drawable);
        } else {
            this.setBackground(drawable);
        }
    }

    private Bitmap createShadowBitmap(
        int shadowWidth,
        int shadowHeight,
        float cornerRadius,
        float shadowRadius,
        float dx,
        float dy,
        int shadowColor,
        int fillColor
    ) {
        // ARGB_8888 stores the full colour of drawn pixels, so fillColor and shadowColor are
        // kept.
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The rectangle is inset by shadowRadius on the left, right and bottom but starts at the
        // top edge, so the shadow shows only on the lower sides. For width 100, height 50, radius
        // 8 and dy 4, it spans 8 to 92 across and 0 to 38 down.
        RectF shadowRect = new RectF(shadowRadius, 0.0F, shadowWidth - shadowRadius, shadowHeight - shadowRadius);

        if (dy > 0.0F) {
            shadowRect.bottom -= dy;
        } else if (dy < 0.0F) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        // A horizontal offset of either sign shrinks both sides by its size, so the shifted shadow
        // stays inside the bitmap.
        if (dx > 0.0F) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0.0F) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The shadow layer is left out in the layout editor's preview.
        if (!this.isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        return output;
    }

    /**
     * Returning 0 stops the background bitmap's size from acting as a minimum, so the view can
     * still shrink after a shadow has been drawn.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return 0;
    }
}
