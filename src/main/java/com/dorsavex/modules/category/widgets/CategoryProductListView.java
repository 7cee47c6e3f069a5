/*
 * RecyclerView that, while scrolled to the very top with a banner attached, turns vertical drags
 * into changes of the banner's top margin instead of list scrolling. The margin moves between
 * minus the banner height (fully collapsed) and 0 (fully shown). Once the banner reaches either
 * limit, tracking resets and events take the normal RecyclerView path. setBannerLayout must be
 * given a view whose params are RelativeLayout params before setHasBanner(true), because dispatch
 * casts and edits them. A touch listener set here gets the first claim on onTouchEvent.
 */
package com.dorsavex.modules.category.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryProductListView extends RecyclerView {
    /**
     * Set when the current gesture changed the banner margin; decides whether UP or CANCEL reaches
     * the list unchanged or as a cancel.
     */
    boolean bannerMoved = false;
    private View.OnTouchListener touchListener;

    private RelativeLayout bannerLayout;
    private boolean hasBanner;
    /**
     * Zero in both fields means tracking was reset; the next MOVE reseeds them from its own y.
     */
    private float lastTouchY;
    private float downTouchY;

    public CategoryProductListView(@NonNull Context context) {
        super(context);
        // No over-scroll edge effect is drawn at either end of the list.
        setOverScrollMode(OVER_SCROLL_NEVER);

    }

    public CategoryProductListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);

    }

    public CategoryProductListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }


    public void setCategoryProductListViewOnTouchListener(OnTouchListener onTouchListener) {
        touchListener = onTouchListener;
    }

    public void setBannerLayout(RelativeLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!hasBanner) {
            return super.dispatchTouchEvent(event);
        }
        // An offset of 0 means the list shows its first pixel; any other offset uses plain
        // dispatch.
        if (computeVerticalScrollOffset() == 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerLayout.getLayoutParams();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The list still receives DOWN so its own touch handling starts, but the event
                    // is reported as consumed either way.
                    super.dispatchTouchEvent(event);
                    lastTouchY = y;
                    downTouchY = y;
                    bannerMoved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // After a reset at a banner limit both fields are 0; the first such MOVE
                    // reseeds them and is consumed without moving anything.
                    if (lastTouchY == 0 || downTouchY == 0) {
                        if (downTouchY == 0 && lastTouchY == 0) {
                            lastTouchY = y;
                            downTouchY = y;
                        }
                        return true;
                    }
                    // Direction comes from comparing with the down point, while the step is the
                    // distance since the last event. Example: banner height 300, margin 0, down at
                    // y 500; a move to 420 gives v 80 and margin -80, and a move to 100 gives v
                    // 320 and margin -400, clamped to -300.
                    float v = Math.abs(y - lastTouchY);
                    if (y < downTouchY) {
                        // At full collapse the move is handed to the list so it can scroll, and
                        // tracking resets.
                        if (layoutParams.topMargin <= -bannerLayout.getHeight()) {
                            lastTouchY = 0;
                            downTouchY = 0;
                            return super.dispatchTouchEvent(event);
                        }
                        // The compound assignment narrows back to int, so the fraction of the step
                        // is dropped; for example, 0 - 80.6 gives -80.
                        layoutParams.topMargin -= v;
                        if (layoutParams.topMargin < -bannerLayout.getHeight()) {
                            layoutParams.topMargin = -bannerLayout.getHeight();
                        }
                        bannerLayout.setLayoutParams(layoutParams);
                        bannerMoved = true;
                    } else if (y > downTouchY) {
                        // Already fully shown: the move is handed to the list and tracking resets.
                        if (layoutParams.topMargin >= 0) {
                            lastTouchY = 0;
                            downTouchY = 0;
                            return super.dispatchTouchEvent(event);
                        }
                        layoutParams.topMargin += v;
                        if (layoutParams.topMargin > 0) {
                            layoutParams.topMargin = 0;
                        }
                        bannerLayout.setLayoutParams(layoutParams);
                        bannerMoved = true;
                    }
                    // Only lastTouchY follows the finger; downTouchY stays as the direction
                    // reference for the whole gesture.
                    lastTouchY = y;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A tap that moved no banner still reaches the list, so clicks work. A banner
                    // drag ends with a cancel to the list, so no click fires.
                    if (!bannerMoved) {
                        return super.dispatchTouchEvent(event);
                    } else {
                        // A copy is sent so the caller's event is left unchanged, and the copy
                        // goes back to the pool after use.
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                        lastTouchY = 0;
                        downTouchY = 0;
                    }
                    return true;
            }
            // Other actions at the top, such as extra pointers, are consumed without reaching the
            // list.
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A listener that returns true consumes the event, and the RecyclerView's own scroll and
        // fling handling is skipped.
        if (null != touchListener && touchListener.onTouch(this, e)) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    public int getFirstVisibleItemPosition() {
        LayoutManager manager = getLayoutManager();
        // Covers LinearLayoutManager and its subclasses; any other manager yields -1.
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        return -1;
    }

    public int getLastVisibleItemPosition() {
        LayoutManager manager = getLayoutManager();
        // Non-linear managers yield 0 here, not the -1 returned by the first-position method.
        if (manager instanceof LinearLayoutManager) {
			return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
		}
        return 0;
	}
}
