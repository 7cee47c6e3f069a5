/*
 * Copies the launching intent's "creativeModelList" string extra into the activity's field; the
 * field is null if the extra is absent.
 */
package com.milania.common.modules.ad.ui.activity;

import router.core.autowired.api.AutowiredInjector;
public class FullScreenAdActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object target) {
    FullScreenAdActivity substitute = (FullScreenAdActivity)target;
    substitute.creativeModelList = substitute.getIntent().getStringExtra("creativeModelList");
  }
}
