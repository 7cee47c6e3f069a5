/*
 * Copies the "content" string extra of the launching intent into PackageActivity.content; the
 * field is null when the intent has no such extra.
 */
package com.dorsavex.lib.modules.login.activity;

import router.core.autowired.api.AutowiredInjector;
public class PackageActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object object) {
        PackageActivity activity = ((PackageActivity) object);
        activity.content = activity.getIntent().getStringExtra("content");
    }
}
