/*
 * Copies the "screenShotPic" and "from" string extras from the launching intent into the fields of
 * the same names on the ProductAdviceActivity passed in as target.
 */
package com.dorsavex.lib.modules.mine.activity;

import router.core.autowired.api.AutowiredInjector;
public class ProductAdviceActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        ProductAdviceActivity substitute = (ProductAdviceActivity) target;
        substitute.screenShotPic = substitute.getIntent().getStringExtra("screenShotPic");
        substitute.from = substitute.getIntent().getStringExtra("from");
    }
}
