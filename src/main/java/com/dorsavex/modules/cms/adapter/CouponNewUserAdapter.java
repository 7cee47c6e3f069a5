/*
 * Shows new-user coupon banners, one full-width image per item, each opening its detail link when
 * tapped. The create factory copies the data list into itemDataList. onCreateViewHolder inflates
 * the banner through createItemView, and onBindViewHolder passes each CouponNewUserData to
 * bindItem. bindItem sets padding, image scale, image load and the click handler on the root view.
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
import com.dorsavex.modules.cms.model.item.CouponNewUserData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * 新用户领券
 */
public class CouponNewUserAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * addAll copies the given items into the base list; the caller's list is not kept.
     */
    private CouponNewUserAdapter(List<CouponNewUserData> cmsItemList) {
        itemDataList.addAll(cmsItemList);
    }

    public static CouponNewUserAdapter create(List<CouponNewUserData> cmsItemList) {
        return new CouponNewUserAdapter(cmsItemList);
    }

    /**
     * Only view type 24 maps to a layout; other types yield null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 24:
                return inflater.inflate(R.layout.yit_cms_suite_coupon_new_user, parent, false);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem data = (CmsItem) getItemDataList().get(position);
        if (data instanceof CouponNewUserData) {
            bindItem(holder, (CouponNewUserData) data);
        }
    }

    private void bindItem(RecyclerHolder holder, CouponNewUserData data) {
        // The holder's root view is itself the ScaleImageView, so the inflated layout's root must
        // be a ScaleImageView or this cast fails.
        ScaleImageView imageView = (ScaleImageView) holder.getItemView();
        // The top padding is CmsDimens.PADDING only when needsTopPadding is true. Otherwise it is
        // reset to zero so a recycled view does not keep an earlier item's padding.
        if (data.needsTopPadding())
            imageView.setPadding(0, CmsDimens.PADDING, 0, 0);
        else imageView.setPadding(0, 0, 0, 0);

        CouponNewUserEntity entity = data.getEntity();
        String imageLink = entity.getImageUrl();
        // 0.56 is passed with the link to setScaleFromText before the load starts.
        float scale = 0.56f;
        imageView.setScaleFromText(imageLink, scale);
        imageView.loadImage(imageLink);

        final String link = entity.getDetailLink();
        final String spm = entity.getSpm();
        // The listener is set through the holder. A tap reports exposure, navigates to the
        // entity's link, then records the Sensors click.
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, 0, link);
                Navigator.navigate(imageView.getContext(), link);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
