/*
 * Inflates the empty-search-result layout into itself and offers two presentations over the same
 * views. layoutForSearch pushes the inner container 120dp down, while showCompactEmpty shrinks the
 * outer container to 130dp and hides the picture. Both write the keyword and make the advice text
 * open a fixed web page with the parameter from=search. Views are looked up only in the
 * two-argument constructor, which the one-argument constructor also reaches, so either method can
 * be called right after construction.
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
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;

public class SearchResultEmptyView extends RelativeLayout {
    View emptyContainer;
    ImageView emptyImage;
    TextView adviceText;
    TextView keyWordText;
    LinearLayout searchContainer;

    public SearchResultEmptyView(Context context) {
        this(context, null);
    }

    private void bindKeyWordAndAdvice(String keyWord) {
        keyWordText.setText(keyWord);
        // Setting the listener replaces any earlier one, so calling both show methods, or one of
        // them repeatedly, still leaves a single handler.
        adviceText.setOnClickListener(v -> {
            RouteRequest request = Navigator.build("https://h5app.mall.example/apponly_product_advice.html", new String[0]);
            request.putParam("from", "search");
            request.navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void layoutForSearch(String keyWord) {
        // New params replace the inflated ones, so margins or gravity from the layout file are
        // dropped; only full width, wrapped height and the top margin remain.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtils.dp2px(120.0F);
        searchContainer.setLayoutParams(params);
        bindKeyWordAndAdvice(keyWord);
    }

    public SearchResultEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the layout's views its children, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_empty_search_result, this, true);
        emptyContainer = findViewById(R.id.fl_search_result_empty);
        searchContainer = findViewById(R.id.ll_search_result_container);
        // consumes clicks so they do not reach the views underneath
        emptyContainer.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        emptyImage = findViewById(R.id.iv_search_result_empty_img);
        YitIconTextView emptyIcon = findViewById(R.id.iv_search_result_empty_icon);
        keyWordText = findViewById(R.id.tv_keyWord);
        adviceText = findViewById(R.id.tv_tellYit);

    }

    public void showCompactEmpty(String keyWord) {
        bindKeyWordAndAdvice(keyWord);
        // The cast requires the container's parent to be a RelativeLayout. The params are edited
        // and then set back so that the new height takes effect on the next layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyContainer.getLayoutParams();
        layoutParams.height = DisplayUtils.dp2px(130.0F);
        emptyContainer.setLayoutParams(layoutParams);
        emptyImage.setVisibility(GONE);
    }
}
