/*
 * Copies the intent's "term" extra into OrderSearchResultActivity.searchTerm, replacing a missing
 * extra with an empty string so the search fragment gets no null.
 */
package com.dorsavex.lib.modules.mine.order;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class OrderSearchResultActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        OrderSearchResultActivity activity = (OrderSearchResultActivity) target;
        activity.searchTerm = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("term"));
    }
}
