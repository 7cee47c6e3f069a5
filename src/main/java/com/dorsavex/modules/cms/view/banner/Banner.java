/*
 * Shows a ViewPager of BannerItem pages inside a FrameLayout, with a BannerIndicator dot row and a
 * float text view taken from an inflated layout. setBannerData builds or refreshes a
 * BannerPagerAdapter, starts the pager far into its endless count, and sizes the view either from
 * a width and height the caller set or from the first image's aspect ratio. A task on the main
 * thread advances one page every 4000 ms, and touch, attach, detach and visibility events stop and
 * restart it. When a page of a rotating, unfixed banner is selected, its storage record is written
 * into the shared AllBannerStorageData and saved.
 */
package com.dorsavex.modules.cms.view.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsavex.modules.cms.R;
import com.milania.utils.DensityUtils;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.storage.ObjectStorage;

import java.util.List;

public class Banner extends FrameLayout {

    private boolean autoResize = true;
    private View contentView;
    private int viewWidth = DensityUtils.getDisplayWidth();
    /**
     * Zero means no height is known yet, which makes setBannerData size the banner from the first
     * image when autoResize is on.
     */
    private int viewHeight = 0;
    private BannerIndicator indicator;
    private TextView floatText;
    private ViewPager viewPager;
    private BannerPagerAdapter pagerAdapter;
    /**
     * Moves to the next page and reposts itself after 4000 ms, so once started it keeps running
     * until stopAutoRotate removes it; the reset to page 0 happens only if the current item equals
     * Integer.MAX_VALUE.
     */
    private final Runnable autoRotateTask = new Runnable() {
        @Override
        public void run() {
            if (viewPager.getCurrentItem() < Integer.MAX_VALUE) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(0);
            }
            ThreadUtils.getMain().postDelayed(this, 4000);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = View.inflate(context, R.layout.yit_cms_wgt_banner, null);
        addView(contentView);
        initViews(contentView);
    }

