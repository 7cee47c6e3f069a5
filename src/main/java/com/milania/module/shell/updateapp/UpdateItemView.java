/*
 * A single update-note row: it inflates the comment layout into this horizontal white LinearLayout
 * and shows or hides itself based on the text it is given.
 */
package com.milania.module.shell.updateapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.utils.StringUtils;

public class UpdateItemView extends LinearLayout {

    private Context context;

    private TextView commentView;

    public UpdateItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
         // Passing this view as the root attaches the inflated layout to it, so the returned view
         // is this one and the id lookup searches inside it.
         View innerView = inflate(context, R.layout.item_update_app_comment, this);
         commentView = innerView.findViewById(R.id.tvItemComment);
         setOrientation(HORIZONTAL);
         setBackgroundColor(0xffffffff);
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

    public void setComment(String commnet) {
        // An empty or null note, or a failed lookup, hides the row with GONE so it takes no space
        // in the list.
        if(commentView!= null && !StringUtils.isEmpty(commnet)){
            commentView.setText(commnet);
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }
    }
}
