/*
 * Web activity that, after the first successful page load, ignores back presses and hides the
 * title bar back button, so the user cannot leave by going back.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import android.os.Bundle;

import com.dorsavex.lib.browser.modules.x5web.core.WebViewLoadCallback;

public class SlideAuthWebActivity extends WebViewActivity {

	private boolean backBlocked;

	@Override
	public void onBackPressed() {
		// Stays false until a load succeeds and is never reset afterward.
		if (backBlocked) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWebViewLoadCallback(new WebViewLoadCallback() {
			@Override
			public void onLoadStart() {

			}

			@Override
			public void onLoadSuccess() {
				backBlocked = true;
				titleBar.setBackVisible(false);
			}

			@Override
			public void onLoadError() {

			}
		});
	}
}
