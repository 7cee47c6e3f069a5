/*
 * Binds a list of selectable collected products to rows and manages two interaction modes. The
 * adapter-wide editMode shows a selection mark on every row and turns row taps into selection
 * toggles. Each item also has its own delete flag, set by a long press outside edit mode, which
 * shows a delete overlay on that row. bindItem fills each row and attaches new listeners that
 * capture this adapter and the row position. Those listeners change the item flags, redraw rows,
 * and report deletions and select-all changes through OnCollectionActionListener.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.m.app.client.api.model.CollProductInfo;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.modules.price.PriceRepository;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPrice;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CollProAdapter extends RefreshRecyclerAdapter<SelectableItem<CollProductInfo>> {
    /**
     * The row tap listener reads this directly to choose between toggling selection and opening
     * the item.
     */
    public boolean editMode;
    OnCollectionActionListener listener;

    public CollProAdapter(Context context, List<SelectableItem<CollProductInfo>> list, OnCollectionActionListener listener) {
        super(context, list);
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Entering edit mode clears every delete flag, so no overlay is left showing in edit mode.
        // Leaving edit mode keeps the flags. The full refresh redraws all rows in both cases.
        if (editMode) {
            exitDeleteMode();
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean isSelected) {
        for (SelectableItem<CollProductInfo> item : getItemData()) {
            item.setSelect(isSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Only clears the flags and does not notify. Callers must refresh the rows themselves, as
     * setEditMode does.
     */
    public void exitDeleteMode() {
        for (SelectableItem<CollProductInfo> item : getItemData()) {
            item.setDeleteMode(false);
        }
    }

    /**
     * Reports false at the first unselected item and stops. If every item is selected, or the list
     * is empty, it reports true.
     */
    final void updateSelectAllState() {
        for (SelectableItem<CollProductInfo> item : getItemData()) {
            if (!item.isSelected()) {
                listener.onSelectAllChanged(false);
                return;
            }
        }
        listener.onSelectAllChanged(true);
    }

    @Override
    public void bindItem(RecyclerHolder holder, final int position, boolean isSel) {
        final CollProductInfo item = getItemData().get(position).getItem();
        // An id of 0 marks a placeholder row. Its content is made invisible but keeps its space,
        // and binding stops before the price lookup and listener setup.
        if (item.id == 0) {
            holder.setVisibility(R.id.llHideVisible, View.INVISIBLE);
            holder.getItemView().setOnClickListener(null);
            return;
        } else {
            holder.setVisibility(R.id.llHideVisible, View.VISIBLE);
        }
        final PriceModel priceModel = PriceRepository.getInstance().getPrice(item.product.priceId);

        ImageLoader.show((ImageView) holder.getView(R.id.iv_suite_product_double_item_thumb),
                ImageUrlUtils.resize(item.product.imageUrl, .5f), com.milania.common.R.drawable.ic_loading_default);
        // Turned off on the model returned by the repository, before the title is formatted with
        // that model.
        priceModel.showBadge = false;
        TextFormatter.setTitle((TextView) holder.getView(R.id.tv_suite_product_double_item_title), item.product.title, priceModel, true);

        if (editMode) {
            holder.setVisibility(R.id.tv_select_all, View.VISIBLE);
            // The mark's text and colour follow the item's selected flag, so every toggle needs
            // this row to be rebound.
            if (getItemData().get(position).isSelected()) {
                holder.setText(R.id.tv_select_all, "\uE918");
                holder.setTextColor(R.id.tv_select_all, "#AD0E11");
            } else {
                holder.setText(R.id.tv_select_all, "\uE92B");
                holder.setTextColor(R.id.tv_select_all, "#CCCCCC");
            }
        } else {
            holder.setVisibility(R.id.tv_select_all, View.GONE);
        }
        if (!ListUtils.isBlank(item.desc)) {
            holder.setVisibility(R.id.tv_desc, View.VISIBLE);
            holder.setText(R.id.tv_desc, item.desc);
        } else {
            holder.setVisibility(R.id.tv_desc, View.GONE);
        }
        // When the price is available, the row shows the price view and at most the first price
        // tag. Otherwise the unavailable status text replaces the price and the tag view is
        // hidden.
        if (!priceModel.isUnable) {
            holder.getView(R.id.v_price).setVisibility(View.VISIBLE);
            holder.setVisibility(R.id.tv_unable_status, View.GONE);
            ((YitPrice) holder.getView(R.id.v_price)).bindPrice(priceModel);

            List tags = new ArrayList<>();
            if (!ListUtils.isEmpty(priceModel.tags)) {
                tags.add(priceModel.tags.get(0));
            }
            ((TagView) holder.getView(R.id.tagView)).setTags(tags, true, 8);
        } else {
            holder.setVisibility(R.id.tv_unable_status, View.VISIBLE);
            holder.getView(R.id.v_price).setVisibility(View.GONE);
            holder.setText(R.id.tv_unable_status, priceModel.unableStatus);

            holder.getView(R.id.tagView).setVisibility(View.GONE);
        }

        TextView tvSimilarBtn = (TextView) holder.getView(R.id.tv_similar);
        // When there are no similar items the listener is cleared, so a recycled holder keeps no
        // listener from an earlier product.
        if (item.hasSimilar) {
            tvSimilarBtn.setText("看相似");
            tvSimilarBtn.setEnabled(true);
            holder.getView(R.id.ll_similar).setOnClickListener(new CollProAdapter$1(this, item, position));
        } else {
            tvSimilarBtn.setText("暂无相似");
            tvSimilarBtn.setEnabled(false);
            holder.getView(R.id.ll_similar).setOnClickListener(null);
        }

        // 编辑状态，点击多选，非编辑状态，点击跳转详情
        holder.setVisibility(R.id.rl_delete_layout, getItemData().get(position).isDeleteMode() ? View.VISIBLE : View.INVISIBLE);
        // Listeners are rebuilt on every bind with the position given here. They act on the right
        // element only as long as rows are rebound after the list changes.
        holder.getItemView().findViewById(R.id.llHideVisible).setOnClickListener(new CollProAdapter$2(this, position, item));
        // 长按
        holder.getItemView().findViewById(R.id.llHideVisible).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 非编辑状态下有用
                if (editMode) {
                    // Returning false leaves the long press unconsumed in edit mode. Returning
                    // true below consumes it.
                    return false;
                }
                getItemData().get(position).setDeleteMode(true);
                notifyItemChanged(position);
                return true;
            }
        });
        // 点击删除区域，退出删除模式
        holder.getItemView().findViewById(R.id.rl_delete_layout).setOnClickListener(new CollProAdapter$4(this, position));
        // 点击按钮删除
        holder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new CollProAdapter$5(this, item));
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // parent is passed only for layout parameters; the row is not attached here.
        return inflater.inflate(R.layout.item_collection_product, parent, false);
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the same view type.
        return 0;
    }

    /**
     * onDelete receives product ids, and onSelectAllChanged receives whether every item is
     * selected.
     */
    public interface OnCollectionActionListener {
        void onDelete(int[] productIds);

        void onSelectAllChanged(boolean isSelAll);
    }
}
