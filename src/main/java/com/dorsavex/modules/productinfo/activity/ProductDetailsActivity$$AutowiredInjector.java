/*
 * Copies three string extras from the target activity's launching Intent into its storeId,
 * productId and isFromGroupon fields. An extra that is absent leaves its field null.
 */
package com.dorsavex.modules.productinfo.activity;

import router.core.autowired.api.AutowiredInjector;
public class ProductDetailsActivity$$AutowiredInjector implements AutowiredInjector {

	@Override
	public void inject(Object target) {
		final ProductDetailsActivity root = (ProductDetailsActivity) target;

		root.storeId = root.getIntent().getStringExtra("store_id");
		root.productId = root.getIntent().getStringExtra("product_id");
		root.isFromGroupon = root.getIntent().getStringExtra("isfromgroupon");
	}
}
