/*
 * Copies the "roomId" string extra from the target LiveActivity's launch intent into its roomId
 * field, passed through StringUtils.nullToEmpty.
 */
package com.dorsavex.module.live.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class LiveActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object target) {
    LiveActivity finder = (LiveActivity)target;
    finder.roomId = StringUtils.nullToEmpty(finder.getIntent().getStringExtra("roomId"));
  }
}
