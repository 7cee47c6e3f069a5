/*
 * Works like a bottom-sheet activity with a title row and a close control above a content frame.
 * onCreate saves the previous page URL from the intent extra, inflates the layout and wires the
 * listeners. It then fixes the sheet height to four fifths of the display and hands the content
 * frame to setupContent. The first onResume delays and then animates the sheet in, and finish
 * animates it out before really finishing 200 ms later. withPrePageUrl writes the same extra key
 * that onCreate reads.
 */
package com.milania.common.widgets.sheet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.base.TransparentActivity;
import com.milania.common.theme.ThemeColors;
import com.milania.common.widgets.RectangleLayout;
import com.milania.utils.DisplayUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public abstract class SheetTitleActivity extends TransparentActivity {

    /**
     * Null when the launching intent had no PARAM_PRE_PAGE_URL extra.
     */
    protected String prePageUrl;
    protected View shadowView;
    /**
     * The animated sheet body; its height is set by adjustHeight and its corners by
     * setCornerRadius.
     */
    protected RectangleLayout contentLayout;
    protected TextView titleView;
    protected TextView closeView;
    protected FrameLayout contentFrame;
    /**
     * Cleared on the first onResume so the entrance animation runs only once per instance.
     */
    private boolean firstResume = true;

    /**
     * The order matters: the title and listeners are set and the height is adjusted before
     * setupContent, so subclasses see a sized sheet.
     */
    private void initListeners() {
        titleView.setText(getSheetTitle());
        shadowView.setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        closeView.setOnClickListener(view -> {
            // Only the close button runs this hook; tapping the shadow goes back without it.
            releaseFixedOrientation();
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Setting a listener, even null, makes the sheet clickable, so taps on it are consumed
        // instead of reaching the shadow behind it.
        contentLayout.setOnClickListener(null);
        adjustHeight();
        setupContent(contentFrame);
    }

    /**
     * Overridable; the default sets a fixed height, e.g. a 2400 px display gives 2400 * 4 / 5 =
     * 1920 px. Multiplying first keeps precision: 2399 gives 9596 / 5 = 1919.
     */
    protected void adjustHeight() {
        final ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        layoutParams.height = DisplayUtils.getDisplayHeight() * 4 / 5;
        contentLayout.setLayoutParams(layoutParams);
    }

    private void initViews() {
        setContentView(R.layout.activity_sheet_title);
        shadowView = findViewById(R.id.v_sheet_shadow);
        contentLayout = findViewById(R.id.wgt_sheet_content);
        titleView = findViewById(R.id.tv_sheet_title);
        closeView = findViewById(R.id.tv_sheet_close);
        contentFrame = findViewById(R.id.fl_sheet_content);
    }

    @Override
    public void finish() {
        // Runs before the animations start, not after the 200 ms delay.
        ActivityUtils.onFinish(activityRef);
        final Animation contentAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        contentAnimation.setDuration(200);
        final Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.common_fade_out);
        fadeAnimation.setDuration(200);
        shadowView.startAnimation(fadeAnimation);
        contentLayout.startAnimation(contentAnimation);
        // Finish only after the exit animations have played.
        ThreadUtils.getMain().postDelayed(() -> {
            shadowView.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            super.finish();
            // Turns off the system close animation because the sheet has already animated out.
            overridePendingTransition(0, 0);
        }, 200);
    }

    /**
     * Called once from onCreate with contentFrame, after the height is adjusted.
     */
    protected abstract void setupContent(ViewGroup container);

    /**
     * Read once in initListeners; later changes need titleView to be set directly.
     */
    protected abstract String getSheetTitle();

    /** Hook run when the close button is tapped, before going back. */
    protected void releaseFixedOrientation() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prePageUrl = getIntent().getStringExtra("PARAM_PRE_PAGE_URL");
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
            contentLayout.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            ThreadUtils.getMain().postDelayed(() -> {
                final Animation animation = AnimationUtils.loadAnimation(SheetTitleActivity.this, R.anim.slide_bottom_in);
                animation.setDuration(200);
                final Animation fadeAnimation = AnimationUtils.loadAnimation(SheetTitleActivity.this, R.anim.common_fade_in);
                fadeAnimation.setDuration(200);
                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(animation);
                shadowView.setVisibility(View.VISIBLE);
                shadowView.startAnimation(fadeAnimation);
            }, 200);
        }
    }

    /**
     * Returns the same intent so the call can be chained when building the launch intent.
     */
    public static Intent withPrePageUrl(Intent intent, String url) {
        intent.putExtra("PARAM_PRE_PAGE_URL", url);
        return intent;
    }

    /**
     * The radius is given in dp and turned into pixels before use. Call this only after onCreate,
     * because contentLayout is assigned in initViews.
     */
    public void setCornerRadius(float cornerRadius) {
        final float realRadius = DisplayUtils.dpToPx(cornerRadius);
        contentLayout.applyStyle(ThemeColors.BACKGROUND, 0, 0, realRadius, realRadius, 0, 0);
    }
}
