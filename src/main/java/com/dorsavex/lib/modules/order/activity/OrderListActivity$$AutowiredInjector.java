/*
 * Copies the type string extra from an OrderListActivity's intent into its type field, which stays
 * null when the extra is absent.
 */
package com.dorsavex.lib.modules.order.activity;

import router.core.autowired.api.AutowiredInjector;
public class OrderListActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object target) {
    OrderListActivity substitute = (OrderListActivity) target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
