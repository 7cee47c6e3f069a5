// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.b_2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A plain container that keeps the refresh and load-more listeners and states; it never refreshes on its own. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;
    private boolean loadMoreEnabled = true;
    private boolean refreshEnabled = true;
    private int headerHeightDp;
    private boolean overScrollDrag = true;
    private boolean autoLoadMore = true;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout a(b_2 listener) {
        loadMoreListener = listener::a;
        return this;
    }

    /** A scroll-boundary listener of the app's own kind: the stand-in never scrolls past the end, so it is never called. */
    public SmartRefreshLayout a(Object scrollBoundaryListener) {
        return this;
    }

    /** Sets the view the layout holds and pulls. */
    public SmartRefreshLayout setRefreshContent(View content) {
        removeAllViews();
        if (content != null) {
            addView(content);
        }
        return this;
    }

    /** Sets the view the layout holds and pulls, at the given size (-1: the layout's). */
    public SmartRefreshLayout setRefreshContent(View content, int width, int height) {
        removeAllViews();
        if (content != null) {
            addView(content, new LayoutParams(width, height));
        }
        return this;
    }

    /** Sets the multi-purpose listener (header moves); the stand-in never pulls, so it is not called. */
    public SmartRefreshLayout setOnMultiPurposeListener(com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener listener) {
        return this;
    }

    /** Resets the no-more-data state, so load-more works again. */
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    /** Ends the load-more after a delay (ms). */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        loadingMore = false;
        return this;
    }

    /** A scrolling option of the library (over-scroll drag); the stand-in never drags, so it only keeps it. */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        overScrollDrag = enabled;
        return this;
    }

    /** Loads more on its own when the list reaches its end (an option of the library; the stand-in only keeps it). */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
        return this;
    }

    /** Enables or disables pull-to-refresh. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        refreshEnabled = enabled;
        return this;
    }

    /** Enables or disables pull-to-refresh (the name the deposit list calls). */
    public SmartRefreshLayout i(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    /** Marks whether there is no more data to load. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        loadingMore = false;
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout d(int heightDp) {
        headerHeightDp = heightDp;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    /** Enables or disables pulling the list past its top (the lot-group lists turn it off once they scroll). */
    public SmartRefreshLayout d(boolean enabled) {
        overScrollDrag = enabled;
        return this;
    }

    /** Sets the header's height (dp). */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeightDp = (int) heightDp;
        return this;
    }

    /** Sets the footer's height (dp); the stand-in draws no footer. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        return this;
    }

    /** Ends the load-more now. */
    public SmartRefreshLayout b() {
        loadingMore = false;
        return this;
    }

    /** Enables or disables load-more (the name the web and CMS pages call). */
    public SmartRefreshLayout h(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }
}
