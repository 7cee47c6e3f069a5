/*
 * Callback for the full-gift request started in getProductGiftInfo. It fills the full-gift module
 * and attaches its tap listener.
 */
package com.dorsavex.modules.productinfo.activity;

import com.dorsavex.m.app.client.api.resp.FullGiftInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;

class ProductDetailsActivity$9 extends ApiCallback<FullGiftInfo> {
	final ProductDetailsActivity activity;

	ProductDetailsActivity$9(ProductDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(FullGiftInfo fullGift) {
		// Skips the update if the module was not built, the product status is 4 or 5, or the
		// response or its gift list is null.
		if (activity.fullGiftView != null && activity.productStatus != 4 && activity.productStatus != 5 && fullGift != null && fullGift.gifts != null) {
			activity.fullGiftView.setGiftInfo(fullGift.gifts, new ProductDetailsActivity$9$1(this, fullGift));
		}
	}
}
