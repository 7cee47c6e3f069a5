/*
 * Wraps another RecyclerView adapter and adds at most one header view before its items and one
 * footer view after them. Positions handed to the wrapped adapter are shifted down by
 * getHeaderCount. Change notifications coming from it are shifted up by the same amount through
 * the observer registered in the constructor. Header and footer use view types 99930 and 99931,
 * which onCreateViewHolder, the span lookup and the recycled-view pool all key on. layoutManager
 * decides which layout params applyLayoutParams puts on the header and footer views.
 */
package com.milania.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 *
 * - 功能：给Recyclerview添加header和footer的包裹适配器
 */
public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies every row that is not the header or footer; it is only assigned in the constructor.
     */
    private @NonNull RecyclerView.Adapter wrappedAdapter;
    private View headerView = null;
    private View footerView = null;
    public RecyclerView.LayoutManager layoutManager;
    private boolean fillWidth = true; //headerView和footerView是否占满一行

    /**
     * Re-fits any existing header and footer to the new manager. It installs no span lookup; only
     * the constructor does that, for a GridLayoutManager.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (headerView != null) applyLayoutParams(headerView, layoutManager);
        if (footerView != null) applyLayoutParams(footerView, layoutManager);
    }

    public AdapterWrapper(@NonNull final RecyclerView.Adapter adapter, @NonNull RecyclerView.LayoutManager layoutManager) {
        this.wrappedAdapter = adapter;
        // Every event from the wrapped adapter is offset by the current header count. For example,
        // with a header present, two items inserted at wrapped positions 0 and 1 are reported at
        // wrapper positions 1 and 2.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                AdapterWrapper.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                AdapterWrapper.this.notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                AdapterWrapper.this.notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                AdapterWrapper.this.notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                AdapterWrapper.this.notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }
        });
        this.layoutManager = layoutManager;
        // The span lookup is set up here only when the manager passed in is a GridLayoutManager.
        if (layoutManager instanceof GridLayoutManager && fillWidth) {
            setupSpanSizeLookup(this, (GridLayoutManager) layoutManager);
        }

    }

    private void applyLayoutParams(View view, RecyclerView.LayoutManager layoutManager) {
        // Keeps the view's current layout height (WRAP_CONTENT when it has no params) and forces
        // the width to MATCH_PARENT. In a staggered grid the view is also set to span all columns.
        // GridLayoutManager is a LinearLayoutManager subclass, so it gets plain params and relies
        // on the span lookup for full width.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (fillWidth) {
            if (view.getLayoutParams() != null) {
                height = view.getLayoutParams().height;
            }
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams p = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                p.setFullSpan(true);
                view.setLayoutParams(p);
            } else if (layoutManager instanceof LinearLayoutManager) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
        }
        // Runs even when fillWidth is false, so every header or footer change refreshes the whole
        // list.
        notifyDataSetChanged();

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each header or footer holder wraps the view stored when it was made, so none is pooled:
        // after setHeaderView or setFooterView a new holder wraps the new view.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(99930, 0);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(99931, 0);
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the single stored view instead of inflating one; every
        // other type is created by the wrapped adapter.
        if (viewType == 99930) {
            return new HeaderFooterHolder(headerView);
        } else if (viewType == 99931) {
            return new HeaderFooterHolder(footerView);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Header and footer rows need no binding. A wrapped row at wrapper position 3 with a
        // header present is bound as wrapped position 2.
        int viewType = getItemViewType(position);
        if (viewType != 99930 && viewType != 99931)
            wrappedAdapter.onBindViewHolder(holder, position - getHeaderCount());

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Header and footer holders are skipped in these callbacks because the wrapped adapter did
        // not create them.
        if (!(holder instanceof HeaderFooterHolder))
            wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!(holder instanceof HeaderFooterHolder))
            wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (!(holder instanceof HeaderFooterHolder))
            wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // Example: a header, a footer and 5 wrapped items give a count of 7.
        int count = 0;
        if (headerView != null) count++;
        if (footerView != null) count++;
        return count + wrappedAdapter.getItemCount();
    }

    /**
     * With a header and footer but no wrapped items the count is 2, so position 0 is the header
     * and position 1 the footer. With only a footer, position 0 is the footer. Other positions ask
     * the wrapped adapter for the position minus the header count.
     */
    @Override
    public int getItemViewType(int position) {
        //即使同时包含footer和header，footer只会显示在最后，即header优先位置。
        if (headerView != null && position == 0)
            return 99930;
        else if (footerView != null && position == (getItemCount() - 1))
            return 99931;
        else
            return wrappedAdapter.getItemViewType(position - getHeaderCount());
    }

    /**
     * The new view gets layout params for the current layoutManager, and the whole list is
     * refreshed.
     */
    public void setHeaderView(@NonNull View headerView) {
        this.headerView = headerView;
        applyLayoutParams(headerView, layoutManager);
    }

    public View getFooterView() {
        return footerView;
    }

    public void setFooterView(@NonNull View footerView) {
        this.footerView = footerView;
        applyLayoutParams(footerView, layoutManager);
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    public int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    public int getFooterCount() {
        return footerView != null ? 1 : 0;
    }

    /**
     * Header and footer rows take all spanCount columns and every other row takes one. With 3
     * spans, the header fills its own row and items sit three per row. The lookup is given the
     * wrapper, so the positions it sees include the header.
     */
    private void setupSpanSizeLookup(final RecyclerView.Adapter adapter, final GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return (type == 99930 || type == 99931) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    /**
     * A holder with no extra state; the instanceof checks in the lifecycle callbacks use this type
     * to pick out header and footer holders.
     */
    private static class HeaderFooterHolder extends RecyclerView.ViewHolder {
        public HeaderFooterHolder(View itemView) {
            super(itemView);
        }
    }


}
