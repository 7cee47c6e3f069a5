/*
 * View pager adapter that reuses page views instead of rebuilding them. A destroyed page's holder
 * is detached, queued and passed to onPageRecycled. instantiateItem takes the oldest queued
 * holder, or asks createPage for a new one, then attaches its view and calls bindPage. The holder
 * itself is the page key, and isViewFromObject matches it to its view.
 */
package com.milania.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

public abstract class RecyclePagerAdapter<VH extends RecyclePagerAdapter.ViewHolder> extends PagerAdapter {


    public static class ViewHolder {
        public View view;
    }

    /**
     * FIFO queue of detached holders waiting for reuse.
     */
    private final Queue<VH> recycledViews = new LinkedList<>();
    /**
     * Holders currently shown, keyed by page position.
     */
    private final SparseArray<VH> activeViews = new SparseArray<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final RecyclePagerAdapter.ViewHolder holder = (RecyclePagerAdapter.ViewHolder) object;
        activeViews.remove(position);
        // The view is removed before queueing so it has no parent when a later page adds it again.
        container.removeView(holder.view);
        recycledViews.offer((VH) holder);
        onPageRecycled((VH) holder);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = recycledViews.poll();
        if (holder == null) {
            holder = createPage(container);
        }
        activeViews.put(position, holder);
        container.addView(holder.view, null);
        bindPage((VH) holder, position);
        return holder;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((RecyclePagerAdapter.ViewHolder) object).view == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and rebuild all pages on
        // notifyDataSetChanged, so each page is rebound through the recycle queue.
        return POSITION_NONE;
    }

    public abstract VH createPage(@NonNull ViewGroup container);
    public abstract void bindPage(@NonNull VH holder, int position);
    public void onPageRecycled(@NonNull VH holder) {}
}
