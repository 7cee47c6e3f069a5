package com.milania.common.utils.span.unit;

import android.widget.TextView;

import com.milania.common.utils.SpanClickListener;
import com.milania.common.utils.spantext.unit.ClickableUnit;

/**
 * A clickable piece drawn as a link (the art pages' knowledge entries): setLinkColor gives its
 * colour, applyStyle underlines it.
 */
public class ClickableSpanUnit extends ClickableUnit {

    public ClickableSpanUnit(TextView textView, SpanClickListener listener) {
        super(textView, listener);
    }

    public void setLinkColor(int color) {
        linkColor = color;
    }

    public void applyStyle() {
        showUnderline();
    }
}
