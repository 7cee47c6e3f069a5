/*
 * Plain LinearLayout subclass that adds no behaviour; both constructors pass straight to the
 * parent, the one-argument form with null attributes.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MultiplexLinearLayout extends LinearLayout {
    public MultiplexLinearLayout(Context context) {
        this(context, null);
    }

    public MultiplexLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
