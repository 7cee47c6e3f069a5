package com.milania.common.modules.bi;

import com.milania.bi.utils.BizParameter;

/** A screen or tab that reports its page views: its link, its spm page code and page view id. */
public interface BiPage {
    String getNavigatorPath();

    String getSpmB();

    String getPvid();

    BizParameter getBizParams();

    /** Reports a view of this page shown (an exposure). */
    default void addExposure(com.milania.bi.BiHost host) {
        com.milania.bi.BiTracker.get().addExposure(host);
    }
}
