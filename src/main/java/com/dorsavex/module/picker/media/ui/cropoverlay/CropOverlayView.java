/*
 * A view drawn over the photo that dims everything outside a crop region and outlines that region
 * as a circle or a rounded rectangle, with optional guide lines splitting it into thirds. On each
 * draw, updateEdges derives the region from the view size minus four margins and stores it in the
 * shared Edge coordinates, which getImageBounds, drawGuideLines and the crop code elsewhere read
 * back. Colours, margins, corner radius and the circle and guide-line switches come from XML
 * attributes with fallback defaults; the setters change size and margins, which take effect on the
 * next draw.
 */
package com.dorsavex.module.picker.media.ui.cropoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.media.ui.cropoverlay.edge.Edge;
import com.dorsavex.module.picker.media.ui.cropoverlay.util.CropPaints;
import com.dorsavex.module.picker.media.ui.photoview.PhotoViewHelper;

/**
 * 图片裁切覆盖层
 */
public class CropOverlayView extends View implements PhotoViewHelper.ImageBoundsListener {

    /**
     * Rebuilt from the Edge coordinates on every draw.
     */
    private RectF cropRect;

    private Context context;

    private boolean guideLinesEnabled;
    private boolean circleEnabled;

    private int marginTop;
    private int marginLeft;
    private int marginRight;
    private int marginBottom;
    private int contentWidth;
    private int contentHeight;
    private int borderColor;
    private int overlayColor;

    /**
     * Held in dp: the attribute pixel value is divided by density here and converted back to
     * pixels in onDraw.
     */
    private float cornerRadius;

    private Path path;

    private Paint overlayPaint;
    private Paint borderPaint;
    private Paint guidePaint;
    /**
     * Size used for the crop region; set by onMeasure and by the setters, and whichever ran last
     * wins.
     */
    private int coWidth;
    private int coHeight;


