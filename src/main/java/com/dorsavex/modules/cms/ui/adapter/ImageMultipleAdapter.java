/*
 * Lays out the images of one MultipleImageItem side by side in a single row, each image getting a
 * width proportional to its pixel width. attach records the display width, and onCreateViewHolder
 * inflates the row for view type 9. onBindViewHolder hands the item to bindItems, which measures
 * the images, then inflates, sizes and adds one LoadImageView per image, passing each to bindItem
 * for loading and clicks. attach has to run before binding, because every width is derived from
 * itemWidth.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity;
import com.dorsavex.modules.cms.suite.model.CmsItem;
import com.dorsavex.modules.cms.suite.model.MultipleImageItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageMultipleAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Full display width in pixels, set in attach and shared out among the row's images.
     */
    private int itemWidth;

    private ImageMultipleAdapter(MultipleImageItem item) {
        itemDataList.add(item);
    }

    public static ImageMultipleAdapter create(MultipleImageItem item) {
        return new ImageMultipleAdapter(item);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);

        itemWidth = ScreenUtils.getDisplayWidth();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 9:
                return inflater.inflate(R.layout.yit_cms_suite_image_multiple, parent, false);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem data = itemDataList.get(position);
        if (data instanceof MultipleImageItem) {
            bindItems(holder, (MultipleImageItem) data);
        }
    }

    private void bindItems(RecyclerHolder holder, MultipleImageItem item) {
        LinearLayout layout = (LinearLayout) holder.getItemView();

        List<ImageEntity> entityList = item.getEntityList();
        // Keys are the size arrays themselves, compared by identity, so two images of equal size
        // stay separate entries; the linked map keeps list order for the layout.
        LinkedHashMap<int[], ImageEntity> xEntityMap = new LinkedHashMap<>();

        int count = entityList.size();
        int sumWidth = 0;
        for (int i = 0; i < count; i++) {
            ImageEntity entity = entityList.get(i);
            if (entity != null) {
                // Entities that are null, or whose URL yields no size or a non-positive dimension,
                // are left out of both the map and the width sum.
                int[] wh = ImageUrlUtils.getImageSize(entity.getImageUrl());
                if (wh != null && wh[0] > 0 && wh[1] > 0) {
                    xEntityMap.put(wh, entity);
                    sumWidth += wh[0];
                }
            }
        }

        // With no measurable image the row is made GONE instead of being shown empty.
        if (sumWidth == 0) {
            layout.setVisibility(View.GONE);
            return;
        }

        layout.setVisibility(View.VISIBLE);
        // Clears images from an earlier bind so that a recycled row does not accumulate them.
        layout.removeAllViews();

        Set<Map.Entry<int[], ImageEntity>> entrySet = xEntityMap.entrySet();
        int height = 0;
        for (Map.Entry<int[], ImageEntity> entry : entrySet) {
            int[] wh = entry.getKey();
            ImageEntity entity = entry.getValue();
            // Width is the image's share of sumWidth times itemWidth. Height is computed only
            // while it is still 0, which is normally from the first image, and is then reused for
            // the rest. With sizes 300x200 and 100x200 and itemWidth 1080, sumWidth is 400: the
            // first image gets 810 by 540 and the second 270 by 540.
            float rw = 1f * wh[0] / sumWidth;
            int width = (int) (rw * itemWidth);
            if (height == 0) {
                float rh = 1f * wh[1] / wh[0];
                height = (int) (width * rh);
            }

            LoadImageView imageView = (LoadImageView) LayoutInflater.from(layout.getContext())
                    .inflate(R.layout.yit_cms_suite_image_multiple_item, layout, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            imageView.setLayoutParams(params);

            bindItem(imageView, entity);

            layout.addView(imageView);
        }

    }

    private void bindItem(LoadImageView view, ImageEntity entity) {
        view.loadImage(entity.getImageUrl());

        String detailLink = entity.getDetailLink();
        String spm = entity.getSpm();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportSpm(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
            }
        });
    }

}
