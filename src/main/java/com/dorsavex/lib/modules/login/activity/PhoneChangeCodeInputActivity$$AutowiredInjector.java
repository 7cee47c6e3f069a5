/*
 * Fills the mobile field of a PhoneChangeCodeInputActivity from the "mobile" intent extra through
 * StringUtils.nullToEmpty; any other target type fails the cast with ClassCastException.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class PhoneChangeCodeInputActivity$$AutowiredInjector implements AutowiredInjector {

	@Override
	public void inject(Object target) {
		PhoneChangeCodeInputActivity activity = (PhoneChangeCodeInputActivity) target;

		activity.mobile = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("mobile"));
	}
}
