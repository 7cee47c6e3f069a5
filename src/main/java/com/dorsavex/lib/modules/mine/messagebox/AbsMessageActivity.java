/*
 * Base screen for a paged message list. onCreate builds the views, wires a pull-to-refresh widget
 * to a RecyclerView, then requests the first page. loadData asks MessageApi for one page of the
 * type named by getMessageType. Its callback merges the page into the shared items list that the
 * subclass's adapter renders, updates hasMore from the server total, and settles the refresh
 * widget through finishRefresh. pageIndex, hasMore and isLoading are shared by the widget
 * listener, the request callbacks and subclass hooks, while subclasses supply the title, the
 * adapter, and optionally the message type, a right-button action and error interception.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.messagebox.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.messagebox.adapter.NewsAdapter;
import com.dorsavex.lib.modules.mine.messagebox.api.MessageApi;
import com.dorsavex.lib.modules.mine.model.DeletableItem;
import com.dorsavex.lib.modules.mine.model.MessagePage;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsMessageActivity extends BaseActivity {
    private YitIconTextView backButton;
    private TextView rightButton;
    private RecyclerView recyclerView;
    protected XRefreshView refreshView;
    protected LoadingView loadingView;

    protected int pageIndex;
    protected boolean hasMore;
    protected List<AdapterItem> items;
    protected MessageBaseAdapter adapter;
    private boolean isLoading = false;

    /**
     * Single placeholder row of the adapter's EMPTY view type, inserted when the first page comes
     * back with no items; the same instance is reused on every reload.
     */
    protected AdapterItem emptyItem = new AdapterItem(NewsAdapter.ViewType.EMPTY.getValue());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_reminder);

        // Order matters here: initViews creates items and the adapter before anything loads, and
        // initListeners needs the buttons that initViews found.
        initViews();
        initListeners();
        onViewsInitialized();
        loadData(true);
    }

    /** Hook called once the views and listeners are set up. */
    protected void onViewsInitialized() {

    }

    /** Hook called after a loaded page has been merged into the items. */
    protected void onItemsUpdated() {

    }

    protected abstract String getActivityTitle();

    private void initViews() {
        backButton = findViewById(R.id.wgt_back);
        rightButton = findViewById(R.id.ytv_right);
        recyclerView = findViewById(R.id.recycler);
        refreshView = findViewById(R.id.refersh);
        loadingView = findViewById(R.id.loading);
        TextView titleView = findViewById(R.id.ytv_title);

        items = new ArrayList<>();
        // items must already exist here, because subclass adapters are built around this list, and
        // later clears and adds are shown through notifyDataSetChanged.
        adapter = getAdapter();
        adapter.setContext(this);
        loadingView.setDataView(refreshView);
        PullRefreshFooter footerView = new PullRefreshFooter(activityRef);
        adapter.setCustomLoadMoreView(footerView);

        refreshView.setCustomHeaderView(new PullRefreshHeader(activityRef));
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef));
        recyclerView.setAdapter(adapter);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onLoadMore(boolean isPullDown) {
                // With no further page, the footer is marked complete instead of a request being
                // sent.
                if (hasMore) {
                    // 设置能够加载更多
                    loadData(false);
                } else {
                    // 设置不能加载更多
                    refreshView.setLoadComplete(true);
                }
            }

            @Override
            public void onRefresh(boolean isPullDown) {
                loadData(true);
            }
        });
        titleView.setText(getActivityTitle());
    }

    /**
     * Switches pull-up loading and automatic load-more together; onStart turns them back on for
     * every request, and an empty first page turns them off.
     */
    protected void setRefreshable(boolean refreshable) {
        refreshView.setPullLoadEnable(refreshable);
        refreshView.setAutoLoadMore(refreshable);
    }

    public boolean hasMore() {
        return hasMore;
    }

    protected void showEmptyState() {
        // Shows the full-screen loading state only for a first-page request while the list is
        // still empty, so a pull-to-refresh over existing rows keeps them visible.
        if (pageIndex == 0 && StringUtils.isEmpty(items)) {
            loadingView.showLoadingDefault();
        }
    }

    protected void finishRefresh() {
        // A first page ends a pull-to-refresh and a later page ends a load-more; in both cases the
        // footer is set complete when hasMore is false, which stops further onLoadMore requests.
        if (pageIndex == 0) {
            refreshView.stopRefresh();
            if (hasMore) {
                // 设置能够加载更多
                refreshView.setLoadComplete(false);
            } else {
                // 设置不能加载更多
                refreshView.setLoadComplete(true);
            }
        } else {
            if (hasMore) {
                // 设置能够加载更多
                refreshView.setLoadComplete(false);
                refreshView.stopLoadMore();
            } else {
                // 设置不能加载更多
                refreshView.setLoadComplete(true);
            }
        }
    }

    public void loadData(final boolean reset) {
        // One request at a time: isLoading is set in onStart and cleared in onFinish, so a call
        // made while a request is pending is dropped and pageIndex is left untouched.
        if (isLoading) return;

        // pageIndex is moved before the request so the callbacks read the page that was asked for;
        // onError steps it back after a failed load-more.
        if (reset) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }

        MessageApi.getMessageList(pageIndex, getMessageType(), new ApiCallback2<MessagePage<AdapterItem>>() {
            @Override
            public void onSuccess(MessagePage<AdapterItem> data) {
                // Results that arrive after the screen has started closing are dropped.
                if (activityRef == null || activityRef.isFinishing()) return;
                // A first page replaces the list; an empty first page leaves just emptyItem and
                // disables load-more, so the list still shows one row.
                if (pageIndex == 0) {
                    items.clear();
                    if (StringUtils.isEmpty(data.getItemData())) {
                        items.add(emptyItem);
                        setRefreshable(false);
                    }
                }
                // Uses the server total and the current pageIndex, not the number of rows now in
                // the list.
                updateHasMore(data.getTotal());
                if (!StringUtils.isEmpty(data.getItemData())) {
                    items.addAll(data.getItemData());
                }
                onItemsUpdated();
                if (StringUtils.isEmpty(items)) {
                    setEmptyOnClickListener("您暂时没有相关消息哦");
                } else {
                    // Only a first page switches from the loading state to the list and scrolls
                    // back to the top; later pages are appended in place.
                    if (pageIndex == 0) {
                        loadingView.showData();
                    }
                    collectSpms();
                    adapter.notifyDataSetChanged();
                    if (pageIndex == 0) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }

                finishRefresh();
            }

            @Override
            public void onStart() {
                showEmptyState();
                setRefreshable(true);
                isLoading = true;
            }

            @Override
            public void onError(SimpleMsg msg) {
                if (activityRef == null || activityRef.isFinishing()) return;
                // When a subclass returns true it takes over the error, and finishRefresh is
                // skipped too; the failed page is still requested again on the next load-more.
                if (shouldInterceptError(msg)) {
                    if (!reset) pageIndex--;
                    return;
                }
                // With nothing on screen, the error replaces the list with a tap-to-retry view;
                // otherwise the rows stay and the message appears as a toast.
                if (StringUtils.isEmpty(items)) {
                    setEmptyOnClickListener(msg.getContent());
                } else {
                    ToastUtils.showToast(activityRef, msg.getContent());
                }
                finishRefresh();
                if (!reset) {
                    // The failed page is requested again on the next load-more.
                    pageIndex--;
                }
            }

            @Override
            public void onFinish() {
                isLoading = false;
            }

        });
    }

    /**
     * Hook for subclasses; returning true skips the default error display.
     */
    protected boolean shouldInterceptError(SimpleMsg err) {
        return false;
    }

    /**
     * Shows the text in the loading view with a tap handler that reloads from the first page.
     */
    protected void setEmptyOnClickListener(String text) {
        loadingView.showErrorMessage(text, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                loadData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected abstract MessageBaseAdapter getAdapter();

    /**
     * Empty by default; subclasses name the message category sent to MessageApi.
     */
    protected String getMessageType() {
        return "";
    }

    protected View.OnClickListener getRightOnClickListener() {
        return null;
    }

    private void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The right button is visible only when the subclass returns a listener.
        View.OnClickListener listener = getRightOnClickListener();
        if (listener != null) {
            rightButton.setOnClickListener(listener);
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    private void updateHasMore(int total) {
        // Page size is 20. With total 45: page 0 gives 20 < 45 (more), page 1 gives 40 < 45
        // (more), and page 2 gives 60 < 45 (no more).
        hasMore = (pageIndex + 1) * 20/*pageSize*/ < total;
    }

    private void collectSpms() {
        List<String> spms = new ArrayList<>();
        for (AdapterItem item : items) {
            if (item instanceof DeletableItem) {
                spms.add(((DeletableItem) item).getSpm());
            } else {
                spms.add("");
            }
        }
    }

}
