/*
 * Shows a transparent popup with a profile entry image and a close button. onCreate binds the
 * views, sends both clicks to onClick through isWindowTranslucent, loads imageUrl through
 * releaseFixedOrientation, and tells the server the profile was entered with a callback that
 * handles nothing. Both clicks go through the overridden finish, which slides the content out
 * before the activity really finishes; the image click also opens the user profile page.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.milania.common.base.TransparentActivity;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

public class UserProfileEnterActivity extends TransparentActivity implements View.OnClickListener {

    public String imageUrl;

    private ScaleImageView imageView;
    private ImageView closeButton;
    private RelativeLayout contentLayout;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Views are compared by reference, so only these two fields trigger actions.
        if (v == closeButton) {
            finish();
        } else if (v == imageView) {
            // This only starts the 250 ms exit animation, so the profile page opens while the
            // popup is still sliding away.
            finish();
            Navigator.build("https://h5app.mall.example/r/userProfile", new String[0]).navigate(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userprofile_enter);
        closeButton = findViewById(R.id.yiv_close);
        imageView = findViewById(R.id.siv_image);
        contentLayout = findViewById(R.id.rl_content);
        isWindowTranslucent();
        releaseFixedOrientation();
        // The plain ApiCallback2 overrides nothing, so the response is not used.
        ApiClient.notifyProfileEntered(new ApiCallback2<>());
    }

    private void releaseFixedOrientation() {
        // An empty url leaves the image view without a load or scale.
        if (!StringUtils.isEmpty(imageUrl)) {
            imageView.setScaleFromText(imageUrl, 1.15f);
            Glide.with(this).load(imageUrl).placeholder(R.drawable.ic_userprofile_enter_holder).into(imageView);
        }
    }

    private void isWindowTranslucent() {
        closeButton.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    @Override
    public void finish() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        // The duration is forced to 250 to match the delay below, so the content is hidden as the
        // slide ends.
        animation.setDuration(250);
        contentLayout.startAnimation(animation);
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hidden before closing because a view animation without fillAfter snaps back to
                // its start position when it ends.
                contentLayout.setVisibility(View.INVISIBLE);
                // Calls the superclass finish to avoid re-entering this override; the zero
                // transition removes the system close animation.
                UserProfileEnterActivity.super.finish();
                overridePendingTransition(0,0);
            }
        }, 250);
    }
}
