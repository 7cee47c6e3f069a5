/*
 * Copies the four intent string extras into the public fields of UpdateAppActivity, turning a
 * missing extra into an empty string so later checks only need to test for emptiness.
 */
package com.milania.module.shell.updateapp;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class UpdateAppActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        UpdateAppActivity t = (UpdateAppActivity) target;

        t.newVersion = StringUtils.nullToEmpty(t.getIntent().getStringExtra("newVersion"));
        t.comments = StringUtils.nullToEmpty(t.getIntent().getStringExtra("comments"));
        t.downloadUrl = StringUtils.nullToEmpty(t.getIntent().getStringExtra("download_url"));
        t.forceUpdateFlag = StringUtils.nullToEmpty(t.getIntent().getStringExtra("force_update"));
    }
}
