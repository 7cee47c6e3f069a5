/*
 * Builds and keeps current a personal account screen: one inflated header view holding every fixed
 * section, followed, once products arrive, by a recommended-product section, all shown in a
 * RecyclerView through a DelegateAdapter. initView wires the pull-to-refresh header, the scroll
 * listener and the section views, and only then sets viewCreated2, which loadData requires before
 * it does anything. loadData starts several independent API requests, and each callback fills its
 * own section, so responses may arrive in any order. Page-view callbacks, pull-down refresh and a
 * login/logout broadcast all lead to loadData. Scroll position, the cached VIP state and the
 * isPaused flag together decide the title bar alpha, title text and status bar color.
 */
package com.dorsavex.lib.modules.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.a.i;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.lib.modules.mine.api.MessageApi;
import com.dorsavex.lib.modules.mine.model.LevelInfoModel;
import com.dorsavex.lib.modules.mine.widget.BtnALayout;
import com.dorsavex.lib.modules.mine.widget.MineBannerView;
import com.dorsavex.lib.modules.mine.widget.MineFirstTwoCouponView;
import com.dorsavex.lib.modules.mine.widget.MineOrderJumpView;
import com.dorsavex.lib.modules.mine.widget.MinePopupDialog;
import com.dorsavex.lib.modules.mine.widget.MineServiceView;
import com.dorsavex.lib.modules.mine.widget.MineSingleLineEntranceView;
import com.dorsavex.lib.modules.mine.widget.UserLevelInfoView;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.lib.xrefresh.callback.HeaderCallBack;
import com.dorsavex.m.app.client.api.resp.AfsOrderAmount;
import com.dorsavex.m.app.client.api.resp.MessageUnreadInfo;
import com.dorsavex.m.app.client.api.resp.MineModule;
import com.dorsavex.m.app.client.api.resp.MineModuleList;
import com.dorsavex.m.app.client.api.resp.MinePopupInfo;
import com.dorsavex.m.app.client.api.resp.OrderBadgeCount;
import com.dorsavex.m.app.client.api.resp.PersuadeCopyWriting;
import com.dorsavex.m.app.client.api.resp.RecommendProductList;
import com.dorsavex.m.app.client.api.resp.UserInfo;
import com.dorsavex.m.app.client.api.resp.UserInfoResponse;
import com.dorsavex.m.app.client.api.resp.UserVipInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.api.UserApi;
import com.milania.common.api.VipApi;
import com.milania.common.base.app.AppInfo;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.bridge.CateringService;
import com.milania.common.modules.ad.data.manager.AdManager;
import com.milania.common.modules.ad.ui.widget.YitAdLayout2;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.expose.ExposeListener;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.modules.recommend.adapter.CommonRecommendProductAdapter;
import com.milania.common.modules.recommend.api.RecommendApi;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.PullRefreshTransparentHeader;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.ActivityUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.IntentChecks;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.yitbridge.BridgeSettings;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Members such as titleView, context, baseActivity, layoutInflater, setTitleBgColorAndAlpha and
 * refreshTitleBar are not declared here and come through MineTitleHandleFragment.
 */
public class MineNewFragment extends MineTitleHandleFragment {
    private XRefreshView refreshView;
    private YitRecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    /**
     * Set true only as the last step of initView; loadData returns at once while it is false, so
     * page-view callbacks arriving before the views exist do nothing.
     */
    private boolean viewCreated2;
    private ImageView topBgImage;

    private UserLevelInfoView userLevelInfoView;
    private MineOrderJumpView orderJumpView;
    /**
     * The first, third and fourth banners are filled only by loadEntrances, from the modules
     * matched to the three numeric codes.
     */
    private MineBannerView firstBannerView;
    private MineBannerView thirdBannerView;
    private MineBannerView fourthBannerView;
    private MineServiceView serviceView;
    private MineSingleLineEntranceView firstEntranceView;
    private MineSingleLineEntranceView secondEntranceView;
    /**
     * getUserCateringList always shows or hides foodLayout and foodLine together, so the divider
     * never appears without its row.
     */
    BtnALayout foodLayout;
    View foodLine;

    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private MineFragmentReceiver loginReceiver;

