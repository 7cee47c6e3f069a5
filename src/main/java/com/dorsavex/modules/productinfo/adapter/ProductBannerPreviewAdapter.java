/*
 * Pages the product preview with the video fragments first, followed by at most one image
 * fragment. When videos are disabled the list is ignored and the count is 0 or 1. getItem returns
 * the image fragment for any position past the videos, so with 2 videos and an image the count is
 * 3 and position 2 is the image.
 */
package com.dorsavex.modules.productinfo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorsavex.modules.productinfo.fragment.ImagePreviewFragment;
import com.dorsavex.modules.productinfo.fragment.VideoPreviewFragment;

import java.util.List;

public class ProductBannerPreviewAdapter extends FragmentStatePagerAdapter {
    private List<VideoPreviewFragment> videoFragments;
    private ImagePreviewFragment imageFragment;
    private boolean videoEnabled;


    public ProductBannerPreviewAdapter(FragmentManager fm, boolean videoEnabled, ImagePreviewFragment imageFragment, List<VideoPreviewFragment> videoFragments) {
        super(fm);
        this.videoEnabled = videoEnabled;
        this.imageFragment = imageFragment;
        this.videoFragments = videoFragments;
    }

    @Override
    public int getCount() {
        if(videoEnabled) {
            // With videos enabled, videoFragments must be non-null.
            return videoFragments.size() + (imageFragment == null? 0 : 1);
        } else {
            return (imageFragment == null? 0 : 1);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Short-circuits, so the video list is not touched when videos are disabled.
        if (!videoEnabled || position >= videoFragments.size()) {
            return imageFragment;
        } else {
            return videoFragments.get(position);
        }
    }
}
