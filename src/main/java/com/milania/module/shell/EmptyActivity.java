/*
 * Shows a placeholder screen with an optional title, message and image. An injector writes the
 * package-private fields from the launch intent. onCreate binds the views and wires the back
 * widget to finish the activity. onPostCreate then copies the fields into the views, so the fields
 * are read only after the views exist. Empty values leave whatever the layout already shows.
 */
package com.milania.module.shell;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.base.BaseActivity;
import com.milania.utils.StringUtils;

public class EmptyActivity extends BaseActivity {
    /**
     * Written by EmptyActivity$$AutowiredInjector, which sits in the same package and sets these
     * fields directly.
     */
    String title;
    String message;
    String imageUrl;
    int iconResId;

    private TextView titleView;
    private TextView messageView;
    private ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yit_shell_activity_empty);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_msg);
        imageView = findViewById(R.id.iv_img);
        findViewById(R.id.wgt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // A non-empty image URL wins over the icon resource. An iconResId of 0 means no icon, so
        // with neither value the image view keeps its layout content.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .load(imageUrl)
                    .into(imageView);
        } else if (iconResId != 0) {
            Glide.with(this)
                    .load(iconResId)
                    .into(imageView);
        }
    }
}
