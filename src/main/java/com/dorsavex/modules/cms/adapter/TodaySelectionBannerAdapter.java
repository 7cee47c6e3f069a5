/*
 * Shows all CMS product items as one auto-advancing ViewPager banner held in a single RecyclerView
 * row. onBindViewHolder sizes the pager, gives it a fresh BannerPagerAdapter2, sets up the dot
 * indicator, and schedules a runnable on the main thread that moves to the next page every 3
 * seconds. Selecting a page or the row's WindowStateView being shown restarts that timer, and
 * being hidden cancels it. BannerPagerAdapter2 keeps only the ProductItem entries, fills each page
 * with an image, title, price and buy button, and recycles up to five removed page views through a
 * pool.
 */
package com.dorsavex.modules.cms.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.ProductItem;
import com.dorsavex.modules.cms.p.HighlightSpan;
import com.dorsavex.modules.cms.view.banner.BannerIndicator;
import com.milania.bi.BIManager;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.WindowStateView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;
import com.milania.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TodaySelectionBannerAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Private, so instances come only from create; the products are appended to the inherited
     * itemDataList, which the pager adapter reads at bind time.
     */
    private TodaySelectionBannerAdapter(List<ProductItem> productList) {
        itemDataList.addAll(productList);
    }

    public static TodaySelectionBannerAdapter create(List<ProductItem> productList) {
        return new TodaySelectionBannerAdapter(productList);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return inflater.inflate(R.layout.yit_cms_suite_today_selection_banner, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ViewPager viewPager = (ViewPager) holder.getView(R.id.viewpager);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // The pager is the display width plus 75dp tall: a square, display-width image with 75dp
        // left for the page content below it.
        layoutParams.height = DensityUtils.getDisplayWidth() + DensityUtils.dpToPx(75.0F);
        viewPager.setLayoutParams(layoutParams);
        // A new pager adapter is built on every bind, so it always reflects the current
        // itemDataList; as an inner class it can reach the outer adapter's reportExposure.
        final BannerPagerAdapter2 pagerAdapter = new BannerPagerAdapter2(activity, itemDataList);
        viewPager.setAdapter(pagerAdapter);

        final BannerIndicator indicator = (BannerIndicator) holder.getView(R.id.banner_indicator);
        // The dot count matches the number of ProductItem pages, not itemDataList's size, because
        // non-product items are filtered out.
        indicator.setIndicatorCount(pagerAdapter.getCount());
        indicator.selectDot(0);

        // Advances one page and wraps to the first after the last, e.g. with 3 pages and page 2
        // showing, (2 + 1) % 3 = 0. The zero-count check prevents a modulo by zero when there are
        // no products.
        final Runnable moveToNextRunnable = new Runnable() {
            @Override
            public void run() {
                if (pagerAdapter.getCount() == 0) {
                    return;
                }
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pagerAdapter.getCount());
            }
        };
        // Clearing first keeps rebinds from stacking page listeners, each of which would post its
        // own timer.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Removing before posting keeps only one pending advance, so each selection resets
                // the countdown to a full 3 seconds instead of adding a second timer.
                ThreadUtils.getMain().removeCallbacks(moveToNextRunnable);
                ThreadUtils.getMain().postDelayed(moveToNextRunnable, 3000);

                indicator.selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        WindowStateView windowStateView = (WindowStateView) holder.getView(R.id.yit_cms_view_state);
        windowStateView.setOnViewVisibilityChangeListener(new WindowStateView.VisibilityChangeListener() {
            @Override
            public void onShown() {
                ThreadUtils.getMain().removeCallbacks(moveToNextRunnable);
                ThreadUtils.getMain().postDelayed(moveToNextRunnable, 3000);
            }

            @Override
            public void onHidden() {
                // Stops auto-advance while hidden; nothing restarts it until onShown or a page
                // selection.
                ThreadUtils.getMain().removeCallbacks(moveToNextRunnable);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always one row, because every product is shown inside the single pager rather than as
        // its own list row.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    /**
     * Non-static inner class, so it uses the outer adapter's reportExposure; its activity field is
     * only for inflating, image loading and navigation.
     */
    private final class BannerPagerAdapter2 extends PagerAdapter {
        /**
         * Pool of page views taken out by destroyItem and reused by instantiateItem, capped at
         * five entries.
         */
        private final LinkedList<View> views = new LinkedList<>();
        private final List<ProductItem> items = new ArrayList<>();
        private final Activity activity;

        private BannerPagerAdapter2(Activity activity, List<CmsItem> list) {
            this.activity = activity;
            // A null list or one with no ProductItem gives zero pages, which the auto-advance
            // runnable guards against.
            if (list != null) {
                for (CmsItem cmsItem : list) {
                    if(cmsItem instanceof ProductItem){
                        items.add((ProductItem) cmsItem);
                    }
                }
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ProductItem item = items.get(position);

            View view;
            // Takes a pooled view when there is one and inflates a new page only when the pool is
            // empty.
            if (views.isEmpty()) {
                view = View.inflate(activity, R.layout.yit_cms_suite_today_selection_banner_item, null);
            } else {
                view = views.removeFirst();
            }

            // A view that has been through instantiateItem before carries its holder as its tag,
            // so findViewById runs only once per inflated view.
            BannerItemHolder bannerItemHolder = (BannerItemHolder) view.getTag();
            if (bannerItemHolder == null) {
                bannerItemHolder = new BannerItemHolder();
                bannerItemHolder.image = view.findViewById(R.id.today_selection_image);
                bannerItemHolder.title = view.findViewById(R.id.today_selection_product_title);
                bannerItemHolder.price = view.findViewById(R.id.today_selection_product_price);
                bannerItemHolder.button = view.findViewById(R.id.today_selection_product_button);
            }

            ViewGroup.LayoutParams layoutParams = bannerItemHolder.image.getLayoutParams();
            // Width and height are both set to the display width so the image is square across the
            // screen.
            layoutParams.width = layoutParams.height = DensityUtils.getDisplayWidth();
            bannerItemHolder.image.setLayoutParams(layoutParams);

            Glide.with(activity)
                    .load(ImageUrlUtils.getResizedUrl(item.getImageUrl(), 0, 0))
                    .error(com.milania.common.R.drawable.ic_loading_default)
                    .placeholder(com.milania.common.R.drawable.ic_loading_default)
                    .centerCrop()
                    .into(bannerItemHolder.image);

            // Same title rule as the list row: under 100 characters shown whole, otherwise the
            // first 100 plus an ellipsis.
            if (item.getName().length() < 100) {
                bannerItemHolder.title.setText(item.getName());
            } else {
                String title = item.getName().substring(0, 100) + "…";
                bannerItemHolder.title.setText(title);
            }

            String price = "";
            // Same price format as the list row, e.g. 99.0 gives "¥99" and a range of 19.0 to 29.9
            // gives "¥19 ~ 29.9".
            if (item.getMaxPrice() == item.getMinPrice()) {
                int maxPrice = (int) item.getMaxPrice();
                if (maxPrice == item.getMaxPrice()) {
                    price = "¥" + maxPrice;
                } else {
                    price = "¥" + item.getMaxPrice();
                }
            } else {
                int minPrice = (int) item.getMinPrice();
                if (minPrice == item.getMinPrice()) {
                    price += "¥" + minPrice;
                } else {
                    price += "¥" + item.getMinPrice();
                }
                price += " ~ ";
                int maxPrice = (int) item.getMaxPrice();
                if (maxPrice == item.getMaxPrice()) {
                    price += maxPrice;
                } else {
                    price += item.getMaxPrice();
                }
            }
            bannerItemHolder.price.setText(price);

            // Same label as the list row: the four characters at 0..4 and the arrow at index 5
            // each get a HighlightSpan, and the arrow is shrunk to 70%.
            SpannableString spanStr = new SpannableString("立即购买 ▶");
            spanStr.setSpan(new RelativeSizeSpan(0.7f), spanStr.length() - 1, spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new HighlightSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new HighlightSpan(), spanStr.length() - 1, spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bannerItemHolder.button.setText(spanStr);

            // Listeners are set again on every instantiation, so a reused view never keeps a
            // previous product's click. The button reports through BIManager.reportClick, while
            // the page click below uses reportExposure.
            bannerItemHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    BIManager.get().reportClick(v, item.getSpm());
                    Navigator.build(item.getH5link()).navigate(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    reportExposure(v, item.getSpm(), 0, item.getH5link());
                    Navigator.build(item.getH5link()).navigate(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The tag is stored so that later reuse of this view finds its holder.
            view.setTag(bannerItemHolder);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);

            // Views removed beyond a pool of five are simply dropped, which caps how many detached
            // pages stay in memory.
            if (views.size() < 5) {
                views.add(view);
            }
        }
    }

    /**
     * Caches the four child views of a page so rebinding a pooled view skips the lookups.
     */
    private static class BannerItemHolder {
        private ImageView image;
        private TextView title;
        private TextView price;
        private Button button;
    }
}
