/*
 * Copies the "comboId" and "spuId" intent string extras into RecommendCollectActivity's fields
 * when inject is called, converting each one with StringUtils.toInt.
 */
package com.dorsavex.modules.productinfo.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class RecommendCollectActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object target) {
    RecommendCollectActivity t = (RecommendCollectActivity) target;
    t.comboId = StringUtils.toInt(t.getIntent().getStringExtra("comboId"));
    t.spuId = StringUtils.toInt(t.getIntent().getStringExtra("spuId"));
  }
}
