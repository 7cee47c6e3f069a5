/*
 * Lays out a row of images across the full screen width and opens each entity's link on tap. Each
 * image gets a width in proportion to its source pixel width. bindItems reads sizes from the image
 * URLs, drops entries without a positive size, rebuilds the LinearLayout's children, and hides the
 * row when nothing remains. attach must run first, because it sets displayWidth.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.ImageMultipleItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一排多个图片（按图片宽度比例分配），点击跳转
 */
public class ImageMultipleAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Screen width in pixels, set in attach; the whole row is divided among the images.
     */
    private int displayWidth;

    private ImageMultipleAdapter(ImageMultipleItem item) {
        this.itemDataList.add(item);
    }

    public static ImageMultipleAdapter create(ImageMultipleItem item) {
        return new ImageMultipleAdapter(item);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        displayWidth = DensityUtils.getDisplayWidth();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 9:
                // Only view type 9 inflates the row layout; any other type returns null.
                return inflater.inflate(R.layout.yit_cms_suite_image_multiple, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CmsItem item = itemDataList.get(position);
        if (item instanceof ImageMultipleItem) {
            bindItems(holder, (ImageMultipleItem) item);
        }
    }

    private void bindItems(RecyclerHolder holder, ImageMultipleItem item) {
        LinearLayout flexGroup = (LinearLayout) holder.getItemView();
        List<CouponNewUserEntity> entities = item.getEntityList();

        // Insertion order keeps the images in entity order; the keys are the size arrays obtained
        // for each URL.
        LinkedHashMap<int[], CouponNewUserEntity> entityWrapMap = new LinkedHashMap<>();

        int size = entities.size();
        CouponNewUserEntity entity;
        int[] whA; // : width, height
        int totalWidth = 0;
        for (int i = 0; i < size; i++) {
            entity = entities.get(i);
            if (null == entity) { continue; }
            whA = ImageUrlUtils.getImageSize(entity.getImageUrl());
            // Entities whose URL gives no size, or a zero or negative dimension, are left out of
            // both the row and the total width.
            if (null != whA && whA[0] > 0 && whA[1] > 0) {
                entityWrapMap.put(whA, entity);
                totalWidth += whA[0];
            }
        }
        // Covers both an empty list and a list in which no image had a usable size.
        if (totalWidth == 0) {
            flexGroup.setVisibility(View.GONE);
            return;
        }
        flexGroup.setVisibility(View.VISIBLE);
        // Old children are removed because the row view may be reused from an earlier bind.
        flexGroup.removeAllViews();
        int uniformHeight = 0;
        for (Map.Entry<int[], CouponNewUserEntity> entryTemp : entityWrapMap.entrySet()) {
            whA = entryTemp.getKey();
            entity = entryTemp.getValue();
            // Example: source widths of 300 and 600 on a 1080 px screen give 1080*300/900 = 360 px
            // and 720 px.
            int width = (int) (whA[0] * 1f / totalWidth * displayWidth);
            // The first image's scaled height becomes the height of every image. A 300x200 image
            // scaled to 360 px wide gives 240, so later images are sized to 240 px whatever their
            // own ratio.
            if (0 == uniformHeight) {
                uniformHeight = (int) (width * (whA[1] * 1f / whA[0]));
            }

            LoadImageView itemView = (LoadImageView) LayoutInflater.from(flexGroup.getContext()).inflate(R.layout.yit_cms_suite_image_multiple_item, flexGroup, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, uniformHeight);
            itemView.setLayoutParams(layoutParams);
            bindItem(itemView, entity);
            flexGroup.addView(itemView);
        }
    }

    private void bindItem(LoadImageView imageView, CouponNewUserEntity entity) {
        // Loads the image, tags the view with the spm, and wires the click to report exposure and
        // then navigate.
        imageView.loadImage(entity.getImageUrl());

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        imageView.getBiview().setSpm(spm);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                CMSAdapter.reportExposure(view, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
