/*
 * Wraps an inflated layout around a single text field for an order number that is capped at 17
 * characters. It exposes reading and setting the text, and sends focus and text-change listeners
 * to the inner field rather than to this layout.
 */
package com.dorsavex.lib.modules.mine.advice;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;


public class ProductOrderInputLayout extends RelativeLayout {
    private EditText inputEdit;

    public ProductOrderInputLayout(Context context) {
        // The shorter constructors chain down to the three-argument one, so inflation happens
        // exactly once.
        this(context ,null);
    }

    public ProductOrderInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public ProductOrderInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context ,R.layout.item_pro_advice_order, this);
        inputEdit = findViewById(R.id.et_pro_advice_input);
        // The length filter also applies to setText, so both typed and programmatic input longer
        // than 17 characters is cut to 17.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
    }

    public String getInputString() {
        return inputEdit.getText().toString();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // A null listener is ignored, so an existing listener on the inner field cannot be cleared
        // through this method.
        if (l == null) return;
        inputEdit.setOnFocusChangeListener(l);
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        // Each call adds another watcher rather than replacing the last, so calling it repeatedly
        // stacks callbacks.
        inputEdit.addTextChangedListener(textWatcher);
    }

    public void setInputText(String inputText) {
        inputEdit.setText(inputText);
    }
}
