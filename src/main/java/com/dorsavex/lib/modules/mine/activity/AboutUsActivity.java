/*
 * Shows the about screen: the app's own icon and label, the current version, an optional link to
 * an older guide page, and an install button when a stored update file exists. onCreate sets the
 * layout and then calls releaseFixedOrientation, which binds the views, sends logo and back clicks
 * to this activity's onClick, and finally calls isWindowTranslucent to look for the update file.
 * In onClick the logo opens a debug configuration page only while DebugFlags reports debug mode.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.GuideUtil;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.SpUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.app.ApkInstaller;
import com.milania.yitbridge.DebugFlags;
import com.milania.yitbridge.YitBridgeTrojan;

import java.io.File;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();

        // Any other clicked view does nothing here and only reaches the tracking call below.
        if(id == R.id.wgt_back) {
            onBackPressed();
        } else if (id == R.id.wgt_logo) {
            if (DebugFlags.isDebug()) {
                Navigator.build("https://h5app.mall.example/apponly_debug_configuration.html", new String[0]).navigate(this);
            }
        }
        // Tracking runs after the branches for every click, including the back press.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);
        // Must come after setContentView, because it finds every view by id in that layout.
        releaseFixedOrientation();
    }

    @SuppressLint("SetTextI18n")
    void releaseFixedOrientation() {
        TextView versionView;
        TextView aboutView;
        ImageView logoView;
        YitIconTextView backTextView;
        TextView titleView;

        logoView = findViewById(R.id.wgt_logo);
        // Icon and title come from the running application's package info rather than fixed
        // resources, so they follow whichever app hosts this screen.
        logoView.setImageDrawable(getPackageManager().getApplicationIcon(getApplicationInfo()));

        backTextView = findViewById(R.id.wgt_back);

        aboutView = findViewById(R.id.tv_about);
        versionView = findViewById(R.id.tv_about_version);

        titleView = findViewById(R.id.head_title);
        titleView.setText("关于" + getPackageManager().getApplicationLabel(getApplicationInfo()));

        logoView.setOnClickListener(this);
        backTextView.setOnClickListener(this);
        // Fills the string_concat resource with the prefix and the version name read through
        // activityRef.
        versionView.setText(getString(R.string.string_concat, "当前版本：", ActivityUtils.getVersionName(activityRef)));
        // Comparing from the literal keeps a null appType on the else branch; only "52" gets the
        // about_art text.
        if("52".equals(UrlConfig.appType)) {
            aboutView.setText(getString(R.string.about_art));
        }else {
            aboutView.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + getString(R.string.about_us));
        }

        final TextView tvMore = findViewById(R.id.tv_more);
        // Hidden with GONE when there is no older guide, so the row takes no space.
        if (GuideUtil.hasOlderGuide()) {
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    RouteRequest request = Navigator.build("https://h5app.mall.example/apponly_guide.html", new String[0]);
                    request.withBoolean("isNewUser", false);
                    request.withBoolean("hideExperienceNowBtn", true);
                    // navigatorPath is an inherited field, passed through as the tolink extra.
                    request.withString("tolink", navigatorPath);
                    request.setAnimation(0, R.anim.fade_out);
                    request.navigate(activityRef, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            tvMore.setVisibility(View.GONE);
        }
        isWindowTranslucent();
    }

    /**
     * 安装更新
     */
    private void isWindowTranslucent() {
        final File mUpdateFile;
        // The key is "update_" plus the running version name, e.g. version 1.2.0 reads
        // "update_1.2.0"; the empty default means no path was stored.
        String path = SpUtils.getString("update_" + ActivityUtils.getVersionName(YitBridgeTrojan.getApplicationContext()), "");
        if (!TextUtils.isEmpty(path)) {
            File updateFile = new File(path);
            // A stored path whose file has since been removed leaves the install button as the
            // layout defines it.
            if (updateFile.exists()) {
                // Copied into a final local so the anonymous click listener below can capture it.
                mUpdateFile = updateFile;
                TextView tv = findViewById(R.id.tv_install_app);
                tv.setVisibility(View.VISIBLE);
                tv.setText("立即更新");
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Hands the stored file to ApkInstaller with the application context, not
                        // this activity.
                        ApkInstaller.install(YitBridgeTrojan.getApplicationContext(), mUpdateFile);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
