/*
 * Shows a product's rank on a board and opens the board page when tapped. The view starts hidden.
 * bindBoardInfo reveals it, writes the rank text into a description child, and replaces the click
 * listener. The description child is found by id and is not inflated by this class.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BoardInfo;
import com.dorsavex.modules.productinfo.R;
import com.milania.navigator.Navigator;

public class TrendView extends YitProductStyleLinearLayout {

    private View.OnClickListener userOnClickListener;

    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void bindBoardInfo(@NonNull final Api_NodePRODUCT_BoardInfo boardInfo) {
        setVisibility(VISIBLE);

        TextView description = findViewById(R.id.yit_product_trend_description);
        // The text passes through Html.fromHtml, so markup inside the board name is rendered
        // rather than shown as text.
        description.setText(Html.fromHtml(String.format(
                "%s 第%s名", boardInfo.name, boardInfo.productRank)));

        // The caller's listener runs first, then navigation only when pageLink is non-empty, then
        // tracking.
        setOnClickListener(v -> {
            if (userOnClickListener != null) {
                userOnClickListener.onClick(v);
            }
            if (!TextUtils.isEmpty(boardInfo.pageLink)) {
                Navigator.build(boardInfo.pageLink, new String[0]).navigate(getContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setUserOnClickListener(OnClickListener onClickListener) {
        // Takes effect on the next tap, because the click handler reads the field at click time.
        this.userOnClickListener = onClickListener;
    }
}
