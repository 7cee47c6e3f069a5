/*
 * Shows a product list as swipeable pages of two cards with an indicator. setProducts hides itself
 * for lists under three items; otherwise it splits the list into pairs and creates one
 * ProductPagerTwo per pair. It then hands both lists to the adapter. The adapter keeps views and
 * pages aligned by index: instantiateItem binds page i to view i and adds it, and destroyItem
 * removes that same view. Each page's view is therefore built once per setProducts call and
 * rebound whenever the pager needs it again.
 */
package com.dorsavex.modules.video.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.model.ProductItem;
import com.dorsavex.modules.video.widgets.WrapContentHeightViewPager;
import com.milania.common.widgets.YtIconIndicator;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPagerThree extends LinearLayout {

    private WrapContentHeightViewPager pager;
    private YtIconIndicator indicator;

    public ProductPagerThree(Context context) {
        this(context, null);
    }

    public ProductPagerThree(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductPagerThree(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates into this layout, so the pager and indicator lookups below search the inflated
     * children.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_floor_pr_three, this, true);
        pager = findViewById(R.id.v_pager);
        indicator = findViewById(R.id.v_indicator);
    }


    public ProductPagerThree setProducts(List<ProductItem> list) {
        // Fewer than three products hides the whole strip and leaves any earlier adapter on the
        // pager unchanged.
        if (StringUtils.isEmpty(list) || list.size() < 3) {
            setVisibility(GONE);
            return this;
        }
        setVisibility(VISIBLE);
        List<ProductPagerTwo> views = new ArrayList<>();
        List<List<ProductItem>> pages = new ArrayList<>();
        List<ProductItem> page = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each even index opens a new page and its view, and odd indexes fill the current
            // page. Five products give pages [0,1], [2,3] and [4] with three views, so the last
            // page holds one item.
            if (i % 2 == 0) {
                page = new ArrayList<>();
                pages.add(page);
                views.add(new ProductPagerTwo(getContext()));
            }
            page.add(list.get(i));
        }
        if (StringUtils.isEmpty(pages)) {
            setVisibility(GONE);
            return this;
        }
        // The adapter is set before the indicator is attached, so the pager the indicator receives
        // already has its pages.
        pager.setAdapter(new ProductPagerAdapter(pages, views));
        indicator.setViewPager(pager);
        return this;
    }

    private static class ProductPagerAdapter extends PagerAdapter {
        private List<ProductPagerTwo> views;
        private List<List<ProductItem>> pages;

        public ProductPagerAdapter(List<List<ProductItem>> pages, List<ProductPagerTwo> views) {
            this.pages = pages;
            this.views = views;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Binding before adding means the cards are filled when they enter the container; the
            // returned view is also the key that isViewFromObject compares.
            View view = views.get(position).bind(pages.get(position), position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes by position rather than by the passed object, which works because each
            // position maps to one fixed view.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            // Equals pages.size(), since setProducts adds a view and a page together.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

}
