/*
 * An input row bound to one ProductAdviceAdapter.AdviceRow, with text capped at 17 characters.
 * setItem shows the row's value and attaches a watcher that writes each edit back into that row's
 * value field. The watcher from the last bind is detached before the text changes, so a reused
 * view never writes into a row it no longer shows. getInputString reads the current text directly.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.ProductAdviceAdapter;
import com.milania.common.widgets.YitEditText;
import com.milania.common.widgets.YitRelativeLayout;

/**
 * 提交反馈输入框.
 */
public class ProductOrderInputLayout extends YitRelativeLayout {
    private ProductAdviceAdapter.AdviceRow item;
    private YitEditText inputEdit;
    private TextWatcher rowWatcher;

    public ProductOrderInputLayout(Context context) {
        this(context, null);
    }

    public ProductOrderInputLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProductOrderInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_pro_advice_order, this);
        inputEdit = findViewById(R.id.et_pro_advice_input);
        // This replaces any filters set by the inflated layout, leaving only the 17-character cap.
        inputEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(17)});
    }

    /**
     * 获取输入内容.
     * @return 不会为null.
     */
    public String getInputString() {
        return inputEdit.getText().toString();
    }

    /**
     * 设置反馈提交项目信息.
     * @param row 反馈提交项的内容
     */
    public void setItem(final ProductAdviceAdapter.AdviceRow row) {
        item = row;
        if (rowWatcher != null) {
            inputEdit.removeTextChangedListener(rowWatcher);
        }
        // The text is set before the new watcher is added, so filling in the row's own value does
        // not trigger a write back to it.
        inputEdit.setText(String.valueOf(row.value));
        // Every call attaches a new watcher. The watcher from the previous call is removed first,
        // so only the current row is written to.
        rowWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole current text is copied on every change, so row.value always matches
                // the field.
                row.value = inputEdit.getText().toString();
            }
        };
        inputEdit.addTextChangedListener(rowWatcher);
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        // Watchers added here are not removed by setItem; they stay across rebinds.
        inputEdit.addTextChangedListener(textWatcher);
    }


}
