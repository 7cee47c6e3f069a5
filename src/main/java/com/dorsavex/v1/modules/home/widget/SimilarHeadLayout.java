/*
 * Header card that shows one product's image and title, its subtitle and description joined, and
 * an optional price. It stays hidden until bindData gets a product. A tap anywhere on the card
 * tracks a click with the product id and opens the product's link.
 */
package com.dorsavex.v1.modules.home.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.ProductInfo;
import com.dorsavex.v1.R;
import com.milania.common.helper.TextFormatter;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.price.PriceFactory;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.utils.RouterUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.YitPrice;
import com.milania.utils.ListUtils;

public class SimilarHeadLayout extends LinearLayout implements View.OnClickListener {

    private Context context;
    private LoadImageView imageView;
    private TextView titleView;
    private TextView descView;
    private YitPrice priceView;
    private String jumpUrl;
    private int productId;

    public SimilarHeadLayout(Context context) {
        this(context, null);
    }

    public SimilarHeadLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimilarHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        setOrientation(VERTICAL);
        // Starts hidden; bindData shows it only for a non-null product.
        setVisibility(GONE);
        setBackgroundResource(R.color.white);
        LayoutInflater.from(context).inflate(R.layout.layout_similar_head, this, true);
        initViews();
    }

    private void initViews() {
        imageView = findViewById(R.id.iv_img);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        priceView = findViewById(R.id.price_suite_product_double_item_price);
        setOnClickListener(this);
    }

    public void bindData(ProductInfo productsDto) {
        // A null product hides the header but keeps the previous productId and jumpUrl.
        if (productsDto == null) {
            setVisibility(GONE);
            return;
        }
        productId = productsDto.id;
        jumpUrl = productsDto.linkUrl;
        setVisibility(VISIBLE);
        imageView.loadImage(productsDto.imageUrl);
        titleView.setText(productsDto.title);
        descView.setText(joinNonEmpty(productsDto.subTitle, productsDto.description));
        // The price model is built even when the price stays hidden, because the title formatting
        // below also takes it.
        PriceModel priceModel = PriceFactory.getInstance().create(productsDto.price);
        // The price shows only when priceVisible is set and priceValue is above zero; a zero or
        // negative value hides it.
        if (productsDto.priceVisible && productsDto.priceValue > 0) {
            priceView.setVisibility(VISIBLE);
            priceView.setPrice(priceModel);
        } else {
            priceView.setVisibility(GONE);
        }
        TextFormatter.setTitle(titleView, productsDto.title, priceModel);
    }

    /**
     * Returns whichever argument is non-blank, or both joined by a full-width comma; for example,
     * "Red" and "Cotton" give "Red，Cotton". When both are blank it returns arg2.
     */
    private String joinNonEmpty(String arg1, String arg2) {
        if (ListUtils.isBlank(arg1)) return arg2;
        if (ListUtils.isBlank(arg2)) return arg1;
        return arg1 + "，" + arg2;
    }

    @Override
    public void onClick(View v) {
        // Reports the product_id of the last bound product, which is 0 if bindData never received
        // one.
        BiTracker.trackClick(v, "2.s978.m979.s980",
                BizParameter.build().putKv("product_id", Integer.toString(productId)));
        RouterUtils.open(context, jumpUrl);
    }
}
