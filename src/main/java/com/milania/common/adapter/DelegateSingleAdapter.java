/*
 * Shows one given view as a section of a DelegateAdapter list that can be hidden. visible switches
 * the item count between 1 and 0, and the holder wraps that same view with no binding step. The
 * delegate is always given the same layout helper, either the one passed to the constructor or a
 * new n.
 */
package com.milania.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.n;

/**
 * 用于在列表中添加单个可隐藏的itemView
 *
 */
public class DelegateSingleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private View view;
    /**
     * Starts true, so the view shows until setShow(false) is called.
     */
    private boolean visible = true;
    private LayoutHelper layoutHelper;

    public DelegateSingleAdapter(@NonNull View view) {
        this(view, new n());
    }

    public DelegateSingleAdapter(@NonNull View view,
                                 @NonNull LayoutHelper layoutHelper) {
        this.view = view;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //nothing
    }

    /**
     * 控制是否显示该itemView
     *
     * @param visible
     */
    public void setShow(boolean visible) {
        // Notifies only on a real change, so calling setShow(true) twice refreshes the list at
        // most once.
        if (this.visible != visible) {
            this.visible = visible;
            notifyDataSetChanged();
        }
    }

    /**
     * A holder with no state of its own; it only wraps the view.
     */
    static class SingleViewHolder extends RecyclerView.ViewHolder {

        public SingleViewHolder(View itemView) {
            super(itemView);
        }

    }
}
