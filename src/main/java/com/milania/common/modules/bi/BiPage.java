package com.milania.common.modules.bi;

import com.milania.bi.utils.BizParameter;

/** A screen or tab that reports its page views: its link, its spm page code and page view id. */
public interface BiPage extends com.milania.bi.BiProvider {
    String getNavigatorPath();

    String getSpmB();

    String getPvid();

    BizParameter getBizParams();

    /** Reports a view of this page shown (an exposure). */
    default void addExposure(com.milania.bi.BiHost host) {
        com.milania.bi.BiTracker.get().addExposure(host);
    }

    @Override
    default void registerExposure(com.milania.bi.ExposureTracker exposure) {
        addExposure(exposure);
    }
}
