/*
 * Shows one ad creative, the first entry of the list it is given, as a center-cropped image, and
 * binds it once in the constructor. When loadImage is true it reports the creative as shown to the
 * CreativeListener and loads the creative's cache path with Glide, passing load success or failure
 * to the AdViewListener. A valid creative also gets a CreativeClickListener. The AdViewListener is
 * read only when Glide calls back or a click arrives, so one set after construction still gets
 * those events.
 */
package com.dorsavex.modules.cms.ad.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorsavex.modules.cms.ads.model.AdCreativeInfo;
import com.milania.utils.StringUtils;

import java.util.List;

public class AdImageView extends AppCompatImageView {

    private List<AdCreativeInfo> creativeInfoList;
    /**
     * False means another component loads the image, as MultiAdViewPager's adapter does; this view
     * then neither loads the image nor reports the creative as shown.
     */
    private boolean loadImage = true;
    YitAdLayout.CreativeListener creativeListener;
    YitAdLayout.AdViewListener adViewListener;

    public AdImageView(Context context, List<AdCreativeInfo> adCreativeInfoList, boolean loadImage,YitAdLayout.CreativeListener creativeListener) {
        super(context);
        this.creativeListener = creativeListener;
        this.loadImage = loadImage;
        // Kept by reference, so if the owner clears this list, getCurrentCreativeInfo returns null
        // from then on.
        this.creativeInfoList = adCreativeInfoList;
        bindCreative(adCreativeInfoList);
    }

    public AdCreativeInfo getCurrentCreativeInfo() {
        if (!StringUtils.isEmptyList(creativeInfoList)) {
            return creativeInfoList.get(0);
        }
        return null;
    }

    public void setAdViewListener(YitAdLayout.AdViewListener adViewListener) {
        this.adViewListener=adViewListener;
    }

    private void bindCreative(List<AdCreativeInfo> adCreativeInfoList) {
        if (StringUtils.isEmptyList(adCreativeInfoList)) {
            return;
        }
        final AdCreativeInfo modal = adCreativeInfoList.get(0);
        // A null first entry or an empty cache path leaves the view bare: no scale type, no image
        // and no click listener.
        if(modal==null||StringUtils.isEmptyString(modal.getCachePath())){
            return;
        }
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (loadImage) {
            if (creativeListener != null) {
                creativeListener.onCreativeShown(modal);
            }
            Glide.with(getContext()).load(modal.getCachePath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if(adViewListener!=null){adViewListener.onLoadFailed();}
                    // Returning false lets Glide carry on with its normal handling of the failure
                    // or the resource on this view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if(adViewListener!=null){adViewListener.onLoadSuccess();}
                    return false;
                }
            }).into(this);
        }

        //创意点击事件处理
        setOnClickListener(new CreativeClickListener(this,modal));
    }
}
