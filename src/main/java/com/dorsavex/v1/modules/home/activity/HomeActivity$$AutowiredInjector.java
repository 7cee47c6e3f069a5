/*
 * Copies the isreload, switch_tab_key and yit_action string extras of the activity's current
 * intent into reloadFlag, switchTabKey and yitAction; an absent extra becomes null.
 */
package com.dorsavex.v1.modules.home.activity;

import router.core.autowired.api.AutowiredInjector;
public class HomeActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object injectObject) {
        HomeActivity target = (HomeActivity) injectObject;
        target.reloadFlag = target.getIntent().getStringExtra("isreload");
        target.switchTabKey = target.getIntent().getStringExtra("switch_tab_key");
        target.yitAction = target.getIntent().getStringExtra("yit_action");
    }
}
