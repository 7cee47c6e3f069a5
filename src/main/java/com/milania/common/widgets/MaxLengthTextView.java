/*
 * Single-line text view whose width is capped at the width of six wide CJK characters measured
 * with its own paint. Longer text is cut with an ellipsis at the end.
 */
package com.milania.common.widgets;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.milania.common.utils.UiUtils;

/**
 * 该类控件会根据文字长度自动调整宽度为0-6个中文汉字
 * 超出部分会显示省略号
 */
public class MaxLengthTextView extends AppCompatTextView {
    public MaxLengthTextView(Context context) {
        this(context, null);
    }

    public MaxLengthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    private void configure() {
        // The cap is measured once at construction with the current text size, so a later text
        // size change does not recompute it.
        setMaxWidth(UiUtils.measureTextWidth(this, "啦啦啦啦啦啦"));
        setEllipsize(TextUtils.TruncateAt.END);
        setSingleLine();
    }
}
