/*
 * Reads the "navigatorPath" and "spm_b" string extras from the target activity's current intent
 * and stores them in its navigatorPath and spmB fields.
 */
package com.milania.common.base.activity;

import router.core.autowired.api.AutowiredInjector;
public class BaseActivity$$AutowiredInjector implements AutowiredInjector {
    public BaseActivity$$AutowiredInjector() {
    }

    @Override
    public void inject(Object target) {
        BaseActivity substitute = (BaseActivity)target;
        substitute.navigatorPath = substitute.getIntent().getStringExtra("navigatorPath");
        substitute.spmB = substitute.getIntent().getStringExtra("spm_b");
    }
}
