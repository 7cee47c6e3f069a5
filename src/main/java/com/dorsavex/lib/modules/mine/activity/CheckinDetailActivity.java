/*
 * Shows the check-in detail screen by inflating its layout and binding its views with ButterKnife;
 * it loads no data and reports no legacy page name.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.base.activity.BaseActivity;

/**
 * 签到详情界面
 */
public class CheckinDetailActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkin_detail);
		// Binding must come after setContentView, because ButterKnife looks up the views in the
		// layout that was just set.
		ButterKnife.bind(this);
		subscribeScreenShot();
	}

	private void subscribeScreenShot() {
		getIntent();
	}

	@Override
	public String getLegacyPageName() {
		return null;
	}
}
