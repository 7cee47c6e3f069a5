/*
 * Binds a single full-row image for each SecondFloorImageItem in the list, inflating the row
 * layout for view type 13. onBindViewHolder passes matching items to bindItems, which uses the row
 * view itself as the ScaleImageView. It gives the view the image URL with a ratio of 0.24, loads
 * the image and sets the row's click action.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity;
import com.dorsavex.modules.cms.suite.model.CmsItem;
import com.dorsavex.modules.cms.suite.model.SecondFloorImageItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

public class ImageSecondFloorAdapter extends CMSAdapter<RecyclerHolder> {

    private ImageSecondFloorAdapter(List<SecondFloorImageItem> itemDataList) {
        // Adds the given items to the inherited list; their order is the display order.
        this.itemDataList.addAll(itemDataList);
    }

    public static ImageSecondFloorAdapter create(List<SecondFloorImageItem> itemDataList) {
        return new ImageSecondFloorAdapter(itemDataList);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 13:
                return inflater.inflate(R.layout.yit_cms_suite_image_second_floor, parent, false);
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
        if (data instanceof SecondFloorImageItem) {
            bindItems(holder, (SecondFloorImageItem) data);
        }
    }

    private void bindItems(RecyclerHolder holder, SecondFloorImageItem item) {
        ScaleImageView view = (ScaleImageView) holder.getItemView();
        ImageEntity entity = item.getEntity();

        String imageUrl = entity.getImageUrl();
        view.setImageRatio(imageUrl, 0.24F);
        view.loadImage(imageUrl);

        String detailLink = entity.getDetailLink();
        String spm = entity.getSpm();

        // Clicks anywhere on the row report the entity's spm with its link through reportSpm, then
        // navigate to that link from the activity set by attach.
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportSpm(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
            }
        });
    }

}
