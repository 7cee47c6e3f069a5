/*
 * Builds an AlertDialog around a plain number field. Only the confirm button reaches the listener,
 * and cancelling calls nothing. The two other listener types are turned into
 * OnQuantitySelectListener by method reference, so all three use the same dialog.
 */
package com.milania.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

/**
 * Asks for a quantity: a number field that starts at the current quantity; the confirmed value is
 * kept between 1 and the given maximum before the listener hears it.
 */
public class QuantityDialog {

    public interface OnQuantitySelectListener {
        void onSelect(int quantity);
    }

    public interface OnQuantityChangedListener {
        void onQuantityChanged(int quantity);
    }

    public interface OnQuantityChangeListener {
        void onQuantityChanged(int quantity);
    }

    public static void show(Context context, int max, int current, OnQuantitySelectListener listener) {
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(String.valueOf(current));
        // Puts the cursor after the prefilled number, so typing appends to it.
        input.setSelection(input.getText().length());
        new AlertDialog.Builder(context)
                .setTitle("修改购买数量")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    int quantity;
                    try {
                        quantity = Integer.parseInt(input.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // Empty text, or a number too large for an int, falls back to the starting
                        // quantity, which is then clamped as well.
                        quantity = current;
                    }
                    listener.onSelect(clamp(quantity, max));
                })
                .show();
    }

    public static void show(Context context, int max, int current, OnQuantityChangedListener listener) {
        show(context, max, current, (OnQuantitySelectListener) listener::onQuantityChanged);
    }

    public static void show(Context context, int max, int current, OnQuantityChangeListener listener) {
        show(context, max, current, (OnQuantitySelectListener) listener::onQuantityChanged);
    }

    /**
     * The lower bound wins over the upper one: with max 0 or less the result is still 1. Otherwise
     * 0 becomes 1, and 120 with max 99 becomes 99.
     */
    static int clamp(int quantity, int max) {
        return Math.max(1, Math.min(quantity, max));
    }
}
