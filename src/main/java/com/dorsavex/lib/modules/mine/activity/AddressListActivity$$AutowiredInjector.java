/*
 * Reads the launching intent's "requestCode" string extra, turns it into an int with
 * ListUtils.parseInt, and stores it in AddressListActivity.requestCode.
 */
package com.dorsavex.lib.modules.mine.activity;

import router.core.autowired.api.AutowiredInjector;
import com.milania.utils.ListUtils;

public class AddressListActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        AddressListActivity substitute = (AddressListActivity) target;
        substitute.requestCode = ListUtils.parseInt(substitute.getIntent().getStringExtra("requestCode"));
    }
}