    /**
     * Looks up the indicator, pager and float text by id in the given layout, so a layout passed
     * to setContentView must contain the same ids; the page listener dereferences pagerAdapter, so
     * an adapter must be set before any page is selected.
     */
    private void initViews(View contentView) {
        indicator = contentView.findViewById(R.id.banner_indicator);
        viewPager = contentView.findViewById(R.id.banner_pager);
        floatText = contentView.findViewById(R.id.banner_float_text);
        if (floatText != null) {
            floatText.setTextSize(9);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {
                int realPosition = pagerAdapter.getRealPosition(i);
                BannerItem bannerItem = pagerAdapter.getDataItem(realPosition);
                if (bannerItem != null) {
                    BannerStorageData bannerStorageData = bannerItem.getBannerStorageData();
                    // Only rotating banners that are not fixed are persisted, so isFixed is false
                    // whenever it is copied below.
                    if (bannerStorageData != null && bannerStorageData.isEnableRotation() && !bannerStorageData.isFixed()) {
                        // Reads the saved snapshot of all modules, or starts an empty one, so the
                        // records of other modules survive the save.
                        AllBannerStorageData allBannerStorageData = ObjectStorage.load(AllBannerStorageData.class);
                        if (allBannerStorageData == null) {
                            allBannerStorageData = new AllBannerStorageData();
                        }

                        BannerStorageData currentBannerStorageData = allBannerStorageData.get(bannerStorageData.getModuleIdentity());
                        if (currentBannerStorageData == null) {
                            currentBannerStorageData = new BannerStorageData();
                        }

                        // Each field is copied onto the stored record instead of storing the
                        // item's own object, reusing the existing record when the module already
                        // has one.
                        currentBannerStorageData.setEnableRotation(true);
                        currentBannerStorageData.setFixed(bannerStorageData.isFixed());
                        currentBannerStorageData.setLastExposedUnfixedIndex(bannerStorageData.getLastExposedUnfixedIndex());
                        currentBannerStorageData.setMd5(bannerStorageData.getMd5());
                        currentBannerStorageData.setModuleIdentity(bannerStorageData.getModuleIdentity());
                        currentBannerStorageData.setPageIdentity(bannerStorageData.getPageIdentity());

                        // put replaces the old record that has this module identity instead of
                        // adding a second one.
                        allBannerStorageData.put(currentBannerStorageData);

                        ObjectStorage.save(allBannerStorageData);
                    }
                }
                // Uses the real index (pager position modulo item count), so the dots follow items
                // rather than the virtual page number.
                indicator.selectDot(realPosition);
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Any action other than ACTION_DOWN, such as a move or a lift, restarts the timer, so rotation
     * resumes 4000 ms after the last touch event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 用户操作时停止自动轮播
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopAutoRotate();
        } else {
            startAutoRotate();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoRotate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoRotate();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        startAutoRotate();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        stopAutoRotate();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // 可见性改变时，控制自动轮播
        if(visibility == View.VISIBLE) {
            startAutoRotate();
        } else {
            stopAutoRotate();
        }
    }

    /**
     * Removing the pending task first keeps at most one copy queued, even when several events
     * start rotation in a row.
     */
    private void startAutoRotate() {
        stopAutoRotate();
        ThreadUtils.getMain().postDelayed(autoRotateTask, 4000);
    }

    private void stopAutoRotate() {
        ThreadUtils.getMain().removeCallbacks(autoRotateTask);
    }

    public void setAutoResize(boolean autoResize) {
        this.autoResize = autoResize;
    }

    /**
     * The old content view is removed and the new one gets fresh lookups and a new page listener;
     * the adapter is left as it was.
     */
    public void setContentView(View view){
        removeView(contentView);
        contentView = view;
        addView(view);
        initViews(view);
    }

    /**
     * Applies the size to both the content view and this view; this view's own params are updated
     * only when it already has layout params.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, this.viewHeight);
        contentView.setLayoutParams(params);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            setLayoutParams(layoutParams);
        }
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        contentView.setLayoutParams(params);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            setLayoutParams(layoutParams);
        }
    }

    public void setPagerAdapter(BannerPagerAdapter pagerAdapter){
        this.pagerAdapter = pagerAdapter;
    }

    public TextView getFloatText() {
        return floatText;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public BannerIndicator getBannerIndicator() {
        return indicator;
    }

    public BannerPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * A null or empty list returns without touching the adapter or the pager, so the previous
     * banner stays shown.
     */
    public void setBannerData(@Nullable BannerItemFactory itemFactory, List<BannerItem> dataList) {
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        if (pagerAdapter == null) {
            pagerAdapter = new BannerPagerAdapter(viewPager, dataList, itemFactory);
        } else {
            pagerAdapter.setDataList(dataList);
        }
        viewPager.setAdapter(pagerAdapter);

        if (dataList.size() <= 1) {
            indicator.setVisibility(GONE);
            viewPager.setCurrentItem(0);
        } else {
            indicator.setVisibility(VISIBLE);
            indicator.setIndicatorCount(dataList.size());
            indicator.selectDot(0);
            // Starts at a multiple of the item count so the real position is 0 and the user can
            // also swipe backward; for 3 items the pager opens at 300, and 300 % 3 = 0.
            viewPager.setCurrentItem(dataList.size() * 100);
        }

        // A width and a height both set by the caller take priority over the image-based sizing
        // below.
        if (viewHeight > 0 && viewWidth > 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = viewWidth;
                layoutParams.height = viewHeight;
                setLayoutParams(layoutParams);
            }
        } else {
           if (autoResize) {
               // size the banner from the first image's aspect ratio
               Glide.with(getContext()).asBitmap().load(dataList.get(0).getImageUrl()).into(new SimpleTarget<Bitmap>() {
                   @Override
                   public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                       ViewGroup.LayoutParams layoutParams = getLayoutParams();
                       if (layoutParams != null) {
                           if (viewWidth > 0) {
                               layoutParams.width = viewWidth;
                           } else {
                               viewWidth = layoutParams.width;
                           }

                           if (viewHeight > 0) {
                               layoutParams.height = viewHeight;
                           } else {
                               // Keeps the image's aspect ratio at the target width: a 750×300
                               // bitmap with a width of 1080 gives 300 × 1080 / 750 = 432. The
                               // multiplication happens first, so integer division only drops the
                               // final fraction.
                               layoutParams.height = resource.getHeight() * layoutParams.width / resource.getWidth();
                               viewHeight = layoutParams.height;
                           }

                           setLayoutParams(layoutParams);
                       }
                   }
               });
           }
        }
    }

    /**
     * The adapter calls createView and then bindView for each page it instantiates; without a
     * factory no page views are made.
     */
    public interface BannerItemFactory {
        void bindView(View view, Object data, int position);
        View createView(ViewGroup parent);
    }
}
