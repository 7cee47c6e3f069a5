/*
 * Renders one product entry of a content section. The constructors inflate a fixed layout and
 * cache its child views, and bindData then fills them from an Api_SPU_NodeSpuInfo. spuTemplate
 * picks the shape: a vertical card with a full-width image, a vertical card with no image, or a
 * horizontal row with a thumbnail. bindData also wires the buy icon, the card tap and the
 * group-buy strip, and reports exposure, so it needs initViews to have run first. It can be called
 * again on a reused view, and each call replaces the listeners it sets.
 */
package com.milania.common.widgets.seg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_SPU_NodeSpuInfo;
import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.TextHighlighter;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class SegProductView extends FrameLayout {

    /**
     * Child views cached once by initViews; bindData dereferences them all, so each id must exist
     * in the inflated layout.
     */
    private LinearLayout mainLayout;
    private FrameLayout imageContainer;
    private LinearLayout groupBuyLayout;
    private ScaleSelectableRoundImageView productImage;
    private ImageView buyButton;
    private TextView titleView;
    private TextView descView;
    private TextView groupBuyPriceView;
    private TextView priceTitleView;
    private YitPriceView priceView;
    private TextView saleOutView;
    private TagView tagView;

    public SegProductView(Context context) {
        super(context);
        initViews();
    }

    public SegProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SegProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this FrameLayout; every
     * constructor calls this before any bind.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.seg_product_view_t2, this, true);
        mainLayout = findViewById(R.id.ll_seg_pro_main);
        imageContainer = findViewById(R.id.fl_seg_pro_img);
        groupBuyLayout = findViewById(R.id.ll_seg_groupbuy);
        productImage = findViewById(R.id.iv_product);
        buyButton = findViewById(R.id.iv_buy);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        groupBuyPriceView = findViewById(R.id.tv_seg_groupbuy_price);
        priceTitleView = findViewById(R.id.tv_seg_price_title);
        priceView = findViewById(R.id.yit_price);
        saleOutView = findViewById(R.id.tv_sale_out);
        tagView = findViewById(R.id.tagView);
    }

    /**
     * Binds with position 0 and empty contentType and topicId, so neither recognised content type
     * matches: taps still navigate, but no content-type events are sent and fromContentType is 0.
     */
    public void setData(final Api_SPU_NodeSpuInfo info){
        bindData(info,"", 0, "");
    }

    /**
     * info and info.productInfo are dereferenced without checks and must be non-null; contentType
     * picks the analytics events and route code, while position and topicId only go into event
     * properties.
     */
    public void bindData(final Api_SPU_NodeSpuInfo info, final String contentType, final int position, final String topicId) {
        // Stays empty for NONE_IMAGE, which later hides the image container and lets the
        // description wrap.
        String imgUrl = "";
        // Literal-first equals makes a null spuTemplate safe; null or any unknown value takes the
        // horizontal thumbnail branch.
        if("BIG_IMAGE".equals(info.spuTemplate) || "NONE_IMAGE".equals(info.spuTemplate)){
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            if ("BIG_IMAGE".equals(info.spuTemplate)){
                imgUrl = info.productInfo.mainImageUrl;
            }
            // The existing params are changed in place; the sold-out badge is 90dp here against
            // 70dp in the thumbnail layout, matching the larger image.
            imageContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            imageContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            saleOutView.getLayoutParams().width = DisplayUtils.dp(90);
            saleOutView.getLayoutParams().height = DisplayUtils.dp(90);
        }else{
            mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            imgUrl = info.productInfo.thumbnailUrl;
            // The thumbnail column is fixed at 110dp wide, and its height follows the image.
            imageContainer.getLayoutParams().width = DisplayUtils.dp(110);
            imageContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            saleOutView.getLayoutParams().width = DisplayUtils.dp(70);
            saleOutView.getLayoutParams().height = DisplayUtils.dp(70);
        }
        // When the item is not on sale, the badge shows the server's status text over the image.
        if (!info.productInfo.isSaleAvailable) {
            saleOutView.setVisibility(VISIBLE);
            saleOutView.setText(info.productInfo.txtSaleStatus);
        } else {
            saleOutView.setVisibility(GONE);
        }
        // The buy icon needs all three conditions; for example, an on-sale presale item still
        // hides it.
        if (info.productInfo.isSaleAvailable && !info.productInfo.isSuperGroupBuy && !info.productInfo.isPresell) {
            buyButton.setVisibility(View.VISIBLE);
        } else {
            buyButton.setVisibility(View.GONE);
        }
        // With an image the description is held to one line; without one it may wrap to any number
        // of lines.
        if (!StringUtils.isEmpty(imgUrl)) {
            imageContainer.setVisibility(View.VISIBLE);
            ImageLoader.loadProductImage(productImage, imgUrl);
            descView.setMaxLines(1);
        } else {
            imageContainer.setVisibility(View.GONE);
            descView.setMaxLines(Integer.MAX_VALUE);
        }
        TextHighlighter.highlight(titleView, info.productInfo.productName, info.productInfo.isHasVideo);
        descView.setText(info.productInfo.secondTitle);
        // INVISIBLE rather than GONE keeps the tag row's space, so card heights stay consistent
        // when tags are off.
        if (info.productInfo.isShowTag) {
            tagView.setTagsWithVisibility(info.productInfo.tagList2, info.productInfo.isSaleAvailable, 4);
        } else {
            tagView.setVisibility(View.INVISIBLE);
        }
        // Super-group-buy items get a fixed label above the price; otherwise the label takes no
        // space.
        if (info.productInfo.isSuperGroupBuy) {
            priceTitleView.setText("最低入手价");
            priceTitleView.setVisibility(View.VISIBLE);
        } else {
            priceTitleView.setVisibility(View.GONE);
        }
        // The third argument is true when the item is not on sale.
        priceView.setPrice(info.productInfo.sellPrice, info.productInfo.crossPrice,
                !info.productInfo.isSaleAvailable);
        // When isGroupBuy is false the strip is hidden, but a listener from an earlier bind stays
        // attached to it.
        if (info.productInfo.isGroupBuy) {
            groupBuyPriceView.setText(info.productInfo.groupbuyPrice);
            groupBuyLayout.setVisibility(View.VISIBLE);
            groupBuyLayout.setOnClickListener(v -> {
                Navigator.open(v.getContext(), info.productInfo.relativeLinkUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            groupBuyLayout.setVisibility(View.GONE);
        }

        // Sends position, topic id and spuId to the spec-selection route, both as JSON and in the
        // click event. fromContentType is 11 for "EVERYDAY_NEW", 21 for "MUST_BUY_LIST" and 0
        // otherwise.
        buyButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Map<String, String > map = new HashMap<>();
                map.put("event_position", position+"");
                map.put("event_topic_id", topicId);
                map.put("event_spu_id", info.spuId+"");
                RouteRequest request = Navigator.open("https://h5app.example/apponly_selectspec_details.html", new String[0]);
                // The hold animation is applied to both enter and exit.
                request.setAnimation(R.anim.hold, R.anim.hold);
                request.put("spuId", info.spuId);
                request.put("isFromContent", 1);
                request.put("fromContentType", ("EVERYDAY_NEW".equals(contentType)?11:"MUST_BUY_LIST".equals(contentType)?21:0));
                request.putJson("fromContentSasJson", map);
                request.start(v.getContext());

                // The same map that is sent to the route becomes the event properties; the click
                // event is logged only for the two recognised content types.
                SAStat.EventMore more = SAStat.EventMore.build();
                more.putKv(map);
                if("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)){
                    SAStat.clickView(SegProductView.this, "e_2021120617332626", more);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the card area opens the product link, then logs a click with the same three
        // properties, again only for the two recognised types.
        findViewById(R.id.fl).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Navigator.open(v.getContext(), info.productInfo.linkUrl, 0);
                SAStat.EventMore more  = SAStat.EventMore.build();
                more.putKv("event_position", position+"");
                more.putKv("event_spu_id", info.spuId+"");
                more.putKv("event_topic_id", topicId+"");

                if("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)){
                    SAStat.clickView(SegProductView.this, "e_2021120617295421", more);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //sa
        SAStat.EventMore more = SAStat.EventMore.build();
        // Exposure runs on every bindData call, so rebinding a reused view reports it again. Both
        // events share one property set.
        more.putKv("event_position", position+"");
        more.putKv("event_spu_id", info.spuId+"");
        more.putKv("event_topic_id", topicId+"");
        if("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)){
            SAStat.exposeView(SegProductView.this, "e_2021120617313075", more);
            SAStat.exposeView(SegProductView.this, "e_2021120618014443", more);
        }
    }

}
