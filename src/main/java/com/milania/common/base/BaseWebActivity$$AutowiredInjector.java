/*
 * Copies the navigatorWebcontainer and isreload string extras from the launching Intent into a
 * BaseWebActivity's fields; a missing extra leaves that field null.
 */
package com.milania.common.base;

import router.core.autowired.api.AutowiredInjector;
public class BaseWebActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(java.lang.Object obj) {
        com.milania.common.base.BaseWebActivity target = (com.milania.common.base.BaseWebActivity) obj;
                target.navigatorWebcontainer = target.getIntent().getStringExtra("navigatorWebcontainer");
                target.isReload = target.getIntent().getStringExtra("isreload");
    }

}
