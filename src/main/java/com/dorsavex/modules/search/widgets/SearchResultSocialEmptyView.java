/*
 * Same pattern as the keyword empty view but with a different layout. layoutForSearch gives the
 * inner container a 120dp top margin. showCompactEmpty makes the outer container 130dp tall with a
 * 57dp bottom margin, a transparent background and no picture. In both cases the string passed in
 * becomes the route that the advice text opens through Navigator when tapped.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.search.R;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

public class SearchResultSocialEmptyView extends RelativeLayout {
    View emptyContainer;
    ImageView emptyImage;
    TextView adviceText;
    LinearLayout socialContainer;

    public SearchResultSocialEmptyView(Context context) {
        this(context, null);
    }

    public void showCompactEmpty(String url) {
        bindAdviceClick(url);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyContainer.getLayoutParams();
        layoutParams.height = DisplayUtils.dp2px(130.0F);
        layoutParams.bottomMargin = DisplayUtils.dp2px(57.0F);
        emptyContainer.setLayoutParams(layoutParams);
        // Colour value 0 is fully transparent, so whatever lies behind the container shows
        // through.
        emptyContainer.setBackgroundColor(0);
        emptyImage.setVisibility(GONE);
    }

    private void bindAdviceClick(String  url) {
        // Each call replaces the earlier listener. The url is captured here and only used when the
        // text is tapped.
        adviceText.setOnClickListener(v -> {
            Navigator.build(url, new String[0])
                    .navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public SearchResultSocialEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty_art_search_result, this, true);
        emptyContainer = findViewById(R.id.fl_search_result_empty);
        // consumes clicks so they do not reach the views underneath
        emptyContainer.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        emptyImage = findViewById(R.id.iv_search_result_empty_img);
        YitIconTextView emptyIcon = findViewById(R.id.iv_search_result_empty_icon);
        TextView keyWordText = findViewById(R.id.tv_keyWord);
        adviceText = findViewById(R.id.tv_tellYit);
        socialContainer = findViewById(R.id.ll_social_search_empty_container);
    }

    public void layoutForSearch(String keyWord) {
        // Fresh params drop any margins or gravity from the layout file, keeping only full width,
        // wrapped height and the 120dp top margin.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtils.dp2px(120.0F);
        socialContainer.setLayoutParams(params);
        // The keyWord argument is handed over unchanged and used as the navigation route for the
        // advice text.
        bindAdviceClick(keyWord);
    }
}
