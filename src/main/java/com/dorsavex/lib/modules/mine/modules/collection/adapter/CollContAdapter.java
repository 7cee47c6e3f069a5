/*
 * Binds a user's collected content into a RecyclerView with one CollectionItem per row. The item's
 * type chooses one of three content blocks: cluster subjects with up to six thumbnails, life-post
 * specials and topic talks, or a common block for everything else. Each row also has an edit-mode
 * select marker, a long-press delete bar and a delete button. The CollContAdapter$ listener
 * classes change the per-item select and delete-mode flags and then have the adapter redraw.
 * Cancel requests and select-all changes go outward through OnCollActionListener, and rows whose
 * id is 0 are bound as blanks.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.modules.collection.model.CollectionItem;
import com.dorsavex.m.app.client.api.entity.CollectContentParam;
import com.dorsavex.m.app.client.api.entity.CollectedContent;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.modules.lifepost.widget.PostTagsView;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CollContAdapter extends RefreshRecyclerAdapter<CollectionItem<CollectedContent>> {
    private int displayWidth = DensityUtils.getDisplayWidth();
    /**
     * Gets cancel requests from CollContAdapter$5 and select-all results from
     * updateSelectAllState. Only the constructor sets it.
     */
    OnCollActionListener listener;
    /**
     * Read while binding to show the select marker. CollContAdapter$2 also reads it at tap time to
     * choose between toggling selection and opening the link.
     */
    public boolean editMode;

    /**
     * Entering edit mode first clears every delete bar, and a long press cannot open a new one
     * while edit mode is on. Leaving edit mode keeps the flags as they are. The full rebind then
     * shows or hides every select marker.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (this.editMode) {
            exitDeleteMode();
        }
        notifyDataSetChanged();
    }

    /**
     * 全选操作
     */
    public void selectAll(boolean isSelected) {

        // Marks every item, including blank rows with id 0. Unlike updateSelectAllState, it does
        // not call the listener.
        for (CollectionItem<CollectedContent> collItem : getItemData()) {
            collItem.setSelect(isSelected);
        }

        notifyDataSetChanged();
    }

    /**
     * 退出删除模式
     */
    public void exitDeleteMode() {
        // Only clears the flags. The caller must refresh the list, as setEditMode does right
        // after.
        for (CollectionItem collItem : getItemData()) {
            collItem.setDeleteMode(false);
        }
    }

    /**
     * 判断是否需要更新全选状态
     */
    final void updateSelectAllState() {

        // Starts as true, so an empty list counts as all selected and reports true.
        boolean isAllSelect = true;
        for (CollectionItem<CollectedContent> collItem : getItemData()) {
            if (!collItem.isSelected()) {
                isAllSelect = false;
                break;
            }
        }
        // The listener is called on every check, even when the result has not changed. For
        // example, with three items of which two are selected, toggling the third reports true.
        if (isAllSelect) {
            listener.onAllSelectChanged(true);
        } else {
            listener.onAllSelectChanged(false);
        }
    }

    public CollContAdapter(Context context, List<CollectionItem<CollectedContent>> data, OnCollActionListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public void onBindItem(final RecyclerHolder holder, final int position, boolean isScrolling) {

        // The same position is captured by the listeners set further down.
        final CollectedContent coll = getItemData().get(position).getItem();

        // An id of 0 marks a blank row. Its content is hidden with INVISIBLE, so the row keeps its
        // size. The item-view listener is cleared, and the method returns before the edit-mode and
        // delete setup.
        if (coll.id == 0) {
            holder.setVisibility(R.id.llHideVisible, View.INVISIBLE);
            holder.getItemView().setOnClickListener(null);
            return;
        } else {
            holder.setVisibility(R.id.llHideVisible, View.VISIBLE);
        }

        // All three blocks are hidden first because holders are recycled. The branch below turns
        // one of them back on.
        holder.setVisibility(R.id.inc_cluster, View.GONE);
        holder.setVisibility(R.id.inc_common, View.GONE);
        holder.setVisibility(R.id.inc_life_post, View.GONE);

        if ("CLUSTER_SUBJECT".equals(coll.type)) {

            holder.setVisibility(R.id.inc_cluster, View.VISIBLE);
            holder.setText(R.id.tv_coll_clu_title, coll.title);
            if (!ListUtils.isBlank(coll.subTitle)) {
                holder.setVisibility(R.id.tv_coll_clu_sub_title, View.VISIBLE);
                holder.setText(R.id.tv_coll_clu_sub_title, coll.subTitle);
            } else {
                holder.setVisibility(R.id.tv_coll_clu_sub_title, View.GONE);
            }

            List<ImageView> imgViews = new ArrayList<>();
            imgViews.add((ImageView) holder.getView(R.id.iv_coll_clu_item1));
            imgViews.add((ImageView) holder.getView(R.id.iv_coll_clu_item2));
            imgViews.add((ImageView) holder.getView(R.id.iv_coll_clu_item3));
            imgViews.add((ImageView) holder.getView(R.id.iv_coll_clu_item4));
            imgViews.add((ImageView) holder.getView(R.id.iv_coll_clu_item5));
            imgViews.add((ImageView) holder.getView(R.id.iv_coll_clu_item6));
            for (ImageView imageView : imgViews) {
                imageView.setVisibility(View.GONE);
            }
            // Fills the six thumbnails in order from imageUrls. At the first slot with no URL, an
            // odd index becomes INVISIBLE instead of staying GONE, and the loop stops. For
            // example, with three URLs, slots 0 to 2 show images, slot 3 is INVISIBLE and still
            // takes its space, and slots 4 and 5 stay GONE.
            for (int i = 0; i < imgViews.size(); i++) {
                if (!ListUtils.isEmpty(coll.imageUrls) && coll.imageUrls.size() > i) {
                    imgViews.get(i).setVisibility(View.VISIBLE);
                    // Each URL is resized by a factor of 0.5 before loading.
                    ImageLoader.load(imgViews.get(i), ImageUrlUtils.resize(coll.imageUrls.get(i), 0.5f), R.drawable.ic_loading_default);
                } else {

                    if (i % 2 == 1) {
                        imgViews.get(i).setVisibility(View.INVISIBLE);
                    }

                    break;
                }

            }

        } else if ("LIFE_POST_SPECIAL".equals(coll.type) || "LIFE_POST_TOPIC_TALK".equals(coll.type)) {

            holder.setVisibility(R.id.inc_life_post, View.VISIBLE);

            RatioRelativeLayout rl_coll_post_img_content = (RatioRelativeLayout) holder.getView(R.id.rl_coll_post_img_content);
            rl_coll_post_img_content.setVisibility(View.GONE);
            // Checking width != 0 keeps the height-to-width ratio finite. For example, a 600 by
            // 400 image gives a ratio of about 0.67.
            if (coll.image != null && !ListUtils.isBlank(coll.image.url) && coll.image.width != 0) {
                rl_coll_post_img_content.setVisibility(View.VISIBLE);
                rl_coll_post_img_content.setRatio((float) coll.image.height / coll.image.width);
                ImageLoader.loadRounded((SelectableRoundedImageView) holder.getView(R.id.iv_coll_post_img), coll.image.url, com.milania.common.R.drawable.ic_loading_default);
            }

            // Hidden first so that a recycled holder does not keep the count from an earlier
            // special.
            holder.setVisibility(R.id.ll_coll_post_specialNumber, View.GONE);
            if ("LIFE_POST_SPECIAL".equals(coll.type)) {
                holder.setVisibility(R.id.ll_coll_post_specialNumber, View.VISIBLE);
                holder.setText(R.id.tv_coll_post_specialNumber, coll.contentCount + " 篇内容");
            }

            holder.setText(R.id.tv_coll_post_title, coll.title);
            ((TextView) holder.getView(R.id.tv_coll_post_title)).setMaxLines(2);
            // Without an image the title may use up to 15 lines instead of 2. The limit of 2 is
            // reset first on every bind because holders are recycled.
            if (coll.image == null || ListUtils.isBlank(coll.image.url)) {
                ((TextView) holder.getView(R.id.tv_coll_post_title)).setMaxLines(15);
            }
            PostTagsView wgt_coll_post_tags = (PostTagsView) holder.getView(R.id.wgt_coll_post_tags);
            wgt_coll_post_tags.setSingleLine(true);
            wgt_coll_post_tags.setVisibility(View.GONE);
            if (!ListUtils.isEmpty(coll.tags)) {
                wgt_coll_post_tags.setVisibility(View.VISIBLE);
                wgt_coll_post_tags.showTags(coll.tags);
            }

            // Unlike the row listener set further down, this one opens the link without checking
            // edit mode.
            holder.setOnClickListener(R.id.inc_life_post, new CollContAdapter$1(this, coll));

        } else {
            // Exceptions while binding the common block are logged, and the edit-mode and listener
            // setup below still runs.
            try {

                holder.setVisibility(R.id.inc_common, View.VISIBLE);
                RatioRelativeLayout rl_img_content = (RatioRelativeLayout) holder.getView(R.id.rl_img_content);
                rl_img_content.setVisibility(View.GONE);
                if (coll.image != null && !ListUtils.isBlank(coll.image.url) && coll.image.width != 0) {
                    rl_img_content.setVisibility(View.VISIBLE);
                    rl_img_content.setRatio((float) coll.image.height / coll.image.width);
                    ImageLoader.loadRounded(((SelectableRoundedImageView) holder.getView(R.id.iv_suite_product_double_item_thumb)), coll.image.url, com.milania.common.R.drawable.ic_loading_default);
                }

                holder.setVisibility(R.id.ll_lecture_number, View.GONE);
                if (!ListUtils.isBlank(coll.lectureNumber)) {
                    holder.setVisibility(R.id.ll_lecture_number, View.VISIBLE);
                    holder.setText(R.id.tv_lecture_number, coll.lectureNumber);
                    // The lecture icon shows only for highlighted items that also have a lecture
                    // number.
                    if (coll.highlight) {
                        holder.setVisibility(R.id.ic_lecture_number, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.ic_lecture_number, View.GONE);
                    }
                }

                // Highlighted titles go through TextFormatter. AESTHETICSLAB items always get
                // plain text and always hide the description.
                if (!coll.highlight || "AESTHETICSLAB".equals(coll.type)) {
                    holder.setText(R.id.tv_suite_product_double_item_title, coll.title);
                } else {
                    TextFormatter.setFormattedText(((TextView) holder.getView(R.id.tv_suite_product_double_item_title)), coll.title);
                }
                if (ListUtils.isBlank(coll.desc) || "AESTHETICSLAB".equals(coll.type)) {
                    // INVISIBLE keeps the description's space even when there is no text.
                    holder.setVisibility(R.id.tv_desc, View.INVISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_desc, View.VISIBLE);
                    holder.setText(R.id.tv_desc, coll.desc);
                }
            } catch (Exception e) {
                LogUtils.log("CollContAdapter", e, true);

            }

        }

        // 编辑模式下显示 全选/删除
        if (this.editMode) {
            holder.setVisibility(R.id.tv_select_all, View.VISIBLE);

            // Selected and unselected items get two different icon-font glyphs with two different
            // colors.
            if (getItemData().get(position).isSelected()) {
                holder.setText(R.id.tv_select_all, "\ue918");
                holder.setTextColor(R.id.tv_select_all, "#AD0E11");
            } else {
                holder.setText(R.id.tv_select_all, "\ue92b");
                holder.setTextColor(R.id.tv_select_all, "#CCCCCC");
            }
        } else {
            // INVISIBLE keeps the marker's space, so row content does not shift when edit mode
            // changes.
            holder.setVisibility(R.id.tv_select_all, View.INVISIBLE);
        }

        // A new listener is made on every bind and captures this bind's position and item.
        holder.getItemView().findViewById(R.id.llHideVisible).setOnClickListener(new CollContAdapter$2(this, position, coll));

        holder.getItemView().findViewById(R.id.llHideVisible).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false in edit mode leaves the long press unconsumed and opens no
                // delete bar.
                if (editMode) {
                    return false;
                }

                // Only this item's flag is set, so other rows can still show an open delete bar.
                getItemData().get(position).setDeleteMode(true);
                notifyItemChanged(position);
                return true;
            }
        });

        /*删除按钮栏*/
        holder.setVisibility(R.id.rl_delete_layout, getItemData().get(position).isDeleteMode() ? View.VISIBLE : View.GONE);
        // Tapping the bar clears this item's delete-mode flag through CollContAdapter$4.
        holder.getItemView().findViewById(R.id.rl_delete_layout).setOnClickListener(new CollContAdapter$4(this, position));

        /*删除*/
        holder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new CollContAdapter$5(this, coll));
    }

    @Override
    public int getItemType(int position) {
        // Empty data or an out-of-range position falls back to type 0 instead of throwing.
        return CollectionUtils.isEmpty(getItemData()) || position >= getItemData().size() ?
                0 : getItemData().get(position).getItem_type();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Every view type inflates this one layout, which holds all three content blocks that
        // onBindItem switches between.
        return inflater.inflate(R.layout.item_collection_content, parent, false);
    }

    /**
     * onCancelCollect gets a request with collected set to false from the delete button.
     * onAllSelectChanged gets the result of each updateSelectAllState check.
     */
    public interface OnCollActionListener {

        void onCancelCollect(CollectContentParam item);

        void onAllSelectChanged(boolean isSelect);
    }
}
