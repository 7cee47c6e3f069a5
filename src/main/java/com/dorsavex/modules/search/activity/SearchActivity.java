/*
 * Runs the search page: a search input above two fragments that share one container, an entrance
 * list and an associate list. onCreate first defaults scene, then derives tabsType from scene,
 * then sets the input's hint and listeners and defaultSearchWord, then creates the fragments with
 * scene and tabsType, so this order must stay. Typing switches between the two fragments.
 * Submitting goes through submitSearch2 into recordSearch, which picks a link and navigates with
 * the query parameters. defaultSearchWord is shared by the hint, the stats events, the empty-query
 * fallback and the link choice.
 */
package com.dorsavex.modules.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_DefaultSearchWord;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.fragment.SearchAssociateFragment;
import com.dorsavex.modules.search.fragment.SearchEntranceFragment;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.UriUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

public class SearchActivity extends BaseSearchActivity {

    /**
     * Filled from the "q" extra; when it is non-empty, onCreate and onNewIntent put it into the
     * input.
     */
    public String keyword;

    /** 是否来自Nest导航 **/
    public boolean isNested;

    /**
     * Only the value "2" is checked, and it selects SOCIAL_USER under the SOCIAL scene.
     */
    public String searchType;

    /**
     * 场景化
     * LIVE_HOUSE : 默认场景
     * AUCTION : 拍卖品
     * SOCIAL : 社区
     */
    public String scene;

    /**
     * 类型
     * PRODUCT : 商品
     * AUCTION : 拍卖
     * SOCIAL_USER : 社区用户
     * ART : 艺术
     */
    public String tabsType;

    /**
     * In the SOCIAL scene this word is the input hint and the query used when the user submits an
     * empty query.
     */
    public String socialDefaultWord;

    private SearchLayout searchLayout;
    private SearchEntranceFragment entranceFragment;
    private SearchAssociateFragment associateFragment;

    /**
     * Set only in initView, for scenes other than SOCIAL and AUCTION, and only when the first hot
     * word has a name; it stays null otherwise, so every use checks for null.
     */
    Api_SEARCH_DefaultSearchWord defaultSearchWord;


    /**
     * The scene is mapped to the source value sent with each stats event.
     */
    private String getSource() {
        return SearchSourceUtil.getSourceByScene(scene);
    }

    /**
     * Fills scene only when the injector left it empty, and must run before initTabsType, which
     * calls scene.equals. A navigatorPath containing "/social/search" gives SOCIAL; anything else
     * gives LIVE_HOUSE.
     */
    private void initScene() {
        if (TextUtils.isEmpty(scene)) {
            if (isSocialSearchPage()) {
                scene = "SOCIAL";
            } else {
                scene = "LIVE_HOUSE";
            }
        }
    }

    /**
     * An explicit tabsType extra is kept. Otherwise, for example, scene SOCIAL with searchType "2"
     * gives SOCIAL_USER, scene SOCIAL with searchType "1" gives ART, and scene LIVE_HOUSE gives
     * PRODUCT.
     */
    private void initTabsType() {
        if (StringUtils.isEmpty(tabsType)) {
            if (scene.equals("AUCTION")) {
                tabsType = "AUCTION";
            } else if (scene.equals("SOCIAL")) {
                if ("2".equals(searchType)) {
                    tabsType = "SOCIAL_USER";

                } else {
                    tabsType = "ART";
                }
            } else {
                tabsType = "PRODUCT";
            }
        }
    }

