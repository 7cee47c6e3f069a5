/*
 * Base for views that slide new content down from above. It tracks the group's size, a vertical
 * offset that runs from -height to 0 during a slide, and a position counter. Subclasses build
 * children in populate and place them in onLayout from offset. They react through onSlideProgress
 * on each frame and through onSlideEnd after the counter advances.
 */
package com.milania.common.modules.starproduct.galleryview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

public abstract class SmoothViewGroup extends ViewGroup {

    protected int width;    // 布局视图宽度
    protected int height;   // 布局视图高度
    /**
     * -height at rest, 0 when the incoming child has fully arrived.
     */
    protected int offset;   // 布局视图偏移量
    protected int idle = 1; // 动画是否空闲
    protected int duration = 500;   // 动画执行时间
    protected int position = 0; // 当前位置，用于计算当前应该显示哪张图片


    public SmoothViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 视图大小有所改变时调用
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        this.width = w;
        this.height = h;
        // Puts children in the rest layout for the new height before populate rebuilds them.
        this.offset = -h;
        populate();
    }

    /**
     * 初始化布局
     */
    protected abstract void populate();

    public void startSlide() {
        if (idle != 1) {
            return;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(-height, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                offset = (int) value;
                // The last frame lands on 0, and the end work runs 50 ms later. Idle is cleared
                // only after position advances and subclasses rebind, so a new slide cannot start
                // earlier.
                if (value == 0) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            position++;
                            offset = -height;
                            onSlideEnd();
                            idle = 1;
                        }
                    }, 50);
                } else {
                    onSlideProgress();
                }
            }
        });
        animator.start();
        idle = 0;
    }



    /**
     * 动画结束回调，留给子类重写
     */
    protected abstract void onSlideEnd();

    /**
     * 动画过程回调，留给子类重写
     */
    protected abstract void onSlideProgress();

    protected boolean isOddPosition() {
        // Parity decides which of a subclass's two children is visible.
        return position % 2 == 1;
    }
}
