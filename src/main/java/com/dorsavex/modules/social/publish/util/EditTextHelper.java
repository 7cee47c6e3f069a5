package com.dorsavex.modules.social.publish.util;

import android.widget.EditText;

/** The publish page's text field helpers. */
public class EditTextHelper {

    /** Whether the field's text is longer than the field, so that the field scrolls it up or down. */
    public static boolean canScroll(EditText editText) {
        return editText.canScrollVertically(1) || editText.canScrollVertically(-1);
    }
}
