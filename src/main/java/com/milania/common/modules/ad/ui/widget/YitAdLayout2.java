/*
 * Shows an ad unit's creatives: one as a single AdImageView, several as a MultiAdViewPager that
 * can auto-play, sized by the first creative's height-to-width ratio. Creatives come either
 * directly through setAdCreativeInfoList or from AdManager after setAdUnitId, which then shows
 * them 500 ms later on the main thread. showAds builds the ad view and reports an impression. If a
 * DislikeListener is already set, showAds also adds a more icon and a hidden 不感兴趣 button, whose
 * listeners read and change this class's package-private fields. Touches outside that button close
 * it while it is shown.
 */
package com.milania.common.modules.ad.ui.widget;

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
import com.milania.common.R;
import com.milania.common.modules.ad.splash.manager.AdManager;
import com.milania.common.modules.ad.data.manager.AdTracker;
import com.milania.common.modules.ad.data.model.AdCreativeInfo;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.ListUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

//聚合广告实体
public class YitAdLayout2 extends RatioRelativeLayout {
    /**
     * The list passed in is kept as the same object and shared with the ad view and with
     * DislikeConfirmListener, which removes entries from it.
     */
    List<AdCreativeInfo> creativeInfos;
    private YitTextView dislikeButton;

    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Stays -1 until setAdUnitId is called; used for the dislike report and the AdConfig lookup.
     */
    int adUnitId = -1;
    /**
     * 1 means a single image and 2 means a pager; the switch in showAds adds a view only for these
     * two values.
     */
    private int layoutType;
    /**
     * Sum of every creative's show duration, in the unit getShowDuration uses; for example, 3 and
     * 2 give 5.
     */
    private float totalTime;
    /**
     * The last view built by showAds; the AdViewListener, auto-play and current-creative methods
     * act only on this view.
     */
    View adView;

    DislikeListener dislikeListener;
    /**
     * Mirrors whether dislikeButton is VISIBLE; changed only through setDislikeVisibility.
     */
    boolean dislikeVisible = false;

    /**
     * Counts showAds calls that get past the empty-list check; with reportEveryTime false, only
     * the first such call reports an impression.
     */
    private int showCount = 0; //展现次数,AdLayout可能被重复addview
    private boolean reportEveryTime = true;  //是否每次都上报
    /**
     * Backs nextViewId on platforms below API 17; it starts at 1, so the first id handed out is 1.
     */
    private static final AtomicInteger viewIdCounter = new AtomicInteger(1);

    //广告视图监听接口
    public static class AdViewListener {
        //位移到未尾
        public void onSwipeBeyondLast() {

        }

        public void onAdClick(AdCreativeInfo info) {

        }

        /**
         * Called once, on the first touch of a MultiAdViewPager.
         */
        public void onTouchStart() {

        }

        /**
         * Fired only by an AdImageView built with loadImage true, which means the single-image
         * layout; pager pages load without this callback.
         */
        public void onImageLoaded() {

        }

        public void onImageLoadFailed() {

        }
    }

    /**
     * Must be called before showAds runs to affect that call's impression report.
     */
    public void setNeedReportEveryTime(boolean reportEveryTime) {
        this.reportEveryTime = reportEveryTime;
    }

    public interface CreativeListener {
        void onCreativeShow(AdCreativeInfo creativeModel);
    }

    //不感兴趣回调
    public interface DislikeListener {
        void onDislike(boolean adViewRemoved);
    }

    /**
     * Must be set before showAds, because the more icon and dislike button are added only when a
     * listener exists at that moment.
     */
    public void setDislikeListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public YitAdLayout2(Context context) {
        this(context, null);
    }

    public YitAdLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YitAdLayout2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every ad view fills the whole layout.
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Passed to each ad view built in showAds; its callback body is empty.
     */
    private CreativeListener creativeListener = new CreativeListener() {
        @Override
        public void onCreativeShow(AdCreativeInfo creativeInfo) {

        }
    };

    /**
     * Shows the list at once; each showAds call adds a new ad view without removing earlier ones.
     */
    public void setAdCreativeInfoList(List<AdCreativeInfo> adCreativeInfoList) {
        creativeInfos = adCreativeInfoList;
        showAds();
    }