    /**
     * Resolves an empty query per scene before searching. SOCIAL falls back to socialDefaultWord,
     * AUCTION has no fallback, and other scenes fall back to defaultSearchWord.name; with no
     * fallback a toast is shown and nothing is searched.
     */
    private void submitSearch2(String query) {
        if ("SOCIAL".equals(scene)) {
            if (StringUtils.isEmpty(query)) {
                if (StringUtils.isEmpty(socialDefaultWord)) {
                    ToastUtils.showToast(activityRef, "请输入搜索内容");
                    return;
                }

                query = socialDefaultWord;
            }

        } else if ("AUCTION".equals(scene)) {
            if (StringUtils.isEmpty(query)) {
                ToastUtils.showToast(activityRef, "请输入搜索内容");
                return;
            }

        } else {
            if (StringUtils.isEmpty(query)) {
                if (defaultSearchWord == null || StringUtils.isEmpty(defaultSearchWord.name)) {
                    ToastUtils.showToast(activityRef, "请输入搜索内容");
                    return;
                }
            }
            // Reached with an empty query only when defaultSearchWord has a name, because of the
            // early return above, so this dereference cannot hit null.
            if (StringUtils.isEmpty(query)) {
                query = defaultSearchWord.name;
            }
        }

        // The manual-input label makes recordSearch send the e_50102 click event; position and
        // original word are empty because no suggestion was chosen.
        recordSearch(query, "手工输入", "", "", tabsType);
    }

