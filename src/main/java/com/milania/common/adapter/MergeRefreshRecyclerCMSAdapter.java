/*
 * Merges child adapters end to end like the refreshable merge adapter, but as a single delegate
 * inside a vlayout DelegateAdapter. childAdapters and childItemCounts must be set before any
 * lookup runs, with one running total per child in the same order. Each merged position is mapped
 * to a child and a local index, and the view type and binding are delegated to that child. Holder
 * creation tries each child in turn.
 */
package com.milania.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.utils.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * 合并 Adapter (cms模式)
 */
@SuppressWarnings("unchecked")
public class MergeRefreshRecyclerCMSAdapter<T extends AdapterItem> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    protected List<MergeRefreshRecyclerChildAdapter<T>> childAdapters;
    /**
     * Running totals of the children's row counts: children with 2 and 4 rows give [2, 6].
     */
    protected LinkedList<Integer> childItemCounts;

    /**
     * Returns the first index whose total exceeds position, or -1 once position is past the end.
     */
    public int findChildIndex(int position) {
        int cnt = childItemCounts.size();
        for (int i = 0; i < cnt; ++i) {
            if (position < childItemCounts.get(i)) return i;
        }
        return -1;
    }

    public int getItemCount() {
        Integer cnt = childItemCounts.peekLast();
        // No totals means no rows.
        return (cnt == null) ? 0 : cnt;
    }

    @Override
    public int getItemViewType(int i) {
        try {
            int index = findChildIndex(i);
            if (index == -1) return -1;
            MergeRefreshRecyclerChildAdapter<T> adapter = childAdapters.get(index);
            if (adapter == null) return -1;
            // Child 0 needs no offset. With totals [2, 6], position 4 maps to row 2 of child 1.
            if (index == 0) {
                return adapter.getItemViewType(i);
            } else {
                return adapter.getItemViewType(i - childItemCounts.get(index - 1));
            }

        } catch (Exception e) {
            // Errors are logged under the other merge adapter's tag and reported as view type -1.
            Logger.logException("MergeRefreshRecyclerAdapter.getAdapterItemViewType", e);
        }
        return -1;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            int index;
            index = findChildIndex(position);
            if (index == -1) return;
            MergeRefreshRecyclerChildAdapter<T> adapter = childAdapters.get(index);
            if (adapter == null) return;
            if (index == 0) {
                // The cast relies on the holders created below being RecyclerHolder.
                adapter.onBindViewHolder((RecyclerHolder) holder, position);
            } else {
                int subPosition = position - childItemCounts.get(index - 1);
                adapter.onBindViewHolder((RecyclerHolder) holder, subPosition);
            }
        } catch (Exception e) {
            Logger.logException("MergeRefreshRecyclerAdapter.onBindViewHolder", e);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Exception cause = null;
        // The first child returning a non-null holder wins. If none does, an exception is thrown.
        for (MergeRefreshRecyclerChildAdapter<T> adapter : childAdapters) {
            // A child that throws is logged and skipped so later children still get a chance. The
            // last such exception becomes the cause of the final failure.
            if (adapter == null) continue;
            try {
                RecyclerHolder holder = adapter.onCreateViewHolder(parent, viewType);
                if (holder != null) return holder;
            } catch (Exception e) {
                Logger.logException("MergeRefreshRecyclerAdapter.onCreateViewHolder", e);
                cause = e;
            }
        }
        // Throwing instead of returning null keeps the @NonNull contract.
        throw new IllegalStateException("No child adapter created a holder for view type " + viewType, cause);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j(0);
    }
}
