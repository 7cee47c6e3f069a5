/*
 * Wraps a feedback text box and a character counter in a white vertical layout. Input filters drop
 * blank text typed at the very start and cap the text at 300 characters, and a watcher rewrites
 * the counter as "n/300" after each change. Callers can set the hint, add their own watchers and
 * route focus listeners to the inner box; all of these need initViews to have run, which each
 * constructor does.
 */
package com.dorsavex.lib.modules.mine.advice;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.lib.modules.mine.R;
import com.milania.utils.StringUtils;

public class ProductAdviceInputLayout extends LinearLayout {

    private ProductInputEditText inputEdit;
    private TextView countView;

    private Context context;

    public ProductAdviceInputLayout(Context context) {
        super(context);
        // context is set before initViews because initViews inflates the layout with it.
        this.context = context;
        initViews();
    }

    public ProductAdviceInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public ProductAdviceInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public void setHint(CharSequence hint) {
        inputEdit.setHint(hint);
    }

    /**
     * Focus listeners go to the inner text box rather than to this layout. A null listener is
     * ignored, so this cannot clear one set earlier.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        if (l != null) {
            inputEdit.setOnFocusChangeListener(l);
        }
    }

    public void setTextWatcher(@NonNull TextWatcher textWatcher) {
        if (inputEdit != null) {
            inputEdit.addTextChangedListener(textWatcher);
        }
    }

    private void initViews() {
        View rootView = inflate(context, R.layout.item_pro_advice_input, this);
        inputEdit = rootView.findViewById(R.id.et_product_suggest_input);
        countView = rootView.findViewById(R.id.tv_product_suggest_count);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.parseColor("#ffffff"));
        InputFilter blankFilter;

        // 禁止在开头输入空白内容
        blankFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects only a blank insertion at position 0 that replaces nothing. A space
                // typed at the start is dropped, while a blank replacing a selection that starts
                // at 0, or a blank typed after existing text, goes through.
                if (dstart == 0) {
                    if (dend == 0 && StringUtils.isBlank(source.toString())) {
                        return "";
                    }
                }
                return source;
            }
        };

        // The blank check runs before the 300-character cap.
        inputEdit.setFilters(new InputFilter[]{blankFilter, new InputFilter.LengthFilter(300)});

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (countView == null) {
                    return;
                }
                int textCount = s.toString().length();
                // The length filter caps the text at 300, so the second colour marks a full box.
                // For example, 120 characters show "120/300" with the count in #999999.
                if (textCount < 300) {
                    Spanned countText = Html.fromHtml("<font color='#999999'>" + textCount + "</font>/300");
                    countView.setText(countText);
                } else {
                    Spanned countText = Html.fromHtml("<font color='#ad0e11'>" + textCount + "</font>/300");
                    countView.setText(countText);
                }
            }
        });
    }
}
