/*
 * Copies the launching intent's yit_action extra into HomeActivity's action field, using an empty
 * string when the extra is absent.
 */
package com.dorsavex.v1.home.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class HomeActivity$$AutowiredInjector implements AutowiredInjector {


  @Override
  public void inject(Object object) {
    HomeActivity target = (HomeActivity) object;
    target.action = StringUtils.nullToEmpty(target.getIntent().getStringExtra("yit_action"));
  }
}
