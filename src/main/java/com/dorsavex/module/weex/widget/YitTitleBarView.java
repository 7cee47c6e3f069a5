/*
 * A title bar that inflates its layout into this RelativeLayout and exposes the back, title, more
 * and share views as public fields for callers to configure. The back button forwards taps to
 * onBackPressed on the hosting activity.
 */
package com.dorsavex.module.weex.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.module.weex.R;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public class YitTitleBarView extends RelativeLayout {
	public YitTitleBarView(Context context) {
		super(context);
		initView();
	}

	public YitTitleBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public YitTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.widget_title, this, true);
		backButton = findViewById(R.id.wgt_back);
		titleView = findViewById(R.id.tv_title);
		moreLayout = findViewById(R.id.wgt_more);
		// The view must be created with an Activity context, because this click casts getContext()
		// to Activity.
		backButton.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
		shareButton = findViewById(R.id.wgt_share);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * These fields are assigned by initView during construction, and each is null if the layout
	 * lacks its id.
	 */
	public YitIconTextView backButton;
	public TextView titleView;
	public MoreLayout moreLayout;
	public YitIconTextView shareButton;
}
