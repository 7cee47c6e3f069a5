/*
 * Shows a product card without a picture: title, subtitle, tags, price, an optional group-buy
 * price, and either a buy icon or a sold-out label, all taken from the product info of one SPU
 * node. initView inflates the layout and keeps its child views, and bindData then fills them, sets
 * three click handlers and reports exposure events. The content type, position and topic id passed
 * to bindData flow into the routes and into the analytics key-value pairs. Click and exposure
 * events are sent only for the EVERYDAY_NEW and MUST_BUY_LIST content types.
 */
package com.milania.common.widgets.seg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_SPU_NodeSpuInfo;
import com.milania.common.R;
import com.milania.common.image.TextHighlighter;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;

import java.util.HashMap;

public class SegProductNoImgView extends FrameLayout {

    private TextView titleView;
    private TextView descView;
    private TagView tagView;
    private YitPriceView priceView;
    private TextView priceTitleView;
    private LinearLayout groupBuyView;
    private TextView groupBuyPriceView;
    private ImageView buyIcon;
    private TextView saleOutView;

    public SegProductNoImgView(Context context) {
        super(context);
        initView();
    }

    public SegProductNoImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SegProductNoImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated children to this frame, so the lookups below find
        // them.
        LayoutInflater.from(getContext()).inflate(R.layout.seg_product_view_no_img, this, true);
        groupBuyView =  findViewById(R.id.ll_seg_groupbuy);
        buyIcon =  findViewById(R.id.iv_buy);
        titleView =  findViewById(R.id.tv_title);
        descView =  findViewById(R.id.tv_desc);
        groupBuyPriceView = findViewById(R.id.tv_seg_groupbuy_price);
        priceTitleView= findViewById(R.id.tv_seg_price_title);
        priceView = findViewById(R.id.yit_price);
        tagView = findViewById(R.id.tagView);
        saleOutView = findViewById(R.id.tv_sale_out);
    }
    /**
     * Binds with an empty content type, position 0 and an empty topic id, so no content-type
     * events are sent and the buy route gets fromContentType 0.
     */
    public void setData(Api_SPU_NodeSpuInfo model){
        bindData(model,"",0,"");
    }
    /**
     * model and its productInfo must be non-null, because they are read without checks. i is the
     * item position and id the topic id. In the card-click and exposure events a null id becomes
     * the text null through string concatenation.
     */
    public void bindData(final Api_SPU_NodeSpuInfo model, final String contentType, final int i, final String id) {
        // The buy icon here needs an item that is on sale and is neither a super group buy nor a
        // presale.
        if (model.productInfo.isSaleAvailable && !model.productInfo.isSuperGroupBuy && !model.productInfo.isPresell) {
            buyIcon.setVisibility(View.VISIBLE);
        } else {
            buyIcon.setVisibility(View.GONE);
        }
        TextHighlighter.setProductTitle(titleView, model.productInfo.productName, model.productInfo.isHasVideo);
        descView.setText(model.productInfo.secondTitle);
        //--------标签
        if (model.productInfo.isShowTag) {
            // The hidden state passed here is INVISIBLE rather than GONE, the same as the else
            // branch, so the tag row keeps its space.
            tagView.setTagsWithVisibility(model.productInfo.tagList2, model.productInfo.isSaleAvailable, View.INVISIBLE);
        } else {
            tagView.setVisibility(View.INVISIBLE);
        }
        if (model.productInfo.isSuperGroupBuy) {
            // Super group buys get a fixed label before the price, reading as the lowest entry
            // price.
            priceTitleView.setText("最低入手价");
            priceTitleView.setVisibility(View.VISIBLE);
        } else {
            priceTitleView.setVisibility(View.GONE);
        }
        // The third argument is true when the item is not on sale.
        priceView.setPrice(model.productInfo.sellPrice, model.productInfo.crossPrice, !model.productInfo.isSaleAvailable);
        // The group-buy row opens the related link rather than the product link.
        if (model.productInfo.isGroupBuy) {
            groupBuyPriceView.setText(model.productInfo.groupbuyPrice);
            groupBuyView.setVisibility(View.VISIBLE);
            groupBuyView.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Navigator.open(v.getContext(), model.productInfo.relativeLinkUrl);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                }
            });
        } else {
            groupBuyView.setVisibility(View.GONE);
        }
        // This block runs after the earlier buy icon check, so sale availability alone decides
        // whether the buy icon or the sold-out label ends up shown.
        if (model.productInfo.isSaleAvailable) {
            buyIcon.setVisibility(View.VISIBLE);
            saleOutView.setVisibility(View.GONE);
        } else {
            buyIcon.setVisibility(View.GONE);
            saleOutView.setVisibility(View.VISIBLE);
        }

        // Each bind sets a new listener that captures this model, position, topic id and content
        // type.
        buyIcon.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                HashMap<String, Object> kv = new HashMap<>();
                // The same kv map goes into the route as JSON and into the click event. Here the
                // topic id is stored as given, not turned into a string.
                kv.put("event_position", "" + i);
                kv.put("event_topic_id", id);
                kv.put("event_spu_id", model.spuId + "");
                RouteRequest routeRequest = Navigator.build("https://h5app.mall.example/apponly_selectspec_details.html");
                // Both the enter and exit transitions use the hold animation.
                routeRequest.setTransition(R.anim.hold, R.anim.hold);
                routeRequest.putLong("spuId", model.spuId);
                routeRequest.putInt("isFromContent", 1);
                // EVERYDAY_NEW maps to 11, MUST_BUY_LIST to 21, and every other type maps to 0,
                // including the empty one from setData.
                int fromContentType = 0;
                if ("EVERYDAY_NEW".equals(contentType)) {
                    fromContentType = 11;
                } else if ("MUST_BUY_LIST".equals(contentType)) {
                    fromContentType = 21;
                }
                routeRequest.putInt("fromContentType", fromContentType);
                routeRequest.putAsJson("fromContentSasJson", kv);
                routeRequest.start(v.getContext());
                SAStat.EventMore build = SAStat.EventMore.build();
                build.putKv(kv);
                if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                    SAStat.clickView(SegProductNoImgView.this, "e_2021120617332626", build);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
            }
        });
        // A click on the card area opens the product link with mode 0 and builds its own event
        // pairs, with every value turned into a string.
        findViewById(R.id.fl).setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                Navigator.openWithMode(v.getContext(), model.productInfo.linkUrl, 0);
                SAStat.EventMore build = SAStat.EventMore.build();
                build.putKv("event_position", "" + i);
                build.putKv("event_spu_id", "" + model.spuId);
                build.putKv("event_topic_id", "" + id);
                if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                    SAStat.clickView(SegProductNoImgView.this, "e_2021120617295421", build);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
            }
        });

        // Exposure is reported on every bind for the two content types, with two event ids sharing
        // one set of pairs. For other types the pairs are built but not sent.
        SAStat.EventMore build = SAStat.EventMore.build();
        build.putKv("event_position", "" + i);
        build.putKv("event_spu_id", "" + model.spuId);
        build.putKv("event_topic_id", "" + id);
        if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
            SAStat.exposeView(SegProductNoImgView.this, "e_2021120617313075", build);
            SAStat.exposeView(SegProductNoImgView.this, "e_2021120618014443", build);
        }
    }

}
