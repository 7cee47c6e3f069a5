/*
 * Sets LoginWithThirdActivity.thirdType by reading the "thirdType" extra as a string and parsing
 * it with StringUtils.parseInt, rather than reading an int extra.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class LoginWithThirdActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        LoginWithThirdActivity t = (LoginWithThirdActivity) target;
        t.thirdType = StringUtils.parseInt(t.getIntent().getStringExtra("thirdType"));
    }
}
