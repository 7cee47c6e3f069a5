/*
 * Shows several ad creatives as swipeable pages, one AdImageView per creative, and can advance
 * them on a timer. The constructor registers the pager as its own touch listener, reports the
 * first page as shown, and builds the page views and adapter. Later page changes report each newly
 * selected creative to the CreativeListener. Page views are created without loading images; the
 * adapter loads each image with Glide when the page is instantiated. The first touch stops the
 * auto-play timer, and a fast left fling on the last page is reported to AdViewListener.
 */
package com.milania.common.modules.ad.ui.widget;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.milania.common.modules.ad.data.model.AdCreativeInfo;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

//广告组视图
public class MultiAdViewPager extends ViewPager implements View.OnTouchListener {
    /**
     * 手指触摸屏幕的ID
     */
    private int activePointerId;
    /**
     * 手势轨迹
     */
    private VelocityTracker velocityTracker;

    /**
     * One AdImageView per creative, in the same order as creativeInfos; the adapter indexes both
     * lists by the same position.
     */
    List<View> pageViews;
    private List<AdCreativeInfo> creativeInfos;
    private ViewPagerAdapter adapter;
    /**
     * Both the auto-play runnable and its removal go through this handler, which is bound to the
     * thread that built the view.
     */
    private Handler handler = new Handler();
    /**
     * Never set back to true, so only the first touch in this view's life stops auto-play and
     * calls onTouchStart.
     */
    private boolean firstTouch = true; // 第一次触摸事件时，停止自动翻页，并触发自定义的事件

    private YitAdLayout2.AdViewListener adViewListener;
    private YitAdLayout2.CreativeListener creativeListener;
    /**
     * In pixels per second, because computeCurrentVelocity is given 1000 ms below. A left fling
     * has negative X velocity, so -800 passes the -600 check and -400 does not.
     */
    public int minFlingVelocity = 600;

    public MultiAdViewPager(Context context, List<AdCreativeInfo> creativeInfos, YitAdLayout2.CreativeListener creativeListener) {
        super(context);
        this.creativeInfos = creativeInfos;
        this.creativeListener = creativeListener;
        initPager();
        populateViews(creativeInfos);
    }

    /**
     * The listener is stored and also pushed to every page view, so each page's clicks reach it.
     */
    public void setAdViewListener(YitAdLayout2.AdViewListener listener) {
        this.adViewListener = listener;

        if (!ListUtils.isEmpty(pageViews)) {
            for (View view : pageViews) {
                ((AdImageView) view).setAdViewListener(listener);
            }
        }
    }

    //初始化视图
    private void initPager() {
        // The pager listens to its own touches, so onTouch sees each event before ViewPager's
        // handling, which onTouch then calls itself.
        setOnTouchListener(this);
        setOverScrollMode(OVER_SCROLL_NEVER);

        //上报第一个页面停留
        reportPosition(0);

        // ViewPager does not call onPageSelected for the initial page, which is why page 0 is
        // reported separately just above.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                reportPosition(position);
            }

            @Override
            public void onPageScrolled(int position, float rate, int offset) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void reportPosition(int position) {
        if (creativeListener != null && !ListUtils.isEmpty(creativeInfos)) {
            // Out-of-range positions are ignored; for example, position 3 with three creatives
            // reports nothing.
            if (position >= 0 && position < creativeInfos.size()) {
                creativeListener.onCreativeShow(creativeInfos.get(position));
            }
        }
    }

    /**
     * Uses getCurrentItem, whereas getSelectPosition uses the adapter's last primary item.
     */
    public AdCreativeInfo getCurrentCreativeInfo() {
        int position = getCurrentItem();
        if (position >= 0 && position < creativeInfos.size()) {
            return creativeInfos.get(position);
        }

        return null;
    }

    //填充视图页面
    private void populateViews(List<AdCreativeInfo> creativeInfos) {
        if (!ListUtils.isEmpty(creativeInfos)) {
            pageViews = new ArrayList<>();
            for (AdCreativeInfo info : creativeInfos) {
                // Each page gets a one-element list, so each AdImageView renders exactly that one
                // creative.
                List<AdCreativeInfo> creativeInfoItem = new ArrayList<>();
                creativeInfoItem.add(info);
                // With loadImage false and no CreativeListener, a page neither loads its image nor
                // reports a show; reportPosition reports shows, and instantiateItem loads images.
                AdImageView view = new AdImageView(getContext(), creativeInfoItem, false, null);
                pageViews.add(view);
            }
            // The adapter is created and set only for a non-empty list.
            adapter = new ViewPagerAdapter();
            setAdapter(adapter);
        }
    }


