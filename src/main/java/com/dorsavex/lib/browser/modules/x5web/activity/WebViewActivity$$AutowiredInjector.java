/*
 * Fills four string fields from intent extras, replacing each null with an empty string, so checks
 * such as "true".equals never meet null.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
/**
 * This is generated code. Do not modify!
 */
public class WebViewActivity$$AutowiredInjector implements AutowiredInjector {

    public WebViewActivity$$AutowiredInjector() {
    }

    @Override
    public void inject(Object target$) {
        WebViewActivity finder$ = (WebViewActivity)target$;
        // Extra keys differ from the field names, so renaming a key on either side breaks the
        // mapping.
        finder$.containerUrl = StringUtils.nullToEmpty(finder$.getIntent().getStringExtra("navigatorWebcontainer"));
        finder$.hideNavBar = StringUtils.nullToEmpty(finder$.getIntent().getStringExtra("hideNavBar"));
        finder$.statusBarColor = StringUtils.nullToEmpty(finder$.getIntent().getStringExtra("statusBarColor"));
        finder$.webResize = StringUtils.nullToEmpty(finder$.getIntent().getStringExtra("web_resize"));
    }
}
