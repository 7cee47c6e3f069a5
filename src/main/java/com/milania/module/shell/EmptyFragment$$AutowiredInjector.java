/*
 * Fills an EmptyFragment's fields from its arguments bundle. Missing texts become empty strings,
 * and "icon" is converted by StringUtils.toInt.
 */
package com.milania.module.shell;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class EmptyFragment$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        EmptyFragment t = (EmptyFragment)target;
        t.title = StringUtils.nullToEmpty(t.getArguments().getString("title"));
        t.message = StringUtils.nullToEmpty(t.getArguments().getString("message"));
        t.imageUrl = StringUtils.nullToEmpty(t.getArguments().getString("imgUrl"));
        t.iconResId = StringUtils.toInt(t.getArguments().getString("icon"));
    }
}
