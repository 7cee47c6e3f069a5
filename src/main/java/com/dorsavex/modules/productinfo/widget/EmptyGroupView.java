/*
 * Inflates a fixed empty-group layout into itself and sizes itself to full width and wrapped
 * height; it has no data-binding methods.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorsavex.modules.productinfo.R;

public class EmptyGroupView extends LinearLayout {

    public EmptyGroupView(Context context) {
        this(context, null);
    }

    public EmptyGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_empty_group, this, true);
        // Width fills the parent and height wraps the content, set here instead of being left to
        // whoever adds the view.
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);
        TextView textView = findViewById(R.id.tv_limit);

    }
}
