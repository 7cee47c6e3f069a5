/*
 * Renders a category-page row of up to four fine-category tiles, each with an image and a title
 * that opens its own detail link when tapped. The create factory hands the item list to the
 * CMSAdapter constructor. onCreateViewHolder inflates the row through createItemView.
 * onBindViewHolder takes the item at the position and, when it is a FineCategoryData, passes it to
 * bindItem, which fills each tile through bindEntity. Slots past the end of the entity list are
 * set to GONE, so the row holds only the tiles that have data.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CategoryItemEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.FineCategoryData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * 分类页 细分类
 */
public class CategoryFineCategoryAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Private, so instances come only from create.
     */
    private CategoryFineCategoryAdapter(List<FineCategoryData> cmsItemList) {
        super(cmsItemList);
    }

    public static CategoryFineCategoryAdapter create(List<FineCategoryData> cmsItemList) {
        return new CategoryFineCategoryAdapter(cmsItemList);
    }

    /**
     * Only view type 36 maps to a layout; any other type yields null, which is then handed to
     * RecyclerHolder.create.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 36:
                return inflater.inflate(R.layout.yit_cms_suite_category_fine_category, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Items that are not FineCategoryData get only the base class binding and are skipped
        // here.
        CmsItem data = (CmsItem) getItemDataList().get(position);
        if (data instanceof FineCategoryData) {
            bindItem(holder, (FineCategoryData) data);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    /**
     * 设置数据
     *
     * @param holder 数据项
     * @param data   细分类数据
     */
    private void bindItem(RecyclerHolder holder, FineCategoryData data) {
        View itemView = holder.getItemView();
        View item1 = holder.getView(R.id.item_category_fine_category_item1);
        View item2 = holder.getView(R.id.item_category_fine_category_item2);
        View item3 = holder.getView(R.id.item_category_fine_category_item3);
        View item4 = holder.getView(R.id.item_category_fine_category_item4);

        // parseColorOr is given Color.WHITE as the fallback for the row background.
        itemView.setBackgroundColor(parseColorOr(data.getItemBgColor(), Color.WHITE));

        // There are four fixed slots. With 2 entities, slots 1 and 2 are bound and shown, and
        // slots 3 and 4 are set to GONE. Any entity past the fourth is never shown.
        List<CategoryItemEntity> items = data.getEntityList();
        int itemCount = items.size();
        // Each shown slot is made VISIBLE again because a recycled holder may still carry GONE
        // from an earlier row with fewer entities.
        if (itemCount > 0) {
            item1.setVisibility(View.VISIBLE);
            bindEntity(item1, items.get(0));
        } else {
            item1.setVisibility(View.GONE);
        }
        if (itemCount > 1) {
            item2.setVisibility(View.VISIBLE);
            bindEntity(item2, items.get(1));
        } else {
            item2.setVisibility(View.GONE);
        }
        if (itemCount > 2) {
            item3.setVisibility(View.VISIBLE);
            bindEntity(item3, items.get(2));
        } else {
            item3.setVisibility(View.GONE);
        }
        if (itemCount > 3) {
            item4.setVisibility(View.VISIBLE);
            bindEntity(item4, items.get(3));
        } else {
            item4.setVisibility(View.GONE);
        }
    }

    /**
     * 设置数据项
     *
     * @param view   视图容器
     * @param entity item 实体数据
     */
    private void bindEntity(View view, final CategoryItemEntity entity) {
        // The image and title views are looked up inside the slot's own view, so all four slots
        // can share the same child ids.
        LoadImageView imageView = view.findViewById(R.id.iv_category_fine_category_item_image);
        TextView textView = view.findViewById(R.id.tv_category_fine_category_item_title);
        imageView.loadImage(entity.getImageUrl());
        textView.setText(entity.getTitle());

        // Link and spm are copied into finals at bind time, so each slot's listener uses its own
        // entity's values. Rebinding replaces the listener.
        final String link = entity.getDetailLink();
        final String spm = entity.getSpm();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // On tap, exposure is reported first with spm, index 0 and the link. Navigation
                // comes next, and the Sensors click tracking comes last.
                CMSAdapter.reportExposure(v, spm, 0, link);
                Navigator.navigate(imageView.getContext(), link);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
