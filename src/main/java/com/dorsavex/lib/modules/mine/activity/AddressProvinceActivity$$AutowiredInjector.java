package com.dorsavex.lib.modules.mine.activity;

import com.dorsavex.router.autowired.AutowiredInjector;

public class AddressProvinceActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        AddressProvinceActivity substitute = (AddressProvinceActivity) target;
        substitute.ssqJson = substitute.getIntent().getStringExtra("ssqjson");
        substitute.extraData = substitute.getIntent().getStringExtra("");
    }
}
