/*
 * Shows one CMS page either natively, as a RecyclerView of delegate adapters, or in a web view
 * when the view model reports that native rendering is not supported. Arguments give the page
 * identity and link. The view model, keyed by that identity, publishes page data, async data for
 * guess-like and small-guess sections, loading and failure states, and the native-support flag,
 * and observeViewModel turns each of these into UI work. renderPage rebuilds the adapter list from
 * the page's components on every page or async update, and caches the guess-like body adapter
 * under one key so the recommend-tip position can be computed from it. The accumulated scroll
 * offset drives the back-to-top icon, and a timed, per-user recommend tip appears after a
 * background request succeeds.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorsavex.lib.browser.modules.x5web.client.YitWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.model.CMSComponent;
import com.dorsavex.m.app.client.api.model.CMSPageData;
import com.dorsavex.m.app.client.api.resp.CheckinResult;
import com.dorsavex.m.app.client.api.model.ComponentBlock;
import com.dorsavex.m.app.client.api.model.ComponentStyle;
import com.dorsavex.m.app.client.api.resp.GuessLoveData;
import com.dorsavex.m.app.client.api.model.PageStyle;
import com.dorsavex.m.app.client.api.model.ProductItem;
import com.dorsavex.m.app.client.api.model.ProductListInfo;
import com.dorsavex.m.app.client.api.model.ProductWrapper;
import com.dorsavex.m.app.client.api.request.RecommendTipRequest;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.CMSAdapterManager;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.cache.CMSCacheManager;
import com.dorsavex.modules.cms.data.item.entity.FixedIconEntity;
import com.dorsavex.modules.cms.event.CMSVisibilityEvent;
import com.dorsavex.modules.cms.model.CMSAsyncData;
import com.dorsavex.modules.cms.model.component.handler.ComponentHandler;
import com.dorsavex.modules.cms.model.component.handler.ComponentHandlerRegistry;
import com.dorsavex.modules.cms.model.item.FixedIconModel;
import com.dorsavex.modules.cms.model.item.FooterItem;
import com.dorsavex.modules.cms.model.item.HeaderItem;
import com.dorsavex.modules.cms.model.item.TextLineStyle;
import com.dorsavex.modules.cms.ui.adapter.DividerAdapter;
import com.dorsavex.modules.cms.ui.adapter.FooterAdapter;
import com.dorsavex.modules.cms.ui.adapter.HeaderAdapter;
import com.dorsavex.modules.cms.ui.adapter.YitGuess280Adapter;
import com.dorsavex.modules.cms.ui.adapter.YitH5SmallGuessAdapter;
import com.dorsavex.modules.cms.ui.view.CMSBackTopImageView;
import com.dorsavex.modules.cms.viewmodel.CMSPageViewModel;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.app.AppSession;
import com.milania.common.event.LoginStateEvent;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter;
import com.milania.common.modules.recommend.cms.CMSGuessPagerAdapter;
import com.milania.common.modules.recommend.cms.recyclerview.ParentRecyclerView;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.navigator.Navigator;
import com.milania.utils.KeyValueStore;
import com.milania.utils.Logger;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.BridgeConfig;
import com.milania.yitbridge.YitBridgeTrojan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CMSPageNewFragment extends BaseFragment {

    private static final String PARAM_PAGE_IDENTITY = "PARAM_PAGE_IDENTITY";
    private static final String PARAM_PAGE_LINK = "PARAM_PAGE_LINK";
    private static final String PARAM_PAGE_SCROLL_Y = "PARAM_PAGE_SCROLL_Y";

    private YitWebView webView;
    private RelativeLayout nativeContainer;
    private SmartRefreshLayout refreshLayout;
    ParentRecyclerView recyclerView;
    YitRelativeLayout recommendTipView;

    private String pageLink;
    private String pageIdentity;
    /**
     * Screen height, read once in readArguments; a scrollY above it shows the back-top icon.
     */
    private int displayHeight;
    /**
     * Running sum of vertical scroll deltas from onScrolled, restored from saved state and clamped
     * at 0 in updateBackTopVisibility; it is not recomputed from the layout.
     */
    private int scrollY;

    /**
     * Read from the first product of the first guess-like block; loadRecommendTipProducts checks
     * it again before it shows the tip.
     */
    private boolean showGuessAnchor;
    private CMSBackTopImageView backTopView;
    private LoadImageView fixedIconView;
    private LoadingView loadingView;
    private LoadingView errorView;
    private CMSAdapterManager adapterManager;

    /**
     * Set true only when non-null page data arrives. It goes false again on null data or when the
     * page falls back to the web view. scrollToTop, finishRefresh, scheduleFinishRefresh and
     * renderFixedIcon all back off while it is false.
     */
    private boolean dataReady;

    CMSPageViewModel viewModel;

    /**
     * Created on first use and then reused, so the same "no more" row instance is appended on
     * every render.
     */
    private HeaderAdapter noMoreAdapter;

    /**
     * Reused across renders: renderPage clears and refills it, then hands it to adapterManager.
     */
    private List<DelegateAdapter.Adapter> componentAdapters;

    /**
     * Reset at the start of each renderPage and set when the page has an h5GuessLike component.
     */
    private boolean hasGuessLike;

    /**
     * Analytics page id. It is replaced by the page's spm after each render unless that value is
     * empty or unchanged.
     */
    private String spmB = "s0";

    /**
     * Holds the guess-like body adapter under "guess_love_body", so renders reuse it and
     * getRecommendProductPos can read its item count.
     */
    private final Map<String, DelegateAdapter.Adapter> adapterCache = new HashMap<>();

    /**
     * Lets ViewModelProviders build a CMSPageViewModel bound to this page's identity. The cast is
     * unchecked, so it only holds when CMSPageViewModel is the requested class, which is what
     * observeViewModel asks for.
     */
    static final class CMSPageViewModelFactory implements ViewModelProvider.Factory {
        private String pageIdentity;

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) (new CMSPageViewModel(pageIdentity));
        }

        private CMSPageViewModelFactory(String pageIdentity) {
            this.pageIdentity = pageIdentity;
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_fragment_cms_page;
    }

    @Override
    public String getNavigatorPath() {
        return Navigator.build(pageLink).getUrl();
    }

    @Override
    public String getSpmB() {
        return this.spmB;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here so pageIdentity is set before onViewCreated creates the view
        // model keyed by it.
        readArguments(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().d(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the scroll offset is saved; page data comes back through the view model.
        outState.putInt(PARAM_PAGE_SCROLL_Y, scrollY);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView(View v) {
        bindViews(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChange(LoginStateEvent event) {
        // Events other than login or logout are ignored. viewModel is still null before
        // onViewCreated, and in that case no refresh is made.
        if (event.isLogin() || event.isLogout()) {
            if (event.isLogout()) {
                //去除CMS缓存
                CMSCacheManager.getInstance().clear();
            }
            //重新请求一下数据.
            if (viewModel != null) {
                viewModel.refresh();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is created here rather than in onCreate, and its observers use this
        // fragment as lifecycle owner.
        observeViewModel();

        if (!EventBus.getDefault().a(this)) {
            EventBus.getDefault().c(this);
        }

    }

    private void updateSpm(String spm) {
        // Keeps the previous value when the new spm is empty. renderPage passes String.valueOf, so
        // a null spm arrives as the text "null" and is stored.
        if (!TextUtils.isEmpty(spm) && !spm.equals(spmB)) {
            spmB = spm;
        }
    }

    @Override
    public void onUserVisible(boolean isVisibleToUser) {
        super.onUserVisible(isVisibleToUser);
        Logger.info("cms_nyy", CMSPageNewFragment.class.getSimpleName() + "#" + pageIdentity + ": onUserVisible()");
        if (isVisibleToUser) {
            viewModel.retry();
        } else {
            viewModel.refresh();
        }
    }

    @Override
    public void onUserResume() {
        super.onUserResume();
        Logger.info("cms_nyy", CMSPageNewFragment.class.getSimpleName() + "#" + pageIdentity + ": onUserResume()");
    }

    @Override
    public Map<String, String> getBizParameter() {
        // Adds tab_name=home_page to the parameters built by the base fragment.
        return BizParameter.build(super.getBizParameter()).putKv("tab_name", "home_page");
    }

    private void readArguments(Bundle savedInstanceState) {
        // Without arguments, both identity and link become empty strings; a key missing from
        // existing arguments leaves the field null.
        if (getArguments() == null) {
            pageIdentity = "";
            pageLink = "";
        } else {
            pageIdentity = getArguments().getString(PARAM_PAGE_IDENTITY);
            pageLink = getArguments().getString(PARAM_PAGE_LINK);
        }

        if (savedInstanceState != null) {
            scrollY = savedInstanceState.getInt(PARAM_PAGE_SCROLL_Y, 0);
        } else {
            scrollY = 0;
        }
        // displayHeight is the threshold that updateBackTopVisibility compares scrollY against.
        displayHeight = ScreenUtils.getDisplayHeight();
    }

    private void observeViewModel() {
        // The factory injects pageIdentity; on later calls the provider returns the existing view
        // model instead of building one.
        viewModel = ViewModelProviders.of(this, new CMSPageViewModelFactory(pageIdentity)).get(CMSPageViewModel.class);
        viewModel.getCmsData().observe(this, new Observer<CMSPageData>() {
            @Override
            public void onChanged(@Nullable CMSPageData cmsPageData) {
                // Reset first so that a null update leaves the page marked not ready.
                dataReady = false;

                //加载CMS页面成功
                if (cmsPageData != null) {
                    dataReady = true;
                    // Renders with whatever async data is already held, then starts loading fresh
                    // async data. The CMSAsyncData observer below renders again whenever that data
                    // changes.
                    renderPage(cmsPageData, viewModel.getCMSAsyncData().getValue());
                    viewModel.loadAsyncData(cmsPageData);

                    onDataLoaded();
                } else {
                    // When no view is showing, showToast turns this message into the error view
                    // with a retry button.
                    showToast("数据加载失败");
                }
            }
        });

        viewModel.getLoadingFail().observe(this, new Observer<SimpleMsg>() {
            @Override
            public void onChanged(@Nullable SimpleMsg simpleMsg) {
                if (simpleMsg != null && !TextUtils.isEmpty(simpleMsg.getMessage())) {
                    showToast(simpleMsg.getMessage());
                } else {
                    showToast("数据加载失败");
                }

                // After a failure the loading view is hidden. The refresh header is closed 1500 ms
                // later, and only if earlier page data is still ready.
                hideLoadingState();

                scheduleFinishRefresh();
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                // A null value counts as not loading.
                if (isLoading != null && isLoading) {
                    showLoadingState();
                } else {
                    hideLoadingState();

                    // finishRefresh does nothing while dataReady is false.
                    finishRefresh();
                }
            }
        });

        viewModel.getSupportNative().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean supportNative) {
                // A false value switches to the web page and clears dataReady; a null value does
                // nothing at all.
                if (supportNative != null) {
                    if (!supportNative) {
                        dataReady = false;
                        loadWebPage();
                    }

                    // The event carries true when the page is shown as web and false when it is
                    // native.
                    EventBus.getDefault().b(new CMSVisibilityEvent(!supportNative));
                }

            }
        });

        viewModel.getCMSAsyncData().observe(this, new Observer<CMSAsyncData>() {
            @Override
            public void onChanged(@Nullable CMSAsyncData cmsAsyncData) {
                // Async data cannot render on its own because it needs the current page data, so
                // async updates that arrive before page data are dropped.
                CMSPageData cmsPageData = viewModel.getCmsData().getValue();
                if (cmsPageData != null) {
                    renderPage(cmsPageData, cmsAsyncData);

                    if (cmsAsyncData != null) {
                        // When guess data is present but its product list is empty, no "no more"
                        // row is added. Otherwise, for a page with a guess-like component, the row
                        // is appended to the end of componentAdapters.
                        if (cmsAsyncData.guessLoveData != null && !CollectionUtils.isNotEmpty(cmsAsyncData.guessLoveData.productList)) {
                            return;
                        }
                    }

                    if (hasGuessLike) {
                        appendNoMore(componentAdapters);
                    }
                }
            }
        });
    }

    private void scheduleFinishRefresh() {
        // Skipped when no page data is ready, since finishRefresh would return anyway.
        if (!isDataReady()) {
            return;
        }
        // Closes the refresh header 1500 ms after the failure, on the main thread.
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, 1500);
    }

    private boolean isDataReady() {
        return dataReady;
    }

    private void renderPage(CMSPageData cmsPageData, CMSAsyncData asyncData) {
        FixedIconModel fixedIconModel = null;

        hasGuessLike = false;

        webView.setVisibility(View.GONE);
        nativeContainer.setVisibility(View.VISIBLE);
        recyclerView.setCanScrollByChild(false);

        PageStyle pageStyle = cmsPageData.style;
        if (pageStyle != null && pageStyle.background != null) {
            // Color.parseColor throws on a null or malformed value; "#FF8800" is an example of an
            // accepted value.
            recyclerView.setBackgroundColor(Color.parseColor(pageStyle.background.color));
        }
        Logger.info("nyy", "refresh page success!");
        if (CollectionUtils.isNotEmpty(cmsPageData.components)) {
            // The list object is kept across renders and only cleared, because the async observer
            // and appendNoMore work on this same list.
            if (componentAdapters == null) {
                componentAdapters = new ArrayList<>(cmsPageData.components.size());
            } else {
                componentAdapters.clear();
            }

            for (int i = 0; i < cmsPageData.components.size(); i++) {
                CMSComponent cmsComponent = cmsPageData.components.get(i);
                Logger.info("CMSPageNewFragment", "component type: " + cmsComponent.type);
                // A registered handler builds the adapters for its component. Types without a
                // handler fall through to the built-in h5 cases below, and unknown types add
                // nothing.
                ComponentHandler handler = ComponentHandlerRegistry.getInstance().getHandler(cmsComponent.type);
                if (handler != null) {
                    //由ComponentHandler构造Adapter
                    List<DelegateAdapter.Adapter> adapters = handler.createAdapters(cmsComponent, pageIdentity, activity, this, adapterManager.getDelegateAdapter());
                    if (CollectionUtils.isNotEmpty(adapters)) {
                        componentAdapters.addAll(adapters);
                    }
                } else {
                    if ("h5GuessLike".equals(cmsComponent.type)) {
                        hasGuessLike = true;

                        // The guess section is built only when async guess data has products;
                        // otherwise the page only records that it has a guess-like component.
                        if (asyncData != null && asyncData.guessLoveData != null && CollectionUtils.isNotEmpty(asyncData.guessLoveData.productList)) {
                            Logger.info("yt_msg", "getCMSGuessLoveData()1");
                            GuessLoveData guessLoveData = asyncData.guessLoveData;
                            // Exactly one tab uses a plain product-list adapter. Zero or several
                            // tabs use the paged adapter, which is wired to the refresh layout and
                            // the activity's app bar.
                            if (guessLoveData.tabs.size() == 1) {
                                GuessLikeProductAdapter guessLikeProductAdapter = null;
                                // After the tab count changes, the cache may hold the other
                                // adapter type; instanceof then fails and a new adapter replaces
                                // the cached one.
                                if (adapterCache.get("guess_love_body") instanceof GuessLikeProductAdapter) {
                                    guessLikeProductAdapter = (GuessLikeProductAdapter) adapterCache.get("guess_love_body");
                                }

                                if (guessLikeProductAdapter == null) {
                                    guessLikeProductAdapter = new GuessLikeProductAdapter(activity, true, guessLoveData);
                                    adapterCache.put("guess_love_body", guessLikeProductAdapter);
                                } else {
                                    guessLikeProductAdapter.setData(guessLoveData);
                                }
                                componentAdapters.add(guessLikeProductAdapter);
                            } else {
                                CMSGuessPagerAdapter adapter = null;
                                if (adapterCache.get("guess_love_body") instanceof CMSGuessPagerAdapter) {
                                    adapter = (CMSGuessPagerAdapter) adapterCache.get("guess_love_body");
                                }

                                if (adapter == null) {
                                    adapter = new CMSGuessPagerAdapter(getContext(), this, recyclerView, refreshLayout, (AppBarLayout) activity.findViewById(R.id.app_bar), guessLoveData);
                                    adapterCache.put("guess_love_body", adapter);
                                } else {
                                    adapter.setData(guessLoveData);
                                }

                                componentAdapters.add(adapter);
                            }

                            // A footer follows the guess body; unlike the other async sections, no
                            // header or divider is added here.
                            FooterItem footerItem = viewModel.getCMSModel().createFooter(cmsComponent.footer, false);
                            componentAdapters.add(FooterAdapter.create(footerItem));
                            List<ComponentBlock> blocks = cmsComponent.body.blocks;
                            if (blocks != null && !blocks.isEmpty()) {
                                List<ProductWrapper> productWrappers = blocks.get(0).items;
                                if (productWrappers != null && !productWrappers.isEmpty()) {
                                    try {
                                        // The flag is read from the serialized first item of the
                                        // first block. Any failure, such as a missing key, leaves
                                        // showGuessAnchor at its previous value.
                                        showGuessAnchor = productWrappers.get(0).item.serialize().get("showAnchorOfGuessLike").getAsBoolean();
                                        Logger.info("nyy", "show guess love's anchor: " + showGuessAnchor);
                                        if (showGuessAnchor) {
                                            loadRecommendTipProducts(guessLoveData);
                                        }
                                    } catch (Exception e) {
                                    }

                                }
                            }
                        }
                    } else if ("h5FixedIcon".equals(cmsComponent.type)) {
                        // Only the model is built here; renderFixedIcon shows or hides the icon
                        // after all adapters are set. A later h5FixedIcon component replaces an
                        // earlier one.
                        fixedIconModel = viewModel.getCMSModel().createFixedIcon(cmsComponent.body);
                    } else if ("h5YitGuess".equals(cmsComponent.type)) {
                        // Sections fed by async data are skipped until that data has items, so the
                        // first render can leave them out and a later async update adds them.
                        if (asyncData != null && CollectionUtils.isNotEmpty(asyncData.yitGuessList)) {
                            HeaderItem headerItem = viewModel.getCMSModel().createHeader(cmsComponent.header);
                            componentAdapters.add(HeaderAdapter.create(headerItem));

                            YitGuess280Adapter pinnedPaySellAdapter = YitGuess280Adapter.create(asyncData.yitGuessList);
                            componentAdapters.add(pinnedPaySellAdapter);

                            FooterItem footerItem = viewModel.getCMSModel().createFooter(cmsComponent.footer, false);
                            componentAdapters.add(FooterAdapter.create(footerItem));

                            // Each async section ends in a divider; removeTrailingDivider drops it
                            // when it is the page's last adapter.
                            componentAdapters.add(DividerAdapter.create(buildLineStyle(cmsComponent)));
                        }
                    } else if ("h5SmallGuess".equals(cmsComponent.type)) {
                        if (asyncData != null) {
                            ProductListInfo productListInfo = asyncData.smallGuessData;
                            if (productListInfo != null && CollectionUtils.isNotEmpty(productListInfo.products)) {
                                HeaderItem headerItem = viewModel.getCMSModel().createHeader(cmsComponent.header);
                                componentAdapters.add(HeaderAdapter.create(headerItem));

                                YitH5SmallGuessAdapter yitH5SmallGuessAdapter = new YitH5SmallGuessAdapter(asyncData.smallGuessData.products);
                                componentAdapters.add(yitH5SmallGuessAdapter);

                                FooterItem footerItem = viewModel.getCMSModel().createFooter(cmsComponent.footer, false);
                                componentAdapters.add(FooterAdapter.create(footerItem));

                                componentAdapters.add(DividerAdapter.create(buildLineStyle(cmsComponent)));
                            }
                        }
                    }
                }
            }
        }

        // componentAdapters is still null when the first render has no components, so it is
        // created here before the trailing-divider check.
        if (componentAdapters == null) {
            componentAdapters = new ArrayList<>();
        }
        // Only one divider at the very end is removed.
        removeTrailingDivider(componentAdapters);

        if (!hasGuessLike) {
            //无商品推荐推荐, 只添加"没有更多"
            appendNoMore(componentAdapters);
        }

        // Hands the finished list to the adapter manager. A "no more" row added later by the async
        // observer goes into this same list object.
        adapterManager.setAdapters(componentAdapters);

        renderFixedIcon(fixedIconModel);

        updateSpm(String.valueOf(cmsPageData.spm));

        // Re-checks the back-top icon against the current scrollY after the content changes.
        updateBackTopVisibility();
    }

    private void onDataLoaded() {
        hideErrorView();
    }

    /**
     * Only the last entry is examined, and it is removed only when it is a DividerAdapter.
     */
    private void removeTrailingDivider(List<DelegateAdapter.Adapter> adapters) {
        if (CollectionUtils.isNotEmpty(adapters)) {
            int lastPosition = adapters.size() - 1;
            DelegateAdapter.Adapter lastAdapter = adapters.get(lastPosition);
            if (lastAdapter instanceof DividerAdapter) {
                adapters.remove(lastAdapter);
            }
        }

    }

    /**
     * Appends the shared "no more" row, which is built once from the view model's CMS model on the
     * first call.
     */
    private void appendNoMore(List<DelegateAdapter.Adapter> adapters) {
        if (noMoreAdapter == null) {
            HeaderItem headerItem = viewModel.getCMSModel().createTextHeader("没有更多", "#FFCCCCCC", 20);
            noMoreAdapter = HeaderAdapter.create(headerItem);
        }
        adapters.add(noMoreAdapter);
    }

    /**
     * Looks up every view and wires refresh, scrolling and the recommend-tip click. The native
     * container starts hidden until renderPage shows it.
     */
    private void bindViews(View v) {
        webView = v.findViewById(R.id.wv_cms_page_web);
        nativeContainer = v.findViewById(R.id.rl_cms_page_native);
        loadingView = v.findViewById(R.id.lv_cms_loading);
        errorView = v.findViewById(R.id.lv_cms_error);
        refreshLayout = v.findViewById(R.id.srl);
        refreshLayout.setEnableAutoLoadMore(false);
        recyclerView = v.findViewById(R.id.recommendOutRecyclerview);
        backTopView = v.findViewById(R.id.iv_cms_nav_top);
        fixedIconView = v.findViewById(R.id.iv_cms_nav_fixed);
        recommendTipView = v.findViewById(R.id.recommend_tip);
        recommendTipView.setOnClickListener(new RecommendTipClickListener(this));

        webView.setIdentifier(pageIdentity);
        webView.setWebViewClient(new YitWebViewClient(webView));
        webView.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads through the view model; the loading observer then ends
                // the spinner.
                viewModel.refresh();
            }
        }).a(new com.scwang.smartrefresh.layout.listener.b_2() {
            @Override
            public void a(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // The adapter manager owns a DelegateAdapter built on the recycler's own
        // VirtualLayoutManager, and renderPage swaps adapter lists through it later.
        VirtualLayoutManager layoutManager = recyclerView.createLayoutManager();
        adapterManager = new CMSAdapterManager(layoutManager);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapterManager.getDelegateAdapter());

        // Registered before the scroll-tracking listener below, so video items get the same scroll
        // events.
        recyclerView.addOnScrollListener(new VideoOnScrollListener(adapterManager.getDelegateAdapter()));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the first fully visible item at or past
                // getRecommendProductPos, the recommend tip is hidden. For example, if that
                // position is 10 and scrolling stops with item 12 first, the tip hides.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (firstVisiblePosition >= getRecommendProductPos()) {
                        hideRecommendTip();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // scrollY only accumulates dy; updateBackTopVisibility clamps negative totals to 0
                // before using it.
                scrollY += dy;
                updateBackTopVisibility();
            }
        });

        nativeContainer.setVisibility(View.GONE);
    }

    /**
     * Ignored until page data has loaded; smoothScrollToPosition(0) animates back to the first
     * item.
     */
    final void scrollToTop() {
        if (!isDataReady()) {
            return;
        }
        recyclerView.smoothScrollToPosition(0);
    }

    private void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.showLoading();
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    public void showErrorWithRetry(String message, View.OnClickListener onClickListener) {
        errorView.setVisibility(View.VISIBLE);
        errorView.showError(message, onClickListener);
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * Closes both the load-more and refresh animations, but only once page data is ready; before
     * that, a pending refresh header stays open.
     */
    private void finishRefresh() {
        if (!isDataReady()) {
            return;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void hideLoadingState() {
        hideLoadingView();
    }

    private void showLoadingState() {
        // The full-screen loading view is shown only while no native content is visible, so a
        // reload over a visible page does not cover it.
        if (!com.dorsavex.modules.cms.ViewVisibilityUtils.isVisible(nativeContainer)) {
            showLoadingView();
        }
    }

    /**
     * When neither the native list nor the web view is visible, messages become an error screen
     * with a retry button. Otherwise they are toasts, shown only while the fragment is visible to
     * the user.
     */
    private void showToast(String string) {
        if (!com.dorsavex.modules.cms.ViewVisibilityUtils.isVisible(nativeContainer) && !com.dorsavex.modules.cms.ViewVisibilityUtils.isVisible(webView)) {
            showErrorWithRetry(string, new RetryClickListener(this));
        } else {
            if (getUserVisibleHint()) {
                ToastUtils.show(activity, string);
            }
        }
    }

    private void showRecommendTip() {
        // Logged-out users never see the tip.
        if (!AppSession.getInstance().isLoggedIn()) {
            return;
        }
        //判断是否已经显示过
        String key = "pre_recomment_show_time" + AppSession.getInstance().getUserId();
        // The last hide time is stored per user id. A default of 0 means the tip was never hidden,
        // so a first-time user passes the interval check.
        long pre_recomment_show_time = KeyValueStore.getLong(key, 0L);
        long now = System.currentTimeMillis();
        // For example, a tip hidden 5 h ago gives 18,000,000 ms elapsed, which is below 21,600,000
        // ms, so it stays hidden. When BridgeConfig.isDebug() is true, the limit is 60,000 ms.
        long timeInterval = BridgeConfig.isDebug() ? 1000 * 60 * 1 : 1000 * 60 * 60 * 6;//间隔时间 6小时 1分钟
        if (recommendTipView != null && recommendTipView.getVisibility() == View.GONE && (now - pre_recomment_show_time > timeInterval)) {
            Activity activity = getActivity();
            if (activity != null) {
                final CMSBackTopImageView backTopImage = activity.findViewById(R.id.iv_cms_nav_top);
                if (backTopImage != null) {
                    // The tip is repositioned whenever the back-top icon's visibility changes, and
                    // once right away. The icon is looked up in the activity rather than taken
                    // from backTopView.
                    backTopImage.setOnVisibilityChangedListener(new CMSBackTopImageView.OnVisibilityChangedListener() {
                        @Override
                        public void onVisibilityChanged(int visibility) {
                            positionRecommendTip(activity, backTopImage);
                        }
                    });
                    positionRecommendTip(activity, backTopImage);
                }
            }
            // The tip is shown with a slide-in animation and an exposure event, then hidden
            // automatically after 7000 ms if it is still visible.
            recommendTipView.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(YitBridgeTrojan.getApplicationContext(), R.anim.drawroll_bottom_in);
            recommendTipView.startAnimation(animation);
            BiTracker.get().expose(recommendTipView.getBiview());
            ThreadUtils.getMain().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideRecommendTip();
                }
            }, 7000);
        }
    }

    /**
     * With the back-top icon visible, the tip uses the short text and sits 12 dp left of the icon.
     * For example, width 1080 px, icon left 960 px and 12 dp = 36 px give a right margin of 1080 -
     * 960 + 36 = 156 px. Otherwise the tip uses the long text and a 12 dp margin from the screen
     * edge.
     */
    private void positionRecommendTip(Activity activity, CMSBackTopImageView backTopView) {
        int backTopLeft = 0;
        if (backTopView.getVisibility() == View.VISIBLE) {
            backTopLeft = backTopView.getLeft();
        }
        TextView tipTextView = recommendTipView.findViewById(R.id.recommend_tip_text);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recommendTipView.getLayoutParams();
        if (backTopLeft > 0) {
            tipTextView.setText("你可能喜欢");
            params.rightMargin = ScreenUtils.getDisplayWidth() - backTopLeft + ScreenUtils.dp2px(activity, 12.0F);
        } else {
            tipTextView.setText("你可能喜欢的好物");
            params.rightMargin = ScreenUtils.dp2px(activity, 12.0F);
        }
        recommendTipView.setLayoutParams(params);
        recommendTipView.postInvalidate();
    }

    /**
     * Does nothing unless the tip is visible. The view is set GONE only when the slide-out
     * animation ends, and that moment is stored as the user's last show time, which starts the
     * interval that showRecommendTip checks.
     */
    final void hideRecommendTip() {
        if (recommendTipView != null && recommendTipView.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(YitBridgeTrojan.getApplicationContext(), R.anim.drawroll_bottom_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    recommendTipView.setVisibility(View.GONE);

                    String key = "pre_recomment_show_time" + AppSession.getInstance().getUserId();
                    KeyValueStore.putLong(key, System.currentTimeMillis());

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            recommendTipView.startAnimation(animation);
        }
    }

    /**
     * Switches to the web view. An empty link hides it again, and with nothing visible, showToast
     * shows the error screen.
     */
    private void loadWebPage() {
        webView.setVisibility(View.VISIBLE);
        nativeContainer.setVisibility(View.GONE);

        if (StringUtils.isEmpty(pageLink)) {
            webView.setVisibility(View.GONE);
            showToast("链接地址为空");
        } else {
            webView.loadUrl(pageLink);
        }
    }

    private void updateBackTopVisibility() {
        // Negative totals from upward scrolling are clamped before the comparison. For example,
        // with displayHeight 2000, a scrollY of 2100 shows the icon and 2000 or less hides it.
        if (scrollY < 0) {
            scrollY = 0;
        }


        if (scrollY > displayHeight) {
            showBackTopIcon();
        } else {
            hideBackTopIcon();
        }
    }

    /**
     * Runs on every show. The click handler is installed only when UrlConfig.mode is 0.
     */
    private void setupBackTop() {
        backTopView.bringToFront();

        if (UrlConfig.mode == 0) {
            backTopView.setOnClickListener(new BackTopClickListener(this));
        }
    }

    public void hideBackTopIcon() {
        if (backTopView == null) {
            return;
        }
        if (backTopView.getVisibility() == View.VISIBLE) {
            backTopView.setVisibility(View.GONE);
        }
        Logger.info("nyy", "IconTop, isVisible:" + com.dorsavex.modules.cms.ViewVisibilityUtils.isVisible(backTopView));
    }

    public void showBackTopIcon() {
        if (backTopView == null) {
            return;
        }
        if (backTopView.getVisibility() != View.VISIBLE) {
            backTopView.setVisibility(View.VISIBLE);
        }
        setupBackTop();
        Logger.info("nyy", "IconTop, isVisible:" + com.dorsavex.modules.cms.ViewVisibilityUtils.isVisible(backTopView));
    }

    /**
     * The icon is hidden while page data is not ready, or when the page has no h5FixedIcon
     * component with an entity.
     */
    private void renderFixedIcon(FixedIconModel fixedIconModel) {
        if (!isDataReady()) {
            hideFixedIcon();
            return;
        }
        if (fixedIconModel == null || fixedIconModel.getEntity() == null) {
            hideFixedIcon();
            return;
        }
        FixedIconEntity fixedIconProps = fixedIconModel.getEntity();
        showFixedIcon(fixedIconProps.getImageUrl(), fixedIconProps.getSpm(), fixedIconProps.getDetailLink());
    }

    /**
     * Registers the icon for analytics with the given spm and loads the image. An empty detail
     * link removes any click handler; otherwise BannerClickListener tracks the click and
     * navigates.
     */
    public void showFixedIcon(String iconUrl, String spm, String detailLink) {
        if (fixedIconView == null) {
            return;
        }
        if (com.dorsavex.modules.cms.ViewVisibilityUtils.isHidden(fixedIconView)) {
            fixedIconView.setVisibility(View.VISIBLE);
        }
        Logger.info("nyy", "Icon fixed, isVisible:" + com.dorsavex.modules.cms.ViewVisibilityUtils.isVisible(fixedIconView));

        registerBiView(BiHelper.createBiView(fixedIconView, spm));

        fixedIconView.loadImage(iconUrl, -1, -1, -1, -1);
        if (StringUtils.isEmpty(detailLink)) {
            fixedIconView.setOnClickListener(null);
        } else {
            fixedIconView.setOnClickListener(new BannerClickListener(this, spm, detailLink));
        }
    }

    public void hideFixedIcon() {
        if (fixedIconView == null) {
            return;
        }
        if (com.dorsavex.modules.cms.ViewVisibilityUtils.isVisible(fixedIconView)) {
            fixedIconView.setVisibility(View.GONE);
        }
        Logger.info("nyy", "Icon fixed, isVisible:" + com.dorsavex.modules.cms.ViewVisibilityUtils.isVisible(fixedIconView));
    }

    /**
     * 获取推荐推荐角标展示位置，同时也是 触发 隐藏角标 的位置
     */
    final int getRecommendProductPos() {
        RecyclerView.Adapter adapter = adapterCache.get("guess_love_body");
        if (recyclerView == null || recyclerView.getAdapter() == null || adapter == null) {
            return 0;
        }
        // The position is the total item count minus the cached guess adapter's count, e.g. 40 -
        // 30 = 10. Without a recycler, a recycler adapter or a cached guess adapter, the result is
        // 0.
        int total = recyclerView.getAdapter().getItemCount();
        int guessloveCount = adapter.getItemCount();

        return total - guessloveCount;
    }

    private void loadRecommendTipProducts(final GuessLoveData guessLoveData) {
        if (!AppSession.getInstance().isLoggedIn()) {
            return;
        }
        // Needs a logged-in user and guess products.
        if (guessLoveData == null || StringUtils.isEmptyList(guessLoveData.productList)) {
            return;
        }

        // Collects the first three ProductItem entries and skips other item types; fewer than
        // three means no tip.
        final List<ProductItem> products = new ArrayList<>();
        for (ProductWrapper wrapper : guessLoveData.productList) {
            if (wrapper.item instanceof ProductItem) {
                products.add((ProductItem) wrapper.item);
            }
            if (products.size() == 3) {
                break;
            }
        }
        if (products.size() < 3) {
            return;
        }

        // The product ids of the three chosen items go into the tip's analytics parameters as a
        // comma-separated list, e.g. "11,12,13".
        BizParameter bizParameter = BizParameter.build("productids", products.get(0).productId + "," + products.get(1).productId + "," + products.get(2).productId);
        recommendTipView.getBiview().setBizParam(bizParameter);
        recommendTipView.getBiview().setSpm("s4341.s4342");

        // The request runs off the main thread. Only on success, and only if showGuessAnchor is
        // still true, the tip is shown 1500 ms later on the main thread. The three images are
        // loaded whether or not showRecommendTip actually displayed the tip.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    ApiRequest<CheckinResult> request = new RecommendTipRequest();
                    ApiClient.execute(new ApiRequest[]{request});
                    if (request.getResponse().success) {
                        if (showGuessAnchor) {
                            ThreadUtils.getMain().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showRecommendTip();

                                    ImageView view1 = recommendTipView.findViewById(R.id.recommend_tip_image1);
                                    ImageView view2 = recommendTipView.findViewById(R.id.recommend_tip_image2);
                                    ImageView view3 = recommendTipView.findViewById(R.id.recommend_tip_image3);

                                    ImageLoader.load(view1, products.get(0).imageUrl);
                                    ImageLoader.load(view2, products.get(1).imageUrl);
                                    ImageLoader.load(view3, products.get(2).imageUrl);
                                }
                            }, 1500);

                        }
                    }
                } catch (Exception e) {
                    // Network or response errors are logged, and no tip is shown.
                    Logger.error("网络请求异常:CMSPageNewFragment:showRecommendTipView", e);
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * A component lineHeight of 0 or more is used as is. A missing style or a negative value falls
     * back to 20; e.g. -1 gives 20.
     */
    private TextLineStyle buildLineStyle(CMSComponent cmsComponent) {
        TextLineStyle style = new TextLineStyle();
        ComponentStyle componentStyle = cmsComponent.style;
        if (componentStyle != null && componentStyle.lineHeight >= 0) {
            style.setLineHeight(componentStyle.lineHeight);
        } else {
            style.setLineHeight(20);
        }
        return style;
    }

}
