/*
 * Stacks two full-size pages vertically, the first child above the second, and lets a vertical
 * drag switch between them. A single offset, translationY, moves both children in onLayout. Touch
 * handling sets it from the drag, and settle then animates it to 0 (CLOSE, first page shown) or to
 * minus the height (OPEN, second page shown). A drag is taken from the visible page only when
 * nothing inside that page can still scroll that way, so inner content scrolls first. The offset
 * and status are also kept through state save and restore.
 */
package com.milania.common.widgets.scrollPage;

import static com.milania.common.widgets.scrollPage.SlideDetailsLayout.Status.CLOSE;
import static com.milania.common.widgets.scrollPage.SlideDetailsLayout.Status.OPEN;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import com.milania.common.widgets.scrollPage.SlideDetailsLayout.Status;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;

public class DragSlideDetailsLayout extends ViewGroup {

    private final static String TAG = "DragSlideLayout_TAG";
    /**
     * CLOSE shows the first child and OPEN the second; it also picks which child the touch scroll
     * checks look at.
     */
    private Status status = CLOSE;
    private float lastTouchX;
    private float lastTouchY;
    private View targetView;
    /**
     * Offset applied to both children in onLayout: 0 when CLOSE, minus the measured height when
     * OPEN, and in between during a drag or animation.
     */
    private float translationY;
    private SlideDetailsLayout.SlideDetailsListener slideListener;
    private View mainView;
    private View detailsView;
    /**
     * Cleared by the first showDetails call, so the second child is made visible only once that
     * way.
     */
    private boolean needsDetailsShow = true;
    /**
     * Default animation length in milliseconds.
     */
    private long animDuration = 330;
    private int openOnFinish = 0;
    /**
     * Largest offset a drag can reach, and also the threshold settle uses to decide whether to
     * switch pages.
     */
    private int maxScrollDistance = DisplayUtils.dpToPx(60);
    private float touchSlop;

    public DragSlideDetailsLayout(Context context) {
        this(context, null);
    }

    public DragSlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children get MarginLayoutParams whether the params are created by default, converted or
     * inflated from XML.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public DragSlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Platform touch slop in pixels; it gates both intercepting a move and applying a drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public int getMaxScrollDistance() {
        return maxScrollDistance;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child 0 becomes the first page and child 1 the second; any further children are laid out
        // like the first page.
        if (getChildCount() > 1) {
            mainView = getChildAt(0);
            detailsView = getChildAt(1);
        } else {
            throw new RuntimeException("SlideDetailsLayout only accept childs more than 1!!");
        }

        if (openOnFinish == 1) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    open(false);
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The target follows the status, so scroll checks look at the page now on screen.
        updateTargetView();
        if (targetView == null)
            return false;
        if (!isEnabled())
            return false;

        final int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept for the whole gesture, and onTouchEvent measures its
                // moves from here too, because it never updates these fields.
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                final float dx = curX - lastTouchX;
                final float dy = curY - lastTouchY;

                // While the page can still scroll along the drag, the event is left to it, so
                // inner content reaches its edge before the pages switch.
                if (canTargetScroll((int) dy)) {
                    return false;
                }

                //DragSlideLayout判断失效，交由targetView滚动
                final float absDx = Math.abs(dx);
                final float absDy = Math.abs(dy);
                // Intercept only a mostly vertical move past the slop that heads toward the other
                // page: upward when CLOSE, downward when OPEN. Example: CLOSE with dy = -30 and dx
                // = 5 against a slop of 24 is taken; dy = +30 is not.
                if (absDy > touchSlop && absDy >= absDx
                        && !(status == CLOSE && dy > 0) && !(status == OPEN && dy < 0)) {
                    return true;
                }

                break;
        }

        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Both pages span the full width and height; the first sits at the offset and the second
        // one full height below it, so an offset of minus the height brings the second into view.
        int yOffset = (int) translationY;
        int child_l;
        int child_r;
        int child_t;
        int child_b;
        View child;

        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;

            child_l = 0;
            child_r = r - l;

