/*
 * Shows collected products grouped by collection date: type 1 rows are date headers and type 2
 * rows are product cards, with the type taken from each CollectionItem. Product rows follow the
 * same edit-mode and delete-mode scheme as the other collection adapter. A tap in edit mode
 * toggles selection and reports select-all through the listener. Outside edit mode a long press
 * opens a delete overlay, whose delete button reports the SPU id. The listener is optional, set by
 * setter and null-checked before each call, and all selection and delete flags are stored on the
 * items.
 */
package com.dorsavex.lib.modules.mine.collection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.CollectionItem;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTSPU_CollectSpuResponse;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.price.stock.PriceDisplayInfo;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RefreshRecyclerAdapter<CollectionItem<Api_COLLECTSPU_CollectSpuResponse>> {
    private int itemWidth;
    private boolean editMode;
    /**
     * May stay null; updateSelectAllState and the delete handler both check it before calling.
     */
    private CollectionSelectionListener selectionListener;

    public void setSelectionListener(CollectionSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Header rows (type 1) are skipped, so select-all is true once every product row is selected.
     * A list holding only headers also reports true.
     */
    private void updateSelectAllState() {
        if (selectionListener == null) {
            return;
        }
        for (CollectionItem item : getItemData()) {
            if (item.getItem_type() != 1 && !item.isSelect()) {
                selectionListener.onSelectAllChanged(false);
                return;
            }
        }
        selectionListener.onSelectAllChanged(true);
    }
    /**
     * Only resets the flags, with no notify; setEditMode rebinds afterwards.
     */
    public void clearDeleteMode() {
        for (CollectionItem<Api_COLLECTSPU_CollectSpuResponse> item : getItemData()) {
            item.setDeleteMode(false);
        }
    }
    /**
     * Entering edit mode clears every open delete overlay, and all rows are then rebound to show
     * or hide the select markers.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {
            clearDeleteMode();
        }
        notifyDataSetChanged();
    }

    public interface CollectionSelectionListener {
        void onSelectAllChanged(boolean isAllSelected);
        void onDeleteItems(int[] ids);
    }
    @Override
    public int getDataViewType(int position) {
        return getItemData() != null && position < getItemData().size()?getItemData().get(position).getItem_type():0;
    }

    @Override
    public void bindViewHolder(final RecyclerHolder holder, final int position, boolean isSelected) {
        int viewType = getDataViewType(position);
        // A header row shows the date mark, and its divider line is hidden only on the first row
        // of the list.
        if(viewType == 1){
            holder.setText3(R.id.tv_title,((Api_COLLECTSPU_CollectSpuResponse)getItemData().get(position).getItem()).collectDateMark);
            holder.setVisibility(R.id.v_line,position==0?View.GONE:View.VISIBLE);
        }else if(getDataViewType(position) == 2){
            final Api_COLLECTSPU_CollectSpuResponse item = (Api_COLLECTSPU_CollectSpuResponse) getItemData().get(position).getItem();
            // A spuId of 0 marks an empty slot: the card is hidden, the item view's click is
            // cleared, and the rest of the binding is skipped.
            if(item.spuId==0){
                holder.setVisibility(R.id.llHideVisible, View.INVISIBLE);
                holder.getItemView().setOnClickListener(null);
                return;
            }
            holder.setVisibility(R.id.llHideVisible, View.VISIBLE);
            // The thumbnail is requested at half of itemWidth in both width and height.
            holder.loadImage(R.id.iv_suite_product_double_item_thumb, item.product.imageUrl, itemWidth / 2, itemWidth / 2);
            holder.setText3(R.id.tv_suite_product_double_item_title, item.product.originalName);

            if (editMode) {
                holder.setVisibility(R.id.tv_select_all, View.VISIBLE);
                if (getItemData().get(position).isSelect()) {
                    holder.setText3(R.id.tv_select_all, "\ue918");
                    holder.setTextColor(R.id.tv_select_all, "#AD0E11");
                } else {
                    holder.setText3(R.id.tv_select_all, "\ue92b");
                    holder.setTextColor(R.id.tv_select_all, "#CCCCCC");
                }
            } else {
                holder.setVisibility(R.id.tv_select_all, View.GONE);
            }
            if(!StringUtils.isTextEmpty(item.reduceByPriceText)){
                holder.setVisibility(R.id.tv_desc,View.VISIBLE);
                holder.setText3(R.id.tv_desc, item.reduceByPriceText);
            }else {
                holder.setVisibility(R.id.tv_desc,View.GONE);
            }
            // An item that is off sale or sold out hides both the price and the tag, and its price
            // is not computed at all.
            if (!item.isOnSale || item.isSellOut) {
                holder.findView(R.id.v_price).setVisibility(View.GONE);
                holder.findView(R.id.tagView).setVisibility(View.GONE);
            } else {
                holder.findView(R.id.v_price).setVisibility(View.VISIBLE);
                PriceDisplayInfo stockPriceInfo = PriceCalculator.getInstance().calculate(item.product.stockPriceInfo);//计算库存商品价格数据
                ((YitPriceView) holder.findView(R.id.v_price)).setPriceInfo(stockPriceInfo);
                List tags = new ArrayList<>();
                if(!StringUtils.isListEmpty(stockPriceInfo.tags)){
                    tags.add(stockPriceInfo.tags.get(0));//最多只显示一个标签
                }
                ((TagView) holder.findView(R.id.tagView)).setTags(tags, true,8);
            }
            final TextView tv_similar = (TextView) holder.findView(R.id.tv_similar);
            // With no similar items, the button is disabled and the listener on its container is
            // cleared, so a recycled row cannot open the similar-items page.
            if(item.hasSimilar){
                tv_similar.setText("看相似");
                tv_similar.setEnabled(true);
                holder.findView(R.id.ll_similar).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        openSimilar(getContext(),item.spuId, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else {
                tv_similar.setText("暂无相似");
                tv_similar.setEnabled(false);
                holder.findView(R.id.ll_similar).setOnClickListener(null);
            }
            holder.getItemView().findViewById(R.id.llHideVisible).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // In edit mode the tap flips this item's flag and rebinds every row before the
                    // select-all state is reported.
                    if (editMode) {
                        getItemData().get(position).setSelect(!getItemData().get(position).isSelect());
                        notifyDataSetChanged();
                        updateSelectAllState();
                    }else {
                        Navigator.open(getContext(), item.linkUrl);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.getItemView().findViewById(R.id.llHideVisible).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false in edit mode leaves the long press unconsumed; otherwise
                    // this item enters delete mode and all rows are rebound.
                    if (editMode) {
                        return false;
                    }
                    getItemData().get(position).setDeleteMode(true);
                    notifyDataSetChanged();
                    return true;
                }
            });
            // The overlay is GONE, not merely hidden, whenever the item is not in delete mode.
            holder.setVisibility(R.id.rl_delete_layout, getItemData().get(position).isDeleteMode()?View.VISIBLE:View.GONE);
            holder.getItemView().findViewById(R.id.rl_delete_layout).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    getItemData().get(position).setDeleteMode(false);
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The SPU id is sent only if a listener is set; the click is tracked either way.
            holder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (selectionListener != null) {
                        selectionListener.onDeleteItems(new int[]{item.spuId});
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // The type numbers match the item types: 1 is the date-header layout and 2 is the product
        // card layout.
        if(viewType == 1){
            return this.layoutInflater.inflate(R.layout.item_stick_title, parent, false);
        }else if(viewType == 2){
            return this.layoutInflater.inflate(R.layout.item_collection_footprint, parent, false);
        }
        return null;
    }

    /**
     * A requestCode of -1 navigates without a request code; any other value, including the 0 used
     * above, is passed through to navigate.
     */
    public static void openSimilar(Context context,int spuId,int requestCode){
        if(requestCode!=-1){
            RouteRequest request = Navigator.build(
                    "https://h5app.mall.example/find_similarity.html",
                    new String[]{});
            request.putParam("product_id", spuId+"");
            request.navigate(context, requestCode);
        }else {
            RouteRequest request = Navigator.build(
                    "https://h5app.mall.example/find_similarity.html",
                    new String[]{});
            request.putParam("product_id", spuId+"");
            request.navigate(context);
        }
    }
    /**
     * Passes null for both context and data to the superclass constructor.
     */
    protected CollectionAdapter() {
        super(null,null);
    }
}
