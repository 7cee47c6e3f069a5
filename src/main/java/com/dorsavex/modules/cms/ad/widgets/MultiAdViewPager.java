/*
 * Pages horizontally through several ad creatives, one AdImageView per creative. The page views
 * are built without loading or reporting. Instead, the adapter loads each creative's cache path
 * with Glide as its page is instantiated, and onPageChosen reports the first page at setup and
 * each later selection to the CreativeListener. The pager is its own touch listener. Its first
 * touch cancels queued handler work and fires onAdShow, and a leftward fling faster than
 * flingThreshold on the last page fires onLastPageFling; every event is still passed on to the
 * ViewPager.
 */
package com.dorsavex.modules.cms.ad.widgets;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dorsavex.modules.cms.ads.model.AdCreativeInfo;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiAdViewPager extends ViewPager implements View.OnTouchListener {
    private YitAdLayout.CreativeListener creativeListener;
    /**
     * One AdImageView per creative, in list order, so a page position indexes both this list and
     * creativeInfoList. Null when the creative list was empty.
     */
    List<android.view.View> adViews;
    private List<AdCreativeInfo> creativeInfoList;
    private ViewPagerAdapter adapter;
    private Handler handler = new Handler();
    /**
     * Set on ACTION_DOWN; on up or cancel, the velocity is read for this pointer.
     */
    private int activePointerId;
    private VelocityTracker velocityTracker;
    private YitAdLayout.AdViewListener adViewListener;

    /**
     * Cleared after the first touch, so onAdShow and the handler cleanup run once per pager.
     */
    private boolean firstTouch = true;

    /**
     * Measured in pixels per second, because computeCurrentVelocity(1000) uses a 1000 ms unit.
     */
    public int flingThreshold = 600;

    public MultiAdViewPager(Context context, List<AdCreativeInfo> adCreativeInfoList, YitAdLayout.CreativeListener creativeListener) {
        super(context);
        this.creativeInfoList = adCreativeInfoList;
        this.creativeListener = creativeListener;
        setupPager();
        setupAdViews(adCreativeInfoList);
    }

    private void setupPager() {
        setOnTouchListener(this);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Reports the first page here, since it is already showing before any page change occurs.
        onPageChosen(0);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onPageChosen(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public AdCreativeInfo getCurrentCreativeInfo() {
        int currentPos = getCurrentItem();
        // Null when the current item falls outside the list, for example after entries are
        // removed.
        if (currentPos >= 0 && currentPos < creativeInfoList.size()) {
            return creativeInfoList.get(currentPos);
        }
        return null;
    }

    /**
     * Position last made primary by the adapter, or -1 before any page has been.
     */
    public int getSelectPosition() {
        return adapter.getSelectPosition();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if(firstTouch){
            if(handler!=null){
                handler.removeCallbacksAndMessages(null);
            }
            if(this.adViewListener!=null)
            {this.adViewListener.onAdShow();}
            firstTouch=false;
        }
        int action = ev.getAction();

        // A tracker is obtained per gesture and recycled on up or cancel.
        if(velocityTracker==null){
            velocityTracker=VelocityTracker.obtain();
        }

        velocityTracker.addMovement(ev);
        switch (action){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before the tracker is recycled. Negative values mean the finger moved left,
                // toward later pages.
                float initialVelocity = velocityTracker.getXVelocity(activePointerId);
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                // For example, with three creatives, item 2 current and a velocity of -800, which
                // is below -600, onLastPageFling fires.
                if(getCurrentItem() == creativeInfoList.size()-1 && initialVelocity<-flingThreshold){
                    if(this.adViewListener!=null){
                        this.adViewListener.onLastPageFling();
                    }
                }
                // Touch is handled here, so the click is raised explicitly for click and
                // accessibility handling.
                v.performClick();
                break;

            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                break;

            default:break;
        }

        // Every event still reaches ViewPager's own handling, so swiping works, and its result
        // tells whether the event was consumed.
        return super.onTouchEvent(ev);
    }

    public void setAdViewListener(YitAdLayout.AdViewListener adViewListener) {
        this.adViewListener=adViewListener;
        if(!StringUtils.isEmptyList(adViews)){
            // Every entry is an AdImageView, as setupAdViews builds them, which makes this cast
            // hold.
            for (AdImageView adImageView:
                    (List<AdImageView>) (List) adViews) {
                adImageView.setAdViewListener(adViewListener);
            }
        }
    }

    private void onPageChosen(int pos) {
        if (creativeListener != null) {
            if (!StringUtils.isEmptyList(creativeInfoList) && pos >= 0 && pos < creativeInfoList.size()) {
                creativeListener.onCreativeShown(creativeInfoList.get(pos));
            }
        }
    }

    private void setupAdViews(List<AdCreativeInfo> adCreativeInfoList) {
        if (StringUtils.isEmptyList(adCreativeInfoList)){
            return;
        }
        adViews = new ArrayList<>();

        View adImageView;
        for (AdCreativeInfo modal : adCreativeInfoList) {
            // A single-entry list, because AdImageView shows only the first entry.
            List<AdCreativeInfo> list = new ArrayList<>();
            list.add(modal);

            // No image load and no listener here: the adapter loads the image and onPageChosen
            // reports the page as shown.
            adImageView = new AdImageView(getContext(),list,false,null);
            adViews.add(adImageView);
        }

        adapter = new ViewPagerAdapter();

        setAdapter(adapter);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public class ViewPagerAdapter extends PagerAdapter {
        private int selectPosition = -1;
        /**
         * The view stays in adViews and is added back by instantiateItem when the page returns.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(adViews.get(position));
        }

        @Override
        public int getCount() {
            if (adViews==null)
                return 0;

            return adViews.size();
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // The cached view itself is the page key, which isViewFromObject compares by identity.
            ImageView imageView =  (ImageView)adViews.get(position);
            ((ViewPager) container).addView(adViews.get(position), 0);

            if (position == 0) {
                Glide.with(getContext()).load(creativeInfoList.get(position).getCachePath()).into(imageView);
            } else {
                Glide.with(getContext()).load(creativeInfoList.get(position).getCachePath()).into(imageView);
            }
            return adViews.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            selectPosition = position;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
