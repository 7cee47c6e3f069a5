/*
 * Keeps one shared list of allowed hosts and checks URLs against it. The list starts with the
 * first host for the current environment index, and setWhitList replaces it. contain() passes a
 * URL only when its parsed host equals an entry, and switching enableDomain off makes contain()
 * accept every URL.
 */
package com.milania.common.modules.navigator.mappings;

import android.net.Uri;

import com.milania.utils.AppConstants;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DomainWhiteList extends ArrayList<String> {

    public static DomainWhiteList getInstance() {
        return InstanceHolder.instance;
    }

    private DomainWhiteList() {
        add(AppConstants.HOSTS[AppConstants.envIndex][0]);
        this.enableDomain = true;
    }

    private boolean enableDomain;

    public void setEnableDomain(boolean enableDomain) {
        this.enableDomain = enableDomain;
    }

    public void setWhitList(List<String> whitList) {
        // An empty input keeps the current hosts instead of clearing them.
        if (ListUtils.isEmpty(whitList)) return;
        clear();
        addAll(whitList);
    }

    public boolean contain(String url) {
        // With the domain check switched off every url passes.
        if (enableDomain) {
            if (!ListUtils.isBlank(url)) {
                final String host = Uri.parse(url).getHost();
                for (String whiteListUrl : this) {
                    if (host != null && host.equals(whiteListUrl)) return true;
                }
            }
            return false;
        }
        return true;
    }

    private static final class InstanceHolder {
        private static final DomainWhiteList instance = new DomainWhiteList();
    }
}
