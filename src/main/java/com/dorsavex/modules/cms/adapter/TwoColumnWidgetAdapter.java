/*
 * Binds one two-column CMS card in a RecyclerView. The left half cycles a flash sale through
 * product images in a ViewFlipper, and the right half shows a crowdfunding card with a progress
 * bar and a people count. The constructor stores the single item in the inherited itemDataList,
 * and bindItem later fills views that the holder looked up once. Each flipper page carries its
 * data object as its tag. When a page's in-animation ends, the listener reads that tag and rebinds
 * the brand and price text, which keeps the text in step with the image. Clicks on either half
 * report exposure through CMSAdapter, navigate to a link, and then notify the analytics click
 * tracker.
 */
package com.dorsavex.modules.cms.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.bean.TwoColumnItem;
import com.milania.bi.BiTracker;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.yitbridge.YitBridgeTrojan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TwoColumnWidgetAdapter extends CMSAdapter<TwoColumnWidgetAdapter.TwoColumnViewHolder> {

    /**
     * Adds the given item as the adapter's only data entry, so position indexes into a one-element
     * list.
     */
    public TwoColumnWidgetAdapter(TwoColumnItem item) {
        itemDataList.add(item);
    }

    @Override
    public void onBindViewHolder(@NonNull TwoColumnViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast relies on itemDataList holding only TwoColumnItem entries, which is all this
        // constructor adds.
        TwoColumnItem item = (TwoColumnItem) itemDataList.get(position);
        holder.bindItem(item);
    }

    @NonNull
    @Override
    public TwoColumnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // With a null root, the layout_ attributes on the layout's root view are not resolved
        // against the parent RecyclerView.
        View view = layoutInflater.inflate(R.layout.yit_cms_suite_two_column_widget_parent_layout, null);
        return new TwoColumnViewHolder(view);
    }

    static class TwoColumnViewHolder extends RecyclerView.ViewHolder {

        /**
         * Side length in pixels of each square product image. It is converted from 75dp once, when
         * the holder class is initialised.
         */
        static final int itemWidth = DensityUtils.dp2px(75.0f);

        /**
         * One animation instance is shared by the brand name fade and the price fade, so starting
         * it on one view restarts the same object.
         */
        private Animation fadeInAnimation;

        View leftItem;

        TextView flashTitleView;
        ScaleImageView flashTitleImage;
        ScaleImageView brandLogo;
        TextView brandName;
        TagView productTagView;
        AppCompatTextView priceView;
        ViewFlipper flashViewFlipper;

        View rightItem;

        TextView crowdTitleView;
        ScaleImageView crowdTitleImage;
        ProgressBar crowdProgress;
        TextView crowdPeopleCountView;
        ScaleImageView crowdThumbImage;

        TwoColumnViewHolder(@NonNull View itemView) {
            super(itemView);
            fadeInAnimation = AnimationUtils.loadAnimation(YitBridgeTrojan.getApplicationContext(), R.anim.common_fade_in);

            leftItem = itemView.findViewById(R.id.item_two_column_left);

            flashTitleView = itemView.findViewById(R.id.tv_flash_title);
            flashTitleImage = itemView.findViewById(R.id.iv_flash_title);

            brandLogo = itemView.findViewById(R.id.iv_brand_logo);
            brandName = itemView.findViewById(R.id.tv_brand_name);
            productTagView = itemView.findViewById(R.id.tag_product_triple_item_product_tag);
            priceView = itemView.findViewById(R.id.tv_price_view);

            flashViewFlipper = itemView.findViewById(R.id.flash_sale_view_flipper);

            rightItem = itemView.findViewById(R.id.item_two_column_right);
            crowdTitleView = itemView.findViewById(R.id.tv_crowd_title);
            crowdTitleImage = itemView.findViewById(R.id.iv_crowd_title);
            crowdProgress = itemView.findViewById(R.id.tp_crowd_funding_progress);
            crowdPeopleCountView = itemView.findViewById(R.id.tv_crowd_funding_people_count);
            crowdThumbImage = itemView.findViewById(R.id.iv_crowd_funding_thumb);
        }

        /**
         * Fills the flash sale half and the crowdfunding half independently. A half whose data is
         * null keeps whatever text, images and click listener a previous bind left on it.
         */
        void bindItem(TwoColumnItem item) {
            // Holders are recycled, so old pages must be removed first. Otherwise the new item's
            // pages would be appended after those of the earlier item.
            flashViewFlipper.removeAllViews();
            if (item.flashSale != null) {
                // A valid image URL wins over the text title, and exactly one of the two title
                // views ends up visible.
                if (URLUtil.isValidUrl(item.flashSale.imgUrl)) {
                    flashTitleImage.loadImage(item.flashSale.imgUrl);
                    flashTitleImage.setVisibility(View.VISIBLE);
                    flashTitleView.setVisibility(View.GONE);
                } else {
                    flashTitleView.setText(item.flashSale.title);
                    flashTitleView.setVisibility(View.VISIBLE);
                    flashTitleImage.setVisibility(View.GONE);
                }

                List<Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts> brandInfoList = item.flashSale.brandInfoWithProductsList;
                // Both branches read brandInfoList.get(0) and the first product of that brand. The
                // list and each used product list must therefore be non-empty.
                if (brandInfoList.size() > 1) {
                    // Several brands: one flipper page per brand, showing its first product
                    bindBrand(brandInfoList.get(0));
                    for (Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts brandInfoWithProducts : brandInfoList) {
                        ScaleImageView productImage = createProductImage(brandInfoWithProducts.productList.get(0), brandName.getContext());
                        // Brand-typed tags mark multi-brand mode for the flip listener and the
                        // click handler.
                        productImage.setTag(brandInfoWithProducts);
                        flashViewFlipper.addView(productImage);
                    }

                    // The initial text matches the first page, because pages are added in list
                    // order.
                    bindProduct(brandInfoList.get(0).productList.get(0));
                } else {
                    // Single brand: one flipper page per product
                    BiTracker.setSpm(leftItem, brandInfoList.get(0)._vid);

                    bindBrand(brandInfoList.get(0));
                    List<Api_NodeCMS_Product> productList = brandInfoList.get(0).productList;
                    for (Api_NodeCMS_Product product : productList) {
                        ScaleImageView productImage = createProductImage(product, brandName.getContext());
                        // Product-typed tags tell the flip listener that only the price and tag
                        // need rebinding.
                        productImage.setTag(product);
                        flashViewFlipper.addView(productImage);
                    }

                    bindProduct(productList.get(0));
                }

                // This needs the flipper to have an in-animation. setAnimationListener replaces
                // the Animation's one listener, so rebinding does not stack listeners.
                flashViewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        View currentView = flashViewFlipper.getCurrentView();
                        // A page without a tag, or no current page at all, leaves the text as it
                        // is.
                        if (currentView == null || currentView.getTag() == null) {
                            return;
                        }

                        Object tag = currentView.getTag();
                        if (tag instanceof Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts) {
                            Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts items = (Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts) tag;

                            BiTracker.setSpm(currentView, items._vid);

                            // A brand page shows that brand's logo and name together with the
                            // price of its first product, the same product its image shows.
                            bindBrand(items);
                            bindProduct(items.productList.get(0));
                        } else if (tag instanceof Api_NodeCMS_Product) {
                            Api_NodeCMS_Product items = (Api_NodeCMS_Product) tag;

                            BiTracker.setSpm(currentView, items._vid);

                            // In single-brand mode the brand stays fixed, so only the price and
                            // tag change with each product page.
                            bindProduct(items);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // With auto start set, the flipper begins flipping when it is attached to a
                // window.
                flashViewFlipper.setAutoStart(true);

                leftItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The visible page's tag picks the target. A brand page opens that brand's
                        // link, while a product page falls back to the single brand's link.
                        Object tag = flashViewFlipper.getCurrentView().getTag();
                        if (tag instanceof Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts) {
                            Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts brandInfoWithProducts = (Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts) tag;
                            CMSAdapter.reportExposure(v, brandInfoWithProducts._vid, 0, brandInfoWithProducts.h5link);
                            Navigator.navigate(v.getContext(), brandInfoWithProducts.h5link);
                        } else {
                            Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts brandInfoWithProducts = brandInfoList.get(0);
                            CMSAdapter.reportExposure(v, brandInfoWithProducts._vid, 0, brandInfoWithProducts.h5link);
                            Navigator.navigate(v.getContext(), brandInfoWithProducts.h5link);
                        }

                        // The click is tracked after the exposure report and the navigation have
                        // run.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            if (item.crowdFunding != null) {
                String titleImgUrl = item.crowdFunding.getTitleImgUrl();
                // The same image-or-text title rule as the flash sale half, so only one crowd
                // title view is visible.
                if (URLUtil.isValidUrl(titleImgUrl)) {
                    crowdTitleImage.loadImage(titleImgUrl);
                    crowdTitleImage.setVisibility(View.VISIBLE);
                    crowdTitleView.setVisibility(View.GONE);
                } else {
                    crowdTitleView.setText(item.crowdFunding.getTitle());
                    crowdTitleView.setVisibility(View.VISIBLE);
                    crowdTitleImage.setVisibility(View.GONE);
                }
                crowdProgress.setProgress(item.crowdFunding.getProgress());
                crowdThumbImage.loadImage(item.crowdFunding.getImageUrl());

                // A count of 0 has its own string. Counts below 100000 are shown in full. For
                // larger counts, 123456 has a remainder of 3456 against 10000, which is at least
                // 1000, so it shows "12.3万". 120500 has a remainder of 500, so integer division
                // gives "12万". 129999 gives "12.9万".
                int count = item.crowdFunding.getCount();
                if (count == 0) {
                    // The strings pass through Html.fromHtml, so the resources may carry markup
                    // that is rendered as styled text.
                    crowdPeopleCountView.setText(Html.fromHtml(crowdPeopleCountView.getContext().getString(R.string.yit_cms_text_two_column_widget_crowd_people_count_1)));
                } else if (count < 100000) {
                    crowdPeopleCountView.setText(Html.fromHtml(crowdPeopleCountView.getContext().getString(R.string.yit_cms_text_two_column_widget_crowd_people_count_2, String.valueOf(count))));
                } else {
                    // Large counts are shown in units of ten thousand
                    String countStr = count % 10000 >= 1000 ? String.format(Locale.getDefault(), "%.1f", (count / 1000) / 10f) : String.valueOf(count / 10000);
                    crowdPeopleCountView.setText(Html.fromHtml(crowdPeopleCountView.getContext().getString(R.string.yit_cms_text_two_column_widget_crowd_people_count_2, countStr + "万")));
                }

                // The click handler reads item.crowdFunding at click time through the captured
                // item, using the same spm set here.
                BiTracker.setSpm(rightItem, item.crowdFunding.getSpm());
                rightItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        CMSAdapter.reportExposure(v, item.crowdFunding.getSpm(), 0, item.crowdFunding.getDetailLink());
                        Navigator.navigate(v.getContext(), item.crowdFunding.getDetailLink());

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        /**
         * Loads the brand logo and fades in the new brand name. It runs on first bind and on every
         * brand page flip.
         */
        private void bindBrand(Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts brandInfoWithProducts) {
            brandLogo.loadImage(brandInfoWithProducts.brandImg);

            // Starting the fade before setText makes the animation play over the new name.
            brandName.startAnimation(fadeInAnimation);
            brandName.setText(brandInfoWithProducts.brandName);
        }

        @SuppressLint("SetTextI18n")
        private void bindProduct(Api_NodeCMS_Product product) {
            // Converts the node product price into the stock price type that PriceCalculator
            // accepts by serialising it and deserialising the result.
            ProductPriceInfo productPriceInfo = PriceCalculator.getInstance().calculate(Api_PRODUCT_StockPrice3.deserialize(product.price.serialize()));
            // When there is no price, priceView shows the "￥--" placeholder.
            if (productPriceInfo.price != null) {
                String priceTextShow = productPriceInfo.price.text;
                // An example: "¥199" loses its leading half-width ¥ and becomes "￥199" with the
                // full-width sign. A text of just "¥" empties out and falls to the placeholder
                // below.
                if (TextUtils.isEmpty(priceTextShow)) {
                    priceView.setText("￥--");
                } else {
                    if (priceTextShow.startsWith("¥")) {
                        priceTextShow = priceTextShow.substring(1);
                    }
                    if (TextUtils.isEmpty(priceTextShow)) {
                        priceView.setText("￥--");
                    } else {
                        // The fade runs only when a real price is shown, not for the placeholder.
                        priceView.startAnimation(fadeInAnimation);
                        priceTextShow = "￥" + priceTextShow;
                        SpannableString spannableString = new SpannableString(priceTextShow);
                        // Shrinks only index 0, the currency sign, to 8dp, because the second
                        // argument makes the size density-independent.
                        spannableString.setSpan(new AbsoluteSizeSpan(8, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        priceView.setText(spannableString);
                    }
                }
            } else {
                priceView.setText("￥--");
            }

            // hideTag overrides any tags the price calculation produced.
            if (product.hideTag) {
                productTagView.setVisibility(View.GONE);
            } else {
                // At most the first calculated tag is shown, and an empty list is passed when
                // there are none. The second argument is the inverse of the price info's disabled
                // flag.
                List tagList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(productPriceInfo.tags)) {
                    tagList.add(productPriceInfo.tags.get(0));
                }

                productTagView.setTags(tagList, !productPriceInfo.disabled);
                productTagView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Builds one fixed-size, centre-cropped page for the flipper. A null product is accepted
         * and loads an empty string instead of an image URL.
         */
        private ScaleImageView createProductImage(@Nullable Api_NodeCMS_Product product, Context context) {
            ScaleImageView productImage = new ScaleImageView(context);
            productImage.setScale(1);
            productImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            productImage.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            productImage.loadImage(product == null ? "" : product.imgUrl);

            return productImage;
        }
    }
}
