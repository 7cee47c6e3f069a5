/*
 * Hosts an ad slot and builds its content from a list of creatives. The list is given directly
 * through setAdCreativeInfoList, or read from AdManager's cache by setAdUnitId and shown 100 ms
 * later. showAd uses an AdImageView for one creative or a MultiAdViewPager for several, and sizes
 * the slot from the first creative's ratio. It may report an impression, and adds a more icon and
 * a hidden dislike label only if a DislikeListener is already set. The package's click listeners
 * work on its package-private fields: DislikeToggleListener flips the label through
 * setDislikeVisibility, and DislikeClickListener removes creatives from the shared list. While the
 * label shows, touches outside it are intercepted and hide it.
 */
package com.dorsavex.modules.cms.ad.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorsavex.m.app.client.api.resp.Api_AD_Creative;
import com.dorsavex.modules.cms.ads.AdManager;
import com.dorsavex.modules.cms.ads.AdTracker;
import com.dorsavex.modules.cms.ads.model.AdCreativeInfo;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.R;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class YitAdLayout extends RatioRelativeLayout {
    /**
     * Starts at 1 and is shared by all instances; compareAndSet keeps the ids distinct across
     * threads.
     */
    private static final AtomicInteger nextViewId = new AtomicInteger(1);

    /**
     * Handed as-is to the content view, so removals made by the dislike handler are seen by the
     * views.
     */
    List<AdCreativeInfo> adCreativeInfoList;
    View contentView;
    DislikeListener dislikeListener;
    AdViewListener adViewListener;
    private RelativeLayout.LayoutParams defaultParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);
    /**
     * -1 until setAdUnitId is called; passed to AdManager on dislike.
     */
    int adUnitId = -1;
    private YitTextView dislikeView;
    boolean dislikeVisible = false;
    private float totalTime;
    /**
     * Counts the builds made by showAd. With needReportEveryTime false, only the first build
     * reports an impression.
     */
    private int showCount = 0;
    private boolean needReportEveryTime = true;
    /**
     * Shown events from the content views go to this listener, which does nothing with them.
     */
    private CreativeListener creativeClickListener = new CreativeListener() {
        @Override
        public void onCreativeShown(AdCreativeInfo card) {
        }
    };


    public YitAdLayout(Context context) {
        this(context, null);
    }

    public YitAdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YitAdLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * <h2>Android 17以下设置一个自生的view id</h2>
     *
     * @return 当前全应用唯一的view id
     */
    public static int generateViewId() {

        // Retries whenever another thread moves the counter between get and compareAndSet. For
        // example, a counter at 0x00FFFFFF returns that value and stores 1.
        for (; ; ) {
            final int result = nextViewId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (nextViewId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    private AdCreativeInfo getAdCreativeModel() {
        AdCreativeInfo model = null;
        if (contentView instanceof AdImageView) {
            model = adCreativeInfoList.get(0);
        } else if (contentView instanceof MultiAdViewPager) {
            MultiAdViewPager pager = (MultiAdViewPager) contentView;
            model = adCreativeInfoList.get(pager.getSelectPosition());
        }
        return model;
    }

    /**
     * With no label, nothing changes, including dislikeVisible.
     */
    final void setDislikeVisibility(int visibility) {
        if (dislikeView != null) {
            dislikeView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                dislikeVisible = true;
            } else {
                dislikeVisible = false;
            }
        }
    }

    public AdCreativeInfo getCurrentCreativeInfo() {
        if (contentView instanceof MultiAdViewPager) {
            return ((MultiAdViewPager) contentView).getCurrentCreativeInfo();
        } else if (contentView instanceof AdImageView) {
            return ((AdImageView) contentView).getCurrentCreativeInfo();
        }
        return null;
    }

    public float getTotalTime() {
        return totalTime;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the label shows, a touch outside it is taken from the children and hides the
        // label, so that touch does not reach the ad.
        boolean interceptEvent = super.onInterceptTouchEvent(ev);
        if (dislikeVisible) {
            if (!isInDislikeArea(ev)) {
                interceptEvent = true;
                setDislikeVisibility(GONE);
            }
        }

        return interceptEvent;
    }

    public void setAdCreativeInfoList(List<AdCreativeInfo> cardList) {
        this.adCreativeInfoList = cardList;
        // Replaces whatever list setAdUnitId loaded and rebuilds the views at once.
        showAd();
    }

    public void setAdUnitId(int adUnitId) {
        this.adUnitId = adUnitId;

        //拿缓存
        loadCreatives();

        //延迟100ms开始曝光视图
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows whatever list is held when it runs, which can be one set after the cache
                // load.
                showAd();
            }
        }, 100);
    }

    /**
     * The listener is kept for the content view that showAd builds, and a content view that
     * already exists receives it now.
     */
    public void setAdViewListener(AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
        if (this.contentView != null) {
            if (contentView instanceof AdImageView) {
                ((AdImageView) contentView).setAdViewListener(adViewListener);
            } else if (contentView instanceof MultiAdViewPager) {
                ((MultiAdViewPager) contentView).setAdViewListener(adViewListener);
            }
        }
    }

    public void setDislikeListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setNeedReportEveryTime(boolean needReportEveryTime) {
        this.needReportEveryTime = needReportEveryTime;
    }

    private void loadCreatives() {
        // A null or empty result makes the delayed showAd a no-op.
        this.adCreativeInfoList = AdManager.getInstance().getCachedCreatives(getContext(), adUnitId);
    }

    /**
     * A null or empty list leaves visibility unchanged and builds nothing. Each other call replaces
     * the child views with new ones and increments showCount.
     */
    public void showAd() {
        if (StringUtils.isEmptyList(this.adCreativeInfoList)) {
            return;
        }
        int size = this.adCreativeInfoList.size();

        // Style 1 builds a single AdImageView, and style 2 builds a pager.
        int showStyle = size > 1 ? 2 : 1;

        setVisibility(VISIBLE);

        // Reset so that repeated calls do not accumulate; for example, durations of 3 and 5 give
        // 8.
        totalTime = 0;

        for (int idx = 0; idx < adCreativeInfoList.size(); idx++) {
            totalTime += adCreativeInfoList.get(idx).getShowDuration();
        }

        //设置尺寸
        Api_AD_Creative creative = adCreativeInfoList.get(0).getCreative();
        if (creative != null) {
            float w = creative.width;
            float h = creative.height;
            // Ratio is height over width of the first creative. For example, 750 wide by 300 high
            // gives 0.4. When the width is 0 the ratio is left as it was.
            if (w != 0) {
                setRatio(h / w);
            }
        }

        // Incremented before reportImpression, so the first build sees 1.
        showCount++;

        // Drops the old content, icon and label. The dislike controls are rebuilt below only if a
        // DislikeListener is set.
        removeAllViews();
        switch (showStyle) {
            case 1://单张广告
                reportImpression(adCreativeInfoList);
                contentView = new AdImageView(getContext(), adCreativeInfoList,true, creativeClickListener);
                addView(contentView, defaultParams);
                break;

            case 2: //多张小卡广告
                reportImpression(adCreativeInfoList);
                contentView = new MultiAdViewPager(getContext(), adCreativeInfoList, creativeClickListener);
                addView(contentView, defaultParams);
                break;

            default:
                break;
        }
        // Passes the stored listener, possibly null, to the new content view.
        setAdViewListener(adViewListener);

        //添加不感兴趣
        //创建个Id
        if (dislikeListener != null) {
            //添加不感兴趣选项
            int id;
            // View.generateViewId exists from API 17 on; older devices use the counter in this
            // class.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                id = View.generateViewId();
            } else {
                id = generateViewId();
            }

            ImageView more = new ImageView(getContext());
            //assign an id ,for adding dislikeView below
            more.setId(id);

            RelativeLayout.LayoutParams moreParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            moreParam.addRule(ALIGN_PARENT_TOP);
            moreParam.addRule(ALIGN_PARENT_RIGHT);
            moreParam.setMargins(-1, 40, -1, -1);
            more.setImageResource(R.drawable.ic_ad_more);
            more.setOnClickListener(new DislikeToggleListener(this));
            addView(more, moreParam);

            dislikeView = new YitTextView(getContext());
            dislikeView.setText("不感兴趣");
            RelativeLayout.LayoutParams dislikeParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The icon's id lets the label sit directly beneath it.
            dislikeParam.addRule(BELOW, id);
            dislikeParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            dislikeParam.setMargins(-1, 20, -1, -1);
            dislikeView.setPadding(40, 20, 40, 20);
            dislikeView.setBackgroundColor(getResources().getColor(R.color.white));
            dislikeView.setAnimation(AnimationUtils.loadAnimation(getContext(), com.milania.common.R.anim.common_fade_in));
            dislikeView.setOnClickListener(new DislikeClickListener(this));
            // Starts the label hidden, which also sets dislikeVisible to false.
            setDislikeVisibility(GONE);
            addView(dislikeView, dislikeParam);

            this.invalidate();
        }

    }

    /**
     * Compares in this layout's coordinates, matching the event coordinates in
     * onInterceptTouchEvent. It is only called while the label is visible, so dislikeView is set.
     */
    private boolean isInDislikeArea(MotionEvent ev) {
        Rect rect = new Rect();
        rect.set(dislikeView.getLeft(), dislikeView.getTop(), dislikeView.getRight(), dislikeView.getBottom());
        if (rect.contains((int) ev.getX(), (int) ev.getY())) {
            return true;
        }
        return false;
    }

    private void reportImpression(List<AdCreativeInfo> adCreativeInfoList) {
        if (!StringUtils.isEmptyList(adCreativeInfoList)) {
            // For example, with needReportEveryTime false, a second showAd has showCount 2 and
            // reports nothing.
            if (needReportEveryTime || showCount == 1) {
                //曝光监测
                if (adCreativeInfoList.get(0).getCreative() != null) {
                    // Exposure and impression both use the first creative, even when a pager shows
                    // several.
                    BiTracker.get().reportExposure(BiHelper.buildEvent(this, adCreativeInfoList.get(0).getCreative().trackingCode));
                }
                AdTracker.track(adCreativeInfoList.get(0), "IMPRESSION");
            }

        }
    }

    public interface CreativeListener {
        void onCreativeShown(AdCreativeInfo modal);
    }

    public interface DislikeListener {
        void onDislike(boolean dislikeAll);
    }

    /**
     * A class with empty methods, so callers override only the events they need.
     */
    public static class AdViewListener{
        public void onAdShow(){}
        public void onAdClick(AdCreativeInfo modal){}
        public void onLastPageFling(){}
        public void onLoadSuccess(){}
        public void onLoadFailed(){}
    }
}
