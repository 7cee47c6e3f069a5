/*
 * Shows a paged product grid for one category, requested through ProductCountApi using categoryId,
 * topSpuId and channelType, which the generated injector fills from the intent. onCreate runs
 * initViews, then setupContent, then loadData(true). The first successful response is kept in
 * categoryInfo and sets the title, the second-level tabs, the background and the one- or
 * two-column mode; later pages append to categoryInfo.result. Sorting comes from two filter bars,
 * one in the list header and one pinned, which copy each other's state. Filtering comes from a
 * FilterFragment in a right-hand drawer whose filterParams are adopted when the drawer closes, and
 * each response rebuilds facets and addresses, keeps earlier selections, and passes them back to
 * the fragment.
 */
package com.dorsavex.module.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ArtisanCategoryInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_GetArtisanCategoryInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHARTISAN_FacetItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHARTISAN_FacetItemValue;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHARTISAN_RecAddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHARTISAN_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.adapter.craftCategory.product.CraftmanSearchResultAdapter;
import com.dorsavex.module.craftman.R;
import com.dorsavex.module.fragment.FilterFragment;
import com.dorsavex.module.widget.CraftCategoryTabsView;
import com.dorsavex.module.widget.CraftTitleView;
import com.milania.common.base.BaseActivity;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.window.WindowUtils;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.TableBarsView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import ext.module.craft.api.ProductCountApi;
import ext.module.craft.model.AddressItem;
import api.craftman.filter.model.FilterCategory;
import api.craftman.filter.model.FilterOption;
import craft.data.bean.entity.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:非遗搜索结果
 */
public class CraftManCategoryActivity extends BaseActivity implements LoadMoreHelper.LoadMoreCallback, ViewTreeObserver.OnGlobalLayoutListener {

    //3级类目ID
    public int categoryId;

    /**
     * Sent as filterParams.topSpuId on every request; unlike categoryId, tab switches never change
     * it.
     */
    public int topSpuId;

    /**
     * Set to "ALL" in onCreate when empty, then passed to FilterFragment.newInstance.
     */
    public String channelType;


    private CraftTitleView titleBar;
    private CraftCategoryTabsView categoryTabs;

    private ImageView bgImage;
    private View shadow;

    private AppBarLayout appBar;

    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;

    /**
     * Locked closed against swipes; only filter type 5 in onFilterChanged opens it, and closing it
     * is what applies the fragment's filters.
     */
    public DrawerLayout drawerLayout;
    FrameLayout drawerContent;
    FilterFragment filterFragment;

    /**
     * Null until the first successful response, and that null state picks full-screen loading and
     * error views over dialogs and toasts. Its result list gathers every page loaded so far and
     * supplies the next page offset.
     */
    Api_NodeARTISAN_GetArtisanCategoryInfoResp categoryInfo;//接口返回数据
    /**
     * Indexes categoryList.get(0).children, so it only has meaning in craftsClass mode.
     */
    int selectedTabIndex = 0;//选中的二级类目下标
    /**
     * Created lazily in loadData and replaced by the fragment's own filterParams object when the
     * drawer closes.
     */
    Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams filterParams;//接口筛选条件入参
    /**
     * Copies of the facet categories that had selected options, rebuilt by collectSelectedFacets;
     * used to re-mark selections after a response replaces facets.
     */
    private List<FilterCategory> selectedFacets = new ArrayList<>();
    /**
     * Rebuilt from every response's facet items with all options unselected, then re-marked from
     * selectedFacets.
     */
    private List<FilterCategory> facets = new ArrayList<>();
    /**
     * Recommended addresses from the latest response; their selected flags carry over to the next
     * response by matching ids.
     */
    private List<AddressItem> addresses = new ArrayList<>();

    private CraftmanSearchResultAdapter adapter;
    private LoadMoreHelper pageLoader;
    private StaggeredGridLayoutManager gridLayoutManager;
    private TextView thirdLevelDesc;
    private TableBarsView hangFilterBar;
    /**
     * Makes topFilterBar.notifyFilterTypes run at most once, on the first response that has a
     * category list.
     */
    private boolean titleBarInited = false;
    /**
     * Set in setupContent from the navigator path and read by most layout decisions in this class.
     */
    boolean isCraftsClass;

