/*
 * Shows a bottom sheet with promotion info, the yitCardList and shopCardList coupon sections, and
 * a shopping-credit discount row. onContentReady wires the list adapter, subscribes to the
 * LiveData fields of CouponViewModel and starts the first load. Each cardGroup emission rebuilds
 * the whole list from scratch. A CouponEvent with code 100 claims a coupon, after a login if
 * needed. A successful claim reloads the card groups 500 ms later, so the list refreshes in place.
 */
package com.milania.common.widgets.coupon;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ProductCardInfoResponse;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.BottomSheetActivity;
import com.milania.navigator.RouteRequest;
import com.milania.utils.ThreadUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券列表页
 */
public class CouponActivity extends BottomSheetActivity {

    /**
     * Selects the endpoint in CouponViewModel.loadCardGroup: only "cart" and "product" fetch data,
     * and any other value yields a null card group.
     */
    public String source; // product 商品页，cart 购物车
    public int couponId;
    public int yitCoinDiscount;
    /**
     * Parsed by Gson into a CouponPromotionModel when the list is built. notShowCouponJson below
     * is parsed as a JSON array of card ids to hide, e.g. "[3,7]".
     */
    public String promotionJson;
    public String notShowCouponJson;

    private CouponViewModel viewModel;
    private DelegateAdapter adapter;

    /**
     * Runs on the main thread for each posted CouponEvent and handles only event code 100. The
     * event is marked consumed before claiming, so any subscriber that checks isConsumed skips it
     * afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponEvent(CouponEvent event) {
        if (event.isConsumed()) {
            return;
        }
        if (100 == event.getEvent()) {
            event.setConsumed(true);

            if (AppSession.getInstance().isLoggedIn()) {
                viewModel.receiveCoupon(event.getCouponCode());
            } else {
                // When no user is logged in, LoginHelper.login runs first. The claim is made only
                // if its callback reports success; otherwise a failure toast is shown.
                LoginHelper.login(activityRef, null, isLoggedIn -> {
                    if (isLoggedIn) {
                        viewModel.receiveCoupon(event.getCouponCode());
                    } else {
                        ToastUtils.show("领取失败");
                    }
                });
            }
        }
    }

    /**
     * Order matters: the adapter must be in place before any cardGroup emission, because the
     * observer calls adapter.clear and addAdapter.
     */
    @Override
    protected void onContentReady() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        adapter = new DelegateAdapter(virtualLayoutManager);

        rvContent.setLayoutManager(virtualLayoutManager);
        rvContent.setAdapter(adapter);

