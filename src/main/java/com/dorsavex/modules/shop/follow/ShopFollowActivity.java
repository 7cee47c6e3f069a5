/*
 * Shows a paged RecyclerView of shops built from two lists in each response, storeInfoList and
 * moreStoreInfoList. onCreate wires views, adapter and listeners, then loads page 0. Each
 * load-more from the refresh layout calls loadShops with the page and offset fields; the success
 * callback advances them and the failure callback restores the request's values. The offset field
 * decides what a later page appends: nonzero appends moreStoreInfoList entries, zero appends
 * storeInfoList entries. followShop, unfollowShop and showUnfollowConfirm act on an adapter
 * position after a service call and edit the adapter's item list in place.
 */
package com.dorsavex.modules.shop.follow;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.b_2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.shop.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopFollowActivity extends BaseActivity {
    private YitIconTextView     backIcon;
    private MoreLayout          moreLayout;
    private SmartRefreshLayout  refreshLayout;
    private YitRecyclerView     recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Its item list is edited in place by loadShops, followShop and unfollowShop, each followed by
     * a matching notify call.
     */
    ShopFollowAdapter           adapter;
    // data
    private int                 offset;
    /**
     * Page index for the next request; success sets it to the requested page plus one.
     */
    private int                 page;

    private void initViews() {
        backIcon        = findViewById(R.id.wgt_back);
        moreLayout      = findViewById(R.id.wgt_more);
        refreshLayout   = findViewById(R.id.rl_shop_follow_refresh);
        recyclerView    = (YitRecyclerView) findViewById(R.id.rv_shop_follow_content);
    }

    private void initAdapter() {
        // Must run before initListeners, which attaches layoutManager and adapter to the recycler.
        adapter = new ShopFollowAdapter(context);
        layoutManager = new LinearLayoutManager(context);
    }

    /**
     * Parameters are final so the callbacks use this request's values even if the fields change
     * meanwhile.
     */
    private void loadShops(final int page, final int offset) {
        ShopFollowService.getFollowedShops(page, offset, new ApiCallback<Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse>() {
            @Override
            public void onStart() {
                ShopFollowActivity.this.showLoading("加载中");
            }

            @Override
            public void onSuccess(Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse data) {
                ((LoadingLayout) findViewById(R.id.loading_shop_follow)).showContent();
                List<Api_NodeSUPPLIERSHOP_SupplierShopInfo> more = data.storeInfoList;
                List<Api_NodeSUPPLIERSHOP_SupplierShopInfo> moreMore = data.moreStoreInfoList;
                // Null-safe list sizes drive the paging thresholds below. Null entries are skipped
                // when building items but still counted here.
                int moreSize = more == null ? 0 : more.size();
                int moreMoreSize = moreMore == null ? 0 : moreMore.size();

                // Rebuilds the whole list. Example: 3 storeInfoList shops and 2 moreStoreInfoList
                // shops give a type 4 item, three type 1 items, a type 2 item and two type 3
                // items, 7 in all. An empty storeInfoList puts a single type 0 item in place of
                // the type 4 item and its shops.
                if (page == 0) { // first loading
                    List items = new ArrayList<>(20);
                    if (CollectionUtils.isEmpty(more)) {
                        items.add(new ShopFollowItem(0));
                    } else {
                        items.add(new ShopFollowItem(4));
                        for (Api_NodeSUPPLIERSHOP_SupplierShopInfo shop : more) {
                            if (shop == null) continue;
                            ShopFollowItem item = new ShopFollowItem(1);
                            item.setShopInfo(shop);
                            items.add(item);
                        }
                    }
                    if (!CollectionUtils.isEmpty(moreMore)) {
                        items.add(new ShopFollowItem(2));
                        for (Api_NodeSUPPLIERSHOP_SupplierShopInfo shop : moreMore) {
                            if (shop == null) continue;
                            ShopFollowItem item = new ShopFollowItem(3);
                            item.setShopInfo(shop);
                            items.add(item);
                        }
                    }
                    if (CollectionUtils.isEmpty(more) && CollectionUtils.isEmpty(moreMore)) {
                        recyclerView.setBackgroundColor(Color.WHITE);
                    } else {
                        recyclerView.setBackgroundResource(R.color.littler_gray);
                    }
                    // Replaces the adapter's data wholesale, so a full redraw is notified instead
                    // of a range.
                    adapter.setItemData(items);
                    adapter.notifyDataSetChanged();
                    ShopFollowActivity.this.page = page+1;
                    // With no moreStoreInfoList entries, offset returns to 0 and paging stays
                    // open, so the next load-more appends storeInfoList entries.
                    if (CollectionUtils.isEmpty(moreMore)) {
                        ShopFollowActivity.this.offset  = 0;
                        ShopFollowActivity.this.refreshLayout.setNoMoreData(false);
                    } else {
                        // Example: 7 moreStoreInfoList entries set offset to 7, and being under 10
                        // they call refreshLayout.setNoMoreData(true). With 10 or more entries, setNoMoreData(false) is
                        // called instead.
                        ShopFollowActivity.this.offset = moreMoreSize;
                        if (moreMoreSize < 10) {
                            ShopFollowActivity.this.refreshLayout.setNoMoreData(true);
                        } else {
                            ShopFollowActivity.this.refreshLayout.setNoMoreData(false);
                        }
                    }
                } else { // load more
                    // items is the adapter's own list, so new rows are appended after the current
                    // count. Example: 7 items plus 3 new shops gives notifyItemRangeInserted(7,
                    // 3).
                    List items = adapter.getItemData();
                    int insertedOffset = adapter.getItemCount();
                    // A nonzero offset means the first page held moreStoreInfoList entries, so
                    // paging continues through that list.
                    if (offset > 0) {
                        int insertedCount = 0;
                        if (!CollectionUtils.isEmpty(moreMore)) {
                            for (Api_NodeSUPPLIERSHOP_SupplierShopInfo shop : moreMore) {
                                if (shop == null) continue;
                                ShopFollowItem item = new ShopFollowItem(3);
                                item.setShopInfo(shop);
                                items.add(item);
                                insertedCount++;
                            }
                        }
                        // insert items
                        if (insertedCount > 0) {
                            adapter.notifyItemRangeInserted(insertedOffset, insertedCount);
                        }
                        ShopFollowActivity.this.page = page+1;
                        // Example: offset 10 plus a page of 10 entries gives offset 20, and paging
                        // stays open because 10 is not under 10.
                        ShopFollowActivity.this.offset = offset+moreMoreSize;
                        if (moreMoreSize < 10) {
                            ShopFollowActivity.this.refreshLayout.setNoMoreData(true);
                            ShopFollowActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            ShopFollowActivity.this.refreshLayout.setNoMoreData(false);
                            ShopFollowActivity.this.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // Offset 0: appends storeInfoList entries as type 1 items and keeps offset
                        // at 0. The page threshold here is 20 rather than 10.
                        int insertedCount = 0;
                        if (!CollectionUtils.isEmpty(more)) {
                            for (Api_NodeSUPPLIERSHOP_SupplierShopInfo shop : more) {
                                if (shop == null) continue;
                                ShopFollowItem item = new ShopFollowItem(1);
                                item.setShopInfo(shop);
                                items.add(item);
                                insertedCount++;
                            }
                        }
                        // insert items
                        if (insertedCount > 0) {
                            adapter.notifyItemRangeInserted(insertedOffset, insertedCount);
                        }
                        ShopFollowActivity.this.page = page+1;
                        ShopFollowActivity.this.offset = 0;
                        // A page of fewer than 20 storeInfoList entries ends paging.
                        if (moreSize < 20) {
                            ShopFollowActivity.this.refreshLayout.setNoMoreData(true);
                            ShopFollowActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            ShopFollowActivity.this.refreshLayout.setNoMoreData(false);
                            ShopFollowActivity.this.refreshLayout.finishLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(simpleMsg.getMessage());
                // After a first-page failure the list shows a single type 0 item instead of
                // staying blank.
                if (page == 0) {
                    // 加载失败显示空页面
                    List items = new ArrayList<>(1);
                    items.add(new ShopFollowItem(0));
                    adapter.setItemData(items);
                    adapter.notifyDataSetChanged();
                }
                // Restores the request's page and offset, so the next load-more repeats the same
                // request.
                ShopFollowActivity.this.page    = page;
                ShopFollowActivity.this.offset  = offset;
                // Stops the load-more indicator even on failure, so the user can pull again.
                ShopFollowActivity.this.refreshLayout.finishLoadMore();
            }

            @Override
            public void onEnd() {
                // Paired with onStart, so the loading view is hidden whatever the outcome.
                ShopFollowActivity.this.hideLoading();
            }
        });
    }

    private int getContentView() {
        return R.layout.yit_shop_follow_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews looks up its children.
        setContentView(getContentView());

        initViews();
        initAdapter();
        initListeners();

        // The first load uses page 0 and offset 0, which takes the rebuild branch in onSuccess.
        loadShops(0, 0);
    }

    /**
     * Also registers a load-more listener on refreshLayout that calls loadShops with the current
     * page and offset fields.
     */
    private void initListeners() {
        // header view
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        backIcon.getBiview().setSpm("s4853.s38");
        moreLayout.setPagePath(pagePath);
        // refresh view
        refreshLayout.a((b_2) layout -> loadShops(page, offset));
        // recycler view
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(
                @NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp bottom gap under every item.
                outRect.set(0, 0, 0, DensityUtils.dp2px(10f));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 滑动过程中其他item UI变化处理
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // When a drag starts, the menu view in each visible type 1 row is reset.
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= firstVisiblePosition) {
                        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                            if (adapter.getItemViewType(i) == 1) {
                                View itemView = layoutManager.findViewByPosition(i);
                                // findViewByPosition returns null for a position with no laid-out
                                // view, so those rows are skipped.
                                if (itemView != null) {
                                    ShopFollowMenuView menuView = itemView.findViewById(R.id.mv_shop_follow_item_collection_scroll);
                                    menuView.reset();
                                }
                            }
                        }
                    }
                }
            }
        });
        // set adapter
        recyclerView.setAdapter(adapter);
    }

    /**
     * position must still index the same row when the callback runs. On success, only that item is
     * marked followed and rebound.
     */
    void followShop(final int shopId, final int position) {
        ShopFollowService.follow(shopId, new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                ShopFollowActivity.this.showLoading("请稍等");
            }

            @Override
            public void onSuccess(Boolean data) {
                ToastUtils.show("关注成功");
                // refresh item view
                ((ShopFollowItem) ShopFollowActivity.this.adapter.getItemData().get(position)).setFollowed(true);
                ShopFollowActivity.this.adapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(simpleMsg.getMessage());
            }

            @Override
            public void onEnd() {
                ShopFollowActivity.this.hideLoading();
            }
        });
    }

    /**
     * On success, removes the row at position from the adapter's list, then checks whether the
     * first item must change.
     */
    void unfollowShop(final int shopId, final int position) {
        ShopFollowService.unfollow(shopId, new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                ShopFollowActivity.this.showLoading("请稍等");
            }

            @Override
            public void onSuccess(Boolean data) {
                ToastUtils.show("操作成功");
                // refresh item view
                List items = ShopFollowActivity.this.adapter.getItemData();
                items.remove(position);
                ShopFollowActivity.this.adapter.notifyItemRemoved(position);
                // whether show empty page
                if (items.size() == 1 || ((ShopFollowItem) items.get(1)).getViewType() != 1) {
                    items.set(0, new ShopFollowItem(0));
                    ShopFollowActivity.this.adapter.notifyItemChanged(0);
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(simpleMsg.getMessage());
            }

            @Override
            public void onEnd() {
                ShopFollowActivity.this.hideLoading();
            }
        });
    }

    /**
     * Confirming calls ShopFollowService.unfollow directly with an UnfollowResultCallback holding
     * this activity and the position, not through unfollowShop. The second button gets a null
     * listener.
     */
    void showUnfollowConfirm(final int shopId, final int position) {
        showConfirmDialog("", "确定取消关注？", "取消关注", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopFollowService.unfollow(shopId, new UnfollowResultCallback(ShopFollowActivity.this, position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, "暂不", null);
    }
}
