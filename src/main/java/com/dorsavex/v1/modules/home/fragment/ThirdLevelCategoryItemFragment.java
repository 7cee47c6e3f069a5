/*
 * Shows a paged two-column grid of products for one category id, fetched page by page through
 * HomeApi.getCategoryProducts. The pull-to-refresh view drives paging: refresh resets page to 1,
 * and load-more moves it forward while isLastPage is false. Each response is appended to the
 * products list that the adapter was given, and the adapter is then notified. The grid's scroll
 * listener does two things: it records exposure tracking for visible items when scrolling stops,
 * and it shows a back-to-top button after more than a screen's height of scroll. The product id is
 * read from the arguments on the first page view, which also starts the first load.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.CategoryProductPage;
import com.dorsavex.m.app.client.api.resp.ProductInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.adapter.ThirdLevelCategoryAdapter;
import com.dorsavex.v1.modules.home.api.HomeApi;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.ContextUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ThirdLevelCategoryItemFragment extends BaseFragment {
    /**
     * Page size sent with every request; together with page it decides whether more pages remain.
     */
    int pageSize = 10;
    boolean isLastPage;
    /**
     * Page number of the most recent request, starting at 1; onFailure steps it back when a later
     * page fails.
     */
    int page = 1;
    /**
     * List passed to the adapter. loadProducts clears it for page 1 and appends later pages to it.
     */
    List<ProductInfo> products = new ArrayList<>();
    private LoginBroadcastReceiver loginReceiver;
    private int screenHeight;//屏幕的高度
    /**
     * Net vertical scroll in pixels, summed from every onScrolled dy, so scrolling back up lowers
     * it.
     */
    private int scrollDistance;//滑动的距离

    ThirdLevelCategoryAdapter adapter;
    private int productId;
    private ImageView moveTopView;

    XRefreshView refreshView;
    LoadingView loadingView;

    /**
     * Redraws the grid whenever the broadcast arrives. It is registered in initView and
     * unregistered in onDestroy.
     */
    public class LoginBroadcastReceiver extends SafetyBroadcastReceiver {
        @Override
        public void onSafeReceive(Context context, Intent intent) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds only the argument bundle; the "PARAM_PRODUCT_ID" key must match the one read in
     * trackFirstPageView.
     */
    public static Bundle newInstance(int productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_PRODUCT_ID", productId);
        return bundle;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_third_level_category;
    }

    @Override
    public void initView(View view) {
        loginReceiver = new LoginBroadcastReceiver();
        ActivityLauncher.registerReceiver(context, loginReceiver);

        screenHeight = DensityUtils.getDisplayHeight();
        moveTopView = view.findViewById(R.id.iv_move_top);

        refreshView = view.findViewById(R.id.xrv_content);
        refreshView.setCustomHeaderView(new PullRefreshHeader(baseActivity));
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isSilence) {
                page = 1;
                loadProducts();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more past the last page does nothing and leaves page unchanged.
                if (!isLastPage) {
                    page += 1;
                    loadProducts();
                }
            }
        });

        final RecyclerView recyclerView = view.findViewById(R.id.rv_content);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is tracked only once scrolling settles, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

                    // 可见区域
                    int[] range = ContextUtils.getVisibleRange(recyclerView);
                    int start = range[0];
                    int end = range[1];

                    // start moves one further when it sits right after the layout's first visible
                    // position, and end moves one back when it sits right before the last visible
                    // position. Nothing is tracked unless start stays below end.
                    if ((firstVisibleItem + 1) == start) start++;
                    if ((lastVisibleItem - 1) == end) end--;

                    if (start < end) {
                        for (int i = start; i <= end; i++) {
                            // Positions past the end of products are skipped, since they have no
                            // product id to report.
                            if (i < products.size()) {
                                BiTracker.trackExposure(gridLayoutManager.findViewByPosition(i), buildTrackCode(productId, i),
                                        BizParameter.build("product_id", String.valueOf(products.get(i).id)));
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                // Example: on a 1920-pixel screen the button appears once the summed scroll passes
                // 1920, and it hides again after scrolling back to 1920 or less.
                if (scrollDistance > screenHeight) {
                    moveTopView.setVisibility(View.VISIBLE);
                } else {
                    moveTopView.setVisibility(View.GONE);
                }
            }
        });
        moveTopView.bringToFront();
        // 点击按钮回到顶部
        moveTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        recyclerView.setHasFixedSize(true);
        loadingView = view.findViewById(R.id.lv_loading);
        loadingView.setDataView(refreshView);

        // Two items per row, which is why loadProducts pads the list to an even count.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new ThirdLevelCategoryAdapter(context, productId, products);
        recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(new PullRefreshFooter(baseActivity));
    }

    /**
     * The code is built from the position alone; for example, position 3 gives "2.s94.m118.3".
     */
    public static String buildTrackCode(int productId, int pos) {
        return "2.s94.m118." + pos;
    }

    @Override
    public void trackFirstPageView(boolean isFirstPageView) {
        super.trackFirstPageView(isFirstPageView);
        // Only the first page view reads the product id and starts loading, so later views of the
        // page do not reload it.
        if (isFirstPageView) {
            productId = getArguments().getInt("PARAM_PRODUCT_ID");
            loadProducts();
        }
    }

    /**
     * Requests the current page. Each callback reads page and isLastPage as they stand when the
     * response arrives.
     */
    void loadProducts() {
        HomeApi.getCategoryProducts(new ApiCallback<CategoryProductPage>() {
            @Override
            public void onStart() {
                super.onStart();
                // The full-screen loading view appears only when the list is empty, so refresh and
                // load-more keep showing the products already loaded.
                if (ListUtils.isEmpty(products)) {
                    loadingView.showLoading();
                }
            }

            @Override
            public void onSuccess(CategoryProductPage result) {
                if (page == 1) {
                    products.clear();
                    // An empty first page leaves the grid empty and returns before isLastPage or
                    // the footer state is updated.
                    if (ListUtils.isEmpty(result.products)) {
                        adapter.notifyDataSetChanged();
                        refreshView.stopRefresh();
                        loadingView.hideLoading();
                        return;
                    }
                }
                products.addAll(result.products);
                // Example: page 3 with pageSize 10 and totalCount 25 gives 30, which is not below
                // 25, so this is the last page; a totalCount of 35 would leave one more page.
                if ((page * pageSize) < result.totalCount) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                // 补齐数据，保证数量为偶数
                if ((products.size() % 2) == 1) products.add(new ProductInfo());

                adapter.notifyDataSetChanged();
                // 第一页结束刷新；根据是否最后一页设置加载完成状态
                if (page == 1) {
                    refreshView.stopRefresh();
                    if (isLastPage) { // 第一页也是最后一页
                        refreshView.setLoadComplete(true);
                    } else {
                        refreshView.setLoadComplete(false);
                    }
                } else {
                    if (isLastPage) {
                        refreshView.setLoadComplete(true);
                    } else {
                        refreshView.setLoadComplete(false);
                        refreshView.stopLoadMore();
                    }
                }
                // 更新数据到RecyclerView之后，loading如果还显示，就去掉loading
                loadingView.hideLoading();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                // Refresh and footer state are settled the same way as after a successful load,
                // using isLastPage from the previous response.
                ToastUtils.show(baseActivity, msg.getMsg());
                // 第一页结束刷新；根据是否最后一页设置加载完成状态
                if (page == 1) {
                    refreshView.stopRefresh();
                    if (isLastPage) { // 第一页也是最后一页
                        refreshView.setLoadComplete(true);
                    } else {
                        refreshView.setLoadComplete(false);
                    }
                } else {
                    if (isLastPage) {
                        refreshView.setLoadComplete(true);
                    } else {
                        refreshView.setLoadComplete(false);
                        refreshView.stopLoadMore();
                    }
                }
                // Steps back from the failed page so that the next load-more requests it again.
                // For example, a failed page 3 sets page to 2, and the next load-more sends 3.
                if (page > 1) page -= 1;
                // 显示网络报错的loading界面
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.showError(msg.getMsg(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadProducts();
                        }
                    });
                }
            }
        }, productId, page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initView.
        unregisterReceiver2(loginReceiver);
    }
}
