/*
 * Presents a subclass's content as a bottom sheet over a full-screen shadow view inside a
 * transparent activity. onCreate inflates the layout, wires the listeners and hands the content
 * frame to setupContent. The first onResume hides both views and, 200 ms later, slides the content
 * in and fades the shadow in. finish plays the reverse animations and calls the real finish 200 ms
 * later with the window transition turned off. The firstResume flag keeps the entrance animation
 * to one run per instance.
 */
package com.milania.common.widgets.sheet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.base.TransparentActivity;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public abstract class SheetActivity extends TransparentActivity {

    /**
     * Backdrop whose background comes from getShadowColor; tapping it goes back.
     */
    private View shadowView;
    /**
     * Container passed to setupContent; protected so subclasses can reach it after onCreate.
     */
    protected FrameLayout contentView3;
    /**
     * Cleared on the first onResume so that later resumes, such as returning from another
     * activity, do not replay the entrance animation.
     */
    private boolean firstResume = true;

    /**
     * Must run after initViews, because it uses the views that initViews looks up.
     */
    private void initListeners() {
        shadowView.setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // setOnClickListener makes the frame clickable even with a null listener, so taps on the
        // content are consumed by it instead of reaching the views behind it.
        contentView3.setOnClickListener(null);
        setupContent(contentView3);
    }

    private void initViews() {
        setContentView(R.layout.activity_sheet);
        shadowView = findViewById(R.id.v_sheet_shadow);
        contentView3 = findViewById(R.id.fl_sheet_content);
        // getShadowColor is read only here, during onCreate, so an override must return its value
        // before onCreate runs.
        shadowView.setBackgroundColor(getShadowColor());
    }

    @Override
    public void finish() {
        // Called at once, not inside the delayed runnable, so it runs before the exit animations
        // start.
        ActivityUtils.onFinish(activityRef);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        animation.setDuration(200);
        final Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.common_fade_out);
        fadeAnimation.setDuration(200);
        shadowView.startAnimation(fadeAnimation);
        contentView3.startAnimation(animation);
        // Finish only after the exit animations have played.
        ThreadUtils.getMain().postDelayed(() -> {
            shadowView.setVisibility(View.INVISIBLE);
            contentView3.setVisibility(View.INVISIBLE);
            super.finish();
            // Turns off the system close animation, since the sheet has already animated itself
            // out.
            overridePendingTransition(0, 0);
        }, 200);
    }

    protected int getShadowColor() {
        return Color.parseColor("#90000000");
    }

    /**
     * Called once from onCreate with contentView3, after the shadow listener is set.
     */
    protected abstract void setupContent(@NonNull FrameLayout container);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("PARAM_PRE_PAGE_URL");
        initViews();
        initListeners();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setColor(this, 0, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            // Both views are hidden first so nothing shows during the 200 ms wait; the runnable
            // then shows them and starts the two animations together.
            contentView3.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            ThreadUtils.getMain().postDelayed(
                    () -> {
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
                        animation.setDuration(200);
                        final Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.common_fade_in);
                        fadeAnimation.setDuration(200);
                        contentView3.setVisibility(View.VISIBLE);
                        contentView3.startAnimation(animation);
                        shadowView.setVisibility(View.VISIBLE);
                        shadowView.startAnimation(fadeAnimation);
                    }, 200
            );
        }
    }
}
