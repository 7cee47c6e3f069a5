/*
 * Fills the detail activity's routing parameters from its launch intent. Both extras arrive as
 * strings and are converted to the int userCollectThumbId and the boolean enterShare flag.
 */
package com.dorsavex.modules.collect_thumb.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class CollectThumbDetailActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        // The target must be a CollectThumbDetailActivity; any other object fails this cast.
        CollectThumbDetailActivity activity = (CollectThumbDetailActivity) target;
        activity.userCollectThumbId = StringUtils.toInt(activity.getIntent().getStringExtra("userCollectThumbId"));
        activity.enterShare = StringUtils.toBoolean(activity.getIntent().getStringExtra("isEnterShare"));
    }
}