    /**
     * Fallbacks used when the matching XML attribute is absent.
     */
    private float defaultCornerRadius = 6;
    private boolean defaultGuideLines = false;
    private boolean defaultDrawCircle = false;
    private int defaultMarginTop = 0;
    private int defaultMargin = 0;
    private int defaultBorderColor = 0xFFFFFFFF;
    private int defaultOverlayColor = 0x8029303F;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 从属性集合读取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CropOverlayView, 0, 0);
        try {
            guideLinesEnabled = typedArray.getBoolean(R.styleable.CropOverlayView_guideLines, defaultGuideLines);
            circleEnabled = typedArray.getBoolean(R.styleable.CropOverlayView_drawCircle, defaultDrawCircle);
            marginTop = typedArray.getDimensionPixelSize(R.styleable.CropOverlayView_marginTop, defaultMarginTop);
            marginLeft = typedArray.getDimensionPixelSize(R.styleable.CropOverlayView_marginLeft, defaultMargin);
            marginRight = typedArray.getDimensionPixelSize(R.styleable.CropOverlayView_marginRight, defaultMargin);
            marginBottom = typedArray.getDimensionPixelSize(R.styleable.CropOverlayView_marginBottom, defaultMargin);
            borderColor = typedArray.getColor(R.styleable.CropOverlayView_borderColor, defaultBorderColor);
            overlayColor = typedArray.getColor(R.styleable.CropOverlayView_overlayColor, defaultOverlayColor);
            // At density 3 with no attribute, the default is 6*3 = 18 px, divided by 3 it gives 6
            // dp, and onDraw turns that back into 18 px.
            cornerRadius = typedArray.getDimension(R.styleable.CropOverlayView_cornerRadius, defaultCornerRadius * context.getResources().getDisplayMetrics().density) / context.getResources().getDisplayMetrics().density;
        } finally {
            // Recycled in finally so the array is released even if one read throws.
            typedArray.recycle();
        }
        // 生成 Path 对象
        path = new Path();
        // 生成覆盖层画笔
        overlayPaint = CropPaints.newOverlayPaint(this.context);
        // 设置画笔颜色
        overlayPaint.setColor(overlayColor);

        // 生成边框画笔
        borderPaint = CropPaints.newBorderPaint(this.context);
        // 设置边框画笔颜色
        borderPaint.setColor(borderColor);

        guidePaint = CropPaints.newGuidelinePaint();
    }

    /**
     * 更新边界
     */
    private void updateEdges() {
        // For example, with an 810x1440 size, left and right margins of 2 and top and bottom
        // margins of 34, the content is 806x1372, so the region spans left 2, top 34, right 808,
        // bottom 1406.
        contentWidth = coWidth - marginLeft - marginRight;
        contentHeight = coHeight - marginTop - marginBottom;

        int bottom = contentHeight + marginTop;
        int right = contentWidth + marginLeft;

        // 设置裁剪区域的边界
        Edge.TOP.setCoordinate(marginTop);
        // These coordinates live in Edge, so every reader elsewhere sees the region from the
        // latest draw.
        Edge.BOTTOM.setCoordinate(bottom);
        Edge.LEFT.setCoordinate(marginLeft);
        Edge.RIGHT.setCoordinate(right);

        Rect outter = new Rect(marginLeft, marginTop, right, bottom);

        Rect surrounding = new Rect(
                0,
                0,
                coWidth,
                coWidth
        );

        // 绘制裁切区域框
        cropRect = new RectF(Edge.LEFT.getCoordinate(),
                Edge.TOP.getCoordinate(),
                Edge.RIGHT.getCoordinate(),
                Edge.BOTTOM.getCoordinate());
    }

    /**
     * 获取裁切区域的边界信息
     *
     * @return the latest image bounds
     */
    @Override
    public Rect getImageBounds() {
        // 返回一个 Rect 类型的边界，这个对象用来确定裁剪图片的位置
        return new Rect((int) Edge.LEFT.getCoordinate(),
                (int) Edge.TOP.getCoordinate(),
                (int) Edge.RIGHT.getCoordinate(),
                (int) Edge.BOTTOM.getCoordinate());
    }

    /**
     * 绘制覆盖层
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Edges are recomputed first so any size or margin set since the last draw is applied.
        super.onDraw(canvas);
        // 更新边界
        updateEdges();
        // Without a reset, the shapes from earlier draws would pile up in the reused path.
        path.reset();
        // 如果绘制圆形
        if (circleEnabled) {
            // 设置圆形的位置及大小
            float x = (Edge.LEFT.getCoordinate() + Edge.RIGHT.getCoordinate()) / 2;
            float y = (Edge.TOP.getCoordinate() + Edge.BOTTOM.getCoordinate()) / 2;
            // The radius comes from the region width only, so a region taller than it is wide gets
            // a circle that spans its width.
            float radius = (Edge.RIGHT.getCoordinate() - Edge.LEFT.getCoordinate()) / 2;

            // 将圆添加到 Path
            path.addCircle(x, y, radius, Path.Direction.CW);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                canvas.save();
            }
            // 裁切掉圆形区域，得到中间与圆形区域对应的空白区域
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            // 给空白区域填充颜色
            canvas.drawColor(overlayColor);
            // API 23 以下
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 恢复画布，这样之后 canvas 的操作都不会影响已经绘制在画布上发的内容
                canvas.restore();
            }
            // 绘制圆形边框
            canvas.drawCircle(x, y, radius, borderPaint);
        } else {
            // 如果不绘制圆形，则绘制矩形
            // 将圆角半径转为像素值
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    cornerRadius, context.getResources().getDisplayMetrics());
            // 向 Path 中添加一个圆角矩形裁剪框
            path.addRoundRect(cropRect, px, px, Path.Direction.CW);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                canvas.save();
            }
            // 裁切掉圆角矩形区域
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            // 给空白区域填充颜色
            canvas.drawColor(overlayColor);
            // API 23 以下
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 恢复画布，这样之后 canvas 的操作都不会影响已经绘制在画布上发的内容
                canvas.restore();
            }
            // 绘制边框
            canvas.drawRoundRect(cropRect, px, px, borderPaint);
        }

        // 是否绘制网格线
        if (guideLinesEnabled) {
            // 绘制网格线
            drawGuideLines(canvas);
        }
    }

    /**
     * The spec sizes are taken whatever the spec mode, and they overwrite any size given through
     * setCoWidth or setCoHeight.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // 获取 View 宽度
        this.coWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 获取 View 高度
        this.coHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(coWidth, coHeight);
    }

    /**
     * Like the other setters, only stores the value; the region changes on the next onDraw, so the
     * caller must invalidate.
     */
    public void setCoHeight(int coHeight) {
        this.coHeight = coHeight;
    }

    public void setCoWidth(int coWidth) {
        this.coWidth = coWidth;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    /**
     * 绘制网格线
     */
    private void drawGuideLines(Canvas canvas) {
        // For example, a region from 2 to 808 with Edge.getWidth() of 806 gives a third of 268.67,
        // so the vertical lines fall at x 270.67 and 539.33; the horizontal lines work the same
        // way from the height.
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float right = Edge.RIGHT.getCoordinate();
        float bottom = Edge.BOTTOM.getCoordinate();

        // 绘制两条竖直的辅助线
        // 将裁切框的宽度平均分为 3 份
        float oneThirdCropWidth = Edge.getWidth() / 3;

        float x1 = left + (oneThirdCropWidth);
        // 绘制第一条竖直线
        canvas.drawLine(x1, top, x1, bottom, guidePaint);
        float x2 = right - (oneThirdCropWidth);
        // 绘制第二条竖直线
        canvas.drawLine(x2, top, x2, bottom, guidePaint);

        // 绘制两条水平的辅助线
        // 将裁切框的高度平均分为 3 份
        float oneThirdCropHeight = Edge.getHeight() / 3;

        float y1 = top + (oneThirdCropHeight);
        // 绘制第一条水平线
        canvas.drawLine(left, y1, right, y1, guidePaint);
        float y2 = bottom - (oneThirdCropHeight);
        // 绘制第二条水平线
        canvas.drawLine(left, y2, right, y2, guidePaint);
    }
}
