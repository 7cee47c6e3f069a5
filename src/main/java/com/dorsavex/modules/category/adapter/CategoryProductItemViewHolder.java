/*
 * Fills one product card from a category search result. It sets up click routing to the product
 * and shop pages, a sold-count label, the shop name, title, image and lowest price. It then shows
 * either brief tags with a cart button, or a sold-out marker, depending on stock. Products without
 * saleInfo are skipped before any view is touched. The optional listener is told of each bind and
 * of each product tap that has a link. Because holders are reused, the shop, sold-count and stock
 * branches set visibility both ways, and the tag row is cleared before tags are added.
 */
package com.dorsavex.modules.category.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PriceInfoContent;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4Product;
import com.dorsavex.modules.category.R;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;

import java.util.List;

public class CategoryProductItemViewHolder extends ViewHolder {

    public CategoryProductItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(final Api_NodeSEARCH_SearchFCategoryV4Product product, final int position, ProductActionListener listener) {
        // Without saleInfo nothing is set, and the listener's onBind is not called.
        if (product.saleInfo == null) {
            return;
        }
        if (listener != null) {
            // Called before any click handlers or views are updated.
            listener.onBind();
        }
        // A tap on a product with an empty link neither navigates nor notifies the listener.
        itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(product.saleInfo.linkUrl)){
                if (listener != null) {
                    listener.onProductClick();
                }
                RouteRequest routeRequest = Navigator.build(product.saleInfo.linkUrl);
                routeRequest.navigate(v.getContext());
            }
        });
        // Visibility of the shop name and join views is decided separately below by shopId; this
        // handler only checks for a non-empty shop link.
        findView(R.id.yit_category_shop).setOnClickListener(v ->  {
            if (!TextUtils.isEmpty(product.saleInfo.shopPageLink)){
                RouteRequest routeRequest = Navigator.build(product.saleInfo.shopPageLink);
                routeRequest.navigate(v.getContext());
            }
        });
        // 显示 已售多少件商品
        if (product.saleInfo.saleCount > 0){
            setVisible(R.id.tv_buy_count, true);
            // For example, 150000 sold shows the capped label, and 2300 sold shows the exact
            // count.
            if (product.saleInfo.saleCount > 100000) {
                setText2(R.id.tv_buy_count, "已售10万+件");
            } else {
                setText2(R.id.tv_buy_count, "已售" + product.saleInfo.saleCount + "件");
            }
            TextView textView = findView(R.id.tv_buy_count);
            // A darker grey is used while the product is in stock and a lighter one once stock
            // reaches zero.
            textView.setTextColor(Color.parseColor(product.saleInfo.stock > 0 ? "#666666" : "#999999"));
        } else {
            setVisible(R.id.tv_buy_count, false);
        }

        ImageView cartIcon = findView(R.id.yit_category_product_item_cart_icon);
        YitPriceView priceView = findView(R.id.yit_category_product_item_price);
        Api_NodePRODUCT_SpuSimpleInfo saleInfo = product.saleInfo;
        // A shopId of zero or below hides both the shop name and the join view.
        if (saleInfo.shopId > 0) {
            this.setText2(R.id.yit_category_shop_name, saleInfo.shopName);
            this.setVisible(R.id.yit_category_shop_name, true);
            this.setVisible(R.id.yit_category_shop_join, true);
        } else {
            this.setVisible(R.id.yit_category_shop_name, false);
            this.setVisible(R.id.yit_category_shop_join, false);
        }

        ((TextView) findView(R.id.yit_category_product_item_title)).setText(product.saleInfo.title);
        // A flat light grey placeholder fills the image until the thumbnail loads.
        com.bumptech.glide.Glide.with(getContext())
                .load(product.saleInfo.thumbnailUrl)
                .placeholder(new ColorDrawable(0xffeaeaea))
                .into(findImageView(R.id.yit_category_product_item_image));

        priceView.getTvEnable().setTextSize(15f);

        Api_NodePRODUCT_SpuSimpleInfo spuSimpleInfo = product.saleInfo;
        Api_NodePRODUCT_PriceInfoContent minPriceInfo = spuSimpleInfo.spuPriceInfo.minPriceInfo;
        // The third argument is true when stock is zero or below, the same condition as the
        // sold-out branch further down.
        priceView.setPrice(minPriceInfo.price, minPriceInfo.dailyPrice, spuSimpleInfo.stock <= 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) priceView.getTvUnable().getLayoutParams();
        // Aligns the unable price text to the bottom of its row.
        params.gravity = Gravity.BOTTOM;
        priceView.getTvUnable().setLayoutParams(params);

        LinearLayout tagGroup = findView(R.id.yit_category_product_item_tags);
        View soldOut = findView(R.id.tv_category_product_item_soldout);

        // Cleared on every bind, even when sold out, so a reused card never shows the previous
        // product's tags.
        tagGroup.removeAllViews();

        // Out of stock hides the cart button and tags and shows the sold-out marker; in stock does
        // the reverse.
        if (product.saleInfo.stock <= 0) {
            cartIcon.setVisibility(View.GONE);
            tagGroup.setVisibility(View.GONE);
            soldOut.setVisibility(View.VISIBLE);
        } else {
            cartIcon.setVisibility(View.VISIBLE);
            tagGroup.setVisibility(View.VISIBLE);
            soldOut.setVisibility(View.GONE);

            List<Api_NodeAMCLIENT_BriefTag> tagList = product.saleInfo.tagList;
            if (tagList != null) {
                for (Api_NodeAMCLIENT_BriefTag tag : tagList) {
                    // Null entries are skipped; the remaining tags keep their order in the row.
                    if (tag == null) {
                        continue;
                    }
                    TextView tagText = new TextView(getContext());
                    tagText.setText(tag.label);
                    tagText.setSingleLine();
                    // This fallback color is used when the tag gives no color. Whichever color is
                    // chosen also draws the tag's 1 px border.
                    int textColor = 0xFFD87672;
                    if (!TextUtils.isEmpty(tag.color)) {
                        textColor = Color.parseColor(tag.color);
                    }
                    tagText.setTextColor(textColor);

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(ThemeColors.BACKGROUND);
                    gradientDrawable.setCornerRadius(Dimens.CORNER_RADIUS);
                    gradientDrawable.setStroke(1, textColor);

                    tagText.setBackground(gradientDrawable);

                    tagText.setPadding(Dimens.PADDING_HORIZONTAL, Dimens.PADDING_VERTICAL, Dimens.PADDING_HORIZONTAL, Dimens.PADDING_VERTICAL);

                    LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tagLayoutParams.rightMargin = Dimens.SPACING;
                    tagText.setLayoutParams(tagLayoutParams);

                    tagText.setTextSize(10f);

                    tagGroup.addView(tagText);
                }
            }

            // Activity products send the cart tap to the product link. Others open the
            // spec-selection page with the spuId and isFromContent set to 1, using the hold
            // transition.
            if (product.isActivityProduct) {
                cartIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteRequest routeRequest = Navigator.build(product.saleInfo.linkUrl);
                        routeRequest.navigate(v.getContext());
                    }
                });
            } else {
                cartIcon.setOnClickListener(v -> {
                    RouteRequest routeRequest = Navigator.build("https://h5app.shop.example/apponly_selectspec_details.html");
                    routeRequest.setTransition(com.milania.common.R.anim.hold, com.milania.common.R.anim.hold);
                    routeRequest.putExtra("spuId", product.saleInfo.spuId);
                    routeRequest.putExtra("isFromContent", 1);
                    routeRequest.navigate(v.getContext());
                });
            }

        }
    }

    /**
     * Optional hooks, which may be null: onBind fires on each bind that has saleInfo, and
     * onProductClick fires just before navigating on a product tap.
     */
    public interface ProductActionListener {
        void onBind();

        void onProductClick();
    }
}
