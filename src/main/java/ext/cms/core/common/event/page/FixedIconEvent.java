package ext.cms.core.common.event.page;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FixedIcon;

/**
 * Posted on EventBus when a native CMS page has loaded: the page (by its identity) and its fixed
 * icon, or null when the page has none; the home tab that hosts the page shows the icon.
 */
public class FixedIconEvent {
    private final String pageIdentity;
    private final Api_NodeCMS_FixedIcon fixedIcon;

    private FixedIconEvent(String pageIdentity, Api_NodeCMS_FixedIcon fixedIcon) {
        this.pageIdentity = pageIdentity;
        this.fixedIcon = fixedIcon;
    }

    public static FixedIconEvent create(String pageIdentity, Api_NodeCMS_FixedIcon fixedIcon) {
        return new FixedIconEvent(pageIdentity, fixedIcon);
    }

    public String getPageIdentity() {
        return pageIdentity;
    }

    public Api_NodeCMS_FixedIcon getFixedIcon() {
        return fixedIcon;
    }
}
