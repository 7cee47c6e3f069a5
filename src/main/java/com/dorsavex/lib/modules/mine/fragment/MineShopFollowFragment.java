/*
 * Lists the shops the user follows, builds the list rows from a paged server response, and handles
 * follow and unfollow actions from those rows. loadShops(0, 0) rebuilds the whole adapter list. It
 * runs each time the fragment becomes visible and on the error-view retry. LoadMoreHelper later
 * calls loadShops(nextPage, moreOffset) to append rows. A nonzero moreOffset continues the second
 * server list as type-3 rows, and zero continues the first list as type-1 rows. Row actions go to
 * follow or cancelFollow, which edit the adapter's item list at the row position and report a +1
 * or -1 change to the optional count listener.
 */
package com.dorsavex.lib.modules.mine.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.activity.MineFollowActivity;
import com.dorsavex.lib.modules.mine.adapter.ShopFollowAdapter;
import com.dorsavex.lib.modules.mine.model.ShopFollowItem;
import com.dorsavex.lib.modules.mine.remote.FollowRemote;
import com.dorsavex.modules.shop.follow.ShopFollowMenuView;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingLayout;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MineShopFollowFragment extends BaseFragment  {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    ShopFollowAdapter adapter;
    /**
     * Page number sent by the next load-more request. Each success sets it to page + 1, and a
     * failure sets it back to the page that failed.
     */
    private int nextPage;
    /**
     * How many moreStoreInfoList shops have been loaded so far. While it is nonzero, load-more
     * appends type-3 rows and sends it as the offset. At zero, load-more appends type-1 rows from
     * storeInfoList.
     */
    private int moreOffset;
    private LoadMoreHelper loadMoreHelper;
    private LoadingLayout loadingLayout;
    /**
     * Optional listener, checked for null before each use. It receives onCountChanged(true, 1)
     * after a follow succeeds and onCountChanged(true, -1) after an unfollow succeeds.
     */
    MineFollowActivity.FollowCountChangeListener followCountListener;

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_shop_follow_activity;
    }

    public void setOnFollowCountChangeListener(MineFollowActivity.FollowCountChangeListener listener) {
        this.followCountListener = listener;
    }

    /**
     * getContext() is cast to BaseActivity, so the fragment must be hosted by one. Only the
     * confirm button runs unfollowShop, with a ShopUnfollowCallback holding this fragment and the
     * row position; the other button is given a null listener.
     */
    private void confirmCancelFollow(final int shopId, final int pos) {
        ((BaseActivity) getContext()).showConfirmDialog("", "确定取消关注？", "取消关注", view -> {
            FollowRemote.unfollowShop(shopId, new ShopUnfollowCallback(this, pos));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, "暂不", null);
    }

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // Each time the fragment becomes visible, the list is fetched again from the first page,
        // replacing all rows.
        if(isVisible){
            loadShops(0, 0);
        }
    }

    @Override
    public void initView(View contentView) {
        recyclerView = contentView.findViewById(R.id.rv_shop_follow_content);
        loadingLayout = contentView.findViewById(R.id.loading_shop_follow);
        adapter = new ShopFollowAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        // Retry from the error view restarts at page 0 and offset 0, the same request as becoming
        // visible.
        loadingLayout.setRetryListener(v -> {
            loadShops(0, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Unfollow from a type-1 row goes through a confirm dialog. onCancelCollection calls
        // cancelFollow directly, with no dialog.
        adapter.setOnShopAdapterCallback(new ShopFollowAdapter.ShopFollowCallback() {
            @Override
            public void onFollow(int shopId, int pos) {
                MineShopFollowFragment.this.follow(shopId, pos);
            }

            @Override
            public void onUnfollow(int shopId, int pos) {
                confirmCancelFollow(shopId, pos);
            }

            @Override
            public void onCancelCollection(int shopId, int pos) {
                cancelFollow(shopId, pos);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12dp of space below every row, whatever its type.
                outRect.set(0, 0, 0, DisplayUtils.dp2px(12.0F));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When a drag starts, each visible row of view type 1 has reset() called on its
                // ShopFollowMenuView. Rows of other types are skipped, because only type-1 rows
                // are expected to contain that view id.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    int start = layoutManager.findFirstVisibleItemPosition();
                    int end = layoutManager.findLastVisibleItemPosition();
                    if(end < start){
                        return;
                    }
                    for (int i = start; i <= end; i++) {
                        int itemViewType = adapter.getItemViewType(i);
                        if (itemViewType == 1) {
                            View view = layoutManager.findViewByPosition(i);
                            // findViewByPosition returns null for a position that has no attached
                            // view, so those rows are skipped.
                            if (view != null) {
                                ((ShopFollowMenuView) view.findViewById(R.id.mv_shop_follow_item_collection_scroll)).reset();
                            }
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // nextPage and moreOffset are read when load-more fires, not when the lambda is made, so
        // each request continues from the last successful or restored state.
        loadMoreHelper = LoadMoreHelper.create(loadMore -> {
            loadShops(nextPage, moreOffset);
        });
        loadMoreHelper.attach(recyclerView);
    }

    /**
     * Page 0 replaces the adapter data. Any later page appends rows, using offset > 0 to choose
     * which of the two response lists to append. The page and offset parameters are captured by
     * the callback and used again in onFailure.
     */
    private void loadShops(int page, int offset) {
        FollowRemote.getFollowedShops(page, offset, new ApiCallback2<Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse>() {
            @Override
            public void onSuccess(Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse result) {
                loadingLayout.showContent();
                List<Api_NodeSUPPLIERSHOP_SupplierShopInfo> recommendShops = result.storeInfoList;
                List<Api_NodeSUPPLIERSHOP_SupplierShopInfo> moreShops = result.moreStoreInfoList;
                // A null list counts as zero here, so the end-of-page checks below never
                // dereference a null list.
                int total1 = recommendShops == null ? 0 : recommendShops.size();
                int total2 = moreShops == null ? 0 : moreShops.size();
                // Example for page 0 with 3 storeInfoList shops and 2 moreStoreInfoList shops:
                // rows become types [4, 1, 1, 1, 2, 3, 3]. The type-1 rows get positions 0–2 and
                // the type-3 rows get 0–1, so each section counts its positions from zero.
                if (page == 0) {
                    List<ShopFollowItem> itemData = new ArrayList<>(20);
                    if (StringUtils.isEmpty(recommendShops)) {
                        // With no first-list shops, a single type-0 item takes the place of the
                        // type-4 item and its type-1 rows.
                        itemData.add(new ShopFollowItem(0));
                    } else {
                        itemData.add(new ShopFollowItem(4));
                        for (int i = 0; i < recommendShops.size(); i++) {
                            Api_NodeSUPPLIERSHOP_SupplierShopInfo shop = recommendShops.get(i);
                            ShopFollowItem item = new ShopFollowItem(1);
                            item.setPosition(i);
                            item.setShopInfo(shop);
                            itemData.add(item);
                        }
                    }
                    if (!StringUtils.isEmpty(moreShops)) {
                        itemData.add(new ShopFollowItem(2));
                        for (int i = 0; i < moreShops.size(); i++) {
                            Api_NodeSUPPLIERSHOP_SupplierShopInfo shop = moreShops.get(i);
                            ShopFollowItem item = new ShopFollowItem(3);
                            item.setPosition(i);
                            item.setShopInfo(shop);
                            itemData.add(item);
                        }
                    }
                    // The list background is white only when both lists are empty, and gray when
                    // any row is present.
                    if (StringUtils.isEmpty(recommendShops) && StringUtils.isEmpty(moreShops)) {
                        recyclerView.setBackgroundColor(Color.WHITE);
                    } else {
                        recyclerView.setBackgroundResource(R.color.littler_gray);
                    }
                    adapter.setItemData(itemData);
                    adapter.notifyDataSetChanged();
                    nextPage = page + 1;
                    // With no second-list shops, the first list is handed to the helper. Otherwise
                    // moreOffset starts at that list's size, and a batch of fewer than 10 passes
                    // null instead, as the later-page branches also do for short batches.
                    if (StringUtils.isEmpty(moreShops)) {
                        moreOffset = 0;
                        loadMoreHelper.onDataLoaded(recommendShops);
                    } else {
                        moreOffset = total2;
                        if (total2 < 10) {
                            loadMoreHelper.onDataLoaded(null);
                        } else {
                            loadMoreHelper.onDataLoaded(moreShops);
                        }
                    }
                } else {
                    List<ShopFollowItem> itemData = adapter.getItemData();
                    // The count is taken before appending, so notifyItemRangeInserted covers
                    // exactly the new rows. itemData is the adapter's own list, so adding to it
                    // changes what the adapter shows.
                    int startIndex = adapter.getItemCount();
                    int insertCount = 0;
                    if (offset > 0) {
                        // New positions continue from the last row's position. If the last row has
                        // position 9 and 3 shops arrive, they get 10, 11 and 12.
                        ShopFollowItem item = itemData.get(itemData.size() - 1);
                        int position = item.getPosition();
                        if (!StringUtils.isEmpty(moreShops)) {
                            for (int i = 0; i < moreShops.size(); i++) {
                                Api_NodeSUPPLIERSHOP_SupplierShopInfo shop = moreShops.get(i);
                                insertCount++;
                                ShopFollowItem item1 = new ShopFollowItem(3);
                                item1.setPosition(position + i + 1);
                                item1.setShopInfo(shop);
                                itemData.add(item1);
                            }
                        }
                        if (insertCount > 0) {
                            adapter.notifyItemRangeInserted(startIndex, insertCount);
                        }
                        nextPage = page + 1;
                        // The offset accumulates. A second batch of 10 after an offset of 10 sets
                        // moreOffset to 20 for the next request.
                        moreOffset = offset + total2;
                        if (total2 < 10) {
                            loadMoreHelper.onDataLoaded(null);
                        } else {
                            loadMoreHelper.onDataLoaded(moreShops);
                        }
                    } else {
                        ShopFollowItem item = itemData.get(itemData.size() - 1);
                        int position = item.getPosition();
                        if (!StringUtils.isEmpty(recommendShops)) {
                            for (int i = 0; i < recommendShops.size(); i++) {
                                Api_NodeSUPPLIERSHOP_SupplierShopInfo shop = recommendShops.get(i);
                                insertCount++;
                                ShopFollowItem item1 = new ShopFollowItem(1);
                                item1.setPosition(position + i + 1);
                                item1.setShopInfo(shop);
                                itemData.add(item1);
                            }
                        }
                        if (insertCount > 0) {
                            adapter.notifyItemRangeInserted(startIndex, insertCount);
                        }
                        nextPage = page + 1;
                        // moreOffset stays 0, so the next load-more again appends type-1 rows from
                        // storeInfoList.
                        moreOffset = 0;
                        if (total1 < 20) {
                            loadMoreHelper.onDataLoaded(null);
                        } else {
                            loadMoreHelper.onDataLoaded(recommendShops);
                        }
                    }
                }
            }

            @Override
            public void onStart() {
                // Only the first page shows the full loading layout. Later pages are shown through
                // the load-more helper.
                if (page == 0) {
                    loadingLayout.showLoading();
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // A first-page failure shows the error view with its retry. A later page instead
                // shows a toast and tells the helper that the load failed.
                if (page == 0) {
                    loadingLayout.showError(simpleMsg.getContent());
                } else {
                    loadMoreHelper.onLoadFailed();
                    ToastUtils.show(simpleMsg.getContent());
                }
                // Restoring the failed page and offset makes the next load-more repeat the same
                // request rather than skip ahead.
                nextPage = page;
                moreOffset = offset;
            }

            @Override
            public void onComplete() {
                MineShopFollowFragment.this.hideLoading();
            }
        });
    }

    /**
     * Unfollows without confirmation. On success it removes the row at pos, the position captured
     * when the row's action fired, and lowers the listener's count by one.
     */
    private void cancelFollow(int shopId, final int pos) {
        FollowRemote.unfollowShop(shopId, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                ToastUtils.show("操作成功");
                if (followCountListener != null) {
                    followCountListener.onCountChanged(true, -1);
                }
                List<ShopFollowItem> itemData = adapter.getItemData();
                itemData.remove(pos);
                // 更新当前ITEM
                adapter.notifyItemRemoved(pos);
                // After the removal, if nothing follows index 0 or the next row is not type 1, the
                // first section has no shop rows left, so index 0 becomes a type-0 item. Example:
                // [4, 1, 2, 3] with pos 1 removed gives [4, 2, 3]; index 1 is type 2, so index 0
                // is replaced.
                if (itemData.size() == 1 || itemData.get(1).getViewType() != 1) {
                    itemData.set(0, new ShopFollowItem(0));
                    adapter.notifyItemChanged(0);
                }
            }

            @Override
            public void onStart() {
                // The wait message shown here is cleared by hideLoading in onComplete.
                showMessage("请稍等");
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(simpleMsg.getContent());
            }

            @Override
            public void onComplete() {
                MineShopFollowFragment.this.hideLoading();
            }
        });
    }

    /**
     * Follows a shop from a row. On success it raises the listener's count by one, sets
     * setCollectRecommendation(true) on the item at pos, and redraws only that row.
     */
    private void follow(int shopId, final int pos) {
        FollowRemote.followShop(shopId, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                ToastUtils.show("关注成功");
                if (followCountListener != null) {
                    followCountListener.onCountChanged(true, 1);
                }
                ShopFollowItem shopFollowItem = (ShopFollowItem) adapter.getItemData().get(pos);
                shopFollowItem.setCollectRecommendation(true);
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onStart() {
                showMessage("请稍等");
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(simpleMsg.getContent());
            }

            @Override
            public void onComplete() {
                MineShopFollowFragment.this.hideLoading();
            }
        });
    }
}
