/*
 * Binds one full-width image per SingleImageItem, inflating its layout for view type 3. bindItems
 * treats the row view itself as the ScaleImageView. It sets top padding as the item requests, a
 * background colour from the item, and the image with a 0.56 ratio. It also sets a click action
 * that reports the entity's link and navigates to it.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity;
import com.dorsavex.modules.cms.suite.model.CmsItem;
import com.dorsavex.modules.cms.suite.model.SingleImageItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

public class ImageSingleAdapter extends CMSAdapter<RecyclerHolder> {

    public ImageSingleAdapter() {

    }

    private ImageSingleAdapter(List<SingleImageItem> itemDataList) {
        this.itemDataList.addAll(itemDataList);
    }

    public static ImageSingleAdapter create(List<SingleImageItem> itemDataList) {
        return new ImageSingleAdapter(itemDataList);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 3:
                return inflater.inflate(R.layout.yit_cms_suite_image_single, parent, false);
            default:
                break;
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

        CmsItem data = itemDataList.get(position);
        // Items of any other type are left unbound.
        if (data instanceof SingleImageItem) {
            bindItems(holder, (SingleImageItem) data);
        }
    }

    private void bindItems(RecyclerHolder holder, SingleImageItem item) {
        ScaleImageView view = (ScaleImageView) holder.getItemView();

        // Both branches set all four sides, so a recycled view never keeps top padding from an
        // earlier item.
        if (item.needTopPadding()) {
            view.setPadding(0, CmsDimens.padding, 0, 0);
        }
        else {
            view.setPadding(0, 0, 0, 0);
        }

        // The item's colour string goes through parseColorOr, with white as the value to use
        // otherwise.
        view.setBackgroundColor(parseColorOr(item.getItemBgColor(), Color.WHITE));

        ImageEntity entity = item.getEntity();
        String imageUrl = entity.getImageUrl();

        view.setImageRatio(imageUrl, 0.56F);
        view.loadImage(imageUrl);

        String detailLink = entity.getDetailLink();
        String spm = entity.getSpm();

        // The listener captures this entity's link and spm at bind time. A click reports them
        // through reportSpm, then navigates from the activity set by attach.
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportSpm(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
            }
        });
    }

}
