/*
 * Implements the XRefreshView header with a hint text and a dots loading animation that take turns
 * being visible. onReady shows the release hint, onRefreshing hides the text and starts the dots,
 * onRefreshFinish stops them, and onNormal sets an empty hint. Pull progress, refresh start and
 * refresh end are also passed to an optional RefreshStateCallback.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.lib.xrefresh.callback.XRefreshHeader;
import com.milania.common.R;

public class PullRefreshHeader extends LinearLayout implements XRefreshHeader {
    private RefreshStateCallback callback;
    private TextView hintView;
    private DotsLoadingView loadingView;

    public PullRefreshHeader(Context context) {
        this(context, null);
    }

    public PullRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_pull_refresh_header, this);
        setGravity(Gravity.BOTTOM);

        hintView = this.findViewById(R.id.tv_pull_refresh_header_hint);
        loadingView = this.findViewById(R.id.dlv_pull_refresh_header_loading);
    }

    /**
     * Every hint, including the empty one from onNormal, hides the dots, so they show only from
     * onRefreshing until the next hint.
     */
    private void setHint(String str) {
        hintView.setText(str);
        hintView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
    }

    @Override
    public void onReady() {
        setHint("松开刷新");
    }

    @Override
    public void onRefreshing() {
        // The callback runs before the views switch and is skipped when none was set.
        if (callback != null) callback.onRefresh();
        hintView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        loadingView.startAnimation();
    }

    @Override
    public void onRefreshFinish(boolean success) {
        // Stops the animation but leaves the dots visible until the next setHint hides them.
        loadingView.stopAnimation();
        if (callback != null) callback.onFinish(success);
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {

    }

    @Override
    public void onHeaderMove(double fraction, int pointerId, int maxHeight) {
        if (callback != null) callback.onPulling(fraction, pointerId, maxHeight);
    }

    @Override
    public void onNormal() {
        setHint("");
    }

    @Override
    public int getHeaderHeight() {
        return getMeasuredHeight();
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Lets an owner follow the header: onPulling gets the raw onHeaderMove arguments, onRefresh
     * and onFinish mirror refresh start and end.
     */
    public interface RefreshStateCallback {
        void onPulling(double fraction, int pointerId, int maxHeight);

        void onRefresh();

        void onFinish(boolean success);
    }

    public void setStateCallback(RefreshStateCallback callback) {
        this.callback = callback;
    }
}
