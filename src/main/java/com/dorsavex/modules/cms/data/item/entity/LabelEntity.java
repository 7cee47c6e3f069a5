package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TimeBarInfo;

/**
 * One time of the time bar (a CMS TimeBarInfo): its hours, its words and its state (0: the time
 * that is on now), with the floor's colours, plain and for the time that is on (none: the bar's own).
 */
public class LabelEntity {

    private final String labelDate;
    private final String labelDesc;
    private final int labelStatus;

    public LabelEntity(Api_NodeCMS_TimeBarInfo info) {
        labelDate = info.duration;
        labelDesc = info.description;
        labelStatus = info.status;
    }

    public String getLabelDate() {
        return labelDate;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public int getLabelStatus() {
        return labelStatus;
    }

    public String getLabelColor() {
        return null;
    }

    public String getLabelSelectColor() {
        return null;
    }

    public String getItemBgColor() {
        return null;
    }

    public String getItemBgSelectColor() {
        return null;
    }
}
