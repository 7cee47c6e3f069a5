/*
 * Shows a single list cell holding an auto-looping BannerView of at most five images. The
 * constructor fixes the banner size once, from the screen width and the first image with known
 * dimensions. onBindViewHolder sizes the banner, configures its dot indicator and gives it a page
 * adapter that loads each image at the banner size and navigates on tap. Rebinding is skipped when
 * both the view and the image list match the last bind.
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
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ImageInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.banner.BannerAdapter2;
import com.dorsavex.modules.v3.widget.banner.BannerItem;
import com.milania.common.widgets.looper.BannerView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.utils.DisplayUtils;
import com.milania.common.widgets.looper.IndicatorConfig;
import com.milania.navigator.Navigator;

import base.core.common.collection.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ArtBannerAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    /**
     * Computed once in the constructor and reused for the banner view, each page view and the
     * sized image URL.
     */
    private int bannerWidth;
    private int bannerHeight;
    private List<Api_NodeARTCONFIG_ImageInfo> images;
    private List<Api_NodeARTCONFIG_ImageInfo> boundImages;
    private View boundView;

    public ArtBannerAdapter(List<Api_NodeARTCONFIG_ImageInfo> imageInfos) {
        if (imageInfos.size() > 5) {
            // Keeps only the first five images. subList is a view backed by the caller's list.
            images = imageInfos.subList(0, 5);
        } else {
            images = imageInfos;
        }
        float bannerRatio = -1;
        // The ratio comes from the first image whose width and height are both positive. Later
        // images are ignored.
        for (Api_NodeARTCONFIG_ImageInfo imageInfo : images) {
            if (imageInfo.width <= 0 || imageInfo.height <= 0) {
                continue;
            }
            // Height over width. For example, a 710x180 image gives about 0.2535.
            bannerRatio = imageInfo.height * 1.0f / imageInfo.width;
            break;
        }
        bannerWidth = DisplayUtils.getDisplayWidth() - Dimens.bannerInset;
        if (bannerRatio > 0) {
            bannerHeight = (int) (bannerWidth * bannerRatio);
        } else {
            // Fallback ratio of 18:71 when no image has dimensions. For example, bannerWidth 994
            // gives 994 * 18 / 71 = 252.
            bannerHeight = (int) (bannerWidth * 18.0f / 71.0f);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new j();
        layoutHelper.setPaddingLeft(Dimens.contentSpacing);
        layoutHelper.setPaddingRight(Dimens.contentSpacing);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 2018;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_art_banner,
                parent, false);
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, final int position) {
        if (images == null) {
            return;
        }
        // Skips rebuilding only when both the same view and an equal list were bound last time.
        if (boundView == holder.getItemView() && ListUtils.isEqual(boundImages, images)) {
            return;
        }

        boundImages = images;
        boundView = holder.getItemView();
        // The inflated layout's root is the BannerView itself, so the holder's item view is cast
        // directly.
        BannerView bannerView = (BannerView) holder.getItemView();
        LinearLayout bannerIndicator = bannerView.getIndicatorView();
        final ViewGroup.LayoutParams bannerLayoutParams = bannerView.getLayoutParams();
        bannerLayoutParams.width = bannerWidth;
        bannerLayoutParams.height = bannerHeight;
        bannerView.setLayoutParams(bannerLayoutParams);
        // Dot diameter 8 and spacing 2 go to IndicatorConfig together with the normal and selected
        // dot drawables.
        int liveDataBannerDotDiameter = 8;
        int liveDataBannerDotSpace = 2;
        bannerView.configIndicator(new IndicatorConfig(liveDataBannerDotDiameter, liveDataBannerDotSpace, 1
                , R.drawable.yit_cms_v3_indicator_art_new_normal
                , R.drawable.yit_cms_v3_indicator_art_new_select));
        ((ViewGroup.MarginLayoutParams) bannerIndicator.getLayoutParams()).bottomMargin = Dimens.indicatorSpacing;

        // Each image is wrapped in a BannerImageItem so bindItem can read its imageInfo back.
        List<BannerItem> bannerData = new ArrayList<>(images.size());
        for (Api_NodeARTCONFIG_ImageInfo imageInfo : images) {
            bannerData.add(new BannerImageItem(imageInfo));
        }
        bannerView.bindView(new BannerAdapter2() {
            @Override
            public View createView(ViewGroup parent) {
                ImageView bannerPhoto = new ImageView(parent.getContext());
                // Each page has exactly the banner size and is centre-cropped to fill it.
                bannerPhoto.setLayoutParams(new ViewGroup.LayoutParams(bannerWidth, bannerHeight));
                bannerPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return bannerPhoto;
            }

            @Override
            public void bindItem(View view, BannerItem item, int position) {
                final ImageView photo = (ImageView) view;
                final Api_NodeARTCONFIG_ImageInfo imageInfo = ((BannerImageItem) item).imageInfo;
                // Requests the image URL sized to the banner's pixel size.
                String requestOriginUrl = ImageUrlUtils.getSizedUrl(imageInfo.url, bannerWidth, bannerHeight);
                ImageLoader.load(photo, requestOriginUrl);
                photo.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(@NonNull View v) {
                        // Reports the tapped page's link and its banner position before
                        // navigating.
                        SAStat.clickView(v,
                                "e_68202201261135",
                                SAStat.EventMore.build()
                                        .putKv("url", imageInfo.pageLink)
                                        .putKv("position", String.valueOf(position)));
                        Navigator.navigate(v.getContext(), imageInfo.pageLink);
                    }
                });
            }
        }, bannerData);
    }

    @Override
    public int getItemCount() {
        // One item: the whole banner.
        return 1;
    }
}
