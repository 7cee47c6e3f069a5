/*
 * Binds product entries into a grid whose cell padding depends on whether the position is even or
 * odd. onBindViewHolder sets the padding, fills in the image, title, description and price for
 * real products, and attaches a ThirdLevelCategoryAdapter$2 listener that reads cateId and the
 * bound position. Entries with productId 0 keep their slot but show nothing and take no clicks.
 */
package com.dorsavex.v1.modules.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorsavex.m.app.client.api.resp.ProductInfo;
import com.dorsavex.v1.R;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPrice;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.List;

public class ThirdLevelCategoryAdapter extends RefreshRecyclerAdapter<ProductInfo> {
    private int screenWidth;
    /**
     * Package-private so the click listener can read it for tracking and for the spm code.
     */
    int cateId;

    public ThirdLevelCategoryAdapter(Context context, int cateId, List<ProductInfo> list) {
        super(context, list);
        this.cateId = cateId;
        screenWidth = DensityUtils.getDisplayWidth();
    }

    @Override
    public View createItemView(ViewGroup parent, int position) {
        // Inflated with no parent, so the root's layout params come from the RecyclerView rather
        // than from the item layout; every position uses this one layout, matching view type 0.
        return LayoutInflater.from(getContext()).inflate(R.layout.item_third_level_category_tabitem, null, false);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, final int position, boolean value) {
        final ProductInfo productEntity = itemData.get(position);

        //分类页商品border
        LinearLayout llParent= (LinearLayout) viewHolder.getView(R.id.llContent);
        int borderMarginTop =DensityUtils.dp2px(getContext(),3.5f);
        // For example, if 3.5dp is 7px, position 0 gets padding left 14, top 14, right 7, and
        // position 3 gets left 7, top 0, right 14; only positions 0 and 1 get top padding.
        int marginTop = (position == 0 || position == 1) ? 2 * borderMarginTop : 0;
        if (position%2 == 0){
            llParent.setPadding(2*borderMarginTop,marginTop,borderMarginTop,0);
        }else {
            llParent.setPadding(borderMarginTop,marginTop,2*borderMarginTop,0);
        }

        // Id 0 marks an empty slot: INVISIBLE keeps its space, and the listener is cleared because
        // a recycled holder may still hold one from an earlier bind.
        if (productEntity.productId == 0) {
            viewHolder.setVisibility(R.id.llHideVisible, View.INVISIBLE);
            viewHolder.getItemView().setOnClickListener(null);
        } else {
            viewHolder.setVisibility(R.id.llHideVisible, View.VISIBLE);
            viewHolder.setImageUrl(R.id.iv_suite_product_double_item_thumb, ImageUrlUtils.getThumbUrl(productEntity.thumbUrl, 0.5f));
            viewHolder.setText(R.id.tv_suite_product_double_item_title, productEntity.title);
            viewHolder.setText(R.id.tv_suite_product_double_item_desc, joinDesc(productEntity.desc, productEntity.spec));
            // The holder is captured so the price callback, which runs once the price has loaded,
            // sets tags on this holder's tag view.
            final RecyclerHolder holder = viewHolder;
            ((YitPrice) viewHolder.getView(R.id.price_suite_product_double_item_price)).loadPrice(productEntity.productId, new YitPrice.PriceCallback() {
                @Override
                public void onPriceLoaded(@NonNull PriceModel priceModel) {
                    ((TagView) holder.getView(R.id.tagView)).setTags(priceModel.tags, true);
                }
            });
            viewHolder.getItemView().setOnClickListener(new ThirdLevelCategoryAdapter$2(this, position, productEntity));
        }
    }

    /**
     * Joins with a full-width comma, so desc "A" and spec "B" give "A，B"; an empty desc returns
     * spec as it is, even when spec is empty too.
     */
    private String joinDesc(String desc, String spec){
        if(ListUtils.isEmpty(desc)){
            return spec;
        }else if(ListUtils.isEmpty(spec)){
            return desc;
        }else{
            return desc + "，" + spec;
        }
    }

}
