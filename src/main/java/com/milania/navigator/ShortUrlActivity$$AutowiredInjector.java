/*
 * Copies the navigatorPath intent extra, passed through StringUtils.nullToEmpty, into the path
 * field of the ShortUrlActivity it receives; any other target fails the cast.
 */
package com.milania.navigator;

import com.milania.utils.StringUtils;
import router.core.autowired.api.AutowiredInjector;
public class ShortUrlActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        ShortUrlActivity targetActivity = (ShortUrlActivity) target;
        targetActivity.path = StringUtils.nullToEmpty(targetActivity.getIntent().getStringExtra("navigatorPath"));
    }
}
