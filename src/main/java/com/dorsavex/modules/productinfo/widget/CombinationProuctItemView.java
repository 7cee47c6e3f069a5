/*
 * A plain LinearLayout that inflates the combined-item layout into itself when it is constructed;
 * it holds no state and has no behaviour beyond that layout.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;

public class CombinationProuctItemView extends LinearLayout {
    public CombinationProuctItemView(Context context) {
        this(context, null);
    }

    public CombinationProuctItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.wgt_combined_item, this, true);
    }
}
