/*
 * Fills PhoneBindActivity's four string fields from intent extras through
 * StringUtils.toSafeString. The extra "header" feeds avatarUrl and "nick" feeds nickName, and
 * thirdType stays a string rather than being parsed to an int.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class PhoneBindActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        PhoneBindActivity substitute = (PhoneBindActivity) target;
        substitute.avatarUrl = StringUtils.toSafeString(substitute.getIntent().getStringExtra("header"));
        substitute.nickName = StringUtils.toSafeString(substitute.getIntent().getStringExtra("nick"));
        substitute.thirdToken = StringUtils.toSafeString(substitute.getIntent().getStringExtra("thirdToken"));
        substitute.thirdType = StringUtils.toSafeString(substitute.getIntent().getStringExtra("thirdType"));
    }
}
