/*
 * Copies four string extras from the launching Intent into an UpdateAppActivity's public fields,
 * under the keys "newVersion", "comments", "download_url" and "force_update". An absent extra
 * leaves its field null, and an argument that is not an UpdateAppActivity fails the cast.
 */
package com.milania.common.modules.updateapp;

import router.core.autowired.api.AutowiredInjector;
public class UpdateAppActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object obj) {
        UpdateAppActivity updateAppActivity = (UpdateAppActivity) obj;
        updateAppActivity.newVersion = updateAppActivity.getIntent().getStringExtra("newVersion");
        updateAppActivity.comments = updateAppActivity.getIntent().getStringExtra("comments");
        updateAppActivity.downloadUrl = updateAppActivity.getIntent().getStringExtra("download_url");
        updateAppActivity.forceUpdate = updateAppActivity.getIntent().getStringExtra("force_update");
    }
}
