/*
 * Shows a row of one, two or four banner images from a resource entity. It hides itself for any
 * other count and for null or empty data. setData sets this view's height from the display width
 * and an aspect ratio, then adds one equal-weight ImageView per material to a horizontal
 * container. Each image is loaded with Glide and opens its material link when clicked.
 */
package com.dorsavex.modules.productinfo.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;
import com.milania.navigator.Navigator;
import com.milania.resource.R;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

//URDM资源banner
public class ProductResourceBannerView extends RelativeLayout {

    LinearLayout bannerContainer;

    public ProductResourceBannerView(Context context) {
        this(context,null);
    }

    public ProductResourceBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductResourceBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContainer();
    }

    private void initContainer() {
        // Starts hidden; only setData with an accepted image count shows it.
        setVisibility(GONE);
        setBackgroundResource(android.R.color.white);
        bannerContainer = new LinearLayout(getContext());
        bannerContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(bannerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }


    public void setData(Api_URDM_ResourceContentEntity data) {


        if (data == null || StringUtils.isListEmpty(data.materialEntityList)) {
            setVisibility(GONE);
            return;
        }


        int imageCount = data.materialEntityList.size();
        // Counts such as 3 or 5 hide the whole banner.
        if(imageCount !=1 && imageCount != 2 && imageCount != 4){
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // Cleared before rebuilding so images from an earlier call are not kept.
        bannerContainer.removeAllViews();
        // The ratio parsed from the first material's image URL applies to the whole row. When it
        // is positive, it is divided by the count, so 0.6 with two images gives 0.3. A ratio of
        // zero or below falls back to a fixed ratio, picked by whether there is a single image.
        float ratio = ImageUrlUtils.parseRatio(data.materialEntityList.get(0).positionBannerMaterialContent.unClickImgUrl);
        float aspectRatio = 0;

        if(ratio > 0){
            aspectRatio = ratio / imageCount;
        }else if(imageCount == 1){
            aspectRatio = 308f/1440f;
        }else{
            aspectRatio = 326f/1440f;
        }

        // Example: a 1080-pixel display width with aspect 0.3 gives a height of 324.
        int height =(int) (DisplayUtils.getDisplayWidth() * aspectRatio);
        // Needs layout params to be set already, or getLayoutParams returns null. The new height
        // applies on the layout pass that the addView calls below request.
        this.getLayoutParams().height = height;

        for (Api_URDM_MaterialContentEntity item : data.materialEntityList) {
            addBannerImage(item,ratio);
        }

    }

    private void addBannerImage(final Api_URDM_MaterialContentEntity material,float ratio) {
        // The ImageView is added before the checks below, so every material keeps its slot. Width
        // 0 with weight 1 shares the row equally.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        bannerContainer.addView(imageView, lp);
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // A null material, or a context that is not a running Activity, leaves an empty slot with
        // no image and no click handler.
        if (material == null || activity == null || activity.isFinishing()) return;
        // Loads the unclicked image URL, passing the same loading drawable to both builder calls.
        RequestBuilder<Drawable> request = Glide.with(getContext())
                .load(material.positionBannerMaterialContent.unClickImgUrl)
                .b(R.drawable.ic_loading_default2)
                .a(R.drawable.ic_loading_default2);
        request.d().into(imageView);

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Navigates only when the link is non-empty; the click is tracked either way.
                if(!TextUtils.isEmpty(material.link)){
                    Navigator.build(material.link).navigate(getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
