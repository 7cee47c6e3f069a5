/*
 * Shows product search results in a two-column staggered grid for three kinds of search: keyword,
 * a searchId selection set, or a single tag. getCurPage picks searchMode from the extra fields and
 * sets up the header. buildRequestParams then builds either searchRequestParam (mode 0) or
 * fCategoryRequestParam (modes 1 and 2) once per search; later calls only swap in a new page
 * window. loadData sends both objects to SearchApi.searchProducts, and its callback fills the
 * adapter, filterGroups, selectedTags, the filter bars and the drawer's ProductFilterContainer.
 * Sort, top-filter and drawer changes edit the params and reload from page 0, while onNewIntent
 * clears all search state first.
 */
package com.dorsavex.modules.search.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_GeneralTagFilter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_TextAttributeFilter;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.adapter.product_result.SearchResultAdapter;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.model.AddressItem;
import com.dorsavex.modules.search.model.FilterGroup;
import com.dorsavex.modules.search.model.FilterOption;
import com.dorsavex.modules.search.model.SearchPageResult;
import com.dorsavex.modules.search.widget.ProductFilterContainer;
import com.dorsavex.modules.search.widgets.FCategoryTagsView;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.dorsavex.modules.search.widgets.TopFilterView;
import com.milania.common.base.BaseActivity;
import com.milania.common.theme.Dimens;
import com.milania.common.helper.share.ShareDataCallbacks;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.widgets.TableBarsView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品搜索结果页
 *
 * 关键词搜索和分类搜索共用此页面
 *
 * ①关键词搜索，页面传参为：q={关键词}
 *
 * ②分类搜索，页面传参为：
 * l1_categoryId={一级分类Id}
 * l1_catoreryName={一级分类名称}
 * 标签搜索：tagType={标签类型} & tagId={标签Id} & tagText={标签文本}
 * 精选集搜索：searchId={精选集Id} & searchName={精选集名称}
 **/
public class NewSearchResultActivity extends BaseActivity implements LoadMoreHelper.LoadMoreCallback, View.OnClickListener, TableBarsView.OnFilterListener, ViewTreeObserver.OnGlobalLayoutListener {

    //页面传入的参数
    String l1CategoryId;
    /**
     * The injector assigns all eight of these fields from Intent extras, and each one ends up as
     * an empty string rather than null.
     */
    String l1CategoryName;
    public String searchId;
    public String searchName;
    public String tagType;
    public String tagId;
    public String tagText;
    String searchKeyword;

    //一级视图
    YitIconTextView backButton;
    SearchLayout searchLayout;//搜索框
    LinearLayout rightLayout;//右侧布局，精选集搜索时显示
    YitIconTextView shareButton;//分享按钮
    YitIconTextView searchButton;//搜索按钮
    TextView titleView;//标题，精选集搜索的时候需要显示标题
    TableBarsView tempFilterBar;//折叠标签（悬浮）
    FCategoryTagsView tempTagsView; //临时展开的三级树状分类（悬浮）
    LinearLayout tempFilterBarLayout;//临时悬浮层
    AppBarLayout appBarLayout;
    TableBarsView filterBar;//直减标签（直减二级）
    LinearLayout filterBarLayout;//直减标签层
    TopFilterView cateFilter;//直减标签（非直减二级）
    RecyclerView recyclerView;//搜索结果layout
    ImageView backTopView;//返回顶部
    FrameLayout drawerContent;//筛选层
    public DrawerLayout drawerLayout;//筛选层

    //二级视图
    ProductFilterContainer productFilterContainer;

    private PageStateController pageStatus;
    private LoadMoreHelper scrollHelper;

    private SearchResultAdapter resultAdapter;
    /**
     * Set in onSuccess when any returned filter group has priority. It decides whether cateFilter
     * with the floating bar shows, or the plain filterBarLayout.
     */
    private boolean hasPriorityFilter = false;//是否存在直减筛选

