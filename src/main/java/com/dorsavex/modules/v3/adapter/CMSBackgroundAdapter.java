/*
 * Single-row adapter that shows one background image across the full display width.
 * onCreateViewHolder wraps the ScaleImageView given to the constructor instead of building a new
 * one. onBindViewHolder sizes that view, applies the aspect scale read from the URL and starts the
 * image load.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.g;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.utils.DisplayUtils;

public class CMSBackgroundAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private ScaleImageView imageView;
    private String imageUrl;

    public CMSBackgroundAdapter(@NonNull ScaleImageView imageView, @NonNull String imageUrl) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        g layoutHelper = new g(0, 0);

        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(this.imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ScaleImageView scaleImageView = (ScaleImageView) holder.getItemView();
        scaleImageView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.getDisplayWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        scaleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The negative elevation keeps this image drawn beneath sibling views that have the
        // default elevation.
        scaleImageView.setElevation(-100f);

        // The scale is applied only when getImageScale returns a positive value; otherwise the
        // view keeps its wrap-content height.
        float scale = ImageUrlUtils.getImageScale(imageUrl);
        if (scale > 0) {
            scaleImageView.applyScale(scale);
        }

        ImageLoader.load(scaleImageView, imageUrl);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3002;
    }
}
