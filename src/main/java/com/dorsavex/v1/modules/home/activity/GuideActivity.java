/*
 * Guide pager shown before the main page. subscribeScreenShot builds one GuideItemView per page,
 * either five animated pages for new users or two static images otherwise, plus a row of dot
 * indicators. It then posts an auto-play runnable on the shared handler that advances pages after
 * per-page delays and leaves through navigateNext after the last one. A touch on the pager cancels
 * auto-play. A fast left swipe on the last page, a skip click or back each leave through
 * navigateNext, which opens toLink or the main page.
 */
package com.dorsavex.v1.modules.home.activity;

import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.v1.R;
import com.dorsavex.lib.modules.mine.adapter.MPagerAdapter;
import com.dorsavex.v1.widget.GuideItemView;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.RouterUtils;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnTouchListener {

    private ViewPager viewPager;
    /**
     * Index of the page last selected; the touch handler compares it with pageCount - 1 to detect
     * the last page.
     */
    private int currentPage;
    protected LinearLayout dotsLayout;

    private String[] jsonPaths;
    private String[] imageDirs;
    private int[] imageIds;
    /**
     * Milliseconds to stay on each page, indexed by page. Its length equals pageCount in both
     * branches of subscribeScreenShot.
     */
    private int[] pageDelays;
    private int pageCount;

    private int defaultDotColor = 0xFF999999;
    private int selectedDotColor = 0xFFAD0E11;
    private List<View> pageViews = new ArrayList<>();

    public boolean isNewUser;
    public String toLink;
    public boolean hideExperienceNowBtn;

    /**
     * Shared with the skip listener, which clears it before leaving the guide.
     */
    Handler handler = new Handler();
    private boolean autoPlaying = false;
    /**
     * Moves forward one page and reposts itself with the delay of the page it moved to; on the
     * last page it leaves instead. Example with two pages and delays 2000 and 2500: page 0 shows
     * for 2000 ms, page 1 for 2500 ms, then navigateNext runs.
     */
    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            int currentItem = viewPager.getCurrentItem();

            if (currentItem < 0 || currentItem >= pageCount) {
                return;
            }

            if (currentItem < pageCount - 1) {
                int nextItem = currentItem + 1;
                viewPager.setCurrentItem(nextItem, true);
                handler.postDelayed(this, pageDelays[nextItem]);
            } else {
                navigateNext();
            }
        }
    };

    private TextView skipView;

    /**
     * Leftward x speed, in pixels per second, beyond which a release on the last page leaves the
     * guide.
     */
    public int swipeThreshold = 600;
    private int activePointerId;
    private VelocityTracker velocityTracker;
    private boolean skipTriggered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        getView();
        initListeners();
        subscribeScreenShot();

    }

    private void getView() {
        skipView = findViewById(R.id.tv_skip);
        viewPager = findViewById(R.id.vp_guide);
        dotsLayout = findViewById(R.id.ll_dot);
    }

    private void initListeners() {
        skipView.setOnClickListener(new GuideActivity$2(this));

        viewPager.setOnTouchListener(this);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;

                // Every dot is reset to the unselected icon and color, then only the dot at
                // position is marked, which relies on there being one dot per page.
                for (int i = 0; i < dotsLayout.getChildCount(); i++) {
                    YitIconTextView iconTextView = (YitIconTextView) dotsLayout.getChildAt(i);
                    iconTextView.setText(getResources().getString(R.string.icon_dot_def));
                    iconTextView.setTextColor(defaultDotColor);
                }

                ((YitIconTextView) dotsLayout.getChildAt(position)).setText(getResources().getString(R.string.icon_dot_sel));
                ((YitIconTextView) dotsLayout.getChildAt(position)).setTextColor(selectedDotColor);

                // For new users, the selected page plays its animation if it is not already
                // running. Every other page is rewound to progress 0 and is paused first if it is
                // still animating.
                if (isNewUser) {
                    for (int i = 0; i < pageViews.size(); i++) {
                        GuideItemView item = ((GuideItemView) pageViews.get(i));
                        item.hideUseButton();
                        item.setHideExperienceNowBtn(hideExperienceNowBtn);

                        if (i == position && !item.isAnimating()) {
                            item.playAnimation();
                        } else {
                            item.setProgress(0);
                        }

                        if (i != position && item.isAnimating()) {
                            item.pauseAnimation();
                            item.setProgress(0);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Despite the name, this builds the pages and dots for the chosen guide and starts auto-play.
     * isNewUser and hideExperienceNowBtn must already be set when it runs, because they pick the
     * page set and the button state.
     */
    void subscribeScreenShot() {
        if (isNewUser) {
            jsonPaths = new String[]{"lottie/new_guide/1/data.json", "lottie/new_guide/2/data.json", "lottie/new_guide/3/data.json", "lottie/new_guide/4/data.json", "lottie/new_guide/5/data.json"};
            imageDirs = new String[]{"lottie/new_guide/1/images/", "lottie/new_guide/2/images/", "lottie/new_guide/3/images/", "lottie/new_guide/4/images/", "lottie/new_guide/5/images/"};
            pageDelays = new int[]{7000, 7000, 7000, 5000, 5500};
            pageCount = jsonPaths.length;
        } else {
            imageIds = new int[]{R.mipmap.guide_2, R.mipmap.guide_3};
            pageDelays = new int[]{2000, 2500};
            pageCount = imageIds.length;
        }

        for (int i = 0; i < pageCount; i++) {
            GuideItemView item = new GuideItemView(this);

            if (isNewUser) {
                item.setHideExperienceNowBtn(hideExperienceNowBtn);
                item.setData(jsonPaths[i], imageDirs[i], i == pageCount - 1, i == 0);
            } else {
                // A static page takes the last-page flag only when the experience button is not
                // hidden.
                item.showImage(imageIds[i], i == pageCount - 1 && !hideExperienceNowBtn);
            }

            pageViews.add(item);
        }

        viewPager.setAdapter(new MPagerAdapter(pageViews));

        for (int i = 0; i < pageCount; i++) {
            YitIconTextView view = new YitIconTextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            if (i == 0) {
                view.setText(getResources().getString(R.string.icon_dot_sel));
                view.setTextColor(selectedDotColor);
            } else {
                view.setText(getResources().getString(R.string.icon_dot_def));
                view.setTextColor(defaultDotColor);
            }

            view.setPadding(10, 0, 10, 0);
            dotsLayout.addView(view);
        }

        dotsLayout.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.VISIBLE);


        this.autoPlaying = true;
        // Clears any earlier posts before scheduling the first advance after pageDelays[0].
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(autoPlayRunnable, pageDelays[0]);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch, even a tap, stops auto-play for good, because nothing here posts the runnable
        // again.
        if (autoPlaying) {
            handler.removeCallbacksAndMessages(null);
        }

        final int action = event.getAction();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                final int pointerId = activePointerId;
                // Read from the last computeCurrentVelocity call made on ACTION_MOVE, and taken
                // before the tracker is recycled below.
                float xVelocity = velocityTracker.getXVelocity(pointerId);

                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                // a fast swipe to the left on the last page leaves the guide
                if (currentPage == pageCount - 1 && xVelocity < -swipeThreshold && !skipTriggered) {
                    // With the default threshold of 600, a release at -800 px/s on the last page
                    // leaves, while -400 px/s does not. The flag keeps later releases from
                    // navigating a second time.
                    skipTriggered = true;
                    navigateNext();

                    // Returning false skips super.onTouchEvent and leaves the event to the
                    // ViewPager.
                    return false;
                }

                v.performClick();
            }
            break;
            case MotionEvent.ACTION_MOVE:
                // Units of pixels per second, matching swipeThreshold.
                velocityTracker.computeCurrentVelocity(1000);
                break;
        }

        // The result of the activity's onTouchEvent decides whether the event counts as consumed;
        // false lets the ViewPager handle it as well.
        return super.onTouchEvent(event);
    }

    /**
     * For new users this pauses any running page animation. It then opens toLink with a fade
     * transition, or the main page when toLink is empty. It does not clear the handler itself.
     */
    public void navigateNext() {
        if (isNewUser) {
            for (int i = 0; i < pageViews.size(); i++) {
                GuideItemView item = ((GuideItemView) pageViews.get(i));

                if (item != null) {
                    if (item.isAnimating()) {
                        item.pauseAnimation();
                    }
                }
            }
        }

        if (ListUtils.isEmptyText(toLink)) {
            RouterUtils.openMainPage(context);
        } else {
            Navigator2.build(toLink).setTransition(R.anim.common_fade_in, R.anim.common_fade_out).navigate(context, true);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        for (int i = 0; i < pageViews.size(); i++) {
            GuideItemView item = ((GuideItemView) pageViews.get(i));
            if (item != null) {
                if (item.isAnimating()) {
                    item.pauseAnimation();
                }
            }
        }

        // Removes pending auto-play so the runnable cannot touch the pager after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the guide forward to the next screen rather than simply closing it.
        navigateNext();
    }

    @Override
    public String getLegacyPageName() {
        return "https://h5app.shop.example/apponly_guide.html";
    }
}
