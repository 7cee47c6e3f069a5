/*
 * Shows image entries two per row in the stroke style, with an optional separator line above each
 * row. Each row's item data decides whether that top line is shown and supplies up to two entries.
 * bindItem sets the line and the visibility of the two cells, then calls bindEntry to fill each
 * cell and give it a tap that reports the link and then navigates to it.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageDoubleItemEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageDoubleStrokeItemData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * 图片双列
 */
public class ImageDoubleStrokeAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Starts with an empty item list, so no rows are shown unless items are added through the base
     * class.
     */
    public ImageDoubleStrokeAdapter() {
    }

    public static ImageDoubleStrokeAdapter create(List<ImageDoubleStrokeItemData> data) {
        return new ImageDoubleStrokeAdapter(data);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 7 inflates the stroke layout; any other type yields null.
            case 7:
                return inflater.inflate(R.layout.yit_cms_suite_image_double_stroke, parent, false);
        }
        return null;
    }

    private ImageDoubleStrokeAdapter(List<ImageDoubleStrokeItemData> data) {
        // The list must be non-null; each item becomes one row, in the same order.
        itemDataList.addAll(data);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // The item is read through getItemDataList and cast to CmsItem, rather than from the
        // itemDataList field directly.
        CmsItem item = (CmsItem) getItemDataList().get(position);
        if (item instanceof ImageDoubleStrokeItemData) {
            bindItem(viewHolder, (ImageDoubleStrokeItemData) item);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), i));
    }

    private void bindItem(RecyclerHolder holder, ImageDoubleStrokeItemData itemData) {
        View topline = holder.getView(R.id.line_image_double_stroke_top);
        View itemLeft = holder.getView(R.id.item_image_double_stroke_left);
        View itemRight = holder.getView(R.id.item_image_double_stroke_right);

        // GONE removes the line's space, so rows without it sit directly below the previous row.
        if (itemData.isShowTopLine()) {
            topline.setVisibility(View.VISIBLE);
        } else {
            topline.setVisibility(View.GONE);
        }

        List<ImageDoubleItemEntity> dataList = itemData.getEntityList();

        final int size = dataList.size();
        // Entries past the second are ignored. An absent cell turns INVISIBLE, keeping its space,
        // so a single entry stays on the left.
        if (size > 0) {
            itemLeft.setVisibility(View.VISIBLE);
            bindEntry(itemLeft, dataList.get(0));
        } else {
            itemLeft.setVisibility(View.INVISIBLE);
        }

        if (size > 1) {
            itemRight.setVisibility(View.VISIBLE);
            bindEntry(itemRight, dataList.get(1));
        } else {
            itemRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Finds the views inside the given cell, so the same method works for either column.
     */
    private void bindEntry(View view, ImageDoubleItemEntity entity) {
        LoadImageView ivImage = view.findViewById(R.id.iv_image_double_stroke_item_image);
        TextView tvTitle = view.findViewById(R.id.iv_image_double_stroke_item_title);
        TextView tvSubtitle = view.findViewById(R.id.iv_image_double_stroke_item_subtitle);

        ivImage.loadImage(entity.getImageUrl());
        tvTitle.setText(entity.getTitle());
        tvSubtitle.setText(entity.getSubtitle());

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        // Link and spm are captured per bind, and each bind replaces the previous listener, so a
        // recycled cell always uses the current entry.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                CMSAdapter.reportExposure(view, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
