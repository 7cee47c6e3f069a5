package com.dorsavex.lib.xrefresh.callback;

/**
 * A pull-to-refresh header: XRefreshView tells it the pull state and how far it is pulled.
 */
public interface XRefreshHeader {

    /** Pulled less than its height: releasing does not refresh. */
    void onNormal();

    /** Pulled past its height: releasing refreshes. */
    void onReady();

    void onRefreshing();

    void onRefreshFinish(boolean success);

    void setRefreshTime(long lastRefreshTime);

    /**
     * @param fraction offset / header height
     * @param offset   the current pull offset in pixels
     * @param height   the header height
     */
    void onHeaderMove(double fraction, int offset, int height);

    int getHeaderHeight();

    void hide();

    void show();
}
