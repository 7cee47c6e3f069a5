package com.dorsavex.modules.home;

/**
 * A page of the home CMS pager: it takes the listeners its host hands it.
 */
public interface CMSPageSource {
    void setOnCMSHeaderChangeListener(CMSHeaderChangeListener headerChangeListener);

    void setOutOnCMSScrollListener(CMSOutScrollListener outScrollListener);

    void setInOnCMSScrollListener(CMSInScrollListener inScrollListener);
}
