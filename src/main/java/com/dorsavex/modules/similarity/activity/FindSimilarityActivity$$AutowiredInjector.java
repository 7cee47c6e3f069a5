/*
 * Fills FindSimilarityActivity.productId from the launching intent's "product_id" string extra,
 * passing the extra through StringUtils.nullToEmpty before it is assigned.
 */
package com.dorsavex.modules.similarity.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class FindSimilarityActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object object) {
        FindSimilarityActivity targetObj = (FindSimilarityActivity) object;
        targetObj.productId = StringUtils.nullToEmpty(targetObj.getIntent().getStringExtra("product_id"));
    }
}
