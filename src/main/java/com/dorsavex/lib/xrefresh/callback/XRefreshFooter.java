package com.dorsavex.lib.xrefresh.callback;

import com.dorsavex.lib.xrefresh.XRefreshView;

/**
 * A load-more footer (an adapter's custom load-more view): XRefreshView tells it the load state.
 */
public interface XRefreshFooter {

    void showLoading();

    void showNoMore();

    void onReleaseToLoad();

    int getFooterHeight();

    void onReady();

    void onStateFinish(boolean success);

    boolean isShowing();

    void hide(boolean hide);

    void attachRefreshView(XRefreshView xRefreshView);
}
