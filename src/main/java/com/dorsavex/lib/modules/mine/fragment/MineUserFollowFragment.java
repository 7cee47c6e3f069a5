/*
 * Lists the users the current user follows, through one SearchResultUserAdapter placed inside a
 * DelegateAdapter. The adapter is built on the same userList field that loadData fills.
 * loadData(true), run on visibility and on retry, requests offset 0 and replaces the list.
 * loadData(false) requests from the current list size and appends. PageStateController switches
 * between loading, error, empty and content views, and the LoadMoreHelper is released in
 * onDestroy.
 */
package com.dorsavex.lib.modules.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.activity.MineFollowActivity;
import com.dorsavex.lib.modules.mine.adapter.SearchResultUserAdapter;
import com.dorsavex.lib.modules.mine.remote.FollowRemote;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALUSER_UserDetailCell;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetFollowPageInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetFollowPageUserEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SearchUserInfoEntity;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows followed users. loadData overrides the LoadMoreCallback method, so loadMoreHelper calls
 * it with false to get further pages.
 */
public class MineUserFollowFragment extends BaseFragment implements LoadMoreHelper.LoadMoreCallback {
    private RecyclerView recyclerView;
    private SearchResultUserAdapter searchResultAdapter;
    private PageStateController stateLayout;
    private LoadMoreHelper loadMoreHelper;
    private MineFollowActivity.FollowCountChangeListener followCountListener;
    /**
     * Handed to the adapter in initView and never reassigned. Clearing or adding to it followed by
     * notifyDataSetChanged is how the rows change.
     */
    private List<Api_NodeSOCIAL_SearchUserInfoEntity> userList = new ArrayList<>();

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_user_follow_activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView may not have run, so the helper can still be null here.
        if (loadMoreHelper != null) {
            loadMoreHelper.release();
        }
    }

    public void setOnFollowCountChangeListener(MineFollowActivity.FollowCountChangeListener listener){
        followCountListener = listener;
    }

    @Override
    public void initView(View contentView) {
        recyclerView = contentView.findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        searchResultAdapter = new SearchResultUserAdapter(context, userList);
        // The adapter gets the listener's value at this point. setOnFollowCountChangeListener must
        // therefore be called before initView for the adapter to receive it; a later call only
        // updates the field.
        searchResultAdapter.setOnFollowCountChangeListener(followCountListener);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(searchResultAdapter);
        recyclerView.setAdapter(delegateAdapter);
        stateLayout = PageStateController.create(context, recyclerView);
        stateLayout.setRetryClickListener(v -> {
            // Shows loading at once, before the request's own onStart does the same for a refresh.
            stateLayout.showLoading();
            loadData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View emptyView = View.inflate(getContext(), R.layout.layout_mine_user_follow_empty, null);
        stateLayout.setEmptyView(emptyView);
        // Clicking the empty view only records the click; no action follows.
        emptyView.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        loadMoreHelper = LoadMoreHelper.create(this);
        loadMoreHelper.attach(recyclerView);
    }

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        if(isVisible){
            loadData(true);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The offset is the number of users already held. With 20 loaded, a load-more asks for
        // offset 20. A refresh asks for 0 and clears the list only once the response arrives, so a
        // failed refresh leaves the old rows.
        FollowRemote.getFollowedUsers(isRefresh ? 0 : userList.size())
                .execute(new ApiCallback2<Api_NodeSOCIAL_GetFollowPageInfoResponse>() {
                    @Override
                    public void onSuccess(Api_NodeSOCIAL_GetFollowPageInfoResponse result) {
                        Api_NodeSOCIAL_GetFollowPageUserEntity userEntity = result.userEntity;
                        // Normalizing keeps one entry for each incoming element, so the list size,
                        // and with it the next offset, matches the number of elements the server
                        // returned.
                        List<Api_NodeSOCIAL_SearchUserInfoEntity> users = normalizeUsers(userEntity.userList);
                        if(isRefresh){
                            userList.clear();
                        }
                        userList.addAll(users);
                        // Paging ends when the whole list is empty or this batch has fewer than 10
                        // users; otherwise the batch is handed to the helper.
                        if(userList.isEmpty() || users.size() < 10){
                            loadMoreHelper.onDataLoaded(null);
                        }else {
                            loadMoreHelper.onDataLoaded(users);
                        }
                        searchResultAdapter.notifyDataSetChanged();
                        if(userList.isEmpty()){
                            stateLayout.showEmpty();
                        }else {
                            stateLayout.showContent();
                        }
                    }

                    @Override
                    public void onStart() {
                        if (isRefresh) {
                            stateLayout.showLoading();
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        // Nothing is rolled back on failure, because the next offset is worked out
                        // again from userList.size().
                        if (isRefresh) {
                            stateLayout.showError(msg);
                        } else {
                            ToastUtils.show(msg.getContent());
                            loadMoreHelper.onLoadFailed();
                        }
                    }
                });
    }

    /**
     * Returns a new list. An element that is null or has a null userInfo becomes a placeholder
     * whose id, productCount and userInfo.id are all 0, so later code can read userInfo without a
     * null check. A source that StringUtils.isEmpty reports as empty yields an empty list.
     */
    private List<Api_NodeSOCIAL_SearchUserInfoEntity> normalizeUsers(List<Api_NodeSOCIAL_SearchUserInfoEntity> source) {
        List<Api_NodeSOCIAL_SearchUserInfoEntity> normalized = new ArrayList<>();
        if (!StringUtils.isEmpty(source)) {
            for (Api_NodeSOCIAL_SearchUserInfoEntity item : source) {
                if (item != null && item.userInfo != null) {
                    normalized.add(item);
                    continue;
                }

                Api_NodeSOCIALUSER_UserDetailCell userInfo = new Api_NodeSOCIALUSER_UserDetailCell();
                userInfo.id = 0L;

                Api_NodeSOCIAL_SearchUserInfoEntity safeItem = new Api_NodeSOCIAL_SearchUserInfoEntity();
                safeItem.id = 0;
                safeItem.productCount = 0L;
                safeItem.userInfo = userInfo;
                normalized.add(safeItem);
            }
        }
        return normalized;
    }
}
