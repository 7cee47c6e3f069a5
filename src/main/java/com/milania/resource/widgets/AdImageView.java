/*
 * Shows the first creative of a list as a center-cropped image and makes it clickable. The
 * constructor stores the listeners and flags and binds at once, so a value set later matters only
 * where a callback reads the field at event time, as adViewListener is read. When loadImage is
 * set, binding reports exposure, then loads the image with Glide if ImageLoadChecker allows it.
 * Glide's load failure is passed on as onAdResume and its success as onAdLoaded. A click reports a
 * CLICK event, notifies the listener with this view's position and opens the creative's link
 * through Navigator.
 */
package com.milania.resource.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.milania.navigator.Navigator;
import com.milania.resource.report.MaterialReporter;
import com.milania.resource.util.ImageLoadChecker;
import com.milania.utils.StringUtils;

import java.util.List;

public class AdImageView extends AppCompatImageView {

    /**
     * Only element 0 is ever shown or returned.
     */
    private List<Api_URDM_MaterialContentEntity> creatives;
    private YitAdLayout.AdViewListener adViewListener;
    YitAdLayout.MaterialListener exposureListener;
    private String trackingPage;
    private boolean loadImage;
    /**
     * Index passed back in onAdItemClick; MultiAdViewPager sets it to the page index.
     */
    private int position;

    public AdImageView(Context context, String trackingPage, List<Api_URDM_MaterialContentEntity> creatives, boolean loadImage, YitAdLayout.MaterialListener exposureListener, YitAdLayout.AdViewListener adViewListener, int position) {
        super(context);
        this.exposureListener = exposureListener;
        this.adViewListener = adViewListener;
        this.trackingPage = trackingPage;
        this.loadImage = loadImage;
        this.creatives = creatives;
        this.position = position;

        bindCreatives(creatives);
    }

    public Api_URDM_MaterialContentEntity getCurrentCreativeInfo() {
        Api_URDM_MaterialContentEntity currentCreativeInfo = null;
        if (!StringUtils.isEmptyList(creatives)) {
            currentCreativeInfo = creatives.get(0);
        }

        return currentCreativeInfo;
    }

    public void setAdViewListener(YitAdLayout.AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    /**
     * The URL comes from the content object named by materialAttrObjectName; a null creative or
     * any other type gives an empty string.
     */
    private String getImageUrl(Api_URDM_MaterialContentEntity creative) {
        if (creative != null) {
            if ("launchScreenMaterialContent".equals(creative.materialAttrObjectName)) {
                return creative.launchScreenMaterialContent.imgUrl;
            } else if ("imageMaterialContent".equals(creative.materialAttrObjectName)) {
                return creative.imageMaterialContent.imgUrl;
            }
        }

        return "";
    }

    private void bindCreatives(List<Api_URDM_MaterialContentEntity> creatives) {
        if (StringUtils.isEmptyList(creatives)) {
            return;
        }

        final Api_URDM_MaterialContentEntity creative = creatives.get(0);
        if (creative == null) {
            return;
        }

        setScaleType(ImageView.ScaleType.CENTER_CROP);

            // MultiAdViewPager builds its pages with loadImage false, so this branch, including
            // the exposure callback, is skipped there and the pager reports exposure itself.
            if (loadImage) {
                if (exposureListener != null) {
                    exposureListener.onMaterial(creative);
                }
                // Returning here also skips setting the click listener, so such a view does not
                // respond to taps.
                if (!ImageLoadChecker.canLoad(getContext())) {
                    return;
                }
                    RequestBuilder<Drawable> dr = Glide.with(getContext())
                            .load(getImageUrl(creative));

                    dr
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    if (adViewListener != null) {
                                        adViewListener.onAdResume();
                                    }
                                    // Returning false in both callbacks lets Glide carry on with
                                    // its normal handling of this view.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    if (adViewListener != null) {
                                        adViewListener.onAdLoaded(creative);
                                    }
                                    return false;
                                }
                            })
                            .into((ImageView) this);
            }

        setOnClickListener(v -> {
            MaterialReporter.reportEvent(creative, trackingPage, "CLICK");

            if (adViewListener != null) {
                adViewListener.onAdItemClick(position, creative);
            }
            // The click is reported and the listener notified even when the creative has no link.
            if (!StringUtils.isEmpty(creative.link)) {
                Navigator.build(creative.link, new String[0]).navigate(getContext());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }
}