            if (child == detailsView) {
                child_t = b - t + yOffset;
                child_b = child_t + b - t;
            } else {
                child_t = yOffset;
                child_b = b - t + yOffset;
            }

            child.layout(child_l, child_t, child_r, child_b);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the given sizes whatever the spec mode is, and measures each visible child against
        // an exact parent spec of that full size.
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);

        View child;
        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Carries the offset and the status ordinal across a state save; the Parcel constructor reads
     * the fields in the same order writeToParcel writes them.
     */
    static class SavedState extends BaseSavedState {
        private float translationY;
        private int statusOrdinal;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable state) {
            super(state);
        }

        public SavedState(Parcel in) {
            super(in);
            translationY = in.readFloat();
            statusOrdinal = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeFloat(translationY);
            dest.writeInt(statusOrdinal);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        DragSlideDetailsLayout.SavedState savedState = (DragSlideDetailsLayout.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        translationY = savedState.translationY;
        status = Status.valueOf(savedState.statusOrdinal);
        // A restored OPEN status makes the second page visible directly, because no opening
        // animation runs to call showDetails.
        if (status == OPEN) {
            detailsView.setVisibility(VISIBLE);
        }
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When OPEN, the offset is reset to minus the new height, so the second page keeps filling
        // the view after a resize.
        if (status == OPEN) {
            translationY = -h;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        DragSlideDetailsLayout.SavedState ss = new DragSlideDetailsLayout.SavedState(super.onSaveInstanceState());
        ss.translationY = translationY;
        ss.statusOrdinal = status.ordinal();
        return ss;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        updateTargetView();
        if (targetView == null)
            return false;
        if (!isEnabled())
            return false;

        int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            // Returning true on down keeps the later events of this gesture coming here.
            case MotionEvent.ACTION_DOWN:
                //do nothing
                boolean b = targetView instanceof View;
                return true;
            case MotionEvent.ACTION_MOVE:
                //drag view
                float curY = ev.getY();
                float dy = curY - lastTouchY;
                // dy is the distance from the down point, damped to 30 percent; for example, a
                // finger 200 px above its start gives dy = -60.
                dy = 0.3f * dy;

                // As in the intercept, the drag is given up while the page can still scroll that
                // way.
                if (canTargetScroll((int) dy)) {
                    Logger.d(TAG, "canChildScrollVertically:" + dy);
                    return false;
                }

                dragBy(dy);
                return true;
            // UP falls through to CANCEL, so both end the drag the same way, by settling.
            case MotionEvent.ACTION_UP:
                Logger.d(TAG, "ontouch action up");
            case MotionEvent.ACTION_CANCEL:
                Logger.d(TAG, "ontouch action up");
                settle();
                return false;
        }
        return true;
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    /**
     * Setting GONE also drops the first page from measure and layout.
     */
    public void setFontViewVisibility(int visibility) {
        if (mainView != null) {
            mainView.setVisibility(visibility);
        }
    }

    public void setMaxScrollDistance(int maxScrollDistance) {
        this.maxScrollDistance = maxScrollDistance;
    }

    public void setOnSlideDetailsListener(SlideDetailsLayout.SlideDetailsListener listener) {
        this.slideListener = listener;
    }

    //check and update targetView based on the status
    private void updateTargetView() {
        if (status == CLOSE) {
            targetView = mainView;
        } else {
            targetView = detailsView;
        }
    }

    /**
     * Picks the final page from the offset reached and animates to 0 or to minus the height. A
     * switch needs the drag to reach maxScrollDistance; otherwise the pages go back. The boolean
     * only controls listener notification, so the return is still animated but reported to no one.
     * Example with height 1000 and max 180: CLOSE at -180 opens to -1000, CLOSE at -120 returns to
     * 0, and OPEN at -820 (from + height = 180) closes.
     */
    private void settle() {
        int height = getMeasuredHeight();
        float from = translationY;
        boolean anim = true;

        if (CLOSE == status) {
            if (from <= -maxScrollDistance) {
                // opening
                translationY = -height;

                status = OPEN;
            } else {
                // closing
                translationY = 0;

                anim = false;
            }
        } else if (OPEN == status) {
            if (from + height >= maxScrollDistance) {
                // closing
                translationY = 0;

                status = CLOSE;
                // Closing also scrolls the first page back to its top.
                if (mainView != null) {
                    mainView.setScrollY(0);
                }
            } else {
                // opening
                translationY = -height;

                anim = false;
            }
        } else {
            anim = false;
        }

        animateOffset(from, translationY, anim);
    }

    // switches to the details page, optionally animated
    public void open(boolean anim) {
        if (status == OPEN) return;
        status = OPEN;
        int height = getMeasuredHeight();
        animateOffsetTimed(0, -height, true, anim ? animDuration : 0);
    }

    /**
     * Sets the offset rather than adding to it, because y is the whole drag since down. Values
     * under the slop change nothing, and values beyond maxScrollDistance are capped. A drag toward
     * the page already shown pins the offset at rest, and layout is requested only when the offset
     * changes. Example: OPEN, height 1000 and y = 90 give -910.
     */
    private void dragBy(float y) {
        // ignore drags smaller than the touch slop
        if (Math.abs(y) < touchSlop)
            return;
        if (Math.abs(y) >= maxScrollDistance) {
            y = y > 0 ? maxScrollDistance : -maxScrollDistance;
        }
        float oldTranY = translationY;
        if (status == CLOSE) {
            // When the status is CLOSE, only an upward (negative) drag moves the content,
            // so the translationY shouldn't be bigger than zero.
            if (y >= 0) {
                translationY = 0;
            } else {
                translationY = y;
            }

            if (translationY == oldTranY) {
                // if translationY is not changed, abort dragging
                return;
            }
        } else if (status == OPEN) {
            int height = getMeasuredHeight();

            // When the status is OPEN, only a downward (positive) drag moves the details back.
            if (y <= 0) {
                translationY = -height;
            } else {
                translationY = -height + y;
            }

            if (translationY == oldTranY) {
                // if translationY is not changed, abort dragging
                return;
            }
        }

        requestLayout();
    }

    /**
     * Runs for the default animation length.
     */
    private void animateOffset(float from, float to, boolean notify) {
        animateOffsetTimed(from, to, notify, animDuration);
    }

    private void animateOffsetTimed(float from, float to, final boolean notify, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        // Each frame writes the offset and requests layout, so onLayout moves the pages along with
        // the animation.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (Float) animation.getAnimatedValue();
                translationY = val;
                requestLayout();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Status is read when the callback runs, not when the animation is created. OPEN
                // is reported at start and CLOSE at end, both only when notify is true.
                if (notify) {
                    if (status == OPEN) {
                        showDetails();
                    }

                    if (slideListener != null && status == CLOSE) {
                        slideListener.onStatusChanged(status);
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (notify && slideListener != null && status == OPEN) {
                    slideListener.onStatusChanged(status);
                }
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }


    // makes the details view visible the first time it is opened
    private void showDetails() {
        if (needsDetailsShow) {
            needsDetailsShow = false;
            detailsView.setVisibility(VISIBLE);
        }
    }

    // whether the target view can still scroll against the drag direction
    protected boolean canTargetScroll(int direction) {
        // The sign is flipped because a finger moving down (positive dy) asks whether the content
        // can scroll toward its top, which is a negative direction; the drag is truncated to an
        // int first.
        return canScrollRecursively(targetView, -direction);
    }

    /**
     * 递归查看targetView内是否含有可以滚动的childView
     */
    private boolean canScrollRecursively(View view, int direction) {
        // Returns true if any descendant, or the view itself, can scroll in the given direction.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                // Leaf children are checked directly and nested groups recursively, so a
                // scrollable view at any depth of the page counts.
                if (!(childView instanceof ViewGroup)) {
                    boolean canScroll = ViewCompat.canScrollVertically(childView, direction);
                    if (canScroll) {
                        return true;
                    }
                } else {
                    if (canScrollRecursively(childView, direction))
                        return true;
                }
            }
        }
        return ViewCompat.canScrollVertically(view, direction);
    }

}
