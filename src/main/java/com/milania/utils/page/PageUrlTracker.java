package com.milania.utils.page;

/** The link of the page the user now sees; set by each screen and tab when it shows. */
public final class PageUrlTracker {
    public static final PageUrlTracker INSTANCE = new PageUrlTracker();

    private volatile String currentPageUrl = "";

    private PageUrlTracker() {
    }

    public String getCurrentPageUrl() {
        return currentPageUrl;
    }

    public void setCurrentPageUrl(String url) {
        currentPageUrl = url == null ? "" : url;
    }
}
