/*
 * Base RecyclerView adapter over a list: subclasses supply a layout id and a holder factory.
 * onCreateViewHolder inflates that layout and wraps it, and onBindViewHolder hands each position's
 * item to the holder's bind. One ItemClickListener is kept for subclasses to pass into their
 * holders.
 */
package com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 自定义的RecyclerView的适配器
 * @param <T> 列表数据类型
 */
public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {

    /**
     * Kept by reference without copying, so edits to the caller's list reach the view only after a
     * notify call.
     */
    protected List<T> items;
    protected LayoutInflater inflater;
    protected ItemClickListener listener;

    public RvAdapter(Context context, List<T> items, ItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so getLayoutRes and createHolder always receive 0 unless
        // a subclass overrides this.
        return 0;
    }

    @Override
    public void onBindViewHolder(RvHolder holder, int position) {
        //绑定holder中的数据
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取该holder的布局
        int layout = getLayoutRes(viewType);
        //生成holder对象
        View itemView = inflater.inflate(layout, parent, false);
        return createHolder(itemView, viewType);
    }

    //获取布局资源id
    protected abstract int getLayoutRes(int viewType);
    //根据布局和类型创建一个holder对象
    protected abstract RvHolder createHolder(View itemView, int viewType);
}
