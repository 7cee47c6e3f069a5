/*
 * Shows CMS VIP-area image cards: each row is a single image whose tap reports the spm and opens
 * the detail link. Rows come from the list passed to create. onCreateViewHolder inflates the card,
 * and onBindViewHolder fills it when the row is an ImageVipAreaItem.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageVipAreaItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;

import java.util.List;

public class ImageVipAreaAdapter extends CMSAdapter<RecyclerHolder> {

    public ImageVipAreaAdapter() {
    }

    public static ImageVipAreaAdapter create(List<ImageVipAreaItem> list) {
        return new ImageVipAreaAdapter(list);
    }

    private ImageVipAreaAdapter(List<ImageVipAreaItem> list) {
        this.itemDataList.addAll(list);
    }

    /**
     * Only view type 14 inflates the layout; other types return null.
     */
    protected View createItemView(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        if (i != 14) {
            return null;
        }
        return layoutInflater.inflate(R.layout.yit_cms_suite_image_vip_area, viewGroup, false);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecyclerHolder.create(createItemView(viewGroup, LayoutInflater.from(viewGroup.getContext()), i));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        super.onBindViewHolder(recyclerHolder, i);
        // Rows of any other item type are left as the base bind set them.
        CmsItem cmsItem = this.itemDataList.get(i);
        if (cmsItem instanceof ImageVipAreaItem) {
            bindItem(recyclerHolder, (ImageVipAreaItem) cmsItem);
        }
    }

    private void bindItem(RecyclerHolder recyclerHolder, ImageVipAreaItem imageVipAreaItem) {
        // The inflated root view itself is the image view, so the padding and the image both apply
        // to it.
        ScaleImageView scaleImageView = (ScaleImageView) recyclerHolder.getItemView();
        // Both branches set padding so a recycled view drops the top padding of the row it showed
        // before.
        if (imageVipAreaItem.needsTopPadding()) {
            int i = CmsDimens.topPadding;
            scaleImageView.setPadding(0, i, 0, 0);
        } else {
            scaleImageView.setPadding(0, 0, 0, 0);
        }
        ImageEntity entity = imageVipAreaItem.getEntity();
        String imageUrl = entity.getImageUrl();
        scaleImageView.applyRatio(imageUrl, 0.4667f);
        scaleImageView.loadImage(imageUrl);
        String detailLink = entity.getDetailLink();
        // Set on every bind, so the listener always carries the current row's spm and link.
        recyclerHolder.setItemViewOnClickListener(new VipDetailLinkClickListener(this, entity.getSpm(), detailLink));
    }
}
