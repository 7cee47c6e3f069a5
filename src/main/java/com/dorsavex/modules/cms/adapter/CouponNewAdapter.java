/*
 * RecyclerView adapter for a CMS coupon block. The create factory copies the given CouponItem list
 * into the inherited item list. Each row inflates the coupon layout for view type 23 and binds its
 * image. Its padding depends on whether it is first, and a click reports the item and navigates to
 * the configured CMS URL.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CouponItem;
import com.dorsavex.modules.cms.data.item.entity.CMSItemEntity;
import com.dorsavex.modules.cms.config.CmsConfigManager;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Router;

import java.util.List;

public class CouponNewAdapter extends CMSAdapter<RecyclerHolder> {

    private CouponNewAdapter(List<CouponItem> mCouponList) {
        itemDataList.addAll(mCouponList);
    }

    public static CouponNewAdapter create(List<CouponItem> list) {
        return new CouponNewAdapter(list);
    }

    /**
     * Only view type 23 maps to a layout; any other type returns null here.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 23:
                return inflater.inflate(R.layout.yit_cms_suite_coupon_new, parent, false);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The base binding runs first; only CouponItem entries get the coupon binding, and other
        // item types keep just what the base did.
        super.onBindViewHolder(holder, position);
        CmsItem data = getItemDataList().get(position);
        if (data instanceof CouponItem) {
            bindCoupon(holder, (CouponItem) data);
        }
    }


    private void bindCoupon(final RecyclerHolder holder, CouponItem item) {
        View itemView = holder.getItemView();
        ScaleImageView ivCover = holder.getView(R.id.iv_coupon_new_image);

        // Only the first coupon gets top padding; later ones omit it, so the bottom padding of the
        // row above is the only gap between rows.
        if (item.isFirst()) {
            itemView.setPadding(CmsDimens.PADDING, CmsDimens.PADDING, CmsDimens.PADDING, CmsDimens.PADDING);
        } else {
            itemView.setPadding(CmsDimens.PADDING, 0, CmsDimens.PADDING, CmsDimens.PADDING);
        }

        final CMSItemEntity entity = item.getEntity();
        String imageUrl = entity.getImageUrl();
        ivCover.setScaleFromText(imageUrl, 0.56F);
        ivCover.loadImage(imageUrl);
        final String spm = entity.getSpm();
        // The URL comes from the config singleton, not the item, so every coupon navigates to the
        // same address, and the click report always passes position 0.
        final String url = CmsConfigManager.getInstance().getUrl();
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CMSAdapter.reportItemClick(v, spm, 0, url);
                Router.navigate(itemView.getContext(), url);
            }
        });
    }


}
