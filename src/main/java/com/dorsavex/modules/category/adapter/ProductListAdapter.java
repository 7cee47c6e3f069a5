/*
 * Adapts a list of category search results into RecyclerView rows. There are three card kinds plus
 * one trailing footer row, and each row's kind comes from the item's type string. Rows are
 * inflated and sized in onCreateViewHolder, then filled in onBindViewHolder. Each card holder gets
 * a callback that forwards its primary and secondary actions, with a trackingEventMore string and
 * the bind-time position, to an optional OnProductTrackingListener. The footer's height comes from
 * pullOffset, which the parent adapter updates while the user drags past the last row.
 */
package com.dorsavex.modules.category.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard;
import com.dorsavex.modules.category.R;
import com.dorsavex.modules.category.widgets.CategoryProductListView;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RefreshFootAdapter {
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder, which compare against these
     * same fields, so all four must stay distinct; the footer uses 2, between the product and
     * auction ids.
     */
    private static int TYPE_PRODUCT = 1;
    private static int TYPE_AUCTION = 3;
    private static int TYPE_ARTWORK = 4;
    private static int TYPE_FOOTER = 2;

    /**
     * Never null after construction because a null argument becomes an empty list, so size() and
     * get() below need no null check; the caller's list is stored by reference, not copied.
     */
    private final List<Api_NodeSEARCH_SearchFCategoryV4Product> products;
    /**
     * May be null; both notify helpers check it before calling.
     */
    private OnProductTrackingListener listener;

    public ProductListAdapter(CategoryProductListView listView, List<Api_NodeSEARCH_SearchFCategoryV4Product> products, OnProductTrackingListener listener) {
        super(listView);
        this.products = products == null ? new ArrayList<Api_NodeSEARCH_SearchFCategoryV4Product>() : products;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty product list still reports a count of 1 that
        // holds only the footer.
        return products.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the product count is the footer; with 5 products, position 5 is
        // the footer.
        if (position >= products.size()) {
            return TYPE_FOOTER;
        }
        // A null type is read as an empty string so the String switch cannot throw; empty and
        // unrecognised strings fall to the default product card.
        final String type = products.get(position).type == null ? "" : products.get(position).type;
        switch (type) {
            case "ArtProduct" :
                return TYPE_ARTWORK;
            case "AuctionProduct" :
                return TYPE_AUCTION;
            default :
                return TYPE_PRODUCT;
        }
    }

    @Override
    public void setOnLoadMoreListener(Runnable runnable) {
        // Only delegates to RefreshFootAdapter, which runs the runnable when a release follows a
        // long enough pull.
        super.setOnLoadMoreListener(runnable);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // footer that grows while pulling up to the next category
            if (pullOffset > 0) {
                // Params are replaced only while pullOffset is positive; the footer's height then
                // follows the current pull, starting from the parent's 50 dp rest height.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Division runs before multiplication: a 1080-pixel display gives 1080 / 4 = 270,
                // then 270 * 3 = 810 pixels.
                params.width = DisplayUtils.getDisplayWidth() / 4 * 3;
                params.height = this.pullOffset;
                holder.itemView.setLayoutParams(params);
            }
            holder.setText(R.id.footer_item, "上拉至下一个分类");
        } else if (getItemViewType(position) == TYPE_PRODUCT) {
            // The product is read at the holder's layout position, while the callbacks below
            // report the position argument captured at bind time.
            final Api_NodeSEARCH_SearchFCategoryV4Product product = products.get(holder.getLayoutPosition());
            // Binding happens only when the holder is of the matching class; with any other holder
            // class the row is left unbound.
            if (holder instanceof CategoryProductItemViewHolder) {
                ((CategoryProductItemViewHolder) holder).bind(product, position, new CategoryProductItemViewHolder.OnItemActionListener() {
                    @Override
                    public void onSecondaryEvent() {
                        // A plain product card reports the product's own trackingEventMore for
                        // both actions.
                        notifySecondaryTracking(product.trackingEventMore, position);
                    }

                    @Override
                    public void onPrimaryEvent() {
                        notifyPrimaryTracking(product.trackingEventMore, position);
                    }
                });
            }
        } else if (getItemViewType(position) == TYPE_AUCTION) {
            final Api_NodeSEARCH_SearchFCategoryV4Product product = products.get(holder.getLayoutPosition());
            if (holder instanceof CategoryAuctionProductItemViewHolder) {
                ((CategoryAuctionProductItemViewHolder) holder).bind(product, position, new CategoryAuctionProductItemViewHolder.OnAuctionCardActionListener() {
                    @Override
                    public void onSecondaryEvent(Api_NodeUSERREC_AuctionProductCard item) {
                        // Auction cards pass back their card item, and that item's
                        // trackingEventMore is reported instead of the outer product's.
                        notifySecondaryTracking(item.trackingEventMore, position);
                    }

                    @Override
                    public void onPrimaryEvent(Api_NodeUSERREC_AuctionProductCard item) {
                        notifyPrimaryTracking(item.trackingEventMore, position);
                    }
                });
            }
        } else if (getItemViewType(position) == TYPE_ARTWORK) {
            final Api_NodeSEARCH_SearchFCategoryV4Product product = products.get(holder.getLayoutPosition());
            if (holder instanceof CategoryArtworkProductItemViewHolder) {
                ((CategoryArtworkProductItemViewHolder) holder).bind(product, position, new CategoryArtworkProductItemViewHolder.OnArtworkCardActionListener() {
                    @Override
                    public void onSecondaryEvent(Api_NodeUSERREC_EArtCard item) {
                        // Artwork cards likewise report the trackingEventMore of the card item
                        // they pass back.
                        notifySecondaryTracking(item.trackingEventMore, position);
                    }

                    @Override
                    public void onPrimaryEvent(Api_NodeUSERREC_EArtCard item) {
                        notifyPrimaryTracking(item.trackingEventMore, position);
                    }
                });
            }
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        if (viewType == TYPE_PRODUCT) {
            // Inflating with a null parent drops any layout params from the XML, so the params set
            // below are the ones the RecyclerView uses.
            View view = View.inflate(parent.getContext(), R.layout.yit_category_product_list_item, null);
            viewHolder = new CategoryProductItemViewHolder(view);
        } else if (viewType == TYPE_AUCTION) {
            View view = View.inflate(parent.getContext(), R.layout.yit_category_auction_product_list_item, null);
            viewHolder = new CategoryAuctionProductItemViewHolder(view);
        } else if (viewType == TYPE_ARTWORK) {
            View view = View.inflate(parent.getContext(), R.layout.yit_category_artwork_product_list_item, null);
            viewHolder = new CategoryArtworkProductItemViewHolder(view);
        } else {
            // Any other view type, TYPE_FOOTER included, gets a plain ViewHolder built from the
            // footer layout.
            View view = View.inflate(parent.getContext(), R.layout.yit_category_product_list_footer_item, null);
            viewHolder = new ViewHolder(view);
        }
        // item root spans three quarters of the screen width
        View v = viewHolder.getView(R.id.yit_category_product_item_root);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = DisplayUtils.getDisplayWidth() / 4 * 3;
        v.setLayoutParams(params);
        return viewHolder;
    }

    /**
     * Arguments arrive as (eventMore, position) and are passed on in the listener's (position,
     * eventMore) order; with no listener the event is dropped.
     */
    private void notifyPrimaryTracking(String eventMore, int position) {
        if (listener != null) listener.onPrimaryTracking(position, eventMore);
    }

    private void notifySecondaryTracking(String eventMore, int position) {
        if (listener != null) listener.onSecondaryTracking(position, eventMore);
    }

    /**
     * Implemented by the adapter's owner to receive card actions; eventMore may come from the
     * product itself or from a nested auction or artwork card item.
     */
    public interface OnProductTrackingListener {
        void onPrimaryTracking(int pos, String eventMore);

        void onSecondaryTracking(int pos, String eventMore);
    }
}
