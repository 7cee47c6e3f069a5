/*
 * Sets the target activity's thirdType from the "thirdType" extra parsed by StringUtils.toInt, and
 * its phone from the "phone" extra passed through StringUtils.toSafeString.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class LoginWithThirdValidateActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        LoginWithThirdValidateActivity substitute = (LoginWithThirdValidateActivity) target;
        substitute.thirdType = StringUtils.toInt(substitute.getIntent().getStringExtra("thirdType"));
        substitute.phone = StringUtils.toSafeString(substitute.getIntent().getStringExtra("phone"));
    }
}
