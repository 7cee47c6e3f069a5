/*
 * Turns a list of SPU product records into cards laid out either as a two-column grid or as a
 * single-column list. The mode passed at construction makes the choice (1 means grid), and both
 * createItem and getLayoutHelper read it. Each holder binds the image or video, the price state,
 * the title and the tags. It also sets two tap targets: the whole card opens the product link, and
 * the buy icon opens either that link or a spec-selection page. topicId and sourceType go into
 * every analytics payload, and the custom click and exposure events are sent only when sourceType
 * is EVERYDAY_NEW or MUST_BUY_LIST. The adapter also reports the visible rows that have a video
 * URL to the VideoPlayAgent it owns, and grid holders bind their video views through that same
 * agent.
 */
package com.dorsavex.lib.modules.post.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.util.SubtitleFormatter;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Indicator;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_SPU_SpuInfo;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.TextHighlighter;
import com.milania.common.modules.recommend.video.OnVisibleItemsListenner;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.common.modules.recommend.video.YtVideoInListView;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendProductAdapter extends CommonVLayoutRcvAdapter<Api_SPU_SpuInfo> implements OnVisibleItemsListenner {

    private String topicId;
    private String sourceType;
    /**
     * 1 selects grid holders and a two-span grid; any other value selects list holders and the
     * other layout helper.
     */
    private int mode;

    public void setShowBuyBottom(boolean show) {
    }

    /**
     * Shared by every grid holder in this adapter, so video binding and the play wait list go
     * through one agent.
     */
    private VideoPlayAgent videoController;

    public RecommendProductAdapter(String topicId, int mode,String sourceType) {
        this.mode = mode;
        this.topicId = topicId;
        this.sourceType=sourceType;
        // The agent receives this adapter, which implements OnVisibleItemsListenner and supplies
        // the positions that are waiting to play.
        videoController = new VideoPlayAgent(this);
    }


    @NonNull
    @Override
    public AdapterItemImpl<Api_SPU_SpuInfo> createItem(Object type) {
        // The type argument is not read, so every row of one adapter uses the same holder class,
        // chosen by mode alone.
        if (mode == 1) {
            return new GridProductHolder();
        }
        return new ListProductHolder();
    }


    /**
     * Binds the buy icon. A group-buy product opens its own link; any other product opens the
     * spec-selection page with spuId and an analytics payload. A null or empty indicator list
     * clears any previous listener, so that a tap goes to the row as on a new row, and returns.
     */
    private static void bindProductClick(View v, String spm, int spuId, String spulink, List<Api_PRODUCT_Indicator> indicatorList, int position,String topicId,String sourceType) {
        if (StringUtils.isEmptyList(indicatorList)) {
            v.setOnClickListener(null);
            v.setClickable(false);
            return;
        }
        boolean isGroupBuy = false;
        // Null entries are skipped, and the first indicator of type MYRIAD_GROUPBUY ends the scan;
        // a list without one falls through to the spec-selection branch.
        for (Api_PRODUCT_Indicator bean : indicatorList) {
            if (bean == null) continue;
            if (bean.type != null && bean.type.equals("MYRIAD_GROUPBUY")) {
                isGroupBuy = true;
                break;
            }
        }
        // group-buy products open their own link instead of the spec selector
        if (isGroupBuy)
            bindLinkClick(v, spm, spulink, spuId, position,topicId,sourceType);
        else {
            // Built once per bind and captured by the listener, so a tap reports the position and
            // spuId of the bind that set it. topicId + "" turns a null topicId into the text
            // "null".
            SAStat.EventMore sas = SAStat.EventMore.build();
            sas.put("event_position", position + "");
            sas.put("event_spu_id", spuId + "");
            sas.put("event_topic_id", topicId + "");
            v.setOnClickListener(view -> {
                // Only these two sources send the custom click event; the auto-track call below
                // runs for every tap.
                if ("EVERYDAY_NEW".equals(sourceType)||"MUST_BUY_LIST".equals(sourceType)){
                    SAStat.clickView(view, "e_2021120621560111", sas);
                }
                // A plain map carrying the same three fields is passed to the spec page as JSON;
                // here topicId is put as-is, so a null topicId stays null.
                HashMap<String,String> sas1=new HashMap<>();
                sas1.put("event_position",position+"");
                sas1.put("event_topic_id",topicId);
                sas1.put("event_spu_id",spuId+"");
                RouteRequest request=Navigator.build("https://h5app.shop.example/apponly_selectspec_details.html", new String[0]);
                request.setTransition(com.milania.common.R.anim.hold,com.milania.common.R.anim.hold);
                request.putExtra("spuId",spuId);
                request.putExtra("isFromContent",1);
                // The mapping is 12 for EVERYDAY_NEW, 22 for MUST_BUY_LIST, and 0 for any other or
                // a null sourceType.
                request.putExtra("fromContentType","EVERYDAY_NEW".equals(sourceType)?12:"MUST_BUY_LIST".equals(sourceType)?22:0);
                request.putJson("fromContentSasJson",sas1);
                request.start(view.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        // The grid has 10dp between columns and 10dp side margins; autoExpand is off, so a last
        // row holding one item is not stretched across both columns.
        if (mode == 1) {
            GridLayoutHelper layoutHelper = new GridLayoutHelper(2, getItemCount());
            layoutHelper.setHGap(DisplayUtils.dp2px(10.0F));
            layoutHelper.setAutoExpand(false);
            layoutHelper.setMargin(DisplayUtils.dp2px(10.0F), 0, DisplayUtils.dp2px(10.0F), 0);
            return layoutHelper;
        } else {
            return new j();
        }
    }

    /**
     * List-mode row with a thumbnail, sold-out label, title, price, tags and buy icon; all of its
     * views are looked up once in bindView and reused on every bind.
     */
    class ListProductHolder extends AdapterItemImpl<Api_SPU_SpuInfo> {
        @Override
        public int getLayoutResId() {
            return R.layout.item_product_item_list;
        }


        FrameLayout itemContainer;

        SelectableRoundedImageView imageView;

        TextView saleOutView;

        TextView titleView;

        YitPriceView priceView;

        TagView tagView;

        ImageView buyIcon;

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
            imageView = itemView.findViewById(R.id.iv_product);
            saleOutView = itemView.findViewById(R.id.tv_sale_out);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.yit_price);
            tagView = itemView.findViewById(R.id.tagView);
            itemContainer = itemView.findViewById(R.id.fl_item);
            buyIcon = itemView.findViewById(R.id.iv_buy);
        }

        @Override
        public void bindData(Api_SPU_SpuInfo model, int position) {
            // Unlike the grid holder, this method reads productInfo and its fields without null
            // checks.
            Api_PRODUCT_ProductInfo product = model.productInfo;
            ImageLoader.loadThumbnail(imageView, ImageCropUtils.getScaledUrl(product.thumbnailUrl, 0.5f), R.drawable.ic_loading_default);

            ProductPriceInfo priceInfo = PriceCalculator.getInstance().calculate(product.stockPriceInfo);
            // Both branches set visibility because a recycled holder keeps the previous row's
            // state; a disabled price shows its status text and hides the buy icon.
            if (priceInfo.disabled) {
                saleOutView.setVisibility(View.VISIBLE);
                buyIcon.setVisibility(View.GONE);
                saleOutView.setText(priceInfo.statusText);
            } else {
                saleOutView.setVisibility(View.GONE);
                buyIcon.setVisibility(View.VISIBLE);
            }
            TextHighlighter.setText(titleView, product.productName, priceInfo.hasVideo);
            priceView.setPriceInfo(priceInfo);
            // The tag visibility flag is product.stock != 0, so a stock of 0 passes false; this
            // holder passes 4 where the grid holder passes 8.
            tagView.setTagsWithVisibility(priceInfo.tags, product.stock != 0, 4);

            // The buy icon and the whole card get separate listeners, and both carry the adapter's
            // topicId and sourceType.
            bindProductClick(buyIcon, model.spm, model.spuId, product.linkUrl, product.indicatorList, position,topicId,sourceType);
            bindLinkClick(itemContainer, model.spm, product.linkUrl, model.spuId, position,topicId,sourceType);
            SAStat.EventMore sas = SAStat.EventMore.build();
            sas.put("event_position", position + "");
            sas.put("event_spu_id", model.spuId + "");
            sas.put("event_topic_id", topicId + "");
            // Two exposure events are attached to the title view, only for the two listed sources.
            if ("EVERYDAY_NEW".equals(sourceType)||"MUST_BUY_LIST".equals(sourceType)){
                SAStat.exposeView(titleView, "e_2021120621530430", sas);
                SAStat.exposeView(titleView, "e_2021120621563735", sas);
            }
        }
    }

    /**
     * Grid-mode card: on top of the list fields it has a video view that the shared agent drives
     * and a description line.
     */
    class GridProductHolder extends AdapterItemImpl<Api_SPU_SpuInfo> {
        @Override
        public int getLayoutResId() {
            return R.layout.item_product_item_grid;
        }


        YtVideoInListView videoView;

        TextView saleOutView;

        TextView titleView;

        TextView descView;

        YitPriceView priceView;

        TagView tagView;

        LinearLayout itemContainer;

        ImageView buyIcon;

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
            videoView = itemView.findViewById(R.id.vv_video_content);
            saleOutView = itemView.findViewById(R.id.tv_sale_out);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            priceView = itemView.findViewById(R.id.v_price);
            tagView = itemView.findViewById(R.id.tagView);
            itemContainer = (LinearLayout) itemView.findViewById(R.id.ll_item);
            buyIcon = itemView.findViewById(R.id.iv_buy);
        }

        @Override
        public void bindData(Api_SPU_SpuInfo model, int position) {
            // A null model, productInfo or stockPriceInfo returns before any view is touched, so
            // the views keep whatever the last bind set.
            if (model == null) {
                return;
            }
            Api_PRODUCT_ProductInfo product = model.productInfo;
            if (product == null || product.stockPriceInfo == null) {
                return;
            }
            // Passes the video URL, the half-scale thumbnail URL and the position to the shared
            // agent; onVisibleItemsChanged reads the same videoUrl field.
            videoController.bindVideo(videoView, model.productInfo.stockPriceInfo.videoUrl, ImageCropUtils.getScaledUrl(product.thumbnailUrl, 0.5f), position);
            ProductPriceInfo priceInfo = PriceCalculator.getInstance().calculate(product.stockPriceInfo);
            if (priceInfo.disabled) {
                saleOutView.setVisibility(View.VISIBLE);
                buyIcon.setVisibility(View.GONE);
                saleOutView.setText(priceInfo.statusText);
            } else {
                saleOutView.setVisibility(View.GONE);
                buyIcon.setVisibility(View.VISIBLE);
            }
            TextHighlighter.setText(titleView, product.productName, priceInfo.hasVideo);
            // The description is built from productName2 and secondTitle by SubtitleFormatter.
            descView.setText(SubtitleFormatter.Companion.format(product.productName2, product.secondTitle));
            priceView.setPriceInfo(priceInfo);
            tagView.setTagsWithVisibility(priceInfo.tags, product.stock != 0, 8);

            bindProductClick(buyIcon, model.spm, model.spuId, product.linkUrl, product.indicatorList, position,topicId,sourceType);
            bindLinkClick(itemContainer, model.spm, product.linkUrl, model.spuId, position,topicId,sourceType);

            SAStat.EventMore sas = SAStat.EventMore.build();
            sas.put("event_position", position + "");
            sas.put("event_spu_id", model.spuId + "");
            sas.put("event_topic_id", topicId + "");
            if ("EVERYDAY_NEW".equals(sourceType)||"MUST_BUY_LIST".equals(sourceType)){
                SAStat.exposeView(titleView, "e_2021120621530430", sas);
                SAStat.exposeView(titleView, "e_2021120621563735", sas);
            }
        }
    }

    /**
     * Replaces any earlier listener on the view. The payload is rebuilt on each tap, then the app
     * navigates to linkUrl with request code 0 whether or not the custom event was sent.
     */
    private static void bindLinkClick(View itemView, String spm, String linkUrl, int spuId, int position,String topicId,String sourceType) {
        itemView.setOnClickListener(view -> {
            SAStat.EventMore sas = SAStat.EventMore.build();
            sas.put("event_position", position + "");
            sas.put("event_spu_id", spuId + "");
            sas.put("event_topic_id", topicId + "");
            if ("EVERYDAY_NEW".equals(sourceType)||"MUST_BUY_LIST".equals(sourceType)){
                SAStat.clickView(itemView, "e_2021120621522921", sas);
            }
            Navigator.navigateWithRequestCode(view.getContext(), linkUrl, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


    }

    @Override
    public void onVisibleItemsChanged(int start, int end) {
        List<Integer> waitlist = new ArrayList<>();
        int start1, end1;
        start1 = start;
        end1 = end >= getData().size() ? getData().size() - 1 : end;
        for (; start1 <= end1; start1++) {
            if (!StringUtils.isEmptyText(getData().get(start1).productInfo.stockPriceInfo.videoUrl)) {
                waitlist.add(start1);
            }
        }
        videoController.setVideoWaitPlayList(waitlist);
    }
}
