/*
 * A search input bar: an edit text with a clear button whose visibility follows both the text and
 * the focus. Text changes are passed to a TextChangeListener as the full current text. The
 * keyboard's search action or submitSearch hands the trimmed text to a SearchSubmitListener. For
 * use as a tap-only entry, disableInput stops focus and setOnClickListener forwards taps on the
 * edit text to the same listener.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.search.R;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ActivityUtils;

/**
 * 搜索模块需要的view
 *
 */
public class SearchLayout extends LinearLayout {

    private YitIconTextView clearButton;

    public EditText searchEdit;



    private SearchSubmitListener submitListener;

    private TextChangeListener   monitorListener;// 搜索框文字发生变化监听



    /**
     * This is the only constructor, so the view is built from XML or with an attribute set.
     * initView must run before setupListeners because the listeners are attached to the views it
     * finds.
     */
    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
        this.setupListeners();
    }

    private void setupListeners() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is shown only when there is text and the edit has focus. The focus
                // listener below applies the same rule, so whichever event comes last decides.
                if (editable.length() > 0 && searchEdit.hasFocus()) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                if (monitorListener != null) {
                    // Also fires for programmatic changes, such as the clear button or
                    // setSearchContent.
                    monitorListener.onTextChanged(searchEdit.getText().toString());
                }
            }
        });
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && searchEdit.getText().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

                // Every editor action returns true and is consumed, but only the search action
                // submits.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                }
                return true;
            }
        });


        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing fires the text watcher, which hides this button and reports an empty
                // string.
                searchEdit.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void focusInput() {
        searchEdit.requestFocus();
        ActivityUtils.setSoftInputVisible(searchEdit,true);
    }

    public void setMonitorListener(TextChangeListener monitorListener) {
        this.monitorListener = monitorListener;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Before initView has set searchEdit, the listener goes only to the layout. A null
        // listener is set on the layout but not forwarded, so the edit text keeps its previous
        // one.
        if (l != null && searchEdit != null) {
            searchEdit.setOnClickListener(l);
        }
    }

    public void setSearchContent(String searchContent) {
        searchEdit.setText(searchContent);
        // For null the selection is skipped; otherwise the cursor goes to the end of the new text.
        if (searchContent != null) {
            searchEdit.setSelection(searchContent.length());
        }
    }

    public void setSearchHint(String hintContent) {
        searchEdit.setHint(hintContent);
    }

    public void setSearchListener(SearchSubmitListener listener) {
        submitListener = listener;
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layoutRoot = layoutInflater.inflate(R.layout.wgt_search, this, true);
        searchEdit = layoutRoot.findViewById(R.id.et_search_keys);
        clearButton = layoutRoot.findViewById(R.id.tv_search_clear);

    }

    public void submitSearch() {
        if (submitListener != null) {
            // Whitespace-only input is submitted as an empty string; nothing happens when no
            // listener is set.
            submitListener.onSubmit(searchEdit.getText().toString().trim());
        }

    }

    public void disableInput() {
        searchEdit.setFocusable(false);
        searchEdit.setFocusableInTouchMode(false);
    }

    public interface SearchSubmitListener {
        void onSubmit(String keyword);
    }

    public interface TextChangeListener {
        void onTextChanged(String keyword);
    }
}
