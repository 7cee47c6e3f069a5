/*
 * Base class for one section of a merged list. It owns a list of rows, each reporting its own view
 * type, and answers lookups by local position. Subclasses supply createItemView and bindItemView.
 * A row is bound only to a holder of the matching type unless a config flag turns that check off.
 * The refreshable merge adapter calls setContext and then setMergeAdapter when it adds the child.
 */
package com.milania.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并 Adapter的子Adapter
 */
public abstract class MergeRefreshRecyclerChildAdapter<T extends AdapterItem> extends DelegateAdapter.Adapter<RecyclerHolder> {
    protected Activity activity;
    protected List<T> itemData;

    public MergeRefreshRecyclerChildAdapter() {
        this.itemData = new ArrayList();
    }

    /**
     * An empty hook that subclasses can override to keep a reference to the parent.
     */
    public void setMergeAdapter(RecyclerView.Adapter mergeAdapter) {}

    /**
     * Appending does not update a merge adapter's cached totals, so call its refreshAdapters
     * afterwards. A null list throws from addAll.
     */
    public void addItems(List<T> items) {
        if (itemData == null) {
            itemData = new ArrayList<>();
        }

        itemData.addAll(items);
    }

    public int getItemCount() {
        return (StringUtils.isEmpty(itemData)) ? 0 : itemData.size();
    }

    public List<T> getItemDataList() {
        return itemData;
    }

    @Override
    public int getItemViewType(int position) {
        // A null row yields type -1 and a log line. A position past the end of the list throws
        // from get.
        if (itemData.get(position) != null) {
            return itemData.get(position).getViewType();
        } else {
            Logger.log("nyy", "meet null: " + this.getClass().getName());
            return -1;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j(0);
    }

    public void setContext(@NonNull Activity activity) {
        this.activity = activity;
        LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return RecyclerHolder.create(createItemView(parent, inflater, viewType));
    }

    public void onBindViewHolder(RecyclerHolder holder, int index) {
        if (holder != null) {
            // Null holders, out-of-range indices and null rows are skipped silently.
            if (itemData != null && index >= 0 && index < itemData.size()) {
                T data = itemData.get(index);
                if (data == null) {
                    return;
                }
                // Skipping rows whose type differs from the holder's keeps a row from filling a
                // view built for another type. The config flag bypasses this check.
                if (WebConfigManager.getConfig().ignoreViewTypeCheck() || data.getViewType() == holder.getItemViewType()) {
                    bindItemView(holder, data, index);
                }
            }
        }
    }

    /**
     * Called with an inflater from the parent's context. The returned view is wrapped in a
     * RecyclerHolder.
     */
    protected abstract View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType);

    protected abstract void bindItemView(RecyclerHolder holder, T itemData, int position);
}
