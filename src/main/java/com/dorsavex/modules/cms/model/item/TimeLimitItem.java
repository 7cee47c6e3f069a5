package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.TimeLimitEntity;
import com.dorsavex.modules.cms.module.data.TimeLimitModule;

import java.util.List;

/**
 * The two-column time-limit floor (view type 37): the time-limited purchase with its countdown and
 * the group entry beside it.
 */
public class TimeLimitItem extends CmsItem implements TimeLimitModule {

    private final List<TimeLimitEntity> entityList;

    public TimeLimitItem(List<TimeLimitEntity> entityList) {
        super(37);
        this.entityList = entityList;
    }

    @Override
    public List<TimeLimitEntity> getEntityList() {
        return entityList;
    }
}
