/*
 * Feeds a RecyclerView list that mixes followed-shop cards, recommended-shop cards, a label row,
 * an empty placeholder and blank spacers, choosing a layout from each item's view type.
 * createItemView inflates one layout per type, and onBindViewHolder fills only types 1 and 3
 * through bindCollectionItem and bindRecommendationItem. Binding sets text, images, product
 * thumbnails and click handlers, registers exposure and click analytics events keyed by shop id
 * and position, and opens shop or product links through Navigator. Follow, unfollow and cancel
 * taps change nothing here; they are passed to the ShopFollowCallback given to
 * setOnShopAdapterCallback, if one is set.
 */
package com.dorsavex.lib.modules.mine.adapter;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.model.ShopFollowItem;
import com.dorsavex.modules.shop.follow.ShopFollowMenuView;
import com.dorsavex.modules.shop.follow.ShopFollowProductView;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT2_OnlyProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo;
import com.milania.common.adapter.BaseRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class ShopFollowAdapter extends BaseRecyclerAdapter<ShopFollowItem> {
    /**
     * Pixel width for a followed-shop card: display width less 20dp, computed once in the
     * constructor.
     */
    private final int itemWidth;
    /**
     * May stay null; every use checks it first, so without a callback the follow and cancel taps
     * only log analytics.
     */
    private ShopFollowCallback callback;


    public ShopFollowAdapter(Context context) {
        // The adapter starts with no data from this constructor.
        super(context, null);
        // Example: a 1080px display at density 3 gives 1080 - 60 = 1020px.
        itemWidth = DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(20.0F);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        View itemView = null;
        // Types 0 to 4 are the only ones handled; any other view type returns a null item view.
        switch (viewType) {
            case 0: // empty
                itemView = layoutInflater.inflate(R.layout.yit_shop_follow_item_empty, parent, false);
                break;
            case 1: // followed shop
                itemView = layoutInflater.inflate(R.layout.yit_shop_follow_item_collection, parent, false);
                RelativeLayout content = itemView.findViewById(R.id.rl_shop_follow_item_collection_content);
                // The content row gets a fixed itemWidth width and wrapped height, replacing the
                // width from its layout file.
                ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                content.setLayoutParams(lp);
                break;
            case 2: // label
                itemView = layoutInflater.inflate(R.layout.yit_shop_follow_item_label, parent, false);
                break;
            case 3: // recommended shop
                itemView = layoutInflater.inflate(R.layout.yit_shop_follow_item_recommendation, parent, false);
                break;
            case 4: // blank view
                // A bare View with no content serves as the blank spacer.
                itemView = new View(parent.getContext());
                break;
            default:
                itemView = null;
                break;
        }
        return itemView;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // Items come from the base adapter's list by adapter position, but the bind methods log
        // the item's own getPosition() in analytics.
        ShopFollowItem item = getItemData().get(position);
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                bindCollectionItem(holder, item.getShopInfo(), item.getPosition());
                break;
            case 3:
                bindRecommendationItem(holder, item, item.getPosition());
                break;
            // Types 0, 2 and 4 show only what their layouts hold, so they need no binding.
            default:
                break;
        }
    }

    public void setOnShopAdapterCallback(ShopFollowCallback callback) {
        this.callback = callback;
    }

    /**
     * position is the item's recorded index, used only in analytics payloads; the menu, labels and
     * products are all rebuilt on each bind because holders are reused.
     */
    private void bindCollectionItem(RecyclerHolder holder, Api_NodeSUPPLIERSHOP_SupplierShopInfo info, int position) {
        View itemView = holder.getItemView();
        ShopFollowMenuView mvMenu = (ShopFollowMenuView) holder.findView(R.id.mv_shop_follow_item_collection_scroll);
        RelativeLayout rlContent = (RelativeLayout) holder.findView(R.id.rl_shop_follow_item_collection_content);
        RoundImageView ivThumb = (RoundImageView) holder.findView(R.id.iv_shop_follow_item_collection_thumb);
        YitIconTextView tvMore = (YitIconTextView) holder.findView(R.id.tv_shop_follow_item_collection_more);
        TextView tvTitle = (TextView) holder.findView(R.id.tv_shop_follow_item_collection_title);
        LinearLayout llLabel = (LinearLayout) holder.findView(R.id.ll_shop_follow_item_collection_label);
        LinearLayout llProduct = (LinearLayout) holder.findView(R.id.ll_shop_follow_item_collection_product);
        // Five slots: up to four show product thumbnails and the slot right after the last product
        // shows the total.
        ShopFollowProductView[] pvProducts = new ShopFollowProductView[]{
                (ShopFollowProductView) holder.findView(R.id.pv_shop_follow_item_collection_product1),
                (ShopFollowProductView) holder.findView(R.id.pv_shop_follow_item_collection_product2),
                (ShopFollowProductView) holder.findView(R.id.pv_shop_follow_item_collection_product3),
                (ShopFollowProductView) holder.findView(R.id.pv_shop_follow_item_collection_product4),
                (ShopFollowProductView) holder.findView(R.id.pv_shop_follow_item_collection_product5)

        };
        TextView tvCancel = (TextView) holder.findView(R.id.tv_shop_follow_item_collection_cancel);

        // The card's exposure events are each registered on the whole item view with the same shop
        // id and position; each pairs with a click event logged in the handler that follows it.
        SAStat.exposeView(itemView, "e_2021060114133383", SAStat.EventMore
                .build("event_shop_id", String.valueOf(info.shopId))
                .putKv("event_position", String.valueOf(position)));

        // Shared by the content row and the trailing count slot, so both log the same click event
        // and open the shop page.
        View.OnClickListener onClickListener = v -> {
            SAStat.clickView(v, "e_2021060114120655", SAStat.EventMore
                    .build("event_shop_id", String.valueOf(info.shopId))
                    .putKv("event_position", String.valueOf(position)));

            Navigator.build(info.shopUrl, new String[0]).navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        SAStat.exposeView(itemView, "e_2021061121490641", SAStat.EventMore
                .build("event_shop_id", String.valueOf(info.shopId))
                .putKv("event_position", String.valueOf(position)));

        // Passes the holder's adapter position at tap time, not the bind-time position, so the
        // callback gets the row's current index even if rows above it moved.
        View.OnClickListener onCancelListener = v -> {
            SAStat.clickView(v, "e_2021061121483654", SAStat.EventMore
                    .build("event_shop_id", String.valueOf(info.shopId))
                    .putKv("event_position", String.valueOf(position)));

            if (callback != null) {
                callback.onCancelCollection(info.shopId, holder.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        // Runs on every bind before this shop's content is set, since the menu view may have been
        // used for another shop.
        mvMenu.reset();
        ImageLoader.loadImage(ivThumb, info.logoUrl);

        SAStat.exposeView(itemView, "e_2021060911451877", SAStat.EventMore
                .build("event_shop_id", String.valueOf(info.shopId))
                .putKv("event_position", String.valueOf(position)));

        // The more button only toggles the menu view; it does not navigate.
        tvMore.setOnClickListener(v -> {
            SAStat.clickView(v, "e_2021060911421703", SAStat.EventMore
                    .build("event_shop_id", String.valueOf(info.shopId))
                    .putKv("event_position", String.valueOf(position)));

            mvMenu.toggle();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle.setText(info.shopName);

        // An empty label list hides the row completely.
        if (StringUtils.isEmpty(info.labelInfoList)) {
            llLabel.setVisibility(View.GONE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // A reused holder still holds the previous shop's labels, so they are cleared before
            // refilling.
            llLabel.removeAllViews();
            for (final Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo labelInfo : info.labelInfoList) {
                // Null labels are skipped, so a list of only nulls leaves the row visible but
                // empty.
                if (labelInfo == null) {
                    continue;
                }

                TextView tvLabel = (TextView) layoutInflater.inflate(R.layout.yit_shop_follow_item_collection_label,
                        llLabel, false);

                // A label with no page link gets the red drawable and its listener cleared, which
                // matters on reused views; a linked label gets " >" appended, e.g. "Sale" becomes
                // "Sale >", uses the green drawable and opens pageLink on tap.
                if (StringUtils.isEmptyText(labelInfo.pageLink)) {
                    tvLabel.setText(labelInfo.labelName);
                    tvLabel.setBackgroundResource(R.drawable.yit_shop_follow_item_collection_label_red);
                    tvLabel.setOnClickListener(null);
                } else {
                    String tag = labelInfo.labelName + " >";
                    tvLabel.setText(tag);
                    tvLabel.setBackgroundResource(R.drawable.yit_shop_follow_item_collection_label_green);
                    tvLabel.setOnClickListener(v -> {
                        Navigator.build(labelInfo.pageLink, new String[0]).navigate(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                llLabel.addView(tvLabel);
            }
        }

        // Caps products at four so the fifth slot can hold the count. Example: 6 products give
        // productCount 4, slots 0 to 3 show thumbnails and slot 4 shows info.total; 2 products
        // fill slots 0 and 1, slot 2 shows the total, slots 3 and 4 are INVISIBLE and keep their
        // space.
        int productCount = Math.min(info.productList.size(), 4);
        // With no products the whole row is hidden, including the count slot.
        if (productCount == 0) {
            llProduct.setVisibility(View.GONE);
        } else {
            llProduct.setVisibility(View.VISIBLE);
            for (int i = 0; i < pvProducts.length; i++) {
                ShopFollowProductView pvProduct = pvProducts[i];
                if (i < productCount) {
                    pvProduct.setVisibility(View.VISIBLE);
                    final Api_NodePRODUCT2_OnlyProductInfo productInfo = info.productList.get(i);
                    // Here event_position is the slot index i, not the shop's position in the
                    // list.
                    SAStat.exposeView(pvProduct, "e_2021061118341453", SAStat.EventMore
                            .build("event_shop_id", String.valueOf(info.shopId))
                            .putKv("event_position", String.valueOf(i))
                            .putKv("event_spu_id", String.valueOf(productInfo.spuId)));

                    // Copies the loop index into a final local so the lambda can capture it.
                    final int pos = i;
                    View.OnClickListener listener = v -> {
                        SAStat.clickView(v, "e_2021061118260014", SAStat.EventMore
                                .build("event_shop_id", String.valueOf(info.shopId))
                                .putKv("event_position", String.valueOf(pos))
                                .putKv("event_spu_id", String.valueOf(productInfo.spuId)));

                        // A product tap opens the shop page, not a product page.
                        Navigator.build(info.shopUrl, new String[0]).navigate(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    };
                    pvProduct.showThumb(productInfo.thumbnailUrl, listener);

                } else if (i == productCount) {
                    // the slot after the last product shows the total count
                    pvProduct.setVisibility(View.VISIBLE);
                    pvProduct.showCount(info.total, onClickListener);
                } else {
                    pvProduct.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Listeners are set after the product loop, so the content row and the count slot share
        // one handler instance.
        rlContent.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onCancelListener);
    }

    /**
     * Fills a recommended-shop card: logo, follow button, name, on-sale count, an optional label
     * and up to three priced products; tapping the card itself opens the shop page.
     */
    private void bindRecommendationItem(RecyclerHolder holder, ShopFollowItem item, int position) {
        View itemView = holder.getItemView();
        RoundImageView ivThumb = (RoundImageView) holder.findView(R.id.iv_shop_follow_item_recommendation_thumb);
        TextView tvAttention = (TextView) holder.findView(R.id.tv_shop_follow_item_recommendation_attention);
        TextView tvTitle = (TextView) holder.findView(R.id.tv_shop_follow_item_recommendation_title);
        TextView tvLabel = (TextView) holder.findView(R.id.tv_shop_follow_item_recommendation_label);
        TextView tvCount = (TextView) holder.findView(R.id.tv_shop_follow_item_recommendation_count);
        LinearLayout llProduct = (LinearLayout) holder.findView(R.id.ll_shop_follow_item_recommendation_product);
        ShopFollowProductView pvProduct1 = (ShopFollowProductView) holder.findView(R.id.pv_shop_follow_item_recommendation_product1);
        ShopFollowProductView pvProduct2 = (ShopFollowProductView) holder.findView(R.id.pv_shop_follow_item_recommendation_product2);
        ShopFollowProductView pvProduct3 = (ShopFollowProductView) holder.findView(R.id.pv_shop_follow_item_recommendation_product3);

        final Api_NodeSUPPLIERSHOP_SupplierShopInfo shopInfo = item.getShopInfo();

        SAStat.exposeView(itemView, "e_2021060911322421", SAStat.EventMore
                .build("event_shop_id", String.valueOf(shopInfo.shopId))
                .putKv("event_position", String.valueOf(item.getPosition())));

        View.OnClickListener onClickListener = v -> {
            SAStat.clickView(v, "e_2021060911251624", SAStat.EventMore
                    .build("event_shop_id", String.valueOf(shopInfo.shopId))
                    .putKv("event_position", String.valueOf(position)));

            Navigator.build(shopInfo.shopUrl, new String[0]).navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        ImageLoader.loadImage(ivThumb, shopInfo.logoUrl);
        // The button's selected state and text come from item.isFollowed() at bind time; a tap
        // does not change them here, it only logs and calls onUnfollow or onFollow on the
        // callback.
        if (item.isFollowed()) {
            tvAttention.setSelected(true);
            tvAttention.setText("已关注");
            trackFollowExposure(tvAttention, true, shopInfo.shopId, position);
            tvAttention.setOnClickListener(v -> {
                trackFollowClick(v, true, shopInfo.shopId, position);

                if (callback != null) {
                    callback.onUnfollow(shopInfo.shopId, holder.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tvAttention.setSelected(false);
            tvAttention.setText("+ 关注");
            trackFollowExposure(tvAttention, false, shopInfo.shopId, position);
            tvAttention.setOnClickListener(v -> {
                trackFollowClick(v, false, shopInfo.shopId, position);

                if (callback != null) {
                    callback.onFollow(shopInfo.shopId, holder.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        tvTitle.setText(shopInfo.shopName);
        // Example: total 12 gives "在售商品12件".
        tvCount.setText("在售商品" + shopInfo.total + "件");

        // The label's visibility depends only on hasPurchase; its text is not set here.
        if (shopInfo.hasPurchase) {
            tvLabel.setVisibility(View.VISIBLE);
        } else {
            tvLabel.setVisibility(View.GONE);
        }

        // Counts non-null products placed into slots; nulls take no slot, so [A, null, B, C, D]
        // puts A, B and C into slots 1 to 3 and stops.
        int productCount = 0;
        if (!StringUtils.isEmpty(shopInfo.productList)) {
            for (final Api_NodePRODUCT2_OnlyProductInfo product : shopInfo.productList) {
                if (product == null) {
                    continue;
                }
                // Each placed product's exposure is registered on the whole item view, not on its
                // product slot.
                SAStat.exposeView(itemView, "e_2021060911412424", SAStat.EventMore
                        .build("event_shop_id", String.valueOf(shopInfo.shopId))
                        .putKv("event_position", String.valueOf(position))
                        .putKv("event_spu_id", String.valueOf(product.spuId)));

                productCount++;
                View.OnClickListener listener = v -> {
                    SAStat.clickView(v, "e_2021060911362918", SAStat.EventMore
                            .build("event_shop_id", String.valueOf(shopInfo.shopId))
                            .putKv("event_position", String.valueOf(position))
                            .putKv("event_spu_id", String.valueOf(product.spuId)));

                    // Unlike the followed-shop card, a product tap here opens the product's own
                    // link.
                    Navigator.build(product.linkUrl, new String[0]).navigate(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                };
                switch (productCount) {
                    case 1:
                        pvProduct1.showThumbWithPrice(product.thumbnailUrl, product.price, product.dailyPrice, listener);
                        break;
                    case 2:
                        pvProduct2.showThumbWithPrice(product.thumbnailUrl, product.price, product.dailyPrice, listener);
                        break;
                    case 3:
                        pvProduct3.showThumbWithPrice(product.thumbnailUrl, product.price, product.dailyPrice, listener);
                        break;
                    default:
                        break;
                }
                // Stops after the third placed product, so later entries are neither shown nor
                // exposed.
                if (productCount == 3) {
                    break;
                }
            }
        }

        if (productCount == 0) {
            llProduct.setVisibility(View.GONE);
        } else {
            llProduct.setVisibility(View.VISIBLE);
            // Unused slots are INVISIBLE rather than GONE, so filled slots keep their places in
            // the row.
            switch (productCount) {
                case 1:
                    pvProduct1.setVisibility(View.VISIBLE);
                    pvProduct2.setVisibility(View.INVISIBLE);
                    pvProduct3.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    pvProduct1.setVisibility(View.VISIBLE);
                    pvProduct2.setVisibility(View.VISIBLE);
                    pvProduct3.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    pvProduct1.setVisibility(View.VISIBLE);
                    pvProduct2.setVisibility(View.VISIBLE);
                    pvProduct3.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        holder.setItemViewOnClickListener(onClickListener);
    }

    /**
     * event_is_follow is the followed text when follow is true and the plain follow text
     * otherwise, matching the button's state at bind time.
     */
    private void trackFollowExposure(View itemView, boolean follow, int shopId, int position) {
        SAStat.exposeView(itemView, "e_2021060916130738", SAStat.EventMore
                .build("event_shop_id", String.valueOf(shopId))
                .putKv("event_position", String.valueOf(position))
                .putKv("event_is_follow", follow ? "已关注" : "关注"));
    }

    private void trackFollowClick(View itemView, boolean follow, int shopId, int position) {
        SAStat.clickView(itemView, "e_2021060910214056", SAStat.EventMore
                .build("event_shop_id", String.valueOf(shopId))
                .putKv("event_position", String.valueOf(position))
                .putKv("event_is_follow", follow ? "已关注" : "关注"));
    }

    /**
     * Each method gets the shop id and the holder's adapter position at tap time.
     */
    public interface ShopFollowCallback {

        /**
         * 关注店铺
         *
         * @param shopNo 店铺ID
         * @param position item 索引
         */
        void onFollow(int shopNo, int position);

        /**
         * 取消关注店铺
         *
         * @param shopNo 店铺ID
         * @param position item 索引
         */
        void onUnfollow(int shopNo, int position);

        /**
         * 取消收藏
         *
         * @param shopNo 店铺ID
         * @param position item 索引
         */
        void onCancelCollection(int shopNo, int position);
    }
}