    //参数
    private int searchMode = 0;//搜索模式，0普通搜索，1精选集搜索，2标签搜索
    /**
     * Only one of the two params is built by buildRequestParams. After the drawer closes, both
     * fields point at the container's own param objects.
     */
    public Api_NodeSEARCH_SearchRequestParam searchRequestParam = null;//搜索参数
    public Api_NodeSEARCH_SearchFCategoryRequestParam fCategoryRequestParam = null;//分类搜索参数
    /**
     * The request offset is pageIndex * pageSize, so pageIndex 2 gives offset 40 with limit 20.
     */
    private int pageSize = 20;
    private int pageIndex = 0;
    private Api_NodeSEARCH_PageParameter pageParameter;

    /**
     * Running sum of scroll dy since the last reset to 0 in scrollToTop or a first-page load. It
     * is compared with the screen height to show back-to-top.
     */
    private int scrollOffset = 0;//滑动距离
    /**
     * Rebuilt from filterGroups by buildSelectedFilterGroups, then used after a reload to reselect
     * matching options in the fresh groups.
     */
    private List<FilterGroup> selectedFilterGroups = new ArrayList<>();//已选择的期望的过滤项
    private List<FilterGroup> filterGroups = new ArrayList<>();//接口获取的过滤项
    /**
     * Replaced by each response's address tags, with the selected state carried over from the
     * previous list.
     */
    private List<AddressItem> selectedTags = new ArrayList<>();//省市地址标签（含选中状态）
    private boolean keyboardVisible = false; //键盘是否弹起

    /**
     * Taken once from the first scroll event that finds it 0; it is then the full height the
     * scroll listener and onFinish restore.
     */
    int filterBarHeight = 0;// 原始高度

    /**
     * Must run after initViews has found the header views. During initViews the container does not
     * exist yet, so bindData is skipped; on onNewIntent the container is rebound.
     */
    private void getCurPage(){
        if(!StringUtils.isEmpty(searchKeyword)){
            //普通搜索，有关键字为普通搜索
            searchMode = 0;
            searchLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }else {
            if(!StringUtils.isEmpty(searchId)){
                //精选集搜索，没有关键字，但是有searchId的为精选集搜索
                searchMode = 1;
                searchLayout.setVisibility(View.GONE);
                rightLayout.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(searchName);
            }else {
                //标签搜索
                searchMode = 2;
                searchLayout.setVisibility(View.VISIBLE);
                rightLayout.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                // The tag search has no keyword, so tagText fills the box; initViews disables
                // input on it.
                searchLayout.setSearchContent(tagText);
            }
        }
        if(productFilterContainer != null){
            productFilterContainer.bindData(searchRequestParam,fCategoryRequestParam, filterGroups,selectedTags);
        }
    }

    /**
     * Calls buildSelectedFilterGroups first, so selectedFilterGroups is current before it is read
     * below. Both filter bars then get the same active flag.
     */
    private void isWindowTranslucent(){
        //判断是否筛选过
        buildSelectedFilterGroups();
        boolean checkFilter = false;
        // && binds tighter than ||, so the address counts only when both provinceId and cityId are
        // non-empty. Example: a minPrice of 10 alone makes this true.
        checkFilter = searchRequestParam != null &&((searchRequestParam.hasActivity == 2 || searchRequestParam.minPrice > 0 || searchRequestParam.maxPrice > 0 || !StringUtils.isEmpty(searchRequestParam.provinceId) && !StringUtils.isEmpty(searchRequestParam.cityId)));
        // When the category param exists, its result replaces the keyword result rather than being
        // combined with it.
        if (fCategoryRequestParam != null) {
            checkFilter = (fCategoryRequestParam.hasActivity == 2 || fCategoryRequestParam.minPrice > 0 || fCategoryRequestParam.maxPrice > 0 || !StringUtils.isEmpty(fCategoryRequestParam.provinceId) && !StringUtils.isEmpty(fCategoryRequestParam.cityId));
        }
        // Any group with a selected option also marks the filter as active.
        checkFilter = !StringUtils.isEmptyList(selectedFilterGroups) || checkFilter;
        tempFilterBar.setFilterStatus(checkFilter);
        filterBar.setFilterStatus(checkFilter);
    }

