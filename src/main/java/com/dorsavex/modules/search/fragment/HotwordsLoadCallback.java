/*
 * Receives the hotword list from SearchApi.getHotWords and fills the fragment's hotword group with
 * one clickable SearchItemView per entry, showing the section only when the list has entries. A
 * failed request hides the section.
 */
package com.dorsavex.modules.search.fragment;

import android.app.Activity;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.HotWordInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.widgets.SearchItemView;
import com.milania.utils.StringUtils;

import java.util.List;

class HotwordsLoadCallback extends ApiCallback<List<HotWordInfo>> {
    final SearchHistoryFragment fragment;
    HotwordsLoadCallback(SearchHistoryFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<HotWordInfo> hotwords) {
        Activity activity = fragment.mActivity;
        // Skips all view work once the host activity is gone or finishing, so a late response does
        // not touch a closing screen.
        if(activity==null || activity.isFinishing()){
            return;
        }
        if (!StringUtils.isEmptyList(hotwords)) {
            // Cleared first because onResume reloads hotwords every time; without this, each
            // resume would append another copy of the items.
            fragment.hotwordsGroup.removeAllViews();
            int count = hotwords.size();
            for (int i = 0; i < count; i++) {
                final HotWordInfo hotword = hotwords.get(i);
                SearchItemView searchItemView = new SearchItemView(fragment.getActivity());
                searchItemView.bindHotWord(hotword);
                searchItemView.getBiview().setSpm(hotword.spm);
                searchItemView.setOnClickListener(new HotwordClickListener(this,searchItemView,hotword));
                fragment.hotwordsGroup.addView(searchItemView);
            }
            fragment.hotwordsLayout.setVisibility(View.VISIBLE);
        } else {
            // An empty list hides the section in the same way a failed request does.
            fragment.hotwordsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(SimpleMsg msg) {
        fragment.hotwordsLayout.setVisibility(View.GONE);
    }
}
