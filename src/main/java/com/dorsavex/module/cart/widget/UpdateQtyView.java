/*
 * A quantity stepper: it inflates a layout with a minus button, a text field and a plus button.
 * Its listeners call changeQty with -1 or +1. changeQty parses the current text, applies the
 * offset and hands the result to setQty, which sets both buttons' enabled state and colour and
 * rewrites the text. setData seeds the limit and the starting quantity from a CartItem.
 */
package com.dorsavex.module.cart.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorsavex.module.cart.R;
import com.dorsavex.module.cart.model.CartItem;
import com.milania.common.widgets.YitEditText;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.StringUtils;

public class UpdateQtyView extends LinearLayout {
    /**
     * Compared with the quantity to decide whether plus is enabled. It stays 0 until setData runs,
     * so until then plus is disabled for any quantity of 0 or more.
     */
    private int minQty = 0;

    private YitTextView addQtyView;
    private YitTextView cutQtyView;
    private YitEditText qtyEditText;

    public UpdateQtyView(Context context) {
        super(context);
        initView();
    }

    public UpdateQtyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    void initView() {
        // Inflated without a parent and then added as a child, so the inflater does not apply the
        // inflated root's layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_cart_update_num, null);
        addView(view);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);

        cutQtyView = findViewById(R.id.tv_cart_dia_qty_cut);
        addQtyView = findViewById(R.id.tv_cart_dia_qty_add);
        qtyEditText = findViewById(R.id.et_cart_dia_qty);

        addQtyView.setOnClickListener(new IncreaseClickListener(this));
        cutQtyView.setOnClickListener(new DecreaseClickListener(this));
    }

    /**
     * Package-private so both click listeners can call it. The text field is the only store of the
     * quantity, so typed edits are picked up too.
     */
    final void changeQty(int offset) {
        int num = StringUtils.parseInt(qtyEditText.getText().toString());
        num += offset;
        setQty(num);
    }

    /**
     * Plus stays enabled only while number is below minQty, and minus only while number is above
     * 1. Example: with minQty 5, number 3 enables both, number 5 disables plus, and number 1
     * disables minus. number is written as given, without clamping.
     */
    private void setQty(int number) {
        if (number < minQty) {
            addQtyView.setTextColor(Color.parseColor("#999999"));
            addQtyView.setEnabled(true);
        } else {
            addQtyView.setTextColor(Color.parseColor("#dedede"));
            addQtyView.setEnabled(false);
        }

        if (number > 1) {
            cutQtyView.setTextColor(Color.parseColor("#999999"));
            cutQtyView.setEnabled(true);
        } else {
            cutQtyView.setTextColor(Color.parseColor("#dedede"));
            cutQtyView.setEnabled(false);
        }

        qtyEditText.setText("" + number);
        // Puts the cursor after the last character of the new text.
        qtyEditText.setSelection(qtyEditText.getText().length());
    }

    public int getQty() {
        return StringUtils.parseInt(qtyEditText.getText().toString());
    }

    public void setData(CartItem cartItem) {
        minQty = cartItem.getBaseData().limitQty;
        setQty(cartItem.getBaseData().qty);
    }
}
