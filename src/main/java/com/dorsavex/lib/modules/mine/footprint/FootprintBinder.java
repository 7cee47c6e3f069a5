/*
 * Fills one artwork footprint row from the entry's artwork card and wires its listeners. Selection
 * and delete-overlay state are read from the adapter's item list at the given position, so the
 * adapter must already hold that row. A click goes first to tracking, then to the click callback
 * with the card's link, and exposure is reported on every bind.
 */
package com.dorsavex.lib.modules.mine.footprint;

import android.view.View;
import android.widget.ImageView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;

/**
 * Binds an artwork's footprint row (yit_mine_artwork_product_item_collection_footprint): image,
 * name and price, the edit-mode check mark, and the click, long-click, delete overlay and delete
 * button, reporting exposure and clicks with the artwork's tracking event.
 */
public class FootprintBinder {

    public static void bind(FootprintData footprintData, RecyclerHolder holder, boolean editMode, FootprintAdapter adapter, final int position,
                            final ItemBinder.ItemClickCallback clickCallback, View.OnLongClickListener longClickListener,
                            View.OnClickListener deleteLayoutListener, final ItemBinder.DeleteCallback deleteCallback,
                            final FootprintAdapter.TrackingCallback tracking) {
        final Api_NodeUSERREC_EArtCard card = footprintData.getData().artSpuInfo;
        // An entry without an artwork card keeps its slot but is hidden with INVISIBLE, and this
        // bind sets no listeners for it.
        if (card == null) {
            holder.getItemView().setVisibility(View.INVISIBLE);
            return;
        }
        holder.getItemView().setVisibility(View.VISIBLE);
        ImageLoader.load((ImageView) holder.findView(R.id.iv_suite_product_double_item_thumb), card.imageUrl,
                com.milania.common.R.drawable.ic_loading_default);
        holder.setText3(R.id.tv_suite_product_double_item_title, card.text1);
        holder.setText3(R.id.tv_price, card.priceStr);
        holder.setVisibility(R.id.tv_desc, View.GONE);
        holder.setVisibility(R.id.tv_select_all, editMode ? View.VISIBLE : View.GONE);
        if (editMode) {
            boolean selected = adapter.getItemData().get(position).isSelect();
            // Selected and unselected rows show two different icon-font glyphs, coloured red or
            // grey; outside edit mode the mark is hidden and left as it was.
            holder.setText3(R.id.tv_select_all, selected ? "\ue918" : "\ue92b");
            holder.setTextColor(R.id.tv_select_all, selected ? "#AD0E11" : "#CCCCCC");
        }
        // When off, the delete overlay uses INVISIBLE rather than GONE, so it keeps its layout
        // space while hidden.
        holder.setVisibility(R.id.rl_delete_layout, adapter.getItemData().get(position).isDeleteMode() ? View.VISIBLE : View.INVISIBLE);
        holder.setOnClickListener(R.id.rl_delete_layout, deleteLayoutListener);
        // The delete callback gets the card's id, not the row position.
        holder.setOnClickListener(R.id.tv_delete, v -> deleteCallback.onDelete(card.id));
        holder.setOnClickListener(R.id.root_layout, v -> {
            if (tracking != null) {
                tracking.onItemClicked(position, card.trackingEventMore);
            }
            clickCallback.onItemClick(card.linkUrl);
        });
        holder.setOnLongClickListener(R.id.root_layout, longClickListener);
        if (tracking != null) {
            tracking.onItemExposed(position, card.trackingEventMore);
        }
    }
}
