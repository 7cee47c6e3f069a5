/*
 * Turns a list of SearchResultItem into staggered-grid rows, picking a row class by item type and
 * binding each kind: spell-check suggestions, brand header, hot-list board entrance, empty-result
 * prompt and product cards. updateData numbers ordinary products for tracking and records where
 * the recommend title sits, and onBindViewHolder decides which rows span the full width. Analytics
 * go through the hosting BaseActivity's saTracker, so the context must be a BaseActivity.
 * crossCountTwo is read when a row's view type, layout or product view is created, so changing it
 * only affects rows created afterwards.
 */
package com.dorsavex.modules.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_BRAND_BrandAndProductCount;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_BoardInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SpellCheckWord;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.SearchResultItem;
import com.dorsavex.modules.search.widgets.BrandSearchHeadView;
import com.dorsavex.modules.search.widgets.SearchSingleProductView;
import com.milania.bi.BiManager;
import com.milania.bi.BiTrackInfo;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.BaseAdapterItem;
import com.milania.common.base.BaseActivity;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.common.modules.recommend.video.VideoPlayRangeListener;
import com.milania.utils.ListUtils;
import com.milania.common.utils.SAStatEvent;
import com.milania.common.widgets.RectangleTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.NavigatorRoute;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Staggered-grid adapter for search results. Each single-column view type is its two-column type
 * plus 100. It also reports which visible products have video to the VideoPlayAgent.
 */
public class SearchResultAdapter extends CommonRcvAdapter<SearchResultItem> implements VideoPlayRangeListener {
    /**
     * Created in the constructor with this adapter as its range listener. It receives the
     * positions of playable products from onVisibleRangeChanged and is handed to every product
     * view.
     */
    private VideoPlayAgent videoHelper;
    private String searchKeyword;
    /**
     * Gates product exposure and click tracking and the sequence numbering in updateData. It is
     * set through setSearchKeyword(boolean).
     */
    private boolean trackEnabled = false;
    /**
     * Position in getData() of the first recommend title (itemType 4) after the last updateData,
     * or -1 when there is none.
     */
    public int recommendIndex = -1;
    private boolean crossCountTwo = true;//是否为两列视图

    /**
     * Both the two-column type and its +100 single-column twin map to the same row class. Any
     * other type, including products (0 and 100), gets a SingleProductItem.
     */
    @NonNull
    @Override
    public BaseAdapterItem<SearchResultItem> createItem(Object type) {
        // 单列视图的类型为两列视图类型加100
        switch ((int) type) {
            case 2:
            case 102:
                return new RecommendHeadItem();
            case 3:
            case 103:
                return new BrandHeadItem();
            case 4:
            case 104:
                return new RecommendTitleItem();
            case 5:
            case 105:
                return new EmptyResultItem();
            case 6:
            case 106:
                return new SpellCheckItem();
            case 7:
            case 107:
                return new BoardInfoItem();
            default:
                return new SingleProductItem();
        }
    }

    public SearchResultAdapter() {
        videoHelper = new VideoPlayAgent(this);
    }

    public void setCrossCountTwo(boolean crossCountTwo) {
        this.crossCountTwo = crossCountTwo;
    }

    public void setSearchKeyWord(String word) {
        searchKeyword = word;
    }

    /**
     * Despite its name, this sets only trackEnabled; the keyword itself comes from
     * setSearchKeyWord.
     */
    public void setSearchKeyword(boolean isSearchPager) {
        trackEnabled = isSearchPager;
    }

