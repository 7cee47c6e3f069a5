/*
 * Shows an art feed page in a RecyclerView built from vlayout delegate adapters. The home request
 * yields config sections that are turned into adapters off the main thread and kept in adapters;
 * resetFilter then starts a paged recommendation request whose result is added after a copy of
 * them, along with a filter bar, a product list and a footer. The in-list filter bar and a
 * floating copy, shown while the sticky hint item is stuck, mirror each other and share
 * searchParam and selectedFilters with the popup. Recommendation paging runs one request at a time
 * and carries offset and sessionId from page to page.
 */
package com.dorsavex.modules.v3.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.ArtDiscover_UpdateDislikeFeedEntity;
import com.dorsavex.m.app.client.api.request.Node_social_GetArtPageHomeRecommendProductListV3;
import com.dorsavex.m.app.client.api.request.Node_social_GetArtPageHomeV4;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTBASE_ArtConsultant;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfoV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtPageHomeResponseV4;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtRecommendProductListResponseV3;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.filter.FilterItem;
import com.dorsavex.modules.v3.adapter.ArtBannerAdapter;
import com.dorsavex.modules.v3.adapter.ArtButtonAdapter;
import com.dorsavex.modules.v3.adapter.ArtCombinationAdapter;
import com.dorsavex.modules.v3.adapter.ArtLabelAdapter;
import com.dorsavex.modules.v3.adapter.ArtLifeAdapter;
import com.dorsavex.modules.v3.adapter.ArtMoreAdapter;
import com.dorsavex.modules.v3.adapter.ArtRecommendAdapter;
import com.dorsavex.modules.v3.adapter.SpaceAdapter;
import com.dorsavex.modules.v3.adapter.StickyHintAdapter;
import com.dorsavex.modules.v3.widget.ArtFilterPopupWindow;
import com.dorsavex.modules.v3.widget.ArtRecommendFilterView;
import com.dorsavex.modules.v3.widget.ArtRecommendLabelView;
import com.milania.common.adapter.SimpleViewAdapter;
import com.milania.common.event.TabBarEvent;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.tab.TabPage;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.common.widgets.DislikeEvent;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.sheet.PartnerActivity;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import lib.modules.cms.shared.event.update.CMSUpdateEvent;
import lib.modules.cms.shared.filter.ArtFilterHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CMSArtFragment extends CMSTabFragment implements TabPage {
    // 页面加载
    private boolean loading;

    private SmartRefreshLayout refreshLayout;
    private LoadingView loadingView;
    private RecyclerView recyclerView;
    private ArtRecommendFilterView stickyFilterView;
    private ArtRecommendLabelView labelView;
    private ArtRecommendFilterView filterView;
    /**
     * Inflated once in bindViews and reused by every showEmptyState call, which rebinds its reset
     * and consultant buttons each time.
     */
    private View emptyFilterView;

    private DelegateAdapter delegateAdapter;
    private StickyLayoutHelper stickyHelper;
    private ArtRecommendAdapter recommendAdapter;
    private ArtMoreAdapter moreAdapter;
    /**
     * Section adapters from the last successful home load. Every list rebuild starts from a copy
     * of this list, so it never holds the filter-bar, product or empty-state adapters.
     */
    private List<DelegateAdapter.Adapter> adapters;
    /**
     * Taken from the home response. While it is null, openConsultant navigates with an empty link.
     */
    private Api_NodeARTBASE_ArtConsultant consultant;
    /**
     * Index of the in-list filter bar within the adapter list that was built last.
     * scrollToRecommend passes it as its target position.
     */
    private int recommendPosition;		// 推荐商品位置

    /**
     * Only one recommendation request runs at a time. Next-page calls made while it runs are
     * dropped; a first-page call is kept in pendingFirstPage.
     */
    private boolean recommendLoading = false;	// 推荐加载
    /**
     * A first-page load asked for while a request runs is kept here and started when that
     * request ends.
     */
    private boolean pendingFirstPage = false;
    /**
     * Tracking data of the latest deferred first-page call. A later deferred call overwrites it,
     * so only one replay happens.
     */
    private SAStat.EventMore pendingFirstPageMore;
    /**
     * Count of items received so far in this session, sent as the next page's offset. For example,
     * pages of 20 and then 7 items leave it at 27.
     */
    private int recommendOffset = 0;			// 推荐分页偏移
    /**
     * Returned by each non-empty page and sent with the next one. It is cleared together with the
     * offset on every first-page request.
     */
    private String sessionId = "";				// 分页session
    /**
     * Set to false by an empty page or by any failure, otherwise copied from the response. It is
     * pushed to both the product adapter and the footer adapter.
     */
    private boolean hasMore = true;				// 是否有更多

    private ArtFilterPopupWindow filterPopup;
    /**
     * While null, no filter parameter is sent. The filter bars create a default-sorted instance,
     * the popup replaces it, and resetFilter clears it.
     */
    private Api_NodeSEARCHART_ClientArtSearchParam searchParam = null;
    private ArtFilterHelper filterManager;
    /**
     * Source for artFilterValues, which requestRecommendProducts rebuilds from this list on every
     * call.
     */
    private ArrayList<FilterItem> selectedFilters = new ArrayList<>();

    /**
     * Relies on bindViews having run, since every view configured here is looked up or created
     * there.
     */
    private void setupViews() {
        refreshLayout.setBackgroundColor(ThemeColors.pageBackground);
        refreshLayout.setOnRefreshListener(layout -> {
            // Clears the guard first, so a pull always issues a new home request even inside the 3
            // second window.
            loading = false;
            loadData(false);
        });
        // Does nothing. Further pages are requested through recommendAdapter's load-more callback
        // instead.
        refreshLayout.setOnLoadMoreListener(layout -> {
            // 无更多
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // DefaultItemAnimator is itself a SimpleItemAnimator, so with the default animator both
        // blocks run and apply the same settings.
        if (recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            // 关闭动画
            DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
            animator.setChangeDuration(0);
        }
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            // 关闭动画
            SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
            animator.setChangeDuration(0);
        }

        // 悬浮视图
        stickyFilterView.setElevation(Dimens.smallSpace);
        // A tap on the bar's filter button records a click and opens the popup below the floating
        // bar.
        stickyFilterView.bindFilters(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                trackFilterTap();
                showFilterPopup();
            }
        }, (position, filters) -> {
            // A selection on the floating bar is copied to the in-list bar and to the label count,
            // and then the first page is reloaded with the new filters.
            filterView.applySelection(position, filters);
            labelView.updateCount(position);

            // A default-sorted parameter is created on first use so the request carries
            // artFilterValues, which requestRecommendProducts fills in from selectedFilters.
            if (searchParam == null) {
                searchParam = new Api_NodeSEARCHART_ClientArtSearchParam();
                searchParam.sortType = "DEFAULT";
            }
            filterManager.updateSelection(selectedFilters, filters);
            loadRecommend(false);
            // The floating bar becomes visible only in onSticky, and is hidden again by onUnSticky
            // or backToTop. The list is realigned to the results only in that case; while the
            // in-list bar is in view, the list stays where it is.
            if (stickyFilterView.getVisibility() == View.VISIBLE) {
                scrollToRecommend();
            }
        });

        // 固定筛选视图
        filterView.bindFilters(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                trackFilterTap();
                showFilterPopup();
            }
        }, (position, filters) -> {
            // Mirrors the floating bar's handler with the roles swapped: here the floating bar
            // takes the new selection.
            stickyFilterView.applySelection(position, filters);
            labelView.updateCount(position);

            if (searchParam == null) {
                searchParam = new Api_NodeSEARCHART_ClientArtSearchParam();
                searchParam.sortType = "DEFAULT";
            }
            filterManager.updateSelection(selectedFilters, filters);
            loadRecommend(false);
            if (stickyFilterView.getVisibility() == View.VISIBLE) {
                scrollToRecommend();
            }
        });

        // 悬浮筛选，显示隐藏。
        stickyHelper = new StickyLayoutHelper();
        // The helper is handed to every StickyHintAdapter built later, so these callbacks toggle
        // the floating bar. INVISIBLE keeps the bar's space in the layout.
        stickyHelper.setStickyListener(new StickyLayoutHelper.StickyListener() {
            @Override
            public void onSticky(int pos, View stickyView) {
                stickyFilterView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUnSticky(int pos, View stickyView) {
                stickyFilterView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The popup is created on first use and then reused. Its confirm listener is set again on
     * every show and receives the popup's own tracking data.
     */
    private void showFilterPopup() {
        if (filterPopup == null) {
            filterPopup = new ArtFilterPopupWindow(labelView, context);
        }
        filterPopup.showAsDropDown(stickyFilterView);
        filterPopup.setPopupWindowOnClickListener((filters, filterPosition, more) -> {
            SAStat.trackClick(this, "e_68202105121638", more);
            // 设置筛选条件
            Api_NodeSEARCHART_ClientArtSearchParam newParams = new Api_NodeSEARCHART_ClientArtSearchParam();
            // Confirming replaces the whole selection. A fresh parameter drops the previous
            // artFilterValues, which requestRecommendProducts then rebuilds from the new
            // selectedFilters.
            newParams.sortType = "DEFAULT";
            selectedFilters.clear();
            selectedFilters.addAll(filters);
            searchParam = newParams;
            List<String> selectedFilterNames = filterManager.getFilterNames(filters);
            stickyFilterView.applySelection(filterPosition, new ArrayList<>(selectedFilterNames));
            filterView.applySelection(filterPosition, new ArrayList<>(selectedFilterNames));
            labelView.updateCount(filterPosition);
            // Passes the popup's tracking data through, so an empty result's exposure event in
            // showEmptyState carries it as well.
            requestRecommendProducts(false, more);
            scrollToRecommend();
        });

        // 设置筛选图标选中状态
        if (searchParam == null) {
            // Preselects the values last written into searchParam by requestRecommendProducts. A
            // selection made in a bar therefore shows up here once its request has been issued.
            filterPopup.setSelectedValues(null);
        } else {
            filterPopup.setSelectedValues(searchParam.artFilterValues);
        }
    }

    /**
     * 重置筛选条件
     */
    private void resetFilter() {
        // Position 0 and an empty name list are applied to both bars and to the label count.
        // Because this also runs after each successful home load, that load's first recommendation
        // page is requested without a filter parameter.
        stickyFilterView.applySelection(0, new ArrayList<String>());
        filterView.applySelection(0, new ArrayList<String>());
        labelView.updateCount(0);
        searchParam = null;
        selectedFilters.clear();
        loadRecommend(false);
    }

    private void trackFilterTap() {
        SAStat.trackClick(this, "e_68202105131038");
    }

    // 对齐推荐商品顶部
    void scrollToRecommend() {
        // Places the in-list filter bar stickyOffset pixels above the list's top edge, because a
        // negative offset moves the item up past the start of the viewport. Nothing happens unless
        // the layout manager is a LinearLayoutManager.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager lm0 = (LinearLayoutManager) lm;
            lm0.scrollToPositionWithOffset(recommendPosition, -Dimens.stickyOffset);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_v3_fragment_art;
    }

    /**
     * Delivered on the main thread, so the removal and any list rebuild in onProductDisliked run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArtProductDislikeEvent(DislikeEvent dislikeEvent) {
        onProductDisliked(dislikeEvent.getEntityId(), dislikeEvent.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCMSUpdateEvent(CMSUpdateEvent event) {
        // Compares the event's target with the simple class name. A match only sets the inherited
        // needsReload flag; no request is started here.
        if (CMSArtFragment.class.getSimpleName().equals(event.getTarget())) {
            needsReload = true;
        }
    }

    /*-------------------------生命周期-----------------------*/


    @Override
    public void onInvisible() {
        super.onInvisible();

        // 记录页面停留时间
        long stayTime = (System.currentTimeMillis() - lastLoadTime) / 1000;
        // Stay time is in whole seconds since lastLoadTime, truncated by integer division: for
        // example, 95400 ms gives 95.
        SAStat.trackExpose(
                this,
                "e_68202104231845",
                SAStat.EventMore.build("page_view_time", String.valueOf(stayTime))
        );
    }

    @Override
    public void onPauseVisible() {
        super.onPauseVisible();

        // 记录页面停留时间
        long stayTime = (System.currentTimeMillis() - lastLoadTime) / 1000;
        // Sends the same stay-time event as onInvisible.
        SAStat.trackExpose(
                this,
                "e_68202104231845",
                SAStat.EventMore.build("page_view_time", String.valueOf(stayTime))
        );
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();

        if (getUserVisibleHint() && recyclerView != null) {
            // A scroll offset above 1 pixel counts as scrolled and collapses the tab bar, while 0
            // or 1 counts as the top. This matters because each list rebuild nudges the list by
            // exactly 1 pixel.
            if (recyclerView.computeVerticalScrollOffset() > 1) {
                postCollapsedEvent();
                postHideEvent();
            } else {
                postExpandEvent();
                postShowEvent();
            }
        } else {
            // When the page is not user-visible or the list has not been created yet, the tab bar
            // is always expanded.
            postExpandEvent();
            postShowEvent();
        }
    }

    /**
     * Entry point for the filter bars, resetFilter, paging and dislikes. Only the popup and the
     * pending replay in onEnd call requestRecommendProducts directly.
     */
    private void loadRecommend(boolean append) {
        requestRecommendProducts(append, SAStat.EventMore.build());
    }

    // 加载Banner等数据
    @Override
    void loadData(boolean isManuallyRefresh) {
        // Calls made while the guard is set are dropped; the error page's retry clears it first.
        if (loading) {
            return;
        }

        loading = true;

        // Clears the guard 3000 ms later whether or not the request has finished. None of the
        // request callbacks clears it.
        ThreadUtils.getMain().postDelayed(() -> loading = false, 3000);

        ApiClient.execute(new Node_social_GetArtPageHomeV4(),
                new ApiCallback<Api_NodeSOCIAL_GetArtPageHomeResponseV4>() {
                    @Override
                    public void onSuccess(final Api_NodeSOCIAL_GetArtPageHomeResponseV4 response) {
                        // An empty section list shows the empty page only when nothing is
                        // displayed yet. Existing content is kept, and neither adapters nor the
                        // recommendations are touched.
                        if (StringUtils.isEmpty(response.list)) {
                            if ((delegateAdapter == null || delegateAdapter.getItemCount() <= 0)) {
                                loadingView.showErrorWithIcon("暂无内容", R.mipmap.bg_empty_content, null);
                            }
                            return;
                        }

                        // 获取咨询师
                        consultant = response.artConsultant;

                        // 加载分块数据
                        ThreadUtils.runInBackground(() -> {
                            // Builds the section adapters in response order off the main thread.
                            // Each section gets a spacer in front of it, except the button
                            // section.
                            try {
                                List<DelegateAdapter.Adapter> data = new ArrayList<>();
                                for (Api_NodeARTCONFIG_ArtHomePageConfigInfoV2 item : response.list) {
                                    // Entries like these are skipped silently, and entities of any
                                    // type not handled below are ignored as well.
                                    if (item == null || item.configInfo == null) {
                                        continue;
                                    }
                                    if (item.configInfo.entity instanceof Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners) {
                                        Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners model = (Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners) item.configInfo.entity;
                                        if (!StringUtils.isEmpty(model.imageInfoList)) {
                                            // Site code "52" gets the regular section spacer above
                                            // the banner instead of the banner-specific one.
                                            if ("52".equals(UrlConfig.siteCode)) {
                                                data.add(new SpaceAdapter(Dimens.sectionSpace, ThemeColors.spaceBackground));
                                            } else {
                                                data.add(new SpaceAdapter(Dimens.bannerTopSpace, ThemeColors.spaceBackground));
                                            }
                                            data.add(new ArtBannerAdapter(model.imageInfoList));
                                        }
                                    } else if (item.configInfo.entity instanceof Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData) {
                                        Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData model = (Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData) item.configInfo.entity;
                                        if (!StringUtils.isEmpty(model.homeButtonInfoList)) {
                                            data.add(new ArtButtonAdapter(model.homeButtonInfoList));
                                        }
                                    } else if (item.configInfo.entity instanceof Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo) {
                                        Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo model = (Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo) item.configInfo.entity;
                                        // The section is shown only when both post lists are
                                        // non-empty and the subject list has at least 2 posts;
                                        // otherwise it is dropped.
                                        if (model.exhibitionData != null && !StringUtils.isEmpty(model.exhibitionData.posts) && model.subjectData != null && !StringUtils.isEmpty(model.subjectData.posts)) {
                                            if (model.subjectData.posts.size() > 1) {
                                                data.add(new SpaceAdapter(Dimens.sectionSpace, ThemeColors.spaceBackground));
                                                data.add(new ArtCombinationAdapter(model));
                                            }
                                        }
                                    } else if (item.configInfo.entity instanceof Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData) {
                                        Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData model = (Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData) item.configInfo.entity;
                                        if (!StringUtils.isEmpty(model.artLifeHomePageRespList)) {
                                            data.add(new SpaceAdapter(Dimens.sectionSpace, ThemeColors.spaceBackground));
                                            // The title label is added only when a title image is
                                            // present, while the life list is added either way.
                                            if (!StringUtils.isNullOrEmpty(item.moduleTitleImage)) {
                                                data.add(new ArtLabelAdapter(item.moduleTitleImage,
                                                        item.moreIconPageLink, item.moduleType));
                                            }
                                            data.add(new ArtLifeAdapter(model.artLifeHomePageRespList));
                                        }
                                    }
                                }

                                // A trailing spacer closes every section list, so adapters is
                                // never empty after a successful build.
                                data.add(new SpaceAdapter(Dimens.sectionSpace, ThemeColors.spaceBackground));
                                // Assigned before resetFilter is posted, so the posted reset and
                                // the recommendation request it starts both see the new sections.
                                adapters = data;

                                ThreadUtils.getMain().post(() -> {
                                    resetFilter();	//Banner加载成功之后重置筛选规则
                                });
                            } catch (Exception ex) {
                                // On an exception, adapters keeps its previous value and no reset
                                // or recommendation request is started.
                                Logger.logException("CMSArtFragment.loadPageData", ex);
                            }
                        });

                        // 预加载资源popup
                        PartnerActivity.loadPopups("ART_CHANNEL");

                        // 设置首搜
                        if (!StringUtils.isNullOrEmpty(response.searchFirstWord)) {
                            EventBus.getDefault().post(TabBarEvent.createSearchWordEvent(response.searchFirstWord));
                        }
                    }

                    @Override
                    public void onStart() {
                        // The full-page loader shows only while the list is empty, so a refresh
                        // keeps the existing content visible.
                        if ((delegateAdapter == null || delegateAdapter.getItemCount() <= 0)) {
                            loadingView.showLoading();
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg simpleMsg) {
                        final String msg = simpleMsg.getContent();
                        if ((delegateAdapter == null || delegateAdapter.getItemCount() <= 0)) {
                            loadingView.showError(msg, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retry clears the guard first, since it can still be set for
                                    // up to 3 seconds after the failed call.
                                    loading = false;
                                    loadData(false);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        } else {
                            // With content already on screen, the failure is only reported as a
                            // toast.
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onEnd() {
                        // Ends the pull-to-refresh indicator, while the loading guard is left to
                        // its timer.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void backToTop() {
        if (recyclerView == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
        // The floating bar is hidden here directly, not only through onUnSticky.
        stickyFilterView.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(TabBarEvent.getExpandEvent());
    }

    @Override
    public void onVisible(boolean isRvVisibleAt) {
        super.onVisible(isRvVisibleAt);
        // When isRvVisibleAt is true, the tab bar is always expanded; otherwise the same 1-pixel
        // threshold as in onVisibleAgain decides.
        if (isRvVisibleAt) {
            postExpandEvent();
            postShowEvent();
        } else {
            if (recyclerView.computeVerticalScrollOffset() > 1) {
                postCollapsedEvent();
                postHideEvent();
            } else {
                postExpandEvent();
                postShowEvent();
            }
        }
    }

    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.wgt_cms_art_refresh);
        loadingView = view.findViewById(R.id.wgt_cms_art_loading);
        recyclerView = view.findViewById(R.id.rv_cms_art_content);
        stickyFilterView = view.findViewById(R.id.wgt_cms_art_recommend_sticky);
        // filterView and labelView are created in code. filterView is placed in the list through a
        // SimpleViewAdapter, and labelView is passed to the popup and holds the selection count.
        filterView = new ArtRecommendFilterView(context);
        labelView = new ArtRecommendLabelView(context);
        // Inflated with refreshLayout only for its layout parameters and not attached;
        // showEmptyState adds it to the list.
        emptyFilterView = LayoutInflater.from(context).inflate(R.layout.yit_cms_layout_empty_filter_artwork_item, refreshLayout, false);
    }

    @Override
    public void initView(View rootView) {
        // Creates the filter helper, then finds or builds the views, then wires their listeners.
        filterManager = new ArtFilterHelper();
        bindViews(rootView);
        setupViews();
    }

    /**
     * 重置筛选条件下结果为空时的视图数据
     */
    private void showEmptyState(final SAStat.EventMore more) {
        // Runs when a first page comes back empty, or when the last product is disliked with
        // nothing more to load. The tracking data goes to the exposure event and to both kinds of
        // button click.
        SAStat.trackExpose(this, "e_68202105121704", more);

        List<DelegateAdapter.Adapter> data = new ArrayList<>(adapters);
        // 添加空占位
        data.add(new SpaceAdapter(Dimens.emptyTopSpace));

        // 添加悬浮筛选菜单占位
        data.add(new StickyHintAdapter(stickyHelper));
        data.add(new SimpleViewAdapter(filterView, new com.alibaba.android.vlayout.i.j(), 2011));
        // Points at the in-list filter bar here too, so scrollToRecommend lands on the bar above
        // the empty view. With 5 section adapters, the empty spacer is at index 5, the sticky hint
        // at 6 and the bar at 7.
        recommendPosition = data.size() - 1;

        // 重置筛选
        emptyFilterView.findViewById(R.id.rtv_reset_btn).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.trackClick(CMSArtFragment.this, "e_68202105121706", more);
                resetFilter();
            }
        });

        // 进入咨询师页面
        View.OnClickListener listener = new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                openConsultant(more);
            }
        };

        // Both consultant entrances share one listener. Like the reset button, they are rebound on
        // each call with the latest tracking data.
        emptyFilterView.findViewById(R.id.tv_artconsultant_entrance).setOnClickListener(listener);
        emptyFilterView.findViewById(R.id.itv_artconsultant_entrance).setOnClickListener(listener);

        data.add(new SimpleViewAdapter(emptyFilterView, new com.alibaba.android.vlayout.i.j(), 2012));
        // The list is installed on the main thread, since this method can run inside the
        // background rebuild. The 1-pixel nudge stays within the top threshold used by onVisible
        // and onVisibleAgain.
        ThreadUtils.getMain().post(() -> {
            delegateAdapter.setAdapters(data);
            delegateAdapter.notifyDataSetChanged();
            recyclerView.scrollBy(0, 1);
        });
    }

    // 推荐加载
    private void requestRecommendProducts(final boolean append, SAStat.EventMore more) {
        if (recommendLoading) {
            if (!append) {
                // onEnd replays this after the running request finishes, so the newest filters are
                // applied after whatever that request used.
                pendingFirstPage = true;
                pendingFirstPageMore = more;
            }
            return;
        }

        recommendLoading = true;

        // A first page restarts paging with offset 0 and an empty session, so later pages count
        // from it.
        if (!append) {
            // 重置sessionId
            recommendOffset = 0;
            sessionId = "";
        }

        Api_NodePageParameter parameter = new Api_NodePageParameter();
        parameter.offset = recommendOffset;
        // Each page asks for up to 20 items, and the offset advances by the number of items
        // actually returned.
        parameter.limit = 20;
        Node_social_GetArtPageHomeRecommendProductListV3 request = new Node_social_GetArtPageHomeRecommendProductListV3(sessionId, parameter);

        // 根据已选筛选项重新设置artFilterValues
        if (searchParam != null) {
            // artFilterValues is rebuilt from selectedFilters on each call, and an empty selection
            // clears the existing list in place. When searchParam is null, no parameter is
            // attached at all.
            if (!selectedFilters.isEmpty()) {
                searchParam.artFilterValues = filterManager.getFilterValues(selectedFilters);
            } else {
                if (searchParam.artFilterValues != null) {
                    searchParam.artFilterValues.clear();
                }
            }

            request.setParam(searchParam);
        }
        ApiClient.execute(request, new ApiCallback<Api_NodeSOCIAL_GetArtRecommendProductListResponseV3>() {
            @Override
            public void onSuccess(final Api_NodeSOCIAL_GetArtRecommendProductListResponseV3 response) {
                // A null list is treated as an empty page.
                if (response.list == null) {
                    response.list = new ArrayList<>();
                }

                // An empty page ends paging but keeps sessionId and offset. A non-empty page takes
                // hasMore and sessionId from the response and adds its size, so offset 20 plus a
                // page of 7 gives 27.
                if (response.list.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = response.hasMore;
                    sessionId = response.sessionId;
                    recommendOffset += response.list.size();
                }

                // The paging state above is already updated before the adapter work is handed off.
                // That work is then posted back to the main thread.
                ThreadUtils.runInBackground(() -> {
                    try {
                        // An append only extends the existing product adapter and refreshes the
                        // footer. If no product adapter exists, the page's items are not shown.
                        if (append) {
                            ThreadUtils.getMain().post(() -> {
                                if (recommendAdapter != null) {
                                    recommendAdapter.setHasMore(hasMore);
                                    recommendAdapter.appendEntities(response.list);
                                    recommendAdapter.notifyDataSetChanged();
                                }
                                if (moreAdapter != null) {
                                    moreAdapter.setHasMore(hasMore);
                                    moreAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            if (response.list.size() > 0) {
                                // A first page with items rebuilds the whole list from a copy of
                                // the section adapters, followed by a spacer, the sticky hint, the
                                // in-list filter bar, another spacer, the products and the footer.
                                List<DelegateAdapter.Adapter> data = new ArrayList<>(adapters);
                                data.add(new SpaceAdapter(Dimens.recommendTopSpace));

                                // 添加悬浮筛选菜单占位
                                data.add(new StickyHintAdapter(stickyHelper));
                                data.add(new SimpleViewAdapter(filterView, new com.alibaba.android.vlayout.i.j(), 2011));
                                // Index of filterView in data, which becomes the target of
                                // scrollToRecommend.
                                recommendPosition = data.size() - 1;

                                data.add(new SpaceAdapter(Dimens.smallSpace));
                                recommendAdapter = new ArtRecommendAdapter(response.list);
                                recommendAdapter.setHasMore(hasMore);
                                // The product adapter asks for the next page through this
                                // callback, and a false value is ignored.
                                recommendAdapter.setOnArtRecommendLoadMore(loadMore -> {
                                    if (loadMore) {
                                        loadRecommend(true);
                                    }
                                });
                                data.add(recommendAdapter);

                                moreAdapter = new ArtMoreAdapter();
                                moreAdapter.setHasMore(hasMore);
                                data.add(moreAdapter);

                                ThreadUtils.getMain().post(() -> {
                                    delegateAdapter.setAdapters(data);
                                    delegateAdapter.notifyDataSetChanged();
                                    recyclerView.scrollBy(0, 1);
                                });
                            } else {
                                // An empty first page shows the empty-filter state instead. That
                                // runs inside this background task and posts its own list update.
                                showEmptyState(more);
                            }
                        }
                    } catch (Exception ex) {
                        Logger.logException("CMSArtFragment.loadRecommendData", ex);
                    }
                });

                // Hides the loader right away, before the posted list update is applied.
                loadingView.hide();
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(simpleMsg.getContent());
                // If the first page fails while nothing is displayed, the section adapters are
                // still shown, without the filter bar or products.
                if (!append && adapters != null && delegateAdapter.getItemCount() <= 0) {
                    delegateAdapter.setAdapters(new ArrayList<>(adapters));
                    delegateAdapter.notifyDataSetChanged();
                    loadingView.hide();
                }
                hasMore = false;
                if (recommendAdapter != null) {
                    recommendAdapter.setHasMore(false);
                    recommendAdapter.notifyDataSetChanged();
                }
                if (moreAdapter != null) {
                    moreAdapter.setHasMore(false);
                    moreAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEnd() {
                // The flag is cleared before the replay so the replayed call is not deferred
                // again. The pending tracking data is taken and cleared before the call.
                recommendLoading = false;
                if (pendingFirstPage) {
                    pendingFirstPage = false;
                    SAStat.EventMore nextMore = pendingFirstPageMore;
                    pendingFirstPageMore = null;
                    requestRecommendProducts(false, nextMore);
                }
            }
        });
    }

    private void openConsultant(final SAStat.EventMore more) {
        SAStat.trackClick(CMSArtFragment.this, "e_68202105121705", more);
        // A null consultant leads to navigation with an empty link.
        Navigator.build(consultant == null ? "" : consultant.consultPageLink).navigate(context);
    }

    // 不喜欢
    private void onProductDisliked(final int productId, int pos) {
        // The item at the reported position is removed locally first. The server update is sent
        // afterwards with a null callback.
        if (recommendAdapter != null) {
            recommendAdapter.removeEntity(pos);
            recommendAdapter.notifyDataSetChanged();
            // A count of 1 after the removal is handled as no products left. With more pages the
            // next page is appended and a toast is shown; otherwise the empty state replaces the
            // list.
            if (recommendAdapter.getItemCount() == 1) {
                if (hasMore) {
                    loadRecommend(true);
                    ToastUtils.show("暂无更多作品，已为您重新推荐");
                } else {
                    showEmptyState(SAStat.EventMore.build());
                }
            }
        }

        ApiClient.execute(new ArtDiscover_UpdateDislikeFeedEntity("GOODS", productId), null);
    }
}
