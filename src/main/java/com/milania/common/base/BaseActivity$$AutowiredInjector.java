/*
 * Copies the navigatorPath and spm_b intent extras into a BaseActivity's fields, each passed
 * through StringUtils.nullToEmpty; the object given must be a BaseActivity or the cast throws.
 */
package com.milania.common.base;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class BaseActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object o) {
        BaseActivity t = (BaseActivity) o;
        t.navigatorPath = StringUtils.nullToEmpty(t.getIntent().getStringExtra("navigatorPath"));
		t.spmB = StringUtils.nullToEmpty(t.getIntent().getStringExtra("spm_b"));

    }
}
