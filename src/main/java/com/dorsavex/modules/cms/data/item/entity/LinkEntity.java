package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Link;

/**
 * A link of the time bar (a CMS Link): its words, its colours (none: the bar's own) and its spm.
 */
public class LinkEntity {

    private final String linkTitle;
    private final String spm;

    public LinkEntity(Api_NodeCMS_Link link) {
        linkTitle = link == null ? null : link.text;
        spm = link == null ? null : link.vid;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkColor() {
        return null;
    }

    public String getLinkBgColor() {
        return null;
    }

    public String getSpm() {
        return spm == null ? "" : spm;
    }
}
