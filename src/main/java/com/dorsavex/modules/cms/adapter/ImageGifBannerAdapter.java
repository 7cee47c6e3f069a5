/*
 * Shows banner images, each of which opens its detail link when tapped. The root view of the
 * inflated layout is itself the ScaleImageView. Each bind sets the banner's scale from the image
 * URL and a fixed factor, loads the image, and replaces the click handler that reports the tap and
 * then navigates.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageGifBannerItemData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * 图片banner（png/gif等）
 */
public class ImageGifBannerAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Private, so create is the only way in; the list must be non-null and each item becomes one
     * banner row.
     */
    private ImageGifBannerAdapter(List<ImageGifBannerItemData> data) {
        itemDataList.addAll(data);
    }

    public static ImageGifBannerAdapter create(List<ImageGifBannerItemData> data) {
        return new ImageGifBannerAdapter(data);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 13 inflates the banner layout; any other type yields null.
            case 13:
                return inflater.inflate(R.layout.yit_cms_suite_image_second_floor, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof ImageGifBannerItemData) {
            bindItem(viewHolder, (ImageGifBannerItemData) item);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), i));
    }

    private void bindItem(RecyclerHolder h, ImageGifBannerItemData itemData) {
        // The cast needs the layout's root view to be a ScaleImageView, because there is no inner
        // view to look up.
        final ScaleImageView iv = (ScaleImageView) h.getItemView();

        CouponNewUserEntity entity = itemData.getEntity();

        String imgUrl = entity.getImageUrl();
        // The URL and the factor 0.24f go to setScaleFromText before loading, the same pattern the
        // album adapter uses with 0.56f.
        iv.setScaleFromText(imgUrl, 0.24f);
        iv.loadImage(imgUrl);

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        // The click is set through the holder on the whole item view, replacing any handler left
        // from a previous bind.
        h.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, 0, detailLink);
                // The adapter's activity field is used as the navigation context, as in the other
                // image adapters.
                Navigator.navigate(activity, detailLink);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
