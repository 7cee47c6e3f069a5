/*
 * Shows each ImageSingleItem as one image row and, on tap, reports exposure and then navigates to
 * the entity's link. Padding and background color are set on every bind because row views are
 * reused.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.ImageSingleItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * 一张图片，点击跳转
 */

public class ImageSingleAdapter extends CMSAdapter<RecyclerHolder> {

    public ImageSingleAdapter() {
    }

    public static ImageSingleAdapter create(List<ImageSingleItem> items) {
        return new ImageSingleAdapter(items);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 3 inflates the image layout; any other type returns null.
            case 3:
                return inflater.inflate(R.layout.yit_cms_suite_image_single, parent, false);
        }
        return null;
    }

    private ImageSingleAdapter(List<ImageSingleItem> items) {
        this.itemDataList.addAll(items);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CmsItem item = itemDataList.get(position);
        if (item instanceof ImageSingleItem) {
            bindItem(holder, (ImageSingleItem) item);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    private void bindItem(RecyclerHolder holder, ImageSingleItem item) {
        ScaleImageView imageView = (ScaleImageView) holder.getItemView();
        // Both branches set the padding, so a reused view never keeps an earlier row's top
        // padding.
        if (item.needTopPadding()) {
            imageView.setPadding(0, CmsDimens.itemPaddingVertical, 0, 0);
        } else {
            imageView.setPadding(0, 0, 0, 0);
        }

        // White is passed to parseColorOr as the fallback for the item's color text.
        imageView.setBackgroundColor(parseColorOr(item.getItemBgColor(), Color.WHITE));

        CouponNewUserEntity entity = item.getEntity();

        String imageUrl = entity.getImageUrl();
        // The URL text and a 0.56 default are passed for sizing before the image is loaded.
        imageView.setScaleFromText(imageUrl, 0.56f);
        imageView.loadImage(imageUrl);
        final String detailLink = entity.getDetailLink();

        final String spm = entity.getSpm();
        // The listener is set through the holder and captures this entity's spm and link.
        holder.setItemViewOnClickListener(new View.OnClickListener() {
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
