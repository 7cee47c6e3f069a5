/*
 * Shows one full-width tappable image per ImageVipAreaItem, using the item's CouponNewUserEntity.
 * ofItems copies the items into the inherited itemDataList, onCreateViewHolder inflates through
 * createItemView, and onBindViewHolder runs the base binding before bindItem. In this adapter the
 * inflated root view is the image itself, so padding, scale and loading all apply to one view. A
 * tap reports the spm and link, opens the link through Navigator, and then passes the view to the
 * Sensors Data click tracker.
 */
package com.dorsavex.modules.cms.adapter;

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
import com.dorsavex.modules.cms.model.item.ImageVipAreaItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

public class ImageVipAreaAdapter extends CMSAdapter<RecyclerHolder> {
    public ImageVipAreaAdapter() {
    }

    /**
     * Only view type 14 inflates a layout; every other type returns null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 14:
                return inflater.inflate(R.layout.yit_cms_suite_image_vip_area, parent, false);
            default:
                return null;
        }
    }

    private ImageVipAreaAdapter(List<ImageVipAreaItem> items) {
        itemDataList.addAll(items);
    }

    public static ImageVipAreaAdapter ofItems(List<ImageVipAreaItem> items) {
        return new ImageVipAreaAdapter(items);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final CmsItem data = itemDataList.get(position);
        if (data instanceof ImageVipAreaItem) {
            bindItem(holder, (ImageVipAreaItem) data);
        }
    }

    @Override
    public @NonNull
    RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    private void bindItem(RecyclerHolder holder, ImageVipAreaItem item) {
        // The cast needs the root view of the layout to be a ScaleImageView, because no child
        // lookup is made here.
        final ScaleImageView itemView = (ScaleImageView) holder.getItemView();

        // Only the first image gets top padding of CmsDimens.spacing and later ones get none. Both
        // branches are needed because the view is recycled.
        if (item.isFirst()) {
            itemView.setPadding(0, CmsDimens.spacing, 0, 0);
        } else {
            itemView.setPadding(0, 0, 0, 0);
        }

        CouponNewUserEntity entity = item.getEntity();

        String image = entity.getImageUrl();
        // This adapter passes 0.4667f, where the two sibling image adapters pass 0.56f.
        itemView.setScaleFromText(image, 0.4667f);
        itemView.loadImage(image);

        // Copied into final locals so that the anonymous click listener can capture them.
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, 0, detailLink);
                Navigator.open(activity, detailLink);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
