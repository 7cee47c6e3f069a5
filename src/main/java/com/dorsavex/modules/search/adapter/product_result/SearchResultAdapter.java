/*
 * Feeds search results into a RecyclerView laid out as a staggered grid, picking each entry's item
 * view from its itemType and from whether the grid is in two-column mode. resetItems numbers plain
 * product entries when ranking is on, and records where the first type-4 entry sits.
 * onBindViewHolder makes some types span the whole row and gives the rest margins. Visible-range
 * callbacks pass the positions of product entries that carry a video URL to a shared
 * VideoPlayAgent, which the product item views also receive.
 */
package com.dorsavex.modules.search.adapter.product_result;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchArtLinkItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchEndItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchFooterItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchHeaderItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchHintItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchProductItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchProductListItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchProductSingleItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchSpacerItem;
import com.dorsavex.modules.search.adapter.product_result.items.SearchTagItem;
import com.dorsavex.modules.search.model.SearchResultItem2;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.modules.recommend.video.OnVisibleItemsListenner;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends CommonRcvAdapter<SearchResultItem2> implements OnVisibleItemsListenner {
    private boolean showRanking;
    /**
     * Two-column mode by default; when false, getItemType shifts every type by 100.
     */
    private boolean crossCountTwo  = true;
    private boolean enableMargin = true;
    private String artLinkUrl;
    private String source = "电商";
    private String searchKeyword;
    private VideoPlayAgent videoHelper;
    /**
     * Index of the first type-4 entry after the last resetItems call, or -1 when there is none.
     */
    public int fullSpanIndex = -1;

    public SearchResultAdapter() {
        // The agent is built with this adapter as its visible-items listener, and it is shared
        // with every product item created below.
        videoHelper = new VideoPlayAgent(this);
    }

    @NonNull
    @Override
    public AdapterItemImpl<SearchResultItem2> createItem(Object type) {
        switch ((Integer) type) {
            case 0:
            case 100:
                return new SearchProductItem(crossCountTwo, showRanking, videoHelper, searchKeyword, source);
            case 4:
            case 104:
                return new SearchEndItem();
            case 5:
            case 105:
                return new SearchHintItem(searchKeyword);
            case 6:
            case 106:
                return new SearchFooterItem();
            case 7:
            case 107:
                return new SearchHeaderItem(crossCountTwo, searchKeyword);
            case 8:
            case 108:
                return new SearchProductListItem(crossCountTwo, showRanking, videoHelper, searchKeyword, source);
            case 9:
            case 109:
                return new SearchProductSingleItem(crossCountTwo, showRanking, videoHelper, searchKeyword, source);
            case 10:
            case 110:
                return new SearchArtLinkItem(artLinkUrl);
            case 11:
            case 111:
                return new SearchTagItem(searchKeyword, source);
            default:
                break;
        }
        return new SearchSpacerItem();
    }

    public String getArtLinkUrl() {
        return artLinkUrl;
    }

    public void setArtLinkUrl(String artLinkUrl) {
        this.artLinkUrl = artLinkUrl;
    }

    public void setCrossCountTwo(boolean crossCountTwo) {
        this.crossCountTwo = crossCountTwo;
    }

    public void setEnableMargin(boolean enableMargin) {
        this.enableMargin = enableMargin;
    }

    public void setSearchKeyWord(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setSearchKeyword(boolean showRanking) {
        this.showRanking = showRanking;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void resetVideo() {
        videoHelper.reset();
    }

    @Override
    public Object getItemType(SearchResultItem2 obj, int position) {
        // the single-column layout uses the item type offset by 100
        if (!crossCountTwo) {
            // The offset keeps single-column holders in their own view-type pool, so a holder
            // built with one crossCountTwo value is not rebound in the other layout; e.g. type 8
            // becomes 108.
            return 100 + obj.itemType;
        }
        return obj.itemType;
    }

    @Override
    public void onBindViewHolder(RcvAdapterItem<SearchResultItem2> holder, int position) {
        super.onBindViewHolder(holder, position);

        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            // A view without params gets full width and content height before the span decision.
            layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                    StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                    StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);

        }
        // Reads the raw itemType, so the span rule is the same in both layouts. Types 4, 5, 6, 10
        // and 11 take the whole row; header type 7 does not.
        int position_type = getData().get(position).itemType;
        if (position_type == 4
                || position_type == 5
                || position_type == 6
                || position_type == 10
                || position_type == 11) {
            layoutParams.setFullSpan(true);
        } else {
            if (enableMargin) {
                // 5 dp on every side, applied only to entries that stay within one column.
                int margin = DisplayUtils.dp2px(5.0F);
                layoutParams.setMargins(margin, margin, margin, margin);
            }
            layoutParams.setFullSpan(false);
        }

        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void resetItems(boolean append, List<SearchResultItem2> appendOrReset) {
        // Ranks count only type-0 entries, and a type-4 entry restarts the count. Example:
        // existing ranks end at 12 and [0, 0, 4, 0] is appended, giving 13, 14, then 1.
        if (showRanking) {
            int rank = 0;
            if (append) {
                // On append, counting continues from the rank of the last type-0 entry already
                // held; with none, it starts at 0.
                for (int i = getItemCount() - 1; i >= 0; i--) {
                    SearchResultItem2 obj = getItems().get(i);
                    if (obj.itemType == 0) {
                        rank = obj.rank;
                        break;
                    }
                }
            } else {
                // A full reset starts from 0 through the -1 check below.
                rank = -1;
            }
            if (rank == -1) {
                rank = 0;
            }

            for (SearchResultItem2 item : appendOrReset) {
                if (item.itemType == 4) {
                    rank = 0;
                } else if (item.itemType == 0) {
                    ++rank;
                    item.rank = rank;
                }
            }
        }

        // Ranks are written into the items before the base class stores them.
        super.resetItems(append, appendOrReset);

        fullSpanIndex = -1;
        // Scans the updated data, so the index also covers appended entries.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).itemType == 4) {
                fullSpanIndex = i;
                break;
            }
        }
    }

    @Override
    public void onVisibleItemsChanged(int firstPosition, int lastPosition) {
        // A negative first position leaves the agent's previous waiting list untouched.
        if (firstPosition < 0) {
            return;
        }

        List<Integer> videoWaitList = new ArrayList<>();
        if (!StringUtils.isEmpty(getData())) {
            // Clamps the end to the last index; e.g. a visible range of 3..8 over 6 entries scans
            // 3..5.
            if (lastPosition >= getData().size()) {
                lastPosition = getData().size() - 1;
            }
            for (int i = firstPosition; i <= lastPosition; i++) {
                SearchResultItem2 actionDetailItem = getData().get(i);
                if (actionDetailItem.itemType == 0) {
                    Object object = actionDetailItem.data;
                    // Only type-0 entries holding a product response with a non-empty video URL
                    // are queued, by adapter position.
                    if (object instanceof Api_NodeSEARCH_SearchProductItem) {
                        if (!StringUtils.isEmptyText(((Api_NodeSEARCH_SearchProductItem) object).saleInfo.videoUrl)) {
                            videoWaitList.add(i);
                        }
                    }
                }
            }
        }
        // Sent even when empty, so the agent also hears about ranges without videos.
        videoHelper.setVideoWaitPlayList(videoWaitList);
    }

}
