/*
 * Copies the "tolink" intent extra into WelcomeActivity.toLink; the target must be a
 * WelcomeActivity, or the cast throws.
 */
package com.dorsavex.v1.modules.home.activity;

import router.core.autowired.api.AutowiredInjector;
public class WelcomeActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        WelcomeActivity substitute = (WelcomeActivity) target;
        substitute.toLink = substitute.getIntent().getStringExtra("tolink");
    }
}
