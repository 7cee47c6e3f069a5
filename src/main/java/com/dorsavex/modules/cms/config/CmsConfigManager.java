package com.dorsavex.modules.cms.config;

/**
 * The CMS page's settings that its floors read when they bind: the link that the coupon floor's
 * images open. The page sets it as the floor's data arrives.
 */
public class CmsConfigManager {

    private static final CmsConfigManager INSTANCE = new CmsConfigManager();

    private volatile String url;

    private CmsConfigManager() {
    }

    public static CmsConfigManager getInstance() {
        return INSTANCE;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
