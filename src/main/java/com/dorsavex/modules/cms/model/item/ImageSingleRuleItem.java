package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.RuleEntity;

/**
 * One image of a single-image floor with rules (view type 5); only the floor's first image gets a top gap.
 */
public class ImageSingleRuleItem extends CmsItem {

    private final RuleEntity entity;
    private final boolean first;

    public ImageSingleRuleItem(RuleEntity entity, boolean first) {
        super(5);
        this.entity = entity;
        this.first = first;
    }

    public RuleEntity getEntity() {
        return entity;
    }

    public boolean isFirst() {
        return first;
    }
}
