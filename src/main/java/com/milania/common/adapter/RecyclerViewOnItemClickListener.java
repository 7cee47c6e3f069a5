/*
 * Turns raw touches on a RecyclerView into item clicks. onInterceptTouchEvent feeds every event to
 * a GestureDetector and never intercepts, so scrolling and the rows' own views keep their touches;
 * when the detector reports a single tap, its listener finds the child under the tap and that
 * child's adapter position and calls onItemClick.
 */
package com.milania.common.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item taps of a RecyclerView (added as its item touch listener): a single tap on a row calls
 * onItemClick with the row's view, adapter position and item id. A tap between rows calls nothing.
 */
public abstract class RecyclerViewOnItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    /**
     * Set from each intercepted event; null until the first touch arrives, and a tap seen while it
     * is null is ignored.
     */
    private RecyclerView recyclerView;

    public RecyclerViewOnItemClickListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (recyclerView == null) {
                    return false;
                }
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child == null) {
                    return false;
                }
                // NO_POSITION means the child has no adapter position at the moment, so the tap is
                // dropped rather than reported with an index of -1.
                int position = recyclerView.getChildAdapterPosition(child);
                // onItemClick's result is handed back to the detector as whether the tap was
                // handled.
                return position != RecyclerView.NO_POSITION
                        && onItemClick(recyclerView, child, position, recyclerView.getChildItemId(child));
            }
        });
    }

    public abstract boolean onItemClick(RecyclerView parent, View view, int position, long id);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        recyclerView = rv;
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the gesture to RecyclerView, so onTouchEvent below is not called
        // for this listener.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
