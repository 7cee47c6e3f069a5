/*
 * Hosts a natively rendered CMS page. A view model scoped to this fragment loads page data for the
 * page identity given in the arguments. renderPage turns each module into vlayout delegate
 * adapters through binders or factories looked up by module type, then hands the list to
 * AdapterManager. Loading status drives the loading view, the error view or a toast, and
 * pull-to-refresh, login or logout and visibility changes each ask the view model for data again
 * under a trace id. Scroll offsets are summed for the header listener, and a process-wide timer
 * runs queued per-fragment holder callbacks.
 */
package com.dorsavex.modules.cms;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataRes;
import com.dorsavex.modules.cms.adapter.DividerAdapter;
import com.dorsavex.modules.cms.adapter.HeaderAdapter;
import com.dorsavex.modules.cms.module.CMSModuleRegistry;
import com.dorsavex.modules.cms.module.ModuleAdapterFactory;
import com.dorsavex.modules.cms.module.ModuleBinder;
import com.dorsavex.modules.cms.module.PresenterModule;
import com.dorsavex.modules.cms.render.CMSRenderContext;
import com.dorsavex.modules.cms.model.CMSPageViewModel;
import com.dorsavex.modules.cms.model.CMSPageViewModelFactory;
import com.dorsavex.modules.cms.model.bean.FixedIconData;
import com.dorsavex.modules.cms.state.NewUserProductState;
import com.dorsavex.modules.cms.controller.CMSScrollController;
import com.dorsavex.modules.cms.controller.ExposureTracker;
import com.dorsavex.modules.cms.utils.CMSViewUtils;
import com.dorsavex.modules.home.CMSHeaderChangeListener;
import com.dorsavex.modules.home.CMSInScrollListener;
import com.dorsavex.modules.home.CMSOutScrollListener;
import com.dorsavex.modules.home.CMSPageSource;
import com.dorsavex.modules.home.HomeCMSFragment;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.BaseFragment;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.track.exposure.model.ExposureParams;
import com.milania.common.modules.recommend.cms.recyclerview.ParentRecyclerView;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.navigator.Navigator;
import com.milania.utils.LogUtils;
import com.milania.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CMSPageFragment extends BaseFragment implements CMSInScrollListener, CMSPageSource, CMSOutScrollListener {
    /**
     * Built from the fragment's hash code and the current millisecond time, so hash 1234 at 5000
     * ms gives "1234|5000". Pull-to-refresh and hiding the page generate a fresh id, while login
     * changes, error retries and showing the page reuse the current one.
     */
    private String traceId = generateTraceId();
    /**
     * Holds the rendered page. It starts GONE in initView and becomes VISIBLE on the first render,
     * and whether it is shown decides if errors appear as a toast or as the full error view.
     */
    private RelativeLayout nativeContainer;
    private SmartRefreshLayout refreshLayout;
    private ParentRecyclerView recyclerView;
    private YitRelativeLayout recommendTipLayout;
    private ExposureTracker presenter;
    private CMSOutScrollListener outScrollListener;
    /**
     * Read from the PARAM_PAGE_LINK argument and turned into the navigator path, which also labels
     * this page in exposure parameters.
     */
    private String pageLink = "";
    /*
     * spmB
     * */
    private String spmB = "s0";
    private String pageIdentity = "";
    private LoadingView loadingView;
    private LoadingView errorView;
    /**
     * Running sum of every vertical delta seen by onScrolled. It is saved under
     * PARAM_PAGE_SCROLL_Y, so a recreated fragment resumes counting from the same offset.
     */
    private int scrollY = 0;
    private CMSPageViewModel viewModel;
    private AdapterManager adapterManager;
    private CMSHeaderChangeListener headerChangeListener;
    /**
     * Reused across renders. renderPage clears it only when the response has modules, then fills
     * it in module order before handing it to adapterManager.
     */
    private final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    private CMSScrollController scrollController;
    /**
     * Created lazily on the first footer append and reused on every later render.
     */
    private HeaderAdapter moreAdapter;

    /**
     * Static, so one map is shared by every instance. The scroll task loop walks each fragment's
     * list from it.
     */
    public static final Map<BaseFragment, ArrayList<OrderedHolderTask>> scrollTasks = new HashMap<>();

    /**
     * Writes the new id into traceId as well as returning it, so later calls that reuse traceId
     * see the new value.
     */
    private String generateTraceId() {
        traceId = "" + hashCode() + "|" + System.currentTimeMillis();
        return traceId;
    }

    /**
     * Static flag that keeps the timer to a single schedule per process, however many fragments
     * are created.
     */
    private static volatile boolean scrollTaskScheduled = false;

    /**
     * Schedules a job once, first after 4 seconds and then every 4 seconds. For each non-null list
     * in scrollTasks it sorts tasks by ascending position and runs the callback of only the first
     * task whose item view top is positive. For example, tasks at positions 8, 2 and 5 with tops
     * 120, -10 and 0 sort to 2, 5, 8; tasks 2 and 5 are skipped, so only task 8 runs.
     */
    private static void startScrollTaskLoop() {
        if (scrollTaskScheduled) {
            return;
        }

        scrollTaskScheduled = true;
        ThreadUtils.scheduleAtFixedRate(
                () -> ThreadUtils.run(() -> {
                    for (ArrayList<OrderedHolderTask> list : scrollTasks.values()) {
                        if (list == null) {
                            continue;
                        }
                        Collections.sort(list);
                        for (OrderedHolderTask task : list) {
                            int itemTop = task.holder.itemView.getTop();
                            // A top of exactly 0 or a null callback passes the task over. The
                            // break limits each list to at most one callback per tick.
                            if (itemTop > 0 && task.callback != null) {
                                task.callback.run();
                                break;
                            }
                        }
                    }
                }),
                4,
                4,
                TimeUnit.SECONDS
        );
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * initView calls this last because both observers touch the container, loading, error and
     * refresh views, which must already be assigned. The view model comes from a factory given
     * pageIdentity and is scoped to this fragment by ViewModelProviders.
     */
    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this, new CMSPageViewModelFactory(pageIdentity)).get(CMSPageViewModel.class);

        // A non-null result renders the page and hides the error view; null falls back to the
        // fixed load-failure message.
        viewModel.getCmsData().observeData(this, res -> {
            if (res != null) {
                renderPage(res);
                hideErrorView();
            } else {
                showErrorMessage("数据加载失败");
            }
        });
        viewModel.getLoading().observeData(this, loading -> {
            if (loading == null) {
                return;
            }
            // Status 1 shows the loading view only while no page is on screen. Status 3 reports
            // the server message or the fallback, hides loading and ends the refresh after a
            // delay. Status 4 hides loading and ends refresh and load-more at once. Any other
            // status changes nothing.
            if (loading.getStatus() == 1) {
                showLoadingIfNeeded();
            } else if (loading.getStatus() == 3) {
                if (loading.getInfo() != null && !TextUtils.isEmpty(loading.getInfo().getMessage())) {
                    showErrorMessage(loading.getInfo().getMessage());
                } else {
                    showErrorMessage("数据加载失败");
                }
                dismissLoading();
                // The refresh indicator is ended 1500 ms later on the main thread, so it stays up
                // while the error appears.
                finishRefreshDelayed();
            } else if (loading.getStatus() == 4) {
                dismissLoading();
                finishRefreshAndLoadMore();
            }
        });
    }

    private void dismissLoading() {
        hideLoadingView();
    }

    private void showLoadingIfNeeded() {
        // Once a page has rendered, the container counts as shown, so later loads keep the current
        // content instead of covering it with the loading view.
        if (!CMSViewUtils.isViewShown(nativeContainer)) {
            showLoadingView();
        }
    }

    private void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.showLoadingDefault();
    }

    private void finishRefreshAndLoadMore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void finishRefreshDelayed() {
        ThreadUtils.getMain().postDelayed(this::finishRefreshAndLoadMore, 1500);
    }

    public Map<String, String> getBizParameter() {
        return BizParameter.build("tab_name", "home_page");
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_fragment_cms_page;
    }

    @Override
    public String getNavigatorPath() {
        // Builds the URL with parameters from pageLink. renderPage also puts this value into each
        // factory module's exposure parameters.
        return Navigator.create(pageLink).getUrlWithParams();
    }

    public CMSHeaderChangeListener getOnCMSHeaderChangeListener() {
        return headerChangeListener;
    }

    @Override
    public int getScrollByScrollYAxis() {
        // Reports 0 until initView creates the controller.
        if (scrollController == null) {
            return 0;
        }
        return scrollController.getScrollByScrollYAxis();
    }

    public String getSpmB() {
        return spmB;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // EventBus throws if the same subscriber registers twice, so the isRegistered check lets
        // onAttach run again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every fragment calls this, but only the first one created actually schedules the timer.
        startScrollTaskLoop();
        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, so arguments without these keys
            // replace the empty defaults with null.
            pageIdentity = getArguments().getString("PARAM_PAGE_IDENTITY");
            pageLink = getArguments().getString("PARAM_PAGE_LINK");
        }
        if (savedInstanceState != null) {
            // Restores the accumulated offset, defaulting to 0 when no saved state exists.
            scrollY = savedInstanceState.getInt("PARAM_PAGE_SCROLL_Y", 0);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("PARAM_PAGE_SCROLL_Y", scrollY);
        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChange(UserStatusEvent event) {
        // Only login or logout triggers a refresh, under the current trace id. viewModel is null
        // until initView runs, so events arriving earlier are dropped.
        if (event.isLogin() || event.isLogout()) {
            if (viewModel != null) {
                viewModel.refreshData(traceId);
            }
        }
    }

    public void setInOnCMSScrollListener(CMSInScrollListener inScrollListener) {
        LogUtils.log("CMSPageFragment", "this method empty");
    }

    @Override
    public void setOnCMSHeaderChangeListener(CMSHeaderChangeListener headerChangeListener) {
        this.headerChangeListener = headerChangeListener;
    }

    @Override
    public void setOutOnCMSScrollListener(CMSOutScrollListener outScrollListener) {
        this.outScrollListener = outScrollListener;
    }

    /**
     * Rebuilds the module adapter list from a page response and installs it. Each module uses the
     * binder registered for its type if one exists, otherwise the factory; a type with neither
     * adds no adapters.
     */
    private void renderPage(Api_NodeCMS_PageDataRes res) {
        nativeContainer.setVisibility(View.VISIBLE);
        recyclerView.setCanScrollByChild(false);
        // The background color applies only when every part of the style path is present.
        // Color.parseColor throws IllegalArgumentException on text it cannot read; that is caught
        // and logged, so the list keeps its current background.
        if (res.style != null && res.style.background != null && !TextUtils.isEmpty(res.style.background.backgroundColor)) {
            try {
                recyclerView.setBackgroundColor(Color.parseColor(res.style.background.backgroundColor));
            } catch (Exception e) {
                LogUtils.log("CMSPageFragment", e);
            }
        }
        FixedIconData fixedIconData = null;
        /**
         * 按照不同的源moduleType，适配不同的Binder/Factory/Adapter
         * */
        boolean isGuessLike = false;
        // With an empty or null module list the previous adapters are not cleared, so the divider
        // and footer steps below work on the list left by the last render.
        if (CollectionUtils.isNotEmpty(res.moduleDataList)) {
            adapters.clear();
            NewUserProductState.setShowNewUserProduct(res.isNewUser);
            // One render context is shared by all factory modules in this pass.
            CMSRenderContext renderContext = CMSRenderContext.create(res);
            for (Api_NodeCMS_ModuleDataV2 data : res.moduleDataList) {
                if (data == null) {
                    continue;
                }
                // Both lookups go through the registry singleton by module type, and a binder wins
                // over a factory for the same type.
                ModuleBinder binder = CMSModuleRegistry.getInstance().findBinder(data.type);
                ModuleAdapterFactory factory = CMSModuleRegistry.getInstance().findFactory(data.type);
                List<DelegateAdapter.Adapter> newAdapters = null;
                if (binder != null) {
                    newAdapters = binder.bind(data, pageIdentity, activity, this, adapterManager.getDelegateAdapter());
                } else if (factory != null) {
                    // Only a guess-like module built by a factory suppresses the end footer; one
                    // handled by a binder leaves the flag false.
                    if ("h5GuessLike".equals(data.type)) {
                        isGuessLike = true;
                    }

                    // Factories that implement PresenterModule get the exposure tracker and the
                    // list and refresh views before create is called.
                    if (factory instanceof PresenterModule) {
                        ((PresenterModule) factory).setPresenter(presenter);
                        ((PresenterModule) factory).attach(recyclerView, refreshLayout);
                    }
                    // The shared context's exposure params are replaced before each factory call,
                    // so each factory sees its own module's static spm together with the current
                    // trace id.
                    renderContext.exposureParams = new ExposureParams(getNavigatorPath(), true, traceId, 1, data.staticModuleSpm, null);
                    newAdapters = factory.create(activity, data, viewModel.getCMSPageModel(), renderContext);
                }
                if (CollectionUtils.isNotEmpty(newAdapters)) {
                    adapters.addAll(newAdapters);
                }
                // Parsed whichever path handled the module. If several fixed-icon modules appear
                // the last one wins, and with none the value stays null.
                if ("h5FixedIcon".equals(data.type)) {
                    fixedIconData = viewModel.getCMSPageModel().parseFixedIcon(data.bodyData);
                }
            }
        }

         /*
          * 去除列表结尾处的Divider
          * */
        removeTrailingDivider(adapters);
        /*
         * 没有猜你喜欢模块时，在底部添加"没有更多"提示
         * */
        if (!isGuessLike) {
            appendNoMoreFooter(adapters);
        }
        adapterManager.setAdapters(adapters);
        // Posted on every render, carrying null when the page has no fixed-icon module.
        EventBus.getDefault().post(new HomeCMSFragment.AdIconEvent(fixedIconData));
        // spmB takes the page id only after the adapters are installed.
        spmB = String.valueOf(res.pageId);
    }

    @Override
    public void onVisible(boolean firstVisible) {
        super.onVisible(firstVisible);
        onVisibleChanged(true);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        onVisibleChanged(false);
    }

    /**
     * Showing the page asks the view model to reload under the current trace id, while hiding it
     * asks for a refresh under a newly generated id. viewModel is set in initView, so these calls
     * depend on visibility callbacks arriving after it.
     */
    private void onVisibleChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            viewModel.reloadData(traceId);
        } else {
            viewModel.refreshData(generateTraceId());
        }
    }

    @Override
    public void initView(View view) {
        nativeContainer = view.findViewById(R.id.rl_cms_page_native);
        loadingView = view.findViewById(R.id.lv_cms_loading);
        errorView = view.findViewById(R.id.lv_cms_error);

        refreshLayout = view.findViewById(R.id.srl);
        refreshLayout.h(false);

        recyclerView = view.findViewById(R.id.recommendOutRecyclerview);

        recommendTipLayout = view.findViewById(R.id.recommend_tip);
        // The tracker is built around the recommend tip layout and is also handed to factory
        // modules that implement PresenterModule.
        presenter = new ExposureTracker(recommendTipLayout);

        scrollController = new CMSScrollController(this, recyclerView);

        // The manager's delegate adapter is the RecyclerView's adapter and is also the one passed
        // to binders and to the video scroll listener.
        adapterManager = new AdapterManager(recyclerView.createLayoutManager());

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapterManager.getDelegateAdapter());

        // Each pull-to-refresh starts a new trace id.
        refreshLayout.setOnRefreshListener(__ -> viewModel.refreshData(generateTraceId()));

        recyclerView.addOnScrollListener(new VideoOnScrollListener(adapterManager.getDelegateAdapter()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is tracked only when scrolling settles. The first fully visible
                // position is -1 when no item is fully visible, and that value is passed on as is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        layoutManager.findLastVisibleItemPosition();
                        presenter.trackExposure(CMSPageFragment.this.recyclerView, firstVisiblePosition);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sums deltas, so scrolling down 30 px and then up 10 px leaves scrollY at 20. The
                // header listener receives both the running total and this step.
                scrollY += dy;
                if (headerChangeListener != null) {
                    headerChangeListener.onHeaderChange(scrollY, dy);
                }
            }
        });

        // Kept hidden until the first render, so showLoadingIfNeeded shows the loading view during
        // the first load.
        nativeContainer.setVisibility(View.GONE);
        observeViewModel();
    }

    /**
     * With a page on screen a failure only toasts, and only while the fragment is user-visible.
     * Otherwise the full error view offers a retry that refreshes under the current trace id and
     * reports the click to Sensors analytics.
     */
    private void showErrorMessage(String message) {
        if (CMSViewUtils.isViewShown(nativeContainer)) {
            if (getUserVisibleHint()) {
                ToastUtils.show(activity, message);
            }
        } else {
            showErrorWithRetry(message, v -> {
                viewModel.refreshData(traceId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void appendNoMoreFooter(List<DelegateAdapter.Adapter> adapters) {
        if (moreAdapter == null) {
            // A grey "no more" text item at size 20, built from the page model.
            moreAdapter = HeaderAdapter.create(viewModel.getCMSPageModel().createTextItem("没有更多", "#FFCCCCCC", 20), null);
        }
        adapters.add(moreAdapter);
    }

    private void removeTrailingDivider(List<DelegateAdapter.Adapter> adapters) {
        // Removes at most one divider, and only when it is the last entry; earlier dividers stay.
        if (CollectionUtils.isNotEmpty(adapters)) {
            DelegateAdapter.Adapter lastAdapter = adapters.get(adapters.size() - 1);
            if (lastAdapter instanceof DividerAdapter) {
                adapters.remove(lastAdapter);
            }
        }
    }

    private void showErrorWithRetry(String message, View.OnClickListener listener) {
        errorView.setVisibility(View.VISIBLE);
        errorView.showError(message, listener);
    }

    @Override
    public void onClickScrollByScrollY(int dxAxis, int dyAxis) {
        // Ignored until initView has created the controller.
        if (scrollController == null) {
            return;
        }
        scrollController.scrollTo(dxAxis, dyAxis);
    }

    @Override
    public void onCMSScroll(int dxAxis, int dyAxis) {
        // Forwards the scroll only when an outer listener has been set.
        if (outScrollListener == null) {
            return;
        }
        outScrollListener.onCMSScroll(dxAxis, dyAxis);
    }

    /**
     * Pairs a view holder with its position and a callback for the scroll task loop, which sorts
     * these tasks by position.
     */
    public static class OrderedHolderTask implements Comparable<OrderedHolderTask> {
        public RecyclerView.ViewHolder holder;
        public int position;
        public Runnable callback;

        public OrderedHolderTask(RecyclerView.ViewHolder holder, int position, Runnable callback) {
            this.holder = holder;
            this.position = position;
            this.callback = callback;
        }

        @Override
        public int compareTo(OrderedHolderTask holderTask) {
            // Orders by ascending position: positions 2 and 5 give -3, so 2 sorts first.
            return this.position - holderTask.position;
        }
    }

}
