/*
 * Shows one filtered page of the user's collected products in a two-column staggered grid. The
 * page supports paging, pull-to-refresh and an edit mode for deleting several items at once. The
 * grid adapter is built only after the first global layout, because item width depends on the
 * measured list width; until then adapter is null and most callbacks return early. loadData
 * requests a page at offset with the condition passed in through newInstance, keeps the three
 * known card types, and posts a CollCountEvent with the counts. Edit and select-all state lives on
 * the host activity, so updateViewState, toggleSelectAll and onSelectAllChanged all read or write
 * activity.isEditMode and activity.isSelectAll.
 */
package com.dorsavex.lib.modules.mine.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.collection.adapter.CollProductAdapter;
import com.dorsavex.lib.modules.mine.collection.adapter.StaggeredDecoration;
import com.dorsavex.lib.modules.mine.collection.api.CollectPostApi;
import com.dorsavex.lib.modules.mine.collection.api.CollectionDeleteApi;
import com.dorsavex.lib.modules.mine.collection.event.CollCountEvent;
import com.dorsavex.lib.modules.mine.collection.model.DynamicEntity;
import com.dorsavex.lib.modules.mine.collection.model.NodeCOLLECTSPU_CollectSimpleSpuCard;
import com.dorsavex.lib.modules.mine.collection.model.NodeUSERCOLLECT_EArtCard;
import com.dorsavex.lib.modules.mine.collection.model.NodeUSERREC_AuctionProductCard;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTSPU_CollectSimpleSpuCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECT_GetUserCollectResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERCOLLECT_EArtCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseFragment;
import com.milania.common.event.EventMessage;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品收藏Fragment.
 */
public class CollProductDataFragment extends BaseFragment implements CollProductAdapter.SelectionListener {

    /**
     * Bottom bar holding select-all and delete, shown only in edit mode on the visible page.
     */
    private RelativeLayout bottomLayout;
    private XRefreshView refreshView;
    private RecyclerView recyclerView;
    private LoadingView loadingView;
    /**
     * Created in the first onGlobalLayout of initView and null before that, which is why
     * loadData's callbacks, deleteSelected and the edit button check it.
     */
    private CollProductAdapter adapter;
    private YitIconTextView selectAllView; //全选按钮
    /**
     * Host activity cast in onCreate; it holds the shared menuView, isEditMode and isSelectAll.
     */
    private MyCollectionNewActivity activity;

    /**
     * Filter sent to the server; replaced in onCreate by the "condition" argument.
     */
    private String condition = "ALL"; //条件
    /**
     * Server start index of the next request; 0 means a first page, which clears the list on
     * success.
     */
    private int offset = 0;
    private int pageSize = 20;
    /**
     * Reset to 0 with each first page and added to the adapter size to compute the next offset.
     */
    private int skipped = 0; //已加载但未显示的条目数
    private DataChangeListener listener;
    /**
     * Ids gathered by deleteSelected, kept in a field so the confirm dialog's lambda can read
     * them.
     */
    private int[] selectedIds;

