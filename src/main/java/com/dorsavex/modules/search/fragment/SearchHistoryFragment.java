/*
 * Shows recent searches and hotwords for a search screen. On each resume it rebuilds the keyword
 * items from SearchHistoryUtil and requests hotwords through SearchApi, whose callback fills the
 * hotword section. Taps on items and on the clear control are handled by separate listener classes
 * that call back into this fragment. Searching and the clear notification reach the host activity
 * only when it is a BaseSearchActivity.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.activity.BaseSearchActivity;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.util.SearchHistoryUtil;
import com.dorsavex.modules.search.widgets.FlowLayout;
import com.dorsavex.modules.search.widgets.SearchItemView;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.YitIconTextView;

import java.util.ArrayList;

public class SearchHistoryFragment extends BaseFragment {

    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The fields below are filled here, after the base class inflates the layout, and both
        // onViewCreated and onResume depend on them being bound.
        ButterKnife.bind(this, v);
        return v;
    }

    FlowLayout historyLayout;
    TextView historyNumText;
    TextView emptyHintTv;
    YitIconTextView cleanHistory;
    LinearLayout historyLinearLayout;
    /**
     * hotwordsGroup and hotwordsLayout are written only by HotwordsLoadCallback, which adds items
     * to the group and toggles the layout's visibility.
     */
    FlowLayout hotwordsGroup;
    LinearLayout hotwordsLayout;

    public void searchKeyword(String keyword) {
        if (getActivity() instanceof BaseSearchActivity) {
            ((BaseSearchActivity) getActivity()).doSearch(keyword);
        }
    }

    @Override
    public void initView(View view) {}

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHistory();
        // Both run on every resume, so history changes made elsewhere and fresh hotwords appear
        // when the user comes back.
        loadHotwords();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cleanHistory.setOnClickListener(new ClearHistoryClickListener(this));
    }

    public void onHistoryCleared() {
        if (getActivity() instanceof BaseSearchActivity) {
            ((BaseSearchActivity) getActivity()).notifyHistoryCleared();
        }
    }

    /**
     * Package-private so ConfirmClearListener can rebuild the list after a clear. For example,
     * three stored keywords give three items, in the order getHistory returns them, each tagged
     * for tracking with its keyword. An empty list hides historyLayout and historyLinearLayout and
     * shows the empty hint instead.
     */
    final void refreshHistory() {
        // Emptied first because this runs on every resume and after each clear; without it the
        // items would pile up.
        historyLayout.removeAllViews();
        ArrayList<String> historyList = SearchHistoryUtil.getHistory(getActivity());
        historyNumText.setText("最近搜索");
        if (!historyList.isEmpty()) {
            historyLayout.setVisibility(View.VISIBLE);
            emptyHintTv.setVisibility(View.GONE);
            for (int i = 0; i < historyList.size(); i++) {
                final String keyword = historyList.get(i);
                SearchItemView searchItemView = new SearchItemView(getActivity());
                searchItemView.bindKeyword(keyword);
                searchItemView.setOnClickListener(new HistoryItemClickListener(this, keyword));
                searchItemView.getBiview().setSpm("s67.s86");
                searchItemView.getBiview().setBizParam(BizParameter.build("keyword", keyword));
                historyLayout.addView(searchItemView);
            }
            historyLinearLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
            emptyHintTv.setVisibility(View.VISIBLE);
            historyLinearLayout.setVisibility(View.GONE);
        }
    }

    private void loadHotwords() {
        SearchApi.getHotWords(new HotwordsLoadCallback(this));
    }
}
