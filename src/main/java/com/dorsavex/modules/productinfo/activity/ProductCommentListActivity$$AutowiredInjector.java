/*
 * Fills the comment list screen's two ids from the string extras "spuId" and "productID", each
 * parsed to an int by StringUtils.toInt.
 */
package com.dorsavex.modules.productinfo.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class ProductCommentListActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        ProductCommentListActivity substitute = (ProductCommentListActivity)target;
        substitute.spuId=StringUtils.toInt(substitute.getIntent().getStringExtra("spuId"));
        substitute.productId=StringUtils.toInt(substitute.getIntent().getStringExtra("productID"));
    }
}
