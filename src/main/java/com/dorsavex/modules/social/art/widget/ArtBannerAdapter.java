/*
 * Builds every banner page in code, with no layout file. Each page is either a center-cropped
 * ImageView or, at position 0 when video() finds a video, an ArtBannerVideoView. The page count
 * equals the URL count, so the video page replaces the first URL's page, and that first image
 * becomes the video's poster. video() reads productDetail again on every call, so the type of page
 * 0 follows the current detail data.
 */
package com.dorsavex.modules.social.art.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SlideImagesInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Videos;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtProductDetailResponse;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.video.VideoInfo;

import java.util.List;

/**
 * The pages of the art product banner, each itemWidth x itemHeight: the slide images in order; when
 * the product has a video, the first page is the video (its first image as the poster, played on a
 * tap) in videoView, or in a new ArtBannerVideoView when none is given.
 */
public class ArtBannerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    private final Context context;
    private final List<String> urls;
    private final Api_NodeSOCIAL_GetArtProductDetailResponse productDetail;
    private final ArtBannerVideoView videoView;
    private final int itemWidth;
    private final int itemHeight;

    public ArtBannerAdapter(Context context, List<String> urls, Api_NodeSOCIAL_GetArtProductDetailResponse productDetail,
                            ArtBannerVideoView videoView, int itemWidth, int itemHeight) {
        this.context = context;
        this.urls = urls;
        this.productDetail = productDetail;
        this.videoView = videoView;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    /**
     * Follows productDetail, then productDetailInformation, slideImagesInformation and videos. It
     * returns null at the first missing link or an empty list, and otherwise the first video; any
     * later videos are ignored.
     */
    private Api_NodePRODUCT_Videos video() {
        Api_NodePRODUCT_SlideImagesInfo slides = productDetail == null || productDetail.productDetailInformation == null
                ? null : productDetail.productDetailInformation.slideImagesInformation;
        return slides == null || slides.videos == null || slides.videos.isEmpty() ? null : slides.videos.get(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a video page. For example, three URLs and one video give VIDEO,
        // IMAGE, IMAGE.
        return position == 0 && video() != null ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            // When videoView is given, that same instance becomes the page, so the caller's
            // reference points at the view on screen. Otherwise a new one is created.
            ArtBannerVideoView view = videoView != null ? videoView : new ArtBannerVideoView(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
            return RecyclerHolder.create(view);
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
        return RecyclerHolder.create(image);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // The branch is chosen by the holder's view class, not by viewType. The two agree because
        // only the video type creates an ArtBannerVideoView.
        if (holder.itemView instanceof ArtBannerVideoView) {
            Api_NodePRODUCT_Videos video = video();
            VideoInfo info = new VideoInfo();
            info.setUrl(video.url);
            info.setFirstViewurl(urls.isEmpty() ? null : urls.get(0));
            ArtBannerVideoView view = (ArtBannerVideoView) holder.itemView;
            view.bindData(info, false, productDetail.productDetailInformation.spuId);
            view.bindView();
        } else {
            // Each image page loads the URL at its own position. When a video is present,
            // urls.get(0) appears only as the poster.
            ImageLoader.load((ImageView) holder.itemView, urls.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.size();
    }
}
