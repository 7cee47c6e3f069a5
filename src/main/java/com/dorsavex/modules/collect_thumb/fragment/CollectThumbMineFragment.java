/*
 * Shows the user's own collected thumb items as a paged list with pull-to-refresh and auto
 * load-more. The page and noMoreData fields hold the paging state. Refresh resets page to 1,
 * load-more advances it, and loadPage turns it into an offset request. MinePageCallback then fills
 * items and calls updateRefreshState. The adapter shares the items list, so a notifyDataSetChanged
 * call is enough to show changes. openDetail sends a separate action request, and
 * OpenThumbCallback either navigates or shows a dialog.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.adapter.CollectThumbMineAdapter;
import com.dorsavex.modules.collect_thumb.api.CollectThumbApi;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class CollectThumbMineFragment extends BaseFragment {

    private XRefreshView refreshView;
    private RecyclerView recyclerView;

    /**
     * Count per request, used with page both for the offset and for the test of whether more data
     * remains.
     */
    int pageSize = 10;
    /**
     * 1-based number of the last requested page; MinePageCallback steps it back after a failed
     * load-more.
     */
    int page = 1;
    /**
     * Set by MinePageCallback once page * pageSize reaches the reported total; while set,
     * load-more sends no request.
     */
    boolean noMoreData;

    CollectThumbMineAdapter adapter;
    LoadingLayout loadingLayout;
    /**
     * MinePageCallback changes this list in place, and the adapter reads it. Assigning a new list
     * would leave the adapter showing the old one.
     */
    List<MineThumbItem> items = new ArrayList<>();

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_mine_collect_thumb_mine;
    }

    @Override
    public void initView(View view) {
        this.loadingLayout = view.findViewById(R.id.loading_mine_collect_thumb);
        this.refreshView = view.findViewById(R.id.xrv_collect_thumb_content);
        this.recyclerView = view.findViewById(R.id.rv_collect_thumb_content);

        loadingLayout.setRetryListener(new RetryClickListener(this));

        adapter = new CollectThumbMineAdapter(activity, this, items);
        adapter.setCustomLoadMoreView(new PullRefreshFooter(activity));
        refreshView.setCustomHeaderView(new PullRefreshHeader(activity));
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                page = 1;
                loadPage();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Without this guard page would move past the last page and ask for an empty
                // range.
                if (!noMoreData) {
                    page += 1;
                    loadPage();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // adapter is only assigned in initView, so it can still be null here.
            adapter.cancelCountDownTimers();
        }
    }

    public void refresh() {
        page = 1;
        loadPage();
    }

    final void loadPage() {
        // Turns the 1-based page into a zero-based offset: page 3 with pageSize 10 requests offset
        // 20, count 10.
        CollectThumbApi.requestMineList((page - 1) * pageSize, pageSize, new MinePageCallback(this));
    }

    /**
     * Call after noMoreData is updated. After a page-1 load it stops the header. After a load-more
     * it either marks the end or stops the footer.
     */
    final void updateRefreshState() {
        if (page == 1) {
            //下拉刷新后
            refreshView.stopRefresh();
            if (noMoreData) {
                //全部数据加载完
                //隐藏加载更多footer
                refreshView.setLoadComplete(true);
            } else {
                //还有下一页数据
                //显示加载更多footer
                refreshView.setLoadComplete(false);
            }
        } else {
            //加载更多后
            if (noMoreData) {
                //隐藏加载更多footer
                refreshView.setLoadComplete(true);
            } else {
                refreshView.setLoadComplete(false);
                //加载更多完成
                refreshView.stopLoadMore();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // First load: page is 1 and items is empty, so MinePageCallback shows the full-screen
        // loading view.
        loadPage();
    }

    public void openDetail(int thumbId, String url) {
        CollectThumbApi.requestThumbAction(thumbId, new OpenThumbCallback(this, url));
    }
}
