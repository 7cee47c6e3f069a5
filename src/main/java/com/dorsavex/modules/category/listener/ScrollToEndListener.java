/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package com.dorsavex.modules.category.listener;

/**
 * 列表拉到底后继续上拉（回弹）时调用。
 */
public interface ScrollToEndListener {
    void onScrollToEnd();
}
