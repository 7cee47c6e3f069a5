/*
 * Copies the "inreduce" string extra into targetId, which the first successful load then applies
 * as a filter type.
 */
package com.dorsavex.lib.modules.mine.activity;

import router.core.autowired.api.AutowiredInjector;
public class MyCollectionActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        MyCollectionActivity targetT = (MyCollectionActivity)target;
        targetT.targetId = targetT.getIntent().getStringExtra("inreduce");
    }
}
