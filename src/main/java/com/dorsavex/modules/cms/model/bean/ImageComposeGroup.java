package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeInfo;
import com.dorsavex.modules.cms.model.item.CmsItem;

import java.util.List;

/**
 * A row of pictures (view type 64): its images, how many slots it shows, the gaps between them
 * (h across, v down) and its margins (l, r, t, b), in pixels.
 */
public class ImageComposeGroup extends CmsItem {

    private final List<Api_NodeCMS_ImageComposeInfo> entity;
    private final int count;
    private final int h;
    private final int v;
    private final int l;
    private final int r;
    private final int t;
    private final int b;

    public ImageComposeGroup(List<Api_NodeCMS_ImageComposeInfo> entity, int count, int h, int v,
                             int l, int r, int t, int b) {
        super(64);
        this.entity = entity;
        this.count = count;
        this.h = h;
        this.v = v;
        this.l = l;
        this.r = r;
        this.t = t;
        this.b = b;
    }

    public List<Api_NodeCMS_ImageComposeInfo> getEntity() {
        return entity;
    }

    public int getCount() {
        return count;
    }

    public int getH() {
        return h;
    }

    public int getV() {
        return v;
    }

    public int getL() {
        return l;
    }

    public int getR() {
        return r;
    }

    public int getT() {
        return t;
    }

    public int getB() {
        return b;
    }
}
