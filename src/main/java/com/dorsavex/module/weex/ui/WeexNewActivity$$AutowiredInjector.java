package com.dorsavex.module.weex.ui;

import router.core.api.inject.Injector;

/**
 * Copies the "weex_url" intent extra into weexUrl; a missing extra leaves it null.
 */
public class WeexNewActivity$$AutowiredInjector implements Injector {

    @Override
    public void inject(Object target) {
        WeexNewActivity $target = (WeexNewActivity) target;
        $target.weexUrl = $target.getIntent().getStringExtra("weex_url");
    }
}
