/*
 * Base class for content tabs that load their data only when they become visible, and again when
 * the data is stale. In onCreate it reads the page link and identity from the arguments, derives
 * the page URL from them and registers on the EventBus; onDestroy unregisters it. A login or
 * logout event sets needsReload. The three visibility callbacks then call the subclass's loadData
 * when the view exists. Each load path clears the flag and stamps lastLoadTime first. Helper
 * methods post collapse/expand and back-to-top show/hide events.
 */
package com.dorsavex.modules.v3.fragment;

import android.os.Bundle;

import com.milania.common.base.BaseFragment;
import com.milania.common.event.CommonEvents;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.utils.event.BackToTopEvent;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CMSTabFragment extends BaseFragment {
    /**
     * Starts at 0, so the first shouldReload check sees an elapsed time far above 20 minutes and
     * returns true.
     */
    long lastLoadTime;
    /**
     * 在 {@link #onUserStatusChangeEvent(UserStatusEvent)} 中置为 true.
     */
    boolean needsReload;

    String pageIdentity = "";

    String pageLink = "";

    @Override
    public String getNavigatorPath() {
        // An empty link falls back to the base class path; otherwise the link is turned into a URL
        // with its parameters.
        return StringUtils.isEmpty(this.pageLink) ? super.getNavigatorPath() : Navigator.build(this.pageLink).getUrlWithParams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null for a missing key, so these empty-string defaults can be
            // replaced by null.
            pageLink = bundle.getString("PARAM_PAGE_LINK");
            pageIdentity = bundle.getString("PARAM_PAGE_IDENTITY");
        }

        // Runs after the arguments are read because the path depends on pageLink.
        setCurrentPageUrl(getNavigatorPath());

        // EventBus throws if an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * byVisible is true only on the first-visible path and false on the reload paths;
     * CMSWebFragment uses it to choose between a full URL load and a reload.
     */
    abstract void loadData(boolean byVisible);

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChangeEvent(UserStatusEvent event) {
        // Only marks the page; the reload itself waits for the next visibility callback.
        if (event.isLogin() || event.isLogout()) needsReload = true;
    }

    void postCollapsedEvent() {
        EventBus.getDefault().post(CommonEvents.getCollapsedEvent());
    }

    void postExpandEvent() {
        EventBus.getDefault().post(CommonEvents.getExpandEvent());
    }

    void postHideEvent() {
        EventBus.getDefault().post(BackToTopEvent.create(BackToTopEvent.TYPE_DEFAULT, false));
    }

    void postShowEvent() {
        EventBus.getDefault().post(BackToTopEvent.create(BackToTopEvent.TYPE_DEFAULT, true));
    }

    // reload when flagged or when the last load is older than 20 minutes
    private boolean shouldReload() {
        long duration = System.currentTimeMillis() - lastLoadTime;
        // 20 * 60 * 1000 = 1,200,000 ms; a check 1,000,000 ms after the last load reloads only if
        // needsReload is set.
        return needsReload || duration > 20 * 60 * 1000;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isPageDestroyed()) {
            return;
        }

        // The hint can arrive before the view is created; then nothing is loaded here.
        if (isVisibleToUser && viewCreated) {
            if (shouldReload()) {
                // Clearing the flag and stamping the time before loading makes checks in the next
                // 20 minutes skip, unless a new login or logout event arrives.
                needsReload = false;
                lastLoadTime = System.currentTimeMillis();
                loadData(false);
            }
        }
    }

    @Override
    public void onVisible(boolean isFirstTimeVisible) {
        super.onVisible(isFirstTimeVisible);

        if (isPageDestroyed()) {
            return;
        }
        if (isFirstTimeVisible && viewCreated) {
            needsReload = false;
            lastLoadTime = System.currentTimeMillis();
            // The first load is posted to the main thread 100 ms later, with byVisible true.
            ThreadUtils.getMain().postDelayed(() -> CMSTabFragment.this.loadData(true), 100);
        }
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();

        if (isPageDestroyed()) {
            return;
        }
        if (shouldReload() && viewCreated) {
            needsReload = false;
            lastLoadTime = System.currentTimeMillis();
            loadData(false);
        }
    }

    /**
     * Does nothing here; subclasses override it.
     */
    public void scrollToTop(boolean isShow) {

    }
}
