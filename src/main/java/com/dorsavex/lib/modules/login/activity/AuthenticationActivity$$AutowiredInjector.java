/*
 * Copies the "mobile" extra from AuthenticationActivity's launch Intent into its mobile field,
 * using an empty string when the extra is absent.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class AuthenticationActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        AuthenticationActivity substitute = (AuthenticationActivity) target;
        substitute.mobile = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("mobile"));
    }
}
