/*
 * Backs the recent-browsing list, choosing each row's kind from its SelectableItem's item type:
 * type 1 is a group title, and any other type is bound as a product row. Selection and delete-mode
 * flags live on each SelectableItem. setEditMode, selectAll and the row listeners change those
 * flags, then call notifyDataSetChanged so that onBindItem redraws from them. Select-all changes
 * and delete requests leave the adapter only through the SelectionListener. Entering edit mode
 * clears every delete overlay, and a long press is ignored while edit mode is on.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.lib.modules.mine.widget.TagSpan;
import com.dorsavex.m.app.client.api.resp.FootprintProduct;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.modules.price.PriceRepository;
import com.milania.common.text.TextFormatter;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPrice;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近浏览
 */
public class FootprintAdapter extends RefreshRecyclerAdapter<SelectableItem<FootprintProduct>> {

    /**
     * Callbacks to the list's owner: whether all product rows are selected after a row's selection
     * changes, and the product ids whose deletion was requested.
     */
    public interface SelectionListener {
        void onSelectAllChanged(boolean isSelectedAll);
        void onDelete(int[] ids);
    }

    SelectionListener listener;
    /**
     * Package-visible so the row click listener can branch on it. Change it through setEditMode,
     * which also clears delete overlays and rebinds the rows.
     */
    boolean editMode;
    private int screenWidth;

