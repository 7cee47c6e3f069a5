/*
 * Shows one order tab, or the orders matching a search keyword, as a paged pull-to-refresh list,
 * and carries out the per-order actions the list adapter passes back: buy again, remind delivery,
 * delay compensation, confirm receipt, delete and cancel. onCreate reads the factory arguments
 * into a view model that holds the channel, the keyword, the paging state and the cached orders.
 * initView builds a delegate adapter whose first child is the order adapter; an empty view and a
 * recommendation block can be added after it. Refresh, load-more and retry all lead to
 * fetchOrders, whose callback rebuilds the adapters. The requesting flag makes startRefresh and
 * queryItemStatus skip a call while one is running.
 */
package com.dorsavex.lib.modules.mine.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.order.adapter.OrderBtnOnClickListener;
import com.dorsavex.lib.modules.mine.order.adapter.OrderCompensateImaAdapter;
import com.dorsavex.lib.modules.mine.order.adapter.OrderListNewAdapter;
import com.dorsavex.lib.modules.mine.order.adapter.RebuyFailAdapter;
import com.dorsavex.lib.modules.mine.order.adapter.LogisticsSACallback;
import com.dorsavex.lib.modules.mine.order.repository.OrderRepository;
import com.dorsavex.lib.modules.mine.order.model.TabModel;
import com.dorsavex.lib.modules.mine.order.model.OrderListItem;
import com.dorsavex.lib.modules.mine.order.model.OrderListData;
import com.dorsavex.lib.modules.mine.order.viewmodel.OrderListItemViewModel;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_LiteRma;
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ConfirmOrderByOrderNumberResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_FinalConfirmOrderByOrderNumberResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderBuyAgainResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListItemResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListProductItemResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_PushDeliverResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ShopIMBasicInfoInOrder;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.adapter.divider.VDividerAdapter;
import com.milania.common.adapter.divider.ArticleDividerVM;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.feed.guesslike.api.GuessLikeApis;
import com.milania.common.feed.guesslike.model.CardSession;
import com.milania.common.service.SearchHandler;
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ContextUtils;
import com.milania.common.utils.AbTestConfig;
import com.milania.utils.ActivityUtils2;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CustomView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MaxHeightRecyclerView;
import com.milania.common.widgets.RecyclerViewGridDivider;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.theme.Dimens;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.utils.StringUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.ActivityUtils;
import com.milania.utils.track.page.CurrentPageHelper;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.yitbridge.DebugFlags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderListItemFragment extends BaseFragment implements OrderBtnOnClickListener, LogisticsSACallback {
    /**
     * Argument key for the tab model; newInstance sets it and onCreate reads it.
     */
    private static String KEY_TAB_MODEL = "tab_model";
    /**
     * Argument key for the search keyword; only newInstanceWithSearchKey sets it.
     */
    private static String KEY_SEARCH_KEY = "search_key";
    /**
     * Switches between the loading, error and data states; initView sets the refresh layout as its
     * data view.
     */
    private LoadingView loadingView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Holds the list's children in order: the order adapter or the top-tip adapter, then the
     * optional empty view, divider, header and recommendation grid.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Made once in initView and reused for every page; setItems replaces its rows instead of
     * creating a new adapter.
     */
    private OrderListNewAdapter adapter;
    private TabModel tabModel;
    private OrderListItemViewModel viewModel;
    /**
     * Keeps the last buy-again dialog so onDestroy can dismiss it.
     */
    private CommonDialog dialog;
    /**
     * Created once in onCreate and passed to every loadData and refreshSomeData call of this
     * fragment.
     */
    private String requestId;
    /**
     * Created on the first recommendation load, then updated through updateData instead of being
     * rebuilt.
     */
    private GuessLikeProductAdapter guessLikeAdapter;

    private void loadNextPage() {
        // The offset must move before fetchOrders, or the request would fetch the current page
        // again.
        viewModel.increaseOffset();
        fetchOrders();
    }

    /**
     * The only path that loads list pages; the view model's paging state, set by resetPaging or
     * increaseOffset, decides whether the reply counts as the first page.
     */
    private void fetchOrders() {
        viewModel.loadData(requestId, new ApiCallback<OrderListData>() {
            @Override
            public void onSuccess(final OrderListData data) {
                super.onSuccess(data);
                // The refresh spinner stops and the data view shows before the null check, so a
                // null body still clears the loading state.
                refreshLayout.finishRefresh();
                loadingView.showData();
                if (data == null) {
                    return;
                }

                // Running countdowns belong to the old rows, so they are cancelled before the rows
                // are replaced.
                adapter.cancelAllCountdowns();

                // False only for a later page that ends the list; for example, a third page that
                // reports no more data leaves the host's comment tip as it was.
                boolean isShowToast = viewModel.isFirstPage() || !viewModel.isNoMore();

                // The tip update only applies when the host is OrderListActivity; other hosts
                // ignore it.
                if (getActivity() instanceof OrderListActivity && isShowToast) {
                    ((OrderListActivity) getActivity()).setCommentTipVisible(data.getPromptEvaluateReturnPoint());
                }

                if (getActivity() instanceof OrderListActivity) {
                    ((OrderListActivity) getActivity()).showShareTip(true);
                }

                final List<OrderListItem> orders = data.getOrderListItemVMs();
                // An empty reply counts as "no orders" only on the first page; an empty later page
                // takes the else branch and sets an empty item list.
                if (viewModel.isFirstPage() && StringUtils.isEmptyList(orders)) {
                    showEmptyView();
                } else {
                    adapter.setItems(orders);
                    adapter.notifyDataSetChanged();
                    // On the first page the delegate adapter is cleared and the order adapter is
                    // added back alone, which drops any empty view or recommendations from an
                    // earlier load.
                    if (viewModel.isFirstPage()) {
                        delegateAdapter.clear();
                        delegateAdapter.addAdapter(adapter);
                        refreshLayout.finishRefresh();
                    }

                    // At the end of the list the footer shows "no more" and the recommendation
                    // block is added below the orders.
                    if (viewModel.isNoMore()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        loadGuessLike();
                    } else {
                        // If more data may exist and the view model reports a next page, the next
                        // page is fetched at once. These fetches chain until isNoMore or
                        // getHasNextPage stops them.
                        if (viewModel.getHasNextPage()) {
                            loadNextPage();
                        } else {
                            // Otherwise the footer is released so the user can pull up again to
                            // call loadNextPage.
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The full loading view appears only for a first page with nothing cached, so a
                // refresh over rows already shown does not blank the list.
                if (viewModel.isFirstPage() && viewModel.isCurrentOrdersEmpty()) {
                    loadingView.showLoadingDefault();
                }
            }

            @Override
            public void onError(@NonNull SimpleMsg msg) {
                super.onError(msg);
                // A first-page error replaces the content with an error view whose retry calls
                // reloadOrders. A later-page error only shows a toast, so the rows already loaded
                // stay.
                if (viewModel.isFirstPage()) {
                    loadingView.showErrorMessage(msg.getContent(), new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            reloadOrders();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    refreshLayout.finishRefresh();
                } else {
                    ToastUtils.showSimpleMsg(activity, msg);
                }

                // The footer state still follows the view model after an error, so load-more is
                // either re-armed or shown as finished.
                if (viewModel.isNoMore()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the flag set by startRefresh, for any outcome of the request.
                requesting = false;
            }
        });
    }

    private void loadGuessLike() {
        //"52"时不展示猜你喜欢
        if ("52".equals(UrlConfig.env)) {
            return;
        }

        String channel = viewModel.getChannel();
        // The query id joins the current time in milliseconds and the channel with a pipe; for
        // example, time 1000 and channel "x" give "1000|x".
        final String requestQid = System.currentTimeMillis() + "|" + channel;
        final CardSession session = new CardSession(activity.getNavigatorPath(), false, requestQid, 1, "", null);
        GuessLikeApis.INSTANCE.getGuessLikeList(session, new ApiCallback2<Api_NodeUSERREC_getGuessLikeListResp>() {

            @Override
            public void onSuccess(Api_NodeUSERREC_getGuessLikeListResp respDto) {
                //分割线
                delegateAdapter.addAdapter(new VDividerAdapter(new ArticleDividerVM(10.0f, R.color.color_f9f9f9, 0.0f, 0.0f, 0.0f, 0.0f, 0)));
                // Uses the first tab name from the reply when there is one; otherwise
                // AbTestConfig.useGuessLikeTitle picks one of two fixed titles.
                String title = (StringUtils.isEmptyList(respDto.feedTabInfos) || StringUtils.isEmpty(respDto.feedTabInfos.get(0).name)) ? (AbTestConfig.useGuessLikeTitle ? "猜你喜欢" : "发现好物") : respDto.feedTabInfos.get(0).name;
                View view = View.inflate(activity, com.milania.common.R.layout.item_rec_cms_card_header, null);
                TextView tv = view.findViewById(com.milania.common.R.id.tvRecHeader);
                // The header is inflated without a parent, so its width is set to the screen
                // width.
                tv.setWidth(DisplayUtils.getDisplayWidth());
                tv.setText(title);
                delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(view, new j()));
                // The first call creates the adapter with this session and reply; later calls pass
                // the new reply and session to the same instance.
                if (guessLikeAdapter == null) {
                    guessLikeAdapter = new GuessLikeProductAdapter(activity, 4, session, respDto);
                } else {
                    guessLikeAdapter.updateData(respDto, session);
                }
                delegateAdapter.addAdapter(guessLikeAdapter);
            }
        });
    }

    /**
     * Rebuilds the list from scratch: the view model's top-tip items, if any, then the empty
     * layout, then recommendations. The footer is marked as finished first so the user cannot pull
     * up for more.
     */
    private void showEmptyView() {
        refreshLayout.finishLoadMoreWithNoMoreData();
        delegateAdapter.clear();
        List<OrderListItem> orders = viewModel.getTopTipList();
        // getTopTipList must return a list, because isEmpty is called on it directly; an empty
        // list adds no header adapter.
        if (!orders.isEmpty()) {
            // A separate adapter shows the tip items, so the main order adapter keeps its own
            // rows.
            OrderListNewAdapter headerAdapter = new OrderListNewAdapter(orders, this, this);
            delegateAdapter.addAdapter(headerAdapter);
        }

        // Inflated without a parent, so the layout params are set by hand to fill the width.
        View view = LayoutInflater.from(activity).inflate(R.layout.wgt_orderlist_empty, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Without a keyword, tapping the empty view calls fetchOrders again without resetting
        // paging. With a keyword, a visible button opens the search results for that keyword.
        if (StringUtils.isEmpty(viewModel.getSearchKeyword())) {
            view.setOnClickListener(v -> {
                fetchOrders();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            TextView goToBuy = view.findViewById(R.id.tv_go_to_buy);
            goToBuy.setVisibility(View.VISIBLE);
            goToBuy.setOnClickListener(searchClickListener);
        }
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(view));
        loadGuessLike();
    }

    /**
     * Uses an empty keyword if the view model is not set yet. It tells a registered SearchHandler
     * first, then always opens search with a new-task flag.
     */
    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            String key = "";
            if (viewModel != null) {
                key = viewModel.getSearchKeyword();
            }
            SearchHandler handler = DebugFlags.getService(SearchHandler.class);
            if (handler != null) {
                handler.onSearch(key);
            }
            openSearch(activity, key, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Instances created from a search keyword have no tab model and return an empty string.
     */
    public String getCurTabName() {
        return (tabModel != null) ? tabModel.getType() : "";
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_order;
    }

    @Override
    public void trackPageShow() {
        SAStat.clickFragment(this, "e_2022072017263436");
    }

    @Override
    public void trackPageHide() {
        SAStat.exposeFragment(this, "e_2022072017210173");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String channel = "";
        String key = null;
        if (getArguments() != null) {
            tabModel = (TabModel) getArguments().getSerializable(KEY_TAB_MODEL);
            key = getArguments().getString(KEY_SEARCH_KEY);
            channel = tabModel != null ? tabModel.getType() : "";
        }
        // The view model is scoped to this fragment, so each tab and each search instance keeps
        // its own paging and cached orders.
        viewModel = new ViewModelProvider(this).get(OrderListItemViewModel.class);
        viewModel.setChannel(channel);
        viewModel.setSearchKeyword(key);
        requestId = CurrentPageHelper.newRequestId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (adapter != null) {
            adapter.cancelAllCountdowns();
        }
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        refreshVisibleItems();
    }

    /**
     * Set by startRefresh and queryItemStatus, and cleared in the onFinish of fetchOrders and
     * refreshSomeData.
     */
    private boolean requesting = false;

    /**
     * Both branches reload; when the loading view is visible, it switches to its loading state
     * first. Calls made while a request is marked running are skipped.
     */
    public void startRefresh() {
        if (requesting) return;
        requesting = true;
        if (loadingView.getVisibility() != View.VISIBLE) {
            reloadOrders();
        } else {
            loadingView.showLoadingDefault();
            reloadOrders();
        }
    }

    /**
     * With no cached orders it does a full refresh. Otherwise it re-queries only the visible rows
     * whose type is 200.
     */
    public void refreshVisibleItems() {
        List<OrderListItem> orders = viewModel.getCurrentOrders();
        if (orders.size() == 0) {
            startRefresh();
            return;
        }

        // Visible positions come from the recycler view but are used as indexes into the view
        // model's list. This lines up while the order adapter is the first child of the delegate
        // adapter.
        int[] range = ContextUtils.getVisibleRange(recyclerView);
        // A negative first index means no rows are visible, so nothing is queried.
        if (range[0] < 0) {
            return;
        }

        List<OrderListItem> orderListItems = new ArrayList<>();
        // The end is capped at the list size. For example, a visible range of [2, 5] over 4 orders
        // checks only indexes 2 and 3.
        for (int index = range[0]; index < Math.min(range[1] + 1, orders.size()); index++) {
            if (orders.get(index).getType() == 200) {
                orderListItems.add(orders.get(index));
            }
        }
        queryItemStatus(orderListItems);
    }

    @Override
    public void initView(View contentView) {
        loadingView = contentView.findViewById(R.id.wgt_loading);
        refreshLayout = contentView.findViewById(R.id.xrv_order_list_content);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_order_list_content);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        delegateAdapter = new DelegateAdapter(layoutManager);

        // Starts with an empty list, so the delegate adapter has its first child before any data
        // arrives.
        adapter = new OrderListNewAdapter(Collections.<OrderListItem>emptyList(), this, this);
        delegateAdapter.addAdapter(adapter);
        refreshLayout.i(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            // A pull-to-refresh resets paging through reloadOrders and does not check the
            // requesting flag.
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) { reloadOrders(); }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A pull-up advances the offset and fetches without checking the requesting flag.
                loadNextPage();
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener gets the delegate adapter, so it can see the recommendation rows as
        // well as the orders.
        recyclerView.addOnScrollListener(new VideoOnScrollListener(delegateAdapter));
        recyclerView.setAdapter(delegateAdapter);
        // Lets loadingView.showData reveal the refresh layout that holds the list.
        loadingView.setDataView(refreshLayout);
    }

    @Override
    public void queryItemStatus(List<OrderListItem> orders) {
        if (requesting) return;
        requesting = true;
        viewModel.refreshSomeData(requestId, orders, new ApiCallback<List<OrderListItem>>() {
            @Override
            public void onSuccess(List<OrderListItem> data) {
                super.onSuccess(data);
                adapter.cancelAllCountdowns();
                // After the update, the rows are read back from the view model rather than from
                // the reply.
                List<OrderListItem> orders = viewModel.getCurrentOrders();
                // Counts as empty if the list is empty or its last entry's type is not 200; for
                // example, a list whose last entry has another type shows the empty view.
                boolean isEmpty = StringUtils.isEmptyList(orders) || orders.get(orders.size() - 1).getType() != 200;
                if (isEmpty) {
                    showEmptyView();
                } else {
                    adapter.setItems(orders);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                requesting = false;
            }
        });
    }

    @Override
    public void buyAgain(final String orderNumber, final Api_ORDERS_OrderListItemResponse order) {
        try {
            String spuIds = "";
            String skuIds = "";
            for (Api_ORDERS_OrderListProductItemResponse item : order.orderItemList) {
                // Builds comma-separated ids; for example, items (spu 11, sku 21) and (spu 12, sku
                // 22) give "11,12" and "21,22".
                if (!StringUtils.isEmpty(spuIds)) {
                    spuIds = spuIds + ",";
                }
                spuIds = spuIds + item.spuId;
                if (!StringUtils.isEmpty(skuIds)) {
                    skuIds = skuIds + ",";
                }
                skuIds = skuIds + item.skuId;
            }

            SAStat.clickFragment(this, "sc_shop_key",
                    SAStat.EventMore.build().putKv("spu_id", spuIds).putKv("sku_id", skuIds));
        } catch (Exception e) {
            Logger.error("OrderList 再次购买爆粗", e);
        }

        OrderRepository.buyAgain(orderNumber, new ApiCallback<Api_ORDERS_OrderBuyAgainResponse>() {
            @Override
            public void onSuccess(Api_ORDERS_OrderBuyAgainResponse remindDeliveryResponse) {
                hideLoading();
                // A successful reply with no SKU list shows a plain dialog that offers the cart.
                // Any other reply builds a dialog that lists the returned SKUs.
                if (remindDeliveryResponse.success && StringUtils.isEmptyList(remindDeliveryResponse.skuList)) {
                    activity.showConfirmDialog("", remindDeliveryResponse.title, "前往购物车", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            OrderRouter.navigate("https://h5app.store.example/r/shopping", activity);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "关闭", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            hideLoading();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // The custom dialog is built only while the activity is alive; otherwise the
                    // reply is dropped.
                    if (ActivityUtils.isAlive(activity)) {
                        // Existing dialogs are dismissed and the field is cleared, so the field
                        // only refers to the dialog built below.
                        activity.dismissDialogs();
                        dialog = null;
                        View contentView = View.inflate(activity, R.layout.dialog_trybuy_tip, null);
                        TextView tvTitle = contentView.findViewById(R.id.tv_title);
                        if (StringUtils.isEmpty(remindDeliveryResponse.title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(remindDeliveryResponse.title);
                        }
                        MaxHeightRecyclerView orderItemList = contentView.findViewById(R.id.order_item_list);
                        // Caps the SKU list at 262.5 dp so a long list scrolls inside the dialog.
                        orderItemList.setMaxHeight(DisplayUtils.dp2px(262.5f));
                        orderItemList.setLayoutManager(new LinearLayoutManager(activity));
                        orderItemList.setAdapter(new RebuyFailAdapter(activity, remindDeliveryResponse.skuList));
                        // Success with SKUs gives close and go-to-cart buttons. A failed reply
                        // gives a single close button.
                        if (remindDeliveryResponse.success && !StringUtils.isEmptyList(remindDeliveryResponse.skuList)) {
                            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                            builder.setLeftButton("关闭", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    hideLoading();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            builder.setRightButton("前往购物车", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    OrderRouter.navigate("https://h5app.store.example/r/shopping", activity);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            builder.setContentView(contentView);
                            dialog = builder.create();
                        } else {
                            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                            builder.setLeftButton("关闭", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    hideLoading();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, true, false);
                            builder.setContentView(contentView);
                            dialog = builder.create();
                        }
                        dialog.show();

                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessage("");
            }

            @Override
            public void onError(@NonNull SimpleMsg msg) {
                super.onError(msg);
                hideLoading();
                ToastUtils.show(activity, msg.getContent());
            }
        });
    }

    @Override
    public void remindDelivery(final String orderNumber) {
        // The click is tracked before the request, so it is counted even if the request fails.
        SAStat.clickActivity(activity, "e_2021112516425866");
        OrderRepository.pushDeliver(orderNumber, new ApiCallback<Api_ORDERS_PushDeliverResponse>() {

            @Override
            public void onSuccess(Api_ORDERS_PushDeliverResponse remindDeliveryResponse) {
                hideLoading();
                if (remindDeliveryResponse == null) {
                    return;
                }

                // If delay refunds are supported, the dialog offers "wait" or "apply for
                // compensation"; the second button opens showCompensateDialog for the same order.
                if (remindDeliveryResponse.supportForDeliveryDelayRefund) {

                    activity.showConfirmDialog(
                            remindDeliveryResponse.title,
                            remindDeliveryResponse.content,
                            "再等等",
                            v -> {
                                SAStat.clickActivity(activity, "e_2021112610260821");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            },
                            "申请超时赔偿",
                            v -> {
                                showCompensateDialog(orderNumber);
                                SAStat.clickActivity(activity, "e_2021112516472613");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                    SAStat.exposeActivity(activity, "e_2021112516450174");
                } else {
                    Api_ORDERS_ShopIMBasicInfoInOrder shopBasicInfo = remindDeliveryResponse.shopIMBasicInfo;
                    // A supplier-agent shop with a conversation link sends the user to that link
                    // with delayDay as a parameter, and no dialog is shown.
                    if (shopBasicInfo != null && shopBasicInfo.isSupplierAgent && !TextUtils.isEmpty(shopBasicInfo.conversationLink)) {
                        String tripId = remindDeliveryResponse.shopIMBasicInfo.conversationLink;
                        if (activity != null) {
                            RouteRequest routeRequest = Navigator.build(tripId, new String[0]);
                            routeRequest.withParam("delayDay", remindDeliveryResponse.delayDay);
                            routeRequest.navigate(activity);
                        }
                    } else {
                        // With no content, only the title is shown as a toast. With content, a
                        // dialog appears, with a customer-service button only if the web config
                        // enables it.
                        if (StringUtils.isEmpty(remindDeliveryResponse.content)) {
                            ToastUtils.show(activity, remindDeliveryResponse.title);
                        } else {
                            if (WebConfigManager.getConfig().isCustomerServiceEnabled()) {
                                activity.showConfirmDialog(
                                        remindDeliveryResponse.title,
                                        remindDeliveryResponse.content,
                                        CustomView.getCustomType() == 1 ? "联系客服" : WebConfigManager.getConfig().getOfflineTextTwo(),
                                        new View.OnClickListener() {
                                            @Override
                                            @SensorsDataInstrumented
                                            public void onClick(View v) {
                                                ActivityUtils2.openCustomerService(v.getContext());
                                                SAStat.clickActivity(activity, "e_2021112610285363");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        },
                                        "取消",
                                        null
                                );
                                SAStat.exposeActivity(activity, "e_2021112516463231");
                            } else {
                                // Without customer service the dialog has only a close button and
                                // no click handlers.
                                activity.showConfirmDialog(
                                        remindDeliveryResponse.title,
                                        remindDeliveryResponse.content,
                                        "",
                                        null,
                                        "关闭",
                                        null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessage("");
            }

            @Override
            public void onError(@NonNull SimpleMsg msg) {
                super.onError(msg);
                hideLoading();
                ToastUtils.show(activity, msg.getContent());
            }
        });
    }

    // 申请超时赔偿
    private void applyRma(String orderNumber, String uniqueId, int[] orderItemIds) {
        // The loading state is hidden in onFinish, so it clears after both success and error.
        OrderRepository.applyCompensate(orderNumber, uniqueId, orderItemIds, new ApiCallback<Api_NEWRMACSIDE_LiteRma>() {
            @Override
            public void onSuccess(Api_NEWRMACSIDE_LiteRma rma) {
                super.onSuccess(rma);
                ToastUtils.show(activity, "申请成功，7个工作日反馈申请结果");
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessage("");
            }

            @Override
            public void onError(@NonNull SimpleMsg msg) {
                super.onError(msg);
                ToastUtils.show(activity, msg.getContent());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    /**
     * Fetches what the compensation covers and shows it for confirmation; applyRma runs only when
     * the user confirms.
     */
    public void showCompensateDialog(String orderNumber) {
        OrderRepository.getCompensateInfo(orderNumber, new ApiCallback<Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse>() {
            @Override
            public void onSuccess(Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse response) {
                hideLoading();
                View customView = getLayoutInflater().inflate(R.layout.view_order_compensate_info, null);
                ((TextView) customView.findViewById(R.id.tv_rule)).setText(Html.fromHtml(response.ruleDesc));

                MaxHeightRecyclerView recyclerView = customView.findViewById(R.id.recyclerView);
                // The product grid is capped at 87 dp with four columns, so extra products scroll
                // inside the dialog.
                recyclerView.setMaxHeight(Dimens.dp * 87 );
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                recyclerView.setAdapter(new OrderCompensateImaAdapter(response.productInfoList));
                recyclerView.addItemDecoration(new RecyclerViewGridDivider(Dimens.gridGap, Dimens.gridGap, ContextCompat.getColor(activity, R.color.white)));

                CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                builder.setLeftButton("取消", null);
                builder.setRightButton("确认申请", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The claim uses the sub-order number, idempotent id and item ids from
                        // this reply, not the order number passed in.
                        applyRma(response.subOrderNo, response.idempotentId, response.orderItemIds);
                        SAStat.clickActivity(activity,"e_2021112917012967");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                builder.setContentView(customView);
                // The dialog is built with cancelable and cancel-on-touch-outside both turned off,
                // so its buttons are the intended way to close it.
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.create().show();

                SAStat.exposeActivity(activity,"e_2021112917002101");
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessage("");
            }

            @Override
            public void onError(@NonNull SimpleMsg msg) {
                super.onError(msg);
                ToastUtils.show(activity, msg.getContent());
                hideLoading();
            }
        });
    }

    @Override
    public void confirmOrder(String orderNumber) {
        ConfirmOrderCallback callback = new ConfirmOrderCallback(orderNumber);
        OrderRepository.confirmOrder(orderNumber, callback);
    }

    /**
     * A named inner class so that the nested click listener can read the order number through the
     * outer callback.
     */
    private class ConfirmOrderCallback extends ApiCallback<Api_ORDERS_ConfirmOrderByOrderNumberResponse> {

        final String orderNumber;

        ConfirmOrderCallback(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        @Override
        public void onSuccess(Api_ORDERS_ConfirmOrderByOrderNumberResponse response) {
            hideLoading();
            // If either flag is set, the reason appears with confirm and cancel buttons. Otherwise
            // it appears with a single acknowledge button and the receipt is not confirmed.
            if (response.success || response.canConfirm) {
                activity.showConfirmDialog("", response.reason, "确认", new ConfirmReceiptClickListener(), "取消", null);
            } else {
                activity.showConfirmDialog("", response.reason, "我知道了", null, "", null);
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            showMessage("");
        }

        @Override
        public void onError(@NonNull SimpleMsg msg) {
            super.onError(msg);
            hideLoading();
            ToastUtils.show(activity, msg.getContent());
        }

        private class ConfirmReceiptClickListener implements View.OnClickListener {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                confirmReceipt(orderNumber);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }

    public void confirmReceipt(final String num) {
        // The loading state is cleared in onFinish, so it is hidden after both success and error.
        OrderRepository.finalConfirmOrder(num, new ApiCallback<Api_ORDERS_FinalConfirmOrderByOrderNumberResponse>() {

            @Override
            public void onSuccess(Api_ORDERS_FinalConfirmOrderByOrderNumberResponse response) {
                // On success the list reloads from the first page, because the order's status has
                // changed, and the receive-goods page opens with the order number as the ordId
                // parameter.
                if (response.success) {
                    ToastUtils.show(activity, "收货成功");
                    reloadOrders();
                    OrderRouter.navigate("/receiveGoods.html?ordId=" + num, activity);
                } else {
                    ToastUtils.show(activity, "收货失败");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessage("");
            }

            @Override
            public void onError(@NonNull SimpleMsg msg) {
                super.onError(msg);
                ToastUtils.show(activity, msg.getContent());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    public void reloadOrders() {
        // Resetting the no-more footer and the paging makes the next reply count as the first
        // page, so fetchOrders clears and rebuilds the delegate adapter.
        refreshLayout.resetNoMoreData();
        viewModel.resetPaging();
        fetchOrders();
    }

    /**
     * Stores only the tab model; the keyword argument stays unset.
     */
    public static OrderListItemFragment newInstance(TabModel tabModel) {
        OrderListItemFragment fragment = new OrderListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TAB_MODEL, tabModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores only the keyword; onCreate then finds no tab model and uses an empty channel.
     */
    public static OrderListItemFragment newInstanceWithSearchKey(String key) {
        OrderListItemFragment fragment = new OrderListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH_KEY, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDeleteOrder(final String orderNumber) {
        // Deleting needs a BaseActivity host for the confirm dialog; with any other host the call
        // does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showConfirmDialog("", "确认删除该订单？", "确认", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    OrderRepository.deleteOrder(orderNumber, new ApiCallback<Api_BoolResp>() {

                        @Override
                        public void onSuccess(Api_BoolResp deleteOrderResponse) {
                            // On success the order is removed locally instead of reloading. The
                            // first row whose display order number matches is removed in place
                            // from the view model's list, and then the adapter is notified.
                            if (deleteOrderResponse.value) {
                                ToastUtils.show(activity, "订单删除成功");
                                List<OrderListItem> orders = viewModel.getCurrentOrders();
                                if (!StringUtils.isEmptyList(orders) && !StringUtils.isEmpty(orderNumber)) {
                                    for (int i = 0; i < orders.size(); i++) {
                                        Api_ORDERS_OrderListItemResponse order = orders.get(i).getOrderItem();
                                        if (order == null || !orderNumber.equals(order.orderNumberForShow)) {
                                            continue;
                                        }
                                        orders.remove(i);
                                        adapter.notifyDataSetChanged();
                                        // If nothing is left, or only one entry without an order
                                        // item is left, the empty view takes over.
                                        if (StringUtils.isEmptyList(orders) || (orders.size() == 1 && orders.get(0).getOrderItem() == null)) {
                                            showEmptyView();
                                        }
                                        // Stops after the first match, so the index shift caused
                                        // by the removal does not matter.
                                        break;
                                    }
                                }
                            } else {
                                ToastUtils.show(activity, "订单删除失败");
                            }
                        }

                        @Override
                        public void onStart() {
                            showMessage("");
                        }

                        @Override
                        public void onError(@NonNull SimpleMsg msg) {
                            ToastUtils.show(activity, msg.getContent());
                        }

                        @Override
                        public void onFinish() {
                            hideLoading();
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "取消", null);
        }
    }

    @Override
    public void onVisible(boolean visible) {
        // Calls startRefresh whether the flag is true or false; startRefresh skips the call while
        // a request is marked running.
        super.onVisible(visible);
        startRefresh();
    }

    @Override
    public void onCancelOrder(final String orderNumber) {
        // Cancelling needs a BaseActivity host; on success the whole list reloads instead of
        // editing a single row.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showConfirmDialog("", "确认取消该订单？", "确认", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    OrderRepository.cancelOrder(orderNumber, new ApiCallback<Api_BoolResp>() {

                        @Override
                        public void onSuccess(Api_BoolResp cancelOrderResponse) {
                            if (cancelOrderResponse.value) {
                                ToastUtils.show(activity, "订单取消成功");
                                reloadOrders();
                            } else {
                                ToastUtils.show(activity, "订单取消失败");
                            }
                        }

                        @Override
                        public void onStart() {
                            showMessage("");
                        }

                        @Override
                        public void onError(@NonNull SimpleMsg msg) {
                            ToastUtils.show(activity, msg.getContent());
                        }

                        @Override
                        public void onFinish() {
                            hideLoading();
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "取消", null);
        }
    }

    public static void openSearch(final Context context, String searchKey, boolean isOpenNewSearch) {
        int flag;
        // A new search starts its screen with the new-task flag; otherwise an existing screen is
        // brought to the front with the reorder flag.
        if (isOpenNewSearch) {
            flag = Intent.FLAG_ACTIVITY_NEW_TASK;
        } else {
            flag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
        }
        // The environment check picks between two search result routes. The key is URL-encoded and
        // appended to the query.
        if ("52".equals(UrlConfig.env)) {
            RouteRequest request = Navigator.build("https://h5app.store.example/social/s_result?q=" + Uri.encode(searchKey), new String[0]);
            request.addFlags(flag);
            request.navigate(context, true);
        } else {
            RouteRequest request = Navigator.build("https://h5app.store.example/r/search/list?q=" + Uri.encode(searchKey), new String[0]);
            request.addFlags(flag);
            request.navigate(context, true);
        }
    }
}
