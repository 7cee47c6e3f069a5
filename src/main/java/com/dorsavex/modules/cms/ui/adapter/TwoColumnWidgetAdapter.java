/*
 * Renders one CMS widget as a two-column card. The left column's ViewFlipper cycles either through
 * several flash items or through one item's products, and the right column shows crowdfunding
 * progress and a backer count. The adapter holds a single CmsWidgetItem. On each bind, the holder
 * rebuilds the flipper's children and uses an in-animation listener to keep the brand, price and
 * tag views in step with the child being shown. Taps go to FlashItemClickListener and
 * CrowdClickListener. Prices and tags come from PriceStateProvider, keyed by product id.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.dorsavex.m.app.client.api.resp.FlashSaleItem;
import com.dorsavex.m.app.client.api.resp.ProductItem2;
import com.dorsavex.m.app.client.api.resp.TwoColumnData;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.widget.model.CmsWidgetItem;
import com.milania.bi.BiHelper;
import com.milania.common.data.price.PriceInfo;
import com.milania.common.data.price.PriceState;
import com.milania.common.data.price.PriceStateProvider;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.milania.yitbridge.YitBridgeTrojan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TwoColumnWidgetAdapter extends CMSAdapter<TwoColumnWidgetAdapter.TwoColumnViewHolder> {

    public TwoColumnWidgetAdapter(CmsWidgetItem item) {
        // Seeds itemDataList with the one widget item; onBindViewHolder casts each entry back to
        // CmsWidgetItem.
        itemDataList.add(item);
    }

    @Override
    public void onBindViewHolder(@NonNull TwoColumnViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.bind((CmsWidgetItem) itemDataList.get(position));
    }

    @NonNull
    @Override
    public TwoColumnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout_ attributes on the XML root are not resolved
        // against the RecyclerView.
        View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_suite_two_column_widget_parent_layout, null);
        return new TwoColumnViewHolder(child);
    }

    /**
     * Caches every view of both columns once per inflated layout; bind may run many times on the
     * same holder as it is recycled.
     */
    static class TwoColumnViewHolder extends RecyclerView.ViewHolder {
        View leftItemView;
        TextView flashTitleView;
        ScaleImageView flashTitleImage;

        ScaleImageView brandLogo;
        TextView brandNameView;
        TagView productTagView;
        AppCompatTextView priceView;
        ViewFlipper flashSaleFlipper;

        View rightItemView;
        TextView crowdTitleView;
        ScaleImageView crowdTitleImage;
        ProgressBar crowdProgressBar;
        TextView crowdPeopleCountView;
        ScaleImageView crowdThumbImage;

        /**
         * One Animation instance per holder, restarted on the brand name and price views at each
         * update.
         */
        private Animation fadeInAnimation;

        /**
         * Side length in pixels of each square flipper image, computed once from 75dp for all
         * holders.
         */
        static final int imageSize = ScreenUtils.dp2px(75f);

        TwoColumnViewHolder(@NonNull View itemView) {
            super(itemView);
            leftItemView = itemView.findViewById(R.id.item_two_column_left);
            flashTitleView = itemView.findViewById(R.id.tv_flash_title);
            flashTitleImage = itemView.findViewById(R.id.iv_flash_title);
            brandLogo = itemView.findViewById(R.id.iv_brand_logo);
            brandNameView = itemView.findViewById(R.id.tv_brand_name);
            productTagView = itemView.findViewById(R.id.tag_product_triple_item_product_tag);
            priceView = itemView.findViewById(R.id.tv_price_view);
            flashSaleFlipper = itemView.findViewById(R.id.flash_sale_view_flipper);

            rightItemView = itemView.findViewById(R.id.item_two_column_right);

            crowdTitleView = itemView.findViewById(R.id.tv_crowd_title);
            crowdTitleImage = itemView.findViewById(R.id.iv_crowd_title);
            crowdProgressBar = itemView.findViewById(R.id.tp_crowd_funding_progress);
            crowdPeopleCountView = itemView.findViewById(R.id.tv_crowd_funding_people_count);
            crowdThumbImage = itemView.findViewById(R.id.iv_crowd_funding_thumb);

            fadeInAnimation = AnimationUtils.loadAnimation(YitBridgeTrojan.getApplicationContext(), R.anim.common_fade_in);
        }

        void bind(CmsWidgetItem item) {
            // Recycled holders keep the old children; without this clear, every rebind would
            // append another set of images to the flipper.
            flashSaleFlipper.removeAllViews();

            TwoColumnData twoColumnData = item.twoColumnData;
            if (twoColumnData != null) {
                // A null, empty or malformed URL fails isValidUrl, so the text title is shown
                // instead of the image.
                if (URLUtil.isValidUrl(twoColumnData.imageUrl)) {
                    flashTitleImage.loadImage(twoColumnData.imageUrl);
                    flashTitleImage.setVisibility(View.VISIBLE);
                    flashTitleView.setVisibility(View.GONE);
                } else {
                    flashTitleView.setText(twoColumnData.title);
                    flashTitleView.setVisibility(View.VISIBLE);
                    flashTitleImage.setVisibility(View.GONE);
                }

                final List<FlashSaleItem> items = twoColumnData.flashItems;
                // Several flash items flip one by one; a single item flips through its products.
                if (items.size() > 1) {
                    bindFlashItem(items.get(0));
                    for (FlashSaleItem item1 : items) {
                        ImageView scaleImageView = createItemImage(item1.products.get(0), brandNameView.getContext());
                        // FlashSaleItem tags let the animation listener and FlashItemClickListener
                        // tell which flash item is on screen.
                        scaleImageView.setTag(item1);
                        flashSaleFlipper.addView(scaleImageView);
                    }
                    // Shows the first item's first product before any flip happens, since the
                    // animation listener only fires after a flip.
                    bindProductItem(items.get(0).products.get(0));
                } else {
                    // In the single-item case the spm is set once on the whole left column; in the
                    // multi-item case it is set per shown child after each flip.
                    BiHelper.setSpm(leftItemView, items.get(0).spm);
                    bindFlashItem(items.get(0));
                    List<ProductItem2> products = items.get(0).products;
                    for (ProductItem2 product : products) {
                        ImageView scaleImageView = createItemImage(product, brandNameView.getContext());
                        // ProductItem2 tags make the animation listener update only the price and
                        // tag, so the brand stays that of the single flash item.
                        scaleImageView.setTag(product);
                        flashSaleFlipper.addView(scaleImageView);
                    }
                    bindProductItem(products.get(0));
                }
                // Fires when each flip's in-animation ends, so the text views change once the new
                // child is fully shown. Animation keeps one listener, so each bind replaces the
                // previous holder binding's listener.
                flashSaleFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        View childShowView = flashSaleFlipper.getCurrentView();

                        // Guards against a flipper with no children or an untagged child.
                        if (childShowView != null && childShowView.getTag() != null) {
                            Object obj = childShowView.getTag();

                            if (obj instanceof FlashSaleItem) {
                                FlashSaleItem shownItem = (FlashSaleItem) obj;
                                BiHelper.setSpm(childShowView, shownItem.spm);
                                bindFlashItem(shownItem);
                                // After a flip to a new flash item, its first product supplies the
                                // price and tag.
                                bindProductItem(shownItem.products.get(0));
                            } else if (obj instanceof ProductItem2) {
                                ProductItem2 shownItem = (ProductItem2) obj;
                                BiHelper.setSpm(childShowView, shownItem.spm);
                                bindProductItem(shownItem);
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // With auto-start on, the flipper begins flipping when it is attached to a window
                // rather than needing startFlipping.
                flashSaleFlipper.setAutoStart(true);

                // The listener reads the holder's flipper at tap time, so it follows the current
                // child rather than the item bound here.
                leftItemView.setOnClickListener(new FlashItemClickListener(TwoColumnViewHolder.this, items));
            }

            CrowdFundingEntity crowdFundingEntity = item.crowdFunding;
            if (crowdFundingEntity != null) {
                String titleUrl = crowdFundingEntity.getTitleImgUrl();
                if (URLUtil.isValidUrl(titleUrl)) {
                    crowdTitleImage.loadImage(titleUrl);
                    crowdTitleImage.setVisibility(View.VISIBLE);
                    crowdTitleView.setVisibility(View.GONE);
                } else {
                    // crowdFundingEntity and item.crowdFunding are the same object; either name
                    // reaches the same getters.
                    crowdTitleView.setText(item.crowdFunding.getTitle());
                    crowdTitleView.setVisibility(View.VISIBLE);
                    crowdTitleImage.setVisibility(View.GONE);
                }

                crowdProgressBar.setProgress(item.crowdFunding.getProgress());
                crowdThumbImage.loadImage(item.crowdFunding.getImageUrl());

                int count = item.crowdFunding.getCount();
                // Three ranges: 0 uses a no-backers string, 1 to 99999 shows the exact count, and
                // 100000 or more is scaled down.
                if (count == 0) {
                    crowdPeopleCountView.setText(Html.fromHtml(crowdPeopleCountView.getContext().getString(R.string.yit_cms_text_two_column_widget_crowd_people_count_1)));
                } else if (count < 100000) {
                    crowdPeopleCountView.setText(Html.fromHtml(crowdPeopleCountView.getContext().getString(R.string.yit_cms_text_two_column_widget_crowd_people_count_2, String.valueOf(count))));
                } else {
                    // Large counts are shown in units of ten thousand.
                    String str;
                    int w = count / 10000;
                    // Example: 123456 has remainder 3456, at least 1000, so (123456 / 1000) / 10f
                    // = 123 / 10f gives "12.3". 120500 has remainder 500 and shows "12". Integer
                    // division truncates, so 129999 gives 12.9, not 13.0.
                    if (count % 10000 >= 1000) {
                        str = String.format(Locale.getDefault(), "%.1f", (count / 1000) / 10f);
                    } else {
                        str = String.valueOf(w);
                    }
                    // The suffix follows the scaled number, and the formatted resource string is
                    // parsed as HTML before display.
                    crowdPeopleCountView.setText(Html.fromHtml(crowdPeopleCountView.getContext().getString(R.string.yit_cms_text_two_column_widget_crowd_people_count_2, str + "万")));
                }

                BiHelper.setSpm(rightItemView, item.crowdFunding.getSpm());
                // Set on every bind so the listener holds the current item rather than one from an
                // earlier bind of this holder.
                rightItemView.setOnClickListener(new CrowdClickListener(TwoColumnViewHolder.this, item));
            }
        }

        private void bindFlashItem(FlashSaleItem item) {
            // Each call restarts the shared fade-in on the brand name, so every flip to a new
            // flash item fades its name in.
            brandLogo.loadImage(item.imageUrl);
            brandNameView.startAnimation(fadeInAnimation);
            brandNameView.setText(item.title);
        }

        @SuppressLint("SetTextI18n")
        private void bindProductItem(ProductItem2 productItem) {
            // getPriceState must return a non-null state for any product id, since mState is
            // dereferenced directly.
            PriceState mState = PriceStateProvider.getInstance().getPriceState(productItem.productId);
            mState.cached = false;
            PriceInfo cachedPriceInfo = mState.priceInfo;

            if (cachedPriceInfo != null) {
                String priceText = cachedPriceInfo.text;
                if (TextUtils.isEmpty(priceText)) {
                    priceView.setText("￥--");
                } else {
                    // Drops a leading half-width yen so the full-width sign added below is not
                    // doubled: "¥99" becomes "99" and shows as "￥99".
                    if (priceText.startsWith("¥")) {
                        priceText = priceText.substring(1);
                    }
                    // Re-checked because a text of just "¥" is empty after stripping and falls
                    // back to "￥--".
                    if (TextUtils.isEmpty(priceText)) {
                        priceView.setText("￥--");
                    } else {
                        priceView.startAnimation(fadeInAnimation);
                        SpannableString priceSpan = new SpannableString("￥" + priceText);
                        // Only the first character, the currency sign, is drawn at 8dp; true marks
                        // the size as density-independent.
                        priceSpan.setSpan(new AbsoluteSizeSpan(8, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        priceView.setText(priceSpan);
                    }
                }
            } else {
                priceView.setText("￥--");
            }

            // hideTag hides the whole tag row; otherwise the row is shown even with an empty tag
            // list, and the second setTags argument is true when the product is out of stock.
            if (productItem.hideTag) {
                productTagView.setVisibility(View.GONE);
            } else {
                List<String> tags = new ArrayList<>();
                if (!StringUtils.isEmpty(mState.tags)) {
                    // At most one tag is shown: the first one in the price state.
                    tags.add(mState.tags.get(0));
                }
                productTagView.setTags(tags, !mState.inStock);
                productTagView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A null product still yields a square, center-cropped image of imageSize pixels;
         * loadImage then receives an empty string.
         */
        private ScaleImageView createItemImage(@Nullable ProductItem2 productItem, Context context) {
            final ScaleImageView imageView = new ScaleImageView(context);
            imageView.setScale(1);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));

            imageView.loadImage(productItem == null ? "" : productItem.imageUrl);
            return imageView;
        }
    }
}
