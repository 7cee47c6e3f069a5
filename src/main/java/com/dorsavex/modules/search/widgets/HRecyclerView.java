/*
 * Sets up a RecyclerView with a horizontal, non-reversed LinearLayoutManager and fixed size in
 * every constructor through the overridable initRecycler. It also adds list-style helpers for
 * visible positions, selection and item clicks.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.adapter.RecyclerViewOnItemClickListener;

public class HRecyclerView extends RecyclerView {

    protected Context context;
    protected LinearLayoutManager layoutManager;


    public HRecyclerView(Context context) {
        super(context);
        initRecycler(context);
    }

    protected void initRecycler(Context context) {
        this.context = context;
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        this.setLayoutManager(layoutManager);
        this.setHasFixedSize(true);
    }

    /**
     * Delegates to the layout manager, which returns RecyclerView.NO_POSITION when nothing is
     * visible; 0 comes back only when there is no layout manager.
     */
    public int getFirstVisiblePosition() {
        if (layoutManager != null) {
            return layoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }

    public int getLastVisiblePosition() {
        if (layoutManager != null) {
            return layoutManager.findLastVisibleItemPosition();
        }
        return 0;
    }

    /**
     * Adds rather than replaces, so each call registers one more touch listener.
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        addOnItemTouchListener(listener);
    }

    /**
     * Jumps to the position without animation.
     */
    public void setSelection(int position) {
        scrollToPosition(position);
    }

    public HRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecycler(context);
    }

    public HRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecycler(context);
    }
}
