/*
 * Shows the user results for a search keyword taken from the fragment arguments, loading them page
 * by page from the social search API. Every time the fragment becomes visible, loadUsers(true)
 * resets the cursor and fetches the first page again. The attached Paginator is told about each
 * loaded page and each failed load. The users list is shared with SearchResultUserAdapter, which a
 * DelegateAdapter stacks above an empty-state adapter; the empty state shows only when a refresh
 * returns no users. initViews must run before any load, because the callbacks use statusView,
 * stateAdapter, paginator and appBarLayout.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.Node_social_SocialSearch;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALUSER_UserDetailCell;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SearchUserInfoEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchUserEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchUserParam;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.adapter.delegate.EmptyResultAdapterFactory;
import com.dorsavex.modules.search.adapter.delegate.SearchResultUserAdapter;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.DelegateSingleAdapter;
import com.milania.common.helper.Paginator;
import com.milania.common.helper.StatusView;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.TrackUtils;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class UserSearchFragment extends StickSearchChildFragment implements Paginator.Callback {

    /**
     * These default to empty strings, so missing arguments still give non-null values for the
     * request and the tracking event.
     */
    private String keyword = "";
    private String keywordType = "";
    private String predictivePosition = "";
    private String predictiveOriginalWord = "";

    private StatusView statusView;
    private TabLayout tabLayout;
    private AppBarLayout appBarLayout;

    private YitRecyclerView recyclerView;

    private SearchResultUserAdapter resultAdapter;
    private DelegateSingleAdapter stateAdapter;
    private Paginator paginator;
    /**
     * The paging cursor. 0 means start from the beginning; after each non-empty page it holds the
     * id of that page's last item and is sent back as userParam.lastUserId.
     */
    private int lastUserId = 0;

    /**
     * The same instance is handed to resultAdapter and never reassigned, so the changes made here
     * reach the adapter's rows.
     */
    private List<Api_NodeSOCIALUSER_UserDetailCell> users = new ArrayList<>();


    @Override
    boolean hasData() {
        return !CollectionUtils.isEmpty(users);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search_result_user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyword = arguments.getString("q", "");
            keywordType = arguments.getString("searchKeyWordType", "");
            predictivePosition = arguments.getString("predictiveWordPosition", "");
            predictiveOriginalWord = arguments.getString("predictiveWordOriginalWord", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // paginator is still null if the view was never created.
        if (paginator != null) {
            paginator.release();
        }
    }

    @Override
    public void onShowPage() {
        super.onShowPage();
        updateStickState(false);
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        // Each time the fragment becomes visible, pagination is dropped and the first page is
        // fetched again.
        if (isVisibleToUser) {
            loadUsers(true);

        }
        updateStickState(false);
    }

    @Override
    public void initViews(View rootView) {
        appBarLayout = rootView.findViewById(R.id.appbar);
        tabLayout = rootView.findViewById(R.id.tabFilters);
        // The filter tabs in this shared layout are hidden, since the user results have no
        // filters.
        tabLayout.setVisibility(View.GONE);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        resultAdapter = new SearchResultUserAdapter(context, users);
        stateAdapter = EmptyResultAdapterFactory.create(context, recyclerView, keyword);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        // The results adapter is added first, so the empty-state view sits below any rows.
        adapter.addAdapter(resultAdapter);
        adapter.addAdapter(stateAdapter);
        recyclerView.setAdapter(adapter);
        // Hidden until a refresh comes back with no users.
        stateAdapter.setShow(false);

        // Wraps the list with loading and error views; retry shows loading and then refreshes from
        // the first page.
        statusView = StatusView.wrap(context, recyclerView);
        statusView.setRetryClickListener(v -> {
            statusView.showLoading();
            loadUsers(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        paginator = Paginator.create(this);
        paginator.attach(recyclerView);
    }

    @Override
    public void loadUsers(final boolean refresh) {
        // A refresh restarts the cursor so the server returns results from the beginning.
        if (refresh) {
            lastUserId = 0;
        }


        Api_NodeSOCIAL_SocialSearchParam param = new Api_NodeSOCIAL_SocialSearchParam();
        param.keyword = keyword;
        // Pages hold 20 users, search only USER entities, and use domainId "0".
        param.limit = 20;
        param.domainId = "0";
        param.entityType = new ArrayList<>();
        param.entityType.add("USER");

        Api_NodeSOCIAL_SocialSearchUserParam userParam = new Api_NodeSOCIAL_SocialSearchUserParam();
        // No user-type filter, and followed users are not excluded.
        userParam.userType = "";
        userParam.excludeFollowed = false;
        userParam.lastUserId = lastUserId;
        param.userParam = userParam;

        ApiClient.execute(new Node_social_SocialSearch(param), new ApiCallback<Api_NodeSOCIAL_SocialSearchResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_SocialSearchResponse result) {
                statusView.showContent();

                Api_NodeSOCIAL_SocialSearchUserEntity userEntity = result.userEntity;
                // Null entries and entries without userInfo are dropped, so list can be shorter
                // than briefUserItems.
                List<Api_NodeSOCIALUSER_UserDetailCell> list = extractUsers(userEntity.briefUserItems);
                //上报埋点
                if (refresh) {
                    TrackUtils.trackEvent("search_content_result",
                            BizParameter.build()
                                    .putKv("biz_source", "社区")
                                    .putKv("search_key_word", keyword)
                                    .putKv("search_key_word_type", keywordType)
                                    .putKv("result_total_num", String.valueOf(userEntity.total))
                                    .putKv("predictive_word_position", predictivePosition)
                                    .putKv("predictive_word_original_word", predictiveOriginalWord)
                                    .putKv("exp_id", userEntity.expId)
                                    .putKv("trace_id", userEntity.traceId)
                    );
                }

                if (!CollectionUtils.isEmpty(list)) {
                    if (refresh) {
                        // Old rows are cleared only once a refresh returns data, so they stay on
                        // screen while the request is in flight.
                        users.clear();
                        recyclerView.scrollToPosition(0);
                    }
                    users.addAll(list);
                    // The cursor comes from the last raw item, not the filtered list. For example,
                    // items with ids 101 to 120 set lastUserId to 120, and the next load-more
                    // sends 120.
                    lastUserId = userEntity.briefUserItems.get(userEntity.briefUserItems.size() - 1).id;

                    stateAdapter.setShow(false);
                    paginator.onDataLoaded(list);
                } else {
                    // An empty page is reported to the paginator as null rather than as the empty
                    // list.
                    paginator.onDataLoaded((List) null);
                    // An empty refresh clears the rows, shows the empty state and hides the app
                    // bar. An empty load-more keeps the current rows and the app bar.
                    if (refresh) {
                        users.clear();
                        stateAdapter.setShow(true);
                        appBarLayout.setVisibility(View.GONE);
                    } else {
                        appBarLayout.setVisibility(View.VISIBLE);
                        stateAdapter.setShow(false);
                    }

                }
                // The whole list is rebound because it may have been cleared, appended or both.
                resultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStart() {
                // Only a refresh shows the loading view; a load-more leaves the current rows
                // visible.
                if (refresh) {
                    statusView.showLoading();
                    onRefreshStart();
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failed refresh shows the error view, whose retry reloads from the start. A
                // failed load-more shows a toast, keeps the rows and tells the paginator that the
                // load failed.
                if (refresh) {
                    statusView.showError(msg);
                } else {
                    ToastUtils.show(msg.getMessage());
                    paginator.onLoadFailed();
                }
            }
        });
    }


    /**
     * Always returns a new non-null list, which is empty when items is null or empty.
     */
    private List<Api_NodeSOCIALUSER_UserDetailCell> extractUsers(List<Api_NodeSOCIAL_SearchUserInfoEntity> items) {
        List<Api_NodeSOCIALUSER_UserDetailCell> users = new ArrayList<>();
        if (!CollectionUtils.isEmpty(items)) {
            for (Api_NodeSOCIAL_SearchUserInfoEntity user : items) {
                if (user != null) {
                    if (user.userInfo != null) {
                        users.add(user.userInfo);
                    }
                }
            }
        }
        return users;
    }
}
