package com.dorsavex.modules.cms.model;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * A CMS page load's state: 1 started, 2 succeeded, 3 failed (info says why), 4 network error.
 */
public class LoadingState {

    private final int status;
    private final SimpleMsg info;

    public LoadingState(int status, SimpleMsg info) {
        this.status = status;
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public SimpleMsg getInfo() {
        return info;
    }
}
