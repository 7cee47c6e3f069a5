/*
 * Fills the mobile field of a PhoneChangeMobileInputActivity from the "mobile" intent extra
 * through StringUtils.nullToEmpty; other target types fail the cast.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class PhoneChangeMobileInputActivity$$AutowiredInjector implements AutowiredInjector {

	@Override
	public void inject(Object target) {
		PhoneChangeMobileInputActivity activity = (PhoneChangeMobileInputActivity) target;

		activity.mobile = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("mobile"));
	}
}
