/*
 * Binds collected products, each wrapped in a selectable item, to rows showing image, title, price
 * or an unavailable text, a price-drop note and a find-similar entry. The per-item select and
 * delete flags drive two modes. In edit mode a row tap toggles the select flag and reports the
 * all-selected state to the SelectionListener. Outside edit mode a tap opens the product link, and
 * a long press puts only that row into delete mode, where the delete button passes the spu id to
 * onDelete. Each flag change is followed by a full or single-row rebind so the views match the
 * flags.
 */
package com.dorsavex.lib.modules.mine.collection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTSPU_CollectSpuResponse;
import com.milania.bi.BiAgent;
import com.milania.common.modules.bi.BiPage;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteBuilder;
import com.milania.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CollProAdapter extends RefreshRecyclerAdapter<SelectableItem<Api_COLLECTSPU_CollectSpuResponse>> {

    /**
     * Read when binding and again when a click happens, so a tap follows the current mode, not the
     * mode at bind time.
     */
    public boolean editMode;
    private SelectionListener selectionListener;

    public CollProAdapter(Context context, List<SelectableItem<Api_COLLECTSPU_CollectSpuResponse>> datas, SelectionListener selectionListener) {
        super(context, datas);
        this.selectionListener = selectionListener;
    }

    /**
     * Stops at the first unselected item and reports false. For flags true, false, true it reports
     * false after the second item. Only if every item is selected, or the list is empty, does it
     * report true.
     */
    private void updateSelectAllState() {
        for (SelectableItem<Api_COLLECTSPU_CollectSpuResponse> data : getItemData()) {
            if (data.isSelect() != true) {
                selectionListener.onSelectAllChanged(false);
                return;
            }
        }
        selectionListener.onSelectAllChanged(true);
    }

    /**
     * Only clears the flags; the caller must rebind, as setEditMode does.
     */
    public void clearDeleteMode() {
        for (SelectableItem<Api_COLLECTSPU_CollectSpuResponse> data : getItemData()) {
            data.setDeleteMode(false);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Entering edit mode drops any row's delete state so a delete panel and the select mark
        // never show together; leaving edit mode keeps the select flags.
        if (editMode) {
            clearDeleteMode();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not call the listener; the caller already knows the new all-selected state.
     */
    public void setAllSelected(boolean selected) {
        for (SelectableItem<Api_COLLECTSPU_CollectSpuResponse> data : getItemData()) {
            data.setSelect(selected);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int viewType) {
        // Every row uses the same layout.
        return 0;
    }

    @Override
    public void onBindItem(RecyclerHolder holder, final int position, boolean isHeaderFooter) {
        try {
            final Api_COLLECTSPU_CollectSpuResponse collect = getItemData().get(position).getItem();
            // An item with spuId 0 gets its content hidden but keeps its space, and its row click
            // is cleared. The method returns before the price, text and other listeners are bound.
            if (collect.spuId == 0) {
                holder.setVisibility(R.id.llHideVisible,View.INVISIBLE);
                holder.getItemView().setOnClickListener(null);
                return;
            }
            holder.setVisibility(R.id.llHideVisible,View.VISIBLE);
            //设置图片
            ProductPriceInfo priceInfo = PriceCalculator.getInstance().calculate(collect.product.stockPriceInfo);
            ImageLoader.load((ImageView) holder.getView(R.id.iv_suite_product_double_item_thumb), ImageUrlUtils.scale(collect.product.imageUrl, 0.5f), com.milania.common.R.drawable.ic_loading_default);
            // Cleared before the title is formatted, so the title is set with highlightTitle
            // false.
            priceInfo.highlightTitle = false;
            TextFormatter.setTitle((TextView) holder.getView(R.id.tv_suite_product_double_item_title), collect.product.originalName, priceInfo);
            if (editMode) {
                holder.setVisibility(R.id.tv_select_all,View.VISIBLE);
                if (getItemData().get(position).isSelect()) {
                    holder.setText(R.id.tv_select_all, "");
                    holder.setTextColor(R.id.tv_select_all, "");
                } else {
                    holder.setText(R.id.tv_select_all, "");
                    holder.setTextColor(R.id.tv_select_all, "");
                }
            } else {
                holder.setVisibility(R.id.tv_select_all,View.GONE);
            }
            // The price-drop note shows only when its text is not empty; otherwise the view
            // collapses.
            if (!CollectionUtils.isTextEmpty(collect.reduceByPriceText)) {
                holder.setVisibility(R.id.tv_desc,View.VISIBLE);
                holder.setText(R.id.tv_desc, collect.reduceByPriceText);
            } else {
                holder.setVisibility(R.id.tv_desc,View.GONE);
            }
            if (!priceInfo.unavailable) {
                holder.getView(R.id.v_price).setVisibility(View.VISIBLE);
                holder.setVisibility(R.id.tv_unable_status,View.GONE);
                ((YitPriceView) holder.getView(R.id.v_price)).setPriceInfo(priceInfo);
                // Shows at most one tag: tags [A, B] become [A], and an empty or missing list
                // gives no tags.
                List list = new ArrayList<>();
                if (!CollectionUtils.isListEmpty(priceInfo.tags)) {
                    list.add(priceInfo.tags.get(0));
                }
                ((TagView) holder.getView(R.id.tagView)).setTags(list, true, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_unable_status,View.VISIBLE);
                holder.getView(R.id.v_price).setVisibility(View.GONE);
                holder.setText(R.id.tv_unable_status, priceInfo.unavailableText);
                holder.getView(R.id.tagView).setVisibility(View.GONE);
            }
            // 找相似
            TextView tvSimilar = (TextView) holder.getView(R.id.tv_similar);
            // Without similar items the entry is disabled and its listener is cleared, so a
            // recycled row does not keep a handler bound for another product.
            if (collect.hasSimilar) {
                tvSimilar.setText("");
                tvSimilar.setEnabled(true);
                holder.getView(R.id.ll_similar).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        BizParameter parameter = BizParameter.build()
                                .putKv("product_id", String.valueOf(collect.spuId))
                                .putKv("position", String.valueOf(position));
                        BiAgent.get().trackClick(v, "", parameter);
                        // Request code 0 is not -1, so openSimilarPage opens the page for a
                        // result.
                        openSimilarPage(getContext(), collect.spuId, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                tvSimilar.setText("");
                tvSimilar.setEnabled(false);
                holder.getView(R.id.ll_similar).setOnClickListener(null);
            }
            // INVISIBLE keeps the delete panel's space in the row layout even when it is not
            // shown.
            holder.setVisibility(R.id.rl_delete_layout,getItemData().get(position).isDeleteMode() ? View.VISIBLE : View.INVISIBLE);
            // Exposure is recorded only when the hosting context is a BiPage.
            if (getContext() instanceof BiPage) {
                ((BiPage) getContext()).addExposure(BiTracker.buildExposure(holder.getItemView().findViewById(R.id.llHideVisible), collect.spm));
            }

            /**
             * 商品列表项点击，编辑模式时check，否则进入详情
             */
            holder.getItemView().findViewById(R.id.llHideVisible).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        // Toggles the flag, recomputes the all-selected state for the listener,
                        // then rebinds only this row.
                        getItemData().get(position).setSelect(!getItemData().get(position).isSelect());
                        updateSelectAllState();
                        CollProAdapter.this.notifyItemChanged(position);
                    } else {
                        // isInReduce gives 0. Otherwise isLowStock gives 1, or else isInvalid
                        // decides between 2 and 3. For example, not in reduce, not low stock and
                        // invalid gives 2.
                        int state = collect.isInReduce ? 0 : !collect.isLowStock ? (collect.isInvalid ? 2 : 3) : 1;
                        BizParameter parameter = BizParameter.build()
                                .putKv("productid", String.valueOf(collect.spuId))
                                .putKv("state", String.valueOf(state));
                        BiAgent.get().trackClick(v, collect.spm, parameter);
                        Navigator.open(getContext(),collect.linkUrl);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            /**
             * 商品列表项长按进入删除状态。
             *
             * 当处于【编辑模式】下，不响应长按进入删除状态。
             */
            holder.getItemView().findViewById(R.id.llHideVisible).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed, so edit mode never enters
                    // delete state.
                    if (editMode) {
                        return false;
                    }
                    // Sets only this item's delete flag; other rows already in delete mode stay in
                    // it.
                    getItemData().get(position).setDeleteMode(true);
                    CollProAdapter.this.notifyItemChanged(position);
                    return true;
                }
            });
            /**
             * 删除和取消按钮
             */
            holder.getItemView().findViewById(R.id.rl_delete_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A tap on the delete panel leaves delete mode for this row and rebinds it.
                    getItemData().get(position).setDeleteMode(false);
                    CollProAdapter.this.notifyItemChanged(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    BizParameter parameter = BizParameter.build()
                            .putKv("product_id", String.valueOf(collect.spuId));
                    BiAgent.get().trackClick(v, "", parameter);
                    // Passes a one-element id array; removing the item from the list is left to
                    // the listener.
                    selectionListener.onDelete(new int[]{collect.spuId});
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {
            // Any failure while binding hides the row content with GONE, which unlike the spuId 0
            // case also gives up its space.
            holder.setVisibility(R.id.llHideVisible,View.GONE);
        }
    }

    @Override
    public View createItemView(ViewGroup viewGroup, int viewType) {
        return inflater.inflate(R.layout.item_collection_product, viewGroup, false);
    }

    /**
     * A request code of -1 opens the page with plain navigation; any other value opens it for a
     * result with that code. Both paths pass the spu id as the "product_id" parameter.
     */
    public static void openSimilarPage(Context context, int spuId, int requestCode) {
        if (requestCode != -1) {
            RouteBuilder route = Navigator.build("https://h5app.example/find_similarity.html", new String[0]);
            route.withParam("product_id", "" + spuId);
            route.navigateForResult(context, requestCode);
        } else {
            RouteBuilder route = Navigator.build("https://h5app.example/find_similarity.html", new String[0]);
            route.withParam("product_id", "" + spuId);
            route.navigate(context);
        }
    }
    /**
     * Implemented by the screen owning the list. It gets the all-selected state after each
     * edit-mode toggle, and the ids to delete from a row's delete button.
     */
    public interface SelectionListener {
        void onSelectAllChanged(boolean selectAll);

        void onDelete(int[] ids);
    }

}
