/*
 * Shows a list of image URLs as swipeable pages and forwards page changes to an optional listener.
 * The two factories put the listener and touch consumer straight into fields, because these
 * objects cannot go into a Bundle. The URLs and flags are copied into the arguments as well.
 * initView builds the adapter from the fields and falls back to the arguments when the fields are
 * empty. A position passed to setCurrentItem before the view exists is stored and applied when the
 * view is built.
 */
package com.dorsavex.modules.productinfo.fragment;

import com.dorsavex.modules.productinfo.R;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorsavex.modules.productinfo.activity.ProductBannerPreviewActivity;
import com.dorsavex.modules.productinfo.adapter.PhotoPagerAdapter;
import com.dorsavex.modules.productinfo.entity.BannerPreviewSpms;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.YitViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list of image URLs in a ViewPager. The factories set the inputs directly on
 * fields and also keep the images and flags in fragment arguments.
 */
public class ImagePreviewFragment extends BaseFragment {
    /**
     * Argument keys written by putArgs and read back by initView; the two must stay in sync.
     */
    private static final String ARG_IMAGES = "images";
    private static final String ARG_SHOW_INDICATOR = "show_indicator";
    private static final String ARG_ENABLE_ZOOM = "enable_zoom";

    private YitViewPager viewPager;

    private List<String> images;

    /**
     * Stores the last index given to setCurrentItem so that initView can apply it once the pager
     * exists.
     */
    private int currentPosition;

    private boolean showIndicator = false;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private PhotoPagerAdapter photoAdapter;
    /**
     * Set only by newInstanceWithSpms and not kept in the arguments, so it is null after
     * recreation.
     */
    private ProductBannerPreviewActivity.ToggleCondition touchConsumer;
    private boolean enableZoom;

    /**
     * Leaves zoom off and touchConsumer null.
     */
    public static ImagePreviewFragment newInstance(List<String> images, boolean showIndicactor, ViewPager.OnPageChangeListener listener) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.images = images;
        fragment.pageChangeListener = listener;
        fragment.showIndicator = showIndicactor;
        putArgs(fragment, images, showIndicactor, false);
        return fragment;
    }

    private static void putArgs(ImagePreviewFragment fragment, List<String> images, boolean showIndicator, boolean enableZoom) {
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putStringArrayList needs that type; a null
        // list is stored as null.
        args.putStringArrayList(ARG_IMAGES, images == null ? null : new ArrayList<>(images));
        args.putBoolean(ARG_SHOW_INDICATOR, showIndicator);
        args.putBoolean(ARG_ENABLE_ZOOM, enableZoom);
        fragment.setArguments(args);
    }

    public static ImagePreviewFragment newInstanceWithSpms(List<String> images, boolean showIndicator, BannerPreviewSpms bannerPreviewSpms,
                                                    ViewPager.OnPageChangeListener listener,
                                                    ProductBannerPreviewActivity.ToggleCondition touchConsumer, boolean enableZoom) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.images = images;
        fragment.showIndicator = showIndicator;
        fragment.pageChangeListener = listener;
        fragment.touchConsumer = touchConsumer;
        fragment.enableZoom = enableZoom;
        putArgs(fragment, images, showIndicator, enableZoom);

        return fragment;
    }

    /**
     * Works before or after the view exists: the pager is moved only if present, and the index is
     * stored in both cases.
     */
    public void setCurrentItem(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
        this.currentPosition = index;
    }

    /**
     * Does not change currentPosition, so a view built later still restores the last index given
     * to setCurrentItem.
     */
    public void goToFirstPage() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.frg_image_preview;
    }

    @Override
    public void initView(View root) {
        viewPager = root.findViewById(R.id.vp_img_pager);
        // The adapter reads the factory fields here, so they must be set before the view is
        // created. After recreation they are read back from the arguments.
        Bundle args = getArguments();
        // The arguments are read only when the images field is null, as in an instance recreated
        // by the system. The listener and touchConsumer cannot be restored this way and stay null.
        if (images == null && args != null) {
            images = args.getStringArrayList(ARG_IMAGES);
            showIndicator = args.getBoolean(ARG_SHOW_INDICATOR, false);
            enableZoom = args.getBoolean(ARG_ENABLE_ZOOM, false);
        }
        photoAdapter = new PhotoPagerAdapter(images, showIndicator, touchConsumer, enableZoom);
        viewPager.setAdapter(photoAdapter);
        // Adds a gap of activity_horizontal_margin pixels between adjacent pages.
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
        if (pageChangeListener != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        // Index 0 is the pager's starting page, so only a positive index needs to be set.
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition);
        }
        photoAdapter.notifyDataSetChanged();

    }
}
