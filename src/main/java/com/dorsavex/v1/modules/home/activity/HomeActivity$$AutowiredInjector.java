package com.dorsavex.v1.modules.home.activity;

import com.dorsavex.router.autowired.AutowiredInjector;

public class HomeActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object injectObject) {
        HomeActivity target = (HomeActivity) injectObject;
        target.reloadFlag = target.getIntent().getStringExtra("isreload");
        target.switchTabKey = target.getIntent().getStringExtra("switch_tab_key");
        target.yitAction = target.getIntent().getStringExtra("yit_action");
    }
}
