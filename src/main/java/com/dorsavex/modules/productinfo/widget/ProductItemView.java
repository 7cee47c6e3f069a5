/*
 * Renders one product card: thumbnail, title, current price and a struck-through reference price,
 * all bound from an Api_NodePRODUCT_ProductList. setImageParam, when called before bindProduct,
 * fixes a square thumbnail size, and bindProduct then asks the image loader for twice that size.
 * Without it, bindProduct uses the loader's default sizing. bindProduct hides the reference price
 * first, so a reused card never keeps a value from an earlier product.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.TextHighlighter;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.widgets.SelectableRoundedImageView;

public class ProductItemView extends LinearLayout {

    private SelectableRoundedImageView thumbnailView;
    private TextView titleView;
    private TextView priceView;
    private TextView underlinePriceView;

    private int thumbWidth;
    private int thumbHeight;

    public ProductItemView(Context context) {
        this(context, null);
    }

    public ProductItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_product_item, this, true);
        initViews();
    }

    /**
     * Width and height both get the same value, so the thumbnail is always square. The value goes
     * straight into layout params, which are in pixels. The cast requires the image's parent to be
     * a RelativeLayout.
     */
    public void setImageParam(int dpw) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) thumbnailView.getLayoutParams();
        lp.width = dpw;
        lp.height = dpw;
        thumbnailView.setLayoutParams(lp);

        thumbWidth = dpw;
        thumbHeight = dpw;
    }
    public void bindProduct(Api_NodePRODUCT_ProductList info) {
        // Hidden before each bind and shown again only when this product has a positive underlined
        // price.
        underlinePriceView.setVisibility(View.GONE);

        // Zero means setImageParam was never called. For example, setImageParam(100) leads to a
        // 200 x 200 load request.
        if (thumbHeight != 0 && thumbWidth != 0) {
            ImageLoader.loadWithSize(thumbnailView, info.thumbnailUrl, com.milania.common.R.drawable.ic_loading_default
                    , thumbWidth * 2, thumbHeight * 2);
        }
        else {
            ImageLoader.load(thumbnailView, info.thumbnailUrl, com.milania.common.R.drawable.ic_loading_default);
        }

        // A missing price object, or a showPrice of zero or below, shows the placeholder. The
        // reference price then stays hidden.
        if (info.priceObj == null || info.priceObj.showPrice <= 0) {
            priceView.setText("¥--");
        }
        else {
            SpannableString sb = new SpannableString("¥" + PriceFormatter.formatPrice(info.priceObj.showPrice));
            // The span covers only index 0 to 1, the currency sign. It is drawn at 11 dip (the
            // true argument), while the digits keep the TextView's own size.
            int defSize = 11;
            AbsoluteSizeSpan fontSizeSpan = new AbsoluteSizeSpan(defSize, true);
            sb.setSpan(fontSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceView.setText(sb);

            if (info.priceObj.underlinedPrice > 0) {
                underlinePriceView.setVisibility(View.VISIBLE);
                underlinePriceView.setText("¥" + PriceFormatter.formatPrice(info.priceObj.underlinedPrice));
            }
        }
        TextHighlighter.setProductTitle(titleView, info.productName, info.hasDetailVideo);
    }

    private void initViews() {
        thumbnailView = findViewById(R.id.image);
        titleView = findViewById(R.id.tv_title);
        priceView = findViewById(R.id.yit_price);
        underlinePriceView = findViewById(R.id.tv_underline_price);
        // setFlags replaces every paint flag, so anti-aliasing has to be listed again next to
        // strike-through.
        underlinePriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
