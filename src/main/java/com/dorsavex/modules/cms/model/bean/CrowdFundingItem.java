package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

/**
 * A crowd-funding card of a CMS floor: the full card with price and button (view type 57) or the
 * simple one (view type 38).
 */
public class CrowdFundingItem extends CmsItem {

    public static final int VIEW_TYPE_FULL = 57;
    public static final int VIEW_TYPE_SIMPLE = 38;

    private final CrowdFundingEntity entity;

    public CrowdFundingItem(CrowdFundingEntity entity, int viewType) {
        super(viewType);
        this.entity = entity;
    }

    public CrowdFundingEntity getEntity() {
        return entity;
    }
}
