/*
 * Builds the header card of the similar-products page, showing one product's image, title,
 * combined subtitle and price. It inflates its own layout, starts hidden and becomes visible only
 * when bind receives a product. bind also stores the product's link, and a click anywhere on the
 * card opens that link through Navigator.
 */
package com.dorsavex.modules.similarity.widgets;

import com.dorsavex.modules.search.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class SimilarHeadLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Link of the most recently bound product, opened by onClick.
     */
    private String linkUrl;
    private LoadImageView imageView;
    private TextView titleView, descView;
    private YitPriceView priceView;
    private Context context;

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
        // Stays hidden until bind gets a non-null product, so an unbound header takes no space in
        // the list.
        setVisibility(GONE);
        setBackgroundResource(R.color.white);
        // attachToRoot is true, so the inflated children are added directly inside this
        // LinearLayout, where the findViewById calls in initViews can reach them.
        LayoutInflater.from(context).inflate(R.layout.similarity_head_layout, this, true);
        initViews();
    }

    private void initViews() {
        imageView = findViewById(R.id.iv_img);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        priceView = findViewById(R.id.price_suite_product_double_item_price);
        setOnClickListener(this);
    }

    public void bind(Api_PRODUCT_ProductInfo product) {
        // A null product hides the whole card again, so bind can also clear a header that was
        // bound before.
        if (product == null) {
            setVisibility(GONE);
            return;
        }
        int productId = product.id;
        linkUrl = product.linkUrl;
        setVisibility(VISIBLE);
        imageView.loadImage(product.imageUrl);
        titleView.setText(product.productName);
        descView.setText(joinTitles(product.productName2, product.secondTitle));

        // The price is computed even when it is not displayed, because TextFormatter.setTitle
        // below also receives it.
        ProductPriceInfo price = PriceCalculator.getInstance().calculate(product.stockPriceInfo);
        // The price shows only for a product that is on sale and has stock above zero; otherwise
        // the price view is hidden.
        if (product.onSale && product.stock > 0) {
            priceView.setVisibility(VISIBLE);
            priceView.setPriceInfo(price);
        } else {
            priceView.setVisibility(GONE);
        }

        // Runs after the plain setText above and gets the same name plus the price, so any text it
        // sets on titleView replaces that earlier name.
        TextFormatter.setTitle(titleView, product.productName, price);
    }

    /**
     * Joins two subtitle parts with a full-width comma and drops whichever part
     * StringUtils.isEmptyText reports empty. Example: "A" and "B" give "A，B", an empty first part
     * with "B" gives "B", and when both parts are empty the second argument is returned unchanged.
     */
    private String joinTitles(String productName, String productTitle) {
        if (StringUtils.isEmptyText(productName)) {
            return productTitle;
        } else if (StringUtils.isEmptyText(productTitle)) {
            return productName;
        } else {
            return productName + "，" + productTitle;
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        Navigator.navigate(context, linkUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
