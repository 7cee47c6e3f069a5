package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.Group280Entity;
import com.dorsavex.modules.cms.model.item.CmsItem;

/**
 * A row of the image-and-text group floor: one group, laid out horizontally (view type 411: the
 * cover beside two products) or vertically (the cover over three products).
 */
public class Group280Item extends CmsItem {

    public static final int VIEW_TYPE_HORIZONTAL = 411;
    public static final int VIEW_TYPE_VERTICAL = 410;

    private final Group280Entity entity;

    public Group280Item(Group280Entity entity, boolean horizontal) {
        super(horizontal ? VIEW_TYPE_HORIZONTAL : VIEW_TYPE_VERTICAL);
        this.entity = entity;
    }

    public Group280Entity getEntity() {
        return entity;
    }
}
