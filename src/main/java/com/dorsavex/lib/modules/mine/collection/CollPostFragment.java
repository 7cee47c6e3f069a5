/*
 * Shows the user's collected posts in a two-column staggered grid, loading them page by page
 * through the pull-to-refresh view. The host activity's menu button switches edit mode, where a
 * bottom bar offers select-all and delete. Deletions from the bar, from a row, or from EventBus
 * un-collect events all go through cancelCollect, which drops matching rows once the server
 * confirms. State is shared across callbacks: allSelected, pageIndex, the adapter's rows, and the
 * activity's isEditMode flag and menuView. initView and onVisible depend on activity, which
 * onCreate assigns.
 */
package com.dorsavex.lib.modules.mine.collection;

import com.dorsavex.lib.modules.mine.R;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.collection.adapter.CollPostAdapter;
import com.dorsavex.lib.modules.mine.collection.model.DynamicEntity;
import com.dorsavex.lib.modules.mine.collection.model.NodeCOLLECTPOSTSERVICE_CollectPostItem;
import com.dorsavex.lib.modules.mine.collection.api.CollectPostApi;
import com.dorsavex.lib.modules.mine.collection.api.CollectPostRemover;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CollectPostReq;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTPOSTSERVICE_CollectPostItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECT_GetUserCollectResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseFragment;
import com.milania.common.event.EventMessage;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollPostFragment extends BaseFragment implements CollPostAdapter.CollPostCallback {
    XRefreshView refreshView;

    RecyclerView recyclerView;

    LoadingView loadingView;

    RelativeLayout bottomBar;
    YitIconTextView selectAllIcon;

    private CollPostAdapter adapter;

    /**
     * Counts pages already loaded. The first page starts at offset 0; later pages start at the
     * number of rows currently held.
     */
    private int pageIndex = 0;
    /**
     * Sent as the request limit, while the offset comes from the rows held.
     */
    private int pageSize = 20;
    /**
     * Mirrors the select-all icon, and rows added by later pages start with this flag, so
     * select-all also covers pages loaded after it was chosen.
     */
    private boolean allSelected;
    MyCollectionNewActivity activity;
    DataChangeListener dataChangeListener;

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);

        // The activity's single menu view is rebound on every visibility change, so the fragment
        // whose onVisible ran most recently receives the clicks.
        activity.menuView.setOnClickListener(v -> {
            activity.isEditMode = !activity.isEditMode;
            allSelected = false;
            refreshEditMode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Any visibility change leaves edit mode and clears select-all; becoming visible reloads
        // from the first page, while hiding just syncs the adapter and bars through
        // refreshEditMode.
        activity.isEditMode = false;
        allSelected = false;
        if (isVisible){
            pageIndex = 0;
            loadData();
        } else {
            refreshEditMode();
        }
    }

    @Override
    public void initView(View view) {
        refreshView = view.findViewById(R.id.xfv_coll_contont);
        recyclerView = view.findViewById(R.id.rlv_coll_contont);
        loadingView = view.findViewById(R.id.wgt_coll_cont_loadingview);
        bottomBar = view.findViewById(R.id.rl_bottom);
        selectAllIcon = view.findViewById(R.id.tv_select_all);
        view.findViewById(R.id.ll_select_all).setOnClickListener(v -> {
            toggleSelectAll();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            deleteSelected();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        refreshView.setCustomHeaderView(new PullRefreshHeader(activity));
        refreshView.setPinnedTime(1500);

        // Loading more starts automatically when the list reaches its end, and the footer stays in
        // place after loading is marked complete.
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);

        this.adapter = new CollPostAdapter(activity, new ArrayList<>(), this);
        this.adapter.setCustomLoadMoreView(new PullRefreshFooter(activity));

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the scroll listener below rebalances the columns by invalidating
        // span assignments whenever the scroll state changes.
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(10);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动状态改变时重新分配各列的条目
                ((StaggeredGridLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).invalidateSpanAssignments();
            }

        });

        // The loading view shows or hides the refresh view in place of its own loading, empty and
        // error states.
        loadingView.setDataView(refreshView);

        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onLoadMore(boolean isAutoLoad) {
                loadData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {
                // Resetting the page and clearing rows first makes loadData send offset 0, and the
                // listener is notified at once rather than after the response arrives.
                pageIndex = 0;
                adapter.clearItems();
                adapter.notifyDataSetChanged();
                loadData();
                notifyDataChange();
            }
        });
    }

    private void deleteSelected() {
        // Without rows there is nothing to select, so neither the toast nor the dialog appears.
        if (null == adapter || 0 >= adapter.getDataCount()) {
            return;
        }

        List<Api_COLLECTPOSTSERVICE_CollectPostReq> collectItems = new ArrayList<>();
        for (DynamicEntity item : adapter.getItemData()) {
            // Only selected rows whose module is a collect-post item become requests, and each one
            // asks the server to set collect to false for that id and type.
            if (item.isSelect() && item.module instanceof Api_NodeCOLLECTPOSTSERVICE_CollectPostItem) {
                Api_COLLECTPOSTSERVICE_CollectPostReq req = new Api_COLLECTPOSTSERVICE_CollectPostReq();
                Api_NodeCOLLECTPOSTSERVICE_CollectPostItem collectPostItem =
                        (Api_NodeCOLLECTPOSTSERVICE_CollectPostItem) item.module;
                req.collect = false;
                req.id = collectPostItem.id;
                req.collectType = collectPostItem.collectType;
                collectItems.add(req);
            }
        }
        // When no row qualifies, a toast is shown instead of the confirmation dialog.
        if (collectItems.size() <= 0) {
            ToastUtils.show(activity, "请先选择内容");
            return;
        }

        // The confirm action starts the removal before hiding the loading state; the cancel action
        // only hides it.
        activity.showConfirmDialog("", "确定删除选中的内容？", "确定", v -> {
            cancelCollect(collectItems);
            hideLoading();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, "取消", v -> {
            hideLoading();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void cancelCollect(List<Api_COLLECTPOSTSERVICE_CollectPostReq> collectItems) {
        // Shared by bulk delete, single-row delete and EventBus events; rows change only when the
        // server reports true.
        CollectPostRemover.removeCollect(collectItems, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean aocBoolResp2) {
                if (aocBoolResp2 && null != adapter) {
                    // Matching is by id and collect type, so every row carrying both is dropped.
                    // The cost is requests × rows.
                    for (Api_COLLECTPOSTSERVICE_CollectPostReq collectItem : collectItems) {
                        Iterator<NodeCOLLECTPOSTSERVICE_CollectPostItem> dyIt = adapter.getItemData().iterator();
                        //移除删除成功的条目
                        while (dyIt.hasNext()) {
                            NodeCOLLECTPOSTSERVICE_CollectPostItem item = dyIt.next();
                            Api_NodeCOLLECTPOSTSERVICE_CollectPostItem collectPostItem =
                                    (Api_NodeCOLLECTPOSTSERVICE_CollectPostItem) item.module;
                            if (collectPostItem.id == collectItem.id && Objects.equals(collectPostItem.collectType, collectItem.collectType)) {
                                dyIt.remove();
                            }
                        }
                    }
                    // A single full refresh follows all removals, rather than one notification per
                    // row.
                    adapter.notifyDataSetChanged();
                    // When the last row is gone, either the empty state is shown or another page
                    // is fetched, depending on refreshView.hasLoadCompleted().
                    if (0 >= adapter.getDataCount()) {
                        if (refreshView.hasLoadCompleted()) {
                            showState("empty");
                        } else {
                            loadData();
                        }
                    }
                    // The listener is told only after a successful removal; a false result just
                    // shows a toast and keeps every row.
                    notifyDataChange();
                } else {
                    ToastUtils.show(activity, "取消失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // showState turns this into a toast when rows remain, or into the error view with
                // a retry when the list is empty.
                showState(msg.getContent());
            }

        });
    }

    private void notifyDataChange() {
        if (dataChangeListener != null) dataChangeListener.onDataChanged();
    }

    private void toggleSelectAll(){
        // Flips the flag, then updates the icon and every row in the adapter together.
        allSelected = !allSelected;
        updateSelectAllIcon();
        adapter.selectAll(allSelected);
    }

    void updateSelectAllIcon(){
        if (allSelected){
            selectAllIcon.setText("\ue918");
            selectAllIcon.setTextColor(getResources().getColor(R.color.red));
        } else {
            selectAllIcon.setText("\ue92b");
            selectAllIcon.setTextColor(getResources().getColor(R.color.plugin_line));
        }
    }

    @Override
    public void onSelectionChanged(boolean isAllSelected) {
        this.allSelected = isAllSelected;
        updateSelectAllIcon();
    }

    @Override
    public void onDeleteRequest(Api_COLLECTPOSTSERVICE_CollectPostReq r) {
        // A single row's request is wrapped in a list so it follows the same removal path as a
        // bulk delete.
        List<Api_COLLECTPOSTSERVICE_CollectPostReq> reqList = new ArrayList<>();
        reqList.add(r);
        cancelCollect(reqList);
    }

    public void setOnDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public void loadData() {
        // Requests type "POST" with an empty filter list, limit pageSize and offset 0 on the first
        // page, otherwise the number of rows currently held.
        int offset = (0 == pageIndex || null == adapter) ? 0 : adapter.getDataCount();
        // Example: after one page of 20 rows the next call sends offset 20; if 3 rows were removed
        // in between, it sends 17.
        CollectPostApi.getUserCollect("POST", new ArrayList<>(), pageSize, offset, "", new ApiCallback2<Api_NodeCOLLECT_GetUserCollectResp>() {
            @Override
            public void onSuccess(Api_NodeCOLLECT_GetUserCollectResp aocListMResp2) {
                loadingView.hide();
                if (null == adapter) {
                    return;
                }
                // Rows are cleared when the first-page response arrives rather than before the
                // request, so the old rows stay on screen while it loads.
                if (0 == pageIndex) {
                    adapter.clearItems();
                }
                List<NodeCOLLECTPOSTSERVICE_CollectPostItem> list = null;
                Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp collectPost = aocListMResp2.collectPost;
                // A missing page or value list adds nothing and leaves list null.
                if (null != collectPost && null != collectPost.value) {
                    list = new ArrayList<>(aocListMResp2.collectPost.value.size());
                    for (Api_NodeCOLLECTPOSTSERVICE_CollectPostItem item :
                            aocListMResp2.collectPost.value) {
                        NodeCOLLECTPOSTSERVICE_CollectPostItem dynamicEntity = new NodeCOLLECTPOSTSERVICE_CollectPostItem(item);
                        dynamicEntity.setSelect(allSelected);
                        list.add(dynamicEntity);
                    }
                    adapter.addItems(list);
                }

                // Runs after the rows are added so the empty state, menu label and bottom bar
                // reflect the new count.
                refreshEditMode();

                // Whether more pages are loaded follows StringUtils.isEmpty on this page's list.
                refreshView.setLoadComplete(StringUtils.isEmpty(list));

                // Only a successful response advances the page, so a retry after failure repeats
                // the same request.
                pageIndex++;
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                showState(msg.getContent());
            }

            @Override
            public void onStart() {
                // An empty list shows the full-screen loading view; otherwise only the footer
                // shows loading.
                if (null == adapter) {
                    return;
                }
                if (0 >= adapter.getDataCount()) {
                    loadingView.showLoadingDefault();
                } else {
                    refreshView.startLoading();
                }
            }

            @Override
            public void onEnd() {
                // Stops both the pull-down header and the load-more footer whichever started this
                // request.
                refreshView.stopRefresh();
                refreshView.stopLoadMore(false);
            }
        });
    }

    private void refreshEditMode() {
        adapter.setEditMode(activity.isEditMode);

        // With no rows, showState hides the menu and bottom bar, so nothing below runs.
        if (null != adapter && 0 >= adapter.getDataCount()) {
            showState("empty");
            return;
        }

        // Only the visible fragment changes the activity's shared menu, so a hidden sibling cannot
        // overwrite its label.
        if (getUserVisibleHint()) {
            activity.menuView.setVisibility(View.VISIBLE);
            if (adapter.editMode) {
                activity.menuView.setText("完成");
                bottomBar.setVisibility(View.VISIBLE);
                // Reapplies select-all to every row, including rows that arrived after select-all
                // was chosen.
                if (allSelected){
                    adapter.selectAll(allSelected);
                    onSelectionChanged(allSelected);
                }
            } else {
                activity.menuView.setText("管理");
                bottomBar.setVisibility(View.GONE);
                // Leaving edit mode always clears every selection, so rows do not come back
                // pre-selected next time.
                allSelected = false;
                updateSelectAllIcon();
                adapter.selectAll(false);
            }
        }
    }

    private void showState(String message) {
        // While rows are shown, any message, "empty" included, is only toasted and the views stay
        // unchanged.
        if (null != adapter && 0 < adapter.getDataCount()) {
            ToastUtils.show(activity, message);
            return;
        }
        // "empty" is a marker for the empty view, whose button navigates to the index page; any
        // other text is shown as an error with a retry that calls loadData.
        if ("empty".equals(message)) {
            loadingView.showCommonView("您还没有收藏内容，去逛逛吧", R.drawable.icon_empty_collecion, "去逛逛", view -> {
                RouteRequest routeRequest = Navigator.build(UrlConfig.baseUrl + "/index.html");
                routeRequest.setTransition(com.milania.common.R.anim.common_fade_in, com.milania.common.R.anim.common_fade_out);
                routeRequest.navigate(activity, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            loadingView.showErrorMessage(message, view -> {
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        if (getUserVisibleHint()) activity.menuView.setVisibility(View.GONE);
        // The menu is hidden only when this fragment is visible, but the bottom bar, which belongs
        // to this fragment, is always hidden.
        bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MyCollectionNewActivity, otherwise this cast throws.
        activity = (MyCollectionNewActivity) getActivity();
        // Registering again would throw in EventBus, so the check guards repeated onCreate calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(EventMessage msg) {
        // Acts only on un-collect events whose type is not "YIT_PRODUCT"; the id is converted with
        // StringUtils.toInt and sent through cancelCollect, so rows are dropped only after the
        // server confirms.
        if (!"YIT_PRODUCT".equals(msg.getType()) && !msg.isCollect()) {
            Api_COLLECTPOSTSERVICE_CollectPostReq r = new Api_COLLECTPOSTSERVICE_CollectPostReq();
            r.collect = false;
            r.id = StringUtils.toInt(msg.getId());
            r.collectType = msg.getType();
            List<Api_COLLECTPOSTSERVICE_CollectPostReq> list = new ArrayList<>();
            list.add(r);
            cancelCollect(list);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_coll_cont;
    }
}
