/*
 * Shows one page-by-page list of orders, either for an order tab or for a search keyword, inside a
 * pull-to-refresh container, and runs the per-order actions such as cancel, delete, rebuy, contact
 * service, receipt and pay. The factories put either a tab model or a search key into the
 * arguments, onCreate reads them, and requestOrders then picks the tab listing or the search
 * endpoint. Each page of results becomes OrderItem rows in orderItems, the same list instance
 * given to OrderListAdapter, so every change to it is followed by notifyDataSetChanged. pageIndex
 * and noMoreData are shared by refresh, load-more and the failure rollback, and the action methods
 * answer through toasts, dialogs or a refresh.
 */
package com.dorsavex.lib.modules.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavex.lib.modules.order.adapter.OrderListAdapter;
import com.dorsavex.lib.modules.order.adapter.RebuyFailAdapter;
import com.dorsavex.lib.modules.order.api.OrderApi;
import com.dorsavex.lib.modules.order.model.OrderItem;
import com.dorsavex.lib.modules.order.model.OrderListResponse;
import com.dorsavex.lib.modules.order.model.TabModel;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.m.app.client.api.resp.NoticeInfo;
import com.dorsavex.m.app.client.api.resp.OrderInfo;
import com.dorsavex.m.app.client.api.resp.OrderPageResult;
import com.dorsavex.m.app.client.api.resp.OrderProduct;
import com.dorsavex.m.app.client.api.resp.RebuyResult;
import com.dorsavex.m.app.client.api.resp.ReceiveCheckResult;
import com.dorsavex.m.app.client.api.resp.ReceiveGoodsResult;
import com.dorsavex.m.app.client.api.resp.ServiceContactResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.services.SearchService;
import com.milania.common.utils.CustomerServiceUtils;
import com.milania.common.utils.RecyclerViewUtils;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.AlertDialog;
import com.milania.common.widgets.CustomView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MaxHeightRecyclerView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.AppConstants;
import com.milania.utils.AppTimes;
import com.milania.utils.DensityUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.PrefsUtils;
import com.milania.yitbridge.BridgeSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc : 订单item
 */
public class OrderListItemFragment extends BaseFragment {

    /**
     * Row list whose adapter is orderAdapter; loadVisibleOrders reads its visible positions to
     * choose which orders to re-query.
     */
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    /**
     * Pull-to-refresh container; the listener set in initView turns pull-down into refresh() and
     * scrolling to the end into the next page.
     */
    @BindView(R.id.xrv_content)
    XRefreshView mXrvContent;
    /**
     * Overlay for the loading, empty, no-search-result and error states; initView registers
     * mXrvContent as the view it swaps with.
     */
    @BindView(R.id.loading)
    LoadingView mLoading;
    /**
     * Built in initView, so it is null before that; its timers are cancelled before each list
     * rebuild and in onDestroy.
     */
    OrderListAdapter orderAdapter;
    /**
     * Type passed to getOrderList; stays empty when no tab model was supplied, as in search mode.
     */
    private String tabType = "";
    /**
     * Null when the fragment was built by newWithSearchKey.
     */
    TabModel tabModel;
    /**
     * Backing rows, shared by reference with orderAdapter, so it is cleared and refilled in place,
     * never reassigned. Type 0 rows wrap an OrderInfo; a type 1 row wraps a global notice and is
     * only added as the first row of page 1.
     */
    List<OrderItem> orderItems = new ArrayList<>();
    /**
     * A non-empty value makes requestOrders search instead of listing a tab, and changes which
     * empty state is shown.
     */
    public String searchKeyword;
    public int pageSize = 10;
    /**
     * 1-based page number. refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    public int pageIndex = 1;
    /**
     * Set on each successful non-empty response to pageIndex >= totalPage; while true, onLoadMore
     * does nothing.
     */
    boolean noMoreData;
    /**
     * Last "cannot pay" dialog, kept so it can be dismissed before a new one is shown and in
     * onDestroy.
     */
    private AlertDialog cancelDialog;

    private static String TAB_MODEL_KEY = "tab_model";
    private static String SEARCH_KEY = "search_key";

