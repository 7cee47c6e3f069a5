/*
 * Binds CMS Group280Item rows to one of two holder layouts: view type 411 gets
 * HorizontalViewHolder, and every other type gets VerticalViewHolder. GroupViewHolder.bind fills
 * up to two product slots, each through bindProduct, which loads the image, sets the click, and
 * shows a computed price and an unavailable masker. VerticalViewHolder adds a third product slot
 * and a cover image scaled to the image's aspect ratio. HorizontalViewHolder adds the same cover
 * without setting a scale. Each bind first hides its slots and clears their spm, so a recycled
 * holder shows no products or tracking ids from an earlier row.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BaseImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ClusterSubject_Product;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.bean.Group280Item;
import com.milania.bi.BiManager;
import com.milania.common.image.ImageLoader;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.utils.ListUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * 类说明 - 图文组合
 */
public class YitGroup280Adapter extends CMSAdapter<YitGroup280Adapter.GroupViewHolder> {

    /**
     * onBindViewHolder casts every itemDataList entry to Group280Item, so the list must hold only
     * that type or binding throws ClassCastException.
     */
    public YitGroup280Adapter(List<Group280Item> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Group280Item item = (Group280Item) itemDataList.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 411 使用横向布局，其余使用纵向布局
        if (viewType == 411) {
            return new HorizontalViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yit_cms_suite_group280_layout_horizontal, null));
        } else {
            return new VerticalViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yit_cms_suite_group280_layout_vertical, null));
        }
    }

    /**
     * Holds the views both layouts share and looks each one up once in the constructor.
     * findViewById gives null for an id the inflated layout lacks, and bindProduct checks each
     * view argument for null before using it.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {

        LinearLayout proContainer;
        YitRelativeLayout coverLayout;
        ScaleImageView coverImage;
        YitLinearLayout pro1Layout;
        TextView pro1Desc;
        ScaleImageView pro1Image;
        YitPriceView pro1Price;
        TextView pro1Masker;
        YitLinearLayout pro2Layout;
        TextView pro2Desc;
        ScaleImageView pro2Image;
        YitPriceView pro2Price;
        TextView pro2Masker;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            proContainer = itemView.findViewById(R.id.ll_cms_group_pro_b);
            coverLayout = itemView.findViewById(R.id.cms_group_cover_layout);
            coverImage = itemView.findViewById(R.id.iv_cms_group_image);

            pro1Layout = itemView.findViewById(R.id.cms_group_pro1_layout);
            pro1Desc = itemView.findViewById(R.id.cms_group_pro1_desc);
            pro1Image = itemView.findViewById(R.id.iv_cms_group_pro1);
            pro1Price = itemView.findViewById(R.id.pro1_price);
            pro1Masker = itemView.findViewById(R.id.iv_cms_group_pro1_masker);

            pro2Layout = itemView.findViewById(R.id.cms_group_pro2_layout);
            pro2Desc = itemView.findViewById(R.id.cms_group_pro2_desc);
            pro2Image = itemView.findViewById(R.id.iv_cms_group_pro2);
            pro2Price = itemView.findViewById(R.id.pro2_price);
            pro2Masker = itemView.findViewById(R.id.iv_cms_group_pro2_masker);
        }

        void bind(Group280Item item) {
            SimplifySpanBuild simplifyStringBuilder = new SimplifySpanBuild();
            if (item.getEntity().getProductCount() > 0 && item.getEntity().getPostCount() > 0) {
                simplifyStringBuilder.append(new SpecialTextUnit("" + item.getEntity().getProductCount()));
                simplifyStringBuilder.append("个商品，");
                simplifyStringBuilder.append(new SpecialTextUnit("" + item.getEntity().getPostCount()));
                simplifyStringBuilder.append("篇文章");
            } else if (item.getEntity().getProductCount() > 0) {
                simplifyStringBuilder.append(new SpecialTextUnit("" + item.getEntity().getProductCount()));
                simplifyStringBuilder.append("个商品");
            } else if (item.getEntity().getPostCount() > 0) {
                simplifyStringBuilder.append(new SpecialTextUnit("" + item.getEntity().getPostCount()));
                simplifyStringBuilder.append("篇文章");
            }
            //商品
            proContainer.setVisibility(View.GONE);
            pro1Layout.setVisibility(View.INVISIBLE);
            pro2Layout.setVisibility(View.INVISIBLE);
            List<Api_NodeCMS_ClusterSubject_Product> productList = item.getEntity().getProductList();
            if (ListUtils.isNotEmpty(productList)) {
                proContainer.setVisibility(View.VISIBLE);
                //商品1
                pro1Layout.setVisibility(View.VISIBLE);
                // Each product slot's spm is its product's _vid, and the same id is tracked on
                // click inside bindProduct.
                pro1Layout.getBiview().setSpm(productList.get(0)._vid);
                bindProduct(pro1Layout, pro1Image, pro1Price, pro1Desc, pro1Masker, productList.get(0));

                //商品2
                if (productList.size() > 1) {
                    pro2Layout.setVisibility(View.VISIBLE);
                    pro2Layout.getBiview().setSpm(productList.get(1)._vid);
                    bindProduct(pro2Layout, pro2Image, pro2Price, pro2Desc, pro2Masker, productList.get(1));
                } else {
                    pro2Layout.getBiview().setSpm("");
                }
            } else {
                pro1Layout.getBiview().setSpm("");
                pro2Layout.getBiview().setSpm("");
            }
        }


        /**
         * Returns at once for a null product. masker may be null, as it is for the vertical
         * layout's third slot.
         */
        void bindProduct(YitLinearLayout layout, ScaleImageView imageView, YitPriceView priceView, TextView desc, TextView masker, Api_NodeCMS_ClusterSubject_Product item) {
            if (item == null) {
                return;
            }
            if (imageView != null) {
                // A scale of 1.0 gives a square product image.
                imageView.setScale(1.0f);
                ImageLoader.loadWithPlaceholder(imageView, item.imageInfo.url, R.drawable.ic_loading_default);
            }
            if (layout != null) {
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        BiManager.get().trackClick(v, item._vid);
                        Navigator.navigate(v.getContext(), item.h5link);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            if (desc != null) {
                desc.setText(item.name);
            }
            if (masker != null) {
                masker.setVisibility(View.GONE);
            }
            // The price starts INVISIBLE and becomes visible only when the product has a price and
            // PriceCalculator returns non-null. A product without a price keeps a blank space.
            if (priceView != null) {
                priceView.setVisibility(View.INVISIBLE);
            }
            if (priceView != null && item.price != null) {
                // Converts the CMS price into the Api_PRODUCT_StockPrice3 type that
                // PriceCalculator takes, by serializing one and deserializing the other.
                Api_PRODUCT_StockPrice3 stockPrice3 = Api_PRODUCT_StockPrice3.deserialize(item.price.serialize());
                ProductPriceInfo priceInfo = PriceCalculator.getInstance().calculate(stockPrice3);
                if (priceInfo != null) {
                    //限制下划线
                    if (this instanceof HorizontalViewHolder) {
                        if (priceInfo.price.text.replace("¥", "").length() > 5) {
                            priceInfo.showOriginalPrice = false;
                        }
                    } else {
                        if (priceInfo.price.text.replace("¥", "").length() > 6) {
                            priceInfo.showOriginalPrice = false;
                        }
                    }
                    priceView.setPriceInfo(priceInfo);
                    priceView.setVisibility(View.VISIBLE);
                    // The masker covers a disabled product with its statusText. A sellable product
                    // hides it again after a recycled bind may have shown it.
                    if (masker != null) {
                        if (priceInfo.disabled) {
                            masker.setText(priceInfo.statusText);
                            masker.setVisibility(View.VISIBLE);
                        } else {
                            masker.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * The vertical layout adds a third product slot and a cover image scaled to the image's aspect
     * ratio.
     */
    static class VerticalViewHolder extends GroupViewHolder {

        ScaleImageView pro3Image;
        YitLinearLayout pro3Layout;
        TextView pro3Desc;
        YitPriceView pro3Price;

        VerticalViewHolder(@NonNull View itemView) {
            super(itemView);
            pro3Layout = itemView.findViewById(R.id.cms_group_pro3_layout);
            pro3Image = itemView.findViewById(R.id.iv_cms_group_pro3);
            pro3Desc = itemView.findViewById(R.id.cms_group_pro3_desc);
            pro3Price = itemView.findViewById(R.id.pro3_price);
        }

        @Override
        void bind(Group280Item item) {
            super.bind(item);
            //商品3
            pro3Layout.setVisibility(View.INVISIBLE);
            List<Api_NodeCMS_ClusterSubject_Product> productList = item.getEntity().getProductList();
            if (productList != null && productList.size() > 2) {
                pro3Layout.setVisibility(View.VISIBLE);
                pro3Layout.getBiview().setSpm(item.getEntity().getProductList().get(2)._vid);
                bindProduct(pro3Layout, pro3Image, pro3Price, pro3Desc, null, item.getEntity().getProductList().get(2));
            } else {
                pro3Layout.getBiview().setSpm("");
            }
            coverLayout.setVisibility(View.GONE);
            Api_NodeCMS_BaseImageInfo imgInfo = item.getEntity().getImageInfo();
            if (imgInfo != null && !TextUtils.isEmpty(imgInfo.url)) {
                coverLayout.setVisibility(View.VISIBLE);
                // 按图片宽高比缩放，缺少尺寸时使用默认比例
                int width = imgInfo.width;
                // Scale is height over width, so a 750×420 image gives 420 / 750 = 0.56. A zero
                // width or height falls back to 0.56 rather than dividing by zero.
                if (width != 0 && imgInfo.height != 0) {
                    coverImage.setScale(imgInfo.height * 1.0f / width);
                } else {
                    coverImage.setScale(0.56f);
                }
                ImageLoader.loadWithPlaceholder(coverImage, item.getEntity().getImageInfo().url, R.drawable.ic_loading_default);
                coverLayout.getBiview().setSpm(item.getEntity().getSpm());
                // The cover's click tracks the entity's spm and opens the entity's detail link,
                // not a product link.
                coverLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        BiManager.get().trackClick(v, item.getEntity().getSpm());
                        Navigator.navigate(v.getContext(), item.getEntity().getDetailLink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                coverLayout.getBiview().setSpm("");
            }
        }
    }

    /**
     * The horizontal layout handles the cover as the vertical one does, but never calls setScale
     * on it.
     */
    static class HorizontalViewHolder extends GroupViewHolder {

        HorizontalViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void bind(Group280Item item) {
            super.bind(item);
            // Hidden first so a row without a cover image shows none, even on a recycled holder.
            coverLayout.setVisibility(View.GONE);
            Api_NodeCMS_BaseImageInfo imgInfo = item.getEntity().getImageInfo();
            if (imgInfo != null && !TextUtils.isEmpty(imgInfo.url)) {
                coverLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadWithPlaceholder(coverImage, item.getEntity().getImageInfo().url, R.drawable.ic_loading_default);
                coverLayout.getBiview().setSpm(item.getEntity().getSpm());
                coverLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        BiManager.get().trackClick(v, item.getEntity().getSpm());
                        Navigator.navigate(v.getContext(), item.getEntity().getDetailLink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else {
                coverLayout.getBiview().setSpm("");
            }
        }
    }

}
