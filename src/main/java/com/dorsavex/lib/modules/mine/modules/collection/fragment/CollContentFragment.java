/*
 * Shows one paged list of collected products in a two-column staggered grid, with an edit mode for
 * selecting and removing entries. Refresh and load-more both go through loadData, where pageOffset
 * decides between replacing and appending to items. Edit mode is read from the activity's
 * refreshing flag, and updateEditState syncs the adapter, the activity's menu text and the bottom
 * panel from it. Every removal path ends in deleteItems, which edits items only after the server
 * confirms.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.modules.collection.activity.MyCollectionNewActivity;
import com.dorsavex.lib.modules.mine.modules.collection.adapter.CollContAdapter;
import com.dorsavex.lib.modules.mine.modules.collection.api.CollectionApi;
import com.dorsavex.lib.modules.mine.modules.collection.listener.CollectionDataListener;
import com.dorsavex.lib.modules.mine.modules.collection.model.CollectionItem;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.model.CollectProduct;
import com.dorsavex.m.app.client.api.model.CollectRequest;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.event.CollectChangeEvent;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏页面中的单个列表显示页面
 */
public class CollContentFragment extends BaseFragment implements CollContAdapter.OnCollActionListener {

    @BindView
    XRefreshView mXrvContent;
    @BindView
    YitRecyclerView mRvContent;
    @BindView
    LoadingView loadingView;
    @BindView
    RelativeLayout rlBottom;
    @BindView
    YitIconTextView tvSelectAll;
    @BindView
    TextView tvTelete;

    /**
     * Set in onCreate by casting getActivity(), so the host must be a MyCollectionNewActivity; its
     * refreshing flag and menuText are shared with the click listeners in this package.
     */
    MyCollectionNewActivity activity;

