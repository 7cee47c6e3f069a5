/*
 * Fills an EmptyActivity's fields from its launching intent. title, message and imgUrl are copied
 * as string extras, while icon arrives as a string and is turned into an int by
 * ListUtils.parseInt.
 */
package com.dorsavex.v1.modules.home.activity;

import router.core.autowired.api.AutowiredInjector;
import com.milania.utils.ListUtils;

public class EmptyActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        EmptyActivity emptyActivity = (EmptyActivity) target;
        emptyActivity.title = emptyActivity.getIntent().getStringExtra("title");
        emptyActivity.message = emptyActivity.getIntent().getStringExtra("message");
        emptyActivity.imgUrl = emptyActivity.getIntent().getStringExtra("imgUrl");
        emptyActivity.icon = ListUtils.parseInt(emptyActivity.getIntent().getStringExtra("icon"));
    }
}
