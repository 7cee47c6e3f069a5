/*
 * Lays out a header and one content view vertically, with the header inserted first at zero
 * height. A pull is shown by growing the header's height. dispatchTouchEvent takes over a downward
 * drag when the content is at its top, moves the header by the damped distance, and on release
 * either refreshes or collapses it. A RecyclerView content's scroll listener starts loading when
 * it reaches the end. refreshing, loading and loadComplete hold the state between user actions and
 * the owner's stop and complete calls.
 */
package com.dorsavex.lib.xrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.xrefresh.callback.XRefreshFooter;
import com.dorsavex.lib.xrefresh.callback.XRefreshHeader;
import com.dorsavex.lib.xrefresh.recyclerview.BaseRecyclerAdapter;

/**
 * Pull-to-refresh container around one content view. Pulling the content down from its top shows
 * the custom header; releasing past the header's height refreshes (listener.onRefresh) until
 * stopRefresh. A RecyclerView content scrolled to its end loads more (listener.onLoadMore) until
 * stopLoadMore, unless setLoadComplete(true) says there is no more; the adapter's custom load-more
 * view shows the load state.
 */
public class XRefreshView extends LinearLayout {

    /**
     * In this class onRefresh is always called with true and onLoadMore with false.
     */
    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public interface RefreshListener extends XRefreshViewListener {
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    public static class SimpleRefreshListener extends SimpleXRefreshListener {
    }

    private XRefreshViewListener listener;
    private View headerView;
    private View contentView;
    private RecyclerView recyclerView;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    /**
     * Only read in onContentEnd, where it has the same effect as autoLoadMore.
     */
    private boolean releaseToLoadMore;
    private boolean hideFooterWhenComplete = true;
    private boolean moveForHorizontal;
    private boolean moveHeadWhenDisablePullRefresh = true;
    private boolean pullUpWhenLoadCompleted;
    private boolean recyclerViewPullUp = true;
    /**
     * Milliseconds the header stays open after stopRefresh before collapsing; zero collapses it at
     * once.
     */
    private int pinnedTime;
    /**
     * The finger's distance is divided by this, so a 180 px drag moves the header 100 px.
     */
    private float dampingRatio = 1.8f;
    /**
     * Zero or less means the header's travel is not capped.
     */
    private int headMoveLargestDistance = -1;

    private boolean refreshing;
    private boolean loading;
    private boolean loadComplete;

    private final int touchSlop;
    private float downY;
    private float downX;
    private boolean pulling;
    /**
     * Current header height in pixels, never below zero.
     */
    private int offset;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The header added by setCustomHeaderView also passes through here and must not become the
        // content.
        if (child != headerView && contentView == null) {
            findContent();
        }
    }

