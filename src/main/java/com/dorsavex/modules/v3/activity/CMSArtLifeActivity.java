/*
 * Shows a page with a full-screen background image, a dark header titled 艺术生活 and a
 * CMSArtLifeFragment placed in a content container. onCreate inflates the layout, then
 * isWindowTranslucent looks up the background and header views, and then releaseFixedOrientation
 * fills them and adds the fragment. That order is required because the second method uses the view
 * fields the first one assigns. onPostCreate makes the status bar transparent under the same
 * window condition that decides whether the header gets a status-bar top margin. categoryId
 * arrives through the injector and is passed to the fragment in its arguments.
 */
package com.dorsavex.modules.v3.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.fragment.CMSArtLifeFragment;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.window.WindowUtils;
import com.milania.common.widgets.HeaderView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public class CMSArtLifeActivity extends BaseActivity {

    /**
     * Stays 0 unless the injector overwrites it from the intent. It is copied into the fragment's
     * "categoryId" argument.
     */
    public int categoryId = 0;

    /**
     * Cached cropped background, reused while it has not been recycled.
     */
    private Bitmap backgroundBitmap;
    private ImageView backgroundView;
    private HeaderView headerView;

    private void releaseFixedOrientation() {
        try {
            // Decodes and crops only when there is no cached bitmap or the cached one was
            // recycled.
            if (backgroundBitmap == null || backgroundBitmap.isRecycled()) {
                int displayWidth = DisplayUtils.getDisplayWidth();
                int displayHeight = DisplayUtils.getDisplayHeight();

                Bitmap source = BitmapBlurUtils.decodeResource(activityRef, R.drawable.yit_cms_v3_home_art_life2);
                // The 1.0f forces float division, because int division would give 0. For example,
                // a 1080x2340 display passes a ratio of about 0.4615.
                backgroundBitmap = BitmapBlurUtils.cropToRatio(source, displayWidth * 1.0f / displayHeight);
            }
            backgroundView.setImageBitmap(backgroundBitmap);
        } catch (Exception e) {
            // On any exception while decoding or cropping, the plain drawable resource is shown
            // instead.
            backgroundView.setImageResource(R.drawable.yit_cms_v3_home_art_life2);
        }

        // Push the header below the status bar
        if (!WindowUtils.isInMultiWindow(activityRef) || WindowUtils.getWindowHeight(activityRef) < DisplayUtils.dpToPx(200.0F)) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activityRef);
            if (statusBarHeight > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
                layoutParams.setMargins(0, statusBarHeight, 0, 0);
                headerView.setLayoutParams(layoutParams);
            }
        }
        headerView.setMode("dark");
        headerView.setTitle("艺术生活");
        headerView.setPagePath(getNavigatorPath());

        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty. This avoids stacking duplicates.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_art_life_content) == null) {
            addArtLifeFragment();
        }
    }

    private void isWindowTranslucent() {
        backgroundView = findViewById(R.id.iv_art_life_background);
        headerView = findViewById(R.id.wgt_art_life_header);
    }

    private void addArtLifeFragment() {
        final Fragment fragment = new CMSArtLifeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_PAGE_LINK", getNavigatorPath());
        bundle.putString("PARAM_PAGE_IDENTITY", "");
        bundle.putBoolean("isTabPage", false);
        bundle.putInt("categoryId", categoryId);
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fl_art_life_content, fragment);
        transaction.show(fragment);
        // Does not throw if the activity state was already saved. In that case the add can be
        // lost.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yit_cms_v3_activity_art_life);
        // Must run before releaseFixedOrientation, which dereferences backgroundView and
        // headerView.
        isWindowTranslucent();
        releaseFixedOrientation();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!WindowUtils.isInMultiWindow(activityRef) || WindowUtils.getWindowHeight(activityRef) < DisplayUtils.dpToPx(200.0F)) {
            StatusBarUtils.setLightMode(activityRef, false);
            StatusBarUtils.setTransparent(activityRef, null);
        }
    }

    @Override
    public String getCurrentPageUrl() {
        return "";
    }
}
