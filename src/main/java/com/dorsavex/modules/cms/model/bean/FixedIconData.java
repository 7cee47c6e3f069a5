package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.CMSItemEntity;

/**
 * A CMS page's fixed (floating) ad icon: the page's h5FixedIcon module.
 */
public class FixedIconData {

    private final CMSItemEntity entity;

    public FixedIconData(CMSItemEntity entity) {
        this.entity = entity;
    }

    public CMSItemEntity getEntity() {
        return entity;
    }
}
