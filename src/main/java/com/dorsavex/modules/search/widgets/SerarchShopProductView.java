/*
 * A small product tile holding a thumbnail, a label and a price view. Every constructor chains to
 * the three-argument one, which inflates the layout and hides all three children. Nothing shows
 * until bindProduct supplies an image URL, a price with its source value and a click handler.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.modules.search.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.SquareTextView;
import com.milania.common.widgets.YitPriceView;

/**
 * 搜索结果 关注的店推荐单品view
 */

public class SerarchShopProductView extends RelativeLayout {

    private SquareRoundedImageView thumbView;
    private SquareTextView labelView;
    private YitPriceView priceView;

    public SerarchShopProductView(@NonNull Context context) {
        this(context, null);
    }

    public SerarchShopProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SerarchShopProductView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(@NonNull Context context) {
        View itemView = inflate(context, R.layout.view_search_result_shop_product, this);
        thumbView = itemView.findViewById(R.id.iv_shop_follow_view_product_thumb);
        labelView = itemView.findViewById(R.id.tv_shop_follow_view_product_label);
        priceView = itemView.findViewById(R.id.pv_shop_follow_view_product_price);
        // Starting hidden means a tile that is never bound stays blank.
        thumbView.setVisibility(GONE);
        labelView.setVisibility(GONE);
        priceView.setVisibility(GONE);
    }

    /**
     * Can be called again on a reused tile: it re-shows the thumbnail and price, keeps the label
     * hidden and replaces the previous click handler.
     */
    public void bindProduct(String thumb, int price, int source, OnClickListener onClickListener) {
        thumbView.setVisibility(VISIBLE);
        labelView.setVisibility(GONE);
        priceView.setVisibility(VISIBLE);

        ImageLoader.loadImage(thumbView, thumb, R.drawable.bg_search_result_shop_product_label);
        priceView.setPrice(price, source, false);
        setOnClickListener(onClickListener);
    }
}
