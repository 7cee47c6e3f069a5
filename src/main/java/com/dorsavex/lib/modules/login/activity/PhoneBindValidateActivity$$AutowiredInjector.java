/*
 * Copies five string extras from the launching intent into the matching public fields of a
 * PhoneBindValidateActivity, each passed through StringUtils.nullToEmpty.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class PhoneBindValidateActivity$$AutowiredInjector implements AutowiredInjector {

	@Override
	public void inject(Object target) {
		// The cast means any other target type throws ClassCastException.
		PhoneBindValidateActivity activity = (PhoneBindValidateActivity) target;

		activity.phone = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("phone"));
		// The "header" extra lands in headerUrl, the one key here that differs from its field
		// name.
		activity.headerUrl = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("header"));
		activity.nick = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("nick"));
		activity.thirdToken = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("thirdToken"));
		activity.thirdType = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("thirdType"));
	}
}
