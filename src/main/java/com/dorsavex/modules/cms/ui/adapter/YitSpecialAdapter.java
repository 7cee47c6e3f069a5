/*
 * Shows one SpecialItem as a horizontally scrolling strip inside a single row. The row is a
 * RecyclerView with a horizontal LinearLayoutManager and edge-aware spacing, and the inner
 * ChildAdapter serves its entries. attach must run before views are created or bound, since it
 * creates the shared ChildAdapter and computes the gap and width that the decoration and
 * ChildAdapter read. On bind, the strip keeps its current data when ids and image URLs match entry
 * by entry; otherwise it swaps in the new list and refreshes.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemYitSpecialEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.SpecialItem;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import java.util.List;

/**
 * 专题运营位
 */
public class YitSpecialAdapter extends CMSAdapter<RecyclerHolder> {

    // 子item适配器
    private ChildAdapter childAdapter;
    /**
     * Pixel size of 11dp, used as the space to the right of each entry except the last.
     */
    private int itemGap;
    private int itemWidth;

    private YitSpecialAdapter(SpecialItem item) {
        super();
        this.itemDataList.add(item);
    }

    public static YitSpecialAdapter create(SpecialItem item) {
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
        // One ChildAdapter instance serves every strip this adapter binds. It exists only after
        // attach, so childAdapter is null before that.
        childAdapter = new ChildAdapter(activity);
        itemGap = ScreenUtils.dp2px(activity, 11.0F);
        // Integer steps: a 1080 px display gives 1080/16 = 67, then 67*11 = 737 px per product
        // entry.
        itemWidth = ScreenUtils.getDisplayWidth() / 16 * 11;
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 32:
                RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.yit_cms_suite_yit_special, parent, false);
                // The inner list takes no part in nested scrolling with its parent and cannot take
                // focus on touch.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The first entry gets page padding on its left and the gap on its right.
                        // The last gets page padding on its right only, and middle entries get
                        // only the gap on the right. With a single entry the first branch wins, so
                        // it has no right page padding.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = CmsDimens.pagePadding;
                            outRect.right = itemGap;
                        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                            outRect.left = 0;
                            outRect.right = CmsDimens.pagePadding;
                        } else {
                            outRect.left = 0;
                            outRect.right = itemGap;
                        }

                    }
                });
                return recyclerView;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = this.itemDataList.get(position);
        SpecialItem specialItem;
        if (item instanceof SpecialItem) {
            specialItem = (SpecialItem) item;
            bindSpecial(holder, specialItem);
        }
    }


    private void bindSpecial(RecyclerHolder holder, SpecialItem specialItem) {
        // The item view is the RecyclerView itself, because createItemView returns it as the root.
        RecyclerView rv = (RecyclerView) holder.getItemView();
        // 刷新数据的场景下, 数据一致不刷新
        List<ItemYitSpecialEntity> entityList = specialItem.getEntityList();
        // Matching data skips the adapter reset and the full notify.
        if (isSameData(rv.getAdapter(), entityList)) {
            return;
        }
        rv.setAdapter(childAdapter);
        childAdapter.setItemData(entityList);
        childAdapter.notifyDataSetChanged();
    }

    /**
     * 数据是否一致
     */
    private boolean isSameData(RecyclerView.Adapter adapter, List<ItemYitSpecialEntity> freshEntityList) {
        // A strip with no adapter, or with another kind of adapter, always counts as different.
        if (!(adapter instanceof ChildAdapter)) {
            return false;
        }
        List<ItemYitSpecialEntity> oldEntityList = ((ChildAdapter) adapter).getItemData();
        // Lists that StringUtils.isEmpty reports as empty on either side, or a size change, count
        // as different, so an empty fresh list always triggers a rebind.
        if (StringUtils.isEmpty(oldEntityList) || StringUtils.isEmpty(freshEntityList) || oldEntityList.size() != freshEntityList.size()) {
            return false;
        }
        ItemYitSpecialEntity oldItem;
        ItemYitSpecialEntity freshItem;
        int size = oldEntityList.size();
        for (int i = 0; i < size; i++) {
            oldItem = oldEntityList.get(i);
            freshItem = freshEntityList.get(i);
            if (oldItem == null || freshItem == null) {
                return false;
            }
            // 只比较id和图片地址
            if (oldItem.getId() != freshItem.getId() || !oldItem.getImageUrl().equals(freshItem.getImageUrl())) {
                // A change only in title, spm or detail link therefore leaves the strip showing
                // its earlier entries.
                return false;
            }
        }
        return true;
    }

    /**
     * Inner class so it can read itemWidth and hand back the outer instance. View type 0 is a
     * PRODUCT entry, 1 a MORE entry, and -1 a null entry or any other type.
     */
    class ChildAdapter extends RecyclerSingleAdapter<ItemYitSpecialEntity> {

        private ChildAdapter(Context context) {
            super(context);
        }

        @Override
        public View createView(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = inflater.inflate(R.layout.yit_cms_suite_yit_special_item, parent, false);
                if (view != null && view.getLayoutParams() != null) {
                    view.getLayoutParams().width = itemWidth;
                }
                return view;
            }
            if (viewType == 1) {
                View view = inflater.inflate(R.layout.yit_cms_suite_yit_special_item_more, parent, false);
                if (view != null && view.getLayoutParams() != null) {
                    // MORE entries take half the product width, e.g. 737/2 = 368 px.
                    view.getLayoutParams().width = itemWidth / 2;
                }
                return view;
            }
            // Type -1 gets an empty plain View, so the strip still has a holder for it.
            return new View(context);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
            // Null entries stay unbound. Non-PRODUCT entries get no image or title, only the click
            // listener.
            if (itemData == null || itemData.get(position) == null) {
                return;
            }
            ItemYitSpecialEntity data = itemData.get(position);
            if (data.getType() == ItemYitSpecialEntity.Type.PRODUCT) {
                recyclerHolder.setImageUrl(R.id.iv_yit_special_item_thumb, data.getImageUrl());
                recyclerHolder.setText(R.id.tv_yit_special_item_title, data.getTitle());
            }
            String detailLink = data.getDetailLink();
            String spm = data.getSpm();
            // Passing this lets the listener reach the outer adapter's activity through
            // getParentAdapter.
            recyclerHolder.setItemViewOnClickListener(new ChildClickListener(this,spm,detailLink));
        }

        @Override
        public int getItemViewType(int position) {
            if (itemData == null || itemData.get(position) == null) {
                return -1;
            }
            ItemYitSpecialEntity.Type type = itemData.get(position).getType();
            if (type == ItemYitSpecialEntity.Type.PRODUCT) {
                return 0;
            } else if (type == ItemYitSpecialEntity.Type.MORE) {
                return 1;
            }
            return -1;
        }

        YitSpecialAdapter getParentAdapter() {
            return YitSpecialAdapter.this;
        }

    }
}
