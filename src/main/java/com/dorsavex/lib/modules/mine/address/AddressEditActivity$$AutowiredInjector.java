/*
 * Copies the intent extras "addressinfo" and "isSetDefault" into AddressEditActivity's addressJson
 * and isSetDefaultFlag, each passed through StringUtils.normalize, when inject is called with that
 * activity.
 */
package com.dorsavex.lib.modules.mine.address;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class AddressEditActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        AddressEditActivity substitute = (AddressEditActivity) target;

        substitute.addressJson = StringUtils.normalize(substitute.getIntent().getStringExtra("addressinfo"));
        substitute.isSetDefaultFlag = StringUtils.normalize(substitute.getIntent().getStringExtra("isSetDefault"));
    }
}
