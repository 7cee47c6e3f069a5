package com.dorsavex.modules.cms.module.data;

import com.dorsavex.modules.cms.data.item.entity.TimeLimitEntity;

import java.util.List;

/** What the time-limit view shows: its entries, the time-limited one first, then the group one. */
public interface TimeLimitModule {

    List<TimeLimitEntity> getEntityList();
}
