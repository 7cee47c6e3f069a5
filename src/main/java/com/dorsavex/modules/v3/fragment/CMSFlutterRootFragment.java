/*
 * Hosts a Flutter page as a child fragment inside a tab and drives that child's pause, stop, start
 * and resume by hand as the tab is hidden and shown. onCreate reads the page link from the
 * arguments and derives the page URL from it. The first onVisible adds the child fragment, and
 * later visibility callbacks only pause or resume it.
 */
package com.dorsavex.modules.v3.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorsavex.modules.cms.R;
import com.milania.common.base.BaseFragment;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

/**
 * description: tab Flutter
 */
public class CMSFlutterRootFragment extends BaseFragment {

    /**
     * Created on the first visible call; null until then, so pause and resume do nothing before
     * the tab is first shown.
     */
    private CMSFlutterFragment flutterFragment;

    /**
     * Stays empty when no arguments are set, in which case the base navigator path is used.
     */
    private String pageLink = "";

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_v3_fragment_flutter;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public String getNavigatorPath() {

        if (!StringUtils.isEmpty(pageLink)) {
            // Builds the navigator URL from the link with no extra parameters.
            return Navigator.build(pageLink, new String[0]).getUrlWithParams();
        } else {
            return super.getNavigatorPath();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageLink = arguments.getString("PARAM_PAGE_LINK");
        }
        // Runs after pageLink is read so the recorded page URL reflects the link.
        setCurrentPageUrl(getNavigatorPath());
    }

    @Override
    public void onVisible(boolean isFirstTime) {
        super.onVisible(isFirstTime);

        if (isFirstTime) {
            flutterFragment = CMSFlutterFragment.newInstance(pageLink);
            // The state-loss commit lets the add go through even if the host state was already
            // saved.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_cms_flutter_root, flutterFragment, "CMSFlutterFragment")
                    .commitAllowingStateLoss();
        } else {
            resumeFlutter();
        }
    }

    private void pauseFlutter() {
        if (flutterFragment == null) {
            return;
        }

        try {
            // The child's lifecycle callbacks are called directly because it stays attached while
            // the tab is hidden; exceptions from them are only logged.
            flutterFragment.onPause();
            flutterFragment.onStop();
        } catch (Exception e) {
            Logger.logException("CMSFlutterRootFragment.pause", e);
        }

    }

    private void resumeFlutter() {
        if (flutterFragment == null) {
            return;
        }

        try {
            flutterFragment.onStart();
            flutterFragment.onResume();
        } catch (Exception e) {
            Logger.logException("CMSFlutterRootFragment.resume", e);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        pauseFlutter();
    }

    @Override
    public void onPauseVisible() {
        super.onPauseVisible();
        pauseFlutter();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        resumeFlutter();
    }
}
