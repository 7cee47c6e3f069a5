/*
 * Copies the "brand_id" intent extra into BrandSearchActivity.brandId, passing it through
 * StringUtils.nullToEmpty first.
 */
package com.dorsavex.modules.search.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class BrandSearchActivity$$AutowiredInjector implements AutowiredInjector {
    public void inject(Object target) {
        BrandSearchActivity substitute = (BrandSearchActivity) target;
        substitute.brandId = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("brand_id"));
    }
}
