/*
 * Base ViewHolder that routes item clicks to a stored listener.
 */
package com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 对RecyclerView的ViewHolder的重写，并配置item的点击事件
 * @param <T> 绑定的数据类型
 */

public abstract class RvHolder<T> extends RecyclerView.ViewHolder {
    protected ItemClickListener listener;
    public RvHolder(View itemView, int viewType, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        // ClickListener reads this holder's listener field on every click, so reassigning the
        // field later changes where clicks go.
        itemView.setOnClickListener(new ClickListener(this));
    }

    public abstract void bind(T t, int position);
}
