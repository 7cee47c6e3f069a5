/*
 * Base for fragments that report analytics page views. onCreate caches the host as a BaseActivity,
 * along with the app context and an inflater. onCreateView inflates the subclass layout and calls
 * initView. onViewCreated makes a page id (pvid), marks the view as created and calls initData.
 * Calls to setUserVisibleHint, onResume and onPause drive the onVisible, onHidden and onPageHidden
 * hooks and the page-view events, and isDataLoaded tells a first view from a repeat. Page events
 * take their path, spm and pvid from this fragment, falling back to the host activity.
 */
package com.milania.common.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiPage;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.bi.event.BiPageEvent;
import com.milania.common.modules.bi.event.SpmCode;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.PvidGenerator;
import com.milania.utils.ActivityUtils;
import com.milania.utils.LogUtils;

import java.util.List;

public abstract class BaseFragment extends Fragment implements BiPage {
    public BaseActivity baseActivity;
    public AppContext appManager;
    public Context context;
    public String className = getClass().getSimpleName();
    public LayoutInflater layoutInflater;
    /**
     * Set once the first page view for the current view has been sent, and cleared in
     * onDestroyView so that a recreated view counts as first again.
     */
    private boolean isDataLoaded;
    private String pvid;
    /**
     * True only between onViewCreated and onDestroyView; visibility changes outside that window
     * call no hooks.
     */
    private boolean viewCreated;

    @Override
    public String getPvid() {
        // While pvid is empty (before onViewCreated), the activity's pvid is used; with no
        // activity, the empty field itself is returned.
        if (TextUtils.isEmpty(pvid) && this.baseActivity != null) {
            return this.baseActivity.getPvid();
        }
        return pvid;
    }

    @Override
    public String getNavigatorPath() {
        if (this.baseActivity != null) {
            return this.baseActivity.getNavigatorPath();
        }
        return "";
    }

    @Override
    public String getSpmB() {
        // Reads the spm_b parameter of the navigator path; a missing or non-String value gives "".
        Object spmBObj = Navigator2.parseParams(getNavigatorPath()).get("spm_b");
        if (spmBObj instanceof String) {
            return (String) spmBObj;
        }
        return "";
    }

    protected String getSpm() {
        // Only the B part varies; the other two parts are fixed at s0.
        return new SpmCode(getSpmB(), "s0", "s0").toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        baseActivity = (BaseActivity) this.context;
        this.appManager = AppContext.instance();
        // The inflater is bound to the activity context, and onCreateView uses it instead of the
        // one it is passed.
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is always given LinearLayout params filling its parent in both directions,
        // whatever the container type.
        View inflaterView = this.layoutInflater.inflate(getLayoutViewId(), container, false);
        inflaterView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        initView(inflaterView);
        return inflaterView;
    }

    public abstract void initView(View rootView);

