/*
 * Lays out image entries two per row, each entry with an image, title and subtitle and a tap that
 * opens its link. Each row item carries a position code that decides the row's top and bottom
 * padding. bindItem applies that padding, shows or hides the left and right cells, and calls
 * bindEntry for each cell that has data. bindEntry fills the cell and attaches its click handler.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageDoubleItemEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageDoubleSolidItemData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * 图片双列
 */
public class ImageDoubleSolidAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Leaves the item list empty, so nothing is shown unless items are added through the base
     * class.
     */
    public ImageDoubleSolidAdapter() {
    }

    public static ImageDoubleSolidAdapter create(List<ImageDoubleSolidItemData> data) {
        return new ImageDoubleSolidAdapter(data);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 6 inflates the two-column layout; any other type yields null.
            case 6:
                return inflater.inflate(R.layout.yit_cms_suite_image_double_solid, parent, false);
        }
        return null;
    }

    private ImageDoubleSolidAdapter(List<ImageDoubleSolidItemData> data) {
        // The list passed to create must be non-null; each item becomes one row.
        itemDataList.addAll(data);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof ImageDoubleSolidItemData) {
            bindItem(viewHolder, (ImageDoubleSolidItemData) item);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), i));
    }

    private void bindItem(RecyclerHolder h, ImageDoubleSolidItemData itemData) {
        View holderView = h.getItemView();
        View itemLeft = h.getView(R.id.item_image_double_solid_left);
        View itemRight = h.getView(R.id.item_image_double_solid_right);

        // Traced padding: 1003 puts itemPadding on all sides; 1000 keeps top itemPadding with
        // bottom 0; 1001 uses itemSpacing on top with bottom 0; 1002 uses itemSpacing on top with
        // bottom itemPadding; any other code gets 0 top and bottom. Left and right are always
        // itemPadding.
        int position = itemData.getItemPosition();

        // 根据位置设置内边距
        if (position == 1003) {
            holderView.setPadding(CmsDimens.itemPadding, CmsDimens.itemPadding, CmsDimens.itemPadding, CmsDimens.itemPadding);
        } else if (position == 1000) {
            holderView.setPadding(CmsDimens.itemPadding, CmsDimens.itemPadding, CmsDimens.itemPadding, 0);
        } else if (position == 1001) {
            holderView.setPadding(CmsDimens.itemPadding, CmsDimens.itemSpacing, CmsDimens.itemPadding, 0);
        } else if (position == 1002) {
            holderView.setPadding(CmsDimens.itemPadding, CmsDimens.itemSpacing, CmsDimens.itemPadding, CmsDimens.itemPadding);
        } else {
            holderView.setPadding(CmsDimens.itemPadding, 0, CmsDimens.itemPadding, 0);
        }
        List<ImageDoubleItemEntity> dataList = itemData.getEntityList();
        final int size = dataList.size();
        // Only the first two entries are shown. A missing cell is made INVISIBLE, so it keeps its
        // space and a single entry stays in the left column.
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
     * Looks up the child views inside the given cell, so the same method fills both the left and
     * the right cell.
     */
    private void bindEntry(View view, ImageDoubleItemEntity entity) {
        LoadImageView ivImage = view.findViewById(R.id.iv_image_double_solid_item_image);
        TextView tvTitle = view.findViewById(R.id.iv_image_double_solid_item_title);
        TextView tvSubtitle = view.findViewById(R.id.iv_image_double_solid_item_subtitle);

        ivImage.loadImage(entity.getImageUrl());
        tvTitle.setText(entity.getTitle());
        tvSubtitle.setText(entity.getSubtitle());

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        // The listener is replaced on every bind, so a recycled cell opens the link of the entry
        // bound most recently.
        view.setOnClickListener(v -> {
            CMSAdapter.reportExposure(v, spm, 0, detailLink);
            Navigator.navigate(activity, detailLink);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
