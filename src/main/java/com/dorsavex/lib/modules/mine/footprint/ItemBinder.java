/*
 * Fills one auction-lot footprint row from the entry's lot card and wires its listeners, and
 * declares the callback interfaces this binder shares with FootprintBinder. Edit-mode marks and
 * the delete overlay follow the adapter's item at the given position. A click reports tracking
 * first and then passes the lot's link to the click callback, and exposure is reported on every
 * bind.
 */
package com.dorsavex.lib.modules.mine.footprint;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;

/**
 * Binds an auction lot's footprint row (yit_mine_layout_footprinter_auction_item): image, title,
 * state and price, the edit-mode check mark, and the click, long-click, delete overlay and
 * delete button, reporting exposure and clicks with the lot's tracking event.
 */
public class ItemBinder {

    public interface ItemClickCallback {
        void onItemClick(String uri);
    }

    /**
     * Receives the id of the card whose delete button was tapped.
     */
    public interface DeleteCallback {
        void onDelete(int productId);
    }

    public void bind(FootprintData footprintData, RecyclerHolder holder, boolean editMode, FootprintAdapter adapter, final int position,
                     final ItemClickCallback clickCallback, View.OnLongClickListener longClickListener,
                     View.OnClickListener deleteLayoutListener, final DeleteCallback deleteCallback,
                     final FootprintAdapter.TrackingCallback tracking) {
        final Api_NodeUSERREC_AuctionProductCard card = footprintData.getData().auctionSpuInfo;
        // An entry without a lot card is hidden but keeps its slot.
        if (card == null) {
            holder.getItemView().setVisibility(View.INVISIBLE);
            return;
        }
        holder.getItemView().setVisibility(View.VISIBLE);
        ImageLoader.load((ImageView) holder.findView(R.id.iv_suite_product_double_item_thumb), card.imageUrl,
                com.milania.common.R.drawable.ic_loading_default);
        holder.setText3(R.id.tv_auction_product_title, card.title);
        holder.setText3(R.id.tv_auction_product_state, stateText(card));
        // The current price is used when it is above 0, otherwise the starting price, and the
        // chosen value is divided by 100 before the currency sign is prepended; e.g. current 0 and
        // starting 50000 shows the result of 50000 / 100.
        holder.setText3(R.id.tv_auction_product_price, "¥" + (card.currentPrice > 0 ? card.currentPrice : card.startingPrice) / 100);
        holder.setVisibility(R.id.tv_select_all, editMode ? View.VISIBLE : View.GONE);
        if (editMode) {
            boolean selected = adapter.getItemData().get(position).isSelect();
            holder.setText3(R.id.tv_select_all, selected ? "\ue918" : "\ue92b");
            holder.setTextColor(R.id.tv_select_all, selected ? "#AD0E11" : "#CCCCCC");
        }
        // Unlike the artwork row, a hidden delete overlay here is GONE, so it takes no space.
        holder.setVisibility(R.id.rl_delete_layout, adapter.getItemData().get(position).isDeleteMode() ? View.VISIBLE : View.GONE);
        holder.setOnClickListener(R.id.rl_delete_layout, deleteLayoutListener);
        holder.setOnClickListener(R.id.tv_delete, v -> deleteCallback.onDelete(card.id));
        holder.setOnClickListener(R.id.cl_content, v -> {
            if (tracking != null) {
                tracking.onItemClicked(position, card.trackingEventMore);
            }
            clickCallback.onItemClick(card.linkUrl);
        });
        holder.setOnLongClickListener(R.id.cl_content, longClickListener);
        if (tracking != null) {
            tracking.onItemExposed(position, card.trackingEventMore);
        }
    }

    /** "已成交" (sold), "已结束" (finished unsold), "竞拍中" (bidding) or "预展中" by the lot's states. */
    static String stateText(Api_NodeUSERREC_AuctionProductCard card) {
        // The result state is checked first, so a sold lot reads as sold even when its auction
        // state is FINISHED; null states compare unequal without throwing.
        if (TextUtils.equals("SOLD", card.auctionResultState)) {
            return "已成交";
        }
        if (TextUtils.equals("FINISHED", card.auctionState)) {
            return "已结束";
        }
        // Any auction state other than FINISHED or BIDDING, including null, falls to the preview
        // text.
        return TextUtils.equals("BIDDING", card.auctionState) ? "竞拍中" : "预展中";
    }
}
