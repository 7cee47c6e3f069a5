/*
 * A multi-line feedback text box with a live character counter. initView inflates the layout, then
 * sets two input filters: one drops blank text inserted at the start of the field, and one caps
 * the length at 300. A watcher rewrites the counter after each change, grey below the cap and red
 * at it. Callers can add their own watchers with setTextWatcher and set the hint.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.utils.ListUtils;

/**
 * 反馈内容输入控件, 带字数统计.
 */
public class ProductAdviceInputLayout extends YitLinearLayout {
    private ProductInputEditText editText;
    private TextView countText;
    private Context context;

    public ProductAdviceInputLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ProductAdviceInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ProductAdviceInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = inflate(this.context, R.layout.item_pro_advice_input, this);
        editText = view.findViewById(R.id.et_product_suggest_input);
        countText = view.findViewById(R.id.tv_product_suggest_count);

        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#ffffff"));

        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                // Only an insertion at offset 0 that replaces nothing is checked. Text that
                // ListUtils.isBlank rejects there is dropped, and any other edit passes unchanged.
                if (dstart == 0 && dend == 0 && ListUtils.isBlank(charSequence.toString())) {
                    return "";
                }
                return charSequence;
            }

        };

        // The filters run in order, so the blank check sees the text before the 300-character cap
        // trims it.
        editText.setFilters(new InputFilter[] {inputFilter, new InputFilter.LengthFilter(300)});

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (countText != null) {
                    int length = editable.toString().length();
                    // Example: 120 characters show a grey "120/300". Since the length filter caps
                    // the text at 300, the red branch is reached only at exactly 300.
                    if (length < 300) {
                        Spanned countString = Html.fromHtml("<font color=\'#999999\'>" + length + "</font>/" + 300);
                        countText.setText(countString);
                    } else {
                        Spanned countString = Html.fromHtml("<font color=\'#ad0e11\'>" + length + "</font>/" + 300);
                        countText.setText(countString);
                    }
                }
            }
        });
    }

    /**
     * The given watcher is added alongside the internal counter watcher, which stays in place.
     */
    public void setTextWatcher(@NonNull TextWatcher watcher) {
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    public void setHint(CharSequence hint) {
        // Unlike setTextWatcher, this does not check editText for null.
        editText.setHint(hint);
    }

}
