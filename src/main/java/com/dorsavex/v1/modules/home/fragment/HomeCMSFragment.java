/*
 * Home tab that hosts a CMS navigation fragment as a child in frame_category. Once the view is
 * created, a web config flag picks the newer or the older navigation class. After that it relays
 * its own lifecycle to the child. Page views call onPreLoad with a refresh flag and the activity's
 * navigator path, going invisible or pausing while visible calls onLoad, and the visible hint is
 * copied across. Each relay does nothing while tabPagerFragment is null.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.dorsavex.modules.cms.ui.fragment.CMSNavFragment;
import com.dorsavex.modules.cms.ui.fragment.CMSNavNewFragment;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.activity.HomeActivity;
import com.milania.common.fragment.TabPagerFragment;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.NavigatorUtils;
import com.milania.utils.LogUtils;

public class HomeCMSFragment extends HomeTabInfoHandleFragment {

    private HomeActivity homeActivity;
    private TabPagerFragment tabPagerFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a HomeActivity; the cast throws otherwise.
        homeActivity = (HomeActivity) baseActivity;
        startCMSFragment();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_home_cms;
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public void trackFirstPageView(boolean isVisibleToUser) {
        super.trackFirstPageView(isVisibleToUser);
        applyStatusBar();

        if (homeActivity != null) {
            NavigatorUtils.updatePagePath(homeActivity, homeActivity.getNavigatorPath(), true);
        }
        if (tabPagerFragment != null) {
            Bundle args = new Bundle();
            // On the first view the child refreshes only when the activity's reloadFlag is "1";
            // trackPageView below always passes true.
            args.putBoolean("refresh", "1".equals(homeActivity.reloadFlag));
            args.putString("url", homeActivity == null ? "" : homeActivity.getNavigatorPath());
            tabPagerFragment.onPreLoad(args);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (tabPagerFragment != null) {
            tabPagerFragment.onLoad();
        }
    }


    @Override
    public void trackPageView() {
        super.trackPageView();
        applyStatusBar();
        if (tabPagerFragment != null) {
            Bundle args = new Bundle();
            args.putBoolean("refresh", true);
            args.putString("url", homeActivity == null ? "" : homeActivity.getNavigatorPath());
            tabPagerFragment.onPreLoad(args);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // onLoad runs on pause only for the tab the user is looking at, so hidden tabs are not
        // told to load.
        if (getUserVisibleHint()) {
            if (tabPagerFragment != null) {
                tabPagerFragment.onLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (tabPagerFragment != null) {
            tabPagerFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    private void startCMSFragment() {
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            // Returning early here or below leaves tabPagerFragment null, which turns every relay
            // in this class into a no-op.
            if (fragmentManager == null) {
                return;
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transaction == null) {
                return;
            }

            String tag;
            if (WebConfigManager.getConfig().useNewCmsNav()) {
                tabPagerFragment = new CMSNavNewFragment();
                tag = CMSNavNewFragment.TAG;
            } else {
                tabPagerFragment = new CMSNavFragment();
                tag = CMSNavFragment.TAG;
            }
            transaction.replace(R.id.frame_category, tabPagerFragment, tag);
            // commitAllowingStateLoss lets the transaction go through even after the activity
            // state has been saved, at the cost of it not being part of that saved state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.reportError("startCMSFragment", e, true);
        }
    }

}
