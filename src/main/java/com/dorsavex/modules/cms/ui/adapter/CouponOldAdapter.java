/*
 * Shows old-style coupon entries as tappable banner images, one row each. The factory copies the
 * given items into the inherited item list. onCreateViewHolder inflates a row through
 * createItemView, and onBindViewHolder casts the item at that position and binds it only when it
 * is a CouponOldData. Binding sets the image and the top padding, then attaches a
 * CouponClickListener that carries the entry's spm, detail link and alert image URL.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CouponEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CouponOldData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;

import java.util.List;

public class CouponOldAdapter extends CMSAdapter<RecyclerHolder> {
    private CouponOldAdapter(List<CouponOldData> couponList) {
        itemDataList.addAll(couponList);
    }

    public static CouponOldAdapter create(List<CouponOldData> couponList) {
        return new CouponOldAdapter(couponList);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Only view type 22 has a layout, and any other type gives a null view.
        switch (viewType) {
            case 22: {
                return inflater.inflate(R.layout.yit_cms_suite_coupon_old, parent, false);
            }
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem mItem = (CmsItem) getItemDataList().get(position);
        if (mItem instanceof CouponOldData) {
            bindCoupon(holder, (CouponOldData) mItem);
        }
    }

    /**
     * The row's root view is the ScaleImageView, so the holder's item view is cast directly
     * instead of being looked up by id.
     */
    private void bindCoupon(RecyclerHolder holder, CouponOldData coupon) {
        ScaleImageView ivImage = (ScaleImageView) holder.getItemView();

        // Both branches set the padding, so a recycled row does not keep the top gap of the coupon
        // it showed before.
        if (coupon.hasTopSpacing()) {
            ivImage.setPadding(0, CmsDimens.defaultSpacing, 0, 0);
        } else {
            ivImage.setPadding(0, 0, 0, 0);
        }
        CouponEntity couponEntity = coupon.getEntity();
        String imageUrl = couponEntity.getImageUrl();
        ivImage.applyScale(imageUrl, 0.148f);
        ivImage.loadImage(imageUrl);

        String imageAlertUrl = couponEntity.getImageAlertUrl();
        String detailLink = couponEntity.getDetailLink();
        String spm = couponEntity.getSpm();
        holder.setItemViewOnClickListener(new CouponClickListener(this, spm, detailLink, imageAlertUrl));
    }
}
