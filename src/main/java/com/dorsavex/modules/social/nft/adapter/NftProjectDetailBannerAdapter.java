/*
 * Shows one full-width image banner, built from the ImageInfo passed to the constructor and loaded
 * by url into a ScaleImageView on every bind.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_ImageInfo;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.ScaleImageView;

public class NftProjectDetailBannerAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Must be non-null, because onBindViewHolder reads its width, height and url without a check.
     */
    private Api_NodeDIGITALART_ImageInfo imageInfo;

    public NftProjectDetailBannerAdapter(Api_NodeDIGITALART_ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ScaleImageView imageView = (ScaleImageView) holder.getItemView();
        // Full width, with height left to the content.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // When both dimensions are positive, the height-to-width ratio goes to ScaleImageView,
        // e.g. 1200 high by 800 wide gives 1.5. A zero or negative dimension instead falls back to
        // adjustViewBounds, so the loaded image decides the height and no ratio is formed from a
        // zero width.
        if (imageInfo.width > 0 && imageInfo.height > 0) {
            imageView.applyScale(imageInfo.height * 1.0f / imageInfo.width);
        } else {
            imageView.setAdjustViewBounds(true);
        }
        ImageLoader.display(imageView, imageInfo.url);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(new ScaleImageView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 5000;
    }
}
