/*
 * Rewrites the field's text as grouped digits inside afterTextChanged, then reports the result.
 * The formatting flag marks the watcher's own replace, so its nested callbacks neither overwrite
 * beforeText nor format again. The cursor is placed by counting the digits to its left rather than
 * characters, because spaces move during grouping.
 */
package com.milania.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a mobile number as it is typed, 3-4-4 with spaces ("138 0000 0000"), keeping the cursor
 * after the same digit, then tells onPhoneChanged.
 */
public abstract class PhoneNumberTextWatcher implements TextWatcher {
    private final EditText editText;
    private String beforeText = "";
    /**
     * True only while afterTextChanged replaces the text, to stop re-entry.
     */
    private boolean formatting;

    public PhoneNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /** The field changed; editable holds the grouped text. */
    public abstract void onPhoneChanged(Editable editable, String beforeText, String afterText);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!formatting) {
            beforeText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        String grouped = format(text);
        if (!grouped.equals(text)) {
            int cursor = editText.getSelectionEnd();
            // For example, in "138 00001" with the cursor at the end, 8 digits lie before it.
            // After grouping to "138 0000 1", the cursor goes after the eighth digit, at position
            // 10.
            int digitsBefore = digits(text.substring(0, Math.max(0, Math.min(cursor, text.length())))).length();
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
            editText.setSelection(positionAfterDigits(grouped, digitsBefore));
        }
        // Runs on every outer change, even when nothing was regrouped.
        onPhoneChanged(s, beforeText, s.toString());
    }

    /** "13800000000" -> "138 0000 0000"; other characters than digits are dropped. */
    public static String format(String text) {
        String digits = digits(text);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the fourth and eighth digits, giving 3-4-4. Digits past the
            // eleventh just lengthen the last group: "138 0000 00001".
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    private static String digits(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static int positionAfterDigits(String grouped, int digitCount) {
        int seen = 0;
        for (int i = 0; i < grouped.length(); i++) {
            // Checked before counting, so for "138 0000" and 3 digits it returns 3, which puts the
            // cursor before the space rather than after it.
            if (seen == digitCount) {
                return i;
            }
            if (grouped.charAt(i) != ' ') {
                seen++;
            }
        }
        return grouped.length();
    }
}
