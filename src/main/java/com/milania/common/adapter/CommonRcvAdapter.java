/*
 * A generic RecyclerView adapter whose rows are drawn by ItemViewBinder objects from createItem.
 * getItemViewType asks getItemType for a type key, keeps it in currentType and turns it into an
 * int through typePool. onCreateViewHolder and onBindViewHolder then read currentType, so they
 * rely on getItemViewType having just run for the row. The items list can be replaced, appended to
 * or reset, each with its own notification.
 */
package com.milania.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通用Adapter
 *
 * @param <T>数据类型
 */

public abstract class CommonRcvAdapter<T> extends RecyclerView.Adapter<CommonRcvAdapter.RcvAdapterItem<T>> implements IAdapter<T> {

    /**
     * The type key from the latest getItemViewType call, read both when a holder is created and
     * when it is bound.
     */
    private Object currentType;
    protected List<T> items = new ArrayList<>();
    private ItemTypePool typePool = new ItemTypePool();

    public CommonRcvAdapter() {
    }

    @Override
    public void onBindViewHolder(RcvAdapterItem<T> holder, int position) {
        // Binds the value returned by getConvertedData, which by default is the item unchanged.
        holder.item.bindData(getConvertedData(items.get(position), currentType), position);
    }

    public void updateItems(List<T> items) {
        // A null or empty list is replaced with a full refresh; otherwise the new items are
        // appended. With 5 items, updating with 3 notifies an insert of 3 at position 5.
        if (this.items == null || this.items.size() == 0) {
            setItems(items);
        } else {
            appendItems(items);
        }
    }

    public List<T> getData() {
        return this.items;
    }


    /**
     * Swaps the list without any notification, unlike setItems.
     */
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
        return items == null ? 0 : items.size();
    }

    /**
     * The default key of -1 gives every row the same type unless a subclass overrides this.
     */
    public Object getItemType(T data, int position) {
        return -1;
    }

    @Override
    @Deprecated
    public int getItemViewType(int position) {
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

    public void appendItems(List<T> dataList) {
        // Null input is ignored. items must be non-null here because its size is read, and
        // updateItems checks that before calling.
        if (dataList == null) return;
        insertItems(dataList, items.size());
    }

    public void insertItems(List<T> addList, int curralDataCount) {
        if (addList == null) return;
        // The list is extended in place at its end, and the reported range starts at the given
        // count.
        items.addAll(addList);
        notifyItemRangeInserted(curralDataCount, addList.size());
    }

    public void resetItems(boolean clear, List<T> data) {
        // When clearing, the old list is emptied (unless it is data itself) and data is swapped
        // in with a full refresh instead of appending.
        if (clear && items != null && items != data) items.clear();
        if (clear) setItems(data); else updateItems(data);
    }

    @NonNull
    @Override
    public T getConvertedData(T data, Object type) {
        return data;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Same as getItemCount: 0 when items is null.
     */
    public int getListDataCount() {
        return items != null ? items.size() : 0;
    }

    public static class RcvAdapterItem<T> extends RecyclerView.ViewHolder {
        protected ItemViewBinder<T> item;

        RcvAdapterItem(Context context, ViewGroup parent, ItemViewBinder<T> item) {
            // A binder with layout id 0 builds its own view. Otherwise the layout is inflated into
            // parent without attaching, because RecyclerView adds the view itself.
            super(item.getLayoutResId() == 0 ? item.createView(context, parent) : LayoutInflater.from(context).inflate(item.getLayoutResId(), parent, false));
            setItem(item);
        }

        /**
         * bindViews and setViews run once per holder, when the binder is attached, not on every
         * bind.
         */
        public void setItem(ItemViewBinder<T> item) {
            this.item = item;
            this.item.bindViews(itemView);
            this.item.setViews();
        }

    }

}
