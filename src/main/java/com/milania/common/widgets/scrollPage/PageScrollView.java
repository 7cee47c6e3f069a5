/*
 * Reports when scrolling starts, each change of scroll position, and when scrolling stops. The
 * first change while idle reports start and schedules a check. scrollEndRunnable posts itself
 * again until no change has come for over 100 ms, then returns to idle and reports the end. Every
 * report is skipped while no listener is set.
 */
package com.milania.common.widgets.scrollPage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class PageScrollView extends NestedScrollView {

    public PageScrollView(Context context) {
        this(context, null);
    }

    public PageScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Delay in milliseconds between checks for the end of scrolling.
     */
    private long delayMillis = 100;

    /**
     * -1 marks idle; otherwise it holds the wall-clock time of the last scroll change.
     */
    private long lastScrollTime = -1;
    private ScrollListener scrollListener;


    /**
     * 滑动状态变化回调接口
     */
    public interface ScrollListener {
        /**
         * 滚动开始
         */
        void onScrollStart();

        /**
         * 滚动结束
         */
        void onScrollEnd();

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 当检测到未滑动时，懒检测滑动状态
        if (lastScrollTime == -1) {
            notifyScrollStart();
            // Only one check chain is started per scroll, because lastScrollTime leaves -1 right
            // after this.
            postDelayed(scrollEndRunnable, delayMillis);
        }
        // 滑动时通知滑动监听器
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
        // 记录本次滑动时间
        lastScrollTime = System.currentTimeMillis();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    private void notifyScrollStart() {
        if (scrollListener != null) {
            scrollListener.onScrollStart();
        }
    }

    private Runnable scrollEndRunnable = new Runnable() {
        public void run() {
            // 距离最后一次滑动超过 100 毫秒
            if (System.currentTimeMillis() - lastScrollTime > 100) {
                // 重置
                lastScrollTime = -1;
                // 通知滚动结束
                notifyScrollEnd();
            }
            // 延时继续检测
            else {
                postDelayed(this, delayMillis);
            }
        }
    };

    private void notifyScrollEnd() {
        if (scrollListener != null) {
            scrollListener.onScrollEnd();
        }
    }
}
