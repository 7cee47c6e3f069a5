/*
 * bind links a ViewPager of banner images to a BannerIndicator. The adapter makes one ImageView
 * per banner, and a page-change listener keeps the indicator's index on the selected page. Calling
 * bind again replaces both the adapter and the listener.
 */
package com.dorsavex.modules.category;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner;
import com.dorsavex.modules.category.widgets.BannerIndicator;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.CustomViewPager;
import com.milania.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a category's marketing banners in the pager above its products; a banner opens its link.
 * With no banners the pager is hidden.
 */
public class CategoryBannerBinder {

    public void bind(CustomViewPager pager, BannerIndicator indicator, List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner> banners) {
        // A null list is treated as empty, which hides the pager's parent and gives an adapter
        // with zero pages.
        List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner> list = banners == null ? new ArrayList<>() : banners;
        ((View) pager.getParent()).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        pager.setAdapter(new BannerAdapter(list));
        // The indicator shows only for two or more banners; e.g. three banners give count 3 and
        // index 0.
        indicator.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        indicator.setCount(list.size());
        indicator.setCurrentIndex(0);
        // Clearing first keeps a second bind from stacking listeners; it also removes any other
        // listener set on this pager.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentIndex(position);
            }
        });
    }

    private static class BannerAdapter extends PagerAdapter {
        private final List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner> banners;

        BannerAdapter(List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner> banners) {
            this.banners = banners;
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner banner = banners.get(position);
            // A new ImageView is made each time a page is instantiated; destroyItem removes it
            // from the container.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(imageView, banner.bannerImageUrl);
            imageView.setOnClickListener(v -> {
                // A banner with an empty or null link does nothing on click.
                if (!TextUtils.isEmpty(banner.pageLink)) {
                    Navigator.open(banner.pageLink).navigate(v.getContext());
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
