/*
 * Lets the user drag its content upward by scrolling the view itself, then on release animates it
 * back to 0 or off the top. onInterceptTouchEvent claims a gesture once the finger moves mostly
 * vertically, or at once if the content is offset or still animating. onTouchEvent scrolls by each
 * move delta, and computeScroll steps the Scroller and, at the end of an exit animation, hides the
 * view and calls OnDismissListener.
 */
package com.milania.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class PullView extends RelativeLayout {

    private VelocityTracker velocityTracker;
    private int lastTouchY = 0;
    private int touchY;
    private int deltaY;
    private Scroller scroller;
    private OnDismissListener mListener;

    /**
     * Set on a release that starts the exit animation and cleared in computeScroll when it ends,
     * so the dismissal runs once.
     */
    private boolean needDismiss = false; //是否需要消失

    public interface OnDismissListener {
        void onDismiss();
    }

    public OnDismissListener getmListener() {
        return mListener;
    }

    public void setmListener(OnDismissListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Also scrolls the content up by the full height, so showing the view again keeps it scrolled
     * away until something scrolls it back to 0.
     */
    public void dismiss() {
        setVisibility(GONE);
        scrollTo(0, getHeight());
    }

    public PullView(Context context) {
        this(context, null);
    }

    public PullView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initScroller();
    }

    private void initScroller() {
        LinearInterpolator interpolator = new LinearInterpolator();
        scroller = new Scroller(getContext(), interpolator);

        setBackgroundColor(Color.argb(0, 0, 0, 0));
    }

    /**
     * invalidate leads to a draw, which calls computeScroll to advance the animation.
     */
    public void scrollSmoothly(int startY, int dy, int duration) {
        scroller.startScroll(0, startY, 0, dy, duration);
        invalidate();
    }

    private boolean dragging = false;

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            dragging = true;
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (needDismiss) {
            needDismiss = false;
            dismiss();
            if (mListener != null) {
                mListener.onDismiss();
            }
        }
    }

    private float downX;
    private float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // Kept here too because once interception starts mid-gesture, onTouchEvent gets MOVE
        // events without a DOWN and measures its first delta from this value.
        lastTouchY = (int) y;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A touch during an animation freezes it in place and claims the gesture; at rest,
                // any nonzero scroll claims it. DOWN itself still goes to children.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    dragging = true;
                } else {
                    dragging = getScrollY() != 0;
                }
                downX = x;
                downY = y;
                return false;

            case MotionEvent.ACTION_MOVE:
                if (!dragging && getScrollY() == 0) {
                    int gapX = (int) Math.abs(x - downX);
                    int gapY = (int) Math.abs(y - downY);
                    // Only clearly vertical motion is taken: 30 px vertical against 10 px
                    // horizontal gives 30 > 20 and intercepts; 15 against 10 does not.
                    if (gapY > 2 * gapX) {
                        dragging = true;
                        return true;
                    }
                    dragging = false;
                    return false;
                }
                return true;

            default:
                return dragging;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                touchY = (int) event.getY();
                deltaY = touchY - lastTouchY;
                // Finger moving up gives a negative delta: lastTouchY 400 and touchY 380 add 20 to
                // scrollY.
                if (deltaY < 0) {  //向上滑
                    scrollTo(0, -deltaY + getScrollY());
                } else if (deltaY > 0) {   //向下滑
                    // Moving down lowers scrollY but never below 0, the resting position.
                    if (getScrollY() - deltaY > 0) {
                        scrollTo(0, getScrollY() - deltaY);
                    } else {
                        scrollTo(0, 0);
                    }
                }
                lastTouchY = touchY;
                break;

            case MotionEvent.ACTION_UP:
                touchY = (int) event.getY();
                deltaY = touchY - lastTouchY;
                VelocityTracker velocityTracker = this.velocityTracker;
                // Units of 1000 give px per second. Above 500 px/s upward (a negative velocity)
                // counts as a fling.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) velocityTracker.getYVelocity();
                // With height 1000 and scrollY 600, only 400 px stay visible, less than 500, so
                // the view leaves even without a fling.
                if (velocityY < -500  //手势的急滑
                        || getHeight() - getScrollY() < getHeight() / 2f) {  //松手时剩余可见部分不足一半时消失
                    // Time scales with the distance left, 200 ms for a full height: 400 px of 1000
                    // takes 200*400/1000 = 80 ms.
                    int tmpDuration = 200 * (getHeight() - getScrollY()) / getHeight();
                    scrollSmoothly(getScrollY(), getHeight() - getScrollY(), tmpDuration);
                    needDismiss = true;
                } else {
                    scrollSmoothly(getScrollY(), -getScrollY(), 200);
                }
                break;
        }

        // Every event is consumed so the whole gesture stays with this view.
        return true;
    }
}
