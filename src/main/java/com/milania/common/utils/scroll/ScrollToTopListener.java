package com.milania.common.utils.scroll;

/**
 * A page whose list can be brought back to its top (a tab tapped again).
 */
public interface ScrollToTopListener {
    void scrollToTop();
}
