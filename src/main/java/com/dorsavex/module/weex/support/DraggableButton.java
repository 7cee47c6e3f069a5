/*
 * Works in raw screen coordinates, so the offsets stay right while the view itself moves.
 * ACTION_DOWN records the start, ACTION_MOVE moves the view by translation once the slop is
 * passed, and ACTION_UP reports a click only if no drag happened.
 */
package com.dorsavex.module.weex.support;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that lets a floating button be dragged; a touch that does not move past the
 * touch slop counts as a click.
 */
public class DraggableButton implements View.OnTouchListener {

    public interface OnDraggableClickListener {
        void onClick(View v);

        void onDrag(View view, int lastDownX, int lastDownY);
    }

    /**
     * When false, moves never count as drags, so every press that ends in ACTION_UP is a click.
     */
    private final boolean draggable;
    private OnDraggableClickListener listener;
    private int downX;
    private int downY;
    private int lastX;
    private int lastY;
    private boolean dragged;

    public DraggableButton(boolean draggable) {
        this.draggable = draggable;
    }

    public void setOnDraggableClickListener(OnDraggableClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // The slop is measured from the down point only until dragged is set; after that
                // every move drags. E.g. with a slop of 8 and a down at x=100, a move to 110
                // starts the drag.
                if (draggable && (dragged || Math.abs(x - downX) > slop || Math.abs(y - downY) > slop)) {
                    dragged = true;
                    v.setTranslationX(v.getTranslationX() + x - lastX);
                    v.setTranslationY(v.getTranslationY() + y - lastY);
                    if (listener != null) {
                        // Gets the position before this move, since lastX and lastY are updated
                        // just below.
                        listener.onDrag(v, lastX, lastY);
                    }
                }
                // Updated on every move, dragged or not, so the first drag step shifts the view
                // only by the distance since the previous move.
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged && listener != null) {
                    listener.onClick(v);
                }
                return true;
            default:
                return false;
        }
    }
}
