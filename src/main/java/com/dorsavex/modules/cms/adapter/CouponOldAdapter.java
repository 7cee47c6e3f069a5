/*
 * Shows an old-user coupon banner image; a tap claims the coupon through CouponApiHelper. On a
 * successful claim it shows a toast, or, when the entity carries an alert image, loads it with
 * Glide into a CouponDialog that links to the user's coupon page. It then removes this adapter
 * from the enclosing DelegateAdapter. A failed response toasts the server's reason, and a failed
 * call toasts the error message. The claim flow uses the activity and mergeAdapter fields
 * inherited from CMSAdapter.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ReceiveOldUserCouponResponse;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.api.CouponApiHelper;
import com.dorsavex.modules.cms.data.item.entity.CouponOldEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CouponOldData;
import com.dorsavex.modules.cms.view.dialog.CouponDialog;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

/**
 * 老用户领劵
 */
public class CouponOldAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * addAll copies the given items into the base list.
     */
    private CouponOldAdapter(List<CouponOldData> cmsItemList) {
        itemDataList.addAll(cmsItemList);
    }

    public static CouponOldAdapter create(List<CouponOldData> cmsItemList) {
        return new CouponOldAdapter(cmsItemList);
    }

    /**
     * Only view type 22 maps to a layout; other types yield null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 22:
                return inflater.inflate(R.layout.yit_cms_suite_coupon_old, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem data = (CmsItem) getItemDataList().get(position);
        if (data instanceof CouponOldData) {
            bindItem(holder, (CouponOldData) data);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    private void bindItem(RecyclerHolder holder, CouponOldData data) {
        // The root view must be a ScaleImageView for this cast.
        ScaleImageView imageView = (ScaleImageView) holder.getItemView();

        // The top padding is CmsDimens.PADDING only when needsTopPadding is true. Otherwise it is
        // reset to zero for recycled views.
        if (data.needsTopPadding())
            imageView.setPadding(0, CmsDimens.PADDING, 0, 0);
        else imageView.setPadding(0, 0, 0, 0);

        CouponOldEntity entity = data.getEntity();
        String imageLink = entity.getImageUrl();
        // 0.148 is the image's height to width when its link does not give its size.
        float scale = 0.148f;
        imageView.setScaleFromText(imageLink, scale);
        imageView.loadImage(imageLink);

        // The alert URL, link and spm are captured at bind time for use inside the asynchronous
        // callbacks.
        final String alertUrl = entity.getImageAlertUrl();
        final String link = entity.getDetailLink();
        final String spm = entity.getSpm();
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Exposure is reported before the claim request starts. The request runs
                // asynchronously, so this handler returns before any response arrives.
                CMSAdapter.reportExposure(v, spm, 0, link);
                CouponApiHelper.receiveOldUserCoupon(new ApiCallback<Api_COUPON_ReceiveOldUserCouponResponse>() {
                    @Override
                    public void onSuccess(Api_COUPON_ReceiveOldUserCouponResponse response) {
                        // A response can arrive but still report failure. In that case only
                        // failReason is toasted and the adapter stays in place.
                        if (response.success) {
                            // With no alert image, a plain success toast is enough.
                            if (CollectionUtils.isEmpty(alertUrl)) {
                                ToastUtils.show("领取成功");
                            } else {
                                // 弹窗展示
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                final ImageView imageView = new ImageView(activity);
                                imageView.setLayoutParams(layoutParams);
                                // The alert image loads through Glide bound to the activity. A
                                // missing result shows the success toast; any loaded
                                // drawable opens the coupon dialog.
                                Glide.with(activity).load(alertUrl).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (resource == null) {
                                            ToastUtils.show("领取成功");
                                        } else {
                                            // The loaded drawable becomes the dialog image. The
                                            // dialog is built and shown with the activity as its
                                            // context.
                                            new CouponDialog.Builder(activity)
                                                    .setImage(resource)
                                                    .setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        @SensorsDataInstrumented
                                                        public void onClick(View v) {
                                                            // A tap on the dialog opens the user's coupon page
                                                            // under UrlConfig.BASE_URL.
                                                            Navigator.navigate(activity, UrlConfig.BASE_URL + "/r/myCardCoupon");
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        }
                                                    })
                                                    .build()
                                                    .show();
                                        }
                                    }
                                });
                            }
                            // Removal runs right after the toast or the Glide load is started,
                            // without waiting for the image or the dialog. If mergeAdapter is not
                            // a DelegateAdapter, the banner stays.
                            if (mergeAdapter instanceof DelegateAdapter) {
                                // 领取成功后通知外层适配器
                                ((DelegateAdapter) mergeAdapter).removeAdapter(CouponOldAdapter.this);
                            }
                        } else {
                            ToastUtils.show(response.failReason);
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        // A failed API call shows the message carried by SimpleMsg.
                        ToastUtils.show(msg.getMessage());
                    }
                });
                // The Sensors click is recorded as soon as the claim request is started, not after
                // it completes.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