        //region vm
        viewModel = new ViewModelProvider(this).get(CouponViewModel.class);
        viewModel.errorMessage.observe(this, ToastUtils::show);
        // Only false hides loadingView and true is ignored here. The cardGroup observer also hides
        // loadingView itself when it has content to show.
        viewModel.loading.observe(this, isLoading -> {
            if (!isLoading) {
                loadingView.hide();
            }
        });
        viewModel.cardGroup.observe(this, couponGroup -> {
            List<Api_COUPON_ProductCardInfoResponse> yitCardList;
            List<Api_COUPON_ProductCardInfoResponse> shopCardList;

            // A null group, from an unknown source or a failed request, means no card lists. The
            // empty state then appears unless promotionJson or a positive yitCoinDiscount supplies
            // content.
            if (couponGroup == null) {
                yitCardList = null;
                shopCardList = null;
            } else {
                // Ids in notShowCouponJson are removed from both lists on every emission. For
                // example, with "[3]", a card whose cardInfoResponse.cardId is 3 is dropped from
                // whichever list holds it.
                ArrayList<Integer> notShowCouponInfo = RouteRequest.gson.fromJson(notShowCouponJson, new TypeToken<ArrayList<Integer>>() {
                }.getType());
                // With nothing to hide, the response lists are used as they are rather than copied
                // into new lists.
                if (StringUtils.isEmpty(notShowCouponInfo)) {
                    yitCardList = couponGroup.yitCardList;
                    shopCardList = couponGroup.shopCardList;
                } else {
                    yitCardList = new ArrayList<>();
                    shopCardList = new ArrayList<>();
                    if (!StringUtils.isEmpty(couponGroup.yitCardList)) {
                        for (Api_COUPON_ProductCardInfoResponse info : couponGroup.yitCardList) {
                            if (notShowCouponInfo.contains(info.cardInfoResponse.cardId)) {
                                continue;
                            }
                            yitCardList.add(info);
                        }
                    }
                    if (!StringUtils.isEmpty(couponGroup.shopCardList)) {
                        for (Api_COUPON_ProductCardInfoResponse info : couponGroup.shopCardList) {
                            if (notShowCouponInfo.contains(info.cardInfoResponse.cardId)) {
                                continue;
                            }
                            shopCardList.add(info);
                        }
                    }
                }
            }

            // The empty state shows only when all four sources are empty. Its retry click reloads
            // with the same source and couponId.
            if (StringUtils.isEmpty(promotionJson)
                    && StringUtils.isEmpty(yitCardList)
                    && StringUtils.isEmpty(shopCardList)
                    && yitCoinDiscount <= 0) {

                loadingView.showEmpty("暂无可用优惠券", v -> {
                    viewModel.loadCardGroup(source, couponId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                loadingView.hide();
                // Removes the sections of the previous emission, so a reload after a claim does
                // not stack duplicate sections.
                adapter.clear();
                // 活动信息
                if (!StringUtils.isEmpty(promotionJson)) {
                    // 优惠
                    CouponTitleView couponTitleView = new CouponTitleView(activityRef);
                    couponTitleView.setTitle("促销");
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(couponTitleView));

                    CouponPromotionModel model = RouteRequest.gson.fromJson(promotionJson, CouponPromotionModel.class);
                    CouponPromotionView activityView = new CouponPromotionView(activityRef);
                    activityView.bindModel(model);
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(activityView));
                }
                // 一条购物红包
                if (!StringUtils.isEmpty(yitCardList)) {
                    // A divider is added before a section only when some section is already
                    // present, so the first section never has one above it. Example: with no
                    // promotion but both card lists, the order is title, red packets, divider,
                    // title, shop cards.
                    if (adapter.getAdaptersCount() > 0) {
                        // 分割线
                        CouponDividerView dividerView = new CouponDividerView(activityRef);
                        dividerView.setDividerVisible(true);
                        adapter.addAdapter(DelegateAdapter.simpleAdapter(dividerView));
                    }
                    // 优惠
                    CouponTitleView couponTitleView = new CouponTitleView(activityRef);
                    couponTitleView.setTitle("一条购物红包");
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(couponTitleView));

                    YitCardAdapter yitCardAdapter = new YitCardAdapter(activityRef, yitCardList);
                    adapter.addAdapter(yitCardAdapter);
                }
                // 商家优惠
                if (!StringUtils.isEmpty(shopCardList)) {
                    if (adapter.getAdaptersCount() > 0) {
                        // 分割线
                        CouponDividerView dividerView = new CouponDividerView(activityRef);
                        dividerView.setDividerVisible(true);
                        adapter.addAdapter(DelegateAdapter.simpleAdapter(dividerView));
                    }
                    // 优惠
                    CouponTitleView couponTitleView = new CouponTitleView(activityRef);
                    couponTitleView.setTitle("商家优惠券");
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(couponTitleView));

                    ShopCardAdapter shopCardAdapter = new ShopCardAdapter(activityRef, shopCardList);
                    adapter.addAdapter(shopCardAdapter);
                }
                // 优惠币
                if (yitCoinDiscount > 0) {
                    if (adapter.getAdaptersCount() > 0) {
                        // 分割线
                        CouponDividerView dividerView = new CouponDividerView(activityRef);
                        dividerView.setDividerVisible(true);
                        adapter.addAdapter(DelegateAdapter.simpleAdapter(dividerView));
                    }
                    // 优惠
                    CouponTitleView couponTitleView = new CouponTitleView(activityRef);
                    couponTitleView.setTitle("优惠");
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(couponTitleView));

                    YitCoinView yitCoinView = new YitCoinView(activityRef);
                    yitCoinView.setDiscount(yitCoinDiscount);
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(yitCoinView));
                }

                // Called once after all sections are added, so the RecyclerView redraws once per
                // rebuild.
                adapter.notifyDataSetChanged();
            }
        });
        // A null result shows a failure toast. Otherwise the server's receiveToast is shown and
        // the list is reloaded to reflect the claimed coupon.
        viewModel.receiveResult.observe(this, couponResult -> {
            if (couponResult == null) {
                ToastUtils.show("领取失败");
            } else {
                ToastUtils.show(couponResult.receiveToast);

                // Posted to the main handler with a 500 ms delay, reusing the same source and
                // couponId as the first load.
                ThreadUtils.getMain().postDelayed(() -> viewModel.loadCardGroup(source, couponId), 500L);
            }
        });
        //endregion

        viewModel.loadCardGroup(source, couponId);
    }

    @Override
    protected String getSheetTitle() {
        return "优惠";
    }
}
