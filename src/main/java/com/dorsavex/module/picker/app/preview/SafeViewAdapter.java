/*
 * Feeds a ViewPager from a list of prebuilt PreviewPhotoFragments, with a parallel list of
 * media/bitmap pairs at the same indexes. Replacing a pair through setPair refreshes the pager,
 * and each page creation pushes that page's bitmap into its fragment.
 */
package com.dorsavex.module.picker.app.preview;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorsavex.module.picker.bean.MediaBitmapPair;
import com.dorsavex.module.picker.bean.MediaFile;

import java.util.ArrayList;
import java.util.List;

public class SafeViewAdapter extends FragmentPagerAdapter {

    private ArrayList<MediaBitmapPair<MediaFile, Bitmap>> pairs;

    private List<PreviewPhotoFragment> fragments;

    public SafeViewAdapter(@NonNull FragmentManager fm, @NonNull ArrayList<MediaBitmapPair<MediaFile, Bitmap>> pairs, @NonNull List<PreviewPhotoFragment> fragments) {
        // With this behavior only the current page's fragment is resumed; the others stay at most
        // started.
        this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pairs = pairs;
        this.fragments = fragments;
    }

    public void setPair(int position, MediaBitmapPair<MediaFile, Bitmap> pair) {
        if (getCount() == 0) return;
        pairs.set(position, pair);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pairs == null ? 0 : pairs.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PreviewPhotoFragment fragment = (PreviewPhotoFragment) super.instantiateItem(container, position);
        // The count check keeps an index past the pairs list from being read, and a null bitmap
        // leaves the fragment's own image source as it is.
        if (getCount() > position && pairs.get(position).second != null) {
            fragment.setBitmap(pairs.get(position).second);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged re-run instantiateItem for the
        // live pages, which is how a new bitmap from setPair reaches its fragment.
        return POSITION_NONE;
    }

    private SafeViewAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public PreviewPhotoFragment getItem(int position) {
        return fragments.get(position);
    }
}