    //重置筛选项
    private void resetFilterParams() {
        // Only filter fields are cleared; sortType, sortAsc, the page and the category ids stay,
        // so a tab switch keeps the current sort.
        filterParams.hasActivity = 0;
        filterParams.maxPrice = 0;
        filterParams.minPrice = 0;
        filterParams.l3CategoryIds = null;
        filterParams.provinceId = null;
        filterParams.cityId = null;
        filterParams.regionId = null;
    }

    //更新3级页顶部tab
    private void updateCategoryTabs() {
        // craftsClass mode lists the first category's children as tabs; otherwise that category's
        // description, when present, is shown in place of tabs.
        if (isCraftsClass) {
            categoryTabs.setVisibility(View.VISIBLE);
            categoryTabs.setCategories(categoryInfo.categoryList, selectedTabIndex);
            // On a new tab, the type 4 row at position 0 is updated, inserted or removed to match
            // the new tab's third-level children, then the category id and all filter state change
            // before page one reloads.
            categoryTabs.setItemCheckedChangeListener((i, tab) -> {
                if (selectedTabIndex != i) {
                    selectedTabIndex = i;
                    recyclerView.scrollToPosition(0);
                    hangFilterBar.setVisibility(View.GONE);
                    if (!CollectionUtils.isEmpty(getThirdLevelInfo())) {
                        // Checking the type keeps the type 5 row from being overwritten when the
                        // previous tab had no third-level row.
                        if (adapter.getItemCount() > 0 && adapter.getData().get(0).type == 4) {
                            adapter.getData().get(0).data = getThirdLevelInfo();
                        } else {
                            adapter.getData().add(0, new ListItem(4, getThirdLevelInfo()));
                        }
                    } else {
                        if (adapter.getItemCount() > 0 && adapter.getData().get(0).type == 4) {
                            adapter.getData().remove(0);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    //切换三级类目id
                    categoryId = categoryInfo.categoryList.get(0).children.get(selectedTabIndex).id;
                    resetFilterParams();
                    selectedFacets.clear();
                    // Clearing selectedFacets is enough for facets, since onSuccess rebuilds them
                    // unselected and re-marks only from selectedFacets; addresses are re-marked
                    // from their own flags, so those flags are cleared here.
                    for (AddressItem addressItem : addresses) {
                        addressItem.selected = false;
                    }
                    loadData(true);
                }
            });
            thirdLevelDesc.setVisibility(View.GONE);
        } else {
            categoryTabs.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(categoryInfo.categoryList) && !TextUtils.isEmpty(categoryInfo.categoryList.get(0).description)) {
                thirdLevelDesc.setVisibility(View.VISIBLE);
                thirdLevelDesc.setText(categoryInfo.categoryList.get(0).description);
            } else {
                thirdLevelDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the selected tab's children, or null outside craftsClass mode or when the category
     * list, its children or the tab's children are empty.
     */
    private List<Api_NodeARTISAN_ArtisanCategoryInfo> getThirdLevelInfo() {
        if (isCraftsClass && !CollectionUtils.isEmpty(categoryInfo.categoryList) && !CollectionUtils.isEmpty(categoryInfo.categoryList.get(0).children)) {
            if (!CollectionUtils.isEmpty(categoryInfo.categoryList.get(0).children.get(selectedTabIndex).children)) {
                return categoryInfo.categoryList.get(0).children.get(selectedTabIndex).children;
            }
            return null;
        }
        return null;
    }

    private void isWindowTranslucent() {
        // Refreshes selectedFacets first, so the status below reflects the current option flags in
        // facets.
        collectSelectedFacets();
        boolean filterOpen = false;
        if (filterParams != null) {
            // A region filter counts only when province, city and region ids are all non-empty,
            // and hasActivity counts only at 2.
            filterOpen = filterParams.hasActivity == 2 || filterParams.minPrice > 0 || filterParams.maxPrice > 0 ||
                    (!StringUtils.isEmptyString(filterParams.provinceId) && !StringUtils.isEmptyString(filterParams.cityId) && !StringUtils.isEmptyString(filterParams.regionId));
        }
        if (!StringUtils.isEmpty(selectedFacets)) {
            filterOpen = true;
        }
        topFilterBar.setFilterStatus(filterOpen);
        hangFilterBar.setFilterStatus(filterOpen);
    }

    private TableBarsView topFilterBar;

    /**
     * Tracking payload shared by every filter bar event, using the current title as the query.
     */
    private SAStat.EventMore buildEventMore() {
        return SAStat.EventMore.build().putKv("query", titleBar.getTitle()).putKv("source", "电商");
    }

    private void setupContent() {
        // Must be set before anything below reads it, including the scroll listener and the
        // background choice.
        isCraftsClass = getNavigatorPath().contains("/r/craftsClass");
        // This activity is the LoadMoreCallback, so the helper calls back into loadData.
        pageLoader = LoadMoreHelper.create(this);
        // Runs again in onPostCreate; needs titleBar, so initViews must have run.
        releaseFixedOrientation();
        titleBar.setTitleSize(15);
        titleBar.setTrackPagePath(pagePath);

        recyclerView.setHasFixedSize(true);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activityRef);
        recyclerView.setLayoutManager(layoutManager);

        LinearLayout headerView = new LinearLayout(activityRef);
        topFilterBar = new TableBarsView(activityRef);
        headerView.addView(topFilterBar);
        // addView gave the bar default LinearLayout params, so getLayoutParams is non-null here;
        // the bar spans the display width at 40dp high.
        topFilterBar.getLayoutParams().width = DisplayUtils.getDisplayWidth();
        topFilterBar.getLayoutParams().height = DisplayUtils.dpToPx(40.0F);
        // Each bar copies a sort change onto the other before applying it, keeping both bars in
        // the same state.
        topFilterBar.setOnFilterListener((filterType, order) -> {
            hangFilterBar.setSortState(filterType, order);
            onFilterChanged(filterType, order);
        });

        hangFilterBar.setOnFilterListener((filterType, order) -> {
            topFilterBar.setSortState(filterType, order);
            onFilterChanged(filterType, order);
        });

        // One callback serves both bars, so their tracking events are identical.
        TableBarsView.FilterTypeCallback filterTypeCallback = createFilterCallback();
        topFilterBar.setFilterTypeSACallback(filterTypeCallback);
        hangFilterBar.setFilterTypeSACallback(filterTypeCallback);

        // Two vertical spans with gap handling off; the scroll listener below redoes span
        // assignments itself.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CraftmanSearchResultAdapter(headerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new VideoOnScrollListener(adapter));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Holds the first fully visible position of each span; when scrolling stops and
                // both spans report the same position, span assignments are invalidated so the
                // columns can be rebalanced.
                int[] lastVisibleItems = new int[2];
                gridLayoutManager.findFirstCompletelyVisibleItemPositions(lastVisibleItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItems[0] == lastVisibleItems[1]) {
                    gridLayoutManager.invalidateSpanAssignments();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With a third-level row the pinned bar appears once the first span's first
                // visible position reaches 1, e.g. 0 keeps it hidden and 1 shows it; without that
                // row any visible position shows it. Outside craftsClass mode it is always
                // visible.
                boolean isHasThirdCategory = !CollectionUtils.isEmpty(getThirdLevelInfo());
                int[] firstVisibleItemsInvalidate = new int[2];
                gridLayoutManager.findFirstVisibleItemPositions(firstVisibleItemsInvalidate);
                if ((isHasThirdCategory && firstVisibleItemsInvalidate[0] >= 1) || (!isHasThirdCategory && firstVisibleItemsInvalidate[0] >= 0)) {
                    hangFilterBar.setVisibility(View.VISIBLE);
                } else {
                    if (isCraftsClass) {
                        hangFilterBar.setVisibility(View.GONE);
                    } else {
                        hangFilterBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Retry from the full-screen error view reloads from page one.
        loadingLayout.setRetryListener((v) -> {
            loadData(true);
        });
        pageLoader.attachTo(recyclerView);

        ViewGroup.LayoutParams params = drawerContent.getLayoutParams();
        // The drawer takes four fifths of the display width, e.g. 1080px gives 864px.
        params.width = 4 * DisplayUtils.getDisplayWidth() / 5;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        drawerContent.setLayoutParams(params);

        // Users cannot swipe the drawer open; openDrawer in onFilterChanged still opens it from
        // code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Closing the drawer applies the filters: hide the keyboard, collapse the address
                // list, adopt the fragment's filterParams object and reload page one. Every close
                // reloads, even with no change.
                if (filterFragment != null) {
                    InputMethodManager imm = (InputMethodManager) activityRef.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
                    filterFragment.collapseAddressList();
                    filterParams = filterFragment.filterParams;
                    collectSelectedFacets();
                    loadData(true);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Feeds onGlobalLayout, which watches for the soft keyboard closing.
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // The fragment is placed in drawerContent under the tag "searchProductFragment".
        filterFragment = FilterFragment.newInstance(channelType);
        FragmentManager fragmentManager = activityRef.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.drawerContent, filterFragment, "searchProductFragment").commitAllowingStateLoss();
        transaction.show(filterFragment);

        // The third-level background is set only outside craftsClass mode; in that mode the first
        // response's image is loaded into bgImage instead.
        if (!isCraftsClass) {
            bgImage.setBackgroundResource(R.drawable.bg_craft_category_third);
            shadow.setVisibility(View.GONE);
        } else {
            shadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports filter clicks and exposures, adding the chosen label as "rank_type" for type events.
     */
    private TableBarsView.FilterTypeCallback createFilterCallback() {
        return new TableBarsView.FilterTypeCallback() {
            @Override
            public void onFilterClicked() {
                SAStat.trackClick(CraftManCategoryActivity.this, "e_68202206131902", buildEventMore());
            }

            @Override
            public void reportEnd() {
                SAStat.trackExposure(CraftManCategoryActivity.this, "e_68202206131901", buildEventMore());
            }

            @Override
            public void onTypeSelected(String label) {
                SAStat.trackClick(CraftManCategoryActivity.this, "e_68202206131900", buildEventMore().putKv("rank_type", label));
            }

            @Override
            public void reportType(String label) {
                SAStat.trackExposure(CraftManCategoryActivity.this, "e_68202206131859", buildEventMore().putKv("rank_type", label));
            }
        };
    }

    /**
     * Builds a copy of each facet category holding only its selected options; categories with none
     * are left out. Example: options A selected and B not give a copy holding only A.
     */
    private void collectSelectedFacets() {
        selectedFacets.clear();
        for (FilterCategory category : facets) {
            List<FilterOption> filterOptions = new ArrayList<>();
            if (category != null && !StringUtils.isEmpty(category.options)) {
                for (FilterOption option : category.options) {
                    if (option.selected) {
                        filterOptions.add(option);
                    }
                }
            }
            if (!StringUtils.isEmpty(filterOptions)) {
                FilterCategory result = new FilterCategory();
                result.type = category.type;
                result.attributeName = category.attributeName;
                result.isShowOut = category.isShowOut;
                result.outSpm = category.outSpm;
                result.sideSpm = category.sideSpm;
                result.options = filterOptions;
                selectedFacets.add(result);
            }
        }
    }

    private void initViews() {
        // Must run before setupContent, which uses every view found here.
        drawerLayout = findViewById(R.id.drawerLayout);
        drawerContent = findViewById(R.id.drawerContent);

        titleBar = findViewById(R.id.titleBar);
        thirdLevelDesc = findViewById(R.id.tvThirdDesc);
        categoryTabs = findViewById(R.id.wgtCategory);
        bgImage = findViewById(R.id.ivBg);
        shadow = findViewById(R.id.shadow);
        appBar = findViewById(R.id.appbar);
        recyclerView = findViewById(R.id.mRvContent);
        loadingLayout = findViewById(R.id.loadingLayout);
        hangFilterBar = findViewById(R.id.hangFilterView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaulted before setupContent hands channelType to FilterFragment.
        if (TextUtils.isEmpty(channelType)) {
            channelType = "ALL";
        }
        setContentView(R.layout.activity_craftman_category);
        initViews();
        setupContent();
        loadData(true);
    }

    @Override
    public void onDestroy() {
        // pageLoader is created in setupContent, so it can be null if the activity is destroyed
        // before that runs.
        if (pageLoader != null) {
            pageLoader.release();
        }
        super.onDestroy();
    }

    /**
     * True while the last layout pass judged the soft keyboard open.
     */
    private boolean keyboardShown = false;

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        drawerLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight = drawerLayout.getRootView().getHeight();
        int heightDiff = screenHeight - (r.bottom - r.top);

        if (heightDiff > screenHeight / 4) {
            keyboardShown = true;
        } else if (keyboardShown) {
            keyboardShown = false;
            if (filterFragment != null && filterFragment.minPriceEdit != null && filterFragment.maxPriceEdit != null) {
                filterFragment.queryProductCount();
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        releaseFixedOrientation();
    }

    protected void releaseFixedOrientation() {
        //沉浸式状态栏，标题栏预留状态栏高度
        if (!WindowUtils.isMultiWindow(this) || WindowUtils.getWindowHeight(this) < DisplayUtils.dpToPx(200.0F)) {
            StatusBarUtils.setTransparent(this, null);
            StatusBarUtils.setLightMode(this, true);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
            ((RelativeLayout.LayoutParams) titleBar.getLayoutParams()).height = statusBarHeight + DisplayUtils.dpToPx(45.0F);
            titleBar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Horizontal mode means one span with the two-column flag off; any playing video is stopped
     * before every row is rebound.
     */
    private void applyGridMode(boolean horizon) {
        adapter.setCrossCountTwo(!horizon);
        gridLayoutManager.setSpanCount(horizon ? 1 : 2);
        adapter.stopVideo();
        adapter.notifyDataSetChanged();
    }

    private void switchLayoutMode(boolean horizon) {
        applyGridMode(horizon);
        // The switch is checked for two columns, so its callback applies the inverse of its state.
        titleBar.setSearchSwitch(!horizon, (horizonChange) -> applyGridMode(!horizonChange));
    }

    public void onFilterChanged(int type, boolean order) {
        // Types 1 to 4 set the sort and reload page one, with only the price sort (4) using the
        // ascending flag; type 5 shows the drawer layout and opens it 150ms later.
        switch (type) {
            case 1:
                //全部
                filterParams.sortAsc = false;
                filterParams.sortType = "DEFAULT";
                loadData(true);
                break;
            case 2:
                //销量
                filterParams.sortAsc = false;
                filterParams.sortType = "SPU_SALE_COUNT";
                loadData(true);
                break;
            case 3:
                //最新
                filterParams.sortAsc = false;
                filterParams.sortType = "FIRST_ON_SALE";
                loadData(true);
                break;
            case 4:
                filterParams.sortAsc = order;
                filterParams.sortType = "MIN_SKU_PRICE";
                loadData(true);
                break;
            case 5:
                drawerLayout.setVisibility(View.VISIBLE);
                ThreadUtils.getMain().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawerLayout.openDrawer(Gravity.END);
                    }
                }, 150);
                break;
            default:
                break;
        }
        if (type <= 5 && type >= 1) {
            // tabLabels is indexed from zero, so type 1 reports tabLabels[0].
            SAStat.trackClick(activityRef, isCraftsClass ? "e_69202104271037" : "e_69202105201533", SAStat.EventMore.build("event_text_label", TableBarsView.tabLabels[type - 1]));
        }

    }

    @Override
    public void loadData(boolean isFirstPage) {
        // filterParams is kept between calls so sort and filter choices persist across pages.
        if (filterParams == null) {
            filterParams = new Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams();
        }
        // A new page object on every call; later pages start at the count already held, e.g. 40
        // held items give offset 40 with limit 20, which needs categoryInfo to be non-null.
        filterParams.page = new Api_NodeSEARCH_PageParameter();
        filterParams.page.offset = isFirstPage ? 0 : categoryInfo.result.size();
        filterParams.page.limit = 20;

        filterParams.fCatV4Id = categoryId;
        filterParams.topSpuId = topSpuId;

        // The second argument is true only until the first response is stored.
        ProductCountApi.getCategoryInfo(filterParams, categoryInfo == null).enqueue(new ApiCallback2<Api_NodeARTISAN_GetArtisanCategoryInfoResp>() {

            @Override
            public void onStart() {
                // Full-screen loading before any data, a dialog for page-one reloads, and no
                // indicator for later pages.
                if (categoryInfo == null) {
                    loadingLayout.showLoading();
                } else if (isFirstPage) {
                    showDefaultLoading();
                }
            }

            @Override
            public void onEnd() {
                dismissDialogs();
            }


            @Override
            public void onSuccess(Api_NodeARTISAN_GetArtisanCategoryInfoResp result) {
                loadingLayout.showContent();
                List<ListItem> listItems = new ArrayList<>();

                // The first response is kept whole; later page-one reloads replace only its result
                // list, so the title, tabs and category list from the first response stay.
                if (categoryInfo == null || isFirstPage) {
                    if (categoryInfo == null) {
                        categoryInfo = result;
                        updateCategoryTabs();

                        if (!CollectionUtils.isEmpty(result.categoryList)) {
                            //3级非遗页切换背景
                            if (isCraftsClass && result.categoryList.get(0).spuInfo != null) {
                                ImageLoader.loadImage(bgImage, result.categoryList.get(0).spuInfo.mainImageUrl);
                            }
                            titleBar.setTitle(result.categoryList.get(0).title);
                            if (!titleBarInited) {
                                topFilterBar.notifyFilterTypes();
                                titleBarInited = true;
                            }
                        }
                        // "HORIZONTAL" gives one column; any other value, including null, gives
                        // two.
                        boolean layoutPattern = "HORIZONTAL".equals(result.cardVHStyle);
                        switchLayoutMode(layoutPattern);
                    } else {
                        categoryInfo.result.clear();
                        categoryInfo.result.addAll(result.result);
                    }
                    // Page one starts with the optional type 4 third-level row and then the type 5
                    // row, ahead of the products.
                    if (!CollectionUtils.isEmpty(getThirdLevelInfo())) {
                        listItems.add(new ListItem(4, getThirdLevelInfo()));
                    }
                    //吸顶标签
                    listItems.add(new ListItem(5, null));
                } else {
                    categoryInfo.result.addAll(result.result);
                }

                if (!StringUtils.isEmpty(result.result)) {
                    // Products become type 0, type 9 and type 8 rows; other entities get no row
                    // but still count in categoryInfo.result and the next offset.
                    for (Api_DynamicEntity entity : result.result) {
                        if (entity.entity instanceof Api_NodeSEARCHARTISAN_SearchProductItem) {
                            listItems.add(new ListItem(0, entity.entity));
                        } else if (entity.entity instanceof Api_NodeUSERREC_EArtCard) {
                            listItems.add(new ListItem(9, (Api_NodeUSERREC_EArtCard) entity.entity));
                        } else if (entity.entity instanceof Api_NodeUSERREC_AuctionProductCard) {
                            //拍卖
                            listItems.add(new ListItem(8, (Api_NodeUSERREC_AuctionProductCard) entity.entity));
                        }
                    }
                }

                //空数据占位图
                if (CollectionUtils.isEmpty(categoryInfo.result)) {
                    // Added only when nothing has been gathered so far, so an empty later page
                    // adds no placeholder.
                    listItems.add(new ListItem(6, null));
                }
                // Items go to the pager only while the results held so far are fewer than
                // totalCount. Otherwise null is passed.
                if (categoryInfo.result.size() < result.totalCount) {
                    pageLoader.setLoadMoreData(listItems);
                } else {
                    pageLoader.setLoadMoreData(null);
                }
                // isFirstPage tells the adapter whether these rows replace or extend the current
                // list.
                adapter.resetItems(isFirstPage, listItems);
                if (isFirstPage) {
                    recyclerView.scrollToPosition(0);
                    appBar.setExpanded(true, false);
                }

                //设置分类信息给筛选
                List<AddressItem> tArray = new ArrayList<>();
                // Facets and addresses are built with nothing selected; earlier choices are
                // restored below.
                List<FilterCategory> fArray = new ArrayList<>();
                if (result.facet != null) {
                    if (!StringUtils.isEmpty(result.facet.facetItems)) {
                        fArray = new ArrayList<>();
                        for (Api_NodeSEARCHARTISAN_FacetItem item : result.facet.facetItems) {
                            FilterCategory category = new FilterCategory();
                            category.type = item.type;
                            category.attributeName = item.attributeName;
                            category.isShowOut = item.isShowOut;
                            category.outSpm = item.outSpm;
                            category.sideSpm = item.sideSpm;
                            if (!StringUtils.isEmpty(item.attributeValues)) {
                                List<FilterOption> options = new ArrayList<>();
                                for (Api_NodeSEARCHARTISAN_FacetItemValue value : item.attributeValues) {
                                    FilterOption option = new FilterOption();
                                    option.selected = false;
                                    String outSpm = value.outSpm;
                                    String sideSpm = value.sideSpm;
                                    option.valueId = value.valueId;
                                    option.valueText = value.valueText;
                                    options.add(option);
                                }
                                category.options = options;
                            }
                            fArray.add(category);
                        }
                    }
                    if (!StringUtils.isEmpty(result.facet.userRecAddresses)) {
                        tArray = new ArrayList<>();
                        for (Api_NodeSEARCHARTISAN_RecAddressInfo item : result.facet.userRecAddresses) {
                            AddressItem addressItem = new AddressItem();
                            addressItem.provinceId = item.provinceCode;
                            addressItem.provinceName = item.provinceName;
                            addressItem.cityId = item.cityCode;
                            addressItem.cityName = item.cityName;
                            addressItem.selected = false;
                            addressItem.regionId = item.regionCode;
                            addressItem.regionName = item.regionName;
                            tArray.add(addressItem);
                        }
                    }
                }
                facets.clear();
                if (!StringUtils.isEmpty(fArray)) {
                    facets.addAll(fArray);
                }

                // For each new facet, the first selected facet with the same attributeName is
                // matched: L3_CATEGORY options by valueId, TEXT_ATTRIBUTE options by valueText,
                // other types not at all. Example: valueId 12 selected before makes the new option
                // with valueId 12 selected.
                if (!StringUtils.isEmpty(selectedFacets)) {
                    for (FilterCategory category : facets) {
                        for (FilterCategory selectedCategory : selectedFacets) {
                            // Every branch below breaks, so only the first selected facet with a
                            // matching name is used.
                            if (!category.attributeName.equals(selectedCategory.attributeName)) {
                                continue;
                            }
                            if ("L3_CATEGORY".equals(category.type)) {
                                if (category.options == null) {
                                    break;
                                }
                                for (FilterOption option : category.options) {
                                    for (FilterOption selected : selectedCategory.options) {
                                        if (option.valueId != selected.valueId) {
                                            continue;
                                        }
                                        option.selected = true;
                                        break;
                                    }
                                }
                                break;
                            } else if ("TEXT_ATTRIBUTE".equals(category.type)) {
                                for (FilterOption option : category.options) {
                                    for (FilterOption selected : selectedCategory.options) {
                                        if (!option.valueText.equals(selected.valueText)) {
                                            continue;
                                        }
                                        option.selected = true;
                                        break;
                                    }
                                }
                                break;
                            } else {
                                break;
                            }
                        }
                    }
                }

                // A new address stays selected when a previously selected one has equal province,
                // city and region ids; an empty new list clears all addresses.
                if (!StringUtils.isEmpty(tArray)) {
                    if (!StringUtils.isEmpty(addresses)) {
                        for (AddressItem addressT : tArray) {
                            for (AddressItem address : addresses) {
                                if (address.selected ? (
                                        addressT.provinceId.equals(address.provinceId) &&
                                                addressT.cityId.equals(address.cityId) && addressT.regionId.equals(address.regionId)) : false) {
                                    addressT.selected = true;
                                    break;
                                }
                            }
                        }
                    }
                    addresses.clear();
                    addresses.addAll(tArray);
                } else {
                    addresses.clear();
                }

                // Runs after selections are restored, so collectSelectedFacets and the filter
                // status see the carried-over choices.
                isWindowTranslucent();
                if (filterFragment != null) {
                    // The fragment receives the same facets and addresses lists that this activity
                    // keeps.
                    filterFragment.setFilterData(filterParams, facets, addresses);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // Before any data the full-screen error view, whose retry reloads page one, is
                // shown; afterwards a toast appears and the pager is told the load failed.
                if (categoryInfo == null) {
                    loadingLayout.showError(msg.getContent());
                } else {
                    ToastUtils.show(msg.getContent());
                    pageLoader.onLoadFailed();
                }
            }

        });
    }
}
