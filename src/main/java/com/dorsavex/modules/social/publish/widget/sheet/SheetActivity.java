/*
 * Base for a bottom-sheet screen: a dimmed shadow fills the window, and a content panel four
 * fifths of the display height holds a title, a close button and a frame that subclasses fill
 * through addContent. onCreate inflates the layout before binding it, so subclass views are ready
 * inside addContent. The first resume hides both views and, after 200 ms, slides the panel and
 * fades the shadow in. finish plays the reverse over 200 ms and only then really finishes, with no
 * window transition.
 */
package com.dorsavex.modules.social.publish.widget.sheet;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.module.social.R;
import com.milania.common.base.TransparentActivity;
import com.milania.utils.DensityUtils;
import com.milania.utils.ThreadUtils;
import com.milania.common.image.KeyboardUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public abstract class SheetActivity extends TransparentActivity {
    protected View shadowView;
    protected RelativeLayout contentLayout;
    protected TextView titleView;
    protected TextView closeView;
    protected FrameLayout contentFrame;
    private boolean firstResume = true;

    protected abstract void addContent(ViewGroup parent);

    protected abstract String getSheetTitle();

    private void bindSheet() {
        titleView.setText(getSheetTitle());

        // Tapping outside the panel or the close button goes through onBackPressed, the same route
        // as the system back key.
        shadowView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        closeView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Setting a click listener, even a null one, makes the panel clickable, so taps on it are
        // consumed instead of reaching the shadow and closing the sheet.
        contentLayout.setOnClickListener(null);

        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 2000 px display gives 8000 / 5 =
        // 1600 px.
        layoutParams.height = DensityUtils.getDisplayHeight() * 4 / 5;
        contentLayout.setLayoutParams(layoutParams);
        addContent(contentFrame);
    }

    private void initViews() {
        setContentView(R.layout.activity_social_sheet);
        shadowView = findViewById(R.id.v_social_sheet_shadow);
        contentLayout = findViewById(R.id.rl_social_sheet_content);
        titleView = findViewById(R.id.tv_social_sheet_title);
        closeView = findViewById(R.id.tv_social_sheet_close);
        contentFrame = findViewById(R.id.fl_social_sheet_content);
    }

    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(activity);

        Animation animation = AnimationUtils.loadAnimation(this, com.milania.common.R.anim.slide_bottom_out);
        animation.setDuration(200);
        Animation fadeOutAnim = AnimationUtils.loadAnimation(this, com.milania.common.R.anim.common_fade_out);
        fadeOutAnim.setDuration(200);
        shadowView.startAnimation(fadeOutAnim);
        contentLayout.startAnimation(animation);
        // The delay matches the 200 ms animations, so the views are hidden and the activity
        // finished only after they have played out.
        ThreadUtils.getMain().postDelayed(() -> {
            shadowView.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            SheetActivity.super.finish();
            // Zero resources suppress the system exit transition, which would otherwise run after
            // the custom one.
            overridePendingTransition(0, 0);
        }, 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindSheet();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded so the entrance animation plays only once, not each time the screen is resumed
        // later.
        if (firstResume) {
            firstResume = false;
            // Hidden first so the panel does not appear in place before the delayed slide-in
            // starts.
            contentLayout.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            ThreadUtils.getMain().postDelayed(() -> {
                Animation animation = AnimationUtils.loadAnimation(this, com.milania.common.R.anim.slide_bottom_in);
                animation.setDuration(200);
                Animation fadeInAnim = AnimationUtils.loadAnimation(this, com.milania.common.R.anim.common_fade_in);
                fadeInAnim.setDuration(200);
                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(animation);
                shadowView.setVisibility(View.VISIBLE);
                shadowView.startAnimation(fadeInAnim);
            }, 200);
        }
    }
}
