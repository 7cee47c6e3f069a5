package com.milania.common.utils.spantext.unit;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.milania.common.utils.SpanClickListener;

/**
 * A clickable piece of a text (the art ticket's map link): prepare readies its text view for
 * taps on pieces.
 */
public class ClickSpan extends ClickableUnit {

    public ClickSpan(TextView textView, SpanClickListener listener) {
        super(textView, listener);
    }

    public void prepare() {
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
