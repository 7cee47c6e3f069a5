/*
 * Copies the "phone" string extra into LoginValidateActivity.phone, passed through
 * StringUtils.nullToEmpty; the field is public so that this injector can assign it.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class LoginValidateActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        LoginValidateActivity t = (LoginValidateActivity) target;
        t.phone = StringUtils.nullToEmpty(t.getIntent().getStringExtra("phone"));
    }
}