    public FootprintAdapter(Context context, List<SelectableItem<FootprintProduct>> items, SelectionListener listener){
        super(context, items);
        screenWidth = DensityUtils.getDisplayWidth();
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Clearing every overlay first means no row shows the delete overlay and the select glyph
        // together. Turning edit mode off leaves the selections as they are.
        if (this.editMode) {
            clearDeleteMode();
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean select) {
        for (SelectableItem<FootprintProduct> entry : this.getItemData()) {
            // Group titles (type 1) keep their flag untouched. updateSelectAll skips them for the
            // same reason.
            if (entry.getItem_type() == 1) {
                continue;
            }
            entry.setSelect(select);
        }
        notifyDataSetChanged();
    }

    /**
     * This only clears the flags and does not refresh. A caller must call notifyDataSetChanged
     * afterwards, as setEditMode does.
     */
    public void clearDeleteMode() {
        for (SelectableItem<FootprintProduct> entry : this.getItemData()) {
            entry.setDeleteMode(false);
        }
    }

    final void updateSelectAll() {
        for (SelectableItem<FootprintProduct> entry : this.getItemData()) {
            if (entry.getItem_type() == 1) {
                continue;
            }
            // The loop stops at the first unselected non-header entry and reports false. For
            // [title, A selected, B unselected] it stops at B with false. A list with only titles,
            // or no entries at all, reports true.
            if (!entry.isSelect()) {
                this.listener.onSelectAllChanged(false);
                return;
            }
        }
        this.listener.onSelectAllChanged(true);
    }

    @Override
    public int getItemType(int position) {
        // An empty list or a position past the end returns 0 instead of throwing.
        if (!ListUtils.isEmpty(getItemData()) && position < getItemData().size()) {
            return getItemData().get(position).getItem_type();
        } else {
            return 0;
        }
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        View convertView = null;
        // The view ids used in onBindItem must exist in the layout inflated here for that type.
        if(viewType == 1){
            convertView = layoutInflater.inflate(R.layout.item_stick_title, parent, false);
        }else if(viewType == 2){
            convertView = layoutInflater.inflate(R.layout.item_collection_footprint, parent, false);
        }
        return convertView;
    }

    @Override
    public void onBindItem(RecyclerHolder holder, final int position, boolean isItem) {
        int viewType = getItemType(position);
        if(viewType == 1){
            holder.setText(R.id.tv_title, getItemData().get(position).getItem().groupTitle);
            holder.setVisibility(R.id.v_line, position == 0 ? View.GONE : View.VISIBLE);
        }
        else {
            final FootprintProduct data = getItemData().get(position).getItem();
            if(data.productId==0){
                //商品id为0时隐藏内容，整项不响应点击
                holder.setVisibility(R.id.llHideVisible, View.INVISIBLE);
                holder.getItemView().setOnClickListener(null);
            } else {
                // Because holders are recycled, this branch must restore the content that the
                // productId 0 branch made INVISIBLE.
                holder.setVisibility(R.id.llHideVisible, View.VISIBLE);
                holder.setImage(R.id.iv_suite_product_double_item_thumb, ImageUrlUtils.resize(data.thumbnail, 0.5f));
                PriceModel priceModel = PriceRepository.getInstance().getPrice(data.priceInfo);

                // Group buy takes precedence over crowdfunding, and each tag is drawn only when it
                // is both not hidden and active. The span covers [0, 2), exactly the two-character
                // prefix, so a product named X becomes 拼团X with 拼团 drawn by TagSpan.
                if (data.groupBuy && !data.tagHidden && data.tagActive) {
                    SpannableString text = new SpannableString("拼团" + data.productName);
                    int color = StringUtils.parseColor("##D87672");
                    text.setSpan(new TagSpan(getContext(), color, "拼团"), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.tv_suite_product_double_item_title)).setText(text);
                } else if (data.crowdfunding && !data.tagHidden && data.tagActive) {
                    SpannableString text = new SpannableString("众筹" + data.productName);
                    int color = StringUtils.parseColor("##D87672");
                    text.setSpan(new TagSpan(getContext(), color, "众筹"), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.tv_suite_product_double_item_title)).setText(text);
                } else {
                    TextFormatter.setProductTitle(((TextView) holder.getView(R.id.tv_suite_product_double_item_title)), data.productName, priceModel, true);
                }
                // In edit mode each product row shows one of two glyphs and colours depending on
                // its selection flag. Outside edit mode the select control is removed from the
                // layout with GONE.
                if (this.editMode) {
                    holder.setVisibility(R.id.tv_select_all, View.VISIBLE);
                    if (this.getItemData().get(position).isSelect()) {
                        holder.setText(R.id.tv_select_all, "\ue918");
                        holder.setTextColor(R.id.tv_select_all,"#AD0E11");
                    } else {
                        holder.setText(R.id.tv_select_all,"\ue92b");
                        holder.setTextColor(R.id.tv_select_all,"#CCCCCC");
                    }
                } else {
                    holder.setVisibility(R.id.tv_select_all, View.GONE);
                }

                // Each branch sets the visibility of both the price view and the status view,
                // because a recycled holder may still show the other state.
                if (!priceModel.unavailable) {
                    holder.getView(R.id.v_price).setVisibility(View.VISIBLE);
                    holder.setVisibility(R.id.tv_unable_status, View.GONE);
                    ((YitPrice) holder.getView(R.id.v_price)).bindPrice(priceModel);
                    List list = new ArrayList<>();
                    // At most the first price tag is passed to the TagView.
                    if (!StringUtils.isEmpty(priceModel.tags)) {
                        list.add(priceModel.tags.get(0));
                    }
                    ((TagView)holder.getView(R.id.tagView)).setTags(list, true, 8);
                } else {
                    holder.setVisibility(R.id.tv_unable_status, View.VISIBLE);
                    holder.getView(R.id.v_price).setVisibility(View.GONE);
                    holder.setText(R.id.tv_unable_status, priceModel.statusText);
                    holder.getView(R.id.tagView).setVisibility(View.GONE);
                }

                TextView similarTv = ((TextView) holder.getView(R.id.tv_similar));

                // Without similar products the label is disabled and the click listener is
                // removed, so a recycled holder cannot keep the previous row's listener.
                if (data.hasSimilar) {
                    similarTv.setText("看相似");
                    similarTv.setEnabled(true);
                    holder.getView(R.id.ll_similar).setOnClickListener(new FootprintAdapter$1(this, data, position));
                } else {
                    similarTv.setText("暂无相似");
                    similarTv.setEnabled(false);
                    holder.getView(R.id.ll_similar).setOnClickListener(null);
                }

                //点击事件
                holder.getItemView().findViewById(R.id.llHideVisible).setOnClickListener(new FootprintAdapter$2(this, position, data));
                //点击长按事件
                holder.getItemView().findViewById(R.id.llHideVisible).setOnLongClickListener(new View.OnLongClickListener() {
                    // Returns false in edit mode so the long press is not consumed. Otherwise it
                    // marks only this entry for deletion, rebinds so the overlay appears, and
                    // returns true to consume the press.
                    @Override
                    public boolean onLongClick(View v) {
                        // 编辑状态无法进行长按删除操作
                        if (editMode) {
                            return false;
                        }
                        getItemData().get(position).setDeleteMode(true);
                        notifyDataSetChanged();
                        return true;
                    }
                });
                // The overlay's visibility comes from the entry's delete flag. Tapping the overlay
                // cancels it through FootprintAdapter$4, and tv_delete requests deletion through
                // FootprintAdapter$5.
                holder.setVisibility(R.id.rl_delete_layout, getItemData().get(position).isDeleteMode() ? View.VISIBLE : View.GONE);
                holder.getItemView().findViewById(R.id.rl_delete_layout).setOnClickListener(new FootprintAdapter$4(this, position));
                holder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new FootprintAdapter$5(this, data));
            }
        }
    }
}
