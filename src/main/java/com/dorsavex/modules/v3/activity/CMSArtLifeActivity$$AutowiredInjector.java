/*
 * Parses the "fcategoryId" string extra from the target activity's intent with
 * StringUtils.parseInt and stores the result in its categoryId field.
 */
package com.dorsavex.modules.v3.activity;

import com.milania.utils.StringUtils;
import router.core.autowired.api.AutowiredInjector;
public class CMSArtLifeActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object rawTarget) {
        CMSArtLifeActivity target = (CMSArtLifeActivity) rawTarget;
        target.categoryId = StringUtils.parseInt(target.getIntent().getStringExtra("fcategoryId"));
    }
}
