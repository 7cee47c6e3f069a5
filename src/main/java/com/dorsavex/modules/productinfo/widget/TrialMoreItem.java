/*
 * Fixed row that only inflates item_trial_more into itself; it holds no data and offers nothing
 * beyond the two standard view constructors.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;

public class TrialMoreItem extends LinearLayout {
    public TrialMoreItem(Context context) {
        this(context, null);
    }

    public TrialMoreItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_trial_more, this, true);
    }
}
