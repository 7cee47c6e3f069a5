/*
 * Shows a user's collected products as a list of section titles and two-column product cells, with
 * an edit mode for multi-select and a per-item delete overlay. Each row wraps a product in a
 * SelectableItem whose item type picks the layout (1 for a title, 2 for a product) and whose
 * select and delete-mode flags drive what bindHolder draws. Clicks change those flags and redraw
 * the whole list. Selection changes and delete requests are reported to the
 * CollectionActionListener given at construction.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.m.app.client.api.resp.CollProductInfo;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.modules.price.PriceRepository;
import com.milania.common.utils.RouterUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPrice;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RefreshRecyclerAdapter<SelectableItem<CollProductInfo>> {
    /**
     * Read once when the adapter is built; bindHolder halves it to size product thumbnails.
     */
    private int displayWidth = DensityUtils.getDisplayWidth();

    /**
     * When true, product cells show a selection mark and a tap toggles selection instead of
     * opening the product.
     */
    boolean editMode;

    /**
     * Receives the adapter's outcomes: whether every product row is now selected, and which
     * product ids the user asked to delete.
     */
    public interface CollectionActionListener {
        void onSelectAllChanged(boolean selectAll);
        void onItemsDelete(int[] productIds);
    }
    CollectionActionListener listener;

    public CollectionAdapter(Context context, List<SelectableItem<CollProductInfo>> data, CollectionActionListener l) {
        super(context, data);
        this.listener = l;
    }

    /**
     * Entering edit mode clears every row's delete overlay, so a cell never shows the overlay and
     * the selection mark together.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (this.editMode) clearDeleteMode();
        notifyDataSetChanged();
    }

    /**
     * Title rows (type 1) are skipped, so only product rows change their selection.
     */
    public void selectAll(boolean selectAll) {
        for (SelectableItem<CollProductInfo> item : getItemData()) {
            if (item.getItem_type() == 1) continue;
            item.setSelect(selectAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Only resets the flags; callers must redraw, as setEditMode does right after.
     */
    public void clearDeleteMode() {
        for (SelectableItem<CollProductInfo> item : getItemData()) {
            item.setDeleteMode(false);
        }
    }

    /**
     * Reports false as soon as one unselected product row is found, otherwise true. A list holding
     * only titles, or nothing, therefore reports true.
     */
    final void updateSelectAll() {
        for (SelectableItem<CollProductInfo> item : getItemData()) {
            if (item.getItem_type() != 1 && !item.isSelect()) {
                listener.onSelectAllChanged(false);
                return;
            }
        }
        listener.onSelectAllChanged(true);
    }

    @Override
    public int getItemType(int position) {
        // An empty list or a position past the end yields type 0, which matches neither branch of
        // bindHolder.
        if (CollectionUtils.isEmpty(getItemData()) || position >= getItemData().size()) return 0;
        return getItemData().get(position).getItem_type();
    }

    @Override
    public void bindHolder(RecyclerHolder recyclerHolder, final int position, boolean isItem) {
        int item_type = getItemType(position);
        if (item_type == 1) {
            recyclerHolder.setText(R.id.tv_title, getItemData().get(position).getItem().title);
            // The divider above a title is hidden for the first row, so the list does not open
            // with a line.
            recyclerHolder.setVisibility(R.id.v_line, position == 0 ? View.GONE : View.VISIBLE);
        } else if (getItemType(position) == 2) {//展示成对的商品
            final CollProductInfo model = getItemData().get(position).getItem();
            // Placeholder entry: keep the cell's space but hide its content
            if (model.productId == 0) {
                recyclerHolder.setVisibility(R.id.llHideVisible, View.INVISIBLE);
                recyclerHolder.getItemView().setOnClickListener(null);
                return;
            }
            recyclerHolder.setVisibility(R.id.llHideVisible, View.VISIBLE);
            // The thumbnail is requested as a square half the display width, one of the two cells
            // in a row.
            recyclerHolder.loadImage(R.id.iv_suite_product_double_item_thumb, model.product.thumbUrl, displayWidth / 2, displayWidth / 2);
            recyclerHolder.setText(R.id.tv_suite_product_double_item_title, model.product.name);

            if (editMode) {
                // The glyph and colour of the mark show whether this row is selected.
                recyclerHolder.setVisibility(R.id.tv_select_all, View.VISIBLE);
                if (getItemData().get(position).isSelect()) {
                    recyclerHolder.setText(R.id.tv_select_all, "\ue918");
                    recyclerHolder.setTextColor(R.id.tv_select_all, "#AD0E11");
                } else {
                    recyclerHolder.setText(R.id.tv_select_all, "\ue92b");
                    recyclerHolder.setTextColor(R.id.tv_select_all, "#CCCCCC");
                }
            } else {
                recyclerHolder.setVisibility(R.id.tv_select_all, View.GONE);
            }
            if (!ListUtils.isEmptyText(model.desc)) {
                recyclerHolder.setVisibility(R.id.tv_desc, View.VISIBLE);
                recyclerHolder.setText(R.id.tv_desc, model.desc);
            } else {
                recyclerHolder.setVisibility(R.id.tv_desc, View.GONE);
            }
            // Price and tag appear only for items that are on shelf and not sold out. An item that
            // is both off shelf and sold out gets the off-shelf text, since that check comes
            // first.
            if (model.onShelf && !model.soldOut) {
                recyclerHolder.getView(R.id.v_price).setVisibility(View.VISIBLE);
                recyclerHolder.setVisibility(R.id.tv_unable_status, View.GONE);

                PriceModel priceModel = PriceRepository.getInstance().getPrice(model.product.priceInfo);
                ((YitPrice) recyclerHolder.getView(R.id.v_price)).bindPrice(priceModel);
                // At most the first tag from the price model is shown; an empty list hides the tag
                // view.
                List tagModels = new ArrayList<>();
                if (!ListUtils.isEmpty(priceModel.tags)) {
                    tagModels.add(priceModel.tags.get(0));
                }
                TagView tagView = recyclerHolder.getView(R.id.tagView);
                tagView.setTags(tagModels, true, View.GONE);
            } else {
                recyclerHolder.setVisibility(R.id.tv_unable_status, View.VISIBLE);
                recyclerHolder.getView(R.id.v_price).setVisibility(View.GONE);
                if (!model.onShelf) {
                    recyclerHolder.setText(R.id.tv_unable_status, "已下架");
                } else if (model.soldOut) {
                    recyclerHolder.setText(R.id.tv_unable_status, "已售罄");
                }
                recyclerHolder.getView(R.id.tagView).setVisibility(View.GONE);
            }
            TextView similarTV = recyclerHolder.getView(R.id.tv_similar);
            // Without similar items the entry is disabled and its click listener removed, so a
            // recycled row keeps no handler from an earlier product.
            if (model.hasSimilar) {
                similarTV.setText("看相似");
                similarTV.setEnabled(true);
                recyclerHolder.getView(R.id.ll_similar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BiTracker.trackClick(v, "2.s192.s118.s683", BizParameter.build().putKv("product_id", String.valueOf(model.productId)).putKv("position", String.valueOf(position)));
                        RouterUtils.openSimilar(getContext(), model.productId, 0);
                    }
                });
            } else {
                similarTV.setText("暂无相似");
                similarTV.setEnabled(false);
                recyclerHolder.getView(R.id.ll_similar).setOnClickListener(null);
            }
            // In edit mode a tap flips this row's selection, redraws, then reports the new
            // select-all state; otherwise it opens the product's link.
            recyclerHolder.getItemView().findViewById(R.id.llHideVisible).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editMode) {
                        getItemData().get(position).setSelect(!getItemData().get(position).isSelect());
                        notifyDataSetChanged();
                        updateSelectAll();
                    } else {
                        BiTracker.trackClickInfo(view, model.clickInfo);
                        RouterUtils.openUrl(getContext(), model.linkUrl, 0, new String[0]);
                    }
                }
            });
            // A long press outside edit mode opens this row's delete overlay and consumes the
            // event. In edit mode it returns false and leaves the event unhandled.
            recyclerHolder.getItemView().findViewById(R.id.llHideVisible).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!editMode) {
                        getItemData().get(position).setDeleteMode(true);
                        notifyDataSetChanged();
                        return true;
                    }
                    return false;
                }
            });
            // Redrawn from the row's delete-mode flag on every bind, so the overlay follows the
            // data and not the reused view.
            recyclerHolder.setVisibility(R.id.rl_delete_layout, getItemData().get(position).isDeleteMode() ? View.VISIBLE : View.GONE);
            // Tapping the overlay itself, rather than its delete button, closes it again.
            recyclerHolder.getItemView().findViewById(R.id.rl_delete_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BiTracker.trackClick(v, "2.s192.s1135.s1136", BizParameter.build("post_id", String.valueOf(model.productId)));
                    //恢复正常模式
                    getItemData().get(position).setDeleteMode(false);
                    notifyDataSetChanged();
                }
            });
            recyclerHolder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is not removed here. The listener gets a one-element id array and is
                    // left to delete the item and refresh the data.
                    BiTracker.trackClick(v, "2.s192.s118.s44", BizParameter.build().putKv("product_id", String.valueOf(model.productId)));
                    listener.onItemsDelete(new int[]{model.productId});
                }
            });
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Type 1 inflates the title layout and type 2 the product cell; any other type gets no
        // view.
        if (viewType == 1) {
            return inflater.inflate(R.layout.item_stick_title, parent, false);
        } else if (viewType == 2) {
            return inflater.inflate(R.layout.item_collection_footprint, parent, false);
        }
        return null;
    }
}
