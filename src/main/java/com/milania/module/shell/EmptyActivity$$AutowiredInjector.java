/*
 * Fills an EmptyActivity's fields from its launch intent's string extras. Missing texts become
 * empty strings, and the "icon" extra is converted to an int by StringUtils.toInt.
 */
package com.milania.module.shell;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class EmptyActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        EmptyActivity t = (EmptyActivity)target;
        t.title = StringUtils.nullToEmpty(t.getIntent().getStringExtra("title"));
        t.message = StringUtils.nullToEmpty(t.getIntent().getStringExtra("message"));
        t.imageUrl = StringUtils.nullToEmpty(t.getIntent().getStringExtra("imgUrl"));
        t.iconResId = StringUtils.toInt(t.getIntent().getStringExtra("icon"));
    }
}
