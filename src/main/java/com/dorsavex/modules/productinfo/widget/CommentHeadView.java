/*
 * Header for a product's comment list. It shows the good-comment rate and two filter tabs, one for
 * all comments and one for comments with images, each with a count. bind fills these from the
 * comment statistics. When a listener is given, bind also makes the two tabs exclusive and reports
 * each tab click to the listener. The all tab starts selected.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentStatistic;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.activity.ProductCommentListActivity;

/**
 * 评论头部（好评率等）
 */
@Deprecated
public class CommentHeadView extends LinearLayout {
    private TextView rateView;
    private TextView totalView;
    private TextView hasImgView;

    public CommentHeadView(Context context) {
        this(context, null);
    }

    public CommentHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated unattached and then added, so the layout root keeps its XML params.
        View container = LayoutInflater.from(context).inflate(R.layout.include_comment_head, this, false);
        addView(container);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        initViews();

    }

    private void initViews() {
        rateView = findViewById(R.id.tv_degree);
        totalView = findViewById(R.id.tv_totalComment);
        hasImgView = findViewById(R.id.tv_hasImgComment);
        // The initial state selects the all tab and clears the with-images tab.
        totalView.setSelected(true);
        hasImgView.setSelected(false);
    }

    public void bind(final Api_ORDERS_CommentStatistic data, final ProductCommentListActivity.CommentFilterListener listener) {
        // The raw text is set first and is replaced below only when the rate is shown.
        rateView.setText(data.veryGoodCommentRate);
        if (!TextUtils.isEmpty(data.veryGoodCommentRate)) {
            // The rate shows only if the text contains a percent sign and its number is at least
            // 50. For example, "96%" parses to 96.0 and is shown with the value colored. "42%",
            // text without "%", or empty text hides it with INVISIBLE, which keeps its space.
            if (data.veryGoodCommentRate.contains("%")) {
                double rate = Double.parseDouble(data.veryGoodCommentRate.replaceAll("%", ""));
                if (rate >= 50) {
                    rateView.setVisibility(View.VISIBLE);
                    rateView.setText(Html.fromHtml("好评率 <font color='#c13b38'>" + data.veryGoodCommentRate + "</font>"));
                } else {
                    rateView.setVisibility(View.INVISIBLE);
                }
            } else {
                rateView.setVisibility(View.INVISIBLE);
            }
        } else {
            rateView.setVisibility(View.INVISIBLE);
        }
        totalView.setText("全部(" + data.totalCount + ")");
        // The with-images tab is disabled when there are no image comments, but its count text
        // still shows zero.
        if (data.hasImgCount > 0) {
            hasImgView.setEnabled(true);
        } else {
            hasImgView.setEnabled(false);
        }
        hasImgView.setText("有图(" + data.hasImgCount + ")");

        // Without a listener no click handlers are set, so the tabs keep their current selection.
        if (listener != null) {
            totalView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // selected is true only if this tab was not already selected, so the listener
                    // learns whether the click switched tabs. Clicking the all tab while it is
                    // already active passes false.
                    boolean selected = !totalView.isSelected();
                    totalView.setSelected(true);
                    hasImgView.setSelected(false);
                    listener.onFilterChanged(selected, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            hasImgView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    boolean selected = !hasImgView.isSelected();
                    // Mirrors the all tab: this tab becomes selected and the other is cleared
                    // before the listener runs.
                    totalView.setSelected(false);
                    hasImgView.setSelected(true);
                    listener.onFilterChanged(selected, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
