/*
 * Binds CMS group cards, each a CmsItem2, into a RecyclerView using one of two holder types chosen
 * by view type. BaseVH fills the shared parts: the title with a product and article count line,
 * and up to two product slots, each with image, description and price. VerticalLayoutVH adds a
 * third product slot and a cover sized to the image's own ratio, while HorizontalLayoutVH adds
 * only the cover. Each bind first resets the optional parts to hidden, so a recycled holder does
 * not show products or a cover from an earlier card, and then attaches new click listeners that
 * carry the current item.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.CmsProduct;
import com.dorsavex.m.app.client.api.resp.ImageInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem2;
import com.milania.common.image.ImageLoader;
import com.milania.common.price.model.PriceState;
import com.milania.common.price.model.PriceStateFactory;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitPriceView;

import java.util.List;

public class YitGroup280Adapter extends CMSAdapter<YitGroup280Adapter.BaseVH> {

    public YitGroup280Adapter(List<CmsItem2> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);
        // super runs first; the element at this position is then cast to CmsItem2, so this
        // adapter's list must hold only that type.
        holder.bind((CmsItem2) itemDataList.get(position));
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseVH holder = null;
        // 411 is the horizontal group layout type
        if (viewType == 411) {
            holder = new HorizontalLayoutVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_suite_group280_layout_horizontal, null));
        } else {
            // Every view type other than 411 gets the vertical layout, not only a dedicated
            // vertical type.
            holder = new VerticalLayoutVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_suite_group280_layout_vertical, null));
        }

        return holder;
    }

    /**
     * Holds the views both layouts share; each layout file needs every id looked up here, since
     * bind uses most of them without a null check.
     */
    static class BaseVH extends RecyclerView.ViewHolder {
        RelativeLayout titleLayout;
        TextView titleView;
        TextView countInfoView;
        TextView arrowView;


        LinearLayout bottomLayout;
        ViewGroup coverLayout;
        ScaleImageView coverImageView;

        ViewGroup pro1Layout;
        ScaleImageView pro1Image;
        TextView pro1Desc;
        YitPriceView pro1Price;

        ViewGroup pro2Layout;
        ScaleImageView pro2Image;
        TextView pro2Desc;
        YitPriceView pro2Price;

        BaseVH(@NonNull View itemView) {
            super(itemView);

            titleLayout = itemView.findViewById(R.id.ll_cms_group_title_pic);
            titleView = itemView.findViewById(R.id.tv_cms_group_title);
            countInfoView = itemView.findViewById(R.id.tv_cms_group_count_info);
            arrowView = itemView.findViewById(R.id.icon_font_arrow_right);

            bottomLayout = itemView.findViewById(R.id.ll_cms_group_pro_b);
            coverLayout = itemView.findViewById(R.id.cms_group_cover_layout);
            coverImageView = itemView.findViewById(R.id.iv_cms_group_image);

            pro1Layout = itemView.findViewById(R.id.cms_group_pro1_layout);
            pro1Desc = itemView.findViewById(R.id.cms_group_pro1_desc);
            pro1Image = itemView.findViewById(R.id.iv_cms_group_pro1);
            pro1Price = itemView.findViewById(R.id.pro1_price);

            pro2Layout = itemView.findViewById(R.id.cms_group_pro2_layout);
            pro2Desc = itemView.findViewById(R.id.cms_group_pro2_desc);
            pro2Image = itemView.findViewById(R.id.iv_cms_group_pro2);
            pro2Price = itemView.findViewById(R.id.pro2_price);
        }

        void bind(CmsItem2 itemData) {
            titleView.setText(itemData.getEntity().getTitle());
            cn.iwgang.simplifyspan.SimplifySpanBuild builder = new cn.iwgang.simplifyspan.SimplifySpanBuild();
            // With 3 products and 2 articles this builds "3" + "个商品，" + "2" + "篇文章". A single
            // positive count gives only its own part, and neither gives empty text. The numbers
            // are added as SpecialTextUnit, the labels as plain text.
            if (itemData.getEntity().getProductCount() > 0 && itemData.getEntity().getPostCount() > 0) {
                builder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(itemData.getEntity().getProductCount() + ""));
                builder.append("个商品，");

                builder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(itemData.getEntity().getPostCount() + ""));
                builder.append("篇文章");
            } else if (itemData.getEntity().getProductCount() > 0) {
                builder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(itemData.getEntity().getProductCount() + ""));
                builder.append("个商品");
            } else if (itemData.getEntity().getPostCount() > 0) {
                builder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(itemData.getEntity().getPostCount() + ""));
                builder.append("篇文章");
            }

            SpannableStringBuilder countInfoStr = builder.build();
            // Empty text means there are no counts, so the arrow is hidden too. countInfoView is
            // cleared in that case.
            if (countInfoStr.length() == 0) {
                arrowView.setVisibility(View.GONE);
                countInfoView.setText(countInfoStr);
            } else {
                arrowView.setVisibility(View.VISIBLE);
                countInfoView.setText(countInfoStr);
            }

            // A new listener is set on every bind, so the title opens the item bound now and not
            // one from an earlier use of this recycled holder.
            titleLayout.setOnClickListener(new GroupClickListener(this, itemData));

            // Reset before the checks below: the bottom area collapses (GONE), while the two slots
            // keep their space (INVISIBLE) until a product fills them.
            bottomLayout.setVisibility(View.GONE);
            pro1Layout.setVisibility(View.INVISIBLE);
            pro2Layout.setVisibility(View.INVISIBLE);

            List<CmsProduct> productList = itemData.getEntity().getProductList();
            // One product shows only the first slot; two or more also show the second, and
            // products beyond the second are left to subclasses.
            if (CollectionUtils.isNotEmpty(productList)) {
                bottomLayout.setVisibility(View.VISIBLE);

                pro1Layout.setVisibility(View.VISIBLE);
                bindProduct(pro1Image, pro1Price, pro1Desc, productList.get(0));

                if (productList.size() > 1) {
                    pro2Layout.setVisibility(View.VISIBLE);
                    bindProduct(pro2Image, pro2Price, pro2Desc, productList.get(1));
                }
            }
        }

        /**
         * Fills one product slot. A null entity leaves the slot's views as they were, and any of
         * the three views that is null is skipped.
         */
        void bindProduct(final ScaleImageView iconView, YitPriceView priceView, TextView descView, CmsProduct entity) {
            if (entity == null) return;

            if (iconView != null) {
                ImageLoader.loadImage(iconView, entity.thumbnail.url, R.drawable.ic_loading_default);
                iconView.setScale(1f);
                iconView.setOnClickListener(new Group280ProductClickListener(this, entity));
            }

            if (descView != null) {
                descView.setText(entity.title);
            }

            // Without priceInfo, or when the factory returns null, the price view is hidden.
            if (priceView != null) {
                // Hidden first, so a recycled view does not show an older price when this product
                // has none.
                priceView.setVisibility(View.INVISIBLE);
            }
            if (priceView != null && entity.priceInfo != null) {
                PriceState priceState = PriceStateFactory.getInstance().create(entity.priceInfo);
                if (priceState != null) {
                    // narrower limit for the horizontal layout
                    if(this instanceof HorizontalLayoutVH){
                        // Example: "199.00" has 6 characters, so the original price is dropped in
                        // the horizontal layout but kept in the vertical one; "1299.00", with 7
                        // characters, drops it in both.
                        if(priceState.price.text.length() > 5){
                            priceState.showOriginalPrice = false;
                        }
                    }else{
                        if(priceState.price.text.length() > 6){
                            priceState.showOriginalPrice = false;
                        }
                    }

                    priceView.setPriceState(priceState);
                    priceView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Vertical card: adds a third product slot and a cover whose scale follows the image's
     * height-to-width ratio.
     */
    static class VerticalLayoutVH extends BaseVH {

        ViewGroup pro3Layout;
        ScaleImageView pro3Image;
        TextView pro3Desc;
        YitPriceView pro3Price;

        VerticalLayoutVH(@NonNull View itemView) {
            super(itemView);
            pro3Layout = itemView.findViewById(R.id.cms_group_pro3_layout);
            pro3Image = itemView.findViewById(R.id.iv_cms_group_pro3);
            pro3Desc = itemView.findViewById(R.id.cms_group_pro3_desc);
            pro3Price = itemView.findViewById(R.id.pro3_price);
        }

        @Override
        void bind(CmsItem2 itemData) {
            super.bind(itemData);

            // Reset on each bind; the third slot shows only when the list has at least three
            // products.
            pro3Layout.setVisibility(View.INVISIBLE);
            List<CmsProduct> productList = itemData.getEntity().getProductList();
            if (productList != null && productList.size() > 2) {
                pro3Layout.setVisibility(View.VISIBLE);
                bindProduct(pro3Image, pro3Price, pro3Desc, itemData.getEntity().getProductList().get(2));
            }

            // The cover stays hidden unless the image has a non-empty url. When hidden, no new
            // listener is set, and a GONE view receives no clicks.
            coverLayout.setVisibility(View.GONE);
            ImageInfo imageInfo = itemData.getEntity().getImageInfo();
            if (imageInfo != null && !TextUtils.isEmpty(imageInfo.url)) {
                coverLayout.setVisibility(View.VISIBLE);
                // keep the image's aspect ratio, default 0.56 when the size is unknown
                if (imageInfo.width != 0 && imageInfo.height != 0) {
                    // Example: width 750 and height 420 give 420 / 750 = 0.56. The check above
                    // keeps a zero width out of this division.
                    float scale = imageInfo.height * 1.0f / imageInfo.width;
                    coverImageView.setScale(scale);
                } else {
                    coverImageView.setScale(0.56f);
                }

                ImageLoader.loadImage(coverImageView, itemData.getEntity().getImageInfo().url, R.drawable.ic_loading_default);

                coverImageView.setOnClickListener(new VerticalClickListener(this, itemData));
            }
        }
    }

    /**
     * Horizontal card: it has no third product slot, and bind never sets a scale on the cover, so
     * the cover keeps whatever scale its view already has. bindProduct applies the shorter
     * 5-character price limit to this type.
     */
    static class HorizontalLayoutVH extends BaseVH {

        HorizontalLayoutVH(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void bind(CmsItem2 itemData) {
            super.bind(itemData);

            coverLayout.setVisibility(View.GONE);
            ImageInfo imageInfo = itemData.getEntity().getImageInfo();
            if (imageInfo != null && !TextUtils.isEmpty(imageInfo.url)) {
                coverLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(coverImageView, itemData.getEntity().getImageInfo().url, R.drawable.ic_loading_default);

                coverImageView.setOnClickListener(new HorizontalClickListener(this, itemData));
            }
        }
    }

}
