/*
 * Draws three pulsing red dots in a fixed-size text view. Each dot's radius follows its own
 * reversing ValueAnimator, whose updates write into amplitudes and invalidate. onDraw paints from
 * that array only while running is true. Becoming visible calls start3 and any other visibility
 * calls stop. Attach or detach recreates or cancels the animators without changing running.
 */
package com.milania.common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milania.utils.DisplayUtils;

/**
 * @description 加载点点点
 */
public class LoadingDotView extends AppCompatTextView {

    private float dotRadius         = DisplayUtils.dp2px(4.0F);
    private float dotSpacing        = DisplayUtils.dp2px(8.0F);
    private int   viewWidth;
    private int   viewHeight;
    private float animatedAmplitude; //动画振幅

    private Paint            paint;
    private boolean          running    = false;
    private ValueAnimator[]  animators; //动画
    private float[]          amplitudes;

    public LoadingDotView(Context context) {
        this(context, null);
    }

    public LoadingDotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Width is six radii plus two gaps: at density 3, radius 12 px and gap 24 px give 120x24
        // px.
        viewWidth = (int) (dotRadius * 2 * 3 + dotSpacing * 2);
        viewHeight = (int) (dotRadius * 2);

        initViews();
    }

    private void initViews() {
        setWidth(viewWidth);
        setHeight(viewHeight);

        // 绘制
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(android.R.color.holo_red_dark));

        // 动画开始
        animators = new ValueAnimator[3];
        amplitudes = new float[3];
    }

    private void createAnimators() {
        // New animators and amplitudes are built on every start, replacing the previous ones.
        animators = new ValueAnimator[3];
        amplitudes = new float[3];
        // 每一个点执行的动画都错开一段距离
        long[] playTimes = {500 + 100L, 300 + 150L, 250L};
        int durationMs = 500;

        for (int i = 0; i < animators.length; i++) {
            final int finalI = i;
            // Each radius swings between a quarter of dotRadius and the full dotRadius.
            ValueAnimator animator = ValueAnimator.ofFloat(dotRadius / 4, dotRadius);
            animator.setDuration(durationMs);
            animator.setRepeatCount(10000000);
            animator.setCurrentPlayTime(playTimes[i]);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                animatedAmplitude = (float) animation.getAnimatedValue();
                // The shared field holds whichever dot updated last; onDraw uses only amplitudes.
                amplitudes[finalI] = animatedAmplitude;
                invalidate();
            });
            animators[i] = animator;
        }
    }

    public boolean isRunning() {return running;}

    /* 开始动画 */
    public void start3() {
        // running is set before setVisibility, so the resulting onVisibilityChanged call back into
        // start3 returns at once.
        if (running) {return;}
        running = true;
        createAnimators();
        for (int i = 0; i < animators.length; i++) {
            animators[i].start();
        }
        setVisibility(VISIBLE);
    }

    /* 停止动画 */
    public void stop() {
        if (!running) {return;}
        // Clearing running before GONE makes the nested stop from onVisibilityChanged return at
        // once.
        running = false;
        for (int i = 0; i < animators.length; i++) {
            // Listeners are removed so cancelled animators no longer write amplitudes or
            // invalidate.
            animators[i].removeAllUpdateListeners();
            animators[i].cancel();
        }
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // running survives detach, so reattaching builds and starts fresh animators.
        if (running) {
            createAnimators();
            for (int i = 0; i < animators.length; i++) {
                animators[i].start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (running) {
            for (int i = 0; i < animators.length; i++) {
                animators[i].cancel();
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so any text is not drawn, and nothing is drawn while
        // stopped.
        if (!running) {return;}
        for (int i = 0; i < 3; i++) {
            // Centers are at r(1+2i)+s*i: with r=12 and s=24 they fall at 12, 60 and 108 px.
            canvas.drawCircle(
                    dotRadius * (1 + 2 * i) + (dotSpacing * i), //x
                    dotRadius, //y
                    amplitudes[i], //draw amplitude
                    paint
            );
        }

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            start3();
        } else {
            stop();
        }
    }
}