    /**
     * Chooses the recommend-list or product-list event id and page name from isFromRecommend. The
     * position sent is the adapter position passed in from handleData.
     */
    private void trackExposure(Context context, int productId, String productName, int pos, boolean isFromRecommend, String extrapayload) {
        String eventId = isFromRecommend ? "e_69202012111806" : "e_69202012111802";
        String pageName = isFromRecommend ? "搜索结果页_为你推荐列表_曝光" : "搜索结果页_商品列表_曝光";
        ((BaseActivity) context).saTracker.track(eventId, pageName, "exposure", SAStatEvent.SAStatEventMore.build()
                .putKv("query", searchKeyword)
                .putKv("spu_id", String.valueOf(productId))
                .putKv("spu_name", productName)
                .putKv("extrapayload", extrapayload)
                .putKv("position", String.valueOf(pos)));
    }

    public void stopVideo() {
        videoHelper.stop();
    }

    /**
     * For example, a brand header (itemType 3) in single-column mode returns 103, which createItem
     * still maps to BrandHeadItem.
     */
    @Override
    public Object getItemType(SearchResultItem searchResultItem, int position) {
        if (crossCountTwo) {
            return searchResultItem.itemType;
        }
        return ((SearchResultItem) searchResultItem).itemType + 100;
    }

