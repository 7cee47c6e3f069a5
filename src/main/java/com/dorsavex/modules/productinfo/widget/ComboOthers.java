/*
 * Static combo section. It inflates its layout unattached, adds that layout as its only child, and
 * gives itself full-width, wrap-content params.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorsavex.modules.productinfo.R;

public class ComboOthers extends LinearLayout {

    public ComboOthers(Context context) {
        this(context,null);
    }

    public ComboOthers(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the parent but attachToRoot false resolves the layout root's
        // XML params before addView inserts it.
        View view = LayoutInflater.from(context).inflate(R.layout.wgt_combo_others,this,false);
        addView(view);
        // These params apply when a parent adds this view without supplying params of its own.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
