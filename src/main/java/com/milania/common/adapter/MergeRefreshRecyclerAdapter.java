/*
 * Joins several child adapters into one refreshable list by placing their rows end to end.
 * childItemCounts keeps one running total per child, in the order the children were added, and
 * each position lookup scans these totals to find the owning child and its local position. Counts
 * are captured when a child is added, so after a child's data changes refreshAdapters must run
 * before the list redraws. View holders are requested from the children in turn and the first
 * non-null one is used, so children need view types that do not collide.
 */
package com.milania.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.lib.xrefresh.recyclerview.BaseRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 合并 Adapter
 */
@SuppressWarnings("unchecked")
public class MergeRefreshRecyclerAdapter<T extends AdapterItem> extends BaseRecyclerAdapter<RecyclerHolder> {

    /**
     * Passed to each child through setContext when the child is added.
     */
    protected Activity activity;
    protected List<MergeRefreshRecyclerChildAdapter<T>> childAdapters;
    /**
     * Running totals of the children's row counts: children with 3, 1 and 5 rows give [3, 4, 9],
     * and the last entry is the total row count.
     */
    protected LinkedList<Integer> childItemCounts;

    public MergeRefreshRecyclerAdapter(@NonNull Activity activity) {
        this.activity = activity;
        this.childAdapters = new ArrayList<>();
        this.childItemCounts = new LinkedList<>();
    }

    public synchronized void addHeaderView(View view) {
        if (view == null) return;
        addChildAdapter(new SingleViewChildAdapter(view));
    }

    /**
     * Wraps one fixed view as a one-row child, which is how header views join the merged list.
     */
    private static class SingleViewChildAdapter<T extends AdapterItem> extends MergeRefreshRecyclerChildAdapter<T> {
        /**
         * Shared by all instances and incremented under the class lock, so each wrapper gets its
         * own type, starting at 10000 and counting up.
         */
        private static int nextViewType = 10000;
        private int viewType;
        private View view;

        public SingleViewChildAdapter(@NonNull View view) {
            this.view = view;
            synchronized (SingleViewChildAdapter.class) {
                this.viewType = nextViewType;
                nextViewType++;
            }
        }

        @Override
        public int getItemViewType(int position) {
            return viewType;
        }

        @Override
        protected View createItemView(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
            // The same wrapper is asked for every view type, so any type other than its own yields
            // null.
            return (viewType == this.viewType) ? view : null;
        }

        /**
         * Nothing to bind: the view is shown as it was built.
         */
        @Override
        protected void bindItemView(RecyclerHolder holder, AdapterItem itemData, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    /**
     * Call this after any child's data changes; without the rebuild the cached totals keep the old
     * counts and rows map to the wrong child.
     */
    public void refreshAdapters() {
        rebuildItemCounts();
        notifyDataSetChanged();
    }

    protected synchronized void rebuildItemCounts() {
        childItemCounts.clear();
        for (MergeRefreshRecyclerChildAdapter<T> childAdapter : childAdapters) {
            appendItemCount(childAdapter);
        }
    }

    @Override
    public int getAdapterItemCount() {
        // No totals means no children, so the count is 0.
        Integer cnt = childItemCounts.peekLast();
        return (cnt == null) ? 0 : cnt;
    }

    public List<MergeRefreshRecyclerChildAdapter<T>> getChildAdapters() {
        return childAdapters;
    }

    /**
     * Returns the first child whose running total exceeds position. With totals [3, 4, 9],
     * position 3 gives index 1 and position 9 gives -1.
     */
    protected int findAdapterIndex(int position) {
        int cnt = childItemCounts.size();
        for (int i = 0; i < cnt; ++i) {
            if (position < childItemCounts.get(i)) return i;
        }
        return -1;
    }

    public synchronized void addChildAdapter(MergeRefreshRecyclerChildAdapter<T> childAdapter) {
        if (childAdapter == null) return;
        childAdapter.setContext(activity);
        childAdapter.setMergeAdapter(this);
        childAdapters.add(childAdapter);
        // Appends a single total, which relies on the earlier totals still matching the earlier
        // children.
        appendItemCount(childAdapter);
    }

    /** Adds a child whose rows are a subtype of this list's rows. */
    @SuppressWarnings("unchecked")
    public void addAdapter(MergeRefreshRecyclerChildAdapter<? extends T> childAdapter) {
        // An unchecked cast lets children built for a narrower row type join this list.
        addChildAdapter((MergeRefreshRecyclerChildAdapter<T>) childAdapter);
    }

    protected synchronized void appendItemCount(MergeRefreshRecyclerChildAdapter<T> childAdapter) {
        // Each new total is the previous total plus this child's count, so adding 5 rows after a
        // total of 4 appends 9.
        Integer prevCnt = childItemCounts.peekLast();
        int cnt = childAdapter.getItemCount();
        if (prevCnt == null) {
            childItemCounts.offerLast(cnt);
        } else {
            childItemCounts.offerLast(prevCnt + cnt);
        }
    }

    @Override
    public int getAdapterItemViewType(int position) {
        try {
            int index;
            index = findAdapterIndex(position);
            if (index == -1) return -1;
            MergeRefreshRecyclerChildAdapter<T> adapter = childAdapters.get(index);
            if (adapter == null) return -1;
            // The first child starts at merged position 0 and needs no offset. Later children
            // subtract the previous total: position 5 with totals [3, 4, 9] maps to row 1 of child
            // 2.
            if (index == 0) {
                return adapter.getItemViewType(position);
            } else {
                return adapter.getItemViewType(position - childItemCounts.get(index - 1));
            }
        } catch (Exception e) {
            // Any failure is logged and reported as view type -1 instead of being thrown.
            Logger.logException("MergeRefreshRecyclerAdapter.getAdapterItemViewType", e);
        }
        return -1;
    }

    @Override
    public RecyclerHolder getViewHolder(View itemView) {
        return RecyclerHolder.create(itemView);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isLoadMore) {
        try {
            RecyclerHolder holder = null;
            // Children are tried in order and the first non-null holder is returned, so earlier
            // children take precedence for a shared type. If no child returns a holder, null is
            // returned.
            for (MergeRefreshRecyclerChildAdapter<T> adapter : childAdapters) {
                if (adapter != null) holder = adapter.onCreateViewHolder(parent, viewType);
                if (holder != null) return holder;
            }
        } catch (Exception e) {
            Logger.logException("MergeRefreshRecyclerAdapter.onCreateViewHolder", e);
            // Failures here are logged and then rethrown wrapped, unlike the lookup and bind
            // methods, which only log.
            throw new RuntimeException(e);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position, boolean isLoadMore) {
        try {
            int index;
            index = findAdapterIndex(position);
            // Positions outside every child's range are skipped without binding.
            if (index == -1) return;
            MergeRefreshRecyclerChildAdapter<T> adapter = childAdapters.get(index);
            if (adapter == null) return;
            if (index == 0) {
                adapter.onBindViewHolder(holder, position);
            } else {
                int subPosition = position - childItemCounts.get(index - 1);
                adapter.onBindViewHolder(holder, subPosition);
            }
        } catch (Exception e) {
            Logger.logException("MergeRefreshRecyclerAdapter.onBindViewHolder", e);
        }
    }
}
