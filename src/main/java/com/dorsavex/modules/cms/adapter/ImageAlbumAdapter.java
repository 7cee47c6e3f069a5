/*
 * Shows a list of image cards, each with an image, an optional title and subtitle block, and a tap
 * that opens the item's detail link. Items are copied into the shared item list at creation. Each
 * bind reads the entity from its item data, sets the image size and loads the image, shows or
 * hides the text lines, and replaces the item-view click handler.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageAlbumEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageAlbumItemData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

/**
 * 图片+标题
 */
public class ImageAlbumAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Leaves the item list empty, so the adapter shows no rows until items are added through the
     * base class.
     */
    public ImageAlbumAdapter() {
    }

    private ImageAlbumAdapter(List<ImageAlbumItemData> data) {
        // The list must be non-null, since addAll on null throws; its items keep their order as
        // adapter positions.
        itemDataList.addAll(data);
    }

    public static ImageAlbumAdapter create(List<ImageAlbumItemData> data) {
        return new ImageAlbumAdapter(data);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 12 inflates the album layout; any other type yields null.
            case 12:
                return inflater.inflate(R.layout.yit_cms_suite_image_album, parent, false);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecyclerHolder.create(createItemView(viewGroup, LayoutInflater.from(viewGroup.getContext()), i));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof ImageAlbumItemData) {
            bindItem(viewHolder, (ImageAlbumItemData) item);
        }
    }

    private void bindItem(RecyclerHolder h, ImageAlbumItemData itemData) {
        final ScaleImageView iv = (ScaleImageView) h.getView(R.id.iv_image_album_image);
        LinearLayout layoutText = (LinearLayout) h.getView(R.id.ll_image_album_content);
        TextView tvTitle = (TextView) h.getView(R.id.tv_image_album_title);
        TextView tvSubtitle = (TextView) h.getView(R.id.tv_image_album_subtitle);

        ImageAlbumEntity entity = itemData.getEntity();

        String imgUrl = entity.getImageUrl();
        // The URL and the fixed factor 0.56f are both passed to setScaleFromText before the image
        // is loaded.
        iv.setScaleFromText(imgUrl, 0.56f);
        iv.loadImage(imgUrl);


        String title = entity.getTitle();
        String subTitle = entity.getSubtitle();
        // When both strings are empty the whole text block collapses. Otherwise each line is
        // hidden or shown on its own, so a subtitle-only card shows just the subtitle.
        if (CollectionUtils.isEmpty(title) && CollectionUtils.isEmpty(subTitle)) {
            layoutText.setVisibility(View.GONE);
        } else {
            layoutText.setVisibility(View.VISIBLE);
            if (CollectionUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }

            if (CollectionUtils.isEmpty(subTitle)) {
                tvSubtitle.setVisibility(View.GONE);
            } else {
                tvSubtitle.setVisibility(View.VISIBLE);
                tvSubtitle.setText(subTitle);
            }
        }
        // The link and spm are captured per bind, so the listener set below always uses the values
        // of the item currently bound.
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        h.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, 0, detailLink);
                // Navigation uses the adapter's activity field as its context, not the clicked
                // view's context.
                Navigator.navigate(activity, detailLink);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