    /**
     * Removes every pending callback on the handler, including the auto-play runnable.
     */
    public void stopAutoPlay() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    //自动轮播
    public void startAutoPlay() {
        if (ListUtils.isEmpty(creativeInfos)) {
            return;
        }
        // The first creative's show duration, in seconds, sets the delay for every step; for
        // example, 2.5 gives 2500 ms.
        final int duration = (int) (creativeInfos.get(0).getShowDuration() * 1000.0F);
        // A single page never auto-plays.
        if (pageViews.size() > 1) {

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Advances one page per tick and stops rescheduling at the last page. With
                    // three pages starting at 0, the runnable moves to 1 and reschedules, then
                    // moves to 2 and stops.
                    int currentIndex = getCurrentItem();
                    if (currentIndex < creativeInfos.size() - 1) {
                        currentIndex++;
                        setCurrentItem(currentIndex);
                    }
                    if (currentIndex < creativeInfos.size() - 1) {
                        handler.postDelayed(this, duration);
                    }
                }
            }, duration);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (firstTouch) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (adViewListener != null) {
                adViewListener.onTouchStart();
            }
            firstTouch = false;
        }

        final int action = event.getAction();
        // Created on the first event of a gesture and recycled on up or cancel, so each gesture
        // gets a fresh tracker.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录触摸点ID
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                // 计算速度
                velocityTracker.computeCurrentVelocity(1000);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // 识别出滑动方向
                final float velocityX = velocityTracker.getXVelocity(activePointerId);

                // 回收 velocity tracker
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                // Only a fling toward later pages, with negative X velocity beyond
                // minFlingVelocity, counts as a swipe past the end, and only on the last page.
                if (getCurrentItem() == creativeInfos.size() - 1 && (velocityX < -minFlingVelocity)) {
                    if (adViewListener != null) {
                        adViewListener.onSwipeBeyondLast();
                    }
                }

                // Runs on every up or cancel, however far the finger moved, so the pager's click
                // handling runs at the end of each gesture.
                view.performClick();

                break;
            }
        }

        // The event goes to ViewPager's onTouchEvent here. When that returns true, the view skips
        // its own onTouchEvent call; when it returns false, the view calls onTouchEvent a second
        // time.
        return super.onTouchEvent(event);
    }

    //ViewPager适配器
    public class ViewPagerAdapter extends PagerAdapter {

        /**
         * Stays -1 until ViewPager first calls setPrimaryItem.
         */
        private int selectedPosition = -1;

        @Override
        public int getCount() {
            if (pageViews != null) {
                return pageViews.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pages are the views themselves, so the key that instantiateItem returns is the
            // view.
            return view == object;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Views are reused from pageViews and inserted at index 0 of the pager. The image load
            // runs on every instantiation, so a page that scrolls back into range loads again.
            ImageView view = (ImageView) pageViews.get(position);
            ((ViewPager) container).addView(pageViews.get(position), 0);
            // The first page uses Glide's default animation; the other pages get none, so their
            // images appear without one.
            if (position == 0) {
                Glide.with(getContext())
                        .load(creativeInfos.get(position).getCachePath())
                        .into(view);

            } else {
                Glide.with(getContext())
                        .load(creativeInfos.get(position).getCachePath())
                        .dontAnimate()
                        .into(view);
            }
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page ViewPager treats as current; DislikeConfirmListener and
            // YitAdLayout2 read it to pick a creative.
            selectedPosition = position;

        }

        public int getSelectPosition() {
            return selectedPosition;
        }

    }

    /**
     * Delegates to the adapter, which exists only when the pager was built with at least one
     * creative.
     */
    public int getSelectPosition() {
        return adapter.getSelectPosition();
    }

    /**
     * Makes ViewPager re-read getCount, which is taken from pageViews.
     */
    public void refreshPages() {
        adapter.notifyDataSetChanged();
    }

}
