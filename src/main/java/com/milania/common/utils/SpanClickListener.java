package com.milania.common.utils;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milania.common.utils.simplifyspan.customspan.CustomClickableSpan;

/**
 * Hears a tap on a clickable piece of a text.
 */
public interface SpanClickListener {
    void onSpanClick(@NonNull TextView tv, @NonNull CustomClickableSpan span);
}