    /**
     * Handed to the adapter in initView and afterwards only changed in place by clear, addAll and
     * iterator removal, never reassigned.
     */
    private List<CollectionItem<CollectProduct>> items = new ArrayList<>(); // 列表数据
    private CollContAdapter adapter;
    private final int pageSize = 20; // 一页数据
    /**
     * Zero means the next successful load replaces items; any other value means it appends.
     * Load-more sets it to items.size(), so after two full pages it is 40.
     */
    private int pageOffset = 0; // 页偏移
    /**
     * Package-private because EditToggleClickListener writes it; updateEditState clears it
     * whenever edit mode is off.
     */
    boolean allSelected; // 全部选中
    CollectionDataListener dataChangeListener; // 数据变化监听

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MyCollectionNewActivity) getActivity();
        EventBus.getDefault().a(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().c(this);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_coll_cont;
    }

    @Override
    public void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        DensityUtils.dp2px(activity, 5.0F);
        mXrvContent.setCustomHeaderView(new PullRefreshHeader(activity));
        mXrvContent.setPinnedTime(1500);
        mXrvContent.setPullLoadEnable(true);
        mXrvContent.setAutoLoadMore(true);
        mXrvContent.setHideFooterWhenComplete(false);
        mXrvContent.enablePullUpWhenLoadCompleted(false);
        adapter = new CollContAdapter(context, items, this);
        adapter.setCustomLoadMoreView(new PullRefreshFooter(activity));
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not repair column gaps itself; the scroll
        // listener below calls invalidateSpanAssignments on each scroll state change instead.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvContent.setLayoutManager(manager);
        ((SimpleItemAnimator) mRvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvContent.setAdapter(adapter);
        mRvContent.setHasFixedSize(true);
        mRvContent.setItemViewCacheSize(10);
        mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
            }
        });

        loadingView.setDataView(mXrvContent);
        mXrvContent.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean pullToRefresh) {
                // A refresh restarts from the first page, and the data listener is notified at
                // once, before the response arrives.
                pageOffset = 0;
                loadData();
                notifyDataChanged();
            }

            @Override
            public void onLoadMore(boolean moveDown) {
                pageOffset = items.size();
                loadData();
            }
        });
    }

    public void loadData() {
        // The callbacks read pageOffset and items when the response arrives, not the values they
        // had when the request was made.
        CollectionApi.loadCollections(pageOffset, pageSize, allSelected, new ApiCallback<List<CollectionItem<CollectProduct>>>() {
            @Override
            public void onStart() {
                if (ListUtils.isEmpty(items))
                    loadingView.showLoading();
                else
                    mXrvContent.notifyLoadStart();
            }

            @Override
            public void onSuccess(List<CollectionItem<CollectProduct>> data) {
                loadingView.hideLoading();
                if (pageOffset == 0) items.clear();
                items.addAll(data);
                updateEditState();

                // A full page of 20 rows means more may follow; a short or empty page, say 13
                // rows, marks loading complete, which deleteItems later checks through
                // hasLoadCompleted.
                if (!ListUtils.isEmpty(data) && data.size() >= pageSize)
                    mXrvContent.setLoadComplete(false);
                else
                    mXrvContent.setLoadComplete(true);
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                // Toasts the message if rows are already shown; otherwise the list is replaced by
                // the error view with its reload action.
                showEmptyOrMessage(msg.getMessage());
            }

            @Override
            public void onFinish() {
                mXrvContent.stopRefresh();
                mXrvContent.stopLoadMore(false);
            }
        });
    }

    /**
     * Edit mode is applied to the adapter before any early return, so an empty or hidden page
     * still keeps the adapter in step.
     */
    final void updateEditState() {
        adapter.setEditMode(activity.refreshing);
        if (ListUtils.isEmpty(items)) {
            showEmptyOrMessage("empty");
            return;
        }

        // Only the visible page may change the activity's menu text, which all pages share.
        if (!getUserVisibleHint()) return;

        activity.menuText.setVisibility(View.VISIBLE);
        if (adapter.editMode) {
            activity.menuText.setText("完成");
            rlBottom.setVisibility(View.VISIBLE);
            // Re-applies select-all so rows loaded while everything was selected come in selected
            // too.
            if (allSelected) {
                adapter.selectAll(allSelected);
                onAllSelectChanged(allSelected);
            }
        } else {
            activity.menuText.setText("管理");
            rlBottom.setVisibility(View.GONE);
            allSelected = false;
            updateSelectAllIcon();
            adapter.selectAll(false);
        }
    }

    // 显示空页面或错误信息
    private void showEmptyOrMessage(String message) {
        if (!ListUtils.isEmpty(items)) {
            ToastUtils.show(activity, message);
            return;
        }

        // The literal "empty" selects the empty view with a shortcut to browse; any other message
        // is shown as error text with a reload action.
        if ("empty".equals(message)) {
            loadingView.showEmpty("您还没有收藏内容，去逛逛吧~", R.drawable.icon_empty_collecion, "去逛逛", new EmptyActionClickListener(this));
        } else {
            loadingView.showError(message, new ReloadClickListener(this));
        }
        if (getUserVisibleHint()) activity.menuText.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
    }

    // 更新全选按钮状态
    void updateSelectAllIcon() {
        // Two glyph strings of the icon font, in red or in plugin_line color, mark the selected
        // and unselected states.
        if (allSelected) {
            tvSelectAll.setText("\ue918");
            tvSelectAll.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvSelectAll.setText("\ue92b");
            tvSelectAll.setTextColor(getResources().getColor(R.color.plugin_line));
        }
    }

    // 全选状态发生变化
    @Override
    public void onAllSelectChanged(boolean selected) {
        // Called back by the adapter; it only mirrors the state in the flag and icon and, unlike
        // selectAllItem, does not call selectAll.
        allSelected = selected;
        updateSelectAllIcon();
    }

    // 取消单条收藏
    @Override
    public void onCancelCollect(CollectRequest request) {
        List<CollectRequest> requests = new ArrayList<>();
        requests.add(request);
        deleteItems(requests);
    }

    // 重置编辑状态，需要时重新加载数据
    @Override
    public void trackFirstPageView(boolean finished) {
        // Each call installs a new toggle bound to this fragment, so the activity's menu acts on
        // whichever page called last.
        activity.menuText.setOnClickListener(new EditToggleClickListener(this));
        // Edit mode and selection are reset before either branch; when finished is set the list
        // reloads from page one, and that reload's onSuccess runs updateEditState itself.
        activity.refreshing = false;
        allSelected = false;
        if (finished) {
            pageOffset = 0;
            loadData();
        } else updateEditState();
    }

    // 点击全选条目
    @OnClick
    void selectAllItem() {
        allSelected = !allSelected;
        updateSelectAllIcon();
        adapter.selectAll(allSelected);
    }

    // 删除选中条目
    @OnClick
    void deleteSelectItem() {
        if (ListUtils.isEmpty(items)) return;

        // Builds one un-collect request per selected row from its product id and type; unselected
        // rows are skipped.
        List<CollectRequest> requests = new ArrayList<>();
        for (CollectionItem<CollectProduct> item : items) {
            if (item.isSelected()) {
                CollectRequest request = new CollectRequest();
                request.collect = false;
                request.id = item.getItem().id;
                request.type = item.getItem().type;
                requests.add(request);
            }
        }
        if (ListUtils.isEmpty(requests)) {
            ToastUtils.show(activity, "请先选择内容");
            return;
        }

        // The confirm listener keeps this requests list, so the batch is fixed at the moment of
        // this click.
        activity.showAlertDialog("", "确定删除选中的内容？", "确定", new ConfirmDeleteClickListener(this, requests),
                "取消", new CancelDeleteClickListener(this));
    }

    /**
     * 发送取消收藏请求
     *
     * @param requests 取消收藏列表
     */
    void deleteItems(final List<CollectRequest> requests) {
        CollectionApi.cancelCollect(requests, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                // Matching is by id and type, so every loaded item with a matching id and type is
                // dropped. Nothing changes locally until the server reports success.
                if (success) {
                    for (CollectRequest request : requests) {
                        Iterator<CollectionItem<CollectProduct>> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            CollectProduct product = iterator.next().getItem();
                            if (request.id == product.id && TextUtils.equals(request.type, product.type)) {
                                iterator.remove();
                            }
                        }
                    }
                    // The whole adapter is refreshed because removed rows may be spread anywhere
                    // in the list.
                    adapter.notifyDataSetChanged();
                    // If the deletion emptied the list and loading is complete, the empty view is
                    // shown; otherwise, for example 20 rows loaded and all 20 removed, page one is
                    // reloaded from offset 0.
                    if (ListUtils.isEmpty(items)) {
                        if (mXrvContent.hasLoadCompleted()) {
                            showEmptyOrMessage("empty");
                        } else {
                            pageOffset = 0;
                            loadData();
                        }
                    }
                    notifyDataChanged();
                } else {
                    ToastUtils.show(activity, "取消失败");
                }
            }

            @Override
            public void onFailed(SimpleMsg failedMsg) {
                // A failed request leaves items untouched; the message is toasted, or shown as the
                // error view when the list is empty.
                showEmptyOrMessage(failedMsg.getMessage());
            }
        });
    }

    // 在其他地方取消条目收藏，同步本页面数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(CollectChangeEvent event) {
        // Events of type YIT_PRODUCT and events that collect an item are ignored; only un-collect
        // events of other types are mirrored.
        if ("YIT_PRODUCT".equals(event.getType())) return;
        if (event.isCollected()) return;

        CollectRequest request = new CollectRequest();
        request.collect = false;
        // The request still goes through deleteItems, so a cancel is sent to the server and the
        // matching rows are dropped only on success.
        request.id = ListUtils.parseNumber(event.getId());
        request.type = event.getType();
        List<CollectRequest> requests = new ArrayList<>();
        requests.add(request);
        deleteItems(requests);
    }

    private void notifyDataChanged() {
        if (dataChangeListener != null) dataChangeListener.onDataChanged();
    }

    public void setOnDataChangeListenner(CollectionDataListener l) {
        dataChangeListener = l;
    }

    /**
     * 瀑布流间隔线处理
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Applying the same spacing to all four sides puts twice that spacing between
            // neighbouring items.
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        }
    }

}
