/*
 * Home tab that embeds a CMS navigation fragment. Once its view exists, it commits a new
 * CMSNavNewFragment into a child container. While the tab is shown, it registers that child as the
 * current BI page, reapplies status bar styling, and selects the child's tab matching the host
 * activity's navigator path, but only after the child has loaded. Visibility hints are passed on
 * to the child.
 */
package com.dorsavex.v1.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorsavex.modules.cms.ui.fragment.CMSNavNewFragment;
import com.dorsavex.v1.home.activity.HomeActivity;
import com.milania.bi.BiTracker;
import com.milania.common.utils.ColorfulStatusBarUtil;
import com.milania.utils.Logger;

public class HomeCMSFragment extends HomeTabInfoHandleFragment {
    private HomeActivity activity;
    private CMSNavNewFragment navFragment;

    @Override
    public int getLayoutViewId() {
        return 2131427529;
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // The cast gives onPageShow access to HomeActivity's navigator path, which drives the
        // status bar colours and tab selection.
        activity = (HomeActivity) hostActivity;
        startCMSFragment();
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        this.applyStatusBarStyle();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info("", HomeCMSFragment.class.getSimpleName() + ": onResume()");
    }

    @Override
    public void onPageShow(boolean isNotify) {
        super.onPageShow(isNotify);
        // The child, not this shell, is registered as the current BI page, so tracking follows the
        // CMS content.
        BiTracker.get().getCurrentPageActivity().setCurrentBIPage(navFragment);

        applyStatusBarStyle();

        if (activity != null) {
            // This runs after applyStatusBarStyle, so the path-specific colours from
            // ColorfulStatusBarUtil are applied last.
            ColorfulStatusBarUtil.apply(activity, activity.getNavigatorPath(), true);
        }

        // Tab selection is attempted only once the child reports it has loaded; before that the
        // call is skipped.
        if (navFragment.isLoaded()) {
            navFragment.selectTabByUrl(activity.getNavigatorPath());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (navFragment != null) {
            navFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    private void startCMSFragment() {
        // A removing or detached fragment gets no child; the state is reported instead of a commit
        // being made.
        if (isRemoving() || isDetached()) {
            Logger.report("startCMSFragment", new IllegalArgumentException("fragment isRemoving: " + isRemoving() + ", isDetached:" + isDetached()), true);
            return;
        }
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A fresh child is created on each call and replaces whatever occupies the container;
        // navFragment is assigned even when the commit below is skipped.
        navFragment = new CMSNavNewFragment();
        String fragmentTag = CMSNavNewFragment.TAG;


        if (getView() != null) {
            transaction.replace(2131231142, navFragment, fragmentTag);
            transaction.commitAllowingStateLoss();
        } else {
            Logger.report("startCMSFragment", new RuntimeException("mFragment is null"), true);
        }
    }
}
