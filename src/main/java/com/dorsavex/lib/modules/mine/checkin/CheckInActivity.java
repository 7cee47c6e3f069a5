/*
 * Shows the check-in page as a vlayout RecyclerView made of stacked section adapters: points and
 * sign-in, flash sale, group buying, daily updates, a VIP banner, resource banners and lectures.
 * Each of these is followed by a divider and guess-like recommendations. loadData fetches
 * CheckInInfo, and bindData rebuilds the adapter list from scratch. Only after that does
 * loadGuessLike fetch recommendations and append them. The loading and error overlays appear only
 * until the first non-null response arrives. After that, a pull-down refresh failure only shows a
 * toast and the current sections stay on screen.
 */
package com.dorsavex.lib.modules.mine.checkin;

import com.dorsavex.lib.modules.mine.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorsavex.lib.modules.mine.checkin.adapter.FlashSaleAdapter;
import com.dorsavex.lib.modules.mine.checkin.adapter.FooterAdapter;
import com.dorsavex.lib.modules.mine.checkin.adapter.GroupAdapter;
import com.dorsavex.lib.modules.mine.checkin.adapter.HeaderAdapter;
import com.dorsavex.lib.modules.mine.checkin.adapter.LectureAdapter;
import com.dorsavex.lib.modules.mine.checkin.adapter.ResourceBannerAdapter;
import com.dorsavex.lib.modules.mine.checkin.adapter.TodayUpdateAdapter;
import com.dorsavex.lib.modules.mine.checkin.adapter.UserPointSignInfoAdapter;
import com.dorsavex.lib.modules.mine.checkin.adapter.VipAdapter;
import com.dorsavex.lib.modules.mine.checkin.data.entity.SectionInfo;
import com.dorsavex.lib.modules.mine.checkin.data.entity.CheckInInfo;
import com.dorsavex.lib.modules.mine.checkin.data.entity.GroupInfo;
import com.dorsavex.lib.modules.mine.checkin.data.entity.LectureInfo;
import com.dorsavex.lib.modules.mine.checkin.data.entity.VipInfo;
import com.dorsavex.lib.modules.mine.checkin.model.CheckinHeader;
import com.dorsavex.lib.modules.mine.checkin.model.VipData;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;
import com.milania.common.adapter.divider.VDividerAdapter;
import com.milania.common.adapter.divider.ArticleDividerVM;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.feed.guesslike.api.GuessLikeApis;
import com.milania.common.feed.guesslike.model.CardSession;
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As the sign-in adapter's listener, it receives onRefresh to reload the page and onAction to show
 * the sign-in rules.
 */
public class CheckInActivity extends BaseActivity implements UserPointSignInfoAdapter.SignInListener {

    private DelegateAdapter delegateAdapter;
    /**
     * The ordered sections handed to delegateAdapter. bindData clears and refills this list, and
     * loadGuessLike appends to it.
     */
    private List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    /**
     * Keyed access to sections that onResume refreshes. An entry stays here even when a later bind
     * skips that section.
     */
    private final Map<String, DelegateAdapter.Adapter> adapterMap = new HashMap<>();
    /**
     * Stays true until a load returns a non-null CheckInInfo. It decides whether overlays or only
     * toasts report problems.
     */
    private boolean firstLoad = true;
    private LoadingView loadingView;
    private LoadingView errorView;
    private XRefreshView refreshView;
    /**
     * Created on the first recommendation reply and then reused, so later reloads feed it new data
     * instead of making another adapter.
     */
    private GuessLikeProductAdapter guessLikeAdapter;

