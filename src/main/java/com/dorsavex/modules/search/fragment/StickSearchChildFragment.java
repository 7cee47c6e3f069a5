/*
 * Base for search result child fragments: tracks whether the fragment is visible and forwards
 * result state and reset requests to the hosting SearchResultActivity only while it is. Subclasses
 * report through hasShops whether they hold results, which is forwarded again on each visibility.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;

import com.dorsavex.modules.search.activity.SearchResultActivity;
import com.milania.common.base.BaseFragment;

public abstract class StickSearchChildFragment extends BaseFragment {
    private boolean visibleToUser = false;

    @Override
    public void onVisible(boolean firstVisible) {
        super.onVisible(firstVisible);
        visibleToUser = true;
        updateResultState(hasShops());
    }

    void updateResultState(boolean hasResult) {
        if (visibleToUser) {
            activity.setScrollFlagsEnabled(hasResult);
        }
    }

    abstract boolean hasShops();

    SearchResultActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails unless the host context is a SearchResultActivity.
        activity = (SearchResultActivity) context;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        visibleToUser = false;
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Unlike onVisible, returning does not resend the result state.
        visibleToUser = true;
    }

    void resetResults() {
        if (visibleToUser) {
            activity.releaseFixedOrientation();
        }
    }

}
