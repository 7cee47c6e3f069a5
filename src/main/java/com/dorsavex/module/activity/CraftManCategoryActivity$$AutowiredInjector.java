/*
 * Copies the launching intent's "craftId", "top_spu_id" and "channelType" string extras onto a
 * CraftManCategoryActivity, converting the first two with StringUtils.toInt and replacing a
 * missing channel type with an empty string.
 */
package com.dorsavex.module.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class CraftManCategoryActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object m) {
        CraftManCategoryActivity t = (CraftManCategoryActivity) m;
        t.categoryId = StringUtils.toInt(t.getIntent().getStringExtra("craftId"));
        t.topSpuId = StringUtils.toInt(t.getIntent().getStringExtra("top_spu_id"));
        t.channelType = StringUtils.nullToEmpty(t.getIntent().getStringExtra("channelType"));
    }
}
