/*
 * Fills ThirdLoginActivity's thirdType and needResult from string extras of the launching intent,
 * converting them through StringUtils.toInt and StringUtils.toBoolean.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
/**
 * 代码自动生成-注入
 */
public class ThirdLoginActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        ThirdLoginActivity t = (ThirdLoginActivity) target;
        t.thirdType = StringUtils.toInt(t.getIntent().getStringExtra("thirdType"));
        t.needResult = StringUtils.toBoolean(t.getIntent().getStringExtra("needResult"));
    }
}
