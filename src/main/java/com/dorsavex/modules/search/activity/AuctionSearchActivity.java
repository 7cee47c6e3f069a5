/*
 * Runs the auction search entry screen. onCreate lays out the search box, adds the entrance
 * fragment and then asks AuctionSearchApi for a hint and hot words, unless this is an order
 * search. Submitting a keyword sends it to a result page. That page's URL is chosen by the
 * order-search flag or by the fragment's hot-word link map, and the request carries q, activityId
 * and the scene. The scene comes from isOrderSearch and activityId, where 0 means the channel
 * scene. The fragment must be added before loading conditions or submitting, because both
 * dereference historyFragment.
 */
package com.dorsavex.modules.search.activity;

import com.dorsavex.modules.search.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_SearchConditionResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.api.AuctionSearchApi;
import com.dorsavex.modules.search.fragment.AuctionSearchEntranceFragment;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

public class AuctionSearchActivity extends BaseSearchActivity {
    private SearchLayout searchLayout;
    private View maskView;

    /**
     * Set in addHistoryFragment. The loadConditions callbacks and submitSearch read it without a
     * null check, so it must exist before either runs.
     */
    private AuctionSearchEntranceFragment historyFragment;
    /**
     * These three fields are public because the Autowired injector writes them straight from the
     * Intent extras. initView and getScene read them, so they must be set before onCreate.
     */
    public boolean isOrderSearch = false;
    public String searchQuery;
    public int activityId;

    private void initView() {
        LinearLayout topLayout = findViewById(R.id.ll_search_top);
        searchLayout = findViewById(R.id.sl_search_keys);
        maskView = findViewById(R.id.view_mask);
        FrameLayout historyContainer = findViewById(R.id.fl_search_history_fragment);
        TextView searchTv = findViewById(R.id.tv_search_search);
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // This text view leaves the screen through normal back handling instead of
                // submitting. The click event is recorded afterwards.
                onBackPressed();
                // 神策埋点 e_2021112517502318
                SAStat.EventMore more3 = SAStat.EventMore.build();
                // Analytics tag the business type as "0" for the channel scene (activityId 0) and
                // as "1" otherwise.
                more3.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more3.putKv("event_extrapayload", "");
                SAStat.trackClick(AuctionSearchActivity.this, "e_2021112517502318", more3);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        searchLayout.setSearchListener(new SearchLayout.SearchSubmitListener() {
            @Override
            public void onSubmit(String keyWord) {
                // submitSearch runs before the empty check, so an empty keyword still reaches it
                // and gets the toast there. Only the click tracking is skipped.
                submitSearch(keyWord);
                if (TextUtils.isEmpty(keyWord)) return;
                // 神策埋点 e_2021121616113881 点击搜索
                SAStat.EventMore more = SAStat.EventMore.build();
                more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more.putKv("event_extrapayload", "");
                more.putKv("event_search_word", keyWord);
                SAStat.trackClick(AuctionSearchActivity.this, "e_2021121616113881", more);
            }
        });

        searchLayout.setSearchHint("请输入作品名称/作者");
        // The box is prefilled only when the Intent supplied a non-empty query.
        if (!StringUtils.isEmpty(searchQuery)) {
            searchLayout.setSearchContent(searchQuery);
        }

        // 延迟聚焦输入框
        searchLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchLayout.focusInput();
            }
        }, 500);

        // 神策埋点 e_2021112517474928
        SAStat.EventMore eventMore = SAStat.EventMore.build();
        eventMore.putKv("event_bu_type", isChannelScene() ? "0" : "1");
        eventMore.putKv("event_extrapayload", "");
        SAStat.trackExpose(this, "e_2021112517474928", eventMore);

        maskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is tracked, so one touch gesture logs one event rather than one
                // per move or up.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // 点击余白区域 e_2021112517494928
                    SAStat.EventMore more = SAStat.EventMore.build();
                    more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                    SAStat.trackClick(AuctionSearchActivity.this, "e_2021112517494928", more);
                }
                // Returning false leaves the touch unconsumed, so the mask's normal touch handling
                // still runs.
                return false;
            }
        });

    }

    private void loadSearchConditions() {
        // In order-search mode renderHotWords is never called, and the hint stays the hard-coded
        // one set in initView.
        if (isOrderSearch) {
            // 订单搜索不加载热词
            return;
        }

        AuctionSearchApi.loadConditions(activityId, new ApiCallback<Api_NodeAUCTIONSPUSEARCH_SearchConditionResult>() {
            @Override
            public void onSuccess(Api_NodeAUCTIONSPUSEARCH_SearchConditionResult result) {
                super.onSuccess(result);
                // The server placeholder replaces the default hint set in initView.
                searchLayout.setSearchHint(result.searchInputPlaceholder);
                historyFragment.renderHotWords(result.hotKeywords);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                // Failure still calls renderHotWords, with null, so the fragment hears back on
                // either outcome.
                historyFragment.renderHotWords(null);
            }
        });
    }

    private void addHistoryFragment() {
        // getScene reads isOrderSearch and activityId, so the fragment gets the same scene string
        // that submitSearch later sends on.
        historyFragment = AuctionSearchEntranceFragment.newInstance(getScene(), activityId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_search_history_fragment, historyFragment);
        transaction.show(historyFragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, though
        // the transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();

    }

    private boolean isChannelScene() {
        // An activityId of 0 counts as the channel scene.
        return activityId == 0;
    }

    @Override
    public String getScene() {
        // Order search wins over the activity id. With isOrderSearch true the result is
        // "auction_order" whatever the id is. With it false, id 0 gives "auction_channel" and id
        // 42 gives "auction_entrance".
        return isOrderSearch ? "auction_order"
                : (isChannelScene() ? "auction_channel" : "auction_entrance");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_search);
        initView();
        addHistoryFragment();
        loadSearchConditions();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refills the box and refocuses it from the current searchQuery field only when that is
        // non-empty. An empty value leaves the box as it was.
        if (!StringUtils.isEmpty(searchQuery)) {
            searchLayout.setSearchContent(searchQuery);
            // 延迟聚焦输入框
            searchLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchLayout.focusInput();
                }
            }, 500);
        }
    }

    @Override
    public void submitSearch(String key) {
        // For an empty key the method shows a toast and returns before super.submitSearch, so
        // nothing is recorded and nothing navigates.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        super.submitSearch(key);
        String url = "https://h5.shop.example/auction/searchResult";
        // The order-search URL takes priority. A key that matches a hot word still goes to the
        // order result page in order mode, and a hot word's own link replaces the default URL only
        // outside order mode.
        if (isOrderSearch) {
            url = "https://h5.shop.example/auction/order_search_result";
        } else if (historyFragment.hotWordLinks.containsKey(key)) {
            // 热词对应的跳转地址
            url = historyFragment.hotWordLinks.get(key);
        }
        RouteRequest request = Navigator.build(url);
        request.putParam("q", key);
        request.putInt("activityId", activityId);
        // The result activity compares this scene with "auction_channel" to decide whether to show
        // sorting and filtering.
        request.putParam("scene", getScene());
        request.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 清除历史栈
        request.navigate(activityRef, true);
    }
}
