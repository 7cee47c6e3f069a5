/*
 * Adapter for a search result list shown in a StaggeredGridLayoutManager. The view type is the
 * item's own type when the list has two columns, or 100 plus that type otherwise, so the same type
 * gets separate view types per column mode. createItem maps both values to the same item class,
 * built with the current column, numbering and keyword settings. Types 4, 5 and 6 span the full
 * row. When numbering is on, updateData numbers type 0 items, restarting after each type 4.
 * onVisibleRangeChanged hands the positions of visible type 0 products that have a video URL to
 * the shared VideoPlayAgent.
 */
package com.dorsavex.module.adapter.craftCategory.product;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.LiveSliderItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.LiveSplitTwoItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.SplitItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.SplitTwoItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.SplitVideoItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.TagAreaItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.ThirdSliderItem;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.BaseAdapterItem;
import com.milania.common.modules.recommend.video.VideoPlayCallback;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import data.search.list.entity.SearchListItem;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends CommonRcvAdapter<SearchListItem> implements VideoPlayCallback {
    private boolean isNumbered;
    /**
     * Defaults to two columns, so getItemType returns raw types until setCrossCountTwo(false) is
     * called.
     */
    private boolean isCrossCountTwo = true;
    private LinearLayout mHeaderLayout;
    /**
     * A single agent is shared with every item that plays video, and this adapter is its callback.
     */
    private VideoPlayAgent videoPlayHelper = new VideoPlayAgent(this);
    private String searchKeyWord;

    public SearchResultAdapter(LinearLayout headerLayout) {
        mHeaderLayout = headerLayout;
    }

    @NonNull
    @Override
    public BaseAdapterItem<SearchListItem> createItem(Object type) {
        // The type is the Integer produced by getItemType, unboxed here.
        int typeInt = (int) type;
        switch (typeInt) {
            case 0:
            case 100:
                // The flags and keyword are read when the holder is created, so changing them
                // later affects only holders created afterwards.
                return new SplitItem(isCrossCountTwo, isNumbered, videoPlayHelper, searchKeyWord);
            case 8:
            case 108:
                return new SplitTwoItem(isCrossCountTwo, isNumbered, videoPlayHelper, searchKeyWord);
            case 4:
            case 104:
                return new ThirdSliderItem();
            case 5:
            case 105:
                return new TagAreaItem(mHeaderLayout);
            case 9:
            case 109:
                return new SplitVideoItem(isCrossCountTwo, isNumbered, videoPlayHelper,searchKeyWord);
            case 6:
            case 106:
                return new LiveSplitTwoItem();
            // Covers every unlisted value, for example 7 or 107.
            default:
                return new LiveSliderItem();
        }
    }
    public void setCrossCountTwo(boolean crossCountTwo) {
        // Switching this changes the view type, for example type 8 becomes 108 in single-column
        // mode, so cached holders of the other mode are not reused.
        isCrossCountTwo = crossCountTwo;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    /**
     * True：作品名带编号，False：不带
     *
     * @param numbered 作品名是否带编号
     */
    public void setSearchKeyword(boolean numbered) {
        // Must be set before updateData for numbers to be written into the incoming items.
        isNumbered = numbered;
    }

    public void pauseVideo() {
        videoPlayHelper.pause();
    }

    /**
     * Example: a type 0 item gives 0 in two-column mode and 100 in one-column mode.
     */
    @Override
    public Object getItemType(SearchListItem dog, int position) {
        // 判断展示的商品列表是几列数据
        return (isCrossCountTwo ? dog.type : 100 + dog.type);

    }

    @Override
    public void onBindViewHolder(RcvAdapterItem<SearchListItem> viewHolderItem, int position) {
        super.onBindViewHolder(viewHolderItem, position);
        // The cast assumes the RecyclerView uses StaggeredGridLayoutManager; missing params are
        // replaced with match-parent width and wrap-content height.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) viewHolderItem.itemView.getLayoutParams();
        if (params == null) {
            params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int type = getData().get(position).type;
        // 类型 4、5、6 占满整行
        if (type == 4 || type == 5 || type == 6) {
            // Full-span items keep whatever margins their params already have.
            params.setFullSpan(true);
        } else {
            // A 5dp margin on every side of the item.
            int margin = DisplayUtils.dpToPx(5.0F);
            params.setMargins(margin, margin, margin, margin);
            params.setFullSpan(false);
        }
        // Reassigned so that newly created params are attached and changes to existing ones apply.
        viewHolderItem.itemView.setLayoutParams(params);

    }

    @Override
    public void updateData(boolean isRefresh, List<SearchListItem> data) {
        // Numbers only type 0 items, restarting the count after each type 4 item.
        if (isNumbered) {
            int number = -1;
            if (!isRefresh) {
                // On a load-more, this walks back from the last existing item. A type 4 found
                // first restarts the count at 0, and a type 0 found first continues from its
                // number, so if the last numbered item is 7 the new page starts at 8.
                for (int i = getItemCount() - 1; i >= 0; i--) {
                    SearchListItem splitItem = getItems().get(i);
                    if (splitItem.type == 4) {
                        number = 0;
                        break;
                    }
                    if (splitItem.type == 0) {
                        number = splitItem.number;
                        break;
                    }
                }
            }
            // A refresh, or an existing list with neither type, starts counting from 0.
            if (number == -1) {
                number = 0;
            }
            // Example: incoming types [0, 0, 4, 0] starting from 0 get the numbers 1, 2, then a
            // reset, then 1. The numbers are written before super stores the data.
            for (SearchListItem splitItem : data) {
                if (splitItem.type == 4) {
                    number = 0;
                } else if (splitItem.type == 0) {
                    number++;
                    splitItem.number = number;
                }
            }
        }
        super.updateData(isRefresh, data);
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).type == 4) {
                break;
            }
        }
    }

    @Override
    public void onVisibleRangeChanged(int startPosition, int endPosition) {
        // A negative start leaves the previous waiting list with the agent unchanged.
        if (startPosition < 0) {
            return;
        }
        List<Integer> videoPositions = new ArrayList<Integer>();
        if (!StringUtils.isEmptyList(getData())) {
            // The end is clamped to the last index, for example 12 becomes 9 with ten items.
            if (endPosition >= getData().size()) {
                endPosition = getData().size() - 1;
            }
            for (int i = startPosition; i <= endPosition; i++) {
                SearchListItem itemView = getData().get(i);
                // Only type 0 items whose data is an Api_NodeSEARCH_SearchProductItem with a
                // non-empty saleInfo.videoUrl qualify, and their adapter positions are collected.
                if (itemView.type == 0 && itemView.data instanceof Api_NodeSEARCH_SearchProductItem
                        && !StringUtils.isEmpty(((Api_NodeSEARCH_SearchProductItem) itemView.data).saleInfo.videoUrl)) {
                    videoPositions.add(i);
                }
            }
        }

        // An empty list is passed when there is no data, which clears the candidates.
        videoPlayHelper.setVideoWaitPlayList(videoPositions);
    }
}
