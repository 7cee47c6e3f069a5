package com.dorsavex.modules.social.art.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a scrolling list (the art product's sales records): while a finger is on it, its
 * parents do not take the touch, so it scrolls on its own.
 */
public class DisallowInterceptRecyclerView extends RecyclerView {

    public DisallowInterceptRecyclerView(Context context) {
        super(context);
    }

    public DisallowInterceptRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
