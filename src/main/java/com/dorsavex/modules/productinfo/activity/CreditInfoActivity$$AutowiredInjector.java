/*
 * Copies the intent's "imgUrl" string extra into the activity's imageUrl field, leaving it null
 * when the extra is absent.
 */
package com.dorsavex.modules.productinfo.activity;

import router.core.autowired.api.AutowiredInjector;
public class CreditInfoActivity$$AutowiredInjector implements AutowiredInjector{
  @Override public void inject(Object target) {
    CreditInfoActivity substitute = (CreditInfoActivity)target;
    substitute.imageUrl = substitute.getIntent().getStringExtra("imgUrl");
  }
}
