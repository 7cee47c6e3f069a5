/*
 * Shows the user's browsing history as a staggered two-column grid grouped under view-time
 * headers, with paging, pull to refresh, editing and deletion. Pages fetched by loadData
 * accumulate in productList, and refreshDisplayList rebuilds displayList from it by inserting a
 * header item before each run of equal view times; the adapter renders displayList. listCount is
 * the offset for the next page: it is reset on refresh and re-derived after every load or delete.
 * Edit mode, the select-all flag and the bottom bar are kept in step by toggleEditMode,
 * toggleSelectAll and the adapter's onSelectionChanged callback.
 */
package com.dorsavex.lib.modules.mine.footprint;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.CollectionItem;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.theme.Dimens;
import com.milania.common.helper.RecyclerViewHelper;
import com.milania.common.utils.HistoryCache;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the adapter's ActionListener, so selection changes and deletions started in the adapter
 * call back into this activity.
 */
public class FootPrintActivity extends BaseActivity implements FootprintAdapter.ActionListener {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LoadingView loadingView;
    TextView menuText;
    RelativeLayout bottomBar;
    YitIconTextView selectAllIcon;
    TextView stickyTimeText;

    /**
     * Offset sent with the next page request; 0 at the start of a pull-to-refresh,
     * productList.size() after each successful load or delete.
     */
    private int listCount;
    private FootprintAdapter adapter;
    private boolean editMode;
    private boolean selectAll;

    /**
     * Items the grid shows: productList entries with a type-1 header item before each group of
     * equal view times; cleared and refilled in place, with the adapter notified.
     */
    private List<CollectionItem<FootprintData>> displayList;
    /**
     * Raw items from every loaded page in server order, without headers.
     */
    private List<CollectionItem<FootprintData>> productList;
    /**
     * Grouping cursor for refreshDisplayList; reset to "now" before each rebuild so the first item
     * opens a new group unless its view time is exactly that string.
     */
    private String lastViewTime = "now";

