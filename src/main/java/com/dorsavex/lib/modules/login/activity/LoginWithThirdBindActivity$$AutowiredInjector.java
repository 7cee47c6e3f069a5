/*
 * Reads the "thirdType" string extra from the target activity's intent and stores it in the
 * activity's int field thirdType, converted by StringUtils.toInt.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class LoginWithThirdBindActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        LoginWithThirdBindActivity substitute = (LoginWithThirdBindActivity) target;
        substitute.thirdType = StringUtils.toInt(substitute.getIntent().getStringExtra("thirdType"));
    }
}
