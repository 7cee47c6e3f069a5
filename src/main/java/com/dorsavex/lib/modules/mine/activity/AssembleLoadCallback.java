/*
 * Turns the response of the group-buy list request into tabs on MyAssembleActivity, writing
 * straight into the activity's titles, fragments and views. onStart shows the loading state.
 * onSuccess rebuilds the two lists, then either sets up the pager or shows an empty state whose
 * button opens the group-buy list route.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.lib.modules.mine.fragment.AssembleListFragment;
import com.dorsavex.lib.modules.mine.model.MyAssembleData;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.utils.ListUtils;

class AssembleLoadCallback extends ApiCallback<MyAssembleData> {

    final MyAssembleActivity activity;

    AssembleLoadCallback(MyAssembleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.wgtLoading.showLoading();
    }

    @Override
    public void onSuccess(MyAssembleData data) {
        // Both lists are cleared together so that each index in titles still names the fragment at
        // the same index in fragments, which the pager adapter relies on.
        activity.titles.clear();
        activity.fragments.clear();
        if (!ListUtils.isEmpty(data.assembles)) {
            activity.titles.add("拼团");
            activity.fragments.add(AssembleListFragment.newInstance(1, data.assembles));
        }
        if (!ListUtils.isEmpty(data.superAssembles)) {
            activity.titles.add("超级团");
            activity.fragments.add(AssembleListFragment.newInstance(2, data.superAssembles));
        }
        // Example: no regular entries and three super entries leave one fragment, of type 2, and
        // the single-page branch below hides the tab strip.
        if (activity.fragments.size() > 0) {
            activity.wgtLoading.hideLoading();
            // A single list needs no tab strip.
            if (activity.fragments.size() == 1) {
                activity.tlAssembleContent.setVisibility(View.GONE);
            } else {
                activity.tlAssembleContent.setVisibility(View.VISIBLE);
            }
            activity.initViewPager();
        } else {
            activity.wgtLoading.showNoAssemble(new NoAssembleRetryListener(this));
        }
    }
}
