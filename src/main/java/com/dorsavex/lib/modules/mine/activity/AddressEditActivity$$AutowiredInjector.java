/*
 * Copies the string extras "addressinfo" and "isSetDefault" from the target activity's launch
 * intent into its addressInfoJson and setDefaultFlag fields.
 */
package com.dorsavex.lib.modules.mine.activity;

import router.core.autowired.api.AutowiredInjector;
public class AddressEditActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        AddressEditActivity t = (AddressEditActivity) target;
        t.addressInfoJson = t.getIntent().getStringExtra("addressinfo");
        t.setDefaultFlag = t.getIntent().getStringExtra("isSetDefault");
    }
}
