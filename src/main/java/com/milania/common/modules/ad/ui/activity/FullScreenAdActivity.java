/*
 * Shows a full-screen ad carousel built from a JSON list passed in the intent. A skip label counts
 * down once a second and closes the screen when it runs out. Clicking an ad, swiping past the last
 * one or tapping skip also closes it, while touching the ads stops the countdown. Any exception
 * while building the view finishes the activity.
 */
package com.milania.common.modules.ad.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.ad.data.model.AdCreativeInfo;
import com.milania.common.modules.ad.ui.widget.YitAdLayout2;
import com.milania.common.modules.bi.BiTracker;
import com.milania.module.shell.SafetyActivity;
import com.milania.utils.JsonUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.List;

public class FullScreenAdActivity extends BaseActivity {
    /**
     * Set by the autowired injector and parsed in initAdView.
     */
    String creativeModelList;

    private List<AdCreativeInfo> creativeInfoList;
    YitAdLayout2 adLayout;
    private TextView skipView;
    /**
     * The default is replaced by the ad layout's total time once the list is set.
     */
    private int countdown = 5;
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once if the shell reports an ad is already showing.
        if (SafetyActivity.isAdShowing()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_ad_fullscreen);

        initAdView();
    }

    private void initAdView() {
        try {
            creativeInfoList = JsonUtils.parseList(this.creativeModelList, AdCreativeInfo.class);

            skipView = findViewById(R.id.tv_skip);
            adLayout = findViewById(R.id.wgt_fullscreen_ad);
            adLayout.setAdCreativeInfoList(creativeInfoList);
            // The cast drops any fraction, so a total time of 4.9 gives 4.
            countdown = (int) adLayout.getTotalTime();
            adLayout.setAdViewListener(new YitAdLayout2.AdViewListener() {
                @Override
                public void onSwipeBeyondLast() {
                    super.onSwipeBeyondLast();
                    finish();
                }

                @Override
                public void onAdClick(AdCreativeInfo creativeInfo) {
                    super.onAdClick(creativeInfo);
                    finish();
                }

                @Override
                public void onTouchStart() {
                    // Clearing every callback stops the countdown, so after a touch the screen
                    // stays until skip, an ad click or a swipe past the last ad.
                    handler.removeCallbacksAndMessages(null);
                    skipView.setText("跳过");
                }
            });
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdCreativeInfo creativeInfo = adLayout.getCurrentCreativeInfo();
                    if (creativeInfo != null) {
                        BiTracker.track(view, String.format("", creativeInfo.getAdUnitId(), creativeInfo.getAdId(), creativeInfo.getCreative().id));
                    }
                    adLayout.pauseAutoPlay();
                    handler.removeCallbacksAndMessages(null);
                    finish();
                }
            });
            // Trace with countdown 3: the label shows "3s" and the value drops to 2, then "2s" a
            // second later, then "1s", after which the value reaches 0 and the activity finishes.
            // A start value of 0 or less shows once and finishes at once.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    skipView.setText("跳过 " + countdown + "s");
                    countdown--;
                    if (countdown < 1) {
                        finish();
                        return;
                    }
                    handler.postDelayed(this, 1000);
                }
            });


            adLayout.resumeAutoPlay();
        } catch (Exception e) {
            finish();
        }

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setTransparentForView(this, 0, skipView);
    }

    @Override
    public String getLegacyPageName() {
        return "https://h5app.store.example/apponly_fullscreenad.html";
    }

    @Override
    public void finish() {
        // Every close path goes through here, so all of them get the fade animation.
        super.finish();
        overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes any pending countdown step so it cannot call finish after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
