/*
 * Reads a CaptureActivity's "requestCode" intent string extra, converts it with StringUtils.toInt
 * and stores it in requestCode.
 */
package com.dorsavex.lib.modules.qr.activity;

import router.core.autowired.api.AutowiredInjector;
import com.milania.utils.StringUtils;

public class CaptureActivity$$AutowiredInjector implements AutowiredInjector{
    @Override
    public void inject(Object target) {
        CaptureActivity substitute = (CaptureActivity)target;
        substitute.requestCode=StringUtils.toInt(substitute.getIntent().getStringExtra("requestCode"));
    }
}