    /**
     * Takes the first child that is not the header as the content. The identity check adds the
     * scroll listener only once for each RecyclerView.
     */
    private void findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                contentView = child;
                break;
            }
        }
        if (contentView instanceof RecyclerView && recyclerView != contentView) {
            recyclerView = (RecyclerView) contentView;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // Positive dy is scrolling toward the end, and canScrollVertically(1) is false
                    // once the last item is fully shown.
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        onContentEnd();
                    }
                }
            });
        }
    }

    // ----------------------------------------------------------------- settings

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setCustomHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header == null) {
            return;
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        // At index 0 with zero height, the header sits above the content and appears only as
        // setHeaderOffset grows it.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        if (header instanceof XRefreshHeader) {
            ((XRefreshHeader) header).hide();
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void enableReleaseToLoadMore(boolean enable) {
        this.releaseToLoadMore = enable;
    }

    public void setReleaseToLoadMore(boolean enable) {
        this.releaseToLoadMore = enable;
    }

    public void setHideFooterWhenComplete(boolean hide) {
        this.hideFooterWhenComplete = hide;
    }

    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = Math.max(0, pinnedTime);
    }

    public void setDampingRatio(float ratio) {
        // Zero or a negative ratio is ignored, which keeps the divisor in dispatchTouchEvent above
        // zero.
        if (ratio > 0) {
            this.dampingRatio = ratio;
        }
    }

    public void setHeadMoveLargestDistance(int distance) {
        this.headMoveLargestDistance = distance;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
        this.moveHeadWhenDisablePullRefresh = move;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        this.pullUpWhenLoadCompleted = enable;
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        this.recyclerViewPullUp = enable;
    }

    // ----------------------------------------------------------------- refresh

    /** Shows the header as refreshing and asks the listener for fresh data. */
    public void startRefresh() {
        if (refreshing || !pullRefreshEnable) {
            return;
        }
        refreshing = true;
        // Opens the header to its full height, the same position a released pull leaves it at.
        setHeaderOffset(headerHeight());
        if (headerView instanceof XRefreshHeader) {
            ((XRefreshHeader) headerView).onRefreshing();
        }
        if (listener != null) {
            listener.onRefresh(true);
        }
    }

    public void stopRefresh() {
        stopRefresh(true);
    }

    public void stopRefresh(boolean success) {
        // With no refresh running, the header still collapses, for example after a pull that did
        // not reach refresh.
        if (!refreshing) {
            setHeaderOffset(0);
            return;
        }
        refreshing = false;
        if (headerView instanceof XRefreshHeader) {
            ((XRefreshHeader) headerView).onRefreshFinish(success);
            ((XRefreshHeader) headerView).setRefreshTime(System.currentTimeMillis());
        }
        if (pinnedTime > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A refresh started during the delay keeps the header open.
                    if (!refreshing) {
                        setHeaderOffset(0);
                    }
                }
            }, pinnedTime);
        } else {
            setHeaderOffset(0);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Whether a load of the next page is under way. */
    public boolean isLoading() {
        return loading;
    }

    // ----------------------------------------------------------------- load more

    /** Asks the listener for the next page, as scrolling to the content's end does. */
    public void startLoading() {
        // After setLoadComplete(true), loading starts again only if enablePullUpWhenLoadCompleted
        // was set.
        if (loading || !pullLoadEnable || (loadComplete && !pullUpWhenLoadCompleted)) {
            return;
        }
        loading = true;
        XRefreshFooter footer = footer();
        if (footer != null) {
            footer.showLoading();
        }
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    public void notifyLoadStart() {
        startLoading();
    }

    public void stopLoadMore() {
        stopLoadMore(true);
    }

    public void stopLoadMore(boolean success) {
        // Cleared even when no load was running.
        loading = false;
        XRefreshFooter footer = footer();
        if (footer != null) {
            footer.onStateFinish(success);
        }
    }

    /** complete: there is no more to load; the footer says so (or hides when asked to). */
    public void setLoadComplete(boolean complete) {
        this.loadComplete = complete;
        if (complete) {
            loading = false;
        }
        XRefreshFooter footer = footer();
        if (footer != null) {
            if (complete) {
                footer.showNoMore();
            }
            // hide(false) shows the footer again, for example after setLoadComplete(false).
            footer.hide(complete && hideFooterWhenComplete);
        }
    }

    public boolean hasLoadCompleted() {
        return loadComplete;
    }

    public boolean isLoadComplete() {
        return loadComplete;
    }

    private void onContentEnd() {
        if (recyclerViewPullUp && (autoLoadMore || releaseToLoadMore)) {
            startLoading();
        }
    }

    private XRefreshFooter footer() {
        // The footer exists only when the adapter is a BaseRecyclerAdapter whose custom load-more
        // view implements XRefreshFooter. Otherwise no load state is shown, but the listener is
        // still called.
        if (recyclerView != null && recyclerView.getAdapter() instanceof BaseRecyclerAdapter) {
            View view = ((BaseRecyclerAdapter<?>) recyclerView.getAdapter()).getCustomLoadMoreView();
            if (view instanceof XRefreshFooter) {
                return (XRefreshFooter) view;
            }
        }
        return null;
    }

    // ----------------------------------------------------------------- pulling

    private int headerHeight() {
        // Uses the header's reported height first, then its measured height at this view's width,
        // and finally 60 dp.
        int height = headerView instanceof XRefreshHeader ? ((XRefreshHeader) headerView).getHeaderHeight() : 0;
        if (height <= 0 && headerView != null) {
            headerView.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = headerView.getMeasuredHeight();
        }
        if (height <= 0) {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        }
        return height;
    }

    private void setHeaderOffset(int value) {
        offset = Math.max(0, value);
        if (headerView == null) {
            return;
        }
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        params.height = offset;
        headerView.setLayoutParams(params);
        if (headerView instanceof XRefreshHeader) {
            XRefreshHeader header = (XRefreshHeader) headerView;
            if (offset > 0) {
                header.show();
            } else {
                header.hide();
            }
            int height = headerHeight();
            // The first argument is the pulled fraction: an offset of 30 on a 60 px header gives
            // 0.5.
            header.onHeaderMove(offset * 1d / height, offset, height);
        }
    }

    private boolean canPull() {
        // A pull may begin only when the content cannot scroll further up. With pull refresh
        // disabled, moveHeadWhenDisablePullRefresh still lets the header move and spring back.
        return isEnabled() && !refreshing && headerView != null
                && (pullRefreshEnable || moveHeadWhenDisablePullRefresh)
                && (contentView == null || !contentView.canScrollVertically(-1));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                pulling = false;
                // Children always get the down event, and returning true keeps the later move and
                // up events coming here.
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // A pull starts once the drag goes downward past the touch slop, mostly vertically
                // unless moveForHorizontal is set. The children then receive a cancel so they drop
                // their press or scroll.
                if (!pulling && dy > touchSlop && (moveForHorizontal || Math.abs(dy) >= Math.abs(dx)) && canPull()) {
                    pulling = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (!pulling) {
                    return super.dispatchTouchEvent(ev);
                }
                // Measured from the down point, not per event: a 270 px drag with ratio 1.8 gives
                // 150 px.
                int move = (int) (dy / dampingRatio);
                if (headMoveLargestDistance > 0) {
                    move = Math.min(move, headMoveLargestDistance);
                }
                setHeaderOffset(move);
                if (pullRefreshEnable && headerView instanceof XRefreshHeader) {
                    // Past the header's full height the header shows ready; below it, normal.
                    if (offset > headerHeight()) {
                        ((XRefreshHeader) headerView).onReady();
                    } else {
                        ((XRefreshHeader) headerView).onNormal();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!pulling) {
                    return super.dispatchTouchEvent(ev);
                }
                pulling = false;
                // Only a release past the header's full height refreshes; anything shorter
                // collapses the header.
                if (pullRefreshEnable && offset > headerHeight()) {
                    startRefresh();
                } else {
                    setHeaderOffset(0);
                }
                return true;
            default:
                return super.dispatchTouchEvent(ev);
        }
    }
}
