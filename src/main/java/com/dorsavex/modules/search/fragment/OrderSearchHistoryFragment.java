/*
 * Shows the stored order-search history words as tappable chips and lets the user clear them after
 * a confirmation dialog. initView binds the widgets, onViewCreated wires the clear button, and
 * onResume rebuilds the chips from SearchSourceUtil every time the fragment returns to the front.
 * Tapping a chip and confirming the clear both hand the work to the host activity, and only when
 * it is an OrderSearchActivity; under any other host they do nothing.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.activity.OrderSearchActivity;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.dorsavex.modules.search.widgets.SearchItemView;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.CommonDialog;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;

public class OrderSearchHistoryFragment extends BaseFragment {

    TextView titleView;

    YitIconTextView clearButton;

    LinearLayout historyLayout;

    AutoSwitchLineViewGroup contentGroup;

    TextView emptyView;

    /**
     * Rebuilds the chip list from the stored history. A null or empty list shows the empty view
     * and hides both the chip group and the surrounding history layout; otherwise one
     * SearchItemView is added per word, in list order, and the layout is shown.
     */
    private void refreshHistoryViews() {
        // Old chips must go first: this runs on every resume and after each clear, so without it
        // the same words would be added again.
        contentGroup.removeAllViews();
        ArrayList<String> words = SearchSourceUtil.getOrderHistoryWords();
        titleView.setText("最近搜索");
        if (words == null || words.isEmpty()) {
            contentGroup.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
        } else {
            contentGroup.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            for (int p = 0;p<words.size();p++) {
                // Each chip's listener captures its own word, so a tap searches that exact text.
                final String word = words.get(p);
                SearchItemView itemView = new SearchItemView(getActivity());
                itemView.bindText(word);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        searchHistoryWord(word);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                contentGroup.addView(itemView);
            }
            historyLayout.setVisibility(View.VISIBLE);
        }
    }

    public static OrderSearchHistoryFragment newInstance() {
        return new OrderSearchHistoryFragment();
    }

    /**
     * getActivity() is null once the fragment is detached, and instanceof is false for null, so
     * the call is skipped then too.
     */
    public void searchHistoryWord(String word) {
        if (getActivity() instanceof OrderSearchActivity) {
            ((OrderSearchActivity) getActivity()).performSearch(word);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_order_search_history;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHistoryViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clearButton.setOnClickListener(new View.OnClickListener(){

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
                builder.setMessage("确定要清空最近搜索记录吗？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("清空", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ActivityUtils.hideSoftInput(getActivity());
                        // The activity's clear runs before the rebuild, so refreshHistoryViews
                        // reads the history as the activity left it.
                        refreshActivitySearch();
                        refreshHistoryViews();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                builder.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void refreshActivitySearch() {
        if (getActivity() instanceof OrderSearchActivity) {
            ((OrderSearchActivity) getActivity()).clearHistory();
        }
    }
    @Override
    public void initView(View rootView) {
        // All five fields stay null until this runs; the clear-button wiring in onViewCreated and
        // refreshHistoryViews use them without null checks.
        titleView = rootView.findViewById(R.id.tv_search_history_num);
        clearButton = rootView.findViewById(R.id.tv_search_history_clear);
        historyLayout = rootView.findViewById(R.id.ll_search_history);
        contentGroup = rootView.findViewById(R.id.fl_search_history_content);
        emptyView = rootView.findViewById(R.id.tv_search_history_empty);
    }
}
