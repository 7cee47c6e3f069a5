/*
 * Shows one tappable image card per ImageSingleRoundItem, built from the item's
 * CouponNewUserEntity. ofItems copies the items into the inherited itemDataList,
 * onCreateViewHolder gets the row from createItemView, and onBindViewHolder lets the base class
 * bind first before bindItem fills the card. A tap reports the spm and link through
 * CMSAdapter.reportExposure, opens the link with Navigator, and then passes the view to the
 * Sensors Data click tracker.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageSingleRoundItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

public class ImageSingleRoundAdapter extends CMSAdapter<RecyclerHolder> {
    public ImageSingleRoundAdapter() {
    }

    /**
     * Only view type 4 maps to a layout; every other type returns null, and that null goes
     * straight to RecyclerHolder.create.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 4:
                return inflater.inflate(R.layout.yit_cms_suite_image_single_round, parent, false);
            default:
                return null;
        }
    }

    private ImageSingleRoundAdapter(List<ImageSingleRoundItem> items) {
        itemDataList.addAll(items);
    }

    public static ImageSingleRoundAdapter ofItems(List<ImageSingleRoundItem> items) {
        return new ImageSingleRoundAdapter(items);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // After the base binding, only ImageSingleRoundItem rows get the card binding below; other
        // item types are left as the base class bound them.
        super.onBindViewHolder(holder, position);

        final CmsItem data = itemDataList.get(position);
        if (data instanceof ImageSingleRoundItem) {
            bindItem(holder, (ImageSingleRoundItem) data);
        }
    }

    @Override
    public @NonNull
    RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    private void bindItem(RecyclerHolder holder, ImageSingleRoundItem item) {
        final LinearLayout itemView = (LinearLayout) holder.getItemView();
        ScaleImageView imageView = (ScaleImageView) holder.getView(R.id.iv_image_single_round_image);

        // Views are recycled, so both branches must set the padding. With a spacing of 10, the
        // first card gets 10 on every side and later cards get a top of 0, so each gap between
        // cards is just the previous card's bottom padding of 10.
        if (item.isFirst()) {
            int spacing = CmsDimens.spacing;
            itemView.setPadding(spacing, spacing, spacing, spacing);
        } else {
            int spacing = CmsDimens.spacing;
            itemView.setPadding(spacing, 0, spacing, spacing);
        }

        CouponNewUserEntity entity = item.getEntity();

        String image = entity.getImageUrl();
        // The same URL is used for the scale setting and for the load.
        imageView.setScaleFromText(image, 0.56f);
        imageView.loadImage(image);

        // The anonymous listener can only capture final or effectively final locals, so the values
        // from this bind are copied out of the entity first.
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
