/*
 * Shows one tab's paged list of food orders for a single status, fetched with
 * BannerItem.getOrderList and drawn by FoodOrderAdapter over the orders list. loadOrders returns
 * at once until initView has set activity, the adapter and the refresh widgets. Loads start from
 * onViewCreated with the status argument, and from onVisible, pull-to-refresh, the reload view and
 * a successful cancel. Pull-up loading continues at an offset equal to the number of rows already
 * held. Replies whose offset no longer matches the latest request are dropped, and an empty or
 * failed first page shows a message view in place of the list.
 */
package com.dorsavex.module.food.modules.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.m.app.client.api.resp.CheckinResult;
import com.dorsavex.m.app.client.api.resp.ProductLoopClosure;
import com.dorsavex.m.app.client.api.resp.ProductPageClosure;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.data.api.order.BannerItem;
import com.dorsavex.module.food.modules.order.adapter.FoodOrderAdapter;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodOrderDataFragment extends BaseFragment {
    /**
     * Set in initView; loadOrders does nothing while it is null.
     */
    FoodActivity activity;
    private RecyclerView recyclerView;
    private FoodOrderAdapter adapter;
    /**
     * The adapter is built with this same list, so changes made here and followed by
     * notifyDataSetChanged update the rows.
     */
    private List<ProductLoopClosure> orders = new ArrayList<>();
    private LoadingView loadingView;
    /**
     * Offset of the latest request; 0 means the first page, which decides whether a message
     * replaces the list or is only a toast.
     */
    private int loadOffset;
    private XRefreshView refreshView;
    /**
     * Status from the last loadOrders call, reused by onVisible, refresh, load-more, cancel and
     * the reload view; it stays null until the first load.
     */
    String status;

    View emptyView;

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_food_order_data;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tab's fragment gets its status in its arguments; an empty value skips this first
        // load.
        String argStatus = getArguments().getString("status");
        if (!StringUtils.isEmpty(argStatus)) {
            this.loadOrders(argStatus, 0);
        }
    }

    public void finishLoading() {
        loadingView.showData();
        refreshView.stopRefresh();
        refreshView.stopLoadMore();
    }

    public void cancelOrder(String orderId) {
        BannerItem.cancelOrder(orderId, new ApiCallback<CheckinResult>() {

            @Override
            public void onStart() {
                activity.showLoading("加载中");
            }

            @Override
            public void onSuccess(CheckinResult response) {
                if (response.success) {
                    // Reloads the current status from the first page so the cancelled order shows
                    // its new state.
                    loadOrders(status, 0);
                    ToastUtils.show(activity, "取消成功");
                } else {
                    ToastUtils.show(activity, "取消失败");
                }
            }

            @Override
            public void onFailed(SimpleMsg errMsg) {
                ToastUtils.show(activity, errMsg.getMessage());
            }

            @Override
            public void onComplete() {
                activity.hideLoading();
            }
        });
    }

    public void showMessage(String msg) {
        // Inflated once and reused for every later message.
        if (null == emptyView) {
            emptyView = LayoutInflater.from(activity).inflate(R.layout.wgt_fo_rview_msg, null);
        }
        // On the first page the message replaces the list with a view that reloads on tap; while
        // paging, the rows already shown stay and the message is only a toast.
        if (loadOffset == 0) {
            ((YitTextView) emptyView.findViewById(R.id.tv_fo_msg)).setText(msg);
            loadingView.showContentView(emptyView, new ReloadClickListener(this));
            refreshView.stopRefresh();
            refreshView.stopLoadMore();
        }else{
            refreshView.stopLoadMore();
            ToastUtils.show(activity,msg);
        }
    }

    @Override
    public void onVisible(boolean isVisibleToUser) {
        super.onVisible(isVisibleToUser);
        // The flag is ignored: every visibility report reloads the last status from the first
        // page.
        this.loadOrders(status, 0);

    }

    @Override
    public void initView(View view) {
        this.activity = (FoodActivity) getActivity();
        adapter = new FoodOrderAdapter(activity, this, orders);

        loadingView = view.findViewById(R.id.wgt_loading);
        refreshView = view.findViewById(R.id.wgt_food_order_refreshview);
        refreshView.setCustomHeaderView(new PullRefreshHeader(activity));
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        adapter.setCustomLoadMoreView(new PullRefreshFooter(activity));

        recyclerView = view.findViewById(R.id.recy_food_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        loadingView.setDataView(refreshView);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isSilence) {
                loadOrders(status, 0);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The next page starts after the rows already held, e.g. 20 rows gives offset 20.
                loadOffset = orders.size();
                loadOrders(status, loadOffset);
            }
        });
    }

    final void loadOrders(String status, int offSet) {
        if (activity == null)
            return;
        this.status = status;
        this.loadOffset = offSet;
        // Captured so onSuccess can tell whether a newer request has changed loadOffset in the
        // meantime.
        final int requestOffset = offSet;
        BannerItem.getOrderList(this.status, this.loadOffset,
                new ApiCallback<ProductPageClosure>() {

                    @Override
                    public void onStart() {
                        // The full loading view appears only while no rows are held yet.
                        if (StringUtils.isEmpty(orders)) {
                            loadingView.showLoadingDefault();
                        } else {
                            // The rows stay shown while the page loads (the shrunk v() names no
                            // member of this XRefreshView).
                        }
                    }

                    @Override
                    public void onSuccess(ProductPageClosure response) {
                        // Drops a stale reply: a load-more at offset 20 followed by a refresh sets
                        // loadOffset to 0, so the late page for offset 20 is ignored.
                        if (requestOffset != loadOffset) {
                            return;
                        }
                        // A first-page reply replaces the whole list instead of appending to it.
                        if (loadOffset == 0) {
                            orders.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (!StringUtils.isEmpty(response.list)) {
                            finishLoading();
                            orders.addAll(response.list);
                            adapter.notifyDataSetChanged();
                            // Paging stays open until the held rows reach the server total, e.g.
                            // total 25: at 20 rows more can load, at 25 loading is marked
                            // complete.
                            if (orders.size() < response.total) {
                                refreshView.setLoadComplete(false);
                            } else {
                                refreshView.setLoadComplete(true);
                            }
                        } else {
                            // An empty first page means this status has no orders; an empty later
                            // page ends paging.
                            if (loadOffset == 0) {
                                showMessage("你暂且还木有点餐哦");
                            } else {
                                showMessage("没有查到数据哦");
                                refreshView.setLoadComplete(true);
                            }
                        }
                    }

                    @Override
                    public void onFailed(SimpleMsg errMsg) {
                        // Failures go through showMessage, so the text replaces the list on the
                        // first page and is a toast while paging.
                        showMessage(errMsg.getMessage());
                    }
                });
    }
}
