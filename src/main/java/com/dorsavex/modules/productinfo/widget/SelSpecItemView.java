/*
 * Shows a tappable spec-selection row that stays hidden until bindData supplies a click handler.
 * Its title switches between two fixed texts depending on whether a selection string is present.
 */
package com.dorsavex.modules.productinfo.widget;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.utils.StringUtils;

public class SelSpecItemView extends YitProductStyleLinearLayout {
    private TextView titleView;
    private TextView specStrView;
    /**
     * Set by bindData; the row's own listener forwards taps to it, so swapping handlers needs no
     * new listener.
     */
    private OnClickListener clickListener;

    public SelSpecItemView(Context context) {
        this(context, null);
    }

    public SelSpecItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_sel_spec, this);
        setVisibility(GONE);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        specStrView = findViewById(R.id.tv_specStr);
        setOnClickListener(view -> {
            // Taps before bindData are still reported to analytics but do nothing else.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void bindData(OnClickListener click) {
        this.clickListener = click;
        setVisibility(VISIBLE);
    }

    public void setSeletSpecStr(String selStr) {
        // A non-empty selection shows the label title with the selection text beside it; an empty
        // one shows the prompt title and hides the selection view.
        if (!StringUtils.isEmpty(selStr)) {
            titleView.setText("已选：");
            specStrView.setVisibility(VISIBLE);
            specStrView.setText(selStr);
        } else {
            titleView.setText("规格数量选择");
            specStrView.setVisibility(GONE);
        }
    }
}
