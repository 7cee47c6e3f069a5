package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Label;

/**
 * The link of the time bar (a CMS Label): its words, its colours (none: the bar's own) and its spm.
 */
public class LinkEntity {

    private final Api_NodeCMS_Label label;

    public LinkEntity(Api_NodeCMS_Label label) {
        this.label = label == null ? new Api_NodeCMS_Label() : label;
    }

    public String getLinkTitle() {
        return label.name;
    }

    public String getLinkColor() {
        return label.color;
    }

    public String getLinkBgColor() {
        return label.backgroundColor;
    }

    public String getSpm() {
        return label._vid == null ? "" : label._vid;
    }
}