    /**
     * Copies each group that has at least one selected option, keeping only those options; groups
     * with none are dropped. Example: options A (selected) and B give a copy holding only A. The
     * copy shares the option objects, not the list.
     */
    private void buildSelectedFilterGroups(){
        selectedFilterGroups.clear();
        for (FilterGroup group : filterGroups){
            List<FilterOption> filterOptionsFilter = new ArrayList<>();
            for (FilterOption option : group.options){
                if(option.selected){
                    filterOptionsFilter.add(option);
                }
            }
            if(!StringUtils.isEmptyList(filterOptionsFilter)){
                FilterGroup curFilter = new FilterGroup();
                curFilter.type = group.type;
                curFilter.name = group.name;
                curFilter.priority = group.priority;
                curFilter.showAll = group.showAll;
                curFilter.multiSelect = group.multiSelect;
                curFilter.options = filterOptionsFilter;
                selectedFilterGroups.add(curFilter);
            }
        }
    }

    /**
     * Finds the views, wires the listeners, builds the grid and shows loading. It creates
     * productFilterContainer last, after getCurPage.
     */
    private void initViews() {
        backButton = findViewById(R.id.tv_search_result_back);
        searchLayout = findViewById(R.id.sl_search_result_keys);
        rightLayout = findViewById(R.id.ll_search_right_layout);
        shareButton = findViewById(R.id.wgt_search_share);
        searchButton = findViewById(R.id.seachBtn);
        titleView = findViewById(R.id.tv_title);

        tempFilterBar = findViewById(R.id.tempFilterBar);
        tempTagsView = findViewById(R.id.tempTagsView);
        tempFilterBarLayout = findViewById(R.id.ll_tempFilterBar);

        appBarLayout = findViewById(R.id.appBarLayout);
        filterBar = findViewById(R.id.filterBar);
        filterBarLayout = findViewById(R.id.ll_filterBar);
        cateFilter = findViewById(R.id.cateFilter);

        recyclerView = findViewById(R.id.recyclerView);
        backTopView = findViewById(R.id.iv_backTop);

        drawerContent = findViewById(R.id.drawerContent);
        drawerLayout = findViewById(R.id.drawerLayout);
        //处理键盘弹起收起监听
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

        pageStatus = PageStateController.create(activityRef, recyclerView);
        pageStatus.setRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Retry shows loading again and reloads page 0 with the current params.
                pageStatus.showLoading();
                // 重试
                loadData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        scrollHelper = LoadMoreHelper.create(this);

        //处理监听
        backButton.setOnClickListener(this);
        backTopView.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        tempFilterBar.setOnFilterListener(this);
        filterBar.setOnFilterListener(this);

        //禁用搜索框输入
        searchLayout.disableInput();

        //对filter宽度做处理
        ViewGroup.LayoutParams drawerParams = drawerContent.getLayoutParams();
        drawerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The filter drawer takes four fifths of the display width, so a 1080 px display gives 864
        // px.
        drawerParams.width = DisplayUtils.getDisplayWidth() * 4 / 5 ;
        drawerContent.setLayoutParams(drawerParams);

        resultAdapter = new SearchResultAdapter();

        // GAP_HANDLING_NONE stops the manager from moving items to fill gaps on its own. The idle
        // listener below calls invalidateSpanAssignments instead.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // The cast below expects the item animator to be a SimpleItemAnimator; it turns off change
        // animations for item updates.
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        recyclerView.setAdapter(resultAdapter);
        recyclerView.addOnScrollListener(new VideoOnScrollListener(resultAdapter));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //dy>0向下滑，dy<0向上滑
                scrollOffset += dy;
                // Back-to-top shows only after more than one screen height of downward scroll, for
                // example an offset of 2401 on a 2400 px screen.
                if(scrollOffset > DisplayUtils.getDisplayHeight()){
                    backTopView.setVisibility(View.VISIBLE);
                }else {
                    backTopView.setVisibility(View.GONE);
                }

                //计算filterBar应有的高度
                int translateY = 0;

                // If the bar still measures 0 here, the capture is tried again on the next scroll
                // event.
                if(filterBarHeight == 0){
                    //只在第一次获取
                    filterBarHeight = filterBar.getHeight();
                }

                // fullSpanIndex of -1 means there is no full-span item, so the bar keeps its full
                // height.
                if(resultAdapter.fullSpanIndex != -1){
                    //表示存在通栏item
                    int[] firstVisibleItemPositions = new int[2]; //获取的第一个可见view的位置
                    layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);

                    // Both columns start at the full-span item only when that item is the top row
                    // on screen.
                    if(firstVisibleItemPositions[0] == firstVisibleItemPositions[1] && firstVisibleItemPositions[0] ==  resultAdapter.fullSpanIndex){
                        //两列第一个可见的都是通栏item
                        if((layoutManager.findViewByPosition(resultAdapter.fullSpanIndex)) != null ){
                            float fullItemY = layoutManager.findViewByPosition(resultAdapter.fullSpanIndex).getY();
                            // Worked case: with a bar height of 120, a y of -50 gives 70, and a y
                            // below -120 gives 0. As the item scrolls up, the bar shrinks by the
                            // same amount.
                            if(fullItemY < -filterBarHeight){
                                //将长view从屏幕上抹掉了 那么直降高度为0
                                translateY = 0;
                            }else {
                                //长view还露出一部分 直降高度为 两者相加
                                translateY = (int) (filterBarHeight + fullItemY);
                            }
                        }else {
                            // If the item has no laid-out view at this point, the bar keeps its
                            // full height.
                            translateY = filterBarHeight;
                        }
                    }else {
                        // Column 0 still at or above the full-span item keeps the full height;
                        // once past it, the bar collapses to 0.
                        if(firstVisibleItemPositions[0] <= resultAdapter.fullSpanIndex){
                            //还在首长view上方滑动 直降高度固定
                            translateY = filterBarHeight;
                        }else {
                            //在这section滑动 直降高度为0
                            translateY = 0;
                        }
                    }
                }else {
                    translateY = filterBarHeight;
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) filterBar.getLayoutParams();
                // The bar is laid out again only when its height actually changes, not on every
                // scroll event.
                if(params.height != translateY){
                    params.height = translateY;
                    filterBar.setLayoutParams(params);
                }
            }
        });

        // 停止滑动且第一行完全可见时重新分配span
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int[] firstCompletelyVisibleItem = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItem);
                // Acts only on the idle state, when either column's first fully visible item is
                // position 1, by having the staggered manager reassign spans.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstCompletelyVisibleItem[0] == 1 || firstCompletelyVisibleItem[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });

        pageStatus.showLoading();
        pageStatus.setEmptyView(R.layout.empty_search_result);

        // loadData overrides the callback method of LoadMoreHelper, which this activity was given
        // as its callback when scrollHelper was created.
        scrollHelper.attachTo(recyclerView);

        /**
         * 综合筛选确定监听
         */
        cateFilter.bindOnConfirmListener(new TopFilterView.OnConfirmListener() {

            @Override
            public void onConfirm() {
                if(productFilterContainer != null){
                    productFilterContainer.refresh();
                }
                //筛选情况变更
                isWindowTranslucent();
                // 把选中的筛选项写入请求参数
                releaseFixedOrientation();
                loadData(true);
            }
        });
        //监听筛选页关闭，执行筛选等后续逻辑
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerOpened(@NonNull View drawerView) {
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(@NonNull View drawerView) {
                // This is always true once initViews has finished, since the container is created
                // there.
                if(productFilterContainer != null) {
                    //关闭侧边栏收起省市
                    productFilterContainer.collapseAddresses();
                    if(cateFilter.getVisibility() == View.VISIBLE){
                        //从新设置浮动标签
                        cateFilter.setFilterTags(filterGroups);
                    }
                    //收起键盘
                    ActivityUtils.hideKeyboard(activityRef);
                    //执行请求
                    searchRequestParam = productFilterContainer.searchParam;
                    fCategoryRequestParam = productFilterContainer.categoryParam;
                    // Selections are rebuilt before the reload so onSuccess can restore them into
                    // the new groups.
                    buildSelectedFilterGroups();
                    loadData(true);
                }
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The container is not built yet, so getCurPage only sets the mode and header here. The
        // container first gets data in onSuccess.
        getCurPage();

        productFilterContainer = new ProductFilterContainer(this);

        drawerContent.addView(productFilterContainer);
    }

    /**
     * Clearing both params makes the next buildRequestParams create a new one from the extra
     * fields. Clearing the lists drops old filter and address selections.
     */
    private void resetSearchState() {
        searchRequestParam = null;
        fCategoryRequestParam = null;
        tempFilterBar.resetSelection();
        filterBar.resetSelection();
        selectedFilterGroups.clear();
        filterGroups.clear();
        selectedTags.clear();
        tempFilterBarLayout.setVisibility(View.GONE);
        filterBarLayout.setVisibility(View.VISIBLE);
        cateFilter.setVisibility(View.GONE);
    }

    /**
     * Resets scrollOffset and fully expands the collapsed app bar by setting the behavior's offset
     * back to 0.
     */
    private void scrollToTop() {
        recyclerView.scrollToPosition(0);
        scrollOffset = 0;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    private void hideShareEntry() {
        shareButton.setVisibility(View.GONE);
        // Binds the hidden share button through ShareDataCallbacks, keyed by this page's
        // navigatorPath.
        ShareDataCallbacks.bindShareButton(navigatorPath,shareButton);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search_result_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_backTop) {
            scrollToTop();
        } else if (view.getId() == R.id.et_search_keys) {
            //点击输入框后跳转搜索页
            RouteRequest routeRequest = Navigator.build("https://mall.example/r/search?q="+Uri.encode(searchKeyword));
            routeRequest.withTransition(com.milania.common.R.anim.no_anim, com.milania.common.R.anim.no_anim);
            routeRequest.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            routeRequest.navigate(activityRef);
        } else if (view.getId() == R.id.seachBtn) {
            //重新进入搜索页
            RouteRequest routeRequest = Navigator.build("https://mall.example/r/search");
            routeRequest.withBoolean("new_task", true);
            routeRequest.withTransition(com.milania.common.R.anim.no_anim, com.milania.common.R.anim.no_anim);
            routeRequest.navigate(activityRef);
        }
        // Runs for every click, handled or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_newsearch_reasult);

        initViews();
        hideShareEntry();
        loadData(true);
    }



    @Override
    public void onDestroy() {
        // Removes the layout listener that initViews added.
        if (scrollHelper != null) {
            scrollHelper.release();
        }
        drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        drawerLayout.getWindowVisibleDisplayFrame(rect);
        int drawerHeight = drawerLayout.getRootView().getHeight();
        int softHeight = drawerHeight - (rect.bottom - rect.top);
        if (softHeight > (drawerHeight / 4)) {
            //弹出
            keyboardVisible = true;
        } else {
            // 键盘从弹起变为收起时通知筛选层
            if(keyboardVisible){
                if(productFilterContainer != null){
                    productFilterContainer.applyFilters();
                }
            }
            //收起
            keyboardVisible = false;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键关闭侧滑栏
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN ) {
            if(!keyboardVisible) {
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //显示加载状态
        pageStatus.showLoading();
        resetSearchState();
        getCurPage();
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the coupon popup check repeats each time the page comes back.
        getCouponUtils().showCouponPopup((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), Collections.singletonList("_BACKENDMSG_COUPON"),12* Dimens.BASE_UNIT);
        getCouponUtils().setPageVisible(true);
    }

    /**
     * 把已选的三级类目和文本属性筛选项写入请求参数
     */
    public void releaseFixedOrientation() {
        List<Integer> l3CategoryIds = new ArrayList<>();
        List<Api_NodeSEARCH_TextAttributeFilter> textAttributes = new ArrayList<>();
        for(FilterGroup filterGroup : filterGroups) {
            if ("L3_CATEGORY".equals(filterGroup.type)) {
                for (FilterOption option : filterGroup.options) {
                    if (option.selected) {
                        l3CategoryIds.add(option.id);
                    }
                }
            } else if("TEXT_ATTRIBUTE".equals(filterGroup.type)) {
                for (FilterOption option : filterGroup.options) {
                    if (option.selected) {
                        Api_NodeSEARCH_TextAttributeFilter textAttributeFilter = new Api_NodeSEARCH_TextAttributeFilter();
                        textAttributeFilter.name = filterGroup.name;
                        textAttributeFilter.value = option.value;
                        textAttributes.add(textAttributeFilter);
                    }
                }
            }
        }

        // With nothing selected, ids stays null, so any earlier L3 filter is cleared rather than
        // kept.
        int[] ids = null;
        if (!StringUtils.isEmptyList(l3CategoryIds)) {
            ids = new int[l3CategoryIds.size()];
            for (int i = 0; i < l3CategoryIds.size(); i++) {
                ids[i] = l3CategoryIds.get(i);
            }
        }

        if(searchRequestParam != null) {
            searchRequestParam.l3CategoryIds = ids;
        } else if(fCategoryRequestParam != null) {
            fCategoryRequestParam.l3CategoryIds = ids;
            fCategoryRequestParam.textAttributeFilters = textAttributes;
        }
    }

    private void buildRequestParams(boolean isRefresh){
        if(resultAdapter != null){
            // Tag searches have no keyword, so tagText is passed to the adapter instead.
            String curKey = TextUtils.isEmpty(searchKeyword) ?  tagText :searchKeyword;
            resultAdapter.setSearchKeyWord(curKey);
        }
        //计算页码
        if (isRefresh) {
            pageIndex = 0;
        } else {
            // A next page bumps pageIndex before the request; onFailure steps it back so the same
            // page is asked for again.
            pageIndex++;
        }

        pageParameter = new Api_NodeSEARCH_PageParameter();
        pageParameter.limit = pageSize;
        pageParameter.offset = pageIndex * pageSize;

        // Mode 0 uses the keyword param; modes 1 and 2 share the category param.
        if(searchMode == 0){
            //keyword
            if( searchRequestParam == null){
                searchLayout.setSearchContent(searchKeyword);
                searchRequestParam = new Api_NodeSEARCH_SearchRequestParam();
                searchRequestParam.q = searchKeyword;
                searchRequestParam.sortType = "DEFAULT";
                searchRequestParam.sortAsc = false;
                searchRequestParam.page = pageParameter;
            }else {
                searchRequestParam.page = pageParameter;
            }
        }else {
            if(fCategoryRequestParam == null){
                fCategoryRequestParam = new Api_NodeSEARCH_SearchFCategoryRequestParam();
                //表示一级categoryid
                fCategoryRequestParam.l1FCategoryId = StringUtils.parseNumber(l1CategoryId);
                fCategoryRequestParam.l1FCategoryName = l1CategoryName;

                // A searchId marks a selection set search; otherwise a single tag filter is built
                // from the tag extras.
                if(!StringUtils.isEmpty(searchId)){
                    fCategoryRequestParam.searchId = StringUtils.parseNumber(searchId);
                    fCategoryRequestParam.searchName = searchName;
                }else {
                    //标签搜索
                    List<Api_NodeSEARCH_GeneralTagFilter> tagFilter = new ArrayList<>();
                    Api_NodeSEARCH_GeneralTagFilter nodeSEARCH_tagFilter = new Api_NodeSEARCH_GeneralTagFilter();
                    nodeSEARCH_tagFilter.tagId = StringUtils.parseNumber(tagId);
                    nodeSEARCH_tagFilter.tagText = tagText;
                    nodeSEARCH_tagFilter.tagType = tagType;
                    tagFilter.add(nodeSEARCH_tagFilter);
                    fCategoryRequestParam.generalTagFilters = tagFilter;
                }
                fCategoryRequestParam.sortType = "DEFAULT";
                fCategoryRequestParam.sortAsc = false;
                fCategoryRequestParam.page = pageParameter;
            }else {
                // Reuses the existing param, so its sort and filters survive; only the page window
                // changes.
                fCategoryRequestParam.page = pageParameter;
            }
        }
    }



    /**
     * 拉取后台数据
     * @param isRefresh
     */
    @Override
    public void loadData(final boolean isRefresh) {
        // Both params go to the API, and one of them is null. The callback reads pageIndex to tell
        // a first page from a later one.
        buildRequestParams(isRefresh);
        SearchApi.searchProducts(new ApiCallback2<SearchPageResult>() {
            @Override
            public void onFinish() {
                // Only after a refresh with the bar shown and its height known. This restores a
                // height the scroll listener may have shrunk.
                if (isRefresh && filterBar.getVisibility() == View.VISIBLE) {
                    if (filterBarHeight > 0) {
                        //刷新完成后恢复filterBar高度
                        LinearLayout.LayoutParams oldParams = (LinearLayout.LayoutParams) filterBar.getLayoutParams();
                        oldParams.height = filterBarHeight;
                        filterBar.setLayoutParams(oldParams);
                    }
                }
            }

            @Override
            public void onSuccess(SearchPageResult data) {
                // A null result or destroyed activity shows empty on page 0 and stops load-more.
                if(data == null || activityRef == null || activityRef.isDestroyed()){
                    if(pageIndex == 0){
                        pageStatus.showEmpty();
                    }
                    scrollHelper.setNoMoreData(null);
                    //更新筛选状态
                    isWindowTranslucent();
                    return;
                }

                // Category tags are replaced only when the response has some; otherwise the old
                // ones stay.
                if(!StringUtils.isEmptyList(data.categoryTags)){
                    //渲染三级分类标签
                    tempTagsView.setTags(data.categoryTags);
                }

                //存储商品数据
                if(!StringUtils.isEmptyList(data.products)){

                    pageStatus.showContent();
                    // On the first page, a synthetic ACTION_CANCEL ends any touch drag still
                    // running on the old list before jumping to the top.
                    if(pageIndex == 0){
                        //取消之前的触摸滚动状态
                        try {
                            long time = SystemClock.uptimeMillis();
                            MotionEvent motionEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                            recyclerView.dispatchTouchEvent(motionEvent);
                        }catch (Exception e){
                            Logger.error("product_search",e);
                        }
                        recyclerView.scrollToPosition(0);
                        scrollOffset = 0;
                    }

                    resultAdapter.resetItems(pageIndex == 0,data.products);

                    // A short page ends paging, so 13 items with a page size of 20 means no more
                    // data.
                    if(data.products.size() < pageSize){
                        scrollHelper.setNoMoreData(null);
                    }else {
                        scrollHelper.setPageData(data.products,pageSize);
                    }


                    //过滤标签
                    filterGroups.clear();
                    hasPriorityFilter = false;
                    if(!StringUtils.isEmptyList(data.filterGroups)) {
                        filterGroups.addAll(data.filterGroups);
                        for (FilterGroup group : filterGroups) {
                            if(group.priority){
                                hasPriorityFilter = true;
                                break;
                            }
                        }
                    }

                    //恢复已选的过滤项
                    if(!StringUtils.isEmptyList(selectedFilterGroups) ){
                        for(FilterGroup group : filterGroups){
                            for (FilterGroup curGroup : selectedFilterGroups){
                                if(group.name.equals(curGroup.name)){
                                    if("L3_CATEGORY".equals(group.type)){
                                        for (FilterOption option : group.options) {
                                            for (FilterOption curOption : curGroup.options) {
                                                if (option.id == curOption.id) {
                                                    option.selected = true;
                                                    break;
                                                }
                                            }
                                        }
                                    } else if ("TEXT_ATTRIBUTE".equals(group.type)) {
                                        for (FilterOption option : group.options) {
                                            for (FilterOption curOption : curGroup.options) {
                                                if (option.value.equals(curOption.value)) {
                                                    option.selected = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    //判断是否需要展开新的筛选器
                    if(hasPriorityFilter){
                        cateFilter.setFilterTags(filterGroups);
                        tempFilterBarLayout.setVisibility(View.VISIBLE);
                        filterBarLayout.setVisibility(View.GONE);
                        cateFilter.setVisibility(View.VISIBLE);
                    }else {
                        tempFilterBarLayout.setVisibility(View.GONE);
                        filterBarLayout.setVisibility(View.VISIBLE);
                        cateFilter.setVisibility(View.GONE);
                    }

                    //存储省市地址标签
                    if(!StringUtils.isEmptyList(data.tags)){
                        if(!StringUtils.isEmptyList(selectedTags)){
                            for(AddressItem item : data.tags){
                                for (AddressItem curItem : selectedTags){
                                    if(curItem.selected && item.provinceId.equals(curItem.provinceId) && item.cityId.equals(curItem.cityId) && item.regionId.equals(curItem.regionId)){
                                        item.selected = true;
                                        break;
                                    }
                                }
                            }
                        }
                        selectedTags.clear();
                        selectedTags.addAll(data.tags);
                    }else {
                        selectedTags.clear();
                    }
                    //存储完地址之后，再来判断isWindowTranslucent
                    isWindowTranslucent();
                    //第一页时回到顶部
                    if (pageIndex == 0) {
                        scrollToTop();
                    }

                    //初始化过滤器数据

                    if(productFilterContainer != null){
                        // The drawer is rebound with the fresh groups and tags, and with the
                        // params as they now stand.
                        productFilterContainer.bindData(searchRequestParam,fCategoryRequestParam,filterGroups,selectedTags);
                    }
                }else {
                    //没有数据了
                    if(pageIndex == 0){
                        pageStatus.showEmpty();
                    }
                    scrollHelper.setNoMoreData(null);
                    //更新筛选状态
                    isWindowTranslucent();
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failed first page shows the error view with retry; a failed later page lets
                // load-more try again.
                if(pageIndex == 0){
                    pageStatus.showError(msg);
                    backTopView.setVisibility(View.GONE);
                }else {
                    //回退页码，下次加载更多时重新请求该页
                    pageIndex--;
                    scrollHelper.onLoadFailed();
                }
                //更新筛选状态
                isWindowTranslucent();
            }
        }, searchRequestParam, fCategoryRequestParam);
    }

    @Override
    public void onSortChanged(int sortType, boolean desc) {
        switch (sortType){
            case 1:
                //默认排序
                if(searchRequestParam != null){
                    searchRequestParam.sortAsc = false;
                    searchRequestParam.sortType = "DEFAULT";
                }else {
                    // The else branch expects the category param to be set, which
                    // buildRequestParams makes sure of in modes 1 and 2.
                    fCategoryRequestParam.sortAsc = false;
                    fCategoryRequestParam.sortType = "DEFAULT";
                }
                loadData(true);
                break;
            case 2:
                //按销量排序
                if(searchRequestParam != null){
                    searchRequestParam.sortAsc = false;
                    searchRequestParam.sortType = "SPU_SALE_COUNT";
                }else {
                    fCategoryRequestParam.sortAsc = false;
                    fCategoryRequestParam.sortType = "SPU_SALE_COUNT";
                }
                loadData(true);
                break;
            case 3:
                //按上新排序
                if(searchRequestParam != null){
                    searchRequestParam.sortAsc = false;
                    searchRequestParam.sortType = "FIRST_ON_SALE";
                }else {
                    fCategoryRequestParam.sortAsc = false;
                    fCategoryRequestParam.sortType = "FIRST_ON_SALE";
                }
                loadData(true);
                break;
            case 4:
                //按价格排序
                if(searchRequestParam != null){
                    searchRequestParam.sortAsc = desc;
                    searchRequestParam.sortType = "MIN_SKU_PRICE";
                }else {
                    fCategoryRequestParam.sortAsc = desc;
                    fCategoryRequestParam.sortType = "MIN_SKU_PRICE";
                }
                loadData(true);
                break;
            case 5:
                //打开筛选层
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
    }
}
