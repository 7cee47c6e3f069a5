/*
 * Adapts XRefreshHeader by forwarding its four state callbacks (onNormal, onReady, onRefreshing,
 * onRefreshFinish) to abstract onState methods. The other header methods, such as setRefreshTime,
 * onHeaderMove and show, are still left for subclasses to implement.
 */
package com.dorsavex.lib.xrefresh.callback;

/**
 * A header delegate that takes the pull states under their onState names.
 */
public abstract class HeaderCallBack implements XRefreshHeader {

    public abstract void onStateNormal();

    public abstract void onStateReady();

    public abstract void onStateRefreshing();

    public abstract void onStateFinish(boolean success);

    @Override
    public void onNormal() {
        onStateNormal();
    }

    @Override
    public void onReady() {
        onStateReady();
    }

    @Override
    public void onRefreshing() {
        onStateRefreshing();
    }

    @Override
    public void onRefreshFinish(boolean success) {
        onStateFinish(success);
    }
}
