package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.ScaleImageView;

/**
 * 按宽高比例显示的园角图片.
 */
public class ScaleRoundImageView extends ScaleImageView {
    private int corner;
    private Paint paint;
    private Path path;

    public ScaleRoundImageView(Context context) {
        this(context, null);
    }

    public ScaleRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The path clip and stroke below are drawn in software.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(context.getResources().getColor(R.color.bg_lightgray));
        this.paint.setStrokeWidth(3f);
        this.paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 设置期望的园角大小.
     * @param corner 园角大小.
     */
    public void setCorner(int corner) {
        this.corner = corner;
        this.path = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.path = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        // The path is built when corner is positive and the view is wider and taller
        // than two corners. For example, corner 10 needs width and height above 20. It is rebuilt
        // after the size or the corner changes.
        if (this.path == null && this.corner > 0 && width > this.corner * 2 && height > this.corner * 2) {
            this.path = new Path();
            this.path.moveTo(this.corner, 0f);
            this.path.lineTo(width - this.corner, 0f);
            // Each corner is a quadratic curve whose control point is the view's own corner.
            this.path.quadTo(width, 0f, width, this.corner);
            this.path.lineTo(width, height - this.corner);
            this.path.quadTo(width, height, width - this.corner, height);
            this.path.lineTo(this.corner, height);
            this.path.quadTo(0f, height, 0f, height - this.corner);
            this.path.lineTo(0f, this.corner);
            this.path.quadTo(0f, 0f, this.corner, 0f);
        }
        // The clip is applied before super.onDraw, so the image itself gets the rounded shape.
        if (this.path != null) {
            canvas.clipPath(this.path);
        }
        super.onDraw(canvas);
        // The stroke is drawn after the image, outlining the rounded edge in bg_lightgray at 3px.
        if (this.path != null) {
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }
}
