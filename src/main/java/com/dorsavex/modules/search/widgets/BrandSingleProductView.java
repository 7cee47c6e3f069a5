/*
 * Renders one product card in search results: video or thumbnail, title and subtitle, price with
 * tags, a sold-out banner, a sales count and an optional shop entrance. bindProduct does all of
 * this in one pass. It derives the price state by converting the item's sale info through
 * PriceCalculator, and that result's disabled flag drives the sold-out banner and whether tags are
 * shown as active. It also registers an exposure event and a click handler that logs and then
 * navigates to the product link, both tagged with the list position passed in. Every constructor
 * inflates the same layout through initViews.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHPRODUCT_StockPrice3;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.modules.search.R;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.modules.recommend.video.YtVideoInListView;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.autofit.AutoFitTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class BrandSingleProductView extends LinearLayout {

    protected Context context;
    protected View rootView;
    private TextView titleText;
    private AutoFitTextView descText;
    private TextView soldOutText;

    private YtVideoInListView videoView;
    private YitPriceView priceView;
    private TagView tagView;
    private LinearLayout storeEntranceLayout;
    private LinearLayout storeContentLayout;
    private TextView storeNameText;
    private TextView buyCountText;

    public BrandSingleProductView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as the parent attaches the layout directly, so rootView is this view
        // itself and the lookups below search its children.
        rootView = LinearLayout.inflate(context, R.layout.layout_brand_single_product, this);
        videoView = rootView.findViewById(R.id.liv_search_single_product_pic);

        soldOutText = rootView.findViewById(R.id.tv_search_single_product_soldout);

        titleText = rootView.findViewById(R.id.tv_search_single_product_title);
        descText = rootView.findViewById(R.id.tv_search_single_product_desc);

        priceView = rootView.findViewById(R.id.pv_search_single_product_price);

        tagView = rootView.findViewById(R.id.tv_search_single_product_tag);

        storeEntranceLayout = rootView.findViewById(R.id.ll_search_store_entrance);
        storeContentLayout = rootView.findViewById(R.id.ll_search_store_content);
        storeNameText = rootView.findViewById(R.id.iv_search_store_name);

        buyCountText = rootView.findViewById(R.id.tv_buy_count);

        setBackgroundColor(getResources().getColor(R.color.bg_suite_white));
        setOrientation(LinearLayout.VERTICAL);
    }

    public BrandSingleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    public BrandSingleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    public void bindProduct(final Api_NodeSEARCH_SearchProductItem product, VideoPlayAgent videoPlayAgent, final int position) {
        // A missing item or missing sale info hides the whole card and skips all binding,
        // including the video.
        if (product == null || product.saleInfo == null) {
            setVisibility(View.GONE);
            return;
        }
        // The thumbnail URL is cropped by ImageCropUtils with factor 0.5 before it is handed to
        // the video agent along with the video URL and position.
        videoPlayAgent.bindVideo(videoView, product.saleInfo.videoUrl, ImageCropUtils.getCroppedUrl(product.thumbnailUrl, 0.5f), position);
        // This is a first pass from the raw sale flags; the price result below sets the banner's
        // final visibility and text.
        if (product.saleInfo.onSale && product.saleInfo.stock != 0) {
            soldOutText.setVisibility(INVISIBLE);
        } else {
            soldOutText.setVisibility(VISIBLE);
        }
        tagView.setVisibility(GONE);

        // saleInfo is serialized and then deserialized into the stock-price type that
        // PriceCalculator accepts, converting between the two response shapes without copying
        // fields by hand.
        ProductPriceInfo productPrice = PriceCalculator.getInstance().calculate(Api_PRODUCT_StockPrice3.deserialize(product.saleInfo.serialize()));
        priceView.setPriceInfo(productPrice);

        // A disabled price shows the sold-out banner in one of two styles: grey text when an
        // arrival notice is already set, otherwise a different text and colour pair.
        if (productPrice.disabled) {
            soldOutText.setVisibility(VISIBLE);
            if (product.isSetNoticeOfArrival) {
                soldOutText.setText("已售罄，已设到货通知");
                soldOutText.setTextColor(Color.parseColor("#999999"));
                soldOutText.setBackgroundColor(Color.parseColor("#E5F7F7F7"));
            } else {
                soldOutText.setText("已售罄，可设到货通知 >");
                soldOutText.setTextColor(Color.parseColor("#A6946C"));
                soldOutText.setBackgroundColor(Color.parseColor("#E5F1ECE2"));
            }
        } else {
            soldOutText.setVisibility(INVISIBLE);
        }

        // Tags are passed with an enabled flag that is false whenever the price is disabled.
        tagView.setTags(productPrice.tags, !productPrice.disabled);

        TextFormatter.setTitle(titleText, product.productName, productPrice);
        descText.setText(combineTitles(product.productName2, product.secondTitle));

        // The exposure event and the click event both carry the item's trackingEventMore plus the
        // position.
        SAStat.trackExposure(this, "e_69202102041525", SAStat.EventMore.build(product.trackingEventMore).putKv("position", String.valueOf(position)));
        // Rebinding replaces the previous click listener, so a recycled card always opens the
        // current product's linkUrl.
        setOnClickListener(it -> {
            SAStat.trackClick(it, "e_69202102041526", SAStat.EventMore.build(product.trackingEventMore).putKv("position", String.valueOf(position)));
            Navigator.navigate(context, product.linkUrl);
        });

        int saleCount = product.saleCount;
        if (saleCount > 0) {
            buyCountText.setVisibility(VISIBLE);
            // Counts up to 100000 print exactly, e.g. 2500 gives "已售2500件"; 100001 and above
            // collapse to "已售10万+件"; zero or a negative count hides the line.
            if (saleCount > 100000) {
                buyCountText.setText("已售10万+件");
            } else {
                buyCountText.setText("已售" + saleCount + "件");
            }
        } else {
            buyCountText.setVisibility(GONE);
        }

        final Api_NodeSEARCHPRODUCT_StockPrice3 shopInfo = product.saleInfo;
        // The shop entrance appears only with a non-empty shopName; tapping it opens shopPageLink
        // using the tapped view's context.
        if (shopInfo != null && !TextUtils.isEmpty(shopInfo.shopName)) {
            storeEntranceLayout.setVisibility(VISIBLE);
            storeNameText.setText(shopInfo.shopName);
            storeContentLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.build(shopInfo.shopPageLink).navigate(v.getContext());
                }
            });
        } else {
            storeEntranceLayout.setVisibility(GONE);
        }

        // Made visible last because an earlier bind with missing data may have hidden the card.
        setVisibility(View.VISIBLE);
    }

    /**
     * Joins with a full-width comma, e.g. "A" and "B" give "A，B". If either value is empty the
     * other is returned alone, and if productName2 is empty, secondTitle comes back unchanged even
     * when it is empty or null.
     */
    private String combineTitles(String productName2, String secondTitle) {
        if (StringUtils.isEmpty(productName2)) {
            return secondTitle;
        } else if (StringUtils.isEmpty(secondTitle)) {
            return productName2;
        } else {
            return productName2 + "，" + secondTitle;
        }
    }
}
