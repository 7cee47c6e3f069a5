/*
 * Fills PopupActivity.popupJson from the "data" intent extra after passing it through
 * StringUtils.decodeString. PopupActivity parses that field in onCreate, so inject must have run
 * on the activity before then.
 */
package com.milania.common.modules.popup;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class PopupActivity$$AutowiredInjector implements AutowiredInjector {
	@Override
	public void inject(Object target) {
		// The cast throws ClassCastException if the target is not a PopupActivity.
		PopupActivity t = (PopupActivity) target;

		// A missing extra is handed to decodeString as null; whatever comes back reaches
		// parsePopupVM, which finishes the activity on an empty string.
		t.popupJson = StringUtils.decodeString(t.getIntent().getStringExtra("data"));
	}
}