    /**
     * Needs initFragments to have run, since both fragments must already be in the container.
     */
    private void showAssociate(String query) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(associateFragment);
        ft.hide(entranceFragment);
        ft.commitAllowingStateLoss();
        associateFragment.search(query, getScene(), tabsType);
    }

    private void initView() {
        searchLayout = findViewById(R.id.sl_search_keys);
        // The touch event is reported on ACTION_DOWN only; returning false lets the edit text
        // still take focus and place the cursor.
        searchLayout.searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SAStat.clickActivity(activityRef, "e_50101",
                            SAStat.EventMore.build("query", null != defaultSearchWord ? defaultSearchWord.name : "").putKv("extrapayload", null != defaultSearchWord ? defaultSearchWord.extrapayload : "").putKv("source", getSource())
                                    .putKv("s_vid", null != defaultSearchWord ? defaultSearchWord.spm : ""));
                }
                return false;
            }
        });
        // A click logs e_50103 and then leaves the page through onBackPressed.
        findViewById(R.id.tv_search_search).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SAStat.clickActivity(activityRef, "e_50103");
                SearchActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        searchLayout.setSearchListener(new SearchLayout.SearchSubmitListener() {
            @Override
            public void onSubmit(String s) {
                submitSearch2(s);
            }
        });
        // Non-empty text shows suggestions for it, and clearing the text returns to the entrance
        // fragment.
        searchLayout.setMonitorListener(new SearchLayout.TextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    showAssociate(s);

                } else {
                    showHistory();
                }
            }
        });

        // Only the default scene sets defaultSearchWord, so only that scene gets its fallback
        // query and its link in recordSearch.
        if ("SOCIAL".equals(scene)) {
            if (!TextUtils.isEmpty(socialDefaultWord)) {
                searchLayout.setSearchHint(socialDefaultWord);
            }

        } else if ("AUCTION".equals(scene)) {
            searchLayout.setSearchHint("请输入作品名称/作者");

        } else {
            Api_SEARCH_DefaultSearchWord firstHotWords = SearchSourceUtil.getFirstHotWords();
            if(firstHotWords != null && !TextUtils.isEmpty(firstHotWords.name)) {
                defaultSearchWord = firstHotWords;
                searchLayout.setSearchHint(defaultSearchWord.name);
            }
        }
        // When defaultSearchWord is null, the query, extrapayload and s_vid values are sent as
        // empty strings.
        SAStat.exposeActivity(activityRef, "e_50100",
                SAStat.EventMore.build("query", null != defaultSearchWord ? defaultSearchWord.name : "").putKv("extrapayload", null != defaultSearchWord ? defaultSearchWord.extrapayload : "").putKv("source", getSource())
                        .putKv("s_vid", null != defaultSearchWord ? defaultSearchWord.spm : ""));
    }

    /**
     * Both fragments are added to one container, with the entrance fragment shown first and the
     * associate fragment hidden; after that, show and hide only toggle them.
     */
    private void initFragments() {
        entranceFragment = SearchEntranceFragment.newInstance(getScene(), tabsType);
        entranceFragment.setCurrentPageUrl(getCurrentPageUrl());

        associateFragment = SearchAssociateFragment.newInstance(getScene(), tabsType);
        associateFragment.setCurrentPageUrl(getCurrentPageUrl());

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_search_history_fragment, entranceFragment);
        ft.add(R.id.fl_search_history_fragment, associateFragment);
        ft.show(entranceFragment);
        ft.hide(associateFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * An empty navigatorPath counts as not social.
     */
    private boolean isSocialSearchPage() {
        if (!StringUtils.isEmpty(navigatorPath)) {
            return navigatorPath.contains("/social/search");
        }
        return false;
    }


    private void showHistory() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(entranceFragment);
        ft.hide(associateFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * This empty override means the activity sends no page-URL report.
     */
    @Override
    protected void reportPageUrl() {

    }


    /**
     * The soft keyboard is hidden after the activity finishes, so it does not stay open over the
     * screen that is revealed.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityUtils.hideSoftInput(activityRef);
    }

    @Override
    public String getScene() {
        return scene;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        initScene();
        initTabsType();
        initView();
        initFragments();

        if (!StringUtils.isEmpty(keyword)) {
            searchLayout.setSearchContent(keyword);
        }

        // The input is focused 500 ms later, posted through the layout's view, rather than at
        // once.
        searchLayout.postDelayed(() ->
                searchLayout.focusInput(), 500);
    }

    /**
     * Reuses the current keyword field; the new intent is only passed to super, so the fields are
     * not read again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (!StringUtils.isEmpty(keyword)) {
            searchLayout.setSearchContent(keyword);
            searchLayout.postDelayed(() ->
                    searchLayout.focusInput(), 500);
        }
    }

    /**
     * q must not be null because of q.equals. If q equals the default word's name, that word's
     * link, extrapayload and spm are used, and history is recorded only when isSearchKeyword is
     * set, with the tabsType taken from that link. Otherwise history uses the given tabsType, and
     * the link comes from entranceFragment.keywordLinks or falls back to the fixed search-list
     * link. For example, q "tea" that is neither the default word nor a key in keywordLinks opens
     * the search list with q=tea.
     */
    @Override
    public void recordSearch(String q, String searchKeyWordType, String predictiveWordPosition, String fieldOriginalWord, String tabsType) {
        searchLayout.setSearchContent(q);
        ActivityUtils.hideSoftInput(activityRef);

        String link;
        String ext = "";
        String spm = "";
        if (null != defaultSearchWord && q.equals(defaultSearchWord.name)) {
            if (defaultSearchWord.isSearchKeyword) {
                recordSearchWithExtra(q, UriUtils.getQueryParameter(defaultSearchWord.link, "tabsType"));
            }
            link = defaultSearchWord.link;
            ext = defaultSearchWord.extrapayload;
            spm = defaultSearchWord.spm;

        } else {
            recordSearchWithExtra(q, tabsType);

            if (entranceFragment.keywordLinks != null && entranceFragment.keywordLinks.containsKey(q)) {
                link = entranceFragment.keywordLinks.get(q);
            } else {
                link = "https://h5app.store.example/r/search/list";
            }
        }
        // Only manual submissions send e_50102; suggestion picks arrive with the associate label
        // and skip it.
        if ("手工输入".equals(searchKeyWordType)) {
            SAStat.clickActivity(activityRef, "e_50102",
                    SAStat.EventMore.build("query", q).putKv("extrapayload", ext).putKv("source", getSource()).putKv("s_vid", spm));
        }


        // The query and its context go to the target as parameters, and FLAG_ACTIVITY_CLEAR_TOP is
        // added to the request.
        RouteRequest request = Navigator.build(link);
        request.withParam("q", q);
        request.withParam("searchKeyWordType", searchKeyWordType);
        request.withParam("predictiveWordPosition", predictiveWordPosition);
        request.withParam("predictiveWordOriginalWord", fieldOriginalWord);
        request.withParam("scene", getScene());
        request.withParam("tabsType", tabsType);
        request.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        request.navigate(activityRef, true);
    }

    /**
     * The text still typed in the input is recorded as the original word behind the chosen
     * suggestion.
     */
    public void searchAssociate(String q, String predictiveWordPosition, String tabsType) {
        String fieldOriginalWord = searchLayout.searchEdit.getText().toString();
        recordSearch(q, "联想词", predictiveWordPosition, fieldOriginalWord, tabsType);
    }
}
