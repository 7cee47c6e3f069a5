/*
 * Backs a RecyclerView of brand search results. Each AdapterItem's type field picks its view:
 * product, ad, divider, brand header or an empty state, and one footer row always follows the
 * data. Callers replace or extend the rows through setDatas and addDatas, and setHasMore controls
 * whether the footer shows and what it says. The first bound product row is measured after layout,
 * and that height is reused for ad rows. The adapter is the visible-items listener of its own
 * VideoPlayAgent, and it turns each reported range into the positions of products with a video
 * URL, which it hands back to that agent.
 */
package com.dorsavex.modules.search.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_BRAND_BrandAndProductCount;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.AdapterItem;
import com.dorsavex.modules.search.widgets.BrandSearchHeadView;
import com.dorsavex.modules.search.widgets.BrandSingleProductView;
import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.common.modules.recommend.video.OnVisibleItemsListenner;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.common.widgets.LoadingView;
import com.milania.resource.widgets.YitAdLayout;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandResultAdapter extends RecyclerView.Adapter<SimpleViewHolder> implements OnVisibleItemsListenner {
    private List<AdapterItem> datas;
    private boolean hasMore;

    /**
     * Becomes true on the first setHasMore call and is never reset; until then the footer row is
     * bound as GONE.
     */
    private boolean hasMoreSet = false;

    /**
     * 商品的最大高
     */
    private int maxItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Context context;
    private int maxRecommendHeight = 0;

    /**
     * Cleared once the first product row is bound, so only that row ever gets a layout listener
     * that can update maxItemHeight.
     */
    private boolean needHeightMeasure = true;

    /**
     * Built with this adapter as its listener, and passed to every product view on bind.
     */
    private VideoPlayAgent videoHelper;

    public BrandResultAdapter(Context context) {
        this.context = context;
        this.datas = new ArrayList<>();
        videoHelper = new VideoPlayAgent(this);
    }

    public List<AdapterItem> getDatas() {
        return datas;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty data list still gives one row, and position
        // datas.size() is always the footer.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the list use the item's own type, and position datas.size() maps to 6,
        // the footer type. Anything else returns -1, which onCreateViewHolder sends to its default
        // TextView.
        int type = -1;
        if (position >= 0 && position < datas.size()) {
            type = datas.get(position).type;
        } else if (position == datas.size()) {// 尾部
            type = 6;
        }

        return type;
    }

    public int getMaxItemHeight() {
        return maxItemHeight;
    }

    public int getMaxRecommendHeight() {
        return maxRecommendHeight;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * reach the adapter; the hasMore state is left as it was.
     */
    public void setDatas(List<AdapterItem> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore) {
        hasMoreSet = true;
        this.hasMore = hasMore;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleViewHolder viewHolder = null;
        switch (viewType) {
            case 0:// 商品
                viewHolder = new SimpleViewHolder(new BrandSingleProductView(context));
                break;

            case 3:// 广告
                YitAdLayout adLayout = new YitAdLayout(context);
                viewHolder = new SimpleViewHolder(adLayout);
                break;

            case 6:// 尾部
                // Inflated with a null parent, so the layout params of the XML root are not
                // applied here.
                View tailV = LayoutInflater.from(context).inflate(R.layout.item_footer, null);
                viewHolder = new SimpleViewHolder(tailV, true);
                break;
            case 5:// 没有找到商品
                LoadingView loadingView = new LoadingView(context);
                // The full-size params let the empty state fill the list when it is the only
                // content row.
                loadingView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadingView.showEmptyView("没有找到相关的商品", R.mipmap.icon_no_search, null, null);
                viewHolder = new SimpleViewHolder(loadingView);
                break;

            case 1:// 没有找到商品，推荐其他商品
                LoadingView notFoundView = new LoadingView(context);
                notFoundView.showEmptyView("没有找到相关的商品，为您推荐以下商品", R.mipmap.icon_no_search, null, null);

                RecyclerView.LayoutParams oParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                oParams.topMargin = DisplayUtils.dp2px(38.0F);
                oParams.bottomMargin = DisplayUtils.dp2px(40.0F);
                notFoundView.setLayoutParams(oParams);

                viewHolder = new SimpleViewHolder(notFoundView);
                break;

            case 7:// 品牌头部
                BrandSearchHeadView headView = new BrandSearchHeadView(context);
                viewHolder = new SimpleViewHolder(headView);
                break;

            case 4:// 分割线
                View div = new View(context);
                div.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                div.setBackgroundColor(context.getResources().getColor(R.color.line));

                viewHolder = new SimpleViewHolder(div);
                break;

            default:
                TextView sampleTxt = new TextView(context);
                viewHolder = new SimpleViewHolder(sampleTxt);
                break;
        }

        return viewHolder;
    }

    /**
     * Appends without clearing, for paging; the full refresh rebinds every row, the footer
     * included.
     */
    public void addDatas(List<AdapterItem> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first type-3 row; breaking right after the removal also stops the loop from
     * going on over a list it just changed.
     */
    private void removeAdItem() {
        if (datas != null) {
            for (AdapterItem item : datas) {
                if (item.type == 3) {
                    datas.remove(item);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The footer is handled first and returns early, since position datas.size() has no
        // AdapterItem to read.
        if (position == datas.size()) {//底部提示
            if (hasMoreSet) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }

            TextView tvNoMore = holder.itemView.findViewById(R.id.tv_noMore);
            if (hasMore) {
                tvNoMore.setText("加载中");
            } else {
                tvNoMore.setText("没有更多");
            }
            return;
        }
        // Types with no case below (1, 4, 5 and unknown ones) need no binding, because their views
        // are fully set up in onCreateViewHolder.
        AdapterItem item = datas.get(position);
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                final BrandSingleProductView productView = (BrandSingleProductView) holder.itemView;
                productView.bindProduct((Api_NodeSEARCH_SearchProductItem) item.data, videoHelper, position);
                // The listener runs after the next layout pass, reads the measured height and then
                // removes itself so it fires once. The API check picks whichever remove method the
                // running system offers.
                if (needHeightMeasure) {
                    productView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int height = productView.getMeasuredHeight();
                            // maxItemHeight only ever grows. Its start value, WRAP_CONTENT (-2), is below any
                            // measured height, so the first measurement always replaces it.
                            if (height > maxItemHeight) {
                                maxItemHeight = height;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                productView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                productView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    });
                    // Cleared when the listener is added, not when it fires, so a second product
                    // bound before layout doesn't add another listener.
                    needHeightMeasure = false;
                }


                break;

            case 7:
                BrandSearchHeadView headView = (BrandSearchHeadView) holder.itemView;
                headView.bindBrand((Api_BRAND_BrandAndProductCount) item.data);
                break;

            case 3:
                final YitAdLayout adLayout = (YitAdLayout) holder.itemView;
                adLayout.setAdUnitId("190410000432");
                adLayout.setDislikeListener(new YitAdLayout.DislikeListener() {
                    @Override
                    public void onDislike(boolean b) {//用户选择不喜欢时移除广告
                        if (b) {
                            removeAdItem();
                        }
                    }
                });
                adLayout.setNeedReportEveryTime(false);
                RecyclerView.LayoutParams adParams = (RecyclerView.LayoutParams) adLayout.getLayoutParams();
                // Ad rows take the measured product height. If no product has been measured yet,
                // maxItemHeight is still WRAP_CONTENT.
                if (adParams == null) {
                    adParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxItemHeight);
                }
                // The height is set even on reused params, so a recycled ad view picks up any
                // newer measurement. For example, an ad bound before any product is measured gets
                // -2 (WRAP_CONTENT); once a product measures 600, the next bind sets 600.
                adParams.height = maxItemHeight;
                adLayout.setLayoutParams(adParams);
                break;

        }
    }

    @Override
    public void onVisibleItemsChanged(int startPosition, int endPosition) {
        List<Integer> videoPositionList = new ArrayList<>();
        if (!StringUtils.isEmptyList(datas)) {
            // The end is clamped to the last data row so the footer is skipped. For example, with
            // 10 data rows and a visible range of 7..10, the end becomes 9.
            if (endPosition >= datas.size()) {
                endPosition = datas.size() - 1;
            }
            for (int i = startPosition; i <= endPosition; i++) {
                AdapterItem item = datas.get(i);
                if (item.type == 0 && item.data instanceof Api_NodeSEARCH_SearchProductItem) {
                    if (!StringUtils.isEmptyString(((Api_NodeSEARCH_SearchProductItem) item.data).saleInfo.videoUrl)) {
                        videoPositionList.add(i);
                    }
                }
            }
        }
        // Called even when datas is empty, in which case the agent gets an empty list.
        videoHelper.setVideoWaitPlayList(videoPositionList);
    }
}
