// Stand-in for the HandyGridView library (not served by any registry): only the members the app calls.
// A GridView whose cells are reordered by dragging: in LONG_PRESS mode a long press picks a cell up, moving over
// another cell moves the item there (through the adapter's OnItemMovedListener), and letting go drops it.
package com.huxq17.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.huxq17.handygridview.listener.OnItemCapturedListener;
import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

public class HandyGridView extends GridView {

    public enum MODE {
        TOUCH, LONG_PRESS, NONE
    }

    private MODE mode = MODE.LONG_PRESS;
    private OnItemCapturedListener capturedListener;
    private int dragging = AdapterView.INVALID_POSITION;

    public HandyGridView(Context context) {
        super(context);
        init();
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnItemLongClickListener((parent, view, position, id) -> mode == MODE.LONG_PRESS && pickUp(position));
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public void setAutoOptimize(boolean autoOptimize) {
    }

    /**
     * Empty in this stub, which never scrolls the grid while a cell is held near its edge, so the
     * speed set here has no effect; the library scrolls the grid during such a drag.
     */
    public void setScrollSpeed(int speed) {
    }

    public void setOnItemCapturedListener(OnItemCapturedListener listener) {
        capturedListener = listener;
    }

    private OnItemMovedListener movable() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof OnItemMovedListener ? (OnItemMovedListener) adapter : null;
    }

    private View cell(int position) {
        return getChildAt(position - getFirstVisiblePosition());
    }

    private boolean pickUp(int position) {
        OnItemMovedListener items = movable();
        if (items == null || items.isFixed(position)) {
            return false;
        }
        dragging = position;
        View view = cell(position);
        if (capturedListener != null && view != null) {
            capturedListener.onItemCaptured(view, position);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mode == MODE.TOUCH && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (position != AdapterView.INVALID_POSITION) {
                pickUp(position);
            }
        }
        if (dragging == AdapterView.INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                OnItemMovedListener items = movable();
                if (items != null && target != AdapterView.INVALID_POSITION && target != dragging && !items.isFixed(target)) {
                    items.onItemMoved(dragging, target);
                    dragging = target;
                    if (getAdapter() instanceof BaseAdapter) {
                        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int position = dragging;
                dragging = AdapterView.INVALID_POSITION;
                View view = cell(position);
                if (capturedListener != null && view != null) {
                    capturedListener.onItemReleased(view, position);
                }
                super.onTouchEvent(MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0));
                return true;
            }
            default:
                return true;
        }
    }
}
