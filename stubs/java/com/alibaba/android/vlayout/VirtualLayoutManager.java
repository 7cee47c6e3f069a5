// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list layout manager; the stand-in shows every section as list rows. */
public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    private com.alibaba.android.vlayout.extend.LayoutManagerCanScrollListener canScrollListener;

    /** The list scrolls only while the listener allows it. */
    public void setLayoutManagerCanScrollListener(com.alibaba.android.vlayout.extend.LayoutManagerCanScrollListener listener) {
        canScrollListener = listener;
    }

    private boolean canScrollVertically = true;
    private boolean canScrollHorizontally = true;

    /** Turns scrolling in that direction on or off (a list shown at a fixed height). */
    public void setCanScrollVertically(boolean canScroll) {
        canScrollVertically = canScroll;
    }

    public void setCanScrollHorizontally(boolean canScroll) {
        canScrollHorizontally = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertically && (canScrollListener == null || canScrollListener.canScrollVertically()) && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontally && (canScrollListener == null || canScrollListener.canScrollHorizontally()) && super.canScrollHorizontally();
    }

    /** A row's layout parameters in a section. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private LayoutViewFactory layoutViewFactory;

    /** Sets the maker of the sections' background views (the stand-in draws no background view). */
    public void setLayoutViewFactory(LayoutViewFactory factory) {
        layoutViewFactory = factory;
    }
}
