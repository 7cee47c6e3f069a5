/*
 * Load-more footer for SmartRefreshLayout that inflates a layout with one hint text view and only
 * switches that text between a loading message and a no-more-data message. setNoMoreData sets
 * either text and reports the state as handled. b sets the loading text. onFinish shows the
 * no-more-data text whether or not loading succeeded, and returns zero.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.milania.common.R;

/**
 * 用于上拉加载的footer
 */
public class SmartPullRefreshFooter extends InternalAbstract implements RefreshFooter {
    private TextView hintView;

    public SmartPullRefreshFooter(Context context) {
        this(context, null);
    }

    public SmartPullRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartPullRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated straight into this view, so the hint lookup below must come after
        // it.
        LayoutInflater.from(context).inflate(R.layout.wgt_pull_refresh_footer, this);

        hintView = findViewById(R.id.tv_pull_refresh_footer_hint);
        hintView.setVisibility(VISIBLE);
        setGravity(Gravity.TOP);
    }

    @Override
    public boolean setNoMoreData(boolean isNoMoreData) {
        if (isNoMoreData) {
            hintView.setText("没有更多");
        } else {
            hintView.setText("加载中");
        }

        // Returning true tells the refresh layout that the footer handles the no-more-data state
        // itself.
        return true;
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        hintView.setText("加载中");
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        hintView.setText("没有更多");
        // Zero is the delay in milliseconds before the layout completes the finish.
        return 0;
    }
}
