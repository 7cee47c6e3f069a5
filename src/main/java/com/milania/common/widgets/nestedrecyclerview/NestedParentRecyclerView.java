package com.milania.common.widgets.nestedrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose last row holds an inner list (NestedChildRecyclerView, named by its
 * adapter as a NestedChildRecyclerHost): once this list cannot scroll further down, the rest of
 * an upward fling goes on in the inner list.
 */
public class NestedParentRecyclerView extends RecyclerView {

    public NestedParentRecyclerView(Context context) {
        this(context, null);
    }

    public NestedParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedParentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    /** The vertical layout manager the list lays its rows out with. */
    public LinearLayoutManager getLinearLayoutManager() {
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            setLayoutManager(new LinearLayoutManager(getContext(), VERTICAL, false));
        }
        return (LinearLayoutManager) getLayoutManager();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        if (velocityY > 0 && !canScrollVertically(1)) {
            NestedChildRecyclerView child = currentChild();
            if (child != null) {
                return child.fling(velocityX, velocityY);
            }
        }
        return handled;
    }

    @Override
    public void onNestedPreScroll(@NonNull android.view.View target, int dx, int dy, @NonNull int[] consumed) {
        // The inner list scrolls back down only after this list has shown its last row in full.
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    private NestedChildRecyclerView currentChild() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof NestedChildRecyclerHost
                ? ((NestedChildRecyclerHost) adapter).getCurrentChildRecyclerView() : null;
    }
}
