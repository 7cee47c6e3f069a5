/*
 * A single static call fills one collected-artwork row each time it runs. The click and long-click
 * are set on the root layout. When tracking is given, it hears an exposure on every call and each
 * click before the caller's listener runs.
 */
package com.dorsavex.lib.modules.mine.collection.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.footprint.FootprintAdapter;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERCOLLECT_EArtCard;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.artwork.ArtProductStatus;

/**
 * Binds a collected artwork card (yit_mine_artwork_product_item_collection_footprint): its image,
 * name, price and status label (none when status is null), the click and long-click of the card,
 * and reports the card's exposure and clicks with its tracking event.
 */
public class ArtworkCardBinder {

    public static void bind(final Api_NodeUSERCOLLECT_EArtCard card, RecyclerHolder holder, final int position,
                            ArtProductStatus status, final View.OnClickListener clickListener,
                            View.OnLongClickListener longClickListener, final FootprintAdapter.TrackingCallback tracking) {
        ImageLoader.load((ImageView) holder.findView(R.id.iv_suite_product_double_item_thumb), card.imageUrl,
                com.milania.common.R.drawable.ic_loading_default);
        holder.setText3(R.id.tv_suite_product_double_item_title, card.text1);
        holder.setText3(R.id.tv_price, card.priceStr);
        TextView statusView = (TextView) holder.findView(R.id.tv_desc);
        // The status view is hidden both for a null status and for one with empty text, so a
        // status that has only colours shows nothing.
        if (status == null || TextUtils.isEmpty(status.text)) {
            statusView.setVisibility(View.GONE);
        } else {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(status.text);
            statusView.setTextColor(status.textColor);
            statusView.setBackgroundColor(status.backgroundColor);
        }
        // Tracking hears the click first, then the caller's listener. clickListener is called
        // without a null check, so it must not be null.
        holder.setOnClickListener(R.id.root_layout, v -> {
            if (tracking != null) {
                tracking.onItemClicked(position, card.trackingEventMore);
            }
            clickListener.onClick(v);
        });
        holder.setOnLongClickListener(R.id.root_layout, longClickListener);
        // The exposure is reported on every call to bind, so a row that is bound again is reported
        // again.
        if (tracking != null) {
            tracking.onItemExposed(position, card.trackingEventMore);
        }
    }
}
