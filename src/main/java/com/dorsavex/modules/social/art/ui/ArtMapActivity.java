/*
 * Shows an image, loaded from a URL passed to start, in a bottom sheet four fifths of the display
 * high; tapping anywhere on the inflated content closes it.
 */
package com.dorsavex.modules.social.art.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.social.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.sheet.SheetActivity;
import com.milania.utils.DisplayUtils;

public class ArtMapActivity extends SheetActivity {

    public static void start(@NonNull Activity activity, String mapUrl) {

        Intent intent = new Intent(activity, ArtMapActivity.class);
        // The "imageUrl" key must match the one setupContent reads.
        intent.putExtra("imageUrl", mapUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void setupContent(@NonNull FrameLayout frameLayout) {
        View view = LayoutInflater.from(activityRef)
                .inflate(R.layout.activity_social_art_map, frameLayout, true);

        ImageView map = view.findViewById(R.id.iv_art_map_content);

        // For example, a 1600 px display gives a 1280 px sheet.
        view.getLayoutParams().height = DisplayUtils.getDisplayHeight() * 4 / 5;

        // The listener is on the root view, so a tap on the image or on the empty area around it
        // closes the sheet.
        view.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ImageLoader.display(map, getIntent().getStringExtra("imageUrl"));
    }
}
