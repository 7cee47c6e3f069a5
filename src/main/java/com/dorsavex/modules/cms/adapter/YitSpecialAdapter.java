/*
 * Shows a single SpecialEntityListItem as a horizontally scrolling strip nested in the page.
 * attach must run before binding: it creates the inner SpecialItemAdapter and computes the item
 * width and spacing that the item decoration and the inner views read. The outer holder's view is
 * itself a RecyclerView. bindSpecial puts the shared inner adapter on it and refreshes it, unless
 * isSameData finds the same list already showing. The inner adapter gives product entries
 * full-width cards and MORE entries half-width cards; every non-null entry reports and navigates
 * on click.
 */
package com.dorsavex.modules.cms.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemYitSpecialEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.SpecialEntityListItem;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.util.List;

public class YitSpecialAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * One inner adapter per outer adapter, created in attach and reused on every bind.
     */
    private SpecialItemAdapter innerAdapter;

    /**
     * Set in attach and read by the inner adapter when it creates item views.
     */
    private int itemWidth;
    private int itemSpacing;

    private YitSpecialAdapter(SpecialEntityListItem item) {
        itemDataList.add(item);
    }

    public static YitSpecialAdapter create(SpecialEntityListItem item) {
        return new YitSpecialAdapter(item);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        innerAdapter = new SpecialItemAdapter(activity);
        itemSpacing = DensityUtils.dp2px(11.0f);
        // Eleven sixteenths of the display width, with the division done first: on a 1080 px
        // display, 1080 / 16 = 67, times 11 gives 737 px rather than 742.
        itemWidth = DensityUtils.getDisplayWidth() / 16 * 11;
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 32:
                RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.yit_cms_suite_yit_special, parent, false);
                // Disables nested scrolling for the inner horizontal strip.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);

                        // First item: page padding on the left and item spacing on the right. Last
                        // item: page padding on the right only. All others: spacing on the right.
                        // With a single item the first branch wins, so it ends with spacing rather
                        // than page padding.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = CmsDimens.pagePadding;
                            outRect.right = itemSpacing;
                        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                            outRect.left = 0;
                            outRect.right = CmsDimens.pagePadding;
                        } else {
                            outRect.left = 0;
                            outRect.right = itemSpacing;
                        }
                    }
                });
                return recyclerView;

            // Any other view type returns null.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof SpecialEntityListItem) {
            bindSpecial(holder, (SpecialEntityListItem) item);
        }
    }

    private void bindSpecial(RecyclerHolder holder, SpecialEntityListItem item) {

        // The item view is the RecyclerView built in createItemView.
        RecyclerView recyclerView = (RecyclerView) holder.getItemView();
        List<ItemYitSpecialEntity> itemList = item.getEntityList();

        // 已有相同数据
        if (isSameData(recyclerView.getAdapter(), itemList))
            return;

        // Setting the adapter again and notifying rebuilds the strip with the new list.
        recyclerView.setAdapter(innerAdapter);
        innerAdapter.setItemData(itemList);
        innerAdapter.notifyDataSetChanged();

    }

    /**
     * Lists count as the same only when the view already uses a SpecialItemAdapter, both lists are
     * non-empty, their sizes match, and each position has the same id and image URL. For example,
     * ids [3,5] against [3,5] with equal URLs skip the rebind, while [3,5] against [5,3] do not.
     */
    private boolean isSameData(RecyclerView.Adapter adapter, List<ItemYitSpecialEntity> itemList) {

        if (!(adapter instanceof SpecialItemAdapter)) {
            return false;
        }

        List<ItemYitSpecialEntity> adInner = ((SpecialItemAdapter) adapter).getItemData();

        // Empty data never counts as the same, so an empty list always goes through a rebind.
        if (CollectionUtils.isEmpty(adInner) || CollectionUtils.isEmpty(itemList))
            return false;

        if (adInner.size() != itemList.size())
            return false;

        int dataSize = adInner.size();

        for (int i = 0; i < dataSize; i++) {
            ItemYitSpecialEntity oldItem = adInner.get(i);
            ItemYitSpecialEntity newItem = itemList.get(i);

            // A null entry on either side forces a rebind.
            if (oldItem == null || newItem == null)
                return false;

            if (oldItem.getId() != newItem.getId())
                return false;

            if (!oldItem.getImageUrl().equals(newItem.getImageUrl()))
                return false;
        }

        return true;
    }

    private class SpecialItemAdapter extends RecyclerSingleAdapter<ItemYitSpecialEntity> {

        private SpecialItemAdapter(Context context) {
            super(context);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {

            // Type 0 (PRODUCT) cards take the full itemWidth and type 1 (MORE) cards take half of
            // it; any other type gets a bare View so that view creation still returns something.
            if (viewType == 0) {
                View v = layoutInflater.inflate(R.layout.yit_cms_suite_yit_special_item, parent, false);
                if (v != null && v.getLayoutParams() != null) {
                    v.getLayoutParams().width = itemWidth;
                }
                return v;
            } else if (viewType == 1) {
                View v = layoutInflater.inflate(R.layout.yit_cms_suite_yit_special_item_more, parent, false);
                if (v != null && v.getLayoutParams() != null) {
                    v.getLayoutParams().width = itemWidth / 2;
                }
                return v;
            } else {
                return new View(context);
            }

        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {

            // Null entries are left unbound, including getting no click listener.
            if (itemData == null || itemData.get(position) == null)
                return;

            final ItemYitSpecialEntity item = itemData.get(position);

            // Only product entries get an image and a title; MORE entries only get the click
            // handler below.
            if (item.getType() == ItemYitSpecialEntity.Type.PRODUCT) {
                holder.setImageUrl(R.id.iv_yit_special_item_thumb, item.getImageUrl());
                holder.setText(R.id.tv_yit_special_item_title, item.getTitle());
            }

            final String detailLink = item.getDetailLink();
            final String spm = item.getSpm();
            holder.setItemViewOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    CMSAdapter.reportExposure(v, spm, 0, detailLink);
                    // Navigates from the outer adapter's activity rather than the inner adapter's
                    // context.
                    Navigator.navigate(YitSpecialAdapter.this.activity, detailLink);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        @Override
        public int getItemViewType(int position) {

            // Null entries and unknown types map to -1, which is the bare-View case in
            // createItemView.
            if (itemData == null || itemData.get(position) == null)
                return -1;

            ItemYitSpecialEntity.Type type = itemData.get(position).getType();
            if (type == ItemYitSpecialEntity.Type.PRODUCT) {
                return 0;
            } else if (type == ItemYitSpecialEntity.Type.MORE) {
                return 1;
            } else {
                return -1;
            }
        }

    }


}
