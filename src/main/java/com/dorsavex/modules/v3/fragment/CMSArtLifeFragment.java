/*
 * Shows an art product feed: loadData fetches the tab page (banner, category buttons, a sticky
 * sort bar, filter labels and the first page of products) and stores those header adapters in
 * adapters. searchProducts then re-queries products when the category, sort, label filter or popup
 * filter changes, or when the recommendation list asks for more. showProducts either appends to
 * the current recommendAdapter or rebuilds the whole list as the header adapters followed by a new
 * product section. Both requests share the paging state in productOffset, sessionId and hasMore.
 * The visibility callbacks pick expand/hide or collapsed/show events from the list's scroll
 * offset, and a dislike removes a product and reports it to the server.
 */
package com.dorsavex.modules.v3.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.ArtDiscover_UpdateDislikeFeedEntity;
import com.dorsavex.m.app.client.api.request.Node_social_GetArtLifeSearchResult;
import com.dorsavex.m.app.client.api.request.Node_social_GetArtLifeTabPageInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTBASE_ArtConsultant;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTSEARCH_ArtSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtLifeSearchResultResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.filter.FilterItem;
import com.dorsavex.modules.v3.adapter.ArtLifeBannerAdapter;
import com.dorsavex.modules.v3.adapter.ArtLifeRecommendAdapter;
import com.dorsavex.modules.v3.adapter.ArtMoreAdapter;
import com.dorsavex.modules.v3.adapter.SpaceAdapter;
import com.dorsavex.modules.v3.widget.ArtLifeButtonView;
import com.dorsavex.modules.v3.widget.ArtLifeCategoryView;
import com.dorsavex.modules.v3.widget.ArtLifeFilterPopupView;
import com.dorsavex.modules.v3.widget.ArtLifeFilterView;
import com.dorsavex.modules.v3.widget.ArtSortView;
import com.milania.common.adapter.SimpleViewAdapter;
import com.milania.common.event.CommonEvents;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.scroll.ScrollToTopListener;
import com.milania.common.utils.window.WindowUtils;
import com.milania.common.widgets.DislikeEvent;
import com.milania.common.widgets.LoadingView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing ScrollToTopListener lets a host send the list back to its first item through
 * scrollToTop.
 */
public class CMSArtLifeFragment extends CMSTabFragment implements ScrollToTopListener {
    // all
    private boolean isTabPage = true;

    // view
    private Bitmap categoryBitmap;
    /**
     * Pull-to-refresh wrapper; each tab-page request ends its refresh in onFinish, on both success
     * and error.
     */
    private SmartRefreshLayout refreshLayout;
    private LoadingView loadingView;
    private RecyclerView recyclerView;
    /**
     * Overlay copy of the category row. The sticky listener shows it only while the sort bar is
     * pinned, so its visibility also serves as the "scrolled into products" signal in the filter
     * listener and after a search.
     */
    private ArtLifeCategoryView categoryView;
    /**
     * Category row inside the list; its selection is mirrored with categoryView in both tap
     * listeners.
     */
    private ArtLifeButtonView buttonView;
    private ArtSortView sortView;
    private ArtLifeFilterView filterView;
    private ArtLifeFilterPopupView filterPopupView;
    /**
     * Inflated once and reused as the whole product section whenever a search returns no products,
     * or a dislike leaves nothing to show.
     */
    private View emptyFilterView;

    // recommend adapter
    private DelegateAdapter delegateAdapter;
    /**
     * Recreated on every rebuild that has products, and null until the first non-empty result;
     * appended pages only reach this instance.
     */
    private ArtLifeRecommendAdapter recommendAdapter;
    private ArtMoreAdapter moreAdapter;
    /**
     * Header adapters from the last successful tab-page load. showProducts reads its size without
     * a null check, so it must be set before any product section is built.
     */
    private List<DelegateAdapter.Adapter> adapters;