    /**
     * Loads the creatives synchronously, then defers showAds by 500 ms; a setAdCreativeInfoList
     * call in between replaces the list the deferred call shows.
     */
    public void setAdUnitId(int adUnitId) {
        this.adUnitId = adUnitId;
        loadCreativeInfos();

        MainThreadScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAds();
            }
        }, 500L);
    }

    // 读取广告单元的创意列表
    private void loadCreativeInfos() {
        creativeInfos = AdManager.getInstance().getCreativeInfos(getContext(), adUnitId);
    }

    //显示广告
    public void showAds() {
        //没有广告创意，直接返回
        if (ListUtils.isEmpty(creativeInfos)) {
            return;
        }

        //单个创意为1：单图广告；多个创意为2：轮播广告
        if (creativeInfos.size() > 1) {
            layoutType = 2;
        } else {
            layoutType = 1;
        }

        // Reset before summing so that repeated showAds calls do not accumulate.
        totalTime = 0;
        for (int i = 0; i < creativeInfos.size(); i++) {
            totalTime += creativeInfos.get(i).getShowDuration();
        }

        Api_AD_Creative creative = creativeInfos.get(0).getCreative();
        if (creative != null) {
            float width = creative.width;
            float height = creative.height;
            // The ratio is height over width; for example, 750x375 gives 0.5. When width is 0, the
            // ratio is left unchanged.
            if (width != 0) {
                setRatio(height / width);

            }
        }

        // Incremented before reportImpression, so the first call sees showCount equal to 1.
        showCount++;
        //根据布局类型创建创意视图
        switch (layoutType) {
            case 1:
                // An impression is reported for the first creative only, whatever the layout type.
                reportImpression(creativeInfos);
                adView = new AdImageView(getContext(), creativeInfos, true, creativeListener);
                addView(adView, layoutParams);
                break;
            case 2:
                reportImpression(creativeInfos);
                adView = new MultiAdViewPager(getContext(), creativeInfos, creativeListener);
                addView(adView, layoutParams);
                break;
            default:
                break;
        }

        //如果有不喜欢回调则进行处理
        if (dislikeListener != null) {
            int closeId;
            // View.generateViewId exists from API 17, and older devices use nextViewId. The id
            // lets the dislike button be placed BELOW the icon.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                closeId = View.generateViewId();
            } else {
                closeId = nextViewId();
            }

            ImageView closeView = new ImageView(getContext());

            closeView.setId(closeId);
            RelativeLayout.LayoutParams closeParams =
                    new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Margin values here are raw pixels, not dp.
            closeParams.setMargins(-1, 40, -1, -1);
            closeView.setImageResource(R.drawable.ic_ad_more);
            closeView.setOnClickListener(new DislikeToggleListener(this));
            addView(closeView, closeParams);

            dislikeButton = new YitTextView(getContext());
            dislikeButton.setText("不感兴趣");
            RelativeLayout.LayoutParams closeLayoutParams =
                    new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            closeLayoutParams.addRule(RelativeLayout.BELOW, closeId);
            closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            closeLayoutParams.setMargins(-1, 20, -1, -1);
            dislikeButton.setPadding(40, 20, 40, 20);
            dislikeButton.setBackgroundColor(getResources().getColor(R.color.white));
            dislikeButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.common_fade_in));
            dislikeButton.setOnClickListener(new DislikeConfirmListener(this));
            // Hidden before it is added, which also sets dislikeVisible to false.
            setDislikeVisibility(View.GONE);

            addView(dislikeButton, closeLayoutParams);
            invalidate();
        }
    }

    /**
     * 不感兴趣浮层显示时，拦截浮层外的触摸事件并关闭浮层
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // super is still called, so RelativeLayout's own result is returned while the button is
        // hidden.
        boolean result = super.onInterceptTouchEvent(event);
        if (dislikeVisible) {
            // A touch outside the shown button hides it and returns true, so no child receives
            // that gesture. For example, tapping the image while the button is open closes the
            // button without opening the ad.
            if (!isTouchInsideDislike(event)) {
                setDislikeVisibility(View.GONE);
                return true;
            }
        }

        return result;
    }

    private boolean isTouchInsideDislike(MotionEvent event) {
        Rect rect = new Rect();
        // The button's bounds are in this layout's coordinates, the same space as the event's X
        // and Y here.
        rect.set(dislikeButton.getLeft(), dislikeButton.getTop(), dislikeButton.getRight(), dislikeButton.getBottom());
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * Returns null for any other adView, including null.
     */
    private AdCreativeInfo getAdCreativeModel() {
        AdCreativeInfo adCreativeModel = null;

        if (adView instanceof AdImageView) {
            adCreativeModel = creativeInfos.get(0);
        } else if (adView instanceof MultiAdViewPager) {
            MultiAdViewPager adViewPager = (MultiAdViewPager) adView;
            adCreativeModel = creativeInfos.get(adViewPager.getSelectPosition());
        }

        return adCreativeModel;
    }

    private void reportImpression(List<AdCreativeInfo> adCreativeInfoList) {
        if (!ListUtils.isEmpty(adCreativeInfoList)) {
            // With reportEveryTime true, every showAds call reports; with false, only the call
            // where showCount is 1 does. On both paths, the BI impression is sent only when a
            // creative object exists, while the IMPRESSION report is always sent.
            if (reportEveryTime) {
                if (adCreativeInfoList.get(0).getCreative() != null) {
                    BiTracker.trackImpression(this, adCreativeInfoList.get(0).getCreative().trackCode);
                }
                AdTracker.report(adCreativeInfoList.get(0), "IMPRESSION");
            } else if (showCount == 1) {
                if (adCreativeInfoList.get(0).getCreative() != null) {
                    BiTracker.trackImpression(this, adCreativeInfoList.get(0).getCreative().trackCode);
                }
                AdTracker.report(adCreativeInfoList.get(0), "IMPRESSION");
            }
        }
    }

    /**
     * Does nothing, and leaves dislikeVisible unchanged, when no dislike button was built.
     */
    final void setDislikeVisibility(final int visibility) {
        if (dislikeButton != null) {
            dislikeButton.setVisibility(visibility);
            dislikeVisible = visibility == View.VISIBLE;
        }
    }

    /**
     * Needs an ad view already built by showAds; this layout does not store the listener, so a
     * call made earlier has no later effect.
     */
    public void setAdViewListener(AdViewListener listener) {
        if (adView != null) {
            if (adView instanceof AdImageView) {
                ((AdImageView) adView).setAdViewListener(listener);
            } else if (adView instanceof MultiAdViewPager) {
                ((MultiAdViewPager) adView).setAdViewListener(listener);
            }
        }
    }

    public float getTotalTime() {
        return totalTime;
    }

    /**
     * Only a pager auto-plays, so single images ignore pause and resume.
     */
    public void pauseAutoPlay() {
        if (adView != null) {
            if (adView instanceof MultiAdViewPager) {
                ((MultiAdViewPager) adView).stopAutoPlay();
            }
        }
    }

    /**
     * showAds does not start auto-play, so this call is also what starts it the first time.
     */
    public void resumeAutoPlay() {
        if (adView != null) {
            if (adView instanceof MultiAdViewPager) {
                ((MultiAdViewPager) adView).startAutoPlay();
            }
        }
    }

    /**
     * For a pager this uses getCurrentItem, unlike getAdCreativeModel, which uses the adapter's
     * selected position.
     */
    public AdCreativeInfo getCurrentCreativeInfo() {
        if (adView instanceof MultiAdViewPager) {
            return ((MultiAdViewPager) adView).getCurrentCreativeInfo();
        } else if (adView instanceof AdImageView) {
            return ((AdImageView) adView).getCurrentCreativeInfo();
        }

        return null;
    }

    /**
     * Compare-and-set loop: it reads the counter, computes the next value, and retries if another
     * thread changed the counter meanwhile. It returns the value it read, so ids run 1, 2, … up to
     * 0x00FFFFFF and then wrap to 1; 0 is never returned.
     */
    public static int nextViewId() {
        while (true) {
            int value = viewIdCounter.get();
            int newValue = value + 1;
            if (newValue > 0x00FFFFFF)
                newValue = 1; // Roll over to 1, not 0.
            if (viewIdCounter.compareAndSet(value, newValue))
                return value;
        }
    }
}