    /**
     * Requests pageSize items starting at offset for the current condition; the callbacks below
     * drive the loading view, the list contents and the refresh footer.
     */
    private void loadData() {
        CollectPostApi.getUserCollect("PRODUCT", new ArrayList<>(), pageSize, offset, condition, new ApiCallback2<Api_NodeCOLLECT_GetUserCollectResp>() {

            @Override
            public void onSuccess(Api_NodeCOLLECT_GetUserCollectResp resp) {
                // Switches from the loader to the data view before any early return below.
                loadingView.showData();
                // Layout has not run yet, so there is nowhere to put items; only an empty count
                // event is posted.
                if (adapter == null) {
                    EventBus.getDefault().post(new CollCountEvent());
                    return;
                }
                // A first-page response replaces the list instead of appending to it.
                if (offset == 0) {
                    adapter.clearItems();
                    skipped = 0;
                }
                List<DynamicEntity> newData = null;
                if (resp.collectSpu != null && resp.collectSpu.collectSpuList != null) {
                    newData = new ArrayList<>(resp.collectSpu.collectSpuList.size());
                    for (Api_DynamicEntity item : resp.collectSpu.collectSpuList) {
                        // Only three type names are kept; any other entry is dropped and counted
                        // in skipped. For example, a page of 20 with 2 unknown entries appends 18
                        // items and skipped grows by 2.
                        if (TextUtils.equals(item.typeName, "CollectSimpleSpuCard")) {
                            newData.add(new NodeCOLLECTSPU_CollectSimpleSpuCard((Api_NodeCOLLECTSPU_CollectSimpleSpuCard) item.entity));
                        } else if (TextUtils.equals(item.typeName, "AuctionProductCard")) {
                            newData.add(new NodeUSERREC_AuctionProductCard((Api_NodeUSERREC_AuctionProductCard) item.entity));
                        } else if (TextUtils.equals(item.typeName, "EArtCard")) {
                            newData.add(new NodeUSERCOLLECT_EArtCard((Api_NodeUSERCOLLECT_EArtCard) item.entity));
                        }
                    }
                    adapter.appendItems(newData);
                    skipped += resp.collectSpu.collectSpuList.size() - newData.size();
                    // These counts reach the parent tab fragment through CollCountEvent and become
                    // its tab labels.
                    EventBus.getDefault().post(new CollCountEvent(resp.collectSpu.totalCount, resp.collectSpu.inReduceCount, resp.collectSpu.lowStockCount, resp.collectSpu.invalidCount));
                } else {
                    // No list in the response, so an empty count event is posted.
                    EventBus.getDefault().post(new CollCountEvent());
                }
                // A null or empty newData with an empty adapter leads to the empty state.
                updateViewState(newData);
                //不足一页即没有更多
                refreshView.setLoadComplete(newData == null || resp.collectSpu.collectSpuList.size() < pageSize);
            }

            @Override
            public void onStart() {
                if (adapter == null) {
                    return;
                }
                // An empty list shows the full-page loader; otherwise the footer's loading state
                // is used so items already shown stay visible.
                if (adapter.getDataSize() <= 0) {
                    loadingView.showLoadingDefault();
                } else {
                    refreshView.startLoading();
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                // showEmptyState only toasts on later pages and replaces the view on the first
                // page.
                showEmptyState(msg.getContent());
            }

            @Override
            public void onComplete() {
                // Runs after success or failure, ending both the pull header and the load-more
                // footer.
                refreshView.stopRefresh();
                refreshView.stopLoadMore(false);
            }
        });
    }

    /**
     * Flips the activity-wide select-all flag, sets the select-all icon text and color to match,
     * and applies the new state to every adapter item.
     */
    private void toggleSelectAll() {
        activity.isSelectAll = !activity.isSelectAll;
        if (activity.isSelectAll) {
            selectAllView.setText("\ue918");
            selectAllView.setTextColor(getResources().getColor(R.color.red));
        } else {
            selectAllView.setText("\ue92b");
            selectAllView.setTextColor(getResources().getColor(R.color.plugin_line));
        }
        adapter.setAllSelected(activity.isSelectAll);
    }

    /**
     * Forwards to the listener set through setOnDataChangeListenner; does nothing when none is
     * set.
     */
    private void notifyDataChanged() {
        if (this.listener != null) {
            this.listener.onDataChanged();
        }
    }

    /**
     * Gathers the ids of selected items and asks for confirmation before deleting them on the
     * server; with none selected it shows a toast instead.
     */
    private void deleteSelected() {
        if (adapter == null || adapter.getDataSize() <= 0) {
            return;
        }
        ArrayList<Integer> selected = new ArrayList<>();
        List<DynamicEntity> data = adapter.getItemData();
        for (DynamicEntity item : data) {
            if (item.isSelect()) {
                // Items of an unknown type give -1 here.
                selected.add(getEntityId(item));
            }
        }
        // Copies into a primitive array, the form deleteByIds takes.
        selectedIds = new int[selected.size()];
        for (int i = 0; i < selected.size(); i++) {
            selectedIds[i] = selected.get(i);
        }
        if (selected.size() > 0) {
            activity.showConfirmDialog("", "确定删除选中的商品？", "确定", v -> {
                // showToast is true so the user sees the result.
                deleteByIds(selectedIds, true);
                hideLoading();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, "取消", v -> {
                hideLoading();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            ToastUtils.show(activity, "请先选择商品");
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_coll_pro_data;
    }

    /**
     * Only events of type YIT_PRODUCT with isCollected false are handled; the string id is
     * converted with StringUtils.toInt and deleted without a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(EventMessage event) {
        if ("YIT_PRODUCT".equals(event.getType()) && !event.isCollected()) {
            deleteByIds(new int[]{StringUtils.toInt(event.getId())}, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (MyCollectionNewActivity) getActivity();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields null here, replacing the "ALL" default.
            condition = args.getString("condition");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setOnDataChangeListenner(DataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Points the activity's single menu button at this page, so a press toggles edit mode here;
     * before the adapter exists a press only records the click.
     */
    public void bindEditButton() {
        if (activity == null) {
            return;
        }

        if (activity.menuView != null) {
            activity.menuView.setOnClickListener(v -> {
                if (adapter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                activity.isEditMode = !activity.isEditMode;
                // Entering or leaving edit mode always clears select-all.
                activity.isSelectAll = false;
                updateViewState(adapter.getItemData());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * The condition travels as a fragment argument, so Android restores it on recreation and
     * onCreate reads it back.
     */
    public static CollProductDataFragment newInstance(String condition) {
        CollProductDataFragment dpdf = new CollProductDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("condition", condition);
        dpdf.setArguments(bundle);
        return dpdf;
    }

    /**
     * On a later page an error is only toasted and the list stays. On the first page the marker
     * "empty" shows an empty-collection view, with a browse button only on the ALL tab; any other
     * text shows an error whose retry reloads from offset 0.
     */
    private void showEmptyState(String errMsg) {
        if (offset > 0) {
            ToastUtils.show(activity, errMsg);
            return;
        } else {
            if ("empty".equals(errMsg)) {
                if ("ALL".equals(condition)) {
                    loadingView.showCommonView("您还没有收藏商品，去逛逛吧", R.drawable.icon_empty_collecion, "去逛逛", v -> {
                        // Opens the web home page with a fade animation.
                        RouteRequest request = Navigator.build(UrlConfig.webBaseUrl + "/index.html", new String[0]);
                        request.setAnimation(R.anim.common_fade_in, R.anim.common_fade_out);
                        request.navigate(activity, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    loadingView.showErrorWithIcon("您还没有收藏商品", R.drawable.icon_empty_collecion, null);
                }
            } else {
                loadingView.showErrorMessage(errMsg, v -> {
                    offset = 0;
                    loadData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // Only the page the user sees may hide the shared menu button.
        if (getUserVisibleHint()) {
            activity.menuView.setVisibility(View.GONE);
        }
        bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Copies the activity's edit mode into the adapter, then either shows the empty state or, on
     * the visible page, sets the menu label, the bottom bar and the selection. Passing null, as
     * the parent does, makes emptiness depend only on the items already held.
     */
    public void updateViewState(List<DynamicEntity> newData) {
        if (adapter == null || activity == null || activity.isDestroyed()) {
            return;
        }
        adapter.setEditMode(activity.isEditMode);
        // Empty only when both the new page and the whole list are empty; an empty later page
        // keeps the list.
        if (StringUtils.isEmptyList(newData) && adapter.getDataSize() <= 0) {
            showEmptyState("empty");
            return;
        }
        if (getUserVisibleHint()) {
            activity.menuView.setVisibility(View.VISIBLE);
            if (adapter.editMode) {
                activity.menuView.setText("完成");
                bottomLayout.setVisibility(View.VISIBLE);
                if (activity.isSelectAll) {
                    adapter.setAllSelected(true);
                    // In edit mode with select-all on, newly appended items are selected as well.
                    onSelectAllChanged(true);
                }
            } else {
                activity.menuView.setText("管理");
                bottomLayout.setVisibility(View.GONE);
                // Leaving edit mode clears every selection.
                adapter.setAllSelected(false);
                onSelectAllChanged(false);
            }
        }
    }

    /**
     * Each visibility change rebinds the shared menu button and reloads from the first page.
     */
    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        bindEditButton();

        if (visible) {
            offset = 0;
            loadData();
        } else {
            offset = 0;
            loadData();
        }
    }

    /**
     * Finds the views and wires the buttons now, but defers the adapter and layout manager until
     * the first layout pass.
     */
    @Override
    public void initView(View rootView) {
        bottomLayout = rootView.findViewById(R.id.rl_bottom);
        refreshView = rootView.findViewById(R.id.xfv);
        recyclerView = rootView.findViewById(R.id.rlv);
        loadingView = rootView.findViewById(R.id.loading_view);
        selectAllView = rootView.findViewById(R.id.tv_select_all);
        rootView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            deleteSelected();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rootView.findViewById(R.id.ll_select_all).setOnClickListener(v -> {
            toggleSelectAll();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        refreshView.setCustomHeaderView(new PullRefreshHeader(activity));
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        // Width is known only after layout; the listener removes itself so this setup runs once.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int space10 = DisplayUtils.dp2px(10.0F);
                // Two columns share the width minus padding and one 10dp gap. For example, 1080px
                // wide, no padding and a 30px gap give (1080 - 30) / 2 = 525px per item.
                int itemWidth = (recyclerView.getMeasuredWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight() - space10) / 2;
                adapter = new CollProductAdapter(activity, itemWidth, new ArrayList<DynamicEntity>(), CollProductDataFragment.this);
                adapter.setCustomLoadMoreView(new PullRefreshFooter(activity));
                final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE); // 不处理空隙
                recyclerView.setLayoutManager(layoutManager);
                ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false); // 去除item 闪烁
                ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                recyclerView.getItemAnimator().setChangeDuration(0); // 改变时的闪烁时间

                recyclerView.addItemDecoration(new StaggeredDecoration(space10, space10));
                recyclerView.setAdapter(adapter);
                refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                    @Override
                    public void onLoadMore(boolean isSilence) {
                        // The next page starts after the items already held and those of other
                        // types that were dropped. For example, after 40 items and 2 dropped the
                        // offset is 42.
                        offset = adapter.getDataSize() + skipped;
                        loadData();
                    }

                    @Override
                    public void onRefresh(boolean isSilence) {
                        offset = 0;
                        loadData();
                        // Informs the listener set by the parent tab fragment.
                        notifyDataChanged();
                    }
                });
                loadingView.setDataView(recyclerView);
            }
        });
    }

    /**
     * Deletes the ids on the server and, only when the response value is true, removes matching
     * items from the local list. If that empties the list, it shows the empty state when all pages
     * are loaded, or refetches from offset 0 when more may remain. Callers pass showToast false
     * for event-driven deletions.
     */
    private void deleteByIds(int[] goodsIds, boolean showToast) {
        CollectionDeleteApi.deleteCollect(new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp resp) {
                if (resp.value && adapter != null) {
                    if (showToast) {
                        ToastUtils.show(activity, "删除成功");
                    }
                    Iterator<DynamicEntity> iterator = adapter.getItemData().iterator();
                    while (iterator.hasNext()) {
                        DynamicEntity it = iterator.next();
                        int id = getEntityId(it);
                        for (int key : goodsIds) {
                            if (id == key) {
                                // Removes through the iterator while walking the list getItemData
                                // returned; notifyDataSetChanged then redraws it.
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (adapter.getDataSize() <= 0) {
                        if (refreshView.hasLoadCompleted()) {
                            showEmptyState("empty");
                        } else {
                            offset = 0;
                            loadData();
                        }
                    }
                    notifyDataChanged();
                } else {
                    if (showToast) {
                        ToastUtils.show(activity, "删除失败");
                    }
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                if (showToast) {
                    ToastUtils.show(activity, "删除失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, goodsIds);
    }

    /**
     * Reads the id from the card's underlying module: spuId for simple SPU cards, id for auction
     * and art cards, and -1 for any other type.
     */
    private int getEntityId(DynamicEntity entity) {
        Object module = entity.module;
        if (module instanceof Api_NodeCOLLECTSPU_CollectSimpleSpuCard) {
            return ((Api_NodeCOLLECTSPU_CollectSimpleSpuCard) module).spuId;
        } else if (module instanceof Api_NodeUSERREC_AuctionProductCard) {
            return ((Api_NodeUSERREC_AuctionProductCard) module).id;
        } else if (module instanceof Api_NodeUSERCOLLECT_EArtCard) {
            return ((Api_NodeUSERCOLLECT_EArtCard) module).id;
        }
        return -1;
    }

    /**
     * SelectionListener callback for deleting specific items, with a result toast.
     */
    @Override
    public void onDeleteItems(int[] goodsIds) {
        deleteByIds(goodsIds, true);
    }

    /**
     * SelectionListener callback that also runs from updateViewState; sets the shared flag and the
     * select-all icon and color without changing any item's selection.
     */
    @Override
    public void onSelectAllChanged(boolean selectedAll) {
        activity.isSelectAll = selectedAll;
        if (activity.isSelectAll) {
            selectAllView.setText("\ue918");
            selectAllView.setTextColor(getResources().getColor(R.color.red));
        } else {
            selectAllView.setText("\ue92b");
            selectAllView.setTextColor(getResources().getColor(R.color.plugin_line));
        }
    }
}
