/*
 * Fills FullScreenAdActivity's creativeModelJson from the launching intent's creativeModelList
 * extra, turning a missing extra into an empty string.
 */
package com.dorsavex.v1.home.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class FullScreenAdActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object object) {
        FullScreenAdActivity target = (FullScreenAdActivity) object;
        target.creativeModelJson = StringUtils.nullToEmpty(target.getIntent().getStringExtra("creativeModelList"));
    }
}
