/*
 * Base for transparent activities that present a sheet: a content area over a tinted shadow.
 * onCreate fetches a SheetManager callback tied to the launching intent and binds this activity.
 * It then inflates the layout and wires the shadow tap, lets the subclass fill contentLayout, and
 * finally lets the callback add its own setup. The first onResume fades both views in; finish
 * hides them, releases the manager's entry and turns off the transition. Callback exceptions are
 * logged and, except in onDestroy, close the activity.
 */
package com.milania.common.widgets.sheet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.base.TransparentActivity;
import com.milania.utils.Logger;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public abstract class DialogActivity extends TransparentActivity {

    private View shadowView;
    protected RelativeLayout contentLayout;
    /**
     * Looked up from the launching intent; it may be null, and every use checks for that.
     */
    protected SheetManager.SheetCallback sheetCallback;

    /**
     * Makes the delayed fade-in run only on the first resume, not on return from another screen.
     */
    private boolean firstResume = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched before initContent, so subclasses' setupContent and onBackPressed already see
        // the callback.
        sheetCallback = SheetManager.getInstance().findCallback(getIntent());
        SheetManager.getInstance().bindActivity(getIntent(), this);

        getIntent().getStringExtra("PARAM_PRE_PAGE_URL");

        initContent();
        bindEvents();

        // Runs after setupContent, so the callback works on content the subclass has already
        // placed.
        if (sheetCallback != null) {
            try {
                sheetCallback.setup(this, contentLayout);
            } catch (Exception ex){
                Logger.error("DialogActivity.onCreate", ex);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The field is cleared after destroy so later callbacks skip the released object.
        super.onDestroy();
        try {
            if (sheetCallback != null) {
                sheetCallback.destroy(this);
            }
            sheetCallback = null;
        } catch (Exception ex){
            Logger.error("DialogActivity.onCreate", ex);
        }
    }

    /**
     * 空白区域的颜色
     */
    protected int getShadowColor(){
        // ARGB with alpha 0x90 (144 of 255, about 56%) over black.
        return Color.parseColor("#90000000");
    }

    /**
     * Both views must exist in the layout; bindEvents, onResume and finish dereference them.
     */
    private void initContent() {
        setContentView(R.layout.activity_dialog);
        shadowView = findViewById(R.id.v_sheet_shadow);
        contentLayout = findViewById(R.id.fl_sheet_content);
        shadowView.setBackgroundColor(getShadowColor());
    }

    private void bindEvents() {
        // The shadow tap goes through onBackPressed only when releaseFixedOrientation returns
        // true. The base version returns true without a callback, and otherwise the negation of
        // canClose.
        shadowView.setOnClickListener(v -> {
            if (releaseFixedOrientation()) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setupContent(contentLayout);
    }

    protected abstract void setupContent(@NonNull RelativeLayout layout);

    @Override
    public void onBackPressed() {
        try {
            // If interceptBack returns true it consumes the back press and the sheet stays open.
            if (sheetCallback == null || !sheetCallback.interceptBack(this)) {
                super.onBackPressed();
            }
        } catch (Exception ex){
            Logger.error("DialogActivity.onCreate", ex);
            finish();
        }
    }

    @Override
    public void finish() {
        // Hides both views at once and turns off the window transition, so the sheet vanishes
        // without animation; the manager's entry is released before the activity ends.
        ActivityUtils.removeActivity(activityRef);
        shadowView.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.INVISIBLE);
        SheetManager.getInstance().release(getIntent());
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;

            // Both views start hidden. After a 200ms delay both fade in over 200ms, sharing one
            // Animation instance.
            contentLayout.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.INVISIBLE);

            ThreadUtils.getMain().postDelayed(() -> {
                Animation fadeIn = AnimationUtils.loadAnimation(DialogActivity.this, R.anim.common_fade_in);
                fadeIn.setDuration(200L);

                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(fadeIn);

                shadowView.setVisibility(View.VISIBLE);
                shadowView.startAnimation(fadeIn);
            }, 200L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Informs the sheet manager each time this activity pauses.
        SheetManager.getInstance().pause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate so the status bar is made transparent once the content is set.
        StatusBarUtils.setTransparent(this, 0, null);
    }

    /**
     * Whether a tap on the shadow area closes the dialog.
     */
    protected boolean releaseFixedOrientation() {
        try {
            if (sheetCallback != null) {
                return !sheetCallback.canClose(this);
            }
        } catch (Exception ex){
            Logger.error("DialogActivity.onCreate", ex);
            finish();
        }
        return true;
    }
}
