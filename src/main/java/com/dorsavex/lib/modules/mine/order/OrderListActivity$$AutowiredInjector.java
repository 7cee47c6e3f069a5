/*
 * Copies the intent's "type" extra into OrderListActivity.orderType, turning a missing extra into
 * an empty string so the field is not null.
 */
package com.dorsavex.lib.modules.mine.order;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class OrderListActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        OrderListActivity activity = (OrderListActivity) target;
        activity.orderType = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("type"));
    }
}