    // data
    private boolean tabInfoLoading;
    /**
     * Server sort key; the sort listener sets it to DEFAULT, SPU_SALE_COUNT, FIRST_ON_SALE or
     * MIN_SKU_PRICE.
     */
    private String sortType = "DEFAULT";
    private boolean sortAsc = false;
    /**
     * Starts from the fragment arguments, then is overwritten by the tab-page response and by
     * category taps.
     */
    private int categoryId = 0;
    private Api_NodeARTBASE_ArtConsultant artConsultant;
    /**
     * Created lazily in searchProducts and nulled whenever the category or tab page resets, so
     * stale fields never carry over.
     */
    private Api_NodeARTSEARCH_ArtSearchParam searchParam;
    private boolean searchLoading = false;
    /**
     * Count of products already received in the current session, sent as the next page offset.
     */
    private int productOffset = 0;
    /**
     * An empty id starts a new server session; every non-append search resets it before
     * requesting.
     */
    private String sessionId = "";
    private boolean hasMore = true;
    /**
     * Single label chosen in filterView; filterValues below holds the popup's choices.
     * searchProducts merges both into one request list.
     */
    private String filterValue;
    private List<String> filterValues;
    /**
     * Handed to every new recommendAdapter so that its load-more continues the current session.
     */
    private ArtLifeRecommendAdapter.LoadMoreListener recommendLoadMoreListener;

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_v3_fragment_art_life;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before any view exists, because loadData sends categoryId.
        readArguments();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the popup when the page stops being visible keeps it from staying open over
        // another tab.
        if (!isVisibleToUser && null != filterPopupView) {
            filterPopupView.hide();
        }
    }

    @Override
    @CallSuper
    public void onPauseVisible() {
        super.onPauseVisible();
        if (null != filterPopupView) {
            filterPopupView.hide();
        }
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        if (isTabPage) {
            // When views are not created yet, there is no offset to read, so the page is treated
            // as scrolled to the top.
            if (viewCreated && recyclerView != null) {
                if (recyclerView.computeVerticalScrollOffset() > 0) { // recycler view 滑出配置区域
                    postCollapsedEvent();
                    postShowEvent();
                } else {
                    postExpandEvent();
                    postHideEvent();
                }
            } else {
                postExpandEvent();
                postHideEvent();
            }
        }
    }

    @Override
    public void onVisible(boolean isFirstVisible) {
        super.onVisible(isFirstVisible);
        if (isTabPage) {
            if (isFirstVisible) {
                postExpandEvent();
                postHideEvent();
            } else {
                // On later visibility this reads recyclerView directly and relies on initView
                // having already bound it.
                if (recyclerView.computeVerticalScrollOffset() > 0) { // recycler view 滑出配置区域
                    postCollapsedEvent();
                    postShowEvent();
                } else {
                    postExpandEvent();
                    postHideEvent();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArtProductDislikeEvent(DislikeEvent event) {
        // Runs on the main thread and passes the entity id and adapter position straight to
        // onProductDisliked.
        onProductDisliked(event.getEntityId(), event.getPosition());
    }

    @Override
    void loadData(boolean hasLoadingView) {
        if (tabInfoLoading) {
            return;
        }
        tabInfoLoading = true;
        // The guard is released on a timer, not when the request finishes, so a second call within
        // 3000 ms is dropped even after a response arrives; pull-to-refresh and the error page's
        // retry clear it first so they always request.
        ThreadUtils.getMain().postDelayed(() -> tabInfoLoading = false, 3000L);
        sortType = "DEFAULT";
        sortAsc = false;
        filterValue = null;
        filterValues = null;
        searchParam = null;
        final Node_social_GetArtLifeTabPageInfo node = new Node_social_GetArtLifeTabPageInfo();
        node.setFCategoryId(categoryId);
        ApiClient.request(node, new ApiCallback<Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse>() {
            @Override
            public void onStart() {
                // The full-page loader is used only when nothing is shown yet; with content on
                // screen, the refresh header is the only indicator.
                if (null == delegateAdapter || delegateAdapter.getItemCount() <= 0) {
                    loadingView.showLoading();
                }
            }

            @Override
            public void onSuccess(Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse resp) {
                // With a null result, the previous categoryId and consultant are kept.
                if (null != resp.result) {
                    categoryId = StringUtils.toInt(resp.result.fCategoryId);
                    artConsultant = resp.result.artConsultant;
                }

                // Header order is the optional banner between two spacers, then the button row,
                // the sticky sort bar and the filter row; scrollToProductsTop depends on the sort
                // bar being second to last.
                List<DelegateAdapter.Adapter> list = new ArrayList<>();

                if (!StringUtils.isEmptyList(resp.bannerList)) {
                    list.add(new SpaceAdapter(Dimens.bannerTopSpace));
                    list.add(new ArtLifeBannerAdapter(resp.bannerList));
                    list.add(new SpaceAdapter(Dimens.bannerBottomSpace));
                }

                if (!StringUtils.isEmptyList(resp.artLifeTabInfoList)) {
                    // The overlay row gets the blurred background strip from getCategoryBitmap.
                    categoryView.bind(getCategoryBitmap(), resp.artLifeTabInfoList, categoryId);
                    buttonView.bind(resp.artLifeTabInfoList, categoryId);
                    list.add(new SimpleViewAdapter(buttonView, new j(), 4001));
                }

                // The sort bar pins 43 dp from the top; the callbacks below show the overlay
                // category row while it is pinned and hide it once unpinned.
                StickyLayoutHelper stickyHelper = new StickyLayoutHelper();
                stickyHelper.setOffset(DisplayUtils.dp2px(43.0F));
                stickyHelper.setStickyListener(new StickyLayoutHelper.StickyListener() {
                    @Override
                    public void onSticky(int position, View stickyView) {
                        categoryView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUnSticky(int position, View stickyView) {
                        categoryView.setVisibility(View.INVISIBLE);
                    }
                });
                // Keeps the sort bar's highlighted category in step with the button row's
                // selection.
                sortView.selectIndex(buttonView.getSelectIndex());
                list.add(new SimpleViewAdapter(sortView, stickyHelper, 4002));

                // Both the label row and the popup accept null, which they get when the result or
                // its filters are missing.
                filterView.populate(null == resp.result ? null : resp.result.artFilters);
                filterPopupView.setMFilterList(null == resp.result || null == resp.result.artFilters ? null : resp.result.artFilters.filters);
                list.add(new SimpleViewAdapter(filterView, new j(), 4003));

                adapters = list;

                if (null != resp.result) {
                    if (StringUtils.isEmptyList(resp.result.productList)) {
                        // The offset is seeded with the first page's size; e.g. 20 products gives
                        // offset 20, so the next load-more asks for offset 20, limit 20.
                        productOffset = 0;
                    } else {
                        productOffset = resp.result.productList.size();
                    }
                    if (null != resp.result.sessionResponse) {
                        sessionId = resp.result.sessionResponse.sessionId;
                        hasMore = resp.result.sessionResponse.hasMore;
                    }
                }

                // A null result becomes an empty list, which makes showProducts show the
                // empty-filter view after the headers.
                showProducts(false, null == resp.result ? new ArrayList<>() : resp.result.productList);

                // 数据加载完成后才取消 loading 状态
                loadingView.hide();
            }

            @Override
            public void onError(SimpleMsg simpleMsg) {
                final String error = simpleMsg.getContent();
                // With content already shown, a failure is only a toast; otherwise the error
                // page's retry clears the timer guard so the retry always sends a request.
                if (null != delegateAdapter && delegateAdapter.getItemCount() > 0) {
                    ToastUtils.show(error);
                } else {
                    loadingView.showError(error, v -> {
                        tabInfoLoading = false;
                        loadData(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }

            @Override
            public void onFinish() {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void scrollToTop() {
        if (null == recyclerView) {
            return;
        }

        recyclerView.scrollToPosition(0);
        // The overlay row is hidden directly because jumping to position 0 leaves the pinned area.
        categoryView.setVisibility(View.INVISIBLE);

        if (null != filterPopupView) {
            filterPopupView.hide();
        }

        EventBus.getDefault().post(CommonEvents.getExpandEvent());
    }

    @Override
    public void initView(View view) {
        bindViews(view);
        bindListeners();
    }

    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.wgt_cms_art_life_refresh);
        loadingView = view.findViewById(R.id.wgt_cms_art_life_loading);
        recyclerView = view.findViewById(R.id.rv_cms_art_life_content);
        categoryView = view.findViewById(R.id.wgt_cms_art_life_category);
        // These three views are built in code rather than found in the layout, because they are
        // placed into the list through SimpleViewAdapter.
        buttonView = new ArtLifeButtonView(context);
        sortView = new ArtSortView(context);
        filterView = new ArtLifeFilterView(context);
        filterPopupView = view.findViewById(R.id.wgt_cms_art_life_popup);
        // Inflated against refreshLayout for its layout params but left detached (attachToRoot
        // false) until a SimpleViewAdapter hosts it.
        emptyFilterView = LayoutInflater.from(context).inflate(R.layout.yit_cms_layout_empty_filter_artwork_item, refreshLayout, false);
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(refresh -> {
            // Clearing the guard first makes every pull-to-refresh send a request, even within
            // 3000 ms of the last one.
            tabInfoLoading = false;
            loadData(false);
        });
        // The no-op listener leaves paging to recommendLoadMoreListener, which the recommendation
        // adapter triggers.
        refreshLayout.setOnLoadMoreListener(refresh -> {
        });

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Turning off change animations keeps items from cross-fading each time
        // notifyDataSetChanged rebinds the list.
        if (recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
            animator.setChangeDuration(0);
        }
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
            animator.setChangeDuration(0);
        }

        recommendLoadMoreListener = isLoadMore -> {
            if (isLoadMore) {
                searchProducts(true, "more");
            }
        };

        // Both category views behave alike: each selects the same index in the other views and
        // clears sort, filters, the badge and searchParam. It then searches with source
        // "category", so the filter options are refreshed from the response.
        categoryView.setCategoryListener((index, categoryInfo) -> {
            buttonView.setSelectIndex(index);
            sortView.highlightIndex(index);
            sortView.updateFilterCount(0);
            sortType = "DEFAULT";
            sortAsc = false;
            categoryId = categoryInfo.categoryId;
            filterValue = null;
            filterValues = null;
            searchParam = null;
            searchProducts(false, "category");
            SAStat.clickFragment(this, "e_68202111241618", SAStat.EventMore.build()
                    .withVid(categoryInfo._vid).withPosition(index));
        });

        buttonView.setButtonListener((index, categoryInfo) -> {
            categoryView.setSelectedIndex(index);
            sortView.highlightIndex(index);
            sortView.updateFilterCount(0);
            sortType = "DEFAULT";
            sortAsc = false;
            categoryId = categoryInfo.categoryId;
            filterValue = null;
            filterValues = null;
            searchParam = null;
            searchProducts(false, "category");
            SAStat.clickFragment(this, "e_68202111241618", SAStat.EventMore.build()
                    .withVid(categoryInfo._vid).withPosition(index));
        });

        filterView.setOnLabelListener((isSelected, labelText) -> {
            // Selecting a label replaces any earlier label, and deselecting clears it; popup
            // choices in filterValues are left as they are.
            if (isSelected) {
                filterValue = labelText.value;
            } else {
                filterValue = null;
            }
            searchProducts(false, "filter");

            SAStat.clickFragment(this, "e_68202111241620", SAStat.EventMore.build()
                    .putKv("status", labelText.showName).putKv("screen_status", isSelected ? "0" : "1"));
        });

        sortView.setOnSortListener(param -> {
            // Maps each sort-bar key to a server sort type and direction; both price keys use
            // MIN_SKU_PRICE and differ only in sortAsc. An unknown key leaves the state unchanged
            // but still triggers a search.
            switch (param) {
                case "ALL":
                    sortType = "DEFAULT";
                    sortAsc = false;
                    SAStat.clickFragment(this, "e_68202111241619", SAStat.EventMore.build()
                            .putKv("rank_name", "综合").putKv("position", "0"));
                    break;
                case "AMOUNT":
                    sortType = "SPU_SALE_COUNT";
                    sortAsc = false;
                    SAStat.clickFragment(this, "e_68202111241619", SAStat.EventMore.build()
                            .putKv("rank_name", "销量").putKv("position", "1"));
                    break;
                case "NEW":
                    sortType = "FIRST_ON_SALE";
                    sortAsc = false;
                    SAStat.clickFragment(this, "e_68202111241619", SAStat.EventMore.build()
                            .putKv("rank_name", "上新").putKv("position", "2"));
                    break;
                case "PRICE_UP":
                    sortType = "MIN_SKU_PRICE";
                    sortAsc = true;
                    SAStat.clickFragment(this, "e_68202111241619", SAStat.EventMore.build()
                            .putKv("rank_name", "价格").putKv("position", "3"));
                    break;
                case "PRICE_DOWN":
                    sortType = "MIN_SKU_PRICE";
                    sortAsc = false;
                    SAStat.clickFragment(this, "e_68202111241619", SAStat.EventMore.build()
                            .putKv("rank_name", "价格").putKv("position", "3"));
                    break;
            }
            searchProducts(false, "sort");
        });
        sortView.setOnFilterListener(v -> {
            // If the sort bar is not pinned yet, the list is first scrolled to it and the overlay
            // is shown, so the popup opens beneath the pinned bar.
            if (categoryView.getVisibility() != View.VISIBLE) {
                scrollToProductsTop();
                categoryView.setVisibility(View.VISIBLE);
                if (isTabPage) {
                    postShowEvent();
                }
            }
            if (filterPopupView.getVisibility() == View.VISIBLE) {
                filterPopupView.hide();
            } else {
                // Reopening passes the last confirmed values, so earlier choices appear again.
                filterPopupView.show(filterValues);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (isTabPage) {
            // The close height is set only on the tab page; elsewhere the popup keeps its own
            // default.
            filterPopupView.setCloseHeight(DisplayUtils.dp2px(99.5F));
        }
        filterPopupView.setMOnConfirmListener((filterInfoList, filterCount, eventMore) -> {
            // A null or empty selection yields an empty list, which removes all popup filters from
            // the next search; filterCount becomes the badge on the sort bar.
            List<String> selectedFilterValues = new ArrayList<>();
            if (!StringUtils.isEmptyList(filterInfoList)) {
                for (final FilterItem filterItem : filterInfoList) {
                    selectedFilterValues.add(filterItem.getValue());
                }
            }

            sortView.updateFilterCount(filterCount);
            filterValues = selectedFilterValues;
            searchProducts(false, "filter");
            SAStat.clickFragment(this, "e_68202111241621", eventMore);
        });
        emptyFilterView.setBackgroundColor(ThemeColors.background);
        emptyFilterView.findViewById(R.id.rtv_reset_btn).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                // Reset clears both filter sources and the badge but keeps the current sort and
                // category.
                sortView.updateFilterCount(0);
                filterView.clearSelection();
                filterValue = null;
                filterValues = null;
                searchProducts(false, "filter");
            }
        });
        emptyFilterView.findViewById(R.id.tv_artconsultant_entrance).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                // Without a consultant, navigation is given an empty link.
                Navigator.navigate(context, null == artConsultant ? "" : artConsultant.consultPageLink);
            }
        });
        emptyFilterView.findViewById(R.id.itv_artconsultant_entrance).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Navigator.navigate(context, null == artConsultant ? "" : artConsultant.consultPageLink);
            }
        });
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // When an argument is missing, the page defaults to tab mode and category 0.
            isTabPage = bundle.getBoolean("isTabPage", true);
            categoryId = bundle.getInt("categoryId", 0);
        }
    }

    private void scrollToProductsTop() {
        // Scrolls to item position adapters.size() - 2, the sort bar, when each header adapter
        // holds one item. With a banner there are six header adapters, giving position 4; without
        // a banner there are three, giving position 1. The scroll happens only if the layout
        // manager is a LinearLayoutManager, and Dimens.stickyOffset is kept above it.
        if (null == adapters) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapters.size() - 2, Dimens.stickyOffset);
        }
    }

    private Bitmap getCategoryBitmap() {
        // Cached, and rebuilt only if missing or recycled.
        if (null == categoryBitmap || categoryBitmap.isRecycled()) {
            try {
                int offset;
                // The offset is where the overlay row sits on screen: 92 dp on the tab page, 41 dp
                // otherwise.
                if (isTabPage) {
                    offset = DisplayUtils.dp2px(92.0F);
                } else {
                    offset = DisplayUtils.dp2px(41.0F);
                }

                // The status bar height is added unless the app is in multi-window mode with a
                // window at least 200 dp tall.
                if (!WindowUtils.isMultiWindowMode(context) || WindowUtils.getWindowHeight(context) < DisplayUtils.dp2px(200.0F)) {
                    int statusHeight = StatusBarUtils.getStatusBarHeight(context);
                    if (statusHeight > 0) {
                        offset += statusHeight;
                    }
                }

                int viewWidth = DisplayUtils.getDisplayWidth();
                int viewHeight = DisplayUtils.getDisplayHeight();

                Bitmap rawBitmap = BitmapBlurUtils.decodeResource(context, isTabPage ? R.drawable.yit_cms_v3_home_art_life : R.drawable.yit_cms_v3_home_art_life2);
                // Blurred with the display's width-to-height ratio so the background matches the
                // screen shape.
                Bitmap blurBitmap = BitmapBlurUtils.blur(rawBitmap, viewWidth * 1F / viewHeight);

                // The crop starts at the offset scaled to the bitmap's width; for example, offset
                // 300 px on a 1080 px display with a 540 px wide bitmap starts at y = 150. The
                // strip is 51 dp high.
                categoryBitmap = Bitmap.createBitmap(blurBitmap, 0, (int) (offset * blurBitmap.getWidth() * 1F / DisplayUtils.getDisplayWidth()),
                        blurBitmap.getWidth(), DisplayUtils.dp2px(51.0F));

                blurBitmap.recycle();
            } catch (Exception e) {
                Logger.error("CMSArtLifeFragment.getCategoryBitmap", e);
            }
        }
        return categoryBitmap;
    }

    private void searchProducts(final boolean isLoadMore, final String source) {
        // The popup is hidden even when the request is then dropped by the guard.
        filterPopupView.hide();
        // Only one search runs at a time; a call made while one is in flight, such as a category
        // tap during load-more, is ignored.
        if (searchLoading) {
            return;
        }
        searchLoading = true;
        // A new search restarts paging: offset 0 with an empty session id.
        if (!isLoadMore) {
            productOffset = 0;
            sessionId = "";
        }

        if (null == searchParam) {
            searchParam = new Api_NodeARTSEARCH_ArtSearchParam();
        }
        searchParam.sortType = sortType;
        searchParam.fCategoryId = categoryId;
        searchParam.sortAsc = sortAsc;
        // The filter list is rebuilt every call, label value first, then popup values; for example
        // "a" with ["b","c"] sends [a, b, c].
        searchParam.artFilterValues = new ArrayList<>();
        if (!StringUtils.isEmptyString(filterValue)) {
            searchParam.artFilterValues.add(filterValue);
        }
        if (!StringUtils.isEmptyList(filterValues)) {
            searchParam.artFilterValues.addAll(filterValues);
        }

        Api_NodeARTSEARCH_PageParameter pageParameter = new Api_NodeARTSEARCH_PageParameter();
        pageParameter.offset = productOffset;
        // Pages are 20 products each.
        pageParameter.limit = 20;

        final Node_social_GetArtLifeSearchResult node = new Node_social_GetArtLifeSearchResult(searchParam, sessionId, pageParameter);
        ApiClient.request(node, new ApiCallback<Api_NodeSOCIAL_GetArtLifeSearchResultResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_GetArtLifeSearchResultResponse resp) {
                // Overwritten even when null, after which the consultant entrances navigate with
                // an empty link.
                artConsultant = resp.artConsultant;
                if (!StringUtils.isEmptyList(resp.productList)) {
                    productOffset += resp.productList.size();
                }
                if (null != resp.sessionResponse) {
                    sessionId = resp.sessionResponse.sessionId;
                    hasMore = resp.sessionResponse.hasMore;
                }

                showProducts(isLoadMore, resp.productList);

                // Filter options are refreshed only on a category change, since sort and filter
                // searches stay within the same category.
                if ("category".equals(source)) {
                    filterView.populate(resp.artFilters);
                    filterPopupView.setMFilterList(null == resp.artFilters ? null : resp.artFilters.filters);
                }

                // On a new search, if the sort bar is pinned, the list scrolls back to it so the
                // first results show under it.
                if (!isLoadMore) {
                    if (categoryView.getVisibility() == View.VISIBLE) {
                        scrollToProductsTop();
                        if (isTabPage) {
                            postShowEvent();
                        }
                    }
                }
            }

            @Override
            public void onError(SimpleMsg simpleMsg) {
                ToastUtils.show(simpleMsg.getContent());
                // A failure marks the session as having no more pages and tells both load-more
                // adapters to stop asking.
                hasMore = false;
                if (null != recommendAdapter) {
                    recommendAdapter.setHasMore(false);
                    recommendAdapter.notifyDataSetChanged();
                }
                if (null != moreAdapter) {
                    moreAdapter.setHasMore(false);
                    moreAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // Clears the guard on both success and error.
                searchLoading = false;
            }
        });
    }

    private void showProducts(boolean isLoadMore, List<Api_NodeSOCIAL_ArtProductInfo> products) {
        // Appending only updates the existing adapters; if recommendAdapter is null, the page is
        // dropped.
        if (isLoadMore) {
            if (null != recommendAdapter) {
                recommendAdapter.setHasMore(hasMore);
                recommendAdapter.appendProducts(products);
                recommendAdapter.notifyDataSetChanged();
            }
            if (null != moreAdapter) {
                moreAdapter.setHasMore(hasMore);
                moreAdapter.notifyDataSetChanged();
            }
        } else {
            List<DelegateAdapter.Adapter> list = new ArrayList<>();
            // An empty result replaces the products with the reusable empty view, followed by a
            // spacer half the display tall.
            if (StringUtils.isEmptyList(products)) {
                final j layoutHelper = new j();
                layoutHelper.setBgColor(ThemeColors.background);
                list.add(new SimpleViewAdapter(emptyFilterView, layoutHelper, 4005));
                list.add(new SpaceAdapter(DisplayUtils.getDisplayHeight() / 2, ThemeColors.background));
            } else {
                recommendAdapter = new ArtLifeRecommendAdapter();
                recommendAdapter.setOnArtRecommendLoadMore(recommendLoadMoreListener);
                recommendAdapter.setRecommendList(products);
                recommendAdapter.setHasMore(hasMore);
                list.add(recommendAdapter);

                list.add(new SpaceAdapter(Dimens.sectionSpace, ThemeColors.background));

                moreAdapter = new ArtMoreAdapter();
                moreAdapter.setHasMore(hasMore);
                moreAdapter.setBackgroundColor(ThemeColors.background);
                list.add(moreAdapter);

                // A short list of fewer than 5 items also gets a half-display spacer after the
                // load-more footer.
                if (recommendAdapter.getItemCount() < 5) {
                    list.add(new SpaceAdapter(DisplayUtils.getDisplayHeight() / 2, ThemeColors.background));
                }
            }

            // A fresh list is built each time; the header adapter instances are reused and the
            // product section is swapped.
            final List<DelegateAdapter.Adapter> allAdapterList = new ArrayList<>(adapters.size() + list.size());
            allAdapterList.addAll(adapters);
            allAdapterList.addAll(list);
            delegateAdapter.setAdapters(allAdapterList);
            delegateAdapter.notifyDataSetChanged();
        }
    }

    private void onProductDisliked(int productId, int position) {
        if (null != recommendAdapter) {
            // The product is removed by its adapter position, and the server is notified below in
            // every case.
            recommendAdapter.removeProduct(position);
            recommendAdapter.notifyDataSetChanged();

            // When the count drops to 1, the next page of the current session is loaded if there
            // is one; otherwise the product section is replaced by the empty view after the
            // headers.
            if (recommendAdapter.getItemCount() == 1) {
                if (hasMore) {
                    searchProducts(true, "dislike");
                    ToastUtils.show("暂无更多作品，已为您重新推荐");
                } else {
                    List<DelegateAdapter.Adapter> newAdapters = new ArrayList<>(adapters);
                    newAdapters.add(new SimpleViewAdapter(emptyFilterView, new j(), 4005));

                    delegateAdapter.setAdapters(newAdapters);
                    delegateAdapter.notifyDataSetChanged();
                }
            }
        }

        // Reported as type GOODS with a null callback, so the outcome is ignored and the report
        // goes out even when no recommendAdapter exists.
        ApiClient.request(new ArtDiscover_UpdateDislikeFeedEntity("GOODS", productId), null);
    }
}
