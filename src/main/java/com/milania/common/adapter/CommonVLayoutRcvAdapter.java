/*
 * The same binder-based adapter, used as one section of a DelegateAdapter list. getItemViewType
 * stores getItemType's key in currentType and maps it through typePool, and onCreateViewHolder and
 * onBindViewHolder use that stored key. onCreateLayoutHelper gives the delegate its layout through
 * createLayoutHelper. The methods here that notify of list changes all call notifyDataSetChanged
 * and never report ranges.
 */
package com.milania.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通用Adapter
 *
 * @param <T>数据类型
 */

public abstract class CommonVLayoutRcvAdapter<T> extends DelegateAdapter.Adapter<CommonVLayoutRcvAdapter.RcvAdapterItem<T>>
        implements IAdapter<T> {

    /**
     * The key from the latest getItemViewType call, read when the holder is created and when it is
     * bound.
     */
    private Object currentType;
    protected List<T> items = new ArrayList<>();
    private ItemTypePool typePool = new ItemTypePool();

    public CommonVLayoutRcvAdapter() {
    }

    @Override
    public void onBindViewHolder(RcvAdapterItem<T> rcvAdapterItem, int position) {
        rcvAdapterItem.item.bindData(getConvertedData(items.get(position), currentType), position);
    }

    public List<T> getData() {
        return this.items;
    }

    public void setData(@NonNull List<T> data) {
        items = data;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setTypePool(HashMap<Object, Integer> typePool) {
        this.typePool.setTypePool(typePool);
    }

    @Override
    public int getItemCount() {
        // The count is 0 whenever StringUtils.isEmpty(items) is true; otherwise it is the list
        // size.
        return StringUtils.isEmpty(items) ? 0 : items.size();
    }

    public Object getItemType(T data, int position) {
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // getItemType defaults to -1, so without an override all rows share one view type.
        currentType = getItemType(items.get(position), position);
        return typePool.getViewType(currentType);
    }

    /**
     * @param viewType 已废弃
     */
    @Override
    public RcvAdapterItem<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewBinder<T> item = createItem(currentType);
        return new RcvAdapterItem<T>(parent.getContext(), parent, item);
    }

    public void appendOrSetItems(List<T> dataList) {
        // Despite its name, this always replaces the contents: an existing separate list is
        // cleared and refilled from dataList. When items is null or is already dataList, the list
        // is taken as is, since clearing it first would also empty dataList.
        if (items != null && items != dataList) {
            items.clear();
            items.addAll(dataList);
        } else {
            items = dataList;
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public T getConvertedData(T data, Object type) {
        return data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Routes through createLayoutHelper, so a subclass changes the section layout by
        // overriding only that method.
        return createLayoutHelper();
    }

    /** The section's layout; a list unless the adapter says otherwise. */
    public LayoutHelper createLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * A position outside the list throws here, unlike removeItem.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Appends at the end and refreshes everything; items must not be null.
     */
    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /** An out-of-range position changes nothing. */
    public void removeItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public int getListDataCount() {
        return items != null ? items.size() : 0;
    }

    public static class RcvAdapterItem<T> extends RecyclerView.ViewHolder {

        public ItemViewBinder<T> item;

        public RcvAdapterItem(Context context, ViewGroup parent, ItemViewBinder<T> item) {
            // A binder with layout id 0 builds its own view; otherwise the layout is inflated into
            // parent without attaching it.
            super(item.getLayoutResId() == 0 ? item.createView(context, parent) : LayoutInflater.from(context).inflate(item.getLayoutResId(), parent, false));
            setItem(item);
        }

        /**
         * bindViews and setViews run once per holder, when the binder is attached.
         */
        public void setItem(ItemViewBinder<T> item) {
            this.item = item;
            this.item.bindViews(itemView);
            this.item.setViews();
        }
    }
}