    /**
     * The cast assumes a StaggeredGridLayoutManager. When the view has no params yet, a
     * MATCH_PARENT by WRAP_CONTENT set is created.
     */
    @Override
    public void onBindViewHolder(CommonRcvAdapter.RcvAdapterItem<SearchResultItem> holder, int position) {
        super.onBindViewHolder(holder, position);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This reads the raw itemType without the +100, so the span rule is the same in both
        // column modes.
        int itemType = getData().get(position).itemType;
        // 头部、标题、空结果、纠错占满整行，其余加外边距
        if (itemType != 2 && itemType != 3 && itemType != 4 && itemType != 5 && itemType != 6) {
            int margin = DensityUtils.dp2px(5.0F);
            layoutParams.setMargins(margin, margin, margin, margin);
            layoutParams.setFullSpan(false);
        } else {
            layoutParams.setFullSpan(true);
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    static class SpellCheckItem extends BaseAdapterItem<SearchResultItem> {

        private FlexboxLayout flexLayout;
        private int horizontalPadding;
        private int verticalPadding;
        private int itemMargin;

        {
            horizontalPadding = DensityUtils.dp2px(10.0F);
            verticalPadding = DensityUtils.dp2px(7.0F);
            itemMargin = DensityUtils.dp2px(5.0F);
            int radius = DensityUtils.dp2px(15.0F);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_search_correction;
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            flexLayout = view.findViewById(R.id.fl_correction);
            flexLayout.setFlexDirection(FlexDirection.ROW);
            flexLayout.setJustifyContent(JustifyContent.FLEX_START);
            flexLayout.setFlexWrap(FlexWrap.WRAP);
            flexLayout.setAlignItems(AlignItems.CENTER);
        }

        @Override
        public void handleData(SearchResultItem data, int position) {
            // data.data must be a List of suggestion words. Anything else, or an empty list,
            // returns before the layout is touched.
            List<Api_NodeSEARCH_SpellCheckWord> resultData = null;
            if (data.data instanceof List) {
                resultData = (List<Api_NodeSEARCH_SpellCheckWord>) data.data;
            }
            if (ListUtils.isEmpty(resultData)) {
                return;
            }
            // Clears the old chips first, because a recycled row would otherwise keep piling them
            // up. It then adds a prompt label followed by one rounded chip per word.
            flexLayout.removeAllViews();
            //背景色
            int bgColor = ContextCompat.getColor(getContext(), R.color.color_f7f7f7);
            int textColor = ContextCompat.getColor(getContext(), R.color.color_333333);
            int radius = DensityUtils.dp2px(13.0F);

            RectangleTextView textView = new RectangleTextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            textView.setText("你要找的是不是");
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            textView.setPadding(0, verticalPadding, 0, verticalPadding);

            int textBgColor = ContextCompat.getColor(getContext(), R.color.white);
            textView.setBackgroundShape(textBgColor,0, 0, radius, radius, radius, radius);
            textView.setLayoutParams(createTagParams());

            flexLayout.addView(textView);

            // Each chip is bound to its word's spm for BI exposure. Clicking it records the click
            // and opens a search for that word.
            for (final Api_NodeSEARCH_SpellCheckWord word : resultData) {
                RectangleTextView wordView = new RectangleTextView(getView().getContext());
                BiTracker.bindView(wordView, word.spm);
                wordView.setText(word.word);
                wordView.setTextSize(14);
                wordView.setTextColor(textColor);
                wordView.setGravity(Gravity.CENTER);
                wordView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                wordView.setBackgroundShape(bgColor,0, 0,radius, radius, radius, radius);
                wordView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onWordClick(v, word);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                wordView.setLayoutParams(createTagParams());
                flexLayout.addView(wordView);
            }
        }

        /**
         * Returns a new wrap-content params object with a 5 dp margin on every side, one for each
         * child view.
         */
        private FlexboxLayout.LayoutParams createTagParams() {
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = itemMargin;
            params.rightMargin = itemMargin;
            params.topMargin = itemMargin;
            params.bottomMargin = itemMargin;
            return params;
        }

        private void onWordClick(View v, Api_NodeSEARCH_SpellCheckWord word) {
            BiManager.get().trackClick(v, word.spm);
            // Uri.encode lets spaces and symbols in the word survive as the q query value.
            // FLAG_ACTIVITY_CLEAR_TOP is added to the route before navigating.
            NavigatorRoute h5Link = Navigator.build("https://h5app.shop.example/r/search/list?q=" + Uri.encode(word.word), new String[0]);
            h5Link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            h5Link.navigate(getContext());
        }
    }

    /**
     * The cast expects data.data to be an Api_BRAND_BrandAndProductCount and fails on anything
     * else.
     */
    static class BrandHeadItem extends BaseAdapterItem<SearchResultItem> {

        @Override
        public View createView(Context context, ViewGroup parent) {
            return new BrandSearchHeadView(context);
        }

        @Override
        public void handleData(SearchResultItem data, int position) {
            ((BrandSearchHeadView) getView()).bindData((Api_BRAND_BrandAndProductCount) data.data);
        }
    }

    /**
     * Shows a fixed layout and binds no data.
     */
    class RecommendHeadItem extends BaseAdapterItem<SearchResultItem> {

        @Override
        public int getLayoutResId() {
            return R.layout.item_recommend_head;
        }

        @Override
        public void handleData(SearchResultItem searchResultItem, int position) {
        }
    }

    class RecommendTitleItem extends BaseAdapterItem<SearchResultItem> {

        @Override
        public int getLayoutResId() {
            return R.layout.view_recommend_title;
        }

        @Override
        public void handleData(SearchResultItem searchResultItem, int position) {
        }
    }

    /**
     * Fills in the searched keyword and wires the feedback link. Its BI record carries the
     * keyword, and it opens the advice page with from=search.
     */
    class EmptyResultItem extends BaseAdapterItem<SearchResultItem> {

        @Override
        public int getLayoutResId() {
            return R.layout.view_search_empty;
        }

        @Override
        public void handleData(SearchResultItem data, int position) {
            ((TextView) getView().findViewById(R.id.tv_keyWord)).setText(searchKeyword);
            final View view = getView().findViewById(R.id.tv_tellYit);
            final BiTrackInfo biTrack = BiTracker.bindView(view, "s3581.s3582", BizParameter.build("keyword", searchKeyword));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    BiManager.get().trackEvent(biTrack);
                    NavigatorRoute h5Link = Navigator.build("https://h5app.shop.example/apponly_product_advice.html", new String[0]);
                    h5Link.withParam("from", "search");
                    h5Link.navigate(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * The layout depends on column mode. In two-column mode it shows six thumbnails and puts the
     * type text on its own line; in single-column mode it shows three thumbnails plus rank-badge
     * views.
     */
    class BoardInfoItem extends BaseAdapterItem<SearchResultItem> {

        @Override
        public int getLayoutResId() {
            return crossCountTwo ? R.layout.item_search_result_boardinfo_stagged : R.layout.item_search_result_boardinfo_vertical;
        }

        @Override
        public void handleData(SearchResultItem data, int position) {
            final Api_NodeSEARCH_BoardInfo boardInfo = (Api_NodeSEARCH_BoardInfo) data.data;
            ((BaseActivity)getContext()).saTracker.track("e_69202012111804", "搜索结果页_商品列表_热销榜_曝光", "exposure", SAStatEvent.SAStatEventMore.build().putKv("query", searchKeyword));
            View view = getView();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ((BaseActivity)getContext()).saTracker.track("e_69202012111805", "搜索结果页页_商品列表_热销榜_点击", "click", SAStatEvent.SAStatEventMore.build().putKv("query", searchKeyword));
                    Navigator.build(boardInfo.pageLink, new String[0]).navigate(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            List<ImageView> imgList = new ArrayList<>();
            List<ImageView> tagList = new ArrayList<>();
            imgList.add(view.findViewById(R.id.img_search_board_entrance_01));
            imgList.add(view.findViewById(R.id.img_search_board_entrance_02));
            imgList.add(view.findViewById(R.id.img_search_board_entrance_03));
            if (crossCountTwo) {
                imgList.add(view.findViewById(R.id.img_search_board_entrance_04));
                imgList.add(view.findViewById(R.id.img_search_board_entrance_05));
                imgList.add(view.findViewById(R.id.img_search_board_entrance_06));
            } else {
                tagList.add(view.findViewById(R.id.ivRankFirst));
                tagList.add(view.findViewById(R.id.ivRankSecond));
                tagList.add(view.findViewById(R.id.ivRankThird));
            }
            // Slot i shows product i's thumbnail only when the list reaches that far; otherwise it
            // is made INVISIBLE, which keeps its space. For example, four products in two-column
            // mode fill slots 0 to 3 and hide slots 4 and 5.
            for (int i = 0; i < imgList.size(); i++) {
                ImageView imgView = imgList.get(i);
                if (!CollectionUtils.isEmpty(boardInfo.productList) && i < boardInfo.productList.size()) {
                    imgView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(imgView, boardInfo.productList.get(i).thumbnailUrl);
                } else {
                    imgView.setVisibility(View.INVISIBLE);
                }
            }
            TextView txtDesc = view.findViewById(R.id.tv_search_board_desc);
            txtDesc.setText(boardInfo.boardContentText + (crossCountTwo ? "\n" : "") + boardInfo.boardTypeText);
        }
    }

    /**
     * The product view is built with the column mode current at creation time.
     */
    class SingleProductItem extends BaseAdapterItem<SearchResultItem> {

        @Override
        public View createView(Context context, ViewGroup parent) {
            return new SearchSingleProductView(context, crossCountTwo);
        }

        @Override
        public void handleData(SearchResultItem searchResultItem, int position) {
            final Api_NodeSEARCH_SearchProductItem product = (Api_NodeSEARCH_SearchProductItem) searchResultItem.data;
            // When tracking is enabled, exposure is sent on every bind and both item and purchase
            // clicks send the same click event. When it is disabled, no click listener is set
            // here.
            if (trackEnabled) {
                trackExposure(getContext(), product.productId, product.productName, position, searchResultItem.isRecommend, product.extrapayload);
            }
            SearchSingleProductView view = (SearchSingleProductView) getView();
            if (trackEnabled) {
                view.setProductItemClick(new SearchSingleProductView.ProductClickListener() {
                    @Override
                    public void onItemClick() {
                        trackClick(getContext(), product.productId, product.productName, position, searchResultItem.isRecommend, product.extrapayload);
                    }

                    @Override
                    public void onPurchaseClick() {
                        trackClick(getContext(), product.productId, product.productName, position, searchResultItem.isRecommend, product.extrapayload);
                    }
                });
            }
            // Passes the whole data list and the shared videoHelper so the view can take part in
            // video playback.
            view.bindData(product, position, SearchResultAdapter.this.getData(), videoHelper);
        }
    }

    /**
     * Mirrors trackExposure but sends the click event id and page name for the recommend or
     * ordinary list.
     */
    private void trackClick(Context context, int productId, String productName, int pos, boolean isFromRecommend, String extrapayload) {
        String eventId = isFromRecommend ? "e_69202012111807" : "e_69202012111803";
        String pageName = isFromRecommend ? "搜索结果页_为你推荐列表_点击" : "搜索结果页_商品列表_点击";
        ((BaseActivity) context).saTracker.track(eventId, pageName, "click", SAStatEvent.SAStatEventMore.build().putKv("query", searchKeyword)
                .putKv("spu_id", String.valueOf(productId))
                .putKv("spu_name", productName)
                .putKv("extrapayload", extrapayload)
                .putKv("position", String.valueOf(pos)));
    }

    @Override
    public void updateData(boolean isRefresh, List<SearchResultItem> data) {
        // When tracking is on, ordinary products get 1-based sequence numbers. On load-more the
        // count continues from the last product already present, while a refresh starts from 0.
        int base = -1;
        if (trackEnabled) {
            //base为正常产品位置前一个
            if (!isRefresh) {
                // Scans existing items from the end to find the last ordinary product and continue
                // from its sequence.
                for (int i = getItemCount() - 1; i >= 0; i--) {
                    SearchResultItem item = getItems().get(i);
                    if (item.itemType == 0) {
                        base = item.sequence;
                        break;
                    }
                }
            }
            base = base == -1 ? 0 : base;
            //recommend不计顺序号
            for (SearchResultItem item : data) {
                // A recommend title resets the counter, so recommended products after it restart
                // at 1. For example, if the last existing sequence is 20 and new data is [0, 0, 4,
                // 0], the products get 21, 22, then 1.
                if (item.itemType == 4) {
                    base = 0;
                } else if (item.itemType == 0) {
                    item.sequence = ++base;
                }
            }
        }

        super.updateData(isRefresh, data);
        // Recomputed after the data is replaced, so it refers to the merged list.
        recommendIndex = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).itemType == 4) {
                recommendIndex = i;
                break;
            }
        }
    }

    public void onSortSelected(String type, boolean sort) {
        switch (type) {
            case "DEFAULT":
                break;
            case "MIN_SKU_PRICE":
                break;
            case "SPU_SALE_COUNT":
                break;
            case "FIRST_ON_SALE":
                break;
            default:
                break;
        }
    }

    @Override
    public void onVisibleRangeChanged(int start, int end) {
        // A negative start returns without updating the waiting list.
        if (start < 0) {
            return;
        }
        List<Integer> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getData())) {
            // Clamps end to the last index. For example, a range of 4 to 12 over 10 items scans 4
            // to 9.
            if (end >= getData().size()) {
                end = getData().size() - 1;
            }
            for (int index = start; index <= end; ++index) {
                SearchResultItem searchResultItem = getData().get(index);
                if (searchResultItem.itemType == 0) {
                    // 正常的搜索产品
                    Object productObj = searchResultItem.data;
                    // Only ordinary products whose saleInfo.videoUrl is non-empty are collected as
                    // playable positions.
                    if (productObj instanceof Api_NodeSEARCH_SearchProductItem && !CollectionUtils.isEmptyText(((Api_NodeSEARCH_SearchProductItem) productObj).saleInfo.videoUrl)) {
                        result.add(index);
                    }
                }
            }
        }
        // The list is passed even when empty, replacing the previous set of positions waiting to
        // play.
        videoHelper.setVideoWaitPlayList(result);
    }
}
