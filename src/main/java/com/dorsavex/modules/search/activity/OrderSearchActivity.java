/*
 * Runs an order search screen where the top bar slides in from above and the history panel slides
 * up from below. On submit, performSearch moves the word to the front of a history of at most 10
 * words, opens the order results page with that word and finishes this screen. animateSlide
 * handles both entering and leaving, and when leaving it calls the superclass onBackPressed only
 * after the history panel's slide ends. The history is loaded from SearchSourceUtil in onResume
 * and saved in onPause and clearHistory.
 */
package com.dorsavex.modules.search.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.fragment.OrderSearchHistoryFragment;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderSearchActivity extends BaseActivity {
    private LinearLayout topLayout;
    private SearchLayout searchLayout;
    private FrameLayout historyContainer;
    private TranslateAnimation slideAnimation;
    private OrderSearchHistoryFragment historyFragment;
    /**
     * Most recent first, with at most 10 words. It is replaced on resume and when trimmed.
     */
    protected List<String> history = new ArrayList();

    @Override
    public boolean isOrientationAdjustable() {
        return false;
    }

    private void animateSlide(boolean isFinish) {
        float topFromY;
        float topToY;
        if (isFinish) {
            topFromY = 0.0f;
            topToY = -1.0f;
        } else {
            topFromY = -1.0f;
            topToY = 0.0f;
        }
        // Type 1 is Animation.RELATIVE_TO_SELF, so the Y values are fractions of the view's own
        // height. A value of -1 places the bar one full height above its resting position.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, topFromY, 1, topToY);
        translateAnimation.setDuration(200);
        this.topLayout.startAnimation(translateAnimation);
        float fl_itemFromY;
        float fl_itemToY;
        if (isFinish) {
            fl_itemFromY = 0.0f;
            fl_itemToY = 1.0f;
        } else {
            fl_itemFromY = 1.0f;
            fl_itemToY = 0.0f;
        }
        // Kept in a field so that onBackPressed can tell whether this slide is still running. The
        // panel moves by one of its own heights below its resting position.
        this.slideAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, fl_itemFromY, 1, fl_itemToY);
        this.slideAnimation.setDuration(200);
        this.historyContainer.startAnimation(this.slideAnimation);
        this.slideAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // Leaving calls super.onBackPressed directly, because this class's onBackPressed only
            // starts the animation. Entering ends by focusing the search input.
            public void onAnimationEnd(Animation animation) {
                if (isFinish) {
                    OrderSearchActivity.super.onBackPressed();
                } else {
                    OrderSearchActivity.this.searchLayout.focusInput();
                }
            }
        });
    }

    private void initViews() {
        this.topLayout = findViewById(R.id.ll_search_top);
        this.searchLayout = findViewById(R.id.sl_search_keys);
        this.historyContainer = findViewById(R.id.fl_search_history_fragment);
        ((TextView) findViewById(R.id.tv_search_search)).setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(View v) {
                // This text view works as a cancel button and runs the exit animation.
                OrderSearchActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.searchLayout.setSearchListener(new SearchLayout.SearchSubmitListener() {

            public void onSubmit(String key) {
                OrderSearchActivity.this.performSearch(key);
            }
        });
    }

    private void showHistoryFragment() {
        this.historyFragment = OrderSearchHistoryFragment.newInstance();
        this.historyFragment.setCurrentPageUrl(getCurrentPageUrl());
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.add(R.id.fl_search_history_fragment, this.historyFragment);
        fm.show(this.historyFragment);
        // Allows the commit even if the activity state has already been saved.
        fm.commitAllowingStateLoss();
    }

    public void performSearch(String word) {
        // An empty word shows a toast and leaves both the history and the screen unchanged.
        if (StringUtils.isEmpty(word)) {
            ToastUtils.show(this.activityRef, "请输入搜索内容");
            return;
        }
        Iterator<String> it2 = this.history.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            String w = it2.next();
            // Compares exact words only, so an older copy of the word moves to the front instead
            // of appearing twice.
            if (w.equals(word)) {
                this.history.remove(w);
                break;
            }
        }
        this.history.add(0, word);
        // For example, an 11th distinct word drops the oldest one.
        if (this.history.size() > 10) {
            this.history = this.history.subList(0, 10);
        }
        this.searchLayout.setSearchContent(word);
        ActivityUtils.hideSoftInput(this.activityRef);
        // The word is passed to the results page as "term", and this activity then finishes.
        RouteRequest request = Navigator.build("https://h5app.store.example/searchorder_results.html", new String[0]);
        request.withString("term", word);
        request.navigate(this.activityRef);
        finish();
    }

    public void finish() {
        super.finish();
        // Hides the keyboard and turns off the window transition. On the back path, the slide from
        // animateSlide has already run before finish is called.
        ActivityUtils.hideSoftInput(this.activityRef);
        overridePendingTransition(0, 0);
    }

    public void onBackPressed() {
        TranslateAnimation translateAnimation = this.slideAnimation;
        // Ignores back presses while a slide is still running, so the exit animation cannot be
        // started twice.
        if (translateAnimation == null || translateAnimation.hasEnded()) {
            animateSlide(true);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        initViews();
        showHistoryFragment();
        // The entry slide, which focuses the search input when it ends.
        animateSlide(false);
        this.searchLayout.setSearchHint("搜索全部订单");
    }

    public void onPause() {
        super.onPause();
        SearchSourceUtil.saveOrderHistoryWords(this.activityRef, this.history);
    }

    public void onResume() {
        super.onResume();
        this.history = SearchSourceUtil.getOrderHistoryWords();
    }

    public void clearHistory() {
        this.history.clear();
        SearchSourceUtil.saveOrderHistoryWords(this.activityRef, this.history);
    }

    @Override
    protected void reportPageUrl() {
    }
}
