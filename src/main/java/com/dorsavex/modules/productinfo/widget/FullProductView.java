/*
 * Binds one gift product into a card: its image, name and subtitle, its quantity, the gift price,
 * and the daily price struck through. Both prices are formatted by PriceFormatter and prefixed
 * with ¥. A null gift leaves the card unchanged.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductGift;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.widgets.SelectableRoundedImageView;

public class FullProductView extends LinearLayout {
    private SelectableRoundedImageView imageView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView countView;
    private TextView symbolView;
    private TextView originalPriceView;

    public FullProductView(Context context) {
        this(context, null);
    }

    public FullProductView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_full_product, this, true);
        initViews();
    }
    private void initViews(){
        imageView = findViewById(R.id.iv_img);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_second);
        // tv_zero receives the whole formatted gift price with its ¥ sign, not only a currency
        // symbol.
        symbolView = findViewById(R.id.tv_zero);
        originalPriceView = findViewById(R.id.tv_price);
        countView = findViewById(R.id.tv_count);
    }
    public void bindGift(Api_NodePRODUCT_ProductGift productGift){
        if (productGift==null)return;
        ImageLoader.load(imageView, productGift.image,R.drawable.ic_loading_default);
        titleView.setText(productGift.originalName);
        subtitleView.setText(productGift.secondTitle);
        // The quantity is prefixed with "X", so a qty of 2 reads "X2".
        countView.setText("X"+productGift.qty);
        symbolView.setText("¥"+PriceFormatter.format(productGift.price));
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through. The flag affects the whole text of this view.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        originalPriceView.setText("¥"+PriceFormatter.format(productGift.dailyPrice));
    }
}
