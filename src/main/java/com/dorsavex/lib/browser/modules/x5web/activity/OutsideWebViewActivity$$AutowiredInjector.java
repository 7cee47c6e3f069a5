/*
 * Copies the intent's "path" extra into the activity's vrId field, turning a missing extra into an
 * empty string.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
/**
 * This is generated code. Do not modify!
 */
public class OutsideWebViewActivity$$AutowiredInjector implements AutowiredInjector {

    public OutsideWebViewActivity$$AutowiredInjector() {
    }

    @Override
    public void inject(Object target$) {
        // The cast fails with ClassCastException for any other target type.
        OutsideWebViewActivity finder$ = (OutsideWebViewActivity)target$;
        finder$.vrId = StringUtils.nullToEmpty(finder$.getIntent().getStringExtra("path"));
    }
}
