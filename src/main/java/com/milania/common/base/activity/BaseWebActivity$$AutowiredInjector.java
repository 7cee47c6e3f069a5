/*
 * Reads the "navigatorWebcontainer" and "isreload" string extras from the target's current intent
 * into webContainer and reload; an absent extra leaves the field null.
 */
package com.milania.common.base.activity;

import router.core.autowired.api.AutowiredInjector;
public class BaseWebActivity$$AutowiredInjector implements AutowiredInjector {
    public BaseWebActivity$$AutowiredInjector() {
    }

    @Override
    public void inject(Object target) {
        BaseWebActivity substitute = (BaseWebActivity)target;
        substitute.webContainer = substitute.getIntent().getStringExtra("navigatorWebcontainer");
        substitute.reload = substitute.getIntent().getStringExtra("isreload");
    }
}