    /**
     * Display width read lazily by updateStickyTime; 0 means it has not been read yet.
     */
    private int cachedDisplayWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);
        initViews();
        // The first load is a refresh, so it also clears productList and leaves edit mode.
        loadData(true);
        HistoryCache.record(this, getNavigatorPath(), false);
    }

    private void initViews() {
        bottomBar = findViewById(R.id.rl_bottom);
        refreshLayout = findViewById(R.id.srl);
        recyclerView = findViewById(R.id.rlv);
        loadingView = findViewById(R.id.loading_view);
        menuText = findViewById(R.id.tv_menu);
        stickyTimeText = findViewById(R.id.tv_stick_time);
        selectAllIcon = findViewById(R.id.tv_select_all);

        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEditMode();
            }
        });

        findViewById(R.id.ll_select_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSelectAll();
            }
        });

        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isWindowTranslucent();
            }
        });

        findViewById(R.id.wgt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        DisplayUtils.dpToPx(7f);
        displayList = new ArrayList<>();
        productList = new ArrayList<>();
        adapter = new FootprintAdapter(this, displayList, this, new FootprintAdapter.TrackingCallback() {
            @Override
            public void onItemExposed(int position, String productId) {
                // Exposure and click events carry the product id plus the adapter position as a
                // property.
                SAStat.exposeActivity(activityRef, "e_69202104011420", SAStat.EventMore.build(productId).putKv("position", String.valueOf(position)));
            }

            @Override
            public void onItemClicked(int position, String productId) {
                SAStat.clickActivity(activityRef, "e_69202104011421", SAStat.EventMore.build(productId).putKv("position", String.valueOf(position)));
            }
        });
        refreshLayout.i(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Paging restarts from offset 0 before the list is reloaded.
                listCount = 0;
                loadData(true);

            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more continues from the current listCount offset and appends.
                loadData(false);
            }
        });

        recyclerView.setHasFixedSize(true);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.addItemDecoration(new FooterStaggeredDecoration());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With two spans, the array receives the first fully visible position of each
                // column.
                int[] first = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.log("ProductSearchFragment", "onScrollStateChanged,findFirstCompletelyVisibleItemPositions,first[0]:" + first[0] + ",first[1]" + first[1]);
                }
                // With GAP_HANDLING_NONE the layout manager does not close gaps between columns by
                // itself, so once scrolling stops near the top (either column's first fully
                // visible position at 0 or 1) span assignments are invalidated and recomputed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] <= 1 || first[1] <= 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step re-evaluates which view time the sticky label shows.
                updateStickyTime();
            }
        });
    }

    /**
     * Requests one page starting at listCount; a refresh replaces productList, otherwise the page
     * is appended. In both cases the whole display list is rebuilt from productList.
     */
    private void loadData(boolean isRefresh) {
        RefreshPayload.getFootprints(listCount, new ApiCallback<List<CollectionItem<FootprintData>>>() {
            @Override
            public void onSuccess(List<CollectionItem<FootprintData>> value) {
                super.onSuccess(value);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    productList.clear();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                loadingView.hide();
                productList.addAll(value);
                refreshDisplayList();

                // New items arrive unselected, so when select-all was on, the icon state is
                // reasserted and the adapter reselects everything, the new page included.
                if (selectAll) {
                    onSelectionChanged(true);
                    adapter.selectAll(selectAll);
                }

                // Forcing editMode to true makes toggleEditMode flip it to false, leaving edit
                // mode and clearing the selection after a refresh; when the adapter has no data
                // the toggle returns early and editMode stays true.
                if (isRefresh) {
                    editMode = true;
                    toggleEditMode();
                }

                // Next offset is the total number of items held, e.g. two pages of 20 give 40.
                listCount = productList.size();
                // An empty page marks the end of the list so load-more stops triggering.
                if (value.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.show();
                }
                // A refresh clears any earlier no-more-data state so load-more can run again.
                if (isRefresh) {
                    refreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onError(SimpleMsg msg) {
                super.onError(msg);
                refreshLayout.finishRefresh();
                // A failed page request disables load-more.
                if (!isRefresh) {
                    refreshLayout.setEnableLoadMore(false);
                }

                // The full-page error with a retry that does a full refresh is used only while the
                // loading view is visible; otherwise the error appears as a toast.
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.showError(msg.getContent(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadData(true);
                        }
                    });
                } else {
                    ToastUtils.show(activityRef, msg.getContent());
                }
            }
        });
    }

    /**
     * Navigates to the index page under UrlConfig.baseUrl with a fade transition; the empty
     * state's button uses it.
     */
    public static void openFootprintPage(Context context) {
        RouteRequest request = Navigator.build(UrlConfig.baseUrl + "/index.html", new String[0]);
        request.setTransition(com.milania.common.R.anim.common_fade_in, com.milania.common.R.anim.common_fade_out);
        request.navigate(context, true);
    }

    /**
     * Returns without change while the adapter has no data, so the menu cannot enter edit mode on
     * an empty list.
     */
    private void toggleEditMode() {
        if (adapter.getItemData() == null || adapter.getItemData().size() == 0) {
            return;
        }

        editMode = !editMode;
        if (editMode) {
            adapter.setEditMode(true);
            bottomBar.setVisibility(View.VISIBLE);
            menuText.setText(getResources().getString(R.string.finish));
        } else {
            adapter.setEditMode(false);
            bottomBar.setVisibility(View.GONE);

            // Setting selectAll to true first makes toggleSelectAll flip it to false, so leaving
            // edit mode clears the selection and resets the icon.
            selectAll = true;
            toggleSelectAll();
            menuText.setText(getResources().getString(R.string.edit_collection));
        }
    }

    /**
     * Flips select-all, updates the icon glyph and color, and pushes the new state to the adapter;
     * onSelectionChanged makes the same icon change without the adapter call.
     */
    private void toggleSelectAll() {
        selectAll = !selectAll;
        if (selectAll) {
            selectAllIcon.setText("\ue918");
            selectAllIcon.setTextColor(getResources().getColor(R.color.red));
        } else {
            selectAllIcon.setText("\ue92b");
            selectAllIcon.setTextColor(getResources().getColor(R.color.plugin_line));
        }
        adapter.selectAll(selectAll);
    }

    private void refreshDisplayList() {
        // Reset so grouping starts fresh for this rebuild.
        lastViewTime = "now";
        displayList.clear();
        // Clearing and notifying first keeps the adapter from holding positions into the old
        // contents while the list is refilled.
        adapter.notifyDataSetChanged();
        // With no items the menu is hidden and the empty state offers a button that opens the
        // index page.
        if (StringUtils.isEmpty(productList)) {
            menuText.setVisibility(View.GONE);
            loadingView.showEmpty("您还没有浏览记录，去逛逛吧", R.drawable.icon_empty_footprint, "去逛逛", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openFootprintPage(FootPrintActivity.this);
                }
            });
            return;
        }
        loadingView.hide();
        menuText.setVisibility(View.VISIBLE);

        // The filter never drops an item; it runs for its side effect of appending a header when
        // the view time changes. fromIterable without a scheduler runs synchronously, so each
        // header lands in displayList just before its item reaches onNext. Example: times A, A, B
        // produce header A, item, item, header B, item.
        Observable.fromIterable(productList).filter((io.reactivex.functions.Predicate<CollectionItem<FootprintData>>) item -> {
            String viewTime = item.getItem().getViewTime();
            // a header item opens every group of items sharing the same view time
            if (!viewTime.equals(lastViewTime)) {
                CollectionItem<FootprintData> header = new CollectionItem<>();
                lastViewTime = viewTime;
                header.setItem_type(1);
                // The header carries the group's first item data, with the view time as its tag.
                header.setItem(item.getItem());
                header.setTag(viewTime);
                displayList.add(header);
            }
            return true;
        }).subscribe(new Observer<CollectionItem<FootprintData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectionItem<FootprintData> item) {
                displayList.add(item);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if (StringUtils.isEmpty(displayList)) {
                    menuText.setVisibility(View.GONE);
                    loadingView.showEmpty("您还没有浏览记录，去逛逛吧", R.drawable.icon_empty_footprint, "去逛逛", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openFootprintPage(FootPrintActivity.this);
                        }
                    });
                    return;
                }
                loadingView.hide();
                menuText.setVisibility(View.VISIBLE);

                // The 100 ms delay lets the grid lay out the rebuilt list before the sticky label
                // looks up the top child.
                recyclerView.postDelayed(() -> {
                    updateStickyTime();
                }, 100);
            }
        });
    }

    /**
     * Collects ids of selected items from the adapter data, asks for confirmation, then passes
     * them to deleteProducts; with nothing selected it only shows a toast asking the user to
     * select items first.
     */
    private void isWindowTranslucent() {
        if (displayList == null || displayList.size() <= 0) {
            return;
        }

        final List<Integer> selected = new ArrayList<>();
        List<CollectionItem<FootprintData>> collectionItems = adapter.getItemData();
        for (CollectionItem<FootprintData> item : collectionItems) {
            if (!item.isSelected()) {
                continue;
            }
            selected.add(item.getItem().getItemProductId());
        }
        if (selected.size() > 0) {
            showConfirmDialog("", "确定删除选中的商品？", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the boxed ids into the int array that the delete request takes.
                    int[] productId = new int[selected.size()];
                    for (int i = 0; i < selected.size(); ++i) {
                        productId[i] = selected.get(i);
                    }
                    deleteProducts(productId);
                    dismissDialogs();
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialogs();
                }
            });
        } else {
            ToastUtils.show(activityRef, "请先选择商品");
        }
    }

    /**
     * Asks the server to delete the given ids; only a true response removes them from productList,
     * and a false response or an error shows a failure toast.
     */
    private void deleteProducts(int[] productIdIntArray) {
        FootprintApi.deleteFootprints(new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp value) {
                if (value.value) {
                    ToastUtils.show(activityRef, "删除成功");
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking productList; the break removes each item at most once.
                    Iterator<CollectionItem<FootprintData>> iterator = productList.iterator();
                    while (iterator.hasNext()) {
                        int productId = iterator.next().getItem().getItemProductId();
                        // 删除列表中的数据
                        for (int pid : productIdIntArray) {
                            if (productId == pid) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    // Renumbers the group positions after the removal.
                    releaseFixedOrientation();
                    listCount = productList.size();
                    // With four items or fewer left, the next page is fetched from the new offset
                    // to refill the grid, e.g. 6 items with 3 deleted give offset 3; the display
                    // list is rebuilt when that load succeeds.
                    if (listCount <= 4) {
                        adapter.notifyDataSetChanged();
                        RecyclerViewHelper.scrollToPosition(recyclerView, 0);
                        loadingView.show();
                        loadData(false);
                    } else {
                        // Otherwise the grid is rebuilt straight from the trimmed productList.
                        refreshDisplayList();
                        adapter.notifyDataSetChanged();
                    }
                    recyclerView.postDelayed(() -> {
                        updateStickyTime();
                    }, 100);
                } else {
                    ToastUtils.show(activityRef, "删除失败");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(SimpleMsg simpleMsg) {
                ToastUtils.show(activityRef, "删除失败");
            }
        }, productIdIntArray);
    }

    /**
     * Finds the child under the top-left point of the list and falls back to the top-right point
     * when nothing is at the left edge.
     */
    private void updateStickyTime() {
        View view = recyclerView.findChildViewUnder(Dimens.edgeOffset, 0);
        if (view == null) {
            // The width is read once and then cached.
            if (cachedDisplayWidth == 0) {
                cachedDisplayWidth = DisplayUtils.getDisplayWidth();
            }
            view = recyclerView.findChildViewUnder(cachedDisplayWidth - Dimens.edgeOffset, 0);
        }
        if (view != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            // The sticky label stays hidden while the first item's top is no more than 5 px above
            // the list's top, so it does not repeat the first header in place.
            if (position == 0) {
                if (view.getTop() >= -5) {
                    stickyTimeText.setVisibility(View.GONE);
                } else {
                    stickyTimeText.setVisibility(View.VISIBLE);
                }
            }

            // Walks back from the found position to the nearest type-1 view; the label text is
            // then taken from the item at the found position. A position of -1 (NO_POSITION) skips
            // the loop.
            for (int i = position; i >= 0; i--) {
                if (adapter.getItemViewType(i) == 1) {
                    CollectionItem<FootprintData> item= adapter.getItemData().get(position);
                    stickyTimeText.setText(item.getItem().getViewTime());
                    break;
                }
            }
        }
    }

    /**
     * Numbers each non-header product by its index within its group, restarting at 0 after every
     * type-1 item or change of view time. For example, view times A, A, B give 0, 1, 0.
     */
    private void releaseFixedOrientation() {
        int anchor = 0;
        // Starting at null means the first non-header item always opens a group, since
        // equals(null) is false.
        String groupTime = null;
        for (int i = 0; i < productList.size(); ++i) {
            CollectionItem<FootprintData> item = productList.get(i);
            if (item.getItem_type() == 1) {
                anchor = 0;
            } else {
                String viewTime = item.getItem().getViewTime();
                if (!viewTime.equals(groupTime)) {
                    anchor = 0;
                    groupTime = viewTime;
                }
                item.getItem().setGroupPosition(anchor);
                ++anchor;
            }
        }
    }

    /**
     * Adapter callback: syncs the flag and icon with the adapter's selection without calling
     * adapter.selectAll again.
     */
    @Override
    public void onSelectionChanged(boolean selectAll) {
        this.selectAll = selectAll;
        if (selectAll) {
            selectAllIcon.setText("\ue918");
            selectAllIcon.setTextColor(getResources().getColor(R.color.red));
        } else {
            selectAllIcon.setText("\ue92b");
            selectAllIcon.setTextColor(getResources().getColor(R.color.plugin_line));
        }
    }

    /**
     * Deletions started in the adapter go straight to deleteProducts without the confirmation
     * dialog.
     */
    @Override
    public void onItemsDeleted(int[] productIdIntArray) {
        deleteProducts(productIdIntArray);
    }
}
