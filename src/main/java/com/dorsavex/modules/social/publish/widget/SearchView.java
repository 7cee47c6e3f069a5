/*
 * A search box widget: an inflated layout supplies an input field and a clear button, and
 * listeners bound once at construction keep the button shown only while the field has focus and
 * text. Each edit is checked against an optional length cap, cut back if over it, and otherwise
 * reported to the monitor listener. The keyboard's search action hands the trimmed keyword to the
 * search listener. The cap and both listeners are plain fields that can be set any time after
 * construction and are read on each event.
 */
package com.dorsavex.modules.social.publish.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.module.social.R;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.image.KeyboardUtils;

public class SearchView extends YitLinearLayout {
    public EditText keywordInput;
    private TextView clearButton;
    /**
     * Zero or a negative value means no cap, since only a positive value triggers truncation.
     */
    private int maxLimit;
    private MonitorListener monitorListener;
    private SearchListener searchListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views must be inflated before listeners are bound, because bindListeners dereferences
        // both view fields.
        initView(context);
        bindListeners();
    }

    public void setSearchHint(String hint) {
        keywordInput.setHint(hint);
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public String getKeyword() {
        return keywordInput.getText().toString();
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setMonitorListener(MonitorListener monitorListener) {
        this.monitorListener = monitorListener;
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.wgt_social_search, this, true);
        keywordInput = contentView.findViewById(R.id.et_social_search_key);
        clearButton = contentView.findViewById(R.id.tv_social_search_clear);
    }

    private void bindListeners() {
        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final int length = s.length();
                // Visibility depends on focus as well as length, so text set in code while the
                // field is unfocused leaves the button hidden.
                if (length > 0 && keywordInput.hasFocus()) {
                    clearButton.setVisibility(VISIBLE);
                } else {
                    clearButton.setVisibility(INVISIBLE);
                }
                // Truncate input that exceeds the limit
                if (maxLimit > 0 && length > maxLimit) {
                    ToastUtils.show("最多输入" + maxLimit + "字哦");
                    // setText re-enters afterTextChanged with the shortened text. For example,
                    // with a cap of 20, a 25-character paste is cut to 20, and the nested call,
                    // now within the cap, notifies the monitor, so the over-long text itself is
                    // never reported.
                    keywordInput.setText(s.subSequence(0, maxLimit));
                    keywordInput.setSelection(maxLimit);
                } else if (monitorListener != null) {
                    monitorListener.onKeywordChanged(s.toString());
                }
            }

        });
        keywordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && keywordInput.getText().length() > 0) {
                clearButton.setVisibility(VISIBLE);
            } else {
                clearButton.setVisibility(INVISIBLE);
            }
        });
        keywordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                searchListener.onSearch(keywordInput.getText().toString().trim());
            }
            // Returning true for every action id consumes the event, including actions other than
            // search.
            return true;
        });
        clearButton.setOnClickListener(v -> {
            // Clearing also runs afterTextChanged, which hides the button and reports an empty
            // keyword to the monitor if one is set.
            keywordInput.setText("");
            KeyboardUtils.setKeyboardVisible(keywordInput, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface SearchListener {
        void onSearch(String keyword);
    }

    public interface MonitorListener {
        void onKeywordChanged(String keyword);
    }
}