    public abstract int getLayoutViewId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view gets a fresh pvid, so a recreated view reports as a new page instance.
        pvid = PvidGenerator.generate(this);
        viewCreated = true;
        initData();
    }

    /** Called once the view exists: the page starts loading its content here. */
    public void initData() {
    }

    /** Loads the page again with new arguments. */
    public void loadData(Bundle args) {
    }

    /** Reloads the page's content; force reloads even when it is fresh. */
    public void refresh(boolean force) {
    }

    /** The page became visible to the user. */
    public void onVisible() {
    }

    /** Called after {@link #onVisible()}; isRefresh is true when the page was shown before. */
    public void refreshOnVisible(boolean isRefresh) {
    }

    /** The page is no longer visible to the user. */
    public void onHidden() {
    }

    /** The page was hidden or shown in its container (hide/show). */
    public void onHiddenChange(boolean hidden) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onHiddenChange(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // With the activity gone, only the hint is updated and no hooks or events fire.
            if (ActivityUtils.isDestroyed(getActivity())) {
                return;
            }
            if (viewCreated) {
                if (isVisibleToUser) {
                    onVisible();
                    // The first time a view becomes visible, isDataLoaded is false, so
                    // refreshOnVisible(false) and trackFirstPageView(true) run; later showings
                    // pass true and false.
                    refreshOnVisible(isDataLoaded);
                    if (isDataLoaded) {
                        trackFirstPageView(false);
                    } else {
                        trackFirstPageView(true);
                        isDataLoaded = true;
                    }
                } else {
                    onInvisible();
                    onHidden();
                }
            }
        } catch (Exception e) {
            // Exceptions from subclass hooks or tracking are logged here and not rethrown.
            LogUtils.logException("BaseFragment.setUserVisibleHint", e, true);
        }
    }

    public void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Fragments whose visible hint is false are skipped, so only the page in view reports
            // on resume.
            if (getUserVisibleHint() && viewCreated && !ActivityUtils.isDestroyed(getActivity())) {
                // A page already counted sends a plain page view; otherwise this resume is its
                // first view and marks it as loaded.
                if (isDataLoaded) {
                    trackPageView();
                } else {
                    trackFirstPageView(true);
                    isDataLoaded = true;
                }
            }
        } catch (Exception e) {
            LogUtils.logException("BaseFragment.onResume", e, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // onPageHidden fires only for a visible page that has already sent its first page
            // view.
            if (getUserVisibleHint() && !ActivityUtils.isDestroyed(getActivity()) && isDataLoaded) {
                onPageHidden();
            }
        } catch (Exception e) {
            LogUtils.logException("BaseFragment.onPause", e, true);
        }
    }

    public void onPageHidden() {

    }


    @Override
    public void onDestroyView() {
        // Reset before the base call so a later view starts out unseen and visibility hooks stay
        // off until onViewCreated.
        this.isDataLoaded = false;
        this.viewCreated = false;
        super.onDestroyView();
    }

    public void trackPageView() {
        sendPageEvent(this);
    }

    public void trackFirstPageView(boolean isFirst) {
        sendPageEvent(this);
    }

    public void sendPageEvent(@NonNull BiPage biPage) {
        // Pages without a navigator path send no event.
        if (TextUtils.isEmpty(biPage.getNavigatorPath())) {
            return;
        }

        if (baseActivity != null) {
            FragmentManager fm = baseActivity.getSupportFragmentManager();
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                if (fragments != null) {
                    int baseFragmentCount = 0;
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof BaseFragment) {
                            baseFragmentCount++;
                        }
                    }
                    // no event when this is the only BaseFragment in the activity
                    if (baseFragmentCount == 1) {
                        return;
                    }
                }
            }
        }

        BiPageEvent pageEvent = BiPageEvent.create(biPage.getNavigatorPath());
        pageEvent.setSpm(getSpm());
        pageEvent.setBizParameter(getBizParams());
        // The pvid comes from the page if set, otherwise from the host activity, otherwise from a
        // newly generated one.
        if (TextUtils.isEmpty(biPage.getPvid())) {
            if (baseActivity != null && !TextUtils.isEmpty(baseActivity.getPvid())) {
                pageEvent.setPvid(baseActivity.getPvid());
            } else {
                pageEvent.setPvid(PvidGenerator.generate(biPage));
            }
        } else {
            pageEvent.setPvid(biPage.getPvid());
        }

        BiTracker.track(pageEvent);
    }

    /**
     * Adds no business parameters to page events; subclasses override this to attach their own.
     */
    @Override
    public BizParameter getBizParams() {
        return null;
    }

    public void unregisterReceiver2(BroadcastReceiver receiver) {
        // Skips the call when detached or when the receiver is null.
        if (this.getActivity() != null && receiver != null) {
            this.getActivity().unregisterReceiver(receiver);
        }
    }

    public void showToast(String message) {
        // Needs onCreate to have run, since baseActivity is null before then.
        baseActivity.showToast(message);
    }

    public void finishPage() {
        baseActivity.finishPage();
    }

    public void updatePageModel(@Nullable Bundle savedInstanceState) {
        // Copies this fragment's pvid onto the tracker's current page model; the pvid is null
        // before onViewCreated.
        BiTracker.getCurrentPageModel().setPvid(pvid);
    }
}
