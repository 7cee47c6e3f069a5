/*
 * Draws a horizontal divider whose height, side margins and color come from a style record; it
 * stays hidden until updateStyle gets a positive height.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ListModuleStyleInfo;
import com.dorsavex.modules.productinfo.R;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class DividerView extends LinearLayout {

    private View dividerView;

    public DividerView(Context context) {
        this(context,null);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.wgt_devider, this, true);
        this.setVisibility(GONE);
        bindViews();
    }

    private void bindViews() {
        dividerView = findViewById(R.id.v_divider);
    }

    public void updateStyle(Api_NodePRODUCT_ListModuleStyleInfo dividerInfo){
        // dividerInfo must be non-null. A height of 0 or below returns early and leaves the view
        // as it was, which is hidden if it was never styled.
        if (dividerInfo.height <= 0) {
            return;
        }
        this.setVisibility(View.VISIBLE);
        // A margin of 0 or below is set to 0 instead of being converted.
        int marginLeft = dividerInfo.marginLeft > 0 ? DisplayUtils.dp2px(dividerInfo.marginLeft) : 0;
        int marginRight = dividerInfo.marginRight > 0 ? DisplayUtils.dp2px(dividerInfo.marginRight) : 0;
        // Height is dp converted to px, e.g. 1 dp is 3 px at 3x density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DisplayUtils.dp2px(dividerInfo.height));
        params.setMargins(marginLeft,0,marginRight,0);
        // With no color string, the layout's own background stays.
        if (!TextUtils.isEmpty(dividerInfo.backgroundColor)) {
            this.dividerView.setBackgroundColor(StringUtils.parseColor(dividerInfo.backgroundColor));
        }
        this.dividerView.setLayoutParams(params);
    }
}
