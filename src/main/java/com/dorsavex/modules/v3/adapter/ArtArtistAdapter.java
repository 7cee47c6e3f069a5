/*
 * Shows a single list cell holding a horizontal row of slide images, all at the same height,
 * itemHeight. Each image opens its pageLink when tapped and reports a click event, and an exposure
 * event is reported for each image when the row is built. The row is rebuilt only when the slide
 * list differs from the one last rendered, which renderedImages remembers.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ImageInfo;
import com.dorsavex.modules.cms.R;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.navigator.Navigator;

import base.core.common.collection.util.ListUtils;

import java.util.List;

public class ArtArtistAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private int itemHeight;
    private List<Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo> slideImages;
    /**
     * The last list turned into views. It is compared with slideImages so rebinding the unchanged
     * data does nothing.
     */
    private List<Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo> renderedImages;

    public ArtArtistAdapter(List<Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo> slideImages, int itemHeight) {
        this.slideImages = slideImages;
        this.itemHeight = itemHeight;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Gives the cell the card background colour, plus cardSpacing margin and padding on both
        // sides.
        j layoutHelper = new j();
        layoutHelper.setBgColor(ThemeColors.cardBackground);
        layoutHelper.setMarginLeft(Dimens.cardSpacing);
        layoutHelper.setMarginRight(Dimens.cardSpacing);
        layoutHelper.setPaddingLeft(Dimens.cardSpacing);
        layoutHelper.setPaddingRight(Dimens.cardSpacing);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for the only item. It differs from the types of the sibling adapters shown
        // (2015, 2018, 2000).
        return 2019;
    }
    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_art_artist, parent, false);
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Returns early when there is no data, or when the list equals the last rendered one per
        // ListUtils.isEqual.
        if (slideImages == null || ListUtils.isEqual(renderedImages, slideImages)) {
            return;
        }

        renderedImages = slideImages;
        final LinearLayout content = (LinearLayout) holder.findView(R.id.ll_art_artist_content);
        // Clears the previous row so images are not appended twice.
        content.removeAllViews();
        int totalCount = slideImages.size();
        for (int i = 0; i < totalCount; i++) {
            final Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo slide = slideImages.get(i);
            final Api_NodeARTCONFIG_ImageInfo imageInfo = slide.imageInfo;
            final ImageView imageView = new ImageView(content.getContext());
            if (imageInfo.width > 0 && imageInfo.height > 0) {
                // Keeps the image's aspect ratio at the fixed height. For example, a 300x200 image
                // with itemHeight 150 gets width 1.5 * 150 = 225. FIT_XY then fills a box that
                // already has that ratio.
                int width = (int) (1.0f * imageInfo.width / imageInfo.height * itemHeight);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(width, itemHeight));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                // With unknown dimensions the width wraps content, and adjustViewBounds lets the
                // width follow the loaded drawable's aspect.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight));
                imageView.setAdjustViewBounds(true);
            }
            ImageLoader.load(imageView, imageInfo.url);
            imageView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    // Reports the click with the slide's _vid before navigating.
                    SAStat.clickView(content, "e_68202203071412", SAStat.EventMore.build().withVid(slide._vid));
                    Navigator.navigate(v.getContext(), imageInfo.pageLink);
                }
            });
            content.addView(imageView);

            // Adds a gap of width itemSpacing between images but not after the last one.
            if (i != totalCount - 1) {
                // gap
                View gap = new View(content.getContext());
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(Dimens.itemSpacing, 0);
                content.addView(gap, param);
            }

            // Sends one exposure event per slide each time the row is rebuilt.
            SAStat.exposeView(content, "e_68202203071411", SAStat.EventMore.build().withVid(slide._vid));
        }
    }

    @Override
    public int getItemCount() {
        // Always one item, because all slides live inside that single row.
        return 1;
    }
}
