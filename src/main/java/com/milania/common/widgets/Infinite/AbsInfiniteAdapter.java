package com.milania.common.widgets.Infinite;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of an InfiniteViewPager2: with more than one item the pages repeat the items without
 * end; bindItem gets the item, its index in the list (the indicator's position) and the page.
 */
public abstract class AbsInfiniteAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Pages each way from the start page; enough that nobody swipes to an end. */
    static final int LOOPS = 1000;

    private final List<T> data = new ArrayList<>();

    protected abstract void bindItem(VH holder, T item, int indicatorPos, int pagerPos);

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public int getRealCount() {
        return data.size();
    }

    public boolean isInfinite() {
        return data.size() > 1;
    }

    /** The item index that a page shows. */
    public int toRealPosition(int pagerPos) {
        return data.isEmpty() ? 0 : pagerPos % data.size();
    }

    /** The page to start on: the first item, in the middle of the loops. */
    public int getStartPosition() {
        return isInfinite() ? LOOPS * data.size() : 0;
    }

    @Override
    public int getItemCount() {
        return isInfinite() ? 2 * LOOPS * data.size() : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int real = toRealPosition(position);
        bindItem(holder, data.get(real), real, position);
    }
}
