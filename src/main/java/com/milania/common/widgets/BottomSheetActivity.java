/*
 * Abstract activity that shows its content as a sheet rising from the bottom over a dimmed shadow.
 * onCreate inflates the layout through overridable id getters, sets the title and close handling,
 * then calls the subclass's onContentReady. The first onResume hides both layers and slides them
 * in after 250 ms. finish plays the reverse animation before the activity really finishes.
 * Subclasses supply the title and fill rvContent, using loadingView as needed.
 */
package com.milania.common.widgets;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.base.TransparentActivity;
import com.milania.utils.DisplayUtils;
import com.milania.utils.ThreadUtils;

/**
 * bottomsheet 样式页面
 */
public abstract class BottomSheetActivity extends TransparentActivity {

    private View shadowView;
    private RelativeLayout contentLayout;
    protected TextView titleView;
    private YitIconTextView closeView;
    protected RecyclerView rvContent;
    protected LoadingView loadingView;
    /**
     * Stays true only until the first onResume, so the entry animation runs once per activity
     * instance and not on every return to the foreground.
     */
    private boolean entranceAnimationPending = true;


    /**
     * Unlike the other id getters this one is private, so a layout from getLayoutId must reuse
     * this id; without it loadingView is null.
     */
    private int getLoadingId() {
        return R.id.wgt_bottom_sheet_loading;
    }

    /**
     * 在这里填充内容
     */
    protected abstract void onContentReady();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (entranceAnimationPending) {
            entranceAnimationPending = false;

            // Both layers stay invisible during the 250 ms delay while keeping their layout space,
            // so they do not show in their final place before the animation starts.
            shadowView.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            ThreadUtils.getMain().postDelayed(() -> {
                Animation enterAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
                enterAnimation.setDuration(250);
                Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.common_fade_in);
                alphaAnimation.setDuration(250);

                // Each view is made visible right before its animation starts, so the slide and
                // fade run from their first frame.
                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(enterAnimation);
                shadowView.setVisibility(View.VISIBLE);
                shadowView.startAnimation(alphaAnimation);
            }, 250);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_bottom_sheet;
    }

    protected int getVShadowId() {
        return R.id.v_bottom_sheet_shadow;
    }

    protected int getRlContentId() {
        return R.id.rl_bottom_sheet_content;
    }

    protected int getTitleViewId() {
        return R.id.tv_bottom_sheet_title;
    }


    protected int getCloseViewId() {
        return R.id.tv_bottom_sheet_close;
    }

    protected int getRvContentId() {
        return R.id.rv_bottom_sheet_content;
    }

    /**
     * 获取标题
     */
    protected abstract String getSheetTitle();

    /**
     * Needs initViews to have run first, because every view field used here is set there.
     */
    private void setupContent() {
        titleView.setText(getSheetTitle());

        // Tapping the dimmed area or the close view goes through onBackPressed, which by default
        // ends in finish and so plays the exit animation.
        shadowView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        closeView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Passing null still makes the content clickable, so taps inside the sheet are consumed
        // and do not reach views behind it.
        contentLayout.setOnClickListener(null);
        // top for shadow area
        ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).topMargin = DisplayUtils.getDisplayHeight() / 5;
        // Called last, so the subclass fills a sheet whose title, listeners and top margin are
        // already set.
        onContentReady();
    }


    private void initViews() {
        setContentView(getLayoutId());
        shadowView = findViewById(getVShadowId());
        contentLayout = findViewById(getRlContentId());
        titleView = findViewById(getTitleViewId());
        closeView = findViewById(getCloseViewId());
        rvContent = findViewById(getRvContentId());
        loadingView = findViewById(getLoadingId());

    }

    @Override
    public void finish() {
        // Finishing is delayed: the slide and fade run for 250 ms first. The views are then hidden
        // so they do not snap back into place once the animations end. super.finish runs with
        // overridePendingTransition(0, 0) so no window transition plays on top.
        Animation exitAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        exitAnimation.setDuration(250);
        Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.common_fade_out);
        alphaAnimation.setDuration(250);

        shadowView.startAnimation(alphaAnimation);
        contentLayout.startAnimation(exitAnimation);
        ThreadUtils.getMain().postDelayed(() -> {
            shadowView.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            super.finish();
            overridePendingTransition(0, 0);
        }, 250);
    }


}
