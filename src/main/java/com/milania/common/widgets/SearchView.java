/*
 * A horizontal search bar that inflates its own edit field and clear button and reports two kinds
 * of events. Each text change updates the clear button, cuts input longer than maxLimit with a
 * toast, and otherwise passes the text to the monitor listener. The keyboard search action hands
 * the trimmed keyword to the search listener. Both listeners are optional and are read only when
 * events arrive, so they may be set at any time.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ActivityUtils;

/**
 * 搜索框
 */
public class SearchView extends LinearLayout {

    private OnSearchListener searchListener;
    private OnMonitorListener monitorListener;

    public EditText keywordEdit;
    private TextView clearView;
    /**
     * Zero or less, the default, means no length limit.
     */
    private int maxLimit;

    /**
     * Only this two-argument constructor is declared, so the view is built from layout XML or with
     * an explicit attrs argument.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        bindListeners();
    }

    public String getKeyword() {
        return keywordEdit.getText().toString();
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setMonitorListener(OnMonitorListener monitorListener) {
        this.monitorListener = monitorListener;
    }

    public void setSearchHint(String hint) {
        keywordEdit.setHint(hint);
    }

    public void setSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.bg_search);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With this view as parent and attachToRoot true, the layout's views are added into this
        // LinearLayout and the call returns this view, so the lookups below search those children.
        View layout = LayoutInflater.from(context).inflate(R.layout.wgt_search_view, this, true);
        keywordEdit = layout.findViewById(R.id.et_search_key);
        clearView = layout.findViewById(R.id.tv_search_clear);
    }

    private void bindListeners() {
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int inputLen = s.length();
                // The clear button shows only when the field has text and focus; INVISIBLE keeps
                // its space in the row.
                if (inputLen > 0 && keywordEdit.hasFocus()) {
                    clearView.setVisibility(VISIBLE);
                } else {
                    clearView.setVisibility(INVISIBLE);
                }
                // setText here runs this watcher again with exactly maxLimit characters, which
                // passes the check and reaches the monitor. With limit 10, pasting 12 characters
                // gives one toast and one onInput call holding the first 10.
                if (maxLimit > 0 && inputLen > maxLimit) {
                    ToastUtils.show("最多输入" + maxLimit + "字哦");
                    keywordEdit.setText(s.subSequence(0, maxLimit));
                    // Puts the cursor at the end of the shortened text.
                    keywordEdit.setSelection(maxLimit);
                } else {
                    if (monitorListener != null) {
                        monitorListener.onInput(s.toString());
                    }
                }
            }
        });
        keywordEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && keywordEdit.getText().length() > 0) {
                clearView.setVisibility(VISIBLE);
            } else {
                clearView.setVisibility(INVISIBLE);
            }
        });
        // Returns true for every action, so other IME actions are consumed as well; the keyword
        // has surrounding whitespace trimmed and may be empty.
        keywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchListener != null) {
                    String keyword = keywordEdit.getText().toString().trim();
                    searchListener.onSearch(keyword);
                }
            }
            return true;
        });
        clearView.setOnClickListener(v -> {
            // Clearing runs the watcher, which hides this button and sends an empty string to the
            // monitor listener.
            keywordEdit.setText("");
            ActivityUtils.showSoftInput(keywordEdit, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Receives the full text after each change that is within the limit.
     */
    public interface OnMonitorListener {
        void onInput(String inputVal);
    }

    public interface OnSearchListener {
        void onSearch(String keyword);
    }


}
