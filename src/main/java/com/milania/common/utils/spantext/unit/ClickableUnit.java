package com.milania.common.utils.spantext.unit;

import android.widget.TextView;

import com.milania.common.utils.SpanClickListener;

/**
 * Makes a piece of the text in textView clickable: a tap goes to the listener.
 */
public class ClickableUnit {
    public final TextView textView;
    public final SpanClickListener listener;

    public ClickableUnit(TextView textView, SpanClickListener listener) {
        this.textView = textView;
        this.listener = listener;
    }
}
