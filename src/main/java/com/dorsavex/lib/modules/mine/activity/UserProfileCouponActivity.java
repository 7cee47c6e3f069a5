/*
 * Shows one coupon image loaded from imageUrl. Tapping the image or pressing back both leave
 * through releaseFixedOrientation, which opens the page saved in HistoryCache, or the home index
 * page when none is saved, and then clears that cache.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.HistoryCache;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

public class UserProfileCouponActivity extends BaseActivity {

    public String imageUrl;

    ScaleImageView imageView;

    @Override
    public void onBackPressed() {
        // Back never simply finishes; it runs the image's click handler, so it takes the same
        // route as a tap, tracking call included.
        imageView.performClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userprofile_coupon);
        imageView = findViewById(R.id.siv_image);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                releaseFixedOrientation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // An empty url leaves the image view without a load or scale.
        if (!StringUtils.isEmpty(imageUrl)) {
            imageView.setScaleFromText(imageUrl, 1.1372881f);
            Glide.with(this).load(imageUrl).placeholder(R.drawable.ic_userprofile_success_holder).into(imageView);
        }
    }

    void releaseFixedOrientation() {
        if (!StringUtils.isEmpty(HistoryCache.getFromPage())) {
            RouteRequest request = Navigator.build(HistoryCache.getFromPage(), new String[0]);
            // CLEAR_TOP removes activities above that page if it is already in the task instead of
            // stacking another copy.
            request.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            request.navigate(this);
        } else {
            // Fallback home page built from UrlConfig.baseUrl, opened with fade animations.
            RouteRequest routeRequest = Navigator.build(UrlConfig.baseUrl + "/index.html", new String[0]);
            routeRequest.setAnimation(com.milania.common.R.anim.common_fade_in, com.milania.common.R.anim.common_fade_out);
            routeRequest.navigate(activityRef, true);
        }
        // Runs after both branches, so a saved origin page is used only once.
        HistoryCache.clear();
    }
}
