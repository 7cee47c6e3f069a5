/*
 * Footer that shows a "no more" message from item_footer. setMessage changes the text only for a
 * non-empty message, so null or empty input keeps the layout's default text or the last message
 * set.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;
import com.milania.utils.StringUtils;

public class NomoreView extends LinearLayout {
    TextView noMoreView;
    public NomoreView(Context context) {
        this(context, null);
    }

    public NomoreView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.item_footer,this,true);
        noMoreView=findViewById(R.id.tv_noMore);
    }

    public void setMessage(String message){
        if (StringUtils.isEmpty(message)){
            return;
        }
        this.noMoreView.setText(message);
    }
}
