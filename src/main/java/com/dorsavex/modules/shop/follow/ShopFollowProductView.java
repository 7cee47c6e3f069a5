/*
 * A product slot that shows one of three things: a thumbnail, a total-on-sale label, or a
 * thumbnail with a price. Each show method sets the visibility of all three child views and
 * replaces the slot's click listener. A recycled slot can therefore switch mode with one call,
 * with no child left visible from its last mode.
 */
package com.dorsavex.modules.shop.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.modules.shop.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.SquareTextView;
import com.milania.common.widgets.YitPriceView;

public class ShopFollowProductView extends RelativeLayout {

    private SquareRoundedImageView thumbView;
    private SquareTextView labelView;
    private YitPriceView priceView;

    public ShopFollowProductView(@NonNull Context context) {
        this(context, null);
    }

    public ShopFollowProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopFollowProductView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the layout with this view as the attached root, then hides every child, so the slot
     * stays blank until a show method runs.
     */
    private void initViews(@NonNull Context context) {
        View view = RelativeLayout.inflate(context, R.layout.yit_shop_follow_view_product, this);
        thumbView = view.findViewById(R.id.iv_shop_follow_view_product_thumb);
        labelView = view.findViewById(R.id.tv_shop_follow_view_product_label);
        priceView = view.findViewById(R.id.pv_shop_follow_view_product_price);
        thumbView.setVisibility(GONE);
        labelView.setVisibility(GONE);
        priceView.setVisibility(GONE);
    }

    public void showThumb(String url, OnClickListener clickListener) {
        thumbView.setVisibility(VISIBLE);
        labelView.setVisibility(GONE);
        priceView.setVisibility(GONE);
        // A grey drawable is passed as the placeholder for the thumbnail load.
        ImageLoader.loadWithPlaceholder(thumbView, url, R.drawable.yit_shop_follow_item_collection_label_grey);
        setOnClickListener(clickListener);
    }

    public void showCount(int count, OnClickListener clickListener) {
        thumbView.setVisibility(GONE);
        labelView.setVisibility(VISIBLE);
        priceView.setVisibility(GONE);
        // The label spans two lines, with the count on the second line followed by an arrow.
        labelView.setText("在售商品\n" + count + "件 >");
        setOnClickListener(clickListener);
    }

    public void showThumbWithPrice(String url,int price,int dailyPrice, OnClickListener clickListener){
        thumbView.setVisibility(VISIBLE);
        labelView.setVisibility(GONE);
        priceView.setVisibility(VISIBLE);
        // Uses the same placeholder load as showThumb. The price view is shown as well, and it is
        // set from price and dailyPrice.
        ImageLoader.loadWithPlaceholder(thumbView, url, R.drawable.yit_shop_follow_item_collection_label_grey);
        priceView.setPrice(price, dailyPrice, false);
        setOnClickListener(clickListener);
    }

}
