/*
 * Shows shops matching a search, each with a logo, optional label, name, optional score, purchase
 * tag and up to three product previews. getItemCount first removes shops without products from the
 * shared list, and binding then reads that filtered list by position. Each bind reports an
 * exposure event. Taps on the row or on a product report a click event and then navigate to the
 * shop or product link. The isAltTracking flag chooses which of two event id pairs these events
 * use.
 */
package com.dorsavex.modules.search.adapter.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT2_OnlyProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_shopGradeInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopInfo;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.widgets.SerarchShopProductView;
import com.milania.common.base.BaseActivity;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.RoundImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import java.util.List;

public class SearchResultShopAdapter extends DelegateAdapter.Adapter<SearchResultShopAdapter.ShopViewHolder> {
    /**
     * Kept by reference and pruned in place by getItemCount, so the caller's list also loses shops
     * whose product list is empty.
     */
    private List<Api_NodeSEARCH_SearchShopInfoEntity> shops;
    private String searchQuery;
    private String rule = "";
    /**
     * When set, both exposure and click events use the alternate event id.
     */
    private boolean isAltTracking;

    public SearchResultShopAdapter(BaseActivity activity, List<Api_NodeSEARCH_SearchShopInfoEntity> shops, String searchQuery, boolean isAltTracking) {
        this.shops = shops;
        this.searchQuery = searchQuery;
        this.isAltTracking = isAltTracking;
    }

    @Override
    public int getItemCount() {
        // 过滤掉商品信息为空的店铺
        for (int i = shops.size() - 1; i >= 0; i--) {
            // Walking from the end means remove(i) only shifts entries that were already checked.
            // Example: [A empty, B, C empty] gives i=2 drops C, i=1 keeps B, i=0 drops A, leaving
            // one row. The pruning runs each time the count is queried.
            if (StringUtils.isEmpty(shops.get(i).info.productList)) {
                shops.remove(i);
            }
        }
        return shops.size();
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, int position) {
        // Positions index the list as it was filtered by the last getItemCount call.
        holder.bindShop(shops.get(position), position);
    }

    /**
     * An inner class, so the tracking helpers can read searchQuery and isAltTracking from the
     * adapter.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        RoundImageView thumbView;
        TextView labelView;
        TextView shopTitleView;
        TextView purchaseTagView;
        TextView scoreView;
        LinearLayout productContainer;
        SerarchShopProductView productView1;
        SerarchShopProductView productView2;
        SerarchShopProductView productView3;

        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.iv_shop_follow_item_recommendation_thumb);
            TextView shopAttentionView = itemView.findViewById(R.id.tv_shop_follow_item_recommendation_attention);
            labelView = itemView.findViewById(R.id.tv_shop_search_item_label);
            shopTitleView = itemView.findViewById(R.id.tv_shop_follow_item_recommendation_title);
            purchaseTagView = itemView.findViewById(R.id.tv_shop_follow_item_recommendation_label);
            scoreView = itemView.findViewById(R.id.tv_shop_follow_item_recommendation_score);
            productContainer = itemView.findViewById(R.id.ll_shop_follow_item_recommendation_product);
            productView1 = itemView.findViewById(R.id.pv_shop_follow_item_recommendation_product1);
            productView2 = itemView.findViewById(R.id.pv_shop_follow_item_recommendation_product2);
            productView3 = itemView.findViewById(R.id.pv_shop_follow_item_recommendation_product3);
        }

        /**
         * All fields are sent as strings; position is the adapter position passed down from
         * onBindViewHolder.
         */
        private void trackExposure(View view, long shopId, String shopTitle, int position, String extrapayload) {
            SAStat.trackExposure(view, isAltTracking?
                            "e_69202012111812"
                            :
                            "e_69202012111810"
                    , SAStat.EventMore.build()
                    .putKv("query", searchQuery)
                    .putKv("poi_id", String.valueOf(shopId))
                    .putKv("poi_name", shopTitle)
                    .putKv("extrapayload", extrapayload)
                    .putKv("position", String.valueOf(position)));
        }

        private void bindShop(Api_NodeSEARCH_SearchShopInfoEntity shop, int position) {
            // Exposure tracking is requested on each bind, with the row's adapter position.
            trackExposure(itemView, shop.id, shop.info.shopName, position ,shop.extrapayload);
            Api_NodeSUPPLIERSHOP_SupplierShopInfo info = shop.info;
            ImageLoader.loadLogo(thumbView, info.logoUrl);

            // The label row is removed with GONE when shopInfoLabelName is empty; the product
            // slots below use INVISIBLE instead.
            if (!TextUtils.isEmpty(info.shopInfoLabelName)) {
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(info.shopInfoLabelName);
            } else {
                labelView.setVisibility(View.GONE);
            }

            shopTitleView.setText(info.shopName);
            Api_NodePRODUCT_shopGradeInfo shopScore = info.shopScore;
            // The score needs both a non-null shopScore and showDsr; the value shown comes from
            // shopScore.supplierScore.score.
            if (shopScore != null && shopScore.showDsr) {
                scoreView.setVisibility(View.VISIBLE);
                scoreView.setText("综合评分 " + info.shopScore.supplierScore.score);
            } else {
                scoreView.setVisibility(View.GONE);
            }
            if (info.hasPurchase) {
                purchaseTagView.setVisibility(View.VISIBLE);
            } else {
                purchaseTagView.setVisibility(View.GONE);
            }
            // There are three fixed slots: slot i shows product i when it exists and is INVISIBLE
            // otherwise, so the empty slots keep their width. For example, two products fill slots
            // 0 and 1 and hide slot 2, and any product past the third is not shown.
            if (!StringUtils.isEmpty(info.productList)) {
                productContainer.setVisibility(View.VISIBLE);
                SerarchShopProductView[] productViews = new SerarchShopProductView[]{productView1, productView2, productView3};
                for (int i = 0; i < 3; i++) {
                    if (i < info.productList.size()) {
                        Api_NodePRODUCT2_OnlyProductInfo product = info.productList.get(i);
                        // A product tap reports the same shop click event as a row tap, then opens
                        // the product's linkUrl.
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                trackClick(v, shop.id, shop.info.shopName, position, shop.extrapayload);
                                Navigator.build(product.linkUrl, new String[0]).navigate(v.getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        };
                        productViews[i].setVisibility(View.VISIBLE);
                        productViews[i].bindProduct(product.thumbnailUrl, product.price, product.dailyPrice, clickListener);
                    } else {
                        productViews[i].setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                productContainer.setVisibility(View.GONE);
            }

            // A row tap opens the shop's shopUrl. The listener is replaced on each bind and
            // captures this shop and position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    trackClick(v, shop.id, shop.info.shopName, position, shop.extrapayload);
                    Navigator.build(info.shopUrl, new String[0]).navigate(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Mirrors trackExposure but with the click event ids, so exposure and click records carry
         * the same keys.
         */
        private void trackClick(View view, long shopId, String shopTitle, int position, String extrapayload) {
            SAStat.trackClick(view, isAltTracking?
                            "e_69202012111813"
                            :
                            "e_69202012111811"
                    , SAStat.EventMore.build()
                            .putKv("query", searchQuery)
                            .putKv("poi_id", String.valueOf(shopId))
                            .putKv("poi_name", shopTitle)
                            .putKv("extrapayload", extrapayload)
                            .putKv("position", String.valueOf(position))
            );
        }
    }
}
