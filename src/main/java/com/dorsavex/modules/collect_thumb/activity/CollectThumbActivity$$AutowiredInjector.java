/*
 * Fills a CollectThumbActivity from its intent extras "cocode" and "roundId", parsing the roundId
 * string into an int.
 */
package com.dorsavex.modules.collect_thumb.activity;

import com.milania.utils.StringUtils;
import router.core.autowired.api.AutowiredInjector;
public class CollectThumbActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        CollectThumbActivity t = (CollectThumbActivity) target;
        t.cocode = t.getIntent().getStringExtra("cocode");
        t.roundId = StringUtils.parseInt(t.getIntent().getStringExtra("roundId"));
    }
}
