/*
 * Keeps a copy of the field's text in beforeTextChanged, then hands it to onTextUpdated after the
 * edit, along with the new text. Null text reads as "".
 */
package com.milania.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Tells a subclass each change of an edit field's text, with the text before and after it. */
public abstract class EditTextWatcher implements TextWatcher {
    protected final EditText editText;
    private String beforeText = "";

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Copied as a String because the Editable changes in place during the edit.
        beforeText = s == null ? "" : s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextUpdated(s, beforeText, s == null ? "" : s.toString());
    }

    protected abstract void onTextUpdated(Editable s, String beforeText, String afterText);
}
