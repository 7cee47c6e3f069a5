package com.dorsavex.module.food.modules.order.activity;

import router.core.autowired.api.AutowiredInjector;
public class CateringStatusActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        // Copies the order_id intent extra into the activity; without it order_id stays unset and
        // the page says so.
        CateringStatusActivity substitute = (CateringStatusActivity) target;
        String orderId = substitute.getIntent().getStringExtra("order_id");
        if (orderId != null) {
            substitute.order_id = orderId;
        }
    }
}
