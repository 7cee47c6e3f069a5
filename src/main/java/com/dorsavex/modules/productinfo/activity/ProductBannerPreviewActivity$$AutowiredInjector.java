/*
 * Fills the fields of a ProductBannerPreviewActivity from its launch intent's string extras. Text
 * values become empty instead of null, position is parsed as an int, and the four flags are parsed
 * as booleans. onCreate falls back to DataStore for imgJson and videoJson only when these fields
 * are still empty.
 */
package com.dorsavex.modules.productinfo.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class ProductBannerPreviewActivity$$AutowiredInjector implements AutowiredInjector {
	@Override
	public void inject(Object target) {
		// The target must be a ProductBannerPreviewActivity, or this cast throws.
		ProductBannerPreviewActivity substitute = (ProductBannerPreviewActivity) target;
		substitute.videoJson = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("videoJson"));
		substitute.imgJson = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("imgJson"));
		substitute.position = StringUtils.parseInt(substitute.getIntent().getStringExtra("position"));
		substitute.spmJson = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("spmJson"));
		substitute.mute = StringUtils.parseBoolean(substitute.getIntent().getStringExtra("mute"));
		substitute.enableSaving = StringUtils.parseBoolean(substitute.getIntent().getStringExtra("enableSaving"));
		substitute.ignoreMaxImageHeight = StringUtils.parseBoolean(substitute.getIntent().getStringExtra("ignoreMaxImageHeight"));
		substitute.isLandScape = StringUtils.parseBoolean(substitute.getIntent().getStringExtra("isLandScape"));
	}
}
