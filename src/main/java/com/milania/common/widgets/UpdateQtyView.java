/*
 * A cart quantity stepper made of a minus button, a plus button and an editable number, all
 * inflated from a layout. Both buttons call changeQty, which adds plus or minus one to the parsed
 * text and passes the total to setQty. setQty enables each button only while the value is between
 * 1 and maxQty. The plus button stays disabled until setMaxQty is called, because maxQty starts at
 * 0.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.utils.StringUtils;

public class UpdateQtyView extends LinearLayout {
	private TextView cutButton;
	private TextView addButton;
	private EditText qtyEdit;
	private int maxQty=0;

	public UpdateQtyView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public UpdateQtyView(Context context) {
		super(context);
		initViews();
	}

	/**
	 * Shows qty and greys out the button at each end of the range. With max 5 and qty 5, plus is
	 * disabled and minus is enabled; with qty 1, minus is disabled. The value itself is not
	 * clamped, and the cursor is moved to the end of the new text.
	 */
	private void setQty(int qty) {
		if (qty < maxQty) {
			addButton.setTextColor(Color.parseColor("#666666"));
			addButton.setEnabled(true);
		} else {
			addButton.setTextColor(Color.parseColor("#cccccc"));
			addButton.setEnabled(false);
		}
		if (qty > 1) {
			cutButton.setTextColor(Color.parseColor("#666666"));
			cutButton.setEnabled(true);
		} else {
			cutButton.setTextColor(Color.parseColor("#cccccc"));
			cutButton.setEnabled(false);
		}
		qtyEdit.setText(qty+"");
		qtyEdit.setSelection(qtyEdit.getText().length());
	}

	public int getQty(){
		return StringUtils.toInt(qtyEdit.getText().toString());
	}
	//设置最大的限制

	/**
	 * 设置最大限制
	 * @param max
	 * @param initQty
	 */
	public void setMaxQty(int max,int initQty) {
		// The limit is stored first because setQty compares against it.
		maxQty = max;
		setQty(initQty);
	}

	private void changeQty(int add) {
		int qty = StringUtils.toInt(qtyEdit.getText().toString()) + add;
		setQty(qty);
	}

	void initViews(){
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.wgt_cart_update_num, null);
		addView(rootView);

		setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
				LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
		setGravity(Gravity.CENTER);
		cutButton = findViewById(R.id.tv_cart_dia_qty_cut);
		addButton = findViewById(R.id.tv_cart_dia_qty_add);
		qtyEdit = findViewById(R.id.et_cart_dia_qty);

		addButton.setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				changeQty(1);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		cutButton.setOnClickListener(new OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				changeQty(-1);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

}
