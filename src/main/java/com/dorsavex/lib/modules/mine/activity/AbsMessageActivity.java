/*
 * Base screen for a paged message list: subclasses supply the title and adapter, and may also
 * supply a message type, a right-hand action and their own error handling. onCreate binds the
 * views, sets up the pull-to-refresh container and loads page 0. A pull-down reloads page 0, and
 * load-more asks for the next page while hasMore is set. The loading flag, page and hasMore are
 * shared between the request callbacks and the refresh listener. Each successful load updates
 * items, the adapter and the per-row spm list together.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.adapter.NewsAdapter;
import com.dorsavex.lib.modules.mine.api.MessageApi;
import com.dorsavex.lib.modules.mine.model.MessageItem;
import com.dorsavex.lib.modules.mine.model.PagedResult;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.bi.spm.SpmTracker;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.ActivityUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsMessageActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refersh)
    XRefreshView mRefersh;
    @BindView(R.id.loading)
    LoadingView mLoading;
    @BindView(R.id.wgt_back)
    YitIconTextView mWgtBack;
    @BindView(R.id.ytv_title)
    YitTextView mYtvTitle;
    @BindView(R.id.ytv_right)
    YitTextView mYtvRight;

    // warning:
    // recyclerView 的adapter中不能对items进行插入操作，会丢失spmTracker的关联，因此spm数据也就无法正常上报
    protected List<CategoryListItem> items;
    /**
     * Zero-based index of the page being loaded; it is set before the request and stepped back if
     * a load-more fails.
     */
    protected int page;
    /**
     * Whether the server holds items beyond the current page; onLoadMore reads it to choose
     * between fetching and marking the list complete.
     */
    protected boolean hasMore;
    protected MessageBaseAdapter adapter;

    /**
     * Set in onStart and cleared in onFinish; while it is set, loadMessages returns at once, so a
     * second call during a request is dropped.
     */
    private boolean loading = false;
    private SpmTracker spmTracker;
    /**
     * A single row of the adapter's EMPTY view type, put into items when the first page comes back
     * with no data.
     */
    protected CategoryListItem emptyItem = new CategoryListItem(NewsAdapter.ViewType.EMPTY
            .getValue());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_reminder);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);

        initViews();
        initListeners();

        // This runs after views and listeners are set up and before the first load.
        onViewReady();

        loadMessages(true);

    }

    private void initViews() {
        items = new ArrayList<>();
        adapter = getAdapter();
        adapter.setContext(this);

        // The refresh container is the view that LoadingView brings back through showData.
        mLoading.setDataView(mRefersh);
        adapter.setCustomLoadMoreView(new PullRefreshFooter(baseActivity));
        mRefersh.setCustomHeaderView(new PullRefreshHeader(baseActivity));
        mRefersh.setPinnedTime(1500);
        mRefersh.setPullLoadEnable(true);
        mRefersh.setAutoLoadMore(true);
        mRefersh.setHideFooterWhenComplete(false);
        mRefersh.enableReleaseToLoadMore(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(baseActivity));
        mRecycler.setAdapter(adapter);
        mRefersh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadMessages(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (hasMore) {
                    loadMessages(false);
                } else {
                    mRefersh.setLoadComplete(true);
                }
            }
        });

        mYtvTitle.setText(getActivityTitle());

        // Attached once; collectSpms gives it the per-row spm list after each load.
        if (spmTracker == null) {
            spmTracker = SpmTracker.attach(mRecycler);
        }
    }

    private void initListeners() {
        mWgtBack.setOnClickListener(new AbsMessageActivity$2(this));

        // The right-hand text is shown only when a subclass supplies a listener.
        View.OnClickListener rightOnClickListener = getRightOnClickListener();
        if (rightOnClickListener != null) {
            mYtvRight.setOnClickListener(rightOnClickListener);
            mYtvRight.setVisibility(View.VISIBLE);
        } else {
            mYtvRight.setVisibility(View.GONE);
        }
    }

    public void loadMessages(final boolean refresh) {
        if (loading) {
            return;
        }

        // A refresh restarts at page 0, and a load-more moves on by one, for example from 2 to 3.
        // The page changes before the request so the callbacks below read the page being loaded.
        page = refresh ? 0 : page + 1;
        MessageApi.getMessages(page, getMessageType(),
                new ApiCallback<PagedResult<CategoryListItem>>() {
                    @Override
                    public void onStart() {
                        // The loading view covers only a first page with nothing on screen yet.
                        // Pull-load is turned back on in case an earlier empty result turned it
                        // off.
                        showLoadingIfEmpty();
                        setRefreshable(true);
                        loading = true;
                    }

                    @Override
                    public void onSuccess(PagedResult<CategoryListItem> result) {
                        // Responses that arrive after the screen is destroyed are dropped.
                        if (ActivityUtils.isDestroyed(baseActivity)) {
                            return;
                        }
                        // A first page replaces the list; an empty first page becomes the single
                        // empty row and turns off further loading.
                        if (page == 0) {
                            items.clear();
                            if (ListUtils.isEmpty(result.getItemData())) {
                                items.add(emptyItem);
                                setRefreshable(false);
                            }
                        }
                        updateHasMore(result.getTotal());
                        if (!ListUtils.isEmpty(result.getItemData())) {
                            items.addAll(result.getItemData());
                        }
                        onDataLoaded();
                        // An empty list shows LoadingView's empty state with a retry. Otherwise
                        // the adapter is refreshed, and a first page also switches to the data
                        // view and scrolls to the top.
                        if (ListUtils.isEmpty(items)) {
                            setEmptyOnClickListener("您暂时没有相关消息哦");
                        } else {
                            if (page == 0) {
                                mLoading.showData();
                            }
                            // The spm list is rebuilt before the adapter refresh so that the
                            // tracker holds one entry for each row being drawn.
                            collectSpms();
                            adapter.notifyDataSetChanged();
                            if (page == 0) {
                                mRecycler.smoothScrollToPosition(0);
                            }
                        }
                        subscribeScreenShot();
                    }

                    @Override
                    public void onFailed(SimpleMsg simpleMsg) {
                        if (ActivityUtils.isDestroyed(baseActivity)) {
                            return;
                        }
                        // A subclass that shows the error itself returns true, which skips the
                        // default empty view or toast and the footer reset.
                        if (!handleError(simpleMsg)) {
                            if (ListUtils.isEmpty(items)) {
                                setEmptyOnClickListener(simpleMsg.getMessage());
                            } else {
                                ToastUtils.show(baseActivity, simpleMsg.getMessage());
                            }
                            subscribeScreenShot();
                        }
                        // A failed load-more returns to the last page that loaded.
                        if (!refresh) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Clears the guard so that the next refresh or load-more can run.
                        loading = false;
                    }
                });
    }

    protected void subscribeScreenShot() {
        // Ends whichever gesture started this load: page 0 ends the pull-down refresh and later
        // pages end load-more. In both cases the footer is marked complete exactly when hasMore is
        // false.
        if (page == 0) {
            mRefersh.stopRefresh();
            if (hasMore) {
                mRefersh.setLoadComplete(false);
            } else {
                mRefersh.setLoadComplete(true);
            }
        } else {
            if (hasMore) {
                mRefersh.setLoadComplete(false);
                mRefersh.stopLoadMore();
            } else {
                mRefersh.setLoadComplete(true);
            }
        }
    }

    protected void showLoadingIfEmpty() {
        if (page == 0 && ListUtils.isEmpty(items)) {
            mLoading.showLoading();
        }
    }

    private void updateHasMore(int total) {
        // This assumes 20 items per page. With total 45: page 0 gives 20 < 45 (more), page 1 gives
        // 40 < 45 (more), and page 2 gives 60 < 45, which is false.
        hasMore = (page + 1) * 20 < total;
    }

    protected void setEmptyOnClickListener(String msg) {
        // Shows msg in LoadingView's empty state; tapping it reloads page 0 through
        // AbsMessageActivity$4.
        mLoading.showEmpty(msg, new AbsMessageActivity$4(this));
    }

    public boolean isHasMore() {
        return hasMore;
    }

    protected void setRefreshable(boolean able) {
        // Manual and automatic load-more are switched together.
        mRefersh.setPullLoadEnable(able);
        mRefersh.setAutoLoadMore(able);
    }

    private void collectSpms() {
        // One spm for each row, in items order. Rows that are not MessageItem get a blank entry so
        // the later positions stay aligned.
        List<String> spms = new ArrayList<>();
        for (CategoryListItem item : items) {
            if (item instanceof MessageItem) {
                spms.add(((MessageItem) item).getSpm());
            } else {
                spms.add("");
            }
        }
        spmTracker.setItemSpms(spms);
    }

    protected void onViewReady() {
    }

    /**
     * Hook that runs after a successful page is merged into items and before the views update.
     */
    protected void onDataLoaded() {
    }

    /**
     * Return true to take over how the error is shown; a failed load-more still steps the page
     * back.
     */
    protected boolean handleError(SimpleMsg simpleMsg) {
        return false;
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }

    protected abstract String getActivityTitle();

    protected abstract MessageBaseAdapter getAdapter();

    /**
     * Passed to MessageApi with every request.
     */
    protected String getMessageType() {
        return "";
    }

    protected View.OnClickListener getRightOnClickListener() {
        return null;
    }
}
