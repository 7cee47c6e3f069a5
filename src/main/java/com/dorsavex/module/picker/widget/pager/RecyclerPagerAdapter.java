/*
 * Gives a ViewPager pages that reuse their views, with each page object a PagerHolder wrapping one
 * View. When a page leaves, destroyItem detaches its view and queues the holder. instantiateItem
 * takes a queued holder before asking the subclass to create one, then calls bindHolder for the
 * new position each time. Because getItemPosition reports every page as gone, notifyDataSetChanged
 * tears down and rebuilds all pages, sending them through this queue.
 */
package com.dorsavex.module.picker.widget.pager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

/**
 * PagerAdapter复用View
 */
public abstract class RecyclerPagerAdapter<VH extends RecyclerPagerAdapter.PagerHolder> extends PagerAdapter {

    /**
     * Detached holders waiting for reuse, taken first in, first out.
     */
    private final Queue<VH> recycledHolders = new LinkedList<>();
    private final SparseArray<VH> activeHolders = new SparseArray<>();

    public static class PagerHolder {
        public final View view;
        public PagerHolder(@NonNull View view) { this.view = view; }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final VH itemHolder = (VH) object;
        container.removeView(itemHolder.view);
        activeHolders.remove(position);
        recycledHolders.offer(itemHolder);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH itemHolder = recycledHolders.poll();
        // An empty queue, as on the first pages shown, falls through to createHolder.
        if (itemHolder == null) {
            itemHolder = createHolder(container);
        }
        activeHolders.put(position, itemHolder);
        container.addView(itemHolder.view, null);
        bindHolder(itemHolder, position);
        return itemHolder;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((VH)object).view == view;
    }


    public abstract VH createHolder(@NonNull ViewGroup container);

    public abstract void bindHolder(@NonNull VH holder, int position);

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
