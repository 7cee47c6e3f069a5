/*
 * Binds one image inside a padded LinearLayout per SingleRoundImageItem, inflating its layout for
 * view type 4. bindItems pads the outer layout and finds the inner ScaleImageView by id. It passes
 * that view the URL with a 0.56 ratio, loads the image, and makes the whole row open the entity's
 * link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity;
import com.dorsavex.modules.cms.suite.model.CmsItem;
import com.dorsavex.modules.cms.suite.model.SingleRoundImageItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

public class ImageSingleRoundAdapter extends CMSAdapter<RecyclerHolder> {

    public ImageSingleRoundAdapter() {

    }

    private ImageSingleRoundAdapter(List<SingleRoundImageItem> itemDataList) {
        // Adds the given items to the inherited list in their order.
        this.itemDataList.addAll(itemDataList);
    }

    public static ImageSingleRoundAdapter create(List<SingleRoundImageItem> itemDataList) {
        return new ImageSingleRoundAdapter(itemDataList);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 4:
                return inflater.inflate(R.layout.yit_cms_suite_image_single_round, parent, false);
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
        if (data instanceof SingleRoundImageItem) {
            bindItems(holder, (SingleRoundImageItem) data);
        }
    }

    private void bindItems(RecyclerHolder holder, SingleRoundImageItem item) {
        LinearLayout layout = (LinearLayout) holder.getItemView();
        // Here the image is a child of the row, unlike the single-image adapter, where the row
        // itself is the image.
        ScaleImageView view = (ScaleImageView) holder.getView(R.id.iv_image_single_round_image);

        // Left, right and bottom padding are always CmsDimens.padding. Top padding is that value
        // only when the item asks for it and 0 otherwise, so recycled rows get reset.
        if (item.needTopPadding()) {
            layout.setPadding(CmsDimens.padding, CmsDimens.padding, CmsDimens.padding, CmsDimens.padding);
        }
        else {
            layout.setPadding(CmsDimens.padding, 0, CmsDimens.padding, CmsDimens.padding);
        }

        ImageEntity entity = item.getEntity();
        String imageUrl = entity.getImageUrl();

        view.setImageRatio(imageUrl, 0.56F);
        view.loadImage(imageUrl);

        String detailLink = entity.getDetailLink();
        String spm = entity.getSpm();

        // The click target is the whole row, not just the image. A click reports the entity's spm
        // and link through reportSpm, then navigates from the activity set by attach.
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportSpm(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
            }
        });
    }

}
