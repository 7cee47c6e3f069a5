package com.milania.common.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

/**
 * Paging for a list: when the list is scrolled near its end and the last page was full, asks its
 * callback for the next page ({@code loadData(false)}); the caller reports each loaded page back.
 * A null or empty page ends the paging until the caller refreshes.
 */
public class LoadMoreHelper {

    /** Loads a page: {@code refresh} true for the first page, false for the next one. */
    public interface LoadMoreCallback {
        void loadData(boolean refresh);
    }

    public interface DataLoader extends LoadMoreCallback {
    }

    public interface Listener extends LoadMoreCallback {
    }

    public interface OnLoadMoreListener extends LoadMoreCallback {
    }

    /** Items left below the last visible one when the next page is asked for. */
    private static final int PRELOAD_COUNT = 3;

    private LoadMoreCallback callback;
    private RecyclerView recyclerView;
    private boolean loading;
    private boolean hasMore = true;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            if (dy >= 0) {
                checkLoadMore();
            }
        }
    };

    private LoadMoreHelper(LoadMoreCallback callback) {
        this.callback = callback;
    }

    public static LoadMoreHelper create(LoadMoreCallback callback) {
        return new LoadMoreHelper(callback);
    }

    public void attach(RecyclerView view) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(scrollListener);
        }
    }

    public void attachTo(RecyclerView view) {
        attach(view);
    }

    public void attachRecyclerView(RecyclerView view) {
        attach(view);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** A page arrived; a null or empty one means there is no more. */
    public void onDataLoaded(List<?> data) {
        loading = false;
        hasMore = data != null && !data.isEmpty();
    }

    /** A page arrived; a page shorter than {@code pageSize} is the last one. */
    public void onPageLoaded(List<?> data, int pageSize) {
        loading = false;
        hasMore = data != null && !data.isEmpty() && data.size() >= pageSize;
    }

    public void onLoadFinished(List<?> data) {
        onDataLoaded(data);
    }

    public void onLoaded(List<?> data) {
        onDataLoaded(data);
    }

    public void onLoadComplete(List<?> data) {
        onDataLoaded(data);
    }

    public void finishLoad(List<?> data) {
        onDataLoaded(data);
    }

    public void setData(List<?> data) {
        onDataLoaded(data);
    }

    public void setLoadMoreData(List<?> data) {
        onDataLoaded(data);
    }

    public void finishLoadPage(List<?> data, int pageSize) {
        onPageLoaded(data, pageSize);
    }

    public void setPageData(List<?> data, int pageSize) {
        onPageLoaded(data, pageSize);
    }

    public void setNoMoreData(List<?> data) {
        loading = false;
        hasMore = false;
    }

    /** Paging starts over: the next scroll to the end asks for a page again. */
    public void reset() {
        loading = false;
        hasMore = true;
    }

    /** The page failed: paging may try again on the next scroll. */
    public void onLoadFailed() {
        loading = false;
    }

    public void loadFail() {
        onLoadFailed();
    }

    public void loadFailed() {
        onLoadFailed();
    }

    public void release() {
        attach(null);
        callback = null;
    }

    public void destroy() {
        release();
    }

    private void checkLoadMore() {
        if (loading || !hasMore || callback == null || recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        int total = manager.getItemCount();
        int last = lastVisiblePosition(manager);
        if (total > 0 && last >= total - 1 - PRELOAD_COUNT) {
            loading = true;
            callback.loadData(false);
        }
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : positions) {
                max = Math.max(max, p);
            }
            return max;
        }
        return manager.getChildCount() > 0 ? manager.getPosition(manager.getChildAt(manager.getChildCount() - 1)) : -1;
    }
}
