package com.dorsavex.modules.home;

/**
 * A scroll the host asks of a CMS page (back to the top when its tab is tapped).
 */
public interface CMSInScrollListener {
    void onClickScrollByScrollY(int xAxis, int yAxis);
}
