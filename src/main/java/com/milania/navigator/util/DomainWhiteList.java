/*
 * Decides whether a URL's host is on an allowed list, held as this list's own elements in one
 * shared instance. The list starts with the first host of the current UrlConfig environment.
 * setWhitList replaces the list wholesale, and setEnableDomain(false) turns checking off so every
 * URL passes.
 */
package com.milania.navigator.util;

import android.net.Uri;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;

public class DomainWhiteList extends ArrayList<String> {

    public boolean contain(String url) {
        if (!enableDomain) {
            return true;
        }
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        for (String whiteUrl : this) {
            if (host != null && host.equals(whiteUrl)) {
                return true;
            }
        }
        return false;
    }

    public static DomainWhiteList getInstance() {
        return WhiteListHolder.instance;
    }

    public void setEnableDomain(boolean enableDomain) {
        this.enableDomain = enableDomain;
    }

    private DomainWhiteList() {
        add(UrlConfig.envHosts[UrlConfig.envIndex][0]);
        enableDomain = true;
    }

    public void setWhitList(Collection<String> whiteList) {
        // Null or empty input leaves the current list in place.
        if (whiteList != null && !whiteList.isEmpty()) {
            clear();
            addAll(whiteList);
        }
    }

    private boolean enableDomain;

    private static final class WhiteListHolder {
        private static final DomainWhiteList instance = new DomainWhiteList();
    }

}
