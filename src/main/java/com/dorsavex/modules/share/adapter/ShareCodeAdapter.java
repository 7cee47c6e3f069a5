/*
 * Shows ShareItem entries as rows built from item_share_code, filling the thumbnail through Glide
 * and the title from each item. Clicks are taken only on the thumbnail and on the title, not on
 * the whole row. Each of the two listeners hands the tapped view to the item's onItemClick and
 * then reports it to Sensors Data autotrack, so taps elsewhere in the row do nothing.
 */
package com.dorsavex.modules.share.adapter;

import android.app.Activity;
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

public class ShareCodeAdapter extends RecyclerAdapter<ShareItem> {

    /**
     * Takes an Activity, which is handed to the base as its context.
     */
    public ShareCodeAdapter(Activity context, List<ShareItem> itemData) {
        super(context, itemData);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return layoutInflater.inflate(R.layout.item_share_code, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ImageView ivItemShareThumb = (ImageView) holder.findView(R.id.iv_item_share_thumb);
        TextView tvItemShareTitle = (TextView) holder.findView(R.id.tv_item_share_title);
        // Captured by both listeners below; both are replaced on each bind, so a recycled row
        // never calls a previous item.
        final ShareItem item = itemData.get(position);
        Glide.with(context).load(item.getThumb()).into(ivItemShareThumb);
        tvItemShareTitle.setText(item.getTitle());
        ivItemShareThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.onItemClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        tvItemShareTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.onItemClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }
}
