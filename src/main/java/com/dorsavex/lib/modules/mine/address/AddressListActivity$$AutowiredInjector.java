/*
 * Copies the launching intent's string extras into AddressListActivity's public fields, parsing
 * requestCode into an int and turning a missing orderNum into an empty string.
 */
package com.dorsavex.lib.modules.mine.address;

import android.content.Intent;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class AddressListActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        AddressListActivity self = (AddressListActivity) target;
        Intent intent = self.getIntent();
        self.requestCode = StringUtils.toInt(intent.getStringExtra("requestCode"));
        self.orderNum = StringUtils.emptyIfNull(intent.getStringExtra("orderNum"));
    }
}
