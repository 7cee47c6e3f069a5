/*
 * Reads the "collectThumbId" string extra into a CollectThumbRuleActivity, parsing it as an int.
 */
package com.dorsavex.modules.collect_thumb.activity;

import com.milania.utils.StringUtils;
import router.core.autowired.api.AutowiredInjector;
public class CollectThumbRuleActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        CollectThumbRuleActivity t = (CollectThumbRuleActivity) target;

        t.collectThumbId = StringUtils.parseInt(t.getIntent().getStringExtra("collectThumbId"));
    }
}
