/*
 * Draws a progress bar in three stacked bands: a rounded label with text that follows the progress
 * point, a small triangle pointing down from it, and a gradient-filled bar. setProgressText and
 * setCurrentCount store the value and invalidate. onDraw then derives the filled width as progress
 * / maxCount times the measured width. That width comes from onMeasure, so drawing depends on a
 * measure pass with an exact or at-most width.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dorsavex.modules.collect_thumb.R;
import com.milania.utils.ScreenUtils;

public class ColllectThumbProgressbar extends View {
    LinearGradient gradient;
    int cornerRadius = 100;
    /**
     * Field initialisers run after the View constructor, so toPx can already use getContext here.
     */
    int barHeight = toPx(8);
    int gapHeight = toPx(10);
    int arrowHeight = toPx(6);
    int arrowWidth = toPx(8);
    int labelOffset = toPx(20); //标签区域的高度
    int labelWidth = toPx(70); //文字区域的宽度
    int labelPadding = toPx(18); //标签可超出两侧边框的距离
    int textSize = toPx(12); //文字大小

    /**
     * Progress is scaled against this value; the default of 100 treats progress as a percentage.
     */
    private float maxCount = 100f;
    private float progress;
    private String text = "";
    private int width;
    /**
     * drawLabel and drawBar share this rectangle, and each sets it fully before use, so no stale
     * bounds carry over between them.
     */
    private RectF rect = new RectF(0f, 0f, 0f, 0f);
    private Paint bgPaint;
    private Paint progressPaint;
    private Paint arrowPaint;
    private Path arrowPath;

    public ColllectThumbProgressbar(Context context) {
        this(context, null);
    }

    public ColllectThumbProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColllectThumbProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(getResources().getColor(R.color.collect_thumb_progressbar_bg));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true); //防锯齿

        arrowPath = new Path();
        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true); //抗锯齿
        arrowPaint.setColor(getResources().getColor(R.color.collect_thumb_progress_end));
    }

    private void drawLabel(Canvas canvas) {

        //设置标签的位置
        float progressWidth = progress / maxCount * width; //已绘制区域的宽度
        // The threshold is labelWidth/2 - labelPadding, which is 17 dp with the defaults. Below it
        // the label is pinned left and may extend 18 dp past the edge. Near the right end it is
        // pinned right in the same way. Otherwise it is centred on the progress point.
        if (progressWidth <= labelWidth / 2D - labelPadding){
            rect.set(0f - labelPadding, 0f, labelWidth - labelPadding, labelOffset);
        } else if (progressWidth > width - (labelWidth / 2D - labelPadding)){
            rect.set(width + labelPadding - labelWidth, 0f, width + labelPadding, labelOffset);
        }else{
            rect.set(progressWidth - labelWidth/2f, 0f, progressWidth + labelWidth/2f, labelOffset);
        }

        // The label background uses arrowPaint so that it matches the triangle's colour.
        canvas.drawRoundRect(this.rect, (float) cornerRadius, (float) cornerRadius, this.arrowPaint);

        //绘制文字
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); //抗锯齿
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Places the baseline so that the text's top-to-bottom font box is centred vertically in
        // the label rectangle.
        float baseline = (rect.bottom + rect.top- fontMetrics.bottom - fontMetrics.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER); //居中显示
        canvas.drawText(text, rect.centerX(), baseline, paint);
    }

    private void drawArrow(Canvas canvas) {
        canvas.save();
        // Moves below the label band, so the triangle's top sits at labelOffset and its tip is
        // arrowHeight lower, at the progress point.
        canvas.translate(0, labelOffset);
        //绘制进度三角形
        float progressWidth = (progress/ maxCount) * width;
        arrowPath.reset();
        arrowPath.moveTo(progressWidth - arrowWidth/2f, 0f);
        arrowPath.lineTo(progressWidth + arrowWidth/2f, 0f);
        arrowPath.lineTo(progressWidth, arrowHeight);
        arrowPath.close();
        canvas.drawPath(arrowPath, arrowPaint);

        canvas.restore();
    }

    public void setProgressText(float progress, String text) {
        this.text = TextUtils.isEmpty(text)? "" : text;
        // The text is stored first because setCurrentCount triggers the redraw.
        setCurrentCount(progress);
    }

    public double getMaxCount(){
        return maxCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        drawLabel(canvas);
        drawArrow(canvas);
        drawBar(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width the view measures zero wide. The height is fixed at bar + gap
        // + arrow + label, which is 44 dp with the defaults.
        if (modeW == MeasureSpec.EXACTLY || modeW == MeasureSpec.AT_MOST) {
            width = sizeWidth;
        }else{
            width = 0;
        }
        setMeasuredDimension(width, barHeight + gapHeight + arrowHeight + labelOffset);
    }

    public void setCurrentCount(float currentCount) {
        // Values above maxCount are capped, so the fill, label and arrow never pass the right
        // edge; lower values are kept as given.
        this.progress = currentCount>maxCount?maxCount:currentCount;
        this.invalidate();
    }

    public void setMaxCount(float maxCount) {
        // This does not invalidate; the new maximum is used on the next draw.
        this.maxCount = maxCount;
    }

    private void drawBar(Canvas canvas) {
        canvas.save();
        // Shifts past the label, the arrow and the gap, so the bar occupies the bottom barHeight
        // pixels.
        canvas.translate(0, arrowHeight + gapHeight + labelOffset);

        //绘制进度背景
        rect.set(0f, 0f, width, barHeight);
        canvas.drawRoundRect(rect, (float) cornerRadius, (float)cornerRadius, this.bgPaint);

        float ratio = progress / maxCount;
        float progressWidth = width * ratio;
        rect.set(0f, 0f, progressWidth, barHeight);

        if (ratio != 0.0f) {
            // The gradient spans only the filled width, so the whole start-to-end colour range
            // shows across the fill. At ratio 0 nothing is filled and no shader is built.
            gradient = new LinearGradient(0f, 0f, progressWidth, 0, getResources().getColor(R.color.collect_thumb_progress_start),
                    getResources().getColor(R.color.collect_thumb_progress_end), Shader.TileMode.MIRROR);
            progressPaint.setShader(gradient);
            canvas.drawRoundRect(rect, (float) cornerRadius, (float)cornerRadius, progressPaint);
        }

        canvas.restore();
    }

    public int toPx(int dp){
        return ScreenUtils.dip2px(getContext(), dp);
    }
}
