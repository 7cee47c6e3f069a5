/*
 * Copies the line spacing extra into the top padding, and into the bottom padding on Lollipop and
 * later. This replaces any top and bottom padding set in XML.
 */
package com.milania.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.milania.utils.DisplayUtils;

/**
 * 该类为TextView的扩展，主要解决添加头尾空行padding的问题。
 */

public class LineSpacingExtraTextView extends AppCompatTextView {

    public LineSpacingExtraTextView(Context context) {
        this(context, null);
    }

    @SuppressLint("NewApi")
    public LineSpacingExtraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Before Jelly Bean a fixed 10dp in pixels is used instead. Only this constructor applies
        // the padding; the one-argument constructor reaches it.
        int lineSpacingExtra = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? (int) getLineSpacingExtra() : DisplayUtils.dpToPx(10.0f);
        setPadding(getPaddingLeft(),
                lineSpacingExtra,
                getPaddingRight(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? lineSpacingExtra : 0);
    }
}
