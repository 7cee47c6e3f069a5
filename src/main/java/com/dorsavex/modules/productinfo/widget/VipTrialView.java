/*
 * Banner that stays hidden until setTrialData shows it with an image and stores a link. Tapping it
 * opens that link through Navigator and reports the click to the Sensors tracker.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

public class VipTrialView extends YitProductStyleLinearLayout {

    private String jumpUrl;
    private LoadImageView imageView;
    public VipTrialView(Context context) {
        this(context, null);
    }

    public VipTrialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_vip_trial, this);
        initViews();
        setVisibility(View.GONE);
        setOnClickListener(v -> {
            // Before setTrialData is called, or when the link is empty, a tap only reports the
            // click.
            if (!TextUtils.isEmpty(jumpUrl)) {
                Navigator.open(context, jumpUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setTrialData(String imageUrl, String linkUrl, int trialId) {
        setVisibility(View.VISIBLE);
        // Only urls starting with "http" are loaded; any other url keeps whatever image is already
        // shown.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            imageView.loadImage(imageUrl);
        }
        jumpUrl = linkUrl;
    }

    private void initViews() {
        imageView = findViewById(R.id.imgView);
        int width = DisplayUtils.getDisplayWidth();
        // The height is 36/320 of the display width, and multiplying first keeps integer
        // precision: a width of 1080 gives 38880 / 320 = 121.
        imageView.getLayoutParams().height = 36 * width / 320;
    }
}
