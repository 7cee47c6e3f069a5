/*
 * Adapter for a single TimeLimitItem whose row is a TimeLimit view that binds itself. The layout
 * is inflated for view type 37, and on bind the holder's root view receives the item through
 * bindData.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.TimeLimitItem;
import com.dorsavex.modules.cms.ui.view.TimeLimit;
import com.milania.common.adapter.holder.RecyclerHolder;

public class TimeLimitAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * The adapter starts with exactly one item; instances come from newInstance.
     */
    private TimeLimitAdapter(TimeLimitItem timeLimitItem) {
        itemDataList.add(timeLimitItem);
    }

    public static TimeLimitAdapter newInstance(TimeLimitItem timeLimitItem) {
        return new TimeLimitAdapter(timeLimitItem);
    }

    /**
     * Any view type other than 37 returns null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 37:
                return inflater.inflate(R.layout.yit_cms_suite_time_limit, parent, false);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = createItemView(parent, inflater, viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem cmsItem = itemDataList.get(position);
        if (cmsItem instanceof TimeLimitItem) {
            bindTimeLimit(holder, (TimeLimitItem) cmsItem);
        }
    }

    private void bindTimeLimit(RecyclerHolder holder, TimeLimitItem cmsItem) {
        // The item view itself is cast, so the inflated layout's root must be a TimeLimit; any
        // other root throws ClassCastException here.
        TimeLimit timeLimit = (TimeLimit) holder.getItemView();
        timeLimit.bindData(cmsItem);
    }
}
