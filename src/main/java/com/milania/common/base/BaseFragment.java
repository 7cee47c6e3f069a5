/*
 * Base page fragment that turns lifecycle events and user-visible hints into one sequence of show
 * and hide callbacks, and keeps page-url bookkeeping. onCreate captures the host and registers
 * this class with its page url. onCreateView inflates the layout. onViewCreated binds views, sets
 * viewCreated and calls initData. After that, onResume and setUserVisibleHint call onVisible(true)
 * the first time the page appears, and onVisibleAgain or onVisible(false) on later appearances.
 * Each of these publishes the page url, fires trackPageShow, onVisibilityChanged(true) and onShow.
 * onDestroyView clears pageShown and viewCreated, so a recreated view counts as first-visible
 * again.
 */
package com.milania.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.utils.ArtUpgradeActivity;
import com.milania.common.widgets.LoginArtGuideView;
import com.milania.navigator.page.NavigatorPathProvider;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.page.PageUrlRegistry;
import com.milania.utils.page.PageUrlTracker;

public abstract class BaseFragment extends Fragment implements NavigatorPathProvider {
    /**
     * Null when the host is not a BaseActivity; callers here check for null before using it.
     */
    public BaseActivity activity;
    public BaseActivity hostActivity;
    /**
     * The raw host activity, set even when it is not a BaseActivity.
     */
    public Context context;
    public View rootView;
    /**
     * Becomes true after the first onVisible(true) and decides between first-visible and repeat
     * callbacks. Reset in onDestroyView.
     */
    private boolean pageShown;
    /**
     * When non-empty, it overrides the host's page url in getCurrentPageUrl.
     */
    private String currentPageUrl;
    /**
     * True between onViewCreated and onDestroyView. The visibility callbacks and refreshData wait
     * for it.
     */
    protected boolean viewCreated;

    public abstract void initView(View view);

    public abstract int getLayoutViewId();

    /**
     * 当前页面在可视情况下变为不可视，分页面进行请求数据等操作
     */
    @CallSuper
    public void onInvisible() {
        // Reached only from setUserVisibleHint(false) once the view exists. The hide statistic is
        // sent before subclasses hear of the change.
        trackPageHide();
        onVisibilityChanged(false);
    }

    /** The page shown (true) or hidden (false). */
    public void onVisibilityChanged(boolean visible) {
    }

    /** The page shown to the user. */
    public void onShow() {
    }

    /** A screen's own page-show and page-hide statistics, sent as it becomes visible or hidden. */
    public void trackPageShow() {
    }

    public void trackPageHide() {
    }

    /**
     * 当前页面变为可视，firstVisible表示是否首次可视
     */
    @CallSuper
    public void onVisible(boolean firstVisible) {
        // The base class ignores firstVisible. Reporting the page view first makes the tracked
        // page url current before the show hooks run.
        reportPageView();
        trackPageShow();
        onVisibilityChanged(true);
        onShow();
    }
    @CallSuper
    public void onVisibleAgain(){
        reportPageView();
        trackPageShow();
        onVisibilityChanged(true);
        onShow();
    }
    /**
     * Called from onPause only while the visible hint is set and the page has been shown.
     */
    public void onPauseVisible() {

    }

    /**
     * The guide view is added and brought to the front even when refresh() returns false. The
     * return value only reports that result, and is false when there is no host or the root is not
     * a ViewGroup.
     */
    protected boolean addLoginGuide(int marginBottom, String showType) {
        boolean addSuccess = false;
        View rootView = getRootView();
        if (activity != null && rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            LoginArtGuideView loginArtGuideView = new LoginArtGuideView(activity);
            loginArtGuideView.setBottomMargin(marginBottom);
            loginArtGuideView.setShowType(showType);
            boolean shown = loginArtGuideView.refresh();
            viewGroup.addView(loginArtGuideView);
            viewGroup.bringChildToFront(loginArtGuideView);
            addSuccess = shown;
        }
        return addSuccess;
    }

    /**
     * Shows the host's loading indicator with the text, not a toast; does nothing without a host.
     */
    public void showMessage(String message) {
        if (activity != null) {
            activity.showLoadingWithText(message);
        }
    }

    /**
     * Resolution order: this fragment's url if non-empty, then the host's, then "" when there is
     * no host.
     */
    public String getCurrentPageUrl() {
        if (StringUtils.isEmpty(currentPageUrl)) {
            if (activity == null) {
                return "";
            }
            return activity.getCurrentPageUrl();
        }
        return currentPageUrl;
    }

