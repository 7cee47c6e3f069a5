package com.milania.common.image;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lets the user drag a small floating view (the live hint, the live window) over the page: it
 * follows the finger between the top and bottom margins and, when let go, settles at the nearer
 * side, marginX in from the edge. A touch that does not move is a click.
 */
public class HintDragHelper {
    private int marginX;
    private int marginTop;
    private int marginBottom;
    private int touchSlop;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragging;

    /** The margins the view keeps; supportFullScreen: the bounds run under the status bar too. */
    public void init(Context context, int marginX, int marginTop, int marginBottom, boolean supportFullScreen) {
        this.marginX = marginX;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** init, with the side the view starts on. */
    public void show(Context context, int marginX, int marginTop, int marginBottom, boolean isLeft) {
        init(context, marginX, marginTop, marginBottom, false);
    }

    public boolean onTouchEvent(MotionEvent event, View view) {
        return handleTouchEvent(event, view);
    }

    public boolean handleTouchEvent(MotionEvent event, View view) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = view.getX();
                startY = view.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    return true;
                }
                dragging = true;
                view.setX(startX + dx);
                view.setY(clampY(view, startY + dy));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    view.performClick();
                    return true;
                }
                View parent = (View) view.getParent();
                int parentWidth = parent == null ? 0 : parent.getWidth();
                boolean left = view.getX() + view.getWidth() / 2f < parentWidth / 2f;
                view.setX(left ? marginX : parentWidth - marginX - view.getWidth());
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return false;
        }
    }

    private float clampY(View view, float y) {
        ViewGroup parent = (ViewGroup) view.getParent();
        int max = parent == null ? Integer.MAX_VALUE : parent.getHeight() - marginBottom - view.getHeight();
        return Math.max(marginTop, Math.min(y, max));
    }
}
