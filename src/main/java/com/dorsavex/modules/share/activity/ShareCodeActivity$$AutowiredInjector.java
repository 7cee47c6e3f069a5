/*
 * Copies three string extras from the launching intent into a ShareCodeActivity's public fields.
 * Missing JSON extras become empty strings, and the close-page flag's text is turned into a
 * boolean through StringUtils.
 */
package com.dorsavex.modules.share.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class ShareCodeActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        ShareCodeActivity activity = (ShareCodeActivity)target;

        activity.shareCodeJson = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("mJsonShareCodeInfo"));
        activity.screenshotJson = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("mJsonShareScreenshotInfo"));
        activity.closeAfterLaunch = StringUtils.toBoolean(activity.getIntent().getStringExtra("mCloseSharePageAfterLaunch"));
    }
}