    @Override
    public String getNavigatorPath() {
        if (activity == null) {
            return "";
        }
        return activity.getNavigatorPath();
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof BaseActivity) {
            activity = (BaseActivity) fragmentActivity;
        }
        hostActivity = activity;
        context = fragmentActivity;
        // When onCreate runs, currentPageUrl is usually unset, so this registers the host's url
        // unless setCurrentPageUrl ran earlier.
        updatePageUrl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutViewId(), container, false);
        // Replaces the root's inflated layout params with LinearLayout params that fill both axes.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing both flags lets the next view's first appearance fire onVisible(true) again.
        pageShown = false;
        viewCreated = false;
        super.onDestroyView();
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        try {
            // onPauseVisible runs only when the hint is visible, the host is present and not
            // finishing, and the page has been shown. Exceptions from subclass hooks are logged so
            // that tracking still runs.
            if (getUserVisibleHint() && getActivity() != null && !getActivity().isFinishing()) {
                if (pageShown) {
                    onPauseVisible();
                }
            }
        } catch (Exception e) {
            Logger.logException("BaseFragment.onPause", e);
        }

        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        try {
            // A first resume calls onVisible(true) and sets pageShown; later resumes call
            // onVisibleAgain. Nothing runs before the view exists.
            if (getUserVisibleHint() && viewCreated && getActivity() != null && !getActivity().isFinishing()) {
                if (pageShown) {
                    onVisibleAgain();
                } else {
                    onVisible(true);
                    pageShown = true;
                }
            }
        } catch (Exception e) {
            Logger.logException("BaseFragment.onResume", e);
        }
        // Posted on each resume. The upgrade check runs 600 ms later unless the fragment has been
        // detached by then.
        ThreadUtils.getMain().postDelayed(() ->{
            if(!isDetached()){
                ArtUpgradeActivity.showUpgradeIfNeeded(BaseFragment.this);
            }
        },600);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gets the field rootView rather than the view argument; the two are equal unless a
        // subclass changes what onCreateView returns.
        initView(rootView);
        // Set before initData so that refreshData called from inside initData already passes its
        // check.
        viewCreated = true;
        initData(savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /** Called once the view is bound: the page loads its content here. */
    public void initData(Bundle savedInstanceState) {
    }

    /** Loads the page again with new arguments, once its view exists. */
    public void refreshData(Bundle args) {
        // Before the view exists the arguments are dropped, not queued.
        if (viewCreated) {
            initData(args);
        }
    }

    /** The host screen, as Kotlin callers read it (mActivity). */
    public BaseActivity getMActivity() {
        return activity;
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void hideLoading() {
        if (activity != null) {
            activity.dismissDialogs();
        }
    }

    public boolean isPageDestroyed() {
        // True when removing, detached, or when the host is finishing. With no host, only the
        // first two count.
        return (isRemoving() || isDetached())
                || (getActivity() != null && getActivity().isFinishing());
    }

    public void setCurrentPageUrl(String url) {
        currentPageUrl = url;
        // The url is registered again at once. An empty url makes the registry fall back to the
        // host's url.
        updatePageUrl();
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Hints given before the view exists, such as from FragmentHostActivity, only reach
            // super; onResume later delivers the first onVisible(true). A hidden hint calls
            // onInvisible even if the page was never shown. A repeat visible hint uses
            // onVisible(false), not onVisibleAgain.
            if (getActivity() != null && !getActivity().isFinishing() && viewCreated) {
                if (isVisibleToUser) {
                    if (pageShown) {
                        onVisible(false);
                    } else {
                        onVisible(true);
                        pageShown = true;
                    }
                } else {
                    onInvisible();
                }
            }
        } catch (Exception e) {
            Logger.logException("BaseFragment.setUserVisibleHint", e);
        }

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected void reportPageView() {
        // Publishes the url to the shared tracker. ScreenShotDialogFragment later reads it from
        // there to pick its share config.
        PageUrlTracker.INSTANCE.setCurrentPageUrl(getCurrentPageUrl());
    }

    public void updatePageUrl() {
        // The registry key is the concrete class name, so all instances of one subclass use the
        // same key.
        PageUrlRegistry.INSTANCE.register(this.getClass()
                .getName(), getCurrentPageUrl());
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


}
