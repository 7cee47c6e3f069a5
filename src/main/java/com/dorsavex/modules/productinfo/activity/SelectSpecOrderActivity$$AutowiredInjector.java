/*
 * Copies the "spuId" and "specTitle" intent extras into SelectSpecOrderActivity; it must run
 * before onCreate reaches initViews and loadSpecData, which read them.
 */
package com.dorsavex.modules.productinfo.activity;

import router.core.autowired.api.AutowiredInjector;
import com.milania.utils.StringUtils;

public class SelectSpecOrderActivity$$AutowiredInjector implements AutowiredInjector {

  @Override
  public void inject(Object object) {
    SelectSpecOrderActivity target = (SelectSpecOrderActivity) object;
    // spuId is sent as a string extra and parsed to int here.
    target.spuId = StringUtils.parseInt(target.getIntent().getStringExtra("spuId"));
    target.specTitle = target.getIntent().getStringExtra("specTitle");
  }
}
