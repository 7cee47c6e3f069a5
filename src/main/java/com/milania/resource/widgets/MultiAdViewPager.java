/*
 * Pages through a list of creatives, one AdImageView per creative, and reports exposure,
 * auto-scroll and swipe events to the listeners. The image views are built with loadImage false
 * and no exposure listener, so exposure goes through dispatchPageSelected: once for page 0 during
 * construction, then on each page selection. startAutoScroll moves forward one page per creative
 * duration until the last page. The first touch cancels auto-scroll and calls onAdShow. On
 * release, a fast left fling on the last page calls onAdPause.
 */
package com.milania.resource.widgets;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiAdViewPager extends ViewPager implements android.view.View.OnTouchListener {

    private List<Api_URDM_MaterialContentEntity> creatives;
    private YitAdLayout.MaterialListener exposureListener;
    private YitAdLayout.AdViewListener adViewListener;
    private String trackingPage;
    List<View> adViews;
    private ViewPagerAdapter adapter;
    private Handler handler = new Handler();

    /**
     * Cleared on the first touch; later touches neither stop scrolling nor call onAdShow again.
     */
    private boolean firstTouch = true;//用于控制是否是第一次触摸

    public MultiAdViewPager(Context context, String trackingPage, List<Api_URDM_MaterialContentEntity> creatives, YitAdLayout.MaterialListener exposureListener, YitAdLayout.AdViewListener adViewListener) {
        super(context);
        this.trackingPage = trackingPage;
        this.creatives = creatives;
        this.exposureListener = exposureListener;
        this.adViewListener = adViewListener;

        // The fields must be assigned before initPager, which dispatches page 0 using creatives
        // and exposureListener; the views and adapter are built afterwards.
        initPager();
        createAdViews(creatives);
    }

    private void initPager() {
        setOnTouchListener(this);
        setOverScrollMode(OVER_SCROLL_NEVER);
        //  初次加载第一张曝光
        dispatchPageSelected(0);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                dispatchPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void stopAutoScroll() {
        if (handler != null) {
            // A null token removes every pending callback, including the auto-scroll runnable.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public Api_URDM_MaterialContentEntity getCurrentCreativeInfo() {
        Api_URDM_MaterialContentEntity currentCreativeInfo = null;

        int currentItem = this.getCurrentItem();

        if (currentItem >= 0 && currentItem < creatives.size()) {
            currentCreativeInfo = creatives.get(currentItem);
        }

        return currentCreativeInfo;
    }

    /**
     * Comes from the adapter's last setPrimaryItem call, and is -1 before the first one.
     */
    public int getSelectPosition() {
        return adapter.getSelectPosition();
    }

    private int activePointerId;

    private VelocityTracker velocityTracker;//速度追踪器
    /**
     * In pixels per second, matching computeCurrentVelocity(1000); a left swipe gives a negative X
     * velocity, so the check is velocityX < -600.
     */
    public int flingThreshold = 600;//需要触发事件惯性滑动的阈值

    /**
     * Sees every touch before the pager; it calls super.onTouchEvent itself and returns that
     * result, so normal swiping still works while velocity is tracked alongside.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //第一次手指触摸屏幕
        if (firstTouch) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (adViewListener != null) {
                adViewListener.onAdShow();
            }
            firstTouch = false;
        }

        //拿到当前的事件标识
        int action = event.getAction();
        //初始化速度追踪器
        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
        //把事件添加速度追踪器
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Remembers the first pointer so that the release velocity is read for that
                // finger.
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                //1000 表示以每秒滑动的像素为速度
                velocityTracker.computeCurrentVelocity(1000);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                int pointerId = activePointerId;
                //得到x轴方向的滑动速度
                final float velocityX = velocityTracker.getXVelocity(pointerId);
                //释放速度追踪器
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                // Only a leftward fling on the last page counts, for example page 2 of 3 at -900
                // px/s; slower or rightward releases do nothing here.
                if (getCurrentItem() == creatives.size() - 1 && velocityX < -flingThreshold) {
                    if (adViewListener != null) {
                        adViewListener.onAdPause();
                    }
                }
                // Runs on every release or cancel, including those that ended a swipe.
                v.performClick();
                break;

            default:
                break;
        }

        //不影响ViewPager原本的左右滑动
        return super.onTouchEvent(event);
    }

    /**
     * Each page view keeps its own listener reference, so the new listener is passed to the page
     * views as well.
     */
    public void setAdViewListener(YitAdLayout.AdViewListener adViewListener) {
        this.adViewListener = adViewListener;

        if (!StringUtils.isEmptyList(adViews)) {
            for (View view : adViews) {
                ((AdImageView)view).setAdViewListener(adViewListener);
            }
        }
    }


    public void startAutoScroll() {
        if (!StringUtils.isEmptyList(creatives)) {
            // duration is in seconds: with a duration of 3 and 3 creatives, the pager moves to
            // page 1 at 3 s and page 2 at 6 s, then stops because nothing is reposted on the last
            // page.
            final int delay = (int) (creatives.get(0).displayStrategyEntity.duration * 1000L);

            if (adViews.size() > 1) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int currentIndex = getCurrentItem();
                        if (currentIndex < creatives.size() - 1) {
                            // There is no wrap-around; scrolling ends at the last creative.
                            setCurrentItem(++currentIndex);
                        }

                        if (currentIndex < creatives.size() - 1) {
                            handler.postDelayed(this, delay);
                        }
                    }
                }, delay);
            }
        }
    }

    private void dispatchPageSelected(int position) {

        if (exposureListener != null) {

            if (!StringUtils.isEmptyList(creatives) && position >= 0 && position < creatives.size()) {
                Api_URDM_MaterialContentEntity creative = creatives.get(position);

                exposureListener.onMaterial(creative);
            }
        }
    }

    private void createAdViews(List<Api_URDM_MaterialContentEntity> creatives) {

        // On null or empty creatives nothing is built: adViews and adapter stay null and no
        // adapter is set.
        if (StringUtils.isEmptyList(creatives)){
            return;
        }

        adViews = new ArrayList<>();

        for (int i = 0; i < creatives.size(); ++i) {
            Api_URDM_MaterialContentEntity creative =creatives.get(i);

            // Each view gets a one-element list because AdImageView shows only element 0; i
            // becomes the view's click position.
            List<Api_URDM_MaterialContentEntity> singleAdCreative = new ArrayList<>();
            singleAdCreative.add(creative);

            AdImageView view = new AdImageView(getContext(), trackingPage, singleAdCreative, false, null,adViewListener, i);

            adViews.add(view);
        }

        adapter = new ViewPagerAdapter();
        setAdapter(adapter);
    }

    public void refresh(){
        adapter.notifyDataSetChanged();
    }

    @Deprecated
    public class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        private int selectedPosition = -1;

        @Override
        public int getCount() {
            return adViews != null ? adViews.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(View container, final int position) {
            ImageView image = (ImageView) adViews.get(position);
            ((ViewPager) container).addView(image);

            return adViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(adViews.get(position));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            selectedPosition = position;
        }

        public int getSelectPosition() {
            return selectedPosition;
        }
    }
}
