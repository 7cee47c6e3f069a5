/*
 * Shows the first creative of a list as a center-cropped image and attaches a click handler for
 * it. The constructor stores the list and calls renderAd immediately. As a result, a listener
 * passed later through setAdViewListener only sees load results that arrive after it is set. When
 * loadImage is false, no image is loaded here and no show callback fires. MultiAdViewPager builds
 * its pages this way and loads their images itself in its adapter.
 */
package com.milania.common.modules.ad.ui.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.milania.common.modules.ad.data.model.AdCreativeInfo;
import com.milania.utils.ListUtils;

import java.util.List;

//广告图片视图
public class AdImageView extends AppCompatImageView {
    /**
     * Only index 0 of this list is read by this class.
     */
    private List<AdCreativeInfo> creativeInfos;
    private boolean loadImage = true;
    /**
     * Notified once per render, just before the image request starts; may be null.
     */
    YitAdLayout2.CreativeListener creativeListener;
    /**
     * Read by the Glide callbacks and by AdImageViewClickListener at each event, so it can be set
     * or replaced after construction.
     */
    YitAdLayout2.AdViewListener adViewListener;


    public AdImageView(Context context, List<AdCreativeInfo> infos, boolean loadImage, YitAdLayout2.CreativeListener creativeListener) {
        super(context);
        this.creativeListener = creativeListener;
        this.loadImage = loadImage;
        this.creativeInfos = infos;
        renderAd(infos);
    }

    public void setAdViewListener(YitAdLayout2.AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    /**
     * Returns null for a null or empty list.
     */
    public AdCreativeInfo getCurrentCreativeInfo() {
        if (!ListUtils.isEmpty(this.creativeInfos)) {
            return this.creativeInfos.get(0);
        }

        return null;
    }
    //渲染创意视图
    private void renderAd(List<AdCreativeInfo> infos) {
        if (ListUtils.isEmpty(infos)) {
            return;
        }

        AdCreativeInfo adCreativeInfo = infos.get(0);
        // A null first entry or an empty cache path ends rendering early, and then no click
        // listener is attached either.
        if (adCreativeInfo == null || ListUtils.isEmpty(adCreativeInfo.getCachePath())) {
            return;
        }

        setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (loadImage) {
            if (creativeListener != null) {
                creativeListener.onCreativeShow(adCreativeInfo);
            }
            // Both callbacks return false, so Glide still applies the result to this view; they
            // only forward the outcome to adViewListener.
            Glide.with(getContext()).load(adCreativeInfo.getCachePath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (adViewListener != null) {
                                adViewListener.onImageLoadFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (adViewListener != null) {
                                adViewListener.onImageLoaded();
                            }
                            return false;
                        }
                    }).into(this);
        }

        // Attached even when loadImage is false, so pager pages stay clickable.
        this.setOnClickListener(new AdImageViewClickListener(this, adCreativeInfo));
    }
}
