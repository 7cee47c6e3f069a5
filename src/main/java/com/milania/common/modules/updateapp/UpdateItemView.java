/*
 * A horizontal row with a white background that inflates the note layout into itself and shows one
 * update note in its text view. All three constructors run the same setup. setComment hides the
 * whole row when there is no text to show.
 */
package com.milania.common.modules.updateapp;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.utils.ListUtils;

public class UpdateItemView extends LinearLayout {
    private Context context;
    private TextView commentView;

    public UpdateItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public UpdateItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public UpdateItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout to the row itself, so the text view
        // is found inside this row.
        View view = inflate(context, R.layout.item_update_app_comment, this);
        commentView = view.findViewById(R.id.tvItemComment);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setComment(String content) {
        // An empty note sets GONE so the row takes no space, and a later non-empty note sets it
        // VISIBLE again, which matters because the list reuses rows across positions.
        if (commentView == null || ListUtils.isEmpty(content)) {
            setVisibility(GONE);
            return;
        }
        commentView.setText(content);
        setVisibility(VISIBLE);
    }
}
