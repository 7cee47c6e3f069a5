/*
 * Wraps a subclass's item list and appends the optional load-more view as one extra row after the
 * last item. getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all decide
 * "footer or item" the same way, by checking whether the position is at or past
 * getAdapterItemCount while a footer view is set. For example, 5 items plus a footer give a count
 * of 6, and position 5 reports VIEW_TYPE_FOOTER.
 */
package com.dorsavex.lib.xrefresh.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter with an optional load-more footer after its items: subclasses give the
 * items (getAdapterItemCount, getAdapterItemViewType, the three-argument create and bind), the
 * footer is the custom load-more view.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must differ from every value that getAdapterItemViewType returns, or an item would be built
     * as the footer.
     */
    public static final int VIEW_TYPE_FOOTER = -404;

    private View customLoadMoreView;

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    public void setCustomLoadMoreView(View footerView) {
        this.customLoadMoreView = footerView;
        // A full refresh is needed because adding or removing the footer changes the item count by
        // one.
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return customLoadMoreView;
    }

    public boolean isFooter(int position) {
        return customLoadMoreView != null && position >= getAdapterItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER && customLoadMoreView != null) {
            // A View can have only one parent, so the footer is detached from its previous
            // RecyclerView parent before it is wrapped again.
            if (customLoadMoreView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customLoadMoreView.getParent()).removeView(customLoadMoreView);
            }
            return getViewHolder(customLoadMoreView);
        }
        // Reached for every item type, and also when VIEW_TYPE_FOOTER arrives after the footer was
        // set to null. The three-argument call here always passes isItem true.
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            // The footer view is supplied already built, so there is nothing to bind.
            return;
        }
        // The cast holds because every non-footer holder comes from the subclass's three-argument
        // create.
        onBindViewHolder((VH) holder, position, true);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return VIEW_TYPE_FOOTER;
        }
        return getAdapterItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customLoadMoreView != null ? 1 : 0);
    }
}
