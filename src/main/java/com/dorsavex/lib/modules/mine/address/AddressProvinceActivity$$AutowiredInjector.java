/*
 * Copies the "ssqjson" and "sel_type" string extras from the target activity's launching Intent
 * into its ssqJson and selType fields, passing each through StringUtils.nullToEmpty first.
 */
package com.dorsavex.lib.modules.mine.address;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class AddressProvinceActivity$$AutowiredInjector implements AutowiredInjector{

    @Override
    public void inject(Object target){
        AddressProvinceActivity substitute = (AddressProvinceActivity)target;
        substitute.ssqJson = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("ssqjson"));
        substitute.selType = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("sel_type"));
    }
}
