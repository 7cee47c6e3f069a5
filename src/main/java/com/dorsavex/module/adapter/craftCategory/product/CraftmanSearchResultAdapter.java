/*
 * Shows search results as rows of ListItem in a grid and picks a renderer for each row by its
 * type. In two-column mode the raw type is the view type. In single-column mode the type plus 100
 * is used, and createItem maps both values to the same renderer class. Binding makes slider, empty
 * and header rows span the full width. All other rows become 5dp-margined grid cells. When section
 * indexes are on, resetItems numbers product rows before handing the list to the base class.
 * Visible-range callbacks pick out product rows with a video and pass their positions to the one
 * VideoPlayAgent that every product renderer also receives.
 */
package com.dorsavex.module.adapter.craftCategory.product;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.FallbackItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.EmptyItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.FeaturedProductItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.HeaderItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.ProductItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.SearchProductItem;
import com.dorsavex.module.adapter.craftCategory.product.holder.items.ThirdSliderItem;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.modules.recommend.video.OnVisibleItemsListenner;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import craft.data.bean.entity.ListItem;

import java.util.ArrayList;
import java.util.List;

public class CraftmanSearchResultAdapter extends CommonRcvAdapter<ListItem> implements OnVisibleItemsListenner {

    /**
     * Defaults to two columns. getItemType reads it on every call, while the renderers copy the
     * value passed to their constructors when createItem builds them.
     */
    private boolean crossCountTwo = true;
    private String searchKeyword;

    /**
     * One player agent is shared by all product-style renderers. onVisibleItemsChanged feeds it
     * its wait list, and stopVideo stops it.
     */
    private VideoPlayAgent videoHelper = new VideoPlayAgent(this);

    private LinearLayout headerView;
    private boolean showSectionIndex;

    public CraftmanSearchResultAdapter(LinearLayout headerView) {
        this.headerView = headerView;
    }


    @NonNull
    @Override
    public AdapterItemImpl<ListItem> createItem(Object type) {
        // in single-column mode the item type is offset by 100
        switch ((int) type) {
            case 0:
            case 100:
                return new ProductItem(crossCountTwo, showSectionIndex, videoHelper,searchKeyword);
            case 4:
            case 104:
                return new ThirdSliderItem();
            case 8:
            case 108:
                return new FeaturedProductItem(crossCountTwo, showSectionIndex, videoHelper,searchKeyword);
            case 6:
            case 106:
                return new EmptyItem();
            case 5:
            case 105:
                return new HeaderItem(headerView);
            case 9:
            case 109:
                return new SearchProductItem(crossCountTwo, showSectionIndex, videoHelper,searchKeyword);
            default:
                return new FallbackItem();
        }
    }

    public void setCrossCountTwo(boolean crossCountTwo) {
        this.crossCountTwo = crossCountTwo;
    }

    public void setSearchKeyWord(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * Despite its name, this setter sets the section-index flag. Call it before resetItems for the
     * numbering to run, and before items are created for renderers to receive it.
     */
    public void setSearchKeyword(boolean showSectionIndex) {
        this.showSectionIndex = showSectionIndex;
    }

    public void stopVideo() {
        videoHelper.stop();
    }

    @Override
    public Object getItemType(ListItem data, int position) {
        // Example: a row of type 8 gives 108 when crossCountTwo is false and 8 when it is true.
        if (!crossCountTwo) {
            return data.type + 100;
        } else {
            return data.type;
        }
    }

    @Override
    public void onBindViewHolder(RcvAdapterItem<ListItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        // The cast means the list must be laid out by a StaggeredGridLayoutManager. A view with no
        // params yet gets match-parent width and wrap-content height.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (params == null) {
            params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Checks the raw data type, not the offset view type, so the full-span rule is the same in
        // both column modes.
        int type = getData().get(position).type;
        if (type == 4
                || type == 6
                || type == 5
                ) {
            // Full-span rows are not given margins here, so they keep whatever margins their
            // params already had.
            params.setFullSpan(true);
        } else {
            // Grid cells get 5dp on every side, so two neighbouring cells are 10dp apart.
            int margins = DisplayUtils.dpToPx(5.f);
            params.setMargins(margins, margins, margins, margins);
            params.setFullSpan(false);
        }

        // Setting the params back is needed when a new params object was created above.
        holder.itemView.setLayoutParams(params);
    }

    @Override
    public void resetItems(boolean clear, List<ListItem> list) {

        // Numbering has to finish before super.resetItems so the rows stored by the base class
        // already carry their indexes.
        if (showSectionIndex) {
            int sectionIndex = -1;

            // 非清除重置，则从existList中获取上一组最后一个sectionIndex
            if (!clear) {
                // Walks the current rows from the end. The first product met gives the index to
                // continue from. Meeting a slider first, or finding no rows, leaves -1.
                for (int i = getItemCount()-1; i >= 0; i--) {
                    ListItem item = getItems().get(i);
                    if (item.type == 4) {
                        break;
                    }
                    if (item.type == 0) {
                        sectionIndex = item.sectionIndex;
                        break;
                    }
                }
            }

            // -1 covers clearing, an empty adapter, or a slider after the last product. Starting
            // at 0 makes the next product get index 1.
            if (sectionIndex == -1) {
                sectionIndex = 0;
            }

            // 更新向下更新list的sectionIndex
            for (ListItem productItem: list) {
                // Example: the current rows end with a product at index 7 and the new list has
                // types 0, 0, 4, 0. The new products get 8, 9, then 1 after the slider resets the
                // count.
                if (productItem.type == 4) {
                    sectionIndex = 0;
                    continue;
                }
                if (productItem.type == 0) {
                    productItem.sectionIndex = ++sectionIndex;
                }
            }
        }

        super.resetItems(clear, list);

        // looks up the first slider item; the position is not used
        for (int i = 0; i < getData().size(); ++i) {
            if (getData().get(i).type == 4) {
                break;
            }
        }
    }

    @Override
    public void onVisibleItemsChanged(int begin, int end) {
        // A negative begin means there is no visible range, and the wait list is left as it was.
        if (begin < 0) {
            return;
        }

        List<Integer> waitPlayList = new ArrayList<>();
        if (!StringUtils.isEmptyList(getData())) {
            // Clamps end to the last index, so a range past the data, such as 3 to 20 over 10
            // rows, is read as 3 to 9.
            if (end >= getData().size()) {
                end = getData().size() - 1;
            }

            for (int i = begin; i <= end; ++i) {
                ListItem listItem = getData().get(i);
                if (listItem.type == 0) {
                    Object data = listItem.data;
                    if (data instanceof Api_NodeSEARCH_SearchProductItem &&
                            !StringUtils.isEmpty(((Api_NodeSEARCH_SearchProductItem) data).saleInfo.videoUrl)) {
                        waitPlayList.add(i);
                    }
                }
            }
        }

        // The list is replaced on every call, even when empty, so rows that scrolled out of view
        // drop off the queue.
        videoHelper.setVideoWaitPlayList(waitPlayList);
    }
}
