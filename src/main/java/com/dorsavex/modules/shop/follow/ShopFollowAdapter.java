/*
 * Fills a recycler list of shop rows: followed shops with a sideways-scrolling row and preview
 * thumbnails, recommended shops with a follow button and priced products, and empty, label and
 * spacer rows that get no binding. createItemView inflates a layout for each view type, and
 * onBindViewHolder sends types 1 and 3 to the two bind methods. Each bind creates an exposure
 * tracker for its row, reports an exposure, and hands that same tracker to every click listener in
 * the row. Each listener writes an actiontype into the tracker's parameter map before reporting
 * the click. Follow, unfollow and navigation go through the hosting ShopFollowActivity.
 */
package com.dorsavex.modules.shop.follow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT2_OnlyProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo;
import com.dorsavex.modules.shop.R;
import com.milania.bi.BIType;
import com.milania.bi.ExposureTracker;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.BaseRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;
import com.milania.common.utils.CollectionUtils;

public class ShopFollowAdapter extends BaseRecyclerAdapter<ShopFollowItem> {

    /**
     * Host screen: row clicks call its follow, unfollow and confirm methods and navigate from it.
     */
    private ShopFollowActivity activity;
    private int itemWidth;

    ShopFollowAdapter(Context context) {
        super(context, null);

        // The context must be a ShopFollowActivity, or this cast throws when the adapter is built.
        activity = (ShopFollowActivity) context;
        // Computed once as screen width minus 20dp. For example, a 1080px display at density 3
        // gives 1080 - 60 = 1020px. It becomes the fixed width of a followed-shop row's content
        // block.
        itemWidth = DensityUtils.getDisplayWidth() - DensityUtils.dp2px(20.f);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ShopFollowItem item = getItemData().get(position);
        // Types 0, 2 and 4 match no case and get no binding, because their views hold no shop
        // data.
        int viewType = holder.getItemViewType();
        // 1: followed shop, 3: recommended shop
        switch (viewType) {
            case 1:
                bindCollectionItem(holder, item.getShopInfo());
                break;
            case 3:
                bindRecommendationItem(holder, item);
                break;
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // An unknown view type matches no case, so null is returned.
        View view = null;
        // 0: empty, 1: followed shop, 2: label, 3: recommended shop, 4: spacer
        switch (viewType) {
            case 0:
                view = layoutInflater.inflate(R.layout.yit_shop_follow_item_empty, parent, false);
                break;
            case 1:
                view = layoutInflater.inflate(R.layout.yit_shop_follow_item_collection, parent, false);
                ((RelativeLayout) view.findViewById(R.id.rl_shop_follow_item_collection_content)).setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 2:
                view = layoutInflater.inflate(R.layout.yit_shop_follow_item_label, parent, false);
                break;
            case 3:
                view = layoutInflater.inflate(R.layout.yit_shop_follow_item_recommendation, parent, false);
                break;
            case 4:
                // The spacer is a bare View with no layout resource.
                view = new View(activity);
                break;
            default:
                break;
        }
        return view;
    }

    /** Gives the event an empty parameter map, which each click fills with its actiontype. */
    private void setupBiData(ExposureTracker biData) {
        // An existing map is kept with its entries. Without this step, the put in each click
        // listener below would run on a null map.
        if (biData.getBizParameter() == null) {
            biData.setBizParam(new java.util.HashMap<>());
        }
    }

    /**
     * Binds a followed-shop row: it resets the scroll row, loads the logo and name, rebuilds the
     * labels, fills up to four thumbnails plus a count slot, and wires the clicks. The actiontypes
     * are 0 shop, 1 label, 2 more and 3 cancel. All four write into the one shared map, so each
     * click overwrites the last value before it reports.
     */
    private void bindCollectionItem(RecyclerHolder holder, Api_NodeSUPPLIERSHOP_SupplierShopInfo shopInfo) {
        final ShopFollowMenuView menuView = holder.findView(R.id.mv_shop_follow_item_collection_scroll);
        RelativeLayout contentLayout = holder.findView(R.id.rl_shop_follow_item_collection_content);
        RoundImageView logoView = holder.findView(R.id.iv_shop_follow_item_collection_thumb);
        TextView moreView = (YitIconTextView) holder.findView(R.id.tv_shop_follow_item_collection_more);
        TextView titleView = holder.findView(R.id.tv_shop_follow_item_collection_title);
        LinearLayout labelLayout = holder.findView(R.id.ll_shop_follow_item_collection_label);
        LinearLayout productLayout = holder.findView(R.id.ll_shop_follow_item_collection_product);
        ShopFollowProductView product1View = holder.findView(R.id.pv_shop_follow_item_collection_product1);
        ShopFollowProductView product2View = holder.findView(R.id.pv_shop_follow_item_collection_product2);
        ShopFollowProductView product3View = holder.findView(R.id.pv_shop_follow_item_collection_product3);
        ShopFollowProductView product4View = holder.findView(R.id.pv_shop_follow_item_collection_product4);
        ShopFollowProductView product5View = holder.findView(R.id.pv_shop_follow_item_collection_product5);
        final TextView cancelView = holder.findView(R.id.tv_shop_follow_item_collection_cancel);

        // The exposure report runs on every bind of the row, including a rebind when the row
        // scrolls back into view.
        final ExposureTracker biData = BiTracker.create(holder.getItemView(), shopInfo.spm);
        setupBiData(biData);
        BiTracker.get().report(BIType.EXPOSE, biData);

        final View.OnClickListener shopClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                biData.getBizParameter().put("actiontype", "0");
                BiTracker.get().reportClick(biData);
                Navigator.build(shopInfo.shopUrl, new String[0]).navigate(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        final View.OnClickListener cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                biData.getBizParameter().put("actiontype", "3");
                BiTracker.get().reportClick(biData);
                // The position is read from the holder at click time, not captured at bind, so it
                // reflects later inserts or removals. It is RecyclerView.NO_POSITION (-1) if the
                // row has left the adapter.
                activity.unfollowShop(shopInfo.shopId, holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // A recycled row may have been left scrolled open. Resetting returns it to the left edge
        // before the new shop shows.
        menuView.reset();

        ImageLoader.load(logoView, shopInfo.logoUrl);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                biData.getBizParameter().put("actiontype", "2");
                BiTracker.get().reportClick(biData);
                menuView.toggle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleView.setText(shopInfo.shopName);
        if (CollectionUtils.isEmpty(shopInfo.labelInfoList)) {
            labelLayout.setVisibility(View.GONE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            // Clears labels left from the holder's previous binding before this shop's labels are
            // added.
            labelLayout.removeAllViews();
            for (final Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo labelInfo : shopInfo.labelInfoList) {
                // Null labels are skipped and add no view.
                if (labelInfo == null) {
                    continue;
                }
                TextView labelView = (TextView) layoutInflater.inflate(R.layout.yit_shop_follow_item_collection_label, labelLayout, false);
                // A label with no link gets the red background, no arrow and no click handler. A
                // linked label gets the green background, a trailing arrow and navigation with
                // actiontype 1.
                if (CollectionUtils.isBlank(labelInfo.pageLink)) {
                    labelView.setText(labelInfo.labelName);
                    labelView.setBackgroundResource(R.drawable.yit_shop_follow_item_collection_label_red);
                    labelView.setOnClickListener(null);
                } else {
                    labelView.setText(labelInfo.labelName + " >");
                    labelView.setBackgroundResource(R.drawable.yit_shop_follow_item_collection_label_green);
                    labelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            biData.getBizParameter().put("actiontype", "1");
                            BiTracker.get().reportClick(biData);
                            Navigator.build(labelInfo.pageLink, new String[0]).navigate(activity);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                labelLayout.addView(labelView);
            }
        }

        // Counts only non-null products and stops after the fourth, so product5View never gets a
        // thumbnail and can only ever show the count.
        int count = 0;
        if (!CollectionUtils.isEmpty(shopInfo.productList)) {
            for (Api_NodePRODUCT2_OnlyProductInfo productInfo : shopInfo.productList) {
                if (productInfo == null) {
                    continue;
                }
                count++;
                switch (count) {
                    case 1:
                        product1View.showThumb(productInfo.thumbnailUrl, shopClickListener);
                        break;
                    case 2:
                        product2View.showThumb(productInfo.thumbnailUrl, shopClickListener);
                        break;
                    case 3:
                        product3View.showThumb(productInfo.thumbnailUrl, shopClickListener);
                        break;
                    case 4:
                        product4View.showThumb(productInfo.thumbnailUrl, shopClickListener);
                        break;
                    default:
                        break;
                }
                if (count == 4) {
                    break;
                }
            }
        }
        // Unused slots are set INVISIBLE rather than GONE, which keeps their space in the layout.
        // For example, with two products, slots 1 and 2 show thumbnails, slot 3 shows
        // shopInfo.total, and slots 4 and 5 are hidden. With four products, all five slots are
        // visible and slot 5 holds the total.
        if (count == 0) {
            productLayout.setVisibility(View.GONE);
        } else {
            productLayout.setVisibility(View.VISIBLE);
            // the slot after the last thumbnail shows the total product count
            switch (count) {
                case 1:
                    product1View.setVisibility(View.VISIBLE);
                    product2View.setVisibility(View.VISIBLE);
                    product3View.setVisibility(View.INVISIBLE);
                    product4View.setVisibility(View.INVISIBLE);
                    product5View.setVisibility(View.INVISIBLE);
                    product2View.showCount(shopInfo.total, shopClickListener);
                    break;
                case 2:
                    product1View.setVisibility(View.VISIBLE);
                    product2View.setVisibility(View.VISIBLE);
                    product3View.setVisibility(View.VISIBLE);
                    product4View.setVisibility(View.INVISIBLE);
                    product5View.setVisibility(View.INVISIBLE);
                    product3View.showCount(shopInfo.total, shopClickListener);
                    break;
                case 3:
                    product1View.setVisibility(View.VISIBLE);
                    product2View.setVisibility(View.VISIBLE);
                    product3View.setVisibility(View.VISIBLE);
                    product4View.setVisibility(View.VISIBLE);
                    product5View.setVisibility(View.INVISIBLE);
                    product4View.showCount(shopInfo.total, shopClickListener);
                    break;
                case 4:
                    product1View.setVisibility(View.VISIBLE);
                    product2View.setVisibility(View.VISIBLE);
                    product3View.setVisibility(View.VISIBLE);
                    product4View.setVisibility(View.VISIBLE);
                    product5View.setVisibility(View.VISIBLE);
                    product5View.showCount(shopInfo.total, shopClickListener);
                    break;
                default:
                    break;
            }
        }

        // The content block, the thumbnails and the count slot all share shopClickListener, so
        // each of them opens the shop with actiontype 0.
        contentLayout.setOnClickListener(shopClickListener);
        cancelView.setOnClickListener(cancelClickListener);
    }

    /**
     * Binds a recommended-shop row: logo, name, total-on-sale text, a purchase badge, a follow
     * button whose state comes from item.isFollowed(), and up to three priced products. The
     * actiontypes are 0 shop, 1 follow, 2 unfollow and 3 product. Following calls the activity
     * directly, while unfollowing goes through its confirmation step.
     */
    private void bindRecommendationItem(RecyclerHolder holder, ShopFollowItem item) {
        RoundImageView logoView = holder.findView(R.id.iv_shop_follow_item_recommendation_thumb);
        TextView attentionView = holder.findView(R.id.tv_shop_follow_item_recommendation_attention);
        TextView titleView = holder.findView(R.id.tv_shop_follow_item_recommendation_title);
        TextView labelView = holder.findView(R.id.tv_shop_follow_item_recommendation_label);
        TextView countView = holder.findView(R.id.tv_shop_follow_item_recommendation_count);
        LinearLayout productLayout = holder.findView(R.id.ll_shop_follow_item_recommendation_product);
        ShopFollowProductView product1View = holder.findView(R.id.pv_shop_follow_item_recommendation_product1);
        ShopFollowProductView product2View = holder.findView(R.id.pv_shop_follow_item_recommendation_product2);
        ShopFollowProductView product3View = holder.findView(R.id.pv_shop_follow_item_recommendation_product3);

        final Api_NodeSUPPLIERSHOP_SupplierShopInfo shopInfo = item.getShopInfo();

        final ExposureTracker biData = BiTracker.create(holder.getItemView(), shopInfo.spm);
        setupBiData(biData);
        BiTracker.get().report(BIType.EXPOSE, biData);

        final View.OnClickListener shopClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                biData.getBizParameter().put("actiontype", "0");
                BiTracker.get().reportClick(biData);
                Navigator.build(shopInfo.shopUrl, new String[0]).navigate(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        ImageLoader.load(logoView, shopInfo.logoUrl);
        // The button's selected state, text and click handler are all chosen here at bind time.
        // After the activity changes the followed flag, the row must be rebound for the button to
        // switch.
        if (item.isFollowed()) {
            attentionView.setSelected(true);
            attentionView.setText("已关注");
            attentionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    biData.getBizParameter().put("actiontype", "2");
                    BiTracker.get().reportClick(biData);
                    activity.showUnfollowConfirm(shopInfo.shopId, holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            attentionView.setSelected(false);
            attentionView.setText("+ 关注");
            attentionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    biData.getBizParameter().put("actiontype", "1");
                    BiTracker.get().reportClick(biData);
                    activity.followShop(shopInfo.shopId, holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        titleView.setText(shopInfo.shopName);
        countView.setText("在售商品" + shopInfo.total + "件");
        // The purchase badge shows only when hasPurchase is true.
        if (shopInfo.hasPurchase) {
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }

        // Each product gets its own listener that captures that product's link. Only the first
        // three non-null products are shown, and the rest are ignored.
        int count = 0;
        if (!CollectionUtils.isEmpty(shopInfo.productList)) {
            for (final Api_NodePRODUCT2_OnlyProductInfo productInfo : shopInfo.productList) {
                if (productInfo == null) {
                    continue;
                }
                View.OnClickListener productClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        biData.getBizParameter().put("actiontype", "3");
                        BiTracker.get().reportClick(biData);
                        Navigator.build(productInfo.linkUrl, new String[0]).navigate(activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };
                count++;
                switch (count) {
                    case 1:
                        product1View.showThumbWithPrice(productInfo.thumbnailUrl, productInfo.price, productInfo.dailyPrice, productClickListener);
                        break;
                    case 2:
                        product2View.showThumbWithPrice(productInfo.thumbnailUrl, productInfo.price, productInfo.dailyPrice, productClickListener);
                        break;
                    case 3:
                        product3View.showThumbWithPrice(productInfo.thumbnailUrl, productInfo.price, productInfo.dailyPrice, productClickListener);
                        break;
                    default:
                        break;
                }
                if (count == 3) {
                    break;
                }
            }
        }
        // This row has no count slot, because the total goes to countView instead. For example,
        // with one product, slot 1 is visible and slots 2 and 3 are INVISIBLE, keeping their
        // space.
        if (count == 0) {
            productLayout.setVisibility(View.GONE);
        } else {
            productLayout.setVisibility(View.VISIBLE);
            switch (count) {
                case 1:
                    product1View.setVisibility(View.VISIBLE);
                    product2View.setVisibility(View.INVISIBLE);
                    product3View.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    product1View.setVisibility(View.VISIBLE);
                    product2View.setVisibility(View.VISIBLE);
                    product3View.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    product1View.setVisibility(View.VISIBLE);
                    product2View.setVisibility(View.VISIBLE);
                    product3View.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        // Taps on the rest of the row open the shop. A product slot has its own listener, so a tap
        // there goes to the product.
        holder.setItemViewOnClickListener(shopClickListener);
    }

}