    /**
     * Uses the same empty-string test that requestOrders uses to choose between search and tab
     * listing.
     */
    public boolean isSearching() {
        return !ListUtils.isEmptyString(searchKeyword);
    }

    /**
     * Search-mode factory; with no tab model, tabType stays "" and getCurTabName returns "".
     */
    public static OrderListItemFragment newWithSearchKey(String searchKeyword) {
        OrderListItemFragment fragment = new OrderListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_KEY, searchKeyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tab-mode factory; the serialized tab model lives in the arguments, which Android keeps when
     * it recreates the fragment.
     */
    public static Fragment newWithTabModel(TabModel tabModel) {
        OrderListItemFragment fragment = new OrderListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAB_MODEL_KEY, tabModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are read. A fragment made by one factory has only one of them, so the other
        // field is left null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabModel = (TabModel) bundle.getSerializable(TAB_MODEL_KEY);
            searchKeyword = bundle.getString(SEARCH_KEY);
            if (tabModel != null) {
                tabType = tabModel.getType();
            }
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_order;
    }

    /**
     * Wires the shared orderItems list into the adapter and sets up the refresh container, whose
     * callbacks feed refresh and the paging in requestOrders.
     */
    @Override
    public void initView(View layoutView) {
        ButterKnife.bind(this, layoutView);
        orderAdapter = new OrderListAdapter(baseActivity, this, orderItems);
        // The load-more footer is attached through the adapter, while the header goes on the
        // refresh view itself.
        orderAdapter.setCustomLoadMoreView(new PullRefreshFooter(baseActivity));
        mXrvContent.setCustomHeaderView(new PullRefreshHeader(baseActivity));
        mXrvContent.setPinnedTime(1500);
        mXrvContent.setPullLoadEnable(true);
        mXrvContent.setAutoLoadMore(true);
        mXrvContent.setHideFooterWhenComplete(false);
        mXrvContent.enableReleaseToLoadMore(false);
        mXrvContent.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is advanced before the request because the callback reads pageIndex
                // when it runs. If that page fails, onFailure steps it back.
                if (!noMoreData) {
                    pageIndex++;
                    requestOrders();
                }
            }
        });
        mRvContent.setHasFixedSize(true);
        mRvContent.setLayoutManager(new LinearLayoutManager(baseActivity));
        mRvContent.setAdapter(orderAdapter);
        // Lets the loading overlay hide or show the list container as it changes state.
        mLoading.setDataView(mXrvContent);
    }

    /**
     * Both branches refresh. When the overlay is showing, such as an empty or error state, it is
     * first switched to the spinner so the old state is not left on screen while page 1 loads.
     */
    public void reload() {
        if (mLoading.getVisibility() != View.VISIBLE) {
            refresh();
        } else {
            mLoading.showLoading();
            refresh();
        }
    }

    /**
     * With pageIndex at 1, onSuccess clears orderItems, so the list is replaced rather than
     * appended to.
     */
    public void refresh() {
        pageIndex = 1;
        requestOrders();
    }

    /**
     * The first time the page is viewed, the whole list is loaded from page 1.
     */
    @Override
    public void trackFirstPageView(boolean shouldTrack) {
        super.trackFirstPageView(shouldTrack);
        reload();
    }

    /**
     * Later views only re-query the status of the rows on screen; loadVisibleOrders falls back to
     * a full reload when the list is empty.
     */
    @Override
    public void trackPageView() {
        super.trackPageView();
        loadVisibleOrders();
    }

    /**
     * Loads page pageIndex and merges it into orderItems. The anonymous callback reads the fields
     * pageIndex, orderItems and searchKeyword when it runs, not when the request was made.
     */
    final void requestOrders() {
        ApiCallback<OrderListResponse> apiCallback = new ApiCallback<OrderListResponse>() {
            @Override
            public void onStart() {
                // The full-screen spinner appears only for a first page into an empty list, so a
                // pull-down refresh over existing rows keeps them visible.
                if (pageIndex == 1 && ListUtils.isEmptyList(orderItems)) {
                    mLoading.showLoading();
                }
            }

            @Override
            public void onSuccess(OrderListResponse response) {
                mLoading.hideLoading();
                if (response == null) {
                    return;
                }
                OrderPageResult apiModel = response.getResponse();
                // Row timers are stopped before the rows they belong to are cleared or added to.
                orderAdapter.cancelTimers();
                if (pageIndex == 1) {
                    // Only on the first page of the waitPay tab is the number of returned orders
                    // added as a page parameter, for example 7 orders give "7" and a null list
                    // gives "0". This counts the first page only, so it is at most pageSize.
                    if (tabModel != null && "waitPay".equals(tabModel.getType())) {
                        String unpaidNum = apiModel.orderList == null ? "0" : apiModel.orderList.size() + "";
                        BiTracker.getCurrentPageModel().addParam("unpaidNum", unpaidNum);
                    }
                    // Page 1 replaces the list. Later pages skip this block and append below the
                    // existing rows.
                    orderItems.clear();
                    // An empty first page tells the adapter that the rows are gone, then shows an
                    // empty state. Without a keyword, its retry button re-requests the current
                    // page; with a keyword, it offers emptyClickListener. The return skips the
                    // noMoreData update and stopRefresh.
                    if (ListUtils.isEmptyList(apiModel.orderList)) {
                        orderAdapter.notifyDataSetChanged();
                        if (ListUtils.isEmptyString(searchKeyword)) {
                            mLoading.showNoOrder(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestOrders();
                                }
                            });
                        } else {
                            mLoading.showNoSearchOrder(emptyClickListener);
                        }
                        return;
                    } else {
                        // 系统通告显示
                        try {
                            // The notice row is only added when page 1 has orders. Its id is
                            // checked against a JSON list of blocked notice ids stored in
                            // preferences under "blackList_noticeIds". Any exception is logged and
                            // only loses the notice, not the page.
                            NoticeInfo noticeInfoVO = response.getGlobalAnnouncement();
                            if (noticeInfoVO != null) {
                                //需要判断这个noticeId是否在名单屏蔽中
                                boolean canMerged = true;
                                String list = PrefsUtils.getString(context, "blackList_noticeIds");
                                List<Integer> blackIdList = JsonUtils.parseList(list, Integer.class);
                                if (!ListUtils.isEmptyList(blackIdList)) {
                                    for (Integer blackId : blackIdList) {
                                        if (blackId == noticeInfoVO.id) {
                                            canMerged = false;
                                        }
                                    }
                                }
                                if (canMerged) {
                                    OrderItem orderItemVO = new OrderItem();
                                    orderItemVO.setNoticeEntity(noticeInfoVO);
                                    // Type 1 marks the notice row. It is added before the orders
                                    // of the page, so it becomes row 0.
                                    orderItemVO.setType(1);
                                    orderItems.add(orderItemVO);
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.logException("orderList", e, true);
                        }
                    }
                }
                // For example, with totalPage 3, page 2 leaves more to load and page 3 ends
                // paging. A totalPage of 0 also ends paging.
                noMoreData = pageIndex >= apiModel.totalPage;
                if (!ListUtils.isEmptyList(apiModel.orderList)) {
                    // A single timestamp is read once and stored on every row of this page.
                    long systemCurTime = AppTimes.currentTime();
                    for (OrderInfo order : apiModel.orderList) {
                        OrderItem orderItemVO = new OrderItem();
                        orderItemVO.setOrderListResult(order);
                        orderItemVO.setType(0); //兼容系统通告
                        orderItemVO.setSystemTime(systemCurTime);
                        orderItems.add(orderItemVO);
                    }
                }
                orderAdapter.notifyDataSetChanged();

                // Page 1 ends the refresh gesture; later pages end the load-more gesture only when
                // more pages remain, and setLoadComplete(true) marks the end of the list either
                // way.
                if (pageIndex == 1) {
                    mXrvContent.stopRefresh();
                    if (noMoreData) {
                        mXrvContent.setLoadComplete(true);
                    } else {
                        mXrvContent.setLoadComplete(false);
                    }
                } else {
                    if (noMoreData) {
                        mXrvContent.setLoadComplete(true);
                    } else {
                        mXrvContent.setLoadComplete(false);
                        mXrvContent.stopLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failed first page replaces the list with a full-screen error whose retry calls
                // refresh; a failed later page only shows a toast and keeps the rows already
                // loaded.
                if (pageIndex == 1) {
                    mLoading.showError(msg.getMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refresh();
                        }
                    });
                } else {
                    ToastUtils.showMsg(baseActivity, msg);
                }
                if (pageIndex == 1) {
                    mXrvContent.stopRefresh();
                    if (noMoreData) {
                        mXrvContent.setLoadComplete(true);
                    } else {
                        mXrvContent.setLoadComplete(false);
                    }
                } else {
                    if (noMoreData) {
                        mXrvContent.setLoadComplete(true);
                    } else {
                        mXrvContent.setLoadComplete(false);
                        mXrvContent.stopLoadMore();
                    }
                    // Rolls back the increment made in onLoadMore. For example, if page 3 fails,
                    // pageIndex returns to 2 and the next load-more asks for page 3 again.
                    pageIndex--;
                }
            }
        };

        // The same callback serves both endpoints, so paging and empty-state handling are shared
        // by tab and search modes.
        if (ListUtils.isEmptyString(searchKeyword)) {
            OrderApi.getOrderList(tabType, pageIndex, pageSize, apiCallback);
        } else {
            OrderApi.searchOrders(searchKeyword, pageIndex, pageSize, apiCallback);
        }
    }

    /**
     * Returns the tab type, or "" in search mode.
     */
    public String getCurTabName() {
        if (tabModel != null) {
            return tabModel.getType();
        }
        return "";
    }

    /**
     * Re-queries only the orders on screen. RecyclerViewUtils returns the first and last visible
     * positions, and a negative first position means nothing is laid out, so no query is sent. The
     * loop bound keeps indices inside orderItems: visible positions 0 to 4 over 3 rows give
     * indices 0 to 2. Notice rows (type 1) are not sent.
     */
    public void loadVisibleOrders() {
        if (orderItems.size() == 0) {
            reload();
            return;
        }
        int[] mPositions = RecyclerViewUtils.getVisiblePositions(mRvContent);
        if (mPositions[0] >= 0) {
            List<OrderItem> willQueryList = new ArrayList<>();
            for (int i = mPositions[0]; i < Math.min((mPositions[1] + 1), orderItems.size()); i++) {
                // 只查询订单条目，跳过系统通告
                if (orderItems.get(i).getType() == 0) {
                    willQueryList.add(orderItems.get(i));
                }
            }
            updateOrderStatus(willQueryList);
        }
    }

    /**
     * Sends the visible subset together with the full list to refreshOrderStatus. On success, the
     * returned list replaces all of orderItems, not just the queried rows.
     */
    public void updateOrderStatus(List<OrderItem> willQueryList) {
        OrderApi.refreshOrderStatus(tabType, willQueryList, orderItems, new ApiCallback<List<OrderItem>>() {
            @Override
            public void onSuccess(List<OrderItem> newList) {
                orderAdapter.cancelTimers();
                orderItems.clear();
                // A result that is empty, or holds only a single notice row, counts as no orders.
                // In that case orderItems stays cleared and the matching empty state is shown.
                boolean needShowNoOrder = ListUtils.isEmptyList(newList) || (newList.get(0).getType() == 1 && newList.size() == 1);
                if (needShowNoOrder) {
                    if (ListUtils.isEmptyString(searchKeyword)) {
                        mLoading.showNoOrder(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                requestOrders();
                            }
                        });
                    } else {
                        mLoading.showNoSearchOrder(emptyClickListener);
                    }
                } else {
                    orderItems.addAll(newList);
                }
                // 系统通告显示
                try {
                    // Applies the notice blocklist again to the rebuilt list. Only the first
                    // notice row's id is checked, -1 meaning no notice was found; if that id is
                    // blocked, every type 1 row is removed.
                    if (!ListUtils.isEmptyList(orderItems)) {
                        int noticeId = -1;
                        for (OrderItem orderItemVO : orderItems) {
                            if (orderItemVO.getType() == 1 && orderItemVO.getNoticeEntity() != null) {
                                noticeId = orderItemVO.getNoticeEntity().id;
                                break;
                            }
                        }
                        if (noticeId != -1) {
                            boolean canMerged = true;
                            String list = PrefsUtils.getString(context, "blackList_noticeIds");
                            List<Integer> blackIdList = JsonUtils.parseList(list, Integer.class);
                            if (!ListUtils.isEmptyList(blackIdList)) {
                                for (Integer blackId : blackIdList) {
                                    if (blackId == noticeId) {
                                        canMerged = false;
                                    }
                                }
                            }
                            if (!canMerged) {
                                // The rows are copied first because orderItems is rebuilt in
                                // place, as the adapter holds this same instance.
                                List<OrderItem> beforeList = new ArrayList<>(orderItems);
                                orderItems.clear();
                                for (OrderItem orderItemVO : beforeList) {
                                    if (orderItemVO.getType() != 1) {
                                        orderItems.add(orderItemVO);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.logError(e.getMessage(), e);
                }
                orderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Does nothing unless the host is a BaseActivity. After the user confirms, a true result
     * refreshes from page 1; onStart and onEnd pair showToast("") with finishPage around the
     * request.
     */
    public void confirmCancelOrder(String ordId) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showAlertDialog("", "确认取消该订单？", "确认",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OrderApi.cancelOrder(ordId, new ApiCallback<BooleanResult>() {
                                @Override
                                public void onStart() {
                                    showToast("");
                                }

                                @Override
                                public void onSuccess(BooleanResult response) {
                                    if (response.value) {
                                        ToastUtils.show(baseActivity, "订单取消成功");
                                        refresh();
                                    } else {
                                        ToastUtils.show(baseActivity, "订单取消失败");
                                    }
                                }

                                @Override
                                public void onFailure(SimpleMsg msg) {
                                    ToastUtils.show(baseActivity, msg.getMessage());
                                }

                                @Override
                                public void onEnd() {
                                    finishPage();
                                }
                            });
                        }
                    }, "取消", null);
        }
    }

    /**
     * Builds a comma-separated list of product ids from the list's toString by cutting off the
     * brackets, for example [12, 34] becomes "12, 34" and an empty list becomes "". It then
     * records the click and asks the server to rebuy the order.
     */
    public void onOrderClicked(OrderInfo orderVO) {
        List<Integer> brandProductIdList = new ArrayList<>();
        for (OrderProduct orderProductEntity : orderVO.products) {
            brandProductIdList.add(orderProductEntity.productId);
        }
        String productIds = brandProductIdList.toString();
        if (!ListUtils.isEmptyString(productIds)) {
            productIds = productIds.substring(1, productIds.length() - 1);
        }
        BizParameter bizParam = BizParameter.build().putKv("order_id", orderVO.orderId)
                .putKv("order_state", orderVO.orderState).putKv("product_ids", productIds).putKv("keyword", searchKeyword);
        BiTracker.track(null, "2.s7.s414.s687", bizParam);
        OrderApi.rebuy(orderVO.orderId, new ApiCallback<RebuyResult>() {
            @Override
            public void onStart() {
                super.onStart();
                showToast("");
            }

            @Override
            public void onSuccess(RebuyResult response) {
                // Full success, meaning the success flag is set and no items failed, shows a plain
                // dialog with go-to-cart and close buttons. Any other result shows a custom dialog
                // listing the failed items, and only while the activity is still alive.
                if (response.success && ListUtils.isEmptyList(response.failList)) {
                    baseActivity.showAlertDialog("", response.message, "前往购物车",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BiTracker.track(view, "s709.s690", bizParam);
                                    orderAdapter.openUrl("https://h5app.store.example/r/shopping");
                                }
                            }, "关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BiTracker.track(view, "s709.s50", bizParam);//取消按钮点击
                                    finishPage();
                                }
                            });
                } else {
                    if (ActivityUtils2.isAlive(baseActivity)) {
                        // The dialog opened by the rebuy request is dismissed before the result
                        // dialog is built.
                        baseActivity.dismissDialog();
                        View dialogView = View.inflate(baseActivity, R.layout.dialog_trybuy_tip, null);
                        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
                        if (ListUtils.isEmptyString(response.message)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(response.message);
                        }

                        MaxHeightRecyclerView listRecyclerView = dialogView.findViewById(R.id.order_item_list);
                        // The failed-item list is capped at 262.5 dp, converted to pixels for this
                        // screen.
                        listRecyclerView.setMaxHeight(DensityUtils.dpToPx(context, 262.5f));
                        listRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        RebuyFailAdapter rebuyFailAdapter = new RebuyFailAdapter(baseActivity, response.failList);
                        listRecyclerView.setAdapter(rebuyFailAdapter);
                        // Partial success (success with some failed items) offers close and
                        // go-to-cart. Outright failure, including success false with an empty fail
                        // list, offers only a styled close button.
                        AlertDialog.Builder builder = response.success && !ListUtils.isEmptyList(response.failList) ?
                                new AlertDialog.Builder(context)
                                        .setNegativeButton("关闭", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                BiTracker.track(null, "s691.s50", bizParam);//取消按钮点击
                                                finishPage();
                                            }
                                        })
                                        .setPositiveButton("前往购物车", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                BiTracker.track(null, "s691.s690", bizParam);
                                                orderAdapter.openUrl("https://h5app.store.example/r/shopping");
                                            }
                                        })
                                :
                                new AlertDialog.Builder(context)
                                        .setNegativeButtonWithStyle("关闭", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                BiTracker.track(null, "s705.s50", bizParam);
                                                finishPage();
                                            }
                                        }, true, false);
                        builder.setView(dialogView).create().show();
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                ToastUtils.show(baseActivity, msg.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                finishPage();
            }
        });
    }

    /**
     * An empty content shows only the title as a toast. Otherwise a dialog shows the title and
     * content; when customer service is enabled in the web config, its button starts
     * CustomerServiceUtils, labelled by the custom type (1 gives a fixed label, otherwise the
     * configured offline text), else only a close button appears.
     */
    public void contactService(String ordId) {
        OrderApi.getServiceContact(ordId, new ApiCallback<ServiceContactResult>() {
            @Override
            public void onStart() {
                super.onStart();
                showToast("");
            }

            @Override
            public void onSuccess(ServiceContactResult response) {
                if (ListUtils.isEmptyString(response.content)) {
                    ToastUtils.show(baseActivity, response.title);
                } else {
                    if (WebConfigManager.getConfig().isCustomerServiceEnabled()) {
                        baseActivity.showAlertDialog(response.title, response.content,
                                CustomView.getCustomType() == 1 ? "联系客服" : WebConfigManager.getConfig().getOfflineTextTwo(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        CustomerServiceUtils.start(view.getContext());
                                    }
                                }, "取消", null);
                    } else {
                        baseActivity.showAlertDialog(response.title, response.content, "", null, "关闭", null);
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                ToastUtils.show(baseActivity, msg.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                finishPage();
            }
        });
    }

    /**
     * Asks the server whether receipt can be confirmed. If canConfirm or needConfirm is set, its
     * message comes with a confirm button that leads to confirmReceiveGoods; otherwise it is shown
     * as information only.
     */
    public void remindOrder(final String ordId) {
        OrderApi.checkReceive(ordId, new ApiCallback<ReceiveCheckResult>() {
            @Override
            public void onStart() {
                super.onStart();
                showToast("");
            }

            @Override
            public void onSuccess(ReceiveCheckResult response) {
                if (response.canConfirm || response.needConfirm) {
                    baseActivity.showAlertDialog("", response.message, "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmReceiveGoods(ordId);
                        }
                    }, "取消", null);
                } else {
                    baseActivity.showAlertDialog("", response.message, "我知道了", null, "", null);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                ToastUtils.show(baseActivity, msg.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                finishPage();
            }
        });
    }

    /**
     * On success it reloads from page 1 and opens the receipt page for this order through the
     * adapter. refresh only starts the request, so the page opens while the list is still
     * reloading.
     */
    public void confirmReceiveGoods(final String ordId) {
        OrderApi.confirmReceive(ordId, new ApiCallback<ReceiveGoodsResult>() {
            @Override
            public void onStart() {
                super.onStart();
                showToast("");
            }

            @Override
            public void onSuccess(ReceiveGoodsResult response) {
                if (response.success) {
                    ToastUtils.show(baseActivity, "收货成功");
                    refresh();
                    orderAdapter.openUrl("/receiveGoods.html?ordId=" + ordId);
                } else {
                    ToastUtils.show(baseActivity, "收货失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                ToastUtils.show(baseActivity, msg.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                finishPage();
            }
        });
    }

    /**
     * A successful delete removes the row locally instead of reloading. Only the first row whose
     * order id matches is removed, then the method returns. If no rows are left, or only one row
     * with no order such as a notice, the empty state is shown: deleting A from [notice, A] leaves
     * [notice] and shows the empty state.
     */
    public void confirmDeleteOrder(String ordId) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showAlertDialog("", "确认删除该订单？", "确认",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OrderApi.deleteOrder(ordId, new ApiCallback<BooleanResult>() {
                                @Override
                                public void onStart() {
                                    showToast("");
                                }

                                @Override
                                public void onSuccess(BooleanResult response) {
                                    if (response.value) {
                                        ToastUtils.show(baseActivity, "订单删除成功");
                                        if (!ListUtils.isEmptyList(orderItems) && !ListUtils.isEmptyString(ordId)) {
                                            for (int i = 0; i < orderItems.size(); i++) {
                                                if (orderItems.get(i).getOrderListResult() != null) {
                                                    if (ordId.equals(orderItems.get(i).getOrderListResult().orderId)) {
                                                        orderItems.remove(i);
                                                        orderAdapter.notifyDataSetChanged();
                                                        if (ListUtils.isEmptyList(orderItems)
                                                                || (orderItems.size() == 1 && orderItems.get(0).getOrderListResult() == null)) {
                                                            if (ListUtils.isEmptyString(searchKeyword)) {
                                                                mLoading.showNoOrder(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        requestOrders();
                                                                    }
                                                                });
                                                            } else {
                                                                mLoading.showNoSearchOrder(emptyClickListener);
                                                            }
                                                        }
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtils.show(baseActivity, "订单删除失败");
                                    }
                                }

                                @Override
                                public void onFailure(SimpleMsg msg) {
                                    ToastUtils.show(baseActivity, msg.getMessage());
                                }

                                @Override
                                public void onEnd() {
                                    finishPage();
                                }
                            });
                        }
                    }, "取消", null);
        }
    }


    /**
     * Action for the no-search-results state: it records the click, hands the keyword to
     * SearchService and reopens search with the same keyword.
     */
    View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BiTracker.track(view, "2.s700.s707.s708", BizParameter.build()
                    .putKv("keyword", searchKeyword).putKv("searchtype", "order"));
            BridgeSettings.getService(SearchService.class).onSearch(searchKeyword);
            RouterUtils.openSearch(context, searchKeyword, true);
        }
    };

    /**
     * The adapter check covers destruction before initView has run, since it is null until then.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        if (orderAdapter != null) {
            orderAdapter.cancelTimers();
        }
    }

    @Override
    public String getNavigatorPath() {
        return null;
    }

    /**
     * When payment is allowed, opens the cashier page with the order number and amount appended; a
     * double is written as Java prints it, so 10 becomes "10.0". Otherwise any earlier reason
     * dialog is dismissed and a new one shows the reason, with blank text for a null or empty
     * reason.
     */
    public void handlePayClick(String orderNumber, double qiyiAccount, boolean canToPay, String reason) {
        if (canToPay) {
            Navigator2.build(AppConstants.H5_HOST + "/cashier.html?orderNum=" + orderNumber + "&amount=" + qiyiAccount).navigate(this);
        } else {
            if (cancelDialog != null) {
                cancelDialog.dismiss();
            }
            View dialogView = View.inflate(context, R.layout.dialog_order_cannotpay, null);
            TextView tvReason = dialogView.findViewById(R.id.tv_cannotpay_reason);
            tvReason.setText(ListUtils.isEmptyString(reason) ? "" : reason);
            cancelDialog = new AlertDialog.Builder(context)
                    .setView(dialogView)
                    .setPositiveButton("我知道了", null)
                    .create();
            cancelDialog.show();
        }
    }
}