    /**
     * Stays null until the first successful recommendation response; loadRecommendProducts uses it
     * as the marker that the three recommendation sub-adapters were already appended.
     */
    View recommendTitleView;
    /**
     * Once non-null, non-forced calls to loadRecommendProducts skip the request and keep the
     * products already shown.
     */
    private CommonRecommendProductAdapter recommendAdapter;

    /**
     * Records which side of the header threshold the list was on at the last scroll, so
     * updateTitleByScroll calls updateStatusBarMode only when the side changes rather than on
     * every scroll event.
     */
    private boolean isScrolledPastHeader;
    private YitAdLayout2 adLayout;
    private MineFirstTwoCouponView couponView;

    /**
     * Starts true, so updateStatusBarMode changes nothing until a page-view callback clears it;
     * onInvisible sets it again.
     */
    private boolean isPaused = true;

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_mine_new;
    }

    /**
     * A non-empty "path" argument replaces the inherited path; missing arguments or a null or
     * empty value fall back to the superclass.
     */
    @Override
    public String getNavigatorPath() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String path = arguments.getString("path");
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }
        return super.getNavigatorPath();
    }

    /**
     * Order matters here: viewCreated2 is set last, after topView is attached, because loadData
     * touches nearly every view found below.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        loginReceiver = new MineFragmentReceiver();
        // MineFragmentReceiver reacts only to this "loginaction" action.
        ActivityLauncher.registerReceiver(context, loginReceiver, new String[]{"loginaction"});
        refreshView = view.findViewById(R.id.xrv_mine_content);
        recyclerView = (YitRecyclerView) view.findViewById(R.id.rv_mine_content);
        topBgImage = view.findViewById(R.id.iv_mine_top_bg);

        // The header reports a height of zero and ignores movement; its only job is to push the
        // refresh state text into the title bar.
        PullRefreshTransparentHeader headerView = new PullRefreshTransparentHeader(baseActivity);
        headerView.setCallBack(new HeaderCallBack() {
            @Override
            public void onStateNormal() {
                titleView.setLoadingTitleText("");
            }

            @Override
            public void onStateReady() {
                titleView.setLoadingTitleText("松开刷新～");
            }

            @Override
            public void onStateRefreshing() {
                titleView.setLoadingTitleText("刷新中～");

            }

            @Override
            public void onStateFinish(boolean success) {
                titleView.setLoadingTitleText("刷新完成～");
            }

            @Override
            public void hide() {
                titleView.setLoadingTitleText("");
            }

            @Override
            public void onHeaderMove(double fraction, int position, int headerHeight) {

            }

            @Override
            public void show() {

            }

            @Override
            public int getHeaderHeight() {
                return 0;
            }

            @Override
            public void setRefreshTime(long lastRefreshTime) {

            }
        });
        refreshView.setCustomHeaderView(headerView);
        // Caps the pull distance at 75 dp converted to pixels for the device density.
        refreshView.setHeadMoveLargestDistance(DensityUtils.dp2px(context, 75.0F));
        // The 1500 ms pin is the same delay loadEntrances waits before clearing the loading title
        // text.
        refreshView.setPinnedTime(1500);
        refreshView.setDampingRatio(2);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(true);
        // Only pull-down refresh is enabled; the load-more settings are off, which is why
        // onLoadMore below is empty.
        refreshView.setPullLoadEnable(false);
        refreshView.setAutoLoadMore(false);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.setReleaseToLoadMore(false);
        refreshView.setLoadComplete(true);
        refreshView.setMoveHeadWhenDisablePullRefresh(false);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down starts a forced load unless a load-more is in progress; forcing
                // makes loadRecommendProducts request products again even when its adapter already
                // exists.
                if (isPullDown) {
                    if (!refreshView.isLoadingMore) {
                        loadData(true);
                    }
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }
        });

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        refreshView.setHeadMoveLargestDistance(DensityUtils.dp2px(context, 75.0F));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event recomputes the title bar alpha and text from the current
                // offset.
                updateTitleByScroll();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        // All fixed sections live in this one view, added below as a single adapter item, so its
        // children are found through topView rather than the fragment's root view.
        View topView = View.inflate(baseActivity, R.layout.layout_mine_new_top, null);

        foodLayout = topView.findViewById(R.id.wgt_food);
        foodLine = topView.findViewById(R.id.view_line_food);

        adLayout = topView.findViewById(R.id.custom_ad);
        adLayout.setDislikeListener(new YitAdLayout2.DislikeListener() {
            @Override
            public void onDislike(boolean enable) {
                // The ad slot is hidden only when the dislike callback reports true; false leaves
                // it visible.
                if (enable) {
                    adLayout.setVisibility(View.GONE);
                }
            }
        });
        adLayout.setNeedReportEveryTime(false);

        userLevelInfoView = topView.findViewById(R.id.userLevelInfoView);
        userLevelInfoView.setOnVipStateCallback(new UserLevelInfoView.OnVipStateCallback() {
            @Override
            public void onVipStateChanged(int level) {
                // Levels 3 and 4 get the VIP background and title color; every other level,
                // including 0, gets the normal ones.
                if (level == 3 || level == 4) {
                    topBgImage.setBackgroundResource(R.mipmap.user_vip_bg);
                    titleView.setLoadingTitleTextColor(true);
                } else {
                    topBgImage.setBackgroundResource(R.mipmap.user_normal_bg);
                    titleView.setLoadingTitleTextColor(false);
                }
                // Re-evaluates the status bar after the background change; nothing happens while
                // isPaused is true.
                updateStatusBarMode();
            }
        });
        orderJumpView = topView.findViewById(R.id.mineOrderJumpView);
        firstBannerView = topView.findViewById(R.id.bannerFirst);
        thirdBannerView = topView.findViewById(R.id.bannerThird);
        fourthBannerView = topView.findViewById(R.id.bannerFourth);
        serviceView = (MineServiceView) topView.findViewById(R.id.myServiceView);
        firstEntranceView = (MineSingleLineEntranceView) topView.findViewById(R.id.singlelineViewFirst);
        secondEntranceView = (MineSingleLineEntranceView) topView.findViewById(R.id.singlelineViewSecond);


        couponView = topView.findViewById(R.id.wgt_firsttwo_coupon);
        delegateAdapter = new DelegateAdapter(layoutManager);
        i helper = new i();
        // The header becomes the first sub-adapter, so recommendations appended later sit at
        // positions after it; that is why updateTitleByScroll treats a first visible position
        // above 0 as past the header.
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(topView, helper));
        recyclerView.setAdapter(delegateAdapter);
        viewCreated2 = true;
    }

    /**
     * The threshold is the header view height minus 45 dp. With a 600 px header and 45 dp equal to
     * 135 px, the threshold is 465 px: at scrollY 300 the alpha is 255 * 300 / 600 = 127 and the
     * title is blank; at scrollY 500 the bar is opaque and shows the name.
     */
    private void updateTitleByScroll() {
        int scrollY = recyclerView.computeVerticalScrollOffset();
        VirtualLayoutManager layoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
        if (scrollY > userLevelInfoView.getHeight() - DensityUtils.dp2px(context, 45.0F) || layoutManager.findFirstVisibleItemPosition() > 0) {
            if (!isScrolledPastHeader) {
                isScrolledPastHeader = true;
                updateStatusBarMode();
            }
            setTitleBgColorAndAlpha(255);
            // Logged out, the fixed default title is kept; logged in, the cached nickname is used,
            // or the login name when the nickname is empty or user info is missing.
            String name = "我的";
            if (AppInfo.getInstance().isLogin()) {
                UserInfo userInfo = AppInfo.getInstance().getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.nickName)) {
                    name = userInfo.nickName;
                } else {
                    name = AppInfo.getInstance().getUserLoginInfo().loginName;
                }
            }
            titleView.setTitleText(name);
            titleView.setLoadingTitleText("");
        } else {
            if (isScrolledPastHeader) {
                isScrolledPastHeader = false;
                updateStatusBarMode();
            }
            // This branch runs only when scrollY is at or below the threshold, which is smaller
            // than the header height, so the alpha here stays below 255.
            setTitleBgColorAndAlpha((int) (255f * scrollY / userLevelInfoView.getHeight()));
            titleView.setTitleText("");
        }
    }

    /**
     * Renders at once from data cached in AppInfo, before any network response; a logged-in user
     * with no cached UserInfo returns early and leaves the header and title untouched.
     */
    private void updateUserInfo() {
        if (AppInfo.getInstance().isLogin()) {
            UserInfo userInfo = AppInfo.getInstance().getUserInfo();
            if (userInfo == null) {
                return;
            }
            String nickName;
            if (!TextUtils.isEmpty(userInfo.nickName)) {
                nickName = userInfo.nickName;
            } else {
                nickName = AppInfo.getInstance().getUserLoginInfo().loginName;
            }
            UserVipInfo userVipInfo = AppInfo.getInstance().getUserVipInfo();
            if (userVipInfo != null) {
                userLevelInfoView.showVipInfo(nickName, userInfo.avatar, userVipInfo);
            } else {
                userLevelInfoView.showDefaultInfo(1, userInfo.avatar, nickName, "", "0");
            }
        } else {
            userLevelInfoView.showDefaultInfo(0, "", "", "", "");
        }
        // Re-applies the title, since the displayed name may have changed while the scroll offset
        // stayed the same.
        updateTitleByScroll();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityLauncher.unregisterReceiver(context, loginReceiver);
    }

    /**
     * Becoming visible unpauses the page, reloads without forcing, so existing recommendations are
     * kept, re-enables exposure reporting and reapplies the status bar color.
     */
    @Override
    public void trackPageView() {
        super.trackPageView();
        isPaused = false;
        loadData(false);
        // recyclerView is only assigned in initView, so this guard covers calls that come before
        // it.
        if (recyclerView != null) {
            recyclerView.setExposeEnabled(true);
            recyclerView.reportExpose();
        }
        updateStatusBarMode();
    }

    /**
     * Performs the same steps as trackPageView after the first page-view tracking.
     */
    @Override
    public void trackFirstPageView(boolean initPageViewByHandle) {
        super.trackFirstPageView(initPageViewByHandle);
        isPaused = false;
        loadData(false);
        if (recyclerView != null) {
            recyclerView.setExposeEnabled(true);
            recyclerView.reportExpose();
        }
        updateStatusBarMode();
    }

    /**
     * Every branch sets light mode; only the color differs: white once past the header, otherwise
     * the VIP color when the cached VIP levelInfo says isVip and the non-VIP color in all other
     * cases, including missing VIP info.
     */
    private void updateStatusBarMode() {
        if (!isPaused) {
            if (isScrolledPastHeader) {
                StatusBarUtils.setLightMode((Activity) getContext());
                StatusBarUtils.setStatusBarColor((Activity) getContext(), getResources().getColor(R.color.white));
            } else {
                if (AppInfo.getInstance().getUserVipInfo() != null
                        && AppInfo.getInstance().getUserVipInfo().levelInfo != null
                        && AppInfo.getInstance().getUserVipInfo().levelInfo.isVip) {
                    StatusBarUtils.setLightMode((Activity) getContext());
                    StatusBarUtils.setStatusBarColor((Activity) getContext(), getResources().getColor(R.color.statubar_vip));
                } else {
                    StatusBarUtils.setLightMode((Activity) getContext());
                    StatusBarUtils.setStatusBarColor((Activity) getContext(), getResources().getColor(R.color.statubar_no_vip));
                }
            }
        }
    }

    /**
     * Pausing stops exposure reporting and prevents later status bar changes; the current status
     * bar color is left as it is.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        isPaused = true;
        if (recyclerView != null) {
            recyclerView.setExposeEnabled(false);
        }
    }

    /**
     * Returns without work while the activity is finishing or before initView finished. After the
     * cached-data steps, each request's callback updates only its own section, and recommendations
     * start either here when logged out or from loadUserInfoAndVip when logged in.
     */
    private void loadData(boolean isForceRefresh) {
        if (ActivityUtils.isFinishing(baseActivity) || !viewCreated2) {
            return;
        }
        refreshTitleBar();
        // Ad unit 6 is both checked and then assigned, so the slot only becomes visible when
        // AdManager reports an ad for that same unit.
        if (AdManager.getInstance().hasAd(getContext(), 6)) {
            adLayout.setAdUnitId(6);
            adLayout.setVisibility(View.VISIBLE);
        } else {
            adLayout.setVisibility(View.GONE);
        }

        //判断餐饮模块切换开关，确定是否调用 bridge 模块
        getUserCateringList();
        loadMineBanners();
        updateUserInfo();

        loadEntrances();
        loadUnreadMessage();
        getPersuadeCopyWriting();
        // couponView reloads itself on every loadData, whether or not the user is logged in.
        couponView.refresh();

        // When logged in, recommended products are requested from loadUserInfoAndVip's callbacks,
        // after the VIP request completes, after user info fails or when it carries no user, not
        // directly here.
        if (AppInfo.getInstance().isLogin()) {
            loadUserLevel();
            loadUserInfoAndVip(isForceRefresh);
            AddressApi.getOrderBadgeCount(new ApiCallback<OrderBadgeCount>() {
                @Override
                public void onSuccess(OrderBadgeCount mineBadge) {
                    // The four counts are passed in this fixed order; on failure nothing is called
                    // here, so the previous badges remain.
                    orderJumpView.setBadgeCounts(mineBadge.waitPayCount,
                            mineBadge.waitDeliverCount,
                            mineBadge.deliveringCount,
                            mineBadge.waitCommentCount);
                }
            });

            AddressApi.getAfsOrderAmount(new ApiCallback<AfsOrderAmount>() {
                @Override
                public void onSuccess(AfsOrderAmount afsOrderAmount) {
                    orderJumpView.setAfterSalesBadge(afsOrderAmount.amount);
                }
            });
        } else {
            // Logged out, all order badges and the after-sales badge are reset to zero and the
            // completion tip is cleared before recommendations are requested.
            orderJumpView.setBadgeCounts(0, 0, 0, 0);
            orderJumpView.setAfterSalesBadge(0);
            userLevelInfoView.setCompleteUserInfoTip("");
            loadRecommendProducts(isForceRefresh);
        }
    }

    /**
     * Chooses among three cases: logged in, the row depends on the bridge service's string result;
     * logged out, it shows a plain order prompt only when food is enabled; otherwise the row and
     * its divider are hidden.
     */
    private void getUserCateringList() {
        if (AppInfo.getInstance().isLogin()) {
            CateringService cateringService = BridgeSettings.getService(CateringService.class);
            cateringService.getUserCateringList(new ApiCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // An empty result hides the row only when food is also disabled; an empty
                    // result with food enabled falls through to the order prompt below.
                    if (ListUtils.isEmpty(s) && !AppInfo.getInstance().isFoodEnabled()) {
                        foodLayout.setVisibility(View.GONE);
                        foodLine.setVisibility(View.GONE);
                    } else {
                        try {
                            foodLayout.setVisibility(View.VISIBLE);
                            foodLine.setVisibility(View.VISIBLE);
                            // An empty result shows the order prompt, reported with state "0"; a
                            // non-empty one is parsed as JSON, shows its "text" field and opens
                            // the store order page built from its "storeid".
                            if (ListUtils.isEmpty(s)) {
                                foodLayout.a("我的点餐", Html.fromHtml("<font color='#ad0e11'>去点餐</font>"));
                                foodLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        BiTracker.reportClick(v, "2.s6.s805.s806",
                                                BizParameter.build().putKv("food_order_state", "0"));
                                        RouterUtils.openFoodStore(context, AppInfo.getInstance().getFoodStoreId());
                                    }
                                });
                            } else {
                                final JSONObject jsonObject = new JSONObject(s);
                                foodLayout.a(Html.fromHtml("我的点餐 <font color='#c13b38'>(" + jsonObject.optString("text") + ")</font>"), "查看");
                                foodLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String type;
                                        // The click state is "1" only when the "text" field
                                        // contains the character 1: "1" gives "1", while "2" or an
                                        // empty text gives "2".
                                        if (ListUtils.isEmpty(jsonObject.optString("text")) || !jsonObject.optString("text").contains("1")) {
                                            type = "2";
                                        } else {
                                            type = "1";
                                        }
                                        BiTracker.reportClick(v, "2.s6.s805.s806",
                                                BizParameter.build().putKv("food_order_state", type));
                                        Navigator2.build("https://h5app.shop.example/apponly_store_order_mine.html?storeId="
                                                + jsonObject.optInt("storeid")).navigate(context);
                                    }
                                });
                            }
                        } catch (Exception err) {
                            // A payload that cannot be parsed as JSON, or any other error while
                            // building the row, hides the row and its divider instead of leaving
                            // it half set up.
                            foodLayout.setVisibility(View.GONE);
                            foodLine.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else if (AppInfo.getInstance().isFoodEnabled()) {
            foodLayout.setVisibility(View.VISIBLE);
            foodLine.setVisibility(View.VISIBLE);
            foodLayout.a("我的点餐", Html.fromHtml("<font color='#ad0e11'>去点餐</font>"));
            foodLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BiTracker.reportClick(v, "2.s6.s805.s806", BizParameter.build().putKv("food_order_state", "0"));
                    RouterUtils.openFoodStore(context, AppInfo.getInstance().getFoodStoreId());
                }
            });
        } else {
            foodLayout.setVisibility(View.GONE);
            foodLine.setVisibility(View.GONE);
        }
    }

    /**
     * Requested only while logged in; a failed request leaves the previous level info on the view.
     */
    private void loadUserLevel() {
        AddressApi.getLevelInfo(new ApiCallback<LevelInfoModel>() {
            @Override
            public void onSuccess(LevelInfoModel levelInfoModel) {
                userLevelInfoView.setLevelInfo(levelInfoModel);
            }
        });
    }

    /**
     * One request fetches three banners by code and three modules by key; each returned module is
     * routed to its view by code, a later module with the same code replaces an earlier one, and a
     * view whose code is absent receives null.
     */
    private void loadEntrances() {
        final String TOP_SINGLE = "top_single_entrance";
        final String BOTTOM_SINGLE = "bottom_single_entrance";
        final String SERVICE = "my_service";
        List<String> keyList = Arrays.asList(TOP_SINGLE, BOTTOM_SINGLE, SERVICE);
        // the numeric codes select the first, third and fourth banner
        AddressApi.getMineModules(new String[]{"190410000418", "190410000419", "190410000420"}, keyList, new ApiCallback<MineModuleList>() {
            @Override
            public void onSuccess(MineModuleList noticesModel) {
                MineModule firstBanner = null;
                MineModule firstEntranceView = null;
                MineModule serviceView = null;
                MineModule secondEntranceView = null;
                MineModule thirdBanner = null;
                MineModule fourthBanner = null;
                for (MineModule entryData : noticesModel.modules) {
                    switch (entryData.code) {
                        case TOP_SINGLE:
                            firstEntranceView = entryData;
                            break;
                        case BOTTOM_SINGLE:
                            secondEntranceView = entryData;
                            break;
                        case SERVICE:
                            serviceView = entryData;
                            break;
                        case "190410000418":
                            firstBanner = entryData;
                            break;
                        case "190410000419":
                            thirdBanner = entryData;
                            break;
                        case "190410000420":
                            fourthBanner = entryData;
                            break;
                    }
                }
                MineNewFragment.this.firstBannerView.setData(firstBanner);
                MineNewFragment.this.firstEntranceView.setData(firstEntranceView);
                MineNewFragment.this.serviceView.setData(serviceView);
                MineNewFragment.this.secondEntranceView.setData(secondEntranceView);
                MineNewFragment.this.thirdBannerView.setData(thirdBanner);
                MineNewFragment.this.fourthBannerView.setData(fourthBanner);
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                super.onFailure(simpleMsg);
                ToastUtils.show(baseActivity, simpleMsg.getMessage());
            }

            // This request runs on every loadData, logged in or not, and its completion alone
            // stops the pull-to-refresh, whether it succeeded or failed; the loading title text is
            // cleared 1500 ms later.
            @Override
            public void onComplete() {
                refreshView.stopRefresh();
                refreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        titleView.setLoadingTitleText("");
                    }
                }, 1500);
            }
        });
    }


    /**
     * Requests user info, then VIP info only when the response carries a user; every branch ends
     * by requesting recommendations, so products load after the header data settles.
     */
    private void loadUserInfoAndVip(final boolean isForceRefresh) {
        UserApi.getUserInfo(new ApiCallback<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response) {
                // A missing tip object clears any tip left from an earlier load.
                if (response.completeInfoTip != null) {
                    userLevelInfoView.setCompleteUserInfoTip(response.completeInfoTip.text);
                } else {
                    userLevelInfoView.setCompleteUserInfoTip("");
                }
                final UserInfo user = response.userInfo;
                if (user != null) {
                    final String name;
                    if (!TextUtils.isEmpty(user.nickName)) {
                        name = user.nickName;
                    } else {
                        name = AppInfo.getInstance().getUserLoginInfo().loginName;
                    }
                    VipApi.getUserVipInfo(new ApiCallback<UserVipInfo>() {
                        @Override
                        public void onSuccess(UserVipInfo vipInfo) {
                            // Caching the fresh VIP info lets updateStatusBarMode and
                            // updateUserInfo read it later.
                            AppInfo.getInstance().setUserVipInfo(vipInfo);
                            userLevelInfoView.showVipInfo(name, user.avatar, vipInfo);
                        }

                        @Override
                        public void onFailure(SimpleMsg simpleMsg) {
                            // On failure, the previously cached VIP info is shown instead, and it
                            // may be null.
                            UserVipInfo vipInfo = AppInfo.getInstance().getUserVipInfo();
                            userLevelInfoView.showVipInfo(name, user.avatar, vipInfo);
                        }

                        @Override
                        public void onComplete() {
                            // Runs after either VIP outcome, so recommendations are requested
                            // whether or not VIP info arrived.
                            loadRecommendProducts(isForceRefresh);
                        }
                    });
                } else {
                    loadRecommendProducts(isForceRefresh);
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // Shows the error, clears the tip and falls back to the cached nickname or the
                // login name, then still loads recommendations.
                ToastUtils.showError(baseActivity, simpleMsg);
                userLevelInfoView.setCompleteUserInfoTip("");
                String name;
                UserInfo cachedUser = AppInfo.getInstance().getUserInfo();
                if (cachedUser != null && !TextUtils.isEmpty(cachedUser.nickName)) {
                    name = cachedUser.nickName;
                } else {
                    name = AppInfo.getInstance().getUserLoginInfo().loginName;
                }
                userLevelInfoView.showUserName(name);
                loadRecommendProducts(isForceRefresh);
            }
        });
    }

    /**
     * Logged out, the badge is hidden without any request; logged in, a null model or a count of
     * zero or less hides it, and a failed request leaves it unchanged.
     */
    private void loadUnreadMessage() {
        if (!AppInfo.getInstance().isLogin()) {
            titleView.showMessageBadge(false);
            return;
        }
        MessageApi.getUnreadCount(new ApiCallback<MessageUnreadInfo>() {
            @Override
            public void onSuccess(MessageUnreadInfo model) {
                if (model != null && model.unreadCount > 0) {
                    titleView.setMessageCount(model.unreadCount);
                } else {
                    titleView.showMessageBadge(false);
                }
            }
        });
    }

    /**
     * Requests products when forced or when no product adapter exists yet; after a non-forced call
     * with an existing adapter, the products on screen stay as they are.
     */
    private void loadRecommendProducts(boolean isForceRefresh) {
        if (isForceRefresh || recommendAdapter == null) {
            RecommendApi.getRecommendProducts(2, new ApiCallback<RecommendProductList>() {
                @Override
                public void onSuccess(RecommendProductList model) {
                    // The sections are appended on the first success only: a title, the product
                    // adapter and a trailing view, in that order after the header. Checking inside
                    // the callback keeps two overlapping requests from appending them twice.
                    if (recommendTitleView == null) {
                        recommendTitleView = layoutInflater.inflate(com.milania.common.R.layout.item_recommend_title, null);
                        ((TextView) recommendTitleView.findViewById(R.id.tvRecommendTitle)).setText("会员精选");
                        i layoutHelper = new i();
                        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(recommendTitleView, layoutHelper));

                        recommendAdapter = new CommonRecommendProductAdapter(context);
                        delegateAdapter.addAdapter(recommendAdapter);

                        i helper = new i();
                        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(layoutInflater.inflate(com.milania.common.R.layout.item_recommend_more, null), helper));
                        delegateAdapter.notifyDataSetChanged();
                    }
                    recommendAdapter.setData(model.products);
                    recommendAdapter.notifyDataSetChanged();
                    // Exposure ids are rebuilt after each data change so their positions line up
                    // with the new item count.
                    reportExposeSpms();
                }
            });
        }
    }

    /**
     * Builds one id per adapter position: ExposeListener adapters contribute their own lists,
     * others one empty string per item. With a one-item header, title and footer and an
     * ExposeListener product adapter returning 10 ids, the list has 13 entries, the product ids at
     * indices 2 to 11. Errors are logged and the previous ids are kept.
     */
    private void reportExposeSpms() {
        try {
            List<String> spms = new ArrayList<>();
            for (int i = 0; i < delegateAdapter.getAdaptersCount(); i++) {
                DelegateAdapter.Adapter adapter = delegateAdapter.c(i);
                if (adapter instanceof ExposeListener) {
                    spms.addAll(((ExposeListener) adapter).getAdapterExposeList());
                } else {
                    for (int j = 0; j < adapter.getItemCount(); j++) {
                        spms.add("");
                    }
                }
            }
            recyclerView.setSpms(spms);
        } catch (Exception err) {
            LogUtils.logException("mine-getspm", err, true);
        }
    }

    private void getPersuadeCopyWriting() {
        AddressApi.getPersuadeCopyWriting(new ApiCallback<PersuadeCopyWriting>() {
            @Override
            public void onSuccess(PersuadeCopyWriting persuadeModel) {
                // The title, subtitle and link from the response are passed to the header view
                // together.
                userLevelInfoView.setPersuadeCopyWriting(persuadeModel.title, persuadeModel.subTitle, persuadeModel.linkUrl);
            }
        });
    }

    /**
     * Logged in, a popup dialog is shown when the response sets needShow; logged out, nothing is
     * requested.
     */
    private void loadMineBanners() {
        if (AppInfo.getInstance().isLogin()) {
            AddressApi.getPopupInfo(new ApiCallback<MinePopupInfo>() {
                @Override
                public void onSuccess(MinePopupInfo bannerModel) {
                    if (bannerModel != null && bannerModel.needShow) {
                        if (popupView == null) {
                            popupView = new MinePopupDialog(context);
                        }
                        popupView.show(bannerModel);
                    }
                }
            });
        }
    }

    /**
     * Created on the first popup that needs showing and reused by later ones.
     */
    private MinePopupDialog popupView;

    /**
     * An inner class, so it can call the fragment's loadData directly.
     */
    public class MineFragmentReceiver extends SafetyBroadcastReceiver {
        @Override
        public void onSafeReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "loginaction":
                        // Only a successful login or logout forces a full reload; other intents
                        // carrying this action are ignored.
                        if (IntentChecks.isLoginSuccess(intent) || IntentChecks.isLogoutSuccess(intent)) {
                            loadData(true);
                        }
                        break;
                }
            }
        }
    }

}
