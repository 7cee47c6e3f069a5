package com.milania.common.utils.spantext.unit;

import android.widget.TextView;

import com.milania.common.utils.SpanClickListener;

/**
 * Makes a piece of the text in textView clickable: a tap goes to the listener.
 */
public class ClickableUnit {
    public final TextView textView;
    public final SpanClickListener listener;
    /** Whether the piece is drawn underlined (showUnderline). */
    public boolean underline;
    /** The piece's colour while clickable; null keeps its own. */
    public Integer linkColor;

    public ClickableUnit(TextView textView, SpanClickListener listener) {
        this.textView = textView;
        this.listener = listener;
    }

    public void showUnderline() {
        underline = true;
    }
}
