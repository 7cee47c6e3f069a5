/*
 * Shows a two-column time-limited sale block whose item view is a TimeLimit custom view; create
 * stores one item and a gradient flag. On bind the TimeLimit view fills itself from the item. When
 * the flag is set, both child cells then get a gradient background on their layoutxx view.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.TimeLimitItem;
import com.dorsavex.modules.cms.view.TimeLimit;
import com.milania.common.adapter.holder.RecyclerHolder;

/**
 * 双列限时抢购
 */
public class TimeLimitAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Fixed per adapter instance at creation; when false, the layout's own backgrounds are left
     * untouched.
     */
    private boolean gradientEnabled = false;

    private TimeLimitAdapter(TimeLimitItem item, boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
        // The adapter always starts with this single item.
        itemDataList.add(item);
    }

    public static TimeLimitAdapter create(TimeLimitItem item, boolean gradientEnabled) {
        return new TimeLimitAdapter(item, gradientEnabled);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 37 inflates a layout; its root must be a TimeLimit, since the bind
            // casts the item view to that type.
            case 37:
                return inflater.inflate(R.layout.yit_cms_suite_time_limit, parent, false);
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For a view type createItemView does not handle, null is passed to RecyclerHolder.create.
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The base bind runs before the TimeLimit data is bound.
        super.onBindViewHolder(holder, position);

        CmsItem cmsItem = itemDataList.get(position);
        if (cmsItem instanceof TimeLimitItem) {
            bindTimeLimit(holder, (TimeLimitItem) cmsItem);
        }
    }

    private void bindTimeLimit(RecyclerHolder holder, TimeLimitItem timeLimit) {
        // 数据绑定
        TimeLimit itemView = (TimeLimit) holder.getItemView();
        // Data is bound first, so the cells returned by getItemView1 and getItemView2 are in place
        // for the background change below.
        itemView.bindData(timeLimit);
        
        if (gradientEnabled) {
            // Each enabled bind sets the gradient drawable on the layoutxx view inside both cells.
            itemView.getItemView1().findViewById(com.dorsavex.modules.cms.R.id.layoutxx).setBackgroundResource(com.dorsavex.modules.cms.R.drawable.yit_cms_shape_gradient);
            itemView.getItemView2().findViewById(com.dorsavex.modules.cms.R.id.layoutxx).setBackgroundResource(com.dorsavex.modules.cms.R.drawable.yit_cms_shape_gradient);
        }
    }
}
