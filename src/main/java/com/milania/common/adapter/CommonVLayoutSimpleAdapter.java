/*
 * Places one fixed view as a single-row section in a DelegateAdapter list. The item count is
 * always 1, every holder wraps the same view given to the constructor, and binding does nothing.
 * Any change to the view's content is therefore made directly on the view, not through the
 * adapter.
 */
package com.milania.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.n;
import com.milania.common.adapter.holder.SimpleViewHolder;

/**
 * 通用Adapter无数据变化
 *
 */

public class CommonVLayoutSimpleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private LayoutHelper layoutHelper;

    public View view;

    /**
     * The one-argument form uses a new n as the layout helper.
     */
    public CommonVLayoutSimpleAdapter(@NonNull View view) {
        this(view, new n());
    }

    public CommonVLayoutSimpleAdapter(@NonNull View view,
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
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call wraps the same view instance held in view.
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //nothing
    }
}
