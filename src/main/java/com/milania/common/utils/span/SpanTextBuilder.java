package com.milania.common.utils.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.milania.common.utils.span.style.SizedTextSpan;

/**
 * Builds a styled text piece by piece: plain text, SizedTextSpan pieces (their own colour, size,
 * weight) and drawn spans (badges, images), each of which takes one placeholder character.
 */
public class SpanTextBuilder {

    /** The character a drawn span replaces. */
    private static final String PLACEHOLDER = "\u00a0";

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpanTextBuilder() {
    }

    public SpanTextBuilder(CharSequence text) {
        append(text);
    }

    public SpanTextBuilder append(CharSequence text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    /**
     * Appends a SizedTextSpan piece, text, or a drawn span (badge, image) on a placeholder character.
     */
    public SpanTextBuilder append(Object piece) {
        if (piece instanceof SizedTextSpan) {
            builder.append(((SizedTextSpan) piece).build());
        } else if (piece instanceof CharSequence) {
            builder.append((CharSequence) piece);
        } else if (piece != null) {
            int start = builder.length();
            builder.append(PLACEHOLDER);
            builder.setSpan(piece, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanTextBuilder appendText(CharSequence text) {
        return append(text);
    }

    public SpanTextBuilder appendSpan(Object piece) {
        return append(piece);
    }

    public SpanTextBuilder appendImage(Object imageSpan) {
        return append(imageSpan);
    }

    /** Puts a drawn span (a badge) in front of the text built so far. */
    public SpanTextBuilder addSpan(Object span) {
        if (span != null) {
            builder.insert(0, PLACEHOLDER);
            builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public int length() {
        return builder.length();
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
