/*
 * Shows a list of ShareItem entries as rows built from item_share on the shared RecyclerAdapter
 * base. Each bind loads the item's thumbnail with Glide, sets its title and puts a click listener
 * on the whole row. That listener hands the click to the item's own onItemClick before reporting
 * it to Sensors Data autotrack.
 */
package com.dorsavex.modules.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.model.ShareItem;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

public class ShareAdapter extends RecyclerAdapter<ShareItem> {

    public ShareAdapter(Context context, List<ShareItem> itemData) {
        super(context, itemData);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every position, so any recycled row can show any item.
        return 0;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return layoutInflater.inflate(R.layout.item_share, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ImageView ivItemShareThumb = (ImageView) holder.findView(R.id.iv_item_share_thumb);
        TextView tvItemShareTitle = (TextView) holder.findView(R.id.tv_item_share_title);
        final ShareItem item = itemData.get(position);
        Glide.with(context).load(item.getThumb()).into(ivItemShareThumb);
        tvItemShareTitle.setText(item.getTitle());
        // A new listener is set on every bind, so a recycled row always calls the item now at its
        // position.
        holder.setItemViewOnClickListener((new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.onItemClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        }));
    }
}
