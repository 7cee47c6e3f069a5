/*
 * Implements the XRefreshView footer callbacks with one hint text view. showLoading and showNoMore
 * swap its text, getFooterHeight reports the measured height, the other callbacks do nothing, and
 * isShowing returns false.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.lib.xrefresh.callback.XRefreshFooter;
import com.milania.common.R;

public class PullRefreshFooter extends LinearLayout implements XRefreshFooter {
    private TextView hintView;

    public PullRefreshFooter(Context context) {
        this(context, null);
    }

    public PullRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // With a non-null root this inflate attaches the layout to this view, so hintView can be
        // looked up right after.
        LayoutInflater.from(context).inflate(R.layout.wgt_pull_refresh_footer, this);
        hintView = this.findViewById(R.id.tv_pull_refresh_footer_hint);
        hintView.setVisibility(VISIBLE);

        // Keeps the inflated hint against the footer's top edge.
        setGravity(Gravity.TOP);
    }

    @Override
    public void showLoading() {
        hintView.setText("加载中");
    }

    @Override
    public void showNoMore() {
        hintView.setText("没有更多");
    }

    @Override
    public void onReleaseToLoad() {

    }

    @Override
    public int getFooterHeight() {
        // Returns 0 until this footer has been measured at least once.
        return getMeasuredHeight();
    }

    @Override
    public void onReady() {

    }


    @Override
    public void onStateFinish(boolean header) {

    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void hide(boolean hide) {

    }

    @Override
    public void attachRefreshView(XRefreshView xRefreshView) {

    }
}
