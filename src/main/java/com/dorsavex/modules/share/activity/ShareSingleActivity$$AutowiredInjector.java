/*
 * Copies the "mJsonShareInfo" string extra from the launching intent into the activity's shareInfo
 * field, passing it through StringUtils.nullToEmpty first.
 */
package com.dorsavex.modules.share.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class ShareSingleActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        ShareSingleActivity activity = (ShareSingleActivity) target;
        activity.shareInfo = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("mJsonShareInfo"));
    }
}
