/*
 * Adds no views of its own and passes onReady, onRefreshing, onRefreshFinish, onNormal and hide on
 * to another XRefreshHeader given through setCallBack. A header shown elsewhere can so follow this
 * one's state. Calls made while no delegate is set are dropped, and onHeaderMove and
 * setRefreshTime are not passed on.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorsavex.lib.xrefresh.callback.XRefreshHeader;

public class PullRefreshTransparentHeader extends LinearLayout implements XRefreshHeader {
    private XRefreshHeader delegate;

    public PullRefreshTransparentHeader(Context context) {
        this(context, null);
    }

    public PullRefreshTransparentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onReady() {
        if (delegate != null) {
            delegate.onReady();
        }
    }

    @Override
    public void onRefreshing() {
        if (delegate != null) {
            delegate.onRefreshing();
        }
    }

    @Override
    public void onRefreshFinish(boolean success) {
        if (delegate != null) {
            delegate.onRefreshFinish(success);
        }
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {

    }

    @Override
    public void onHeaderMove(double fraction, int pointerId, int maxHeight) {
    }

    @Override
    public void onNormal() {
        if (delegate != null) {
            delegate.onNormal();
        }
    }

    @Override
    public int getHeaderHeight() {
        return getMeasuredHeight();
    }

    @Override
    public void hide() {
        // hide reaches the delegate before this view goes GONE, while show changes only this view.
        if (delegate != null) {
            delegate.hide();
        }
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    public void setCallBack(XRefreshHeader delegate) {
        this.delegate = delegate;
    }
}
