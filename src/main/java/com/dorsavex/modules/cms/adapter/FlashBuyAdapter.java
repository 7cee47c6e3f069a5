/*
 * Shows each CommonPictureData as a horizontal strip of pictures. For view type 55,
 * onCreateViewHolder builds a horizontal RecyclerView with spacing decoration and a fresh
 * CommonPictureAdapter. onBindViewHolder then takes that adapter back from the bound holder's own
 * RecyclerView and hands it the entity list. The inner adapter sizes and loads each picture,
 * reports an exposure event on every bind, and on tap reports a click with the same tracker and
 * navigates to the entity's detail link.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CommonPictureEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CommonPictureData;
import com.milania.bi.BIType;
import com.milania.bi.ExposureTracker;
import com.milania.bi.BiManager;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.image.ImageViewHelper;
import com.milania.utils.ListUtils;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.List;

public class FlashBuyAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Holds the inner adapter of the most recently created horizontal list. onBindViewHolder feeds
     * data to the inner adapter of the bound holder's own list.
     */
    private CommonPictureAdapter pictureAdapter;

    public static FlashBuyAdapter create(List<CommonPictureData> itemDataList) {
        return new FlashBuyAdapter(itemDataList);
    }

    public FlashBuyAdapter(List<CommonPictureData> itemDataList) {
        // The given list becomes the item data through the CMSAdapter constructor.
        super(itemDataList);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 55: {
                // Each type-55 holder gets its own RecyclerView and inner adapter, so strips never
                // share adapter state.
                RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.yit_cms_h5_common_picture,
                        parent, false);
                recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
                // Nested scrolling is turned off so the inner horizontal list does not take part
                // in nested scrolling with the enclosing list.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // A lone picture gets sidePadding on both sides. With three pictures,
                        // positions 0, 1 and 2 get left/right offsets of edgeMargin/itemSpacing,
                        // 0/itemSpacing and 0/edgeMargin, so the strip starts and ends with
                        // edgeMargin and pictures sit itemSpacing apart.
                        if (state.getItemCount() == 1) {
                            outRect.left = outRect.right = CmsDimens.sidePadding;
                        } else if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = CmsDimens.edgeMargin;
                            outRect.right = CmsDimens.itemSpacing;
                        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                            outRect.left = 0;
                            outRect.right = CmsDimens.edgeMargin;
                        } else {
                            outRect.left = 0;
                            outRect.right = CmsDimens.itemSpacing;
                        }
                        // Top and bottom always get itemSpacing, whatever the position.
                        outRect.top = outRect.bottom = CmsDimens.itemSpacing;
                    }
                });
                // The field is overwritten with each new strip's adapter; binding does not read it
                // and looks the adapter up from the holder instead.
                pictureAdapter = new CommonPictureAdapter();
                recyclerView.setAdapter(pictureAdapter);
                return RecyclerHolder.create(recyclerView);
            }
            default: {
                return RecyclerHolder.create(parent);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null from safeGet fails the instanceof test below, so nothing is bound for it.
        final CmsItem itemData = ListUtils.safeGet(position, itemDataList, null);
        if (itemData instanceof CommonPictureData) {
            // Only holders of view type 55 carry a CommonPictureAdapter.
            RecyclerView.Adapter<?> adapter = holder.itemView instanceof RecyclerView ? ((RecyclerView) holder.itemView).getAdapter() : null;
            if (adapter instanceof CommonPictureAdapter) {
                ((CommonPictureAdapter) adapter).setItems(((CommonPictureData) itemData).getCommonPictureEntities());
            }
        }
    }

    /**
     * Inner adapter for one strip, holding the entity list that the outer adapter sets.
     */
    private static class CommonPictureAdapter extends RecyclerView.Adapter<RecyclerHolder> {
        private List<CommonPictureEntity> items;

        /**
         * Replaces the list reference and redraws every picture; a null list counts as zero items.
         */
        private void setItems(List<CommonPictureEntity> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.items == null ? 0 : this.items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ScaleSelectableRoundImageView selectableRoundImageView = (ScaleSelectableRoundImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_h5_common_picture_item, parent, false);
            // Inflated params can be null, so WRAP_CONTENT params are created to set the width on.
            ViewGroup.LayoutParams layoutParams = selectableRoundImageView.getLayoutParams() == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : selectableRoundImageView.getLayoutParams();
            // A single picture fills the strip width; with more, each picture takes 60% of the
            // display width, for example 648 px on a 1080 px display.
            if (getItemCount() == 1) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = (int) (DensityUtils.getDisplayWidth() * 0.6f);
            }
            selectableRoundImageView.setLayoutParams(layoutParams);
            return RecyclerHolder.create(selectableRoundImageView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
            final View itemView = holder.itemView;
            if (itemView instanceof ScaleSelectableRoundImageView) {
                final ScaleSelectableRoundImageView imageView = (ScaleSelectableRoundImageView) itemView;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    // Width is set again on bind because setItems can change the count after the
                    // holder was created; for example, a holder made for one picture may be reused
                    // when two are shown.
                    layoutParams.width = getItemCount() == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (DensityUtils.getDisplayWidth() * 0.6f);
                    imageView.setLayoutParams(layoutParams);
                }
                // If no entity exists at this position, the method returns early: the image stays
                // as it was and no click listener is set.
                final CommonPictureEntity entity = ListUtils.safeGet(position, items, null);
                if (entity == null) {
                    return;
                }
                // The image is loaded with the fixed aspect ratio given here, and its url is then
                // passed to ImageViewHelper.bindImageUrl.
                imageView.loadImageWithRatio(entity.getImageUrl(), 1.3146552f);
                ImageViewHelper.bindImageUrl(imageView, entity.getImageUrl());
                final String spm = entity.getSpm();
                // An exposure event is sent each time this position is bound, and the click
                // listener reuses the same tracker for its click event.
                final ExposureTracker exposure = BiTracker.createEvent(holder.itemView, spm, null);
                BiManager.get().trackEvent(BIType.EXPOSE, exposure);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BiManager.get().trackClick(exposure);
                        Navigator.navigate(v.getContext(), entity.getDetailLink());
                    }
                });
            }
        }
    }

}
