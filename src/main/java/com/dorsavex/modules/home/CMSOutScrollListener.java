package com.dorsavex.modules.home;

/**
 * A CMS page's scroll, passed out to its host.
 */
public interface CMSOutScrollListener {
    void onCMSScroll(int xAxis, int yAxis);

    int getScrollByScrollYAxis();
}