    private void loadGuessLike() {
        // A new CardSession is built for every load, carrying pagePath and the current time in
        // milliseconds as a string.
        final CardSession session = new CardSession(pagePath, false, "" + System.currentTimeMillis(), 1, "", null);
        GuessLikeApis.INSTANCE.getGuessLikeList(session, new ApiCallback<Api_NodeUSERREC_getGuessLikeListResp>() {
            @Override
            public void onSuccess(Api_NodeUSERREC_getGuessLikeListResp data) {
                if (guessLikeAdapter == null) {
                    guessLikeAdapter = new GuessLikeProductAdapter(context, 0, session, data);
                } else {
                    guessLikeAdapter.updateData(data, session);
                }
                // bindData clears the list, and the divider and recommendations are added once
                // after the freshly built sections, even when two loads' replies arrive.
                if (!adapters.contains(guessLikeAdapter)) {
                    adapters.add(new VDividerAdapter(new ArticleDividerVM(10.0F, R.color.color_f9f9f9, 0.0F, 0.0F, 0.0F,
                            0.0F, 0)));
                    adapters.add(guessLikeAdapter);
                }
                // Handing over the whole list again makes the delegate lay out the appended
                // recommendation sections.
                delegateAdapter.setAdapters(adapters);
            }
        });
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    private void initViews() {
        findViewById(R.id.wgt_back).setOnClickListener(v -> finish());
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        refreshView = findViewById(R.id.xRefreshView);
        MoreLayout icon_msg = findViewById(R.id.wgt_morelayout);
        loadingView = findViewById(R.id.loading_layout);
        errorView = findViewById(R.id.error_layout);

        // Pull-down only: the header can move at most 75dp and stays pinned for 1500 ms. Load-more
        // at the bottom is fully disabled.
        refreshView.setHeadMoveLargestDistance(ScreenUtils.dp2px(context, 75.0F));
        refreshView.setPinnedTime(1500);
        refreshView.setDampingRatio(2.f);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(false);
        refreshView.setAutoLoadMore(false);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        refreshView.setLoadComplete(true);
        refreshView.setMoveHeadWhenDisablePullRefresh(false);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down that arrives while the view is already loading does not start a
                // second request.
                if (isPullDown && !refreshView.isLoading()) {
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean b) {

            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);

        delegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(delegateAdapter);
        // The scroll listener gets the delegate adapter so it can react to video items in the
        // sections as they scroll.
        mRecyclerView.addOnScrollListener(new VideoOnScrollListener(delegateAdapter));

        icon_msg.setPagePath(pagePath);
    }

    private void loadData() {
        CheckinService.load(new ApiCallback<CheckInInfo>() {
            @Override
            public void onSuccess(CheckInInfo checkInInfo) {
                // After the first success, a null reply is ignored and the existing sections stay
                // on screen with no error shown.
                if (checkInInfo != null) {
                    hideErrorView();
                    firstLoad = false;
                    bindData(checkInInfo);
                    // Recommendations are requested only after the sections are rebuilt, so they
                    // land at the end of the fresh list.
                    loadGuessLike();
                } else if (firstLoad) {
                    showError("服务端返回数据异常", v -> loadData());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (firstLoad) {
                    showLoading();
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
                // Used when the failure carries no message object.
                String msgStr = "网络异常";
                if (msg != null) {
                    msgStr = msg.getMsg();
                }
                // The error overlay with a retry click appears only before the first success. The
                // toast below appears on every failure.
                if (firstLoad) {
                    showError(msgStr, v -> loadData());
                }
                ToastUtils.show(context, msgStr);
            }

            @Override
            public void onComplete() {
                // Clears the loading overlay and ends the pull-refresh header animation.
                super.onComplete();
                hideLoading();
                refreshView.stopRefresh();
            }
        });
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin);
        initViews();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the points and sign-in section on each return to the page, so the displayed
        // values are rebound.
        DelegateAdapter.Adapter adapter = adapterMap.get("user_point_sign_in_info");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Sign-in callback: it reloads the whole page, including the overlay rules that depend on
        // firstLoad.
        loadData();
    }

    private void bindData(@NonNull CheckInInfo checkInInfo) {
        // Clearing here also drops the divider and recommendation adapters, which loadGuessLike
        // re-adds after this method returns.
        adapters.clear();

        // 积分签到信息
        if (checkInInfo.userPointInfo != null || checkInInfo.signInInfo != null) {
            UserPointSignInfoAdapter userPointSignInfoAdapter = new UserPointSignInfoAdapter();
            userPointSignInfoAdapter.setData(checkInInfo.userPointInfo, checkInInfo.signInInfo);
            adapterMap.put("user_point_sign_in_info", userPointSignInfoAdapter);
            adapters.add(userPointSignInfoAdapter);
            userPointSignInfoAdapter.setListener(this);
        }

        // 限时特卖
        SectionInfo newSellingInfo = checkInInfo.flashSaleInfo;
        // Each list section adds a header, its content and a footer, and only when its item list
        // is non-empty. Otherwise the whole block is skipped.
        if (newSellingInfo != null && CollectionUtils.isNotEmpty(newSellingInfo.items)) {
            HeaderAdapter headerAdapter = new HeaderAdapter();
            CheckinHeader checkinHeader = new CheckinHeader(newSellingInfo.title, "", "/r/flashsale", newSellingInfo.moreText);
            headerAdapter.setData(checkinHeader);
            adapters.add(headerAdapter);

            FlashSaleAdapter flashSaleAdapter = new FlashSaleAdapter();
            flashSaleAdapter.setData(newSellingInfo.items);
            adapters.add(flashSaleAdapter);

            FooterAdapter footerAdapter = new FooterAdapter();
            adapters.add(footerAdapter);
        }

        // 好价拼团
        GroupInfo grouponGoodsInfo = checkInInfo.grouponInfo;
        if (grouponGoodsInfo != null && CollectionUtils.isNotEmpty(grouponGoodsInfo.items)) {
            HeaderAdapter headerAdapter = new HeaderAdapter();
            CheckinHeader checkinHeader = new CheckinHeader(grouponGoodsInfo.title, grouponGoodsInfo.subTitle, "/r/grouponList", grouponGoodsInfo.moreText);
            headerAdapter.setData(checkinHeader);
            adapters.add(headerAdapter);

            GroupAdapter groupAdapter = new GroupAdapter();
            groupAdapter.setData(checkInInfo.grouponInfo.items);
            adapters.add(groupAdapter);

            FooterAdapter footerAdapter = new FooterAdapter();
            adapters.add(footerAdapter);
        }

        // 每日上新
        SectionInfo dailyUpdateInfo = checkInInfo.todayUpdateInfo;
        if (dailyUpdateInfo != null && CollectionUtils.isNotEmpty(dailyUpdateInfo.items)) {
            HeaderAdapter headerAdapter = new HeaderAdapter();
            CheckinHeader checkinHeader = new CheckinHeader(dailyUpdateInfo.title, "", "/activity/6531.html", dailyUpdateInfo.moreText);
            headerAdapter.setData(checkinHeader);
            adapters.add(headerAdapter);

            TodayUpdateAdapter todayUpdateAdapter = new TodayUpdateAdapter();
            todayUpdateAdapter.setData(checkInInfo.todayUpdateInfo.items);
            adapters.add(todayUpdateAdapter);

            FooterAdapter footerAdapter = new FooterAdapter();
            adapters.add(footerAdapter);
        }

        // Without VIP info on the session, vipType stays empty, and the banner check below treats
        // the user as non-VIP.
        String vipType = "";
        if (AppSession.getInstance().getUserVipInfo() != null) {
            vipType = AppSession.getInstance().getUserVipInfo().vipType;
        }

        // vip 信息
        if (!TextUtils.equals(vipType, "PAID_VIP") && !TextUtils.equals(vipType, "SUPER_VIP")) {
            VipInfo vipInfo = checkInInfo.vipInfo;
            if (vipInfo != null && URLUtil.isValidUrl(vipInfo.imageUrl)) {
                VipAdapter vipAdapter = new VipAdapter();
                vipAdapter.setData(new VipData(vipInfo.imageUrl, vipInfo.title, vipInfo.linkUrl));
                adapters.add(vipAdapter);
            }
        }

        // 推荐资源
        if (CollectionUtils.isNotEmpty(checkInInfo.resourceBanners)) {
            ResourceBannerAdapter bannerAdapter = new ResourceBannerAdapter();
            // Sorts the response's own list in place by ascending sortIndex. Every banner needs a
            // non-null sortIndex, since compareTo is called on it.
            Collections.sort(checkInInfo.resourceBanners, (o1, o2) -> o1.sortIndex.compareTo(o2.sortIndex));
            bannerAdapter.setData(checkInInfo.resourceBanners);
            adapters.add(bannerAdapter);
        }

        // 美学讲座
        LectureInfo lectureInfo = checkInInfo.lectureInfo;
        if (lectureInfo != null && CollectionUtils.isNotEmpty(lectureInfo.items)) {
            HeaderAdapter headerAdapter = new HeaderAdapter();
            CheckinHeader checkinHeader = new CheckinHeader(lectureInfo.title, "", "/r/aesthetics/lectureList", lectureInfo.moreText);
            headerAdapter.setData(checkinHeader);
            adapters.add(headerAdapter);

            LectureAdapter lectureAdapter = new LectureAdapter();
            lectureAdapter.setData(checkInInfo.lectureInfo.items);
            adapters.add(lectureAdapter);

            FooterAdapter footerAdapter = new FooterAdapter();
            adapters.add(footerAdapter);
        }

        delegateAdapter.setAdapters(adapters);
        // The section order rebuilt above replaces whatever was shown before.
        delegateAdapter.notifyDataSetChanged();
    }

    private void showError(String error, View.OnClickListener listener) {
        errorView.setVisibility(View.VISIBLE);
        errorView.showError(error, listener);
    }

    @Override
    public void onAction(String rules) {
        // Shows the rules text in a dialog whose only button just closes it.
        showConfirmDialog("签到规则", rules, "知道了", v -> {

        }, null, null);
    }
}
