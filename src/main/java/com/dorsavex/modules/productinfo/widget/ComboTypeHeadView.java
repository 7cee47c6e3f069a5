/*
 * Header row for a combo type. The constructor inflates and adds its layout, caches the
 * description and saving text views, and sets full-width, wrap-content params. setData then copies
 * a ComboItemEntity's description and saving text into those views.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ComboItemEntity;

public class ComboTypeHeadView extends LinearLayout {
    private TextView descView;
    private TextView saveView;

    public ComboTypeHeadView(Context context) {
        this(context,null);
    }

    public ComboTypeHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.wgt_combotype_head,this,false);
        addView(view);
        // The lookups come after addView because findViewById searches this view's children.
        descView = findViewById(R.id.tv_comboTypeDesc);
        saveView = findViewById(R.id.tv_canSave);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null entity leaves both texts unchanged.
     */
    public void setData(ComboItemEntity entity){
        if(entity!=null){
            descView.setText(entity.comboDesc);
            saveView.setText(entity.saveMone);
        }
    }
}
