/*
 * A square record button that draws a ring, a progress arc over it, and in the centre either a dot
 * or, while recording, a rounded square. With a positive maximum, each tap toggles recording:
 * starting posts a 200 ms tick to a handler and calls onStart, and stopping removes pending ticks
 * and calls onPause. Each tick adds 200 ms and redraws, reports whole seconds on every fifth tick,
 * and at the maximum clamps the time, ends recording and calls onStop. With a maximum of zero or
 * less no timer runs: the dot dims while pressed and onStop fires on release.
 */
package com.dorsavex.module.picker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorsavex.module.picker.util.DensityUtil;

import java.lang.ref.WeakReference;

public class MediaTakeView extends View {

    private float strokeWidth = DensityUtil.dpToPx(4f);
    private float cornerRadius = DensityUtil.dpToPx(4f);
    /**
     * Side length taken from the width spec in onMeasure; all drawing coordinates derive from it.
     */
    private int viewSize; // width = height
    private Paint ringPaint;
    private Paint progressPaint;
    private Paint dotPaint;
    private Paint recordPaint;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the view, and it holds the view only weakly.
     */
    private ProgressHandler progressHandler = new ProgressHandler(this);

    /**
     * Advances in 200 ms steps and is kept when recording is paused, so the next tap resumes from
     * the same point.
     */
    private int elapsedMillis = 0; //unit in millis
    /**
     * Always whole seconds times 1000, either this default or the value from setMaxSeconds; zero
     * or less switches the button to press-and-release mode.
     */
    private int maxMillis = 1 * 60 * 1000; //60s
    private boolean pressed = false;
    private boolean recording = false;

    private ProgressListener progressListener;

    public MediaTakeView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, queued ticks would keep arriving and touching the view after it leaves the
        // window.
        if(progressHandler != null){
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    public MediaTakeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints() {
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.parseColor("#BBBBBB"));
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.WHITE);

        recordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recordPaint.setColor(Color.WHITE);
    }

    public MediaTakeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Clears the time and recording state and cancels queued ticks, so the next tap starts a new
     * take from zero; no listener callback is made.
     */
    public void reset(){
        elapsedMillis = 0;
        recording = false;
        if(progressHandler != null){
            progressHandler.removeCallbacksAndMessages(null);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundRing(canvas);
        drawProgressArc(canvas);
        if(recording){
            // The square spans the middle third of the view, e.g. from 30 to 60 for a side of 90.
            canvas.drawRoundRect(viewSize / 3f, viewSize / 3f, viewSize - viewSize / 3f, viewSize - viewSize / 3f,cornerRadius, cornerRadius, recordPaint);
        }else{
            // Only in press-and-release mode does the press state show, as a dimmer dot.
            if(maxMillis <= 0){
                if(pressed){
                    dotPaint.setColor(Color.parseColor("#DDDDDD"));
                }else{
                    dotPaint.setColor(Color.WHITE);
                }
            }else{
                dotPaint.setColor(Color.WHITE);
            }
            // The radius leaves one and a half stroke widths between the dot and the edge, so the
            // dot sits inside the ring.
            canvas.drawCircle(viewSize / 2f, viewSize / 2f, viewSize / 2f - strokeWidth * 1.5f, dotPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored, and the view is always as tall as the width spec's size.
        viewSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(viewSize, viewSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:{
                // In press-and-release mode a press only changes the dot; the timer is never
                // started.
                if(maxMillis <= 0){
                    pressed = true;
                    invalidate();
                    break;
                }
                recording = !recording;
                invalidate();
                if(recording){
                    // The first tick arrives after 200 ms, and the handler schedules each later
                    // tick itself.
                    progressHandler.sendEmptyMessageDelayed(0, 200);
                    if(progressListener != null){
                        progressListener.onStart();
                    }
                }else{
                    progressHandler.removeCallbacksAndMessages(null);
                    if(progressListener != null){
                        progressListener.onPause();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:{
                // onStop on release is sent only in press-and-release mode; in tap mode the up
                // event does nothing.
                if(maxMillis <= 0){
                    pressed = false;
                    invalidate();
                    if(progressListener != null){
                        progressListener.onStop();
                    }
                }
                break;
            }
        }
        return true;
    }

    private void drawBackgroundRing(Canvas canvas) {
        // Inset by the stroke width so the stroked circle stays inside the view bounds.
        RectF rectF = new RectF(strokeWidth, strokeWidth, viewSize - strokeWidth, viewSize - strokeWidth);
        canvas.drawArc(rectF, 0, 360, false, ringPaint);
    }

    private void drawProgressArc(Canvas canvas) {
        RectF rectF = new RectF(strokeWidth, strokeWidth, viewSize - strokeWidth, viewSize - strokeWidth);
        // The sweep is the elapsed fraction of a full turn, starting at the top and going
        // clockwise; e.g. 15000 of 60000 ms sweeps 90 degrees.
        float progress = 1f * elapsedMillis / maxMillis * 360;
        canvas.drawArc(rectF, -90, progress, false, progressPaint);
    }

    /**
     * @param seconds set max recording time in seconds
     */
    public void setMaxSeconds(int seconds) {
        // Applies from the next draw and tick; the elapsed time is not rescaled.
        this.maxMillis = seconds * 1000;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener{
        void onStart();

        void onStop();

        void onPause();

        /**
         * @param progressInSecond progress in second
         */
        void onProgress(int progressInSecond);
    }

    /**
     * Drives the recording timer on its looper, with one message per 200 ms step.
     */
    private static class ProgressHandler extends Handler {

        private WeakReference<MediaTakeView> viewRef;

        ProgressHandler(MediaTakeView mediaTakeView) {
            super();
            this.viewRef = new WeakReference<>(mediaTakeView);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaTakeView takeView = viewRef.get();
            takeView.elapsedMillis += 200;
            if (takeView.elapsedMillis < takeView.maxMillis) {
                takeView.invalidate();
                sendEmptyMessageDelayed(0, 200);
                // elapsed/200 is a multiple of 5 only on every fifth tick, i.e. at each whole
                // second: after 1000 ms it reports 1, after 2000 ms it reports 2.
                if(takeView.elapsedMillis / 200 % 5 == 0 && takeView.progressListener != null){
                    takeView.progressListener.onProgress(takeView.elapsedMillis/1000);
                }
            } else {
                // No further tick is posted in this branch, so the timer stops here.
                takeView.recording = false;
                takeView.elapsedMillis = takeView.maxMillis;
                takeView.invalidate();
                // The maximum is always a whole number of seconds, so this check passes and the
                // final second is reported before onStop.
                if(takeView.elapsedMillis / 200 % 5 == 0 && takeView.progressListener != null){
                    takeView.progressListener.onProgress(takeView.elapsedMillis/1000);
                }
                if(takeView.progressListener != null){
                    takeView.progressListener.onStop();
                }
            }
        }
    }

}
