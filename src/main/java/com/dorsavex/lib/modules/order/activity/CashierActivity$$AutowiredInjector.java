/*
 * Copies the orderNum, amount and productId string extras from a CashierActivity's launching
 * intent into its fields. The target must be a CashierActivity, or the cast throws.
 */
package com.dorsavex.lib.modules.order.activity;

import router.core.autowired.api.AutowiredInjector;
public class CashierActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object target) {
    CashierActivity substitute = (CashierActivity) target;
    // getStringExtra yields null when an extra is absent, so that field stays null.
    substitute.orderNum = substitute.getIntent().getStringExtra("orderNum");
    substitute.amount = substitute.getIntent().getStringExtra("amount");
    substitute.productId = substitute.getIntent().getStringExtra("productId");
  }
}
