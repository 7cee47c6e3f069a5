/*
 * Copies the weex_url string extra of a WeexNewActivity's launch intent into its weexUrl field.
 */
package com.dorsavex.module.weex.ui;

import router.core.autowired.api.AutowiredInjector;
public class WeexNewActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        WeexNewActivity $target = (WeexNewActivity) target;
        $target.weexUrl = $target.getIntent().getStringExtra("weex_url");
    }
}
