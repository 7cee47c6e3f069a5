/*
 * Copies two string intent extras into the target, which must be a MyCollectionNewActivity or the
 * cast throws.
 */
package com.dorsavex.lib.modules.mine.modules.collection.activity;

import router.core.autowired.api.AutowiredInjector;
public class MyCollectionNewActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        MyCollectionNewActivity substitute = (MyCollectionNewActivity) target;
        substitute.inreduce = substitute.getIntent().getStringExtra("inreduce");
        // The extra key is all lower case, "seltab", unlike the field; a missing extra leaves the
        // field null.
        substitute.selTab = substitute.getIntent().getStringExtra("seltab");
    }
}
