/*
 * Horizontal banner carousel built on a RecyclerView with a pager snap helper and a dot indicator.
 * setData resets the indicator, attaches an adapter that repeats the items when there is more than
 * one, and jumps to a middle position so the user can swipe either way. A scroll listener keeps a
 * running pixel offset, wrapped to one pass of the items, to pick the indicator dot, and a
 * scroll-state callback records the settled position. Auto-scroll runs on a single-thread
 * scheduler whose ticks post to the main thread, and touch, attach, detach and visibility events
 * start or stop it.
 */
package com.dorsavex.modules.category.a.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.dorsavex.m.app.client.api.model.BannerItem;
import com.dorsavex.modules.category.R;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CateABanner extends FrameLayout {
    private BannerIndicator indicator;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private GravityPagerSnapHelper snapHelper;
    private int itemCount;
    /**
     * Adapter position the banner treats as current; auto-scroll moves from it to the next one,
     * and the scroll-state callback updates it.
     */
    private int currentPosition;
    private boolean loopable;
    private long interval;
    private ScheduledExecutorService scheduler;
    /**
     * Kept between 0 and itemWidth times itemCount after each scroll event, and set back to 0 by
     * setData.
     */
    private int scrollOffset; // 滚动时的偏移量累计值，用于计算当前索引
    private BannerPagerAdapter adapter;

    public CateABanner(Context ctx, List<BannerItem> items, List<String> traceKey) {
        this(ctx, (AttributeSet) null);
        // With an empty list setData returns early, leaving the banner without an adapter.
        setData(items, traceKey, "CateABanner");
    }

    private void initLayout(Context ctx) {
        layoutManager = new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false);
        snapHelper = new GravityPagerSnapHelper(Gravity.START);
        itemCount = 0;
        currentPosition = 0;
        loopable = true;
        interval = 4 * 1000;
        scheduler = null;
    }

    public CateABanner(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public CateABanner(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        // initLayout must run before initViews, which attaches the layout manager and snap helper
        // that initLayout creates.
        initLayout(ctx);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_cate_a_suite_image, this, true);
        indicator = view.findViewById(R.id.banner_indicator);
        recyclerView = view.findViewById(R.id.banner_pager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (itemCount > 0) {
                    scrollOffset += dx;
                    // The width is read from the first child, so all banner items are taken to
                    // have equal width.
                    int itemWidth = recyclerView.getChildAt(0).getWidth();
                    int realContentWidth = itemWidth * itemCount;
                    // Wraps by one content width per event; with 3 items of 1000 px, an offset of
                    // 3100 becomes 100 and -200 becomes 2800.
                    if (scrollOffset < 0) {
                        scrollOffset += realContentWidth;
                    } else if (scrollOffset >= realContentWidth) {
                        scrollOffset -= realContentWidth;
                    }

                    int index = scrollOffset / itemWidth;
                    int currentOffset = scrollOffset % itemWidth;
                    // Example with width 1000: scrolling forward at offset 1850 gives index 1 with
                    // remainder 850, and since 150 is under 200 the dot moves to 2 early.
                    // Scrolling back at 1100 keeps index 1 because 900 is over 800, while at 1500
                    // the remainder leaves 500, so the index becomes 2.
                    if (dx > 0) {
                        if (itemWidth - currentOffset < itemWidth * 0.2) {
                            index++;
                        }
                    } else {
                        if (itemWidth - currentOffset > itemWidth * 0.8) {
                            // do nothing
                        } else {
                            index++;
                        }
                    }
                    // A forward index past the last item, such as 3 of 3, leaves the indicator
                    // unchanged.
                    if (index >= 0 && index < itemCount) {
                        indicator.setCurrentIndex(index);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (itemCount > 0) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        // A result of -1 means no item is fully visible yet, so the last known
                        // position is kept.
                        int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (pos >= 0) {
                            currentPosition = pos;
                        }
                    }
                }
            }
        });
        snapHelper.attachToRecyclerView(recyclerView);
    }

    public void setData(List<BannerItem> items, List<String> tracerKey, String moduleKey) {
        if (StringUtils.isEmpty(items)) {
            return;
        }

        itemCount = items.size();
        loopable = itemCount > 1;
        scrollOffset = 0;
        indicator.setCount(itemCount);
        indicator.setCurrentIndex(0);
        adapter = new BannerPagerAdapter(getContext(), items);
        adapter.setLoopScrollable(loopable);
        recyclerView.setAdapter(adapter);

        if (loopable) {
            // Five thousand passes in is the middle of the adapter's 10000 copies and a multiple
            // of itemCount, so the first shown item is item 0, matching indicator index 0.
            currentPosition = itemCount * 5000;
        } else {
            currentPosition = 0;
        }
        layoutManager.scrollToPosition(currentPosition);
    }

    private void startAutoScroll() {
        // Any running scheduler is shut down first, so at most one timer exists and each restart
        // pushes the next tick a full interval away.
        stopAutoScroll();
        if (scheduler == null && loopable && interval > 0) {
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, ThreadUtils.newThreadFactory("Banner"));
            scheduler = executor;
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The tick runs on the scheduler thread, so the RecyclerView calls are posted
                    // to the main thread.
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            int position = layoutManager.findFirstCompletelyVisibleItemPosition();

                            // Realigns first if the view is off the recorded position, for example
                            // mid-swipe, when no item is fully visible and the lookup returns -1.
                            if (position != currentPosition) {
                                layoutManager.scrollToPosition(currentPosition);
                            }

                            // currentPosition is advanced by the scroll-state callback once this
                            // scroll settles.
                            recyclerView.smoothScrollToPosition(currentPosition + 1);
                        }
                    });
                }
            }, interval, interval, TimeUnit.MILLISECONDS);
        }
    }

    private void stopAutoScroll(){
        if (scheduler == null) {
            return;
        }
        scheduler.shutdown();
        scheduler = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press pauses auto-scroll, and every other event, including move, up and cancel,
        // restarts it, so the next tick comes one interval after the last touch event.
        if (loopable && interval > 0) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                stopAutoScroll();
            } else {
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        startAutoScroll();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        stopAutoScroll();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility belongs to changedView, which may be this banner or one of its ancestors.
        if (visibility == VISIBLE) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }
}
