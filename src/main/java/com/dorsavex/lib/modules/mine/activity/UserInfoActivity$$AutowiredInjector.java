/*
 * Copies the isFromSocial and source intent extras into UserInfoActivity's package-visible fields
 * when inject is called. isFromSocial is turned into a boolean, and a missing source becomes an
 * empty string.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class UserInfoActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object obj) {
        UserInfoActivity userInfoActivity = (UserInfoActivity) obj;
        userInfoActivity.isFromSocial = StringUtils.toBoolean(userInfoActivity.getIntent().getStringExtra("isFromSocial"));
        userInfoActivity.source = StringUtils.nullToEmpty(userInfoActivity.getIntent().getStringExtra("source"));
    }
}
