/*
 * Wraps one content child with a SmartRefreshLayout overlay that hosts a LoadingView, and switches
 * between the two. showContent shows the child and hides the overlay, while every other show
 * method hides the child and fills the overlay. The overlay is built in onFinishInflate, so only
 * an instance inflated from XML gets it; without it the show methods do nothing. Pull-to-refresh
 * on the overlay is enabled only when the content child is itself a SmartRefreshLayout.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @description: 基于 refresh 的 loading layout
 */
public class LoadingLayout extends FrameLayout {

    private SmartRefreshLayout refreshLayout;
    private View               contentView;
    private LoadingView        loadingView;
    /**
     * Kept because the overlay is built later, in onFinishInflate.
     */
    private Context           context;

    public LoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    // 初始化子控件
    private void setupViews() {
        // 获取内容view
        if (getChildCount() == 1) {
            contentView = getChildAt(0);
        }
        // 刷新控件
        refreshLayout = new SmartRefreshLayout(context);
        // The setEnableRefresh(true) and listener setup applies only when the content itself is a
        // SmartRefreshLayout. The callback hands retryListener this layout, not the refresh view.
        if (contentView instanceof SmartRefreshLayout) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (retryListener != null) {retryListener.onClick(LoadingLayout.this);}
                    refreshLayout.finishRefresh();
                }
            });
        } else {
            refreshLayout.setEnableRefresh(false);
        }

        // loading
        loadingView = new LoadingView(context);
        loadingView.showLoadingDefault();
        refreshLayout.setRefreshContent(loadingView);
        refreshLayout.h(false);
        // layout
        addView(refreshLayout);
        refreshLayout.bringToFront();
    }

    // 添加view
    @Override
    public void addView(View child) {
        // Adding is allowed while fewer than two children exist: one XML child plus the overlay
        // makes two. With two XML children, adding the overlay throws; with three, inflation
        // itself throws on the third.
        if (getChildCount() >= 2) {
            throw new IllegalStateException("LoadingLayout 最多支持1个子view");
        }
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() >= 2) {
            throw new IllegalStateException("LoadingLayout 最多支持1个子view");
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() >= 2) {
            throw new IllegalStateException("LoadingLayout 最多支持1个子view");
        }
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() >= 2) {
            throw new IllegalStateException("LoadingLayout 最多支持1个子view");
        }
        super.addView(child, index, params);
    }

    // 控制UI显示状态
    public void showContent() {
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
            // bringToFront moves the child to the end of the list, so it is drawn above the
            // overlay.
            contentView.bringToFront();
        }
        if (refreshLayout != null && loadingView != null) {
            refreshLayout.setVisibility(GONE);
        }
    }

    public void showLoading() {
        if (contentView != null) {
            contentView.setVisibility(INVISIBLE);
        }
        // Both fields are set together in setupViews, so this check reduces to whether setupViews
        // has run.
        if (refreshLayout != null && loadingView != null) {
            refreshLayout.setVisibility(VISIBLE);
            refreshLayout.bringToFront();
            loadingView.showLoadingDefault();
        }
    }

    /** As showLoading, over the given background layout (a page's own loading skeleton). */
    public void showLoadingLayout(int bgLayoutId) {
        if (contentView != null) {
            contentView.setVisibility(INVISIBLE);
        }
        if (refreshLayout != null && loadingView != null) {
            refreshLayout.setVisibility(VISIBLE);
            refreshLayout.bringToFront();
            // Both this method and showStateCode call LoadingView.showLoading with an int.
            loadingView.showLoading(bgLayoutId);
        }
    }

    public void showError(String errMessage) {
        if (contentView != null) {
            contentView.setVisibility(INVISIBLE);
        }
        if (refreshLayout != null && loadingView != null) {
            refreshLayout.setVisibility(VISIBLE);
            refreshLayout.bringToFront();
            // Passes retryListener as it is at this moment; a later setRetryListener reaches the
            // shown error only on the next showError.
            loadingView.showErrorMessage(errMessage, retryListener);
        }
    }

    public void showErrorCode(int resId, String errMessage) {
        if (contentView != null) {
            contentView.setVisibility(INVISIBLE);
        }
        if (refreshLayout != null && loadingView != null) {
            refreshLayout.setVisibility(VISIBLE);
            refreshLayout.bringToFront();
            // The error view gets no button text and no button action.
            loadingView.showCommonView(errMessage, resId, null, null);
        }
    }

    /** The empty state: an icon, a text and a button (may be null) with its action; the two sizes are not applied. */
    public void showEmpty(int iconResId, String text, String buttonText, OnClickListener buttonListener, int iconWidth, int iconHeight) {
        if (contentView != null) {
            contentView.setVisibility(INVISIBLE);
        }
        if (refreshLayout != null && loadingView != null) {
            refreshLayout.setVisibility(VISIBLE);
            refreshLayout.bringToFront();
            // iconWidth and iconHeight are not passed on.
            loadingView.showCommonView(text, iconResId, buttonText, buttonListener);
        }
    }

    public void showStateCode(int state){
        if (contentView != null) {
            contentView.setVisibility(INVISIBLE);
        }
        if (refreshLayout != null && loadingView != null) {
            refreshLayout.setVisibility(VISIBLE);
            refreshLayout.bringToFront();
            loadingView.showLoading(state);
        }
    }

    // 重试接口
    private OnClickListener retryListener;

    public void setRetryListener(OnClickListener retryListener) {
        // Also read when a pull-to-refresh fires, so the latest listener is used there.
        this.retryListener = retryListener;
    }

    /* 初始化 */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added, so setupViews sees the content child.
        setupViews();
    }

}
