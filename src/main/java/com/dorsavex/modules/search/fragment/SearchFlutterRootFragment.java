/*
 * Hosts a SearchFlutterFragment as a child in rl_search_flutter_root and drives its lifecycle from
 * this fragment's visibility callbacks. The first visible call finds or creates the child from the
 * stored page URL; later callbacks call the child's onStart/onResume or onPause/onStop directly.
 * Those later calls rely on flutterFragment having been set on the first visible call. hasShops
 * reports false.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.dorsavex.modules.search.R;
import com.milania.utils.ThreadUtils;

public class SearchFlutterRootFragment extends StickSearchChildFragment{
    SearchFlutterFragment flutterFragment;
    /**
     * Stores the page URL in the arguments; onVisible reads it to create the child, falling back
     * to an empty string.
     */
    public static SearchFlutterRootFragment newInstance(String pageUrl){
        Bundle bundle = new Bundle();
        bundle.putString("pageUrl", pageUrl);
        SearchFlutterRootFragment searchFlutterRootFragment = new SearchFlutterRootFragment();
        searchFlutterRootFragment.setArguments(bundle);
        return searchFlutterRootFragment;
    }

    @Override
    public void initView(View view) {
        FrameLayout rl_search_flutter_root = view.findViewById(R.id.rl_search_flutter_root);
    }

    @Override
    public void onVisible(boolean isFirstVisible) {
        super.onVisible(isFirstVisible);
        // Only the first visibility adds the child, tagged "search_content", unless one was restored.
        // commitAllowingStateLoss lets the add go through even after state was saved.
        if (isFirstVisible){
            flutterFragment = (SearchFlutterFragment) getChildFragmentManager().findFragmentByTag("search_content");
            if (flutterFragment == null && getArguments() != null){
                flutterFragment = SearchFlutterFragment.newInstance(getArguments().getString("pageUrl", ""));
                getChildFragmentManager().beginTransaction().add(R.id.rl_search_flutter_root, flutterFragment, "search_content").commitAllowingStateLoss();
            }
        }else {
            flutterFragment.onStart();
            flutterFragment.onResume();

        }
    }

    @Override
    boolean hasShops() {
        return false;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search_flutter_root;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Pauses before stopping, the reverse of the start-then-resume order used when the child
        // is shown.
        flutterFragment.onPause();
        flutterFragment.onStop();
    }

    @Override
    public void onPauseVisible() {
        // Treated exactly like becoming invisible: the child is paused, then stopped.
        super.onPauseVisible();
        flutterFragment.onPause();
        flutterFragment.onStop();
    }

    // the child flutter page is started and resumed after a short delay
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        ThreadUtils.getMain().postDelayed(() -> {
            flutterFragment.onStart();
            flutterFragment.onResume();
        }, 100);
    }
}
