/*
 * A tile that shows one of three modes: a thumbnail alone, a count label, or a thumbnail with a
 * price view. Each bind method sets the visibility of all three children, so a tile rebound in
 * another mode shows only the parts of its current mode. Each bind then sets the click listener on
 * the whole tile, replacing any listener from an earlier bind.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.lib.modules.mine.R;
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
        initView(context);
    }

    /**
     * All children start hidden, so an unbound tile shows nothing.
     */
    private void initView(@NonNull Context context) {
        View view = inflate(context, R.layout.yit_shop_follow_view_product, this);
        thumbView = view.findViewById(R.id.iv_shop_follow_view_product_thumb);
        labelView = view.findViewById(R.id.tv_shop_follow_view_product_label);
        priceView = view.findViewById(R.id.pv_shop_follow_view_product_price);
        thumbView.setVisibility(GONE);
        labelView.setVisibility(GONE);
        priceView.setVisibility(GONE);
    }

    public void bindImage(String thumb, OnClickListener clickListener) {
        thumbView.setVisibility(VISIBLE);
        labelView.setVisibility(GONE);
        priceView.setVisibility(GONE);
        ImageLoader.loadThumbnail(thumbView, thumb, R.drawable.yit_shop_follow_item_collection_label_grey);
        setOnClickListener(clickListener);
    }

    public void bindCount(int count, OnClickListener clickListener) {
        thumbView.setVisibility(GONE);
        labelView.setVisibility(VISIBLE);
        priceView.setVisibility(GONE);
        // Builds a two-line label; for a count of 12 the second line reads "12件 >".
        labelView.setText("在售商品\n" + count + "件 >");
        setOnClickListener(clickListener);
    }

    public void bindPrice(String thumb, int maxPrice, int minPrice, OnClickListener clickListener) {
        thumbView.setVisibility(VISIBLE);
        labelView.setVisibility(GONE);
        priceView.setVisibility(VISIBLE);
        ImageLoader.loadThumbnail(thumbView, thumb, R.drawable.yit_shop_follow_item_collection_label_grey);
        // The price view gets the upper bound first, then the lower one.
        priceView.setPrice(maxPrice, minPrice, false);
        setOnClickListener(clickListener);
    }

}
