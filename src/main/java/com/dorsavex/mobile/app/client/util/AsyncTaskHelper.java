/*
 * Holds one page URL in the single enum instance, shared process-wide.
 */
package com.dorsavex.mobile.app.client.util;

/**
 * 单例载体，暂存页面地址，取出后即清空
 */
public enum AsyncTaskHelper {
    INSTANCE;

    private String pageUrlForDoGetWayRequest;

    /**
     * Returns the stored URL, then resets it to empty; null before any set.
     */
    public String popupPageUrlForDoGetWayRequest() {
        String pageUrl = this.pageUrlForDoGetWayRequest;
        this.pageUrlForDoGetWayRequest = "";
        return pageUrl;
    }

    public void setPageUrlForDoGetWayRequest(String pageUrlForDoGetWayRequest) {
        this.pageUrlForDoGetWayRequest = pageUrlForDoGetWayRequest;
    }

}
