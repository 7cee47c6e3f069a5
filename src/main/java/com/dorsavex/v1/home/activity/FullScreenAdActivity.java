/*
 * Full-screen ad screen that parses a resource entity from the injected JSON, hands it to a
 * YitAdLayout and runs a once-per-second skip countdown on the main handler. The countdown, the ad
 * callbacks, the skip button and the close button all close the screen through finish, which adds
 * the exit animation. The first material of the entity, when present, is kept in currentMaterial
 * and reused for the exposure and skip-click analytics events. FullScreenAdState.enter in onCreate
 * is paired with exit in onDestroy, where pending handler work is also cleared.
 */
package com.dorsavex.v1.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ImageMaterial;
import com.dorsavex.m.app.client.api.resp.Api_URDM_LaunchScreenMaterial;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;
import com.dorsavex.v1.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.FullScreenAdState;
import com.milania.common.utils.SAStat;
import com.milania.resource.widgets.YitAdLayout;
import com.milania.utils.JsonUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public class FullScreenAdActivity extends BaseActivity {

    String creativeModelJson;

    private LinearLayout adContainer;
    private TextView skipButton;
    private YitAdLayout adLayout;
    /**
     * Default length, replaced by the ad layout's total time once the creative is parsed.
     */
    private int countdownSeconds = 5;
    private Handler mainHandler = ThreadUtils.getMain();
    private View closeButton;
    private Api_URDM_MaterialContentEntity currentMaterial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreenAdState.enter();
        setContentView(com.dorsavex.v1.R.layout.activity_full_screen_ad);
        // Runs after setContentView so the findViewById calls inside can resolve the ad views.
        releaseFixedOrientation();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Offsets the skip button for the translucent status bar; it relies on skipButton having
        // been found during onCreate.
        StatusBarUtils.setTranslucentForView(this, 0, skipButton);
    }

    /**
     * 初始化广告视图并开始跳过倒计时
     */
    private void releaseFixedOrientation() {
        try {
            Api_URDM_ResourceContentEntity creativeEntity = JsonUtils.fromJson(creativeModelJson,
                    Api_URDM_ResourceContentEntity.class);
            // For an empty list currentMaterial stays null, and buildEventMore then returns an
            // event with no keys.
            if (!StringUtils.isEmpty(creativeEntity.materialEntityList)) {
                currentMaterial = creativeEntity.materialEntityList.get(0);
            }
            SAStat.trackExposure(activityRef, "e_69202108181510", buildEventMore(currentMaterial));
            skipButton = findViewById(R.id.tv_skip);
            adLayout = findViewById(R.id.ad_layout);
            adLayout.setAdCreativeInfoList(creativeEntity);
            // The total time is truncated to whole seconds for the countdown.
            countdownSeconds = (int) adLayout.getTotalTime();
            adLayout.setAdViewListener(new YitAdLayout.AdViewListener() {
                @Override
                public void onAdShow() {
                    // Stops the countdown once the ad reports it is shown and leaves a plain skip
                    // label.
                    mainHandler.removeCallbacksAndMessages(null);
                    skipButton.setText("跳过");
                }

                @Override
                public void onAdLoaded(Api_URDM_MaterialContentEntity entity) {
                    super.onAdLoaded(entity);
                    SAStat.trackClick(activityRef, "e_69202108181511", buildEventMore(entity));
                    FullScreenAdActivity.this.finish();
                }

                @Override
                public void onAdPause() {
                    super.onAdPause();
                    finish();
                }
            });
            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SAStat.trackClick(activityRef, "e_69202108181512", buildEventMore(currentMaterial));
                    adLayout.pauseAds();
                    mainHandler.removeCallbacksAndMessages(null);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Ticks once per second: it shows the current count, then decrements it. Starting from
            // 3 it shows 3, 2 and 1 and finishes right after showing 1, about two seconds in. A
            // total time of 0 shows 0 and finishes on the first tick.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    skipButton.setText(String.format("跳过 %ds", countdownSeconds));
                    countdownSeconds--;
                    if (countdownSeconds >= 1) {
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        finish();
                    }
                }
            });
            adLayout.resumeAds();

        } catch (Exception e) {
            this.finish();
        }
        adContainer = findViewById(R.id.ll_container);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Every touch on the container is passed to the ad layout and consumed here.
        adContainer.setOnTouchListener((View v, MotionEvent event) -> {
            adLayout.dispatchTouchEvent(event);
            return true;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            // Drops pending countdown ticks so the runnable does not call finish on a destroyed
            // activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        FullScreenAdState.exit();
    }

    private SAStat.EventMore buildEventMore(Api_URDM_MaterialContentEntity entity) {
        SAStat.EventMore eventMore = SAStat.EventMore.build();
        if (entity != null) {
            String mediaUrl = "";
            // The media URL comes from whichever material object the entity names. Any other name
            // leaves it empty, while the link and id are still recorded.
            if ("launchScreenMaterialContent".equals(entity.materialAttrObjectName)) {
                Api_URDM_LaunchScreenMaterial launchScreenMaterialContent = entity.launchScreenMaterialContent;
                if (launchScreenMaterialContent != null) {
                    mediaUrl = launchScreenMaterialContent.imgUrl;
                }
            } else if ("imageMaterialContent".equals(entity.materialAttrObjectName)) {
                Api_URDM_ImageMaterial imageMaterialContent = entity.imageMaterialContent;
                if (imageMaterialContent != null) {
                    mediaUrl = imageMaterialContent.imgUrl;
                }
            }
            eventMore.putKv("event_media_url", mediaUrl);
            eventMore.putKv("event_target_url", entity.link);
            eventMore.putKv("ad_id", entity.materialId);
        }
        return eventMore;
    }

    @Override
    public void finish() {
        super.finish();
        // Placed in finish so every closing path, including the countdown and the ad callbacks,
        // uses the same transition.
        this.overridePendingTransition(R.anim.liveroom_view_show, R.anim.liveroom_view_hide);
    }
}
