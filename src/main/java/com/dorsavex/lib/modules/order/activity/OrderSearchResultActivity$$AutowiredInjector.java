/*
 * Copies the "term" string extra from the launching intent into
 * OrderSearchResultActivity.searchTerm. When the extra is absent, getStringExtra returns null and
 * null is stored.
 */
package com.dorsavex.lib.modules.order.activity;

import router.core.autowired.api.AutowiredInjector;
public class OrderSearchResultActivity$$AutowiredInjector implements AutowiredInjector {
    @Override // com.dorsavex.autowired.api.AutowiredInjector
    public void inject(Object obj) {
        // The cast throws ClassCastException if obj is any other type.
        OrderSearchResultActivity orderSearchResultActivity = (OrderSearchResultActivity) obj;
        orderSearchResultActivity.searchTerm = orderSearchResultActivity.getIntent().getStringExtra("term");
    }
}
