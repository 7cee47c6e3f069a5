/*
 * Shows the album, photo and video pages in a swipeable pager with tabs, or just the album page in
 * album-only mode. The fragment list is built from intent extras before any permission is
 * requested. All needed permissions are asked for up front with type 1, and the pager is set up
 * only once they are granted; otherwise an error layout replaces the content. When camera pages
 * exist, the camera provider is fetched asynchronously and handed to every fragment that accepts
 * it.
 */
package com.dorsavex.module.picker.app.picker;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.BaseActivity;
import com.dorsavex.module.picker.app.picker.album.AlbumFragment;
import com.dorsavex.module.picker.app.picker.camera.PhotoFragment;
import com.dorsavex.module.picker.app.picker.camera.VideoFragment;
import com.dorsavex.module.picker.widget.pager.SafeViewPager;

import java.util.ArrayList;

public class MediaActivity extends BaseActivity {

    /**
     * There is no separate photo set, because the video set covers the camera and storage
     * permissions the photo page needs.
     */
    public static final String[] albumPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] videoPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private boolean albumOnly;

    private RelativeLayout errorLayout;

    private ImageView closeButton;

    private LinearLayout contentLayout;

    private TabLayout tabLayout;
    private SafeViewPager pager;
    /**
     * Holds the album page at index 0, then photo and video unless album-only. The adapter,
     * getPageTitle and onBackPressed all index into this list.
     */
    private ArrayList<Fragment> fragments;


    private void initEvents() {
        closeButton.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A single request covers every page, so type 1 is used for both cases and the callbacks
        // ignore it.
        if (albumOnly) {
            requestPermissionsIfNeeded(albumPermissions, 1);
        } else {
            requestPermissionsIfNeeded(videoPermissions, 1);
        }

    }

    /**
     * Must run before initEvents, because it is where albumOnly is read.
     */
    private void initFragments() {
        albumOnly = getIntent().getBooleanExtra("albumOnly", false);

        fragments = new ArrayList<>();
        Fragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        // Only the album page receives arguments: the image limit, defaulting to 9, and the
        // image-only flag.
        bundle.putInt("imageLimit", getIntent().getIntExtra("imageLimit", 9));
        bundle.putBoolean("imageOnly", getIntent().getBooleanExtra("imageOnly", false));
        fragment.setArguments(bundle);
        fragments.add(fragment);
        if (!albumOnly) {
            fragments.add(new PhotoFragment());
            fragments.add(new VideoFragment());
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_picker_media);
        errorLayout = findViewById(R.id.rl_media_error);
        closeButton = findViewById(R.id.iv_media_close);
        contentLayout = findViewById(R.id.ll_media_content);
        pager = findViewById(R.id.vp_media_page);
        tabLayout = findViewById(R.id.tl_media_tab);
    }

    private void bindCameraProvider() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(self);
        // The listener runs on the main thread, so fragments get the provider on the UI thread. If
        // future.get() throws, the loop stops and a "camera unavailable" toast is shown.
        future.addListener(() -> {
            try {
                for (Fragment fragment : fragments) {
                    // Fragments are matched by interface rather than class, so any page
                    // implementing CameraProviderListener receives the provider.
                    if (fragment instanceof CameraProviderListener) {
                        ((CameraProviderListener) fragment).setCameraProvider(future.get());
                    }
                }
            } catch (Exception e) {
                // failures while obtaining the camera provider are shown to the user
                showToast("相机不可用");
            }
        }, ContextCompat.getMainExecutor(self));
    }

    @Override
    protected void onPermissionDenied(int type) {
        // permissions not granted: show the error layout
        errorLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onPermissionGranted(int type) {
        // permissions granted: show the pages
        errorLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        // Keeps one page on each side of the current one alive, so neighbouring pages are not
        // rebuilt on every swipe.
        pager.setOffscreenPageLimit(1);
        // With this behaviour only the visible page is resumed. The others are held at STARTED,
        // which lets a page react to becoming current through its own lifecycle.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // Titles are chosen by position, so they match the list order album, photo, video. Any
            // position above 1 is titled as video.
            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "相册";
                } else if (position == 1) {
                    return "拍照";
                } else {
                    return "拍视频";
                }
            }
        });

        // Fills the tabs from the adapter's page titles and keeps tab and page selection in sync.
        tabLayout.setupWithViewPager(pager);

        // The camera provider is only requested when camera pages exist in the list.
        if (albumOnly) {
            tabLayout.setVisibility(View.GONE);
        } else {
            bindCameraProvider();
        }
    }

    @Override
    public void onBackPressed() {
        // without permissions, leave the page directly
        if (errorLayout.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        // let the current page handle the back press first
        Fragment fragment = fragments.get(pager.getCurrentItem());
        if (fragment instanceof AlbumView) {
            AlbumView albumView = (AlbumView) fragment;
            if (albumView.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFragments();
        initViews();
        initEvents();
    }

    /**
     * Full-page mode hides only the tabs, which also removes the way to switch pages by tapping.
     */
    public void setFullPage(boolean fullPage) {
        if (fullPage) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

    }
}
