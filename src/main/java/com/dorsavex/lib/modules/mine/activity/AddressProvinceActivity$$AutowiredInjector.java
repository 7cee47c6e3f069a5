/*
 * Copies the "ssqjson" extra, a previous region selection as JSON text, into ssqJson and a second
 * string extra into extraData.
 */
package com.dorsavex.lib.modules.mine.activity;

import router.core.autowired.api.AutowiredInjector;
public class AddressProvinceActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        AddressProvinceActivity substitute = (AddressProvinceActivity) target;
        substitute.ssqJson = substitute.getIntent().getStringExtra("ssqjson");
        substitute.extraData = substitute.getIntent().getStringExtra("");
    }
}
