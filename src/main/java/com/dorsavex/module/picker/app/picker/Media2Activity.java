/*
 * Hosts the picker's album, photo and video pages in one container, switching between them with a
 * tab row. Selecting a tab asks for that page's permissions with a type code (1 album, 2 photo, 3
 * video). The permission callbacks then swap in the matching fragment, or an error page on denial.
 * Each page fragment is built once, on first use, and kept in a field so later switches reuse it.
 * Intent extras are read into fields first because both the tab setup and the album page's
 * arguments depend on them.
 */
package com.dorsavex.module.picker.app.picker;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.BaseActivity;
import com.dorsavex.module.picker.app.picker.album.AlbumFragment;
import com.dorsavex.module.picker.app.picker.camera.CameraFragment;
import com.dorsavex.module.picker.bean.MediaFile;
import com.milania.utils.Logger;

import java.util.ArrayList;

public class Media2Activity extends BaseActivity {
    /**
     * Each array is a superset of the one before, so granting the video set also covers the photo
     * and album sets.
     */
    public static final String[] albumPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] photoPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] videoPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private boolean albumOnly;
    private ErrorFragment errorFragment;
    private FrameLayout tabContainer;
    private TabLayout tabLayout;
    private View tabDisableView;

    private AlbumFragment albumFragment;
    private CameraFragment photoFragment;
    private CameraFragment videoFragment;
    private int imageLimit;
    private boolean imageOnly;
    private String filter;
    private String mediaType;
    private ArrayList<MediaFile> mediaFiles;

    /**
     * Only the call that first creates the error fragment sets its hint from the type. Later calls
     * reuse that fragment, so its text stays as first set. Unknown types get the same hint as type
     * 3.
     */
    private void showErrorPage(int type) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (errorFragment == null) {
            Bundle bundle = new Bundle();
            if (1 == type) {
                bundle.putString("hint", "请在系统设置中授予应用读写文件权限！");
            } else if (2 == type) {
                bundle.putString("hint", "请在系统设置中授予应用读写文件，使用相机权限！");
            } else if (3 == type) {
                bundle.putString("hint", "请在系统设置中授予应用读写文件，使用相机，录音权限！");
            } else {
                bundle.putString("hint", "请在系统设置中授予应用读写文件，使用相机，录音权限！");
            }
            errorFragment = new ErrorFragment();
            errorFragment.setArguments(bundle);
        }
        // replace drops whichever page is in the container, and commit is not added to the back
        // stack, so back exits the activity instead of returning to the previous page.
        transaction.replace(R.id.fl_media_page, errorFragment).commit();
    }

    private void initTabs() {
        // The overlay view only shows when setTabEnable(false) is called. It catches taps meant
        // for the tabs and explains with a toast why switching is blocked.
        tabDisableView.setOnClickListener(v -> {
            showToast("请暂停视频录制后再切换选项");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tabs are hidden only for album-only mode with a type other than "ALL". A null mediaType
        // counts as not "ALL", so album-only with no type also hides them.
        if (albumOnly && !"ALL".equalsIgnoreCase(mediaType)) {
            tabContainer.setVisibility(View.GONE);
        } else {
            tabContainer.setVisibility(View.VISIBLE);
            tabLayout.addTab(tabLayout.newTab().setText("相册"));
            tabLayout.addTab(tabLayout.newTab().setText("拍照"));
            tabLayout.addTab(tabLayout.newTab().setText("拍视频"));
            // The listener is added after the three tabs. TabLayout selects the first added tab
            // automatically, so that selection does not reach this listener.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getText() == "相册") {
                        requestPermissionsIfNeeded(albumPermissions, 1);
                    } else if (tab.getText() == "拍照") {
                        requestPermissionsIfNeeded(photoPermissions, 2);
                    } else {
                        requestPermissionsIfNeeded(videoPermissions, 3);
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // Runs in both branches and opens the album page as the starting page, whether or not tabs
        // are shown.
        requestPermissionsIfNeeded(albumPermissions, 1);
    }

    private void readIntentExtras(){
        albumOnly = getIntent().getBooleanExtra("albumOnly", false);
        // Defaults are 9 images, no image-only restriction, and album plus camera tabs. filter,
        // mediaType and mediaFiles stay null when the caller omits them.
        imageLimit = getIntent().getIntExtra("imageLimit", 9);
        imageOnly = getIntent().getBooleanExtra("imageOnly", false);
        filter = getIntent().getStringExtra("filter");
        mediaType = getIntent().getStringExtra("mediaType");
        mediaFiles = getIntent().getParcelableArrayListExtra("mediaFiles");
        Logger.log("Media2Activity", "filter:"+filter+",mediaType:"+mediaType);
    }

    private void initViews() {
        setContentView(R.layout.activity_picker_media2);
        tabContainer = findViewById(R.id.fl_media_tab);
        tabLayout = findViewById(R.id.tl_media_tab);
        tabDisableView = findViewById(R.id.v_media_tab_disable);
    }

    /**
     * When mediaType is "ALL", the fragment gets null arguments, so none of the intent extras
     * reach it. Otherwise all five extras are passed on. As with the other pages, the arguments
     * are fixed when the fragment is first created.
     */
    private void showAlbumPage() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (albumFragment == null) {
            Bundle bundle = null;
            if (!"ALL".equalsIgnoreCase(mediaType)){
                bundle = new Bundle();
                bundle.putInt("imageLimit", imageLimit);
                bundle.putBoolean("imageOnly", imageOnly);
                bundle.putString("filter", filter);
                bundle.putString("mediaType", mediaType);
                bundle.putParcelableArrayList("mediaFiles", mediaFiles);
            }
            albumFragment = new AlbumFragment();
            albumFragment.setArguments(bundle);
        }
        transaction.replace(R.id.fl_media_page, albumFragment).commit();
    }

    /**
     * The photo and video pages are two separate CameraFragment instances that differ only in the
     * "isVideo" flag. Each keeps its own state across tab switches.
     */
    private void showPhotoPage() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (photoFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isVideo", false);
            photoFragment = new CameraFragment();
            photoFragment.setArguments(bundle);
        }
        transaction.replace(R.id.fl_media_page, photoFragment).commit();
    }

    private void showVideoPage() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (videoFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isVideo", true);
            videoFragment = new CameraFragment();
            videoFragment.setArguments(bundle);
        }
        transaction.replace(R.id.fl_media_page, videoFragment).commit();
    }

    /**
     * Type is the code given to requestPermissionsIfNeeded, so the error hint names the
     * permissions that the refused page needed.
     */
    @Override
    protected void onPermissionDenied(int type) {
        showErrorPage(type);
    }

    /**
     * Maps the type code back to its page. Any code other than 1 to 3 shows the error page
     * instead.
     */
    @Override
    protected void onPermissionGranted(int type) {
        if (1 == type) {
            showAlbumPage();
        } else if (2 == type) {
            showPhotoPage();
        } else if (3 == type) {
            showVideoPage();
        } else {
            showErrorPage(type);
        }
    }

    /**
     * Only the album page gets a chance to consume back, for example to leave an inner view.
     * Camera and error pages fall straight through to closing the activity.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_media_page);
        if (fragment instanceof AlbumFragment) {
            AlbumFragment albumFragment = (AlbumFragment) fragment;
            if (albumFragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * readIntentExtras must run before initTabs, which reads albumOnly and mediaType, and
     * initViews must run before it because initTabs uses the tab views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
        initTabs();
    }

    /**
     * Does nothing while the tabs are hidden or before initViews has run. Disabling shows the
     * overlay rather than disabling each tab.
     */
    public void setTabEnable(boolean enabled) {
        if (tabContainer == null || tabContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        if (enabled) {
            tabDisableView.setVisibility(View.INVISIBLE);
        } else {
            tabDisableView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike setTabEnable, this can show the tab row even when initTabs hid it and added no tabs.
     */
    public void setTabVisible(boolean tabVisible) {
        if (tabContainer == null) {
            return;
        }
        tabContainer.setVisibility(tabVisible ? View.VISIBLE : View.GONE);
    }
}
