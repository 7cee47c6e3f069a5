/*
 * Shows one category of the user's collected products as a two-column grid with pull-to-refresh
 * and offset-based paging, and lets the user select and delete them. loadData fetches a page at
 * the current offset and either replaces or extends items; refreshView and showEmptyState then
 * choose between the list, an empty page and an error page. Edit mode and the select-all flag live
 * on the host MyCollectionNewActivity as refreshing and loaded, so this fragment, its click
 * listeners and the activity's menu text share that state. Every delete goes through
 * deleteProducts.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.lib.modules.mine.modules.collection.activity.MyCollectionNewActivity;
import com.dorsavex.lib.modules.mine.modules.collection.adapter.CollProAdapter;
import com.dorsavex.lib.modules.mine.modules.collection.listener.CollectionDataListener;
import com.dorsavex.lib.modules.mine.modules.collection.model.CollectionListResult;
import com.dorsavex.lib.modules.mine.modules.collection.service.CollectionService;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.m.app.client.api.response.CollProductInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.event.CollectChangeEvent;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.RecyclerViewGridDivider;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollProductDataFragment extends BaseFragment implements CollProAdapter.OnCollectionActionListener {
    @BindView
    RelativeLayout rlBottom;
    @BindView
    TextView tvTelete;
    @BindView
    XRefreshView mXrvContent;
    @BindView
    YitRecyclerView mRvContent;
    @BindView
    LoadingView loadingView;
    private CollProAdapter adapter;
    /**
     * List passed to the adapter in initView; paging clears or extends it, and successful deletes
     * remove from it.
     */
    private List<SelectableItem<CollProductInfo>> items = new ArrayList<>();
    /**
     * Product type sent with each list request. onCreate replaces it with the "condition"
     * argument, which is null if the bundle lacks that key. Only "ALL" gets the empty page with a
     * shopping action.
     */
    private String condition = "ALL";//商品的类型，ALL 为全部
    /**
     * Host activity, cast in onCreate. It carries the shared edit-mode flag (refreshing), the
     * select-all flag (loaded) and the menu text view.
     */
    MyCollectionNewActivity activity;
    /**
     * Ids chosen in deleteSelectItem, kept here so ConfirmDeleteListener can read them once the
     * dialog is confirmed.
     */
    int[] selectedIds;
    @BindView
    YitIconTextView tvSelectAll;
    /**
     * Start index of the next request. A value of 0 means a fresh first page, whose reply clears
     * items; load more sets it to items.size().
     */
    int offset = 0;
    //下拉刷新更新视图
    CollectionDataListener dataChangeListener;
    /**
     * Page size; a reply shorter than this marks the list as complete.
     */
    private int pageSize = 20;

    /**
     * Passes the category through the arguments bundle, which onCreate reads back.
     */
    public static CollProductDataFragment newInstance(String condition) {

        CollProductDataFragment fragment = new CollProductDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("condition", condition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MyCollectionNewActivity) getActivity();
        // The guard is needed because EventBus throws if a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            condition = arguments.getString("condition");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_coll_pro_data;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // 10dp converted to pixels, used for both spacing arguments of the grid divider.
        int large = DensityUtils.dip2px(activity, 10.0F);
        adapter = new CollProAdapter(activity, items, this);
        adapter.setCustomLoadMoreView(new PullRefreshFooter(activity));
        mXrvContent.setCustomHeaderView(new PullRefreshHeader(activity));
        mXrvContent.setPinnedTime(1500);
        mXrvContent.setPullLoadEnable(true);
        mXrvContent.setAutoLoadMore(true);
        mXrvContent.setHideFooterWhenComplete(false);
        mXrvContent.enableReleaseToLoadMore(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        mRvContent.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) mRvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvContent.addItemDecoration(new RecyclerViewGridDivider(large, large, getResources().getColor(R.color.white), false, false));
        mRvContent.setHasFixedSize(true);
        mRvContent.setAdapter(adapter);

        mXrvContent.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean b) {
                // Pull-down restarts from the first page. notifyDataChanged runs right after
                // loadData returns, not from its callback.
                offset = 0;
                loadData();
                notifyDataChanged();
            }

            @Override
            public void onLoadMore(boolean b) {
                // The next page starts after the items already held; for example, 40 loaded items
                // give offset 40.
                offset = items.size();
                loadData();
            }
        });
    }

    /**************************************   网络请求   *********************************************************/
    //获取收藏商品列表
    final void loadData() {
        CollectionService.getCollectedProducts("", condition, offset, pageSize, new ApiCallback<CollectionListResult>() {
            @Override
            public void onSuccess(CollectionListResult result) {
                loadingView.hideLoading();
                // A first-page reply replaces the list and later pages append to it; for example,
                // offset 20 with 20 items held becomes 40 after a full page.
                if (offset == 0) {
                    items.clear();
                }
                items.addAll(result.list);
                refreshView();
                // Fewer than pageSize results, for example 7 of 20, means there is nothing more to
                // load, so load-more is shut off; a full page keeps it on.
                if (ListUtils.isEmpty(result.list) || result.list.size() < pageSize) {
                    //没有更多的数据
                    mXrvContent.setLoadComplete(true);
                } else {
                    mXrvContent.setLoadComplete(false);
                }
            }

            @Override
            public void onStart() {
                // The first load covers the screen with the loading view; once items exist, the
                // pull header shows progress instead.
                if (ListUtils.isEmpty(items)) {
                    loadingView.showLoading();
                } else {
                    mXrvContent.startRefresh();
                }
            }

            @Override
            public void onFailure(SimpleMsg responseMsg) {
                // The failure text goes through showEmptyState, which during load more only shows
                // a toast and keeps the current list.
                showEmptyState(responseMsg.getMessage());
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped whatever the outcome, so neither spinner is left
                // running.
                mXrvContent.stopRefresh();
                mXrvContent.stopLoadMore(false);
            }
        });
    }


    /**************************************   刷新布局   *********************************************************/
    public void refreshView() {
        // Returns early until initView has made the adapter and onCreate has set the activity.
        if (adapter == null || activity == null) {
            return;
        }
        // Edit mode follows the activity's refreshing flag, which EditToggleListener flips.
        adapter.setEditMode(activity.refreshing);
        if (CollectionUtils.isEmpty(items)) {
            //加载为空的状态
            showEmptyState("empty");
        } else {
            // The menu text belongs to the activity, so only the fragment the user can see changes
            // it.
            if (getUserVisibleHint()) {
                activity.menuText.setVisibility(View.VISIBLE);
                if (adapter.editMode) {
                    activity.menuText.setText("完成");
                    rlBottom.setVisibility(View.VISIBLE);
                    // While select-all is on, newly shown items are selected too, and the
                    // select-all icon is kept in step.
                    if (activity.loaded) {
                        adapter.selectAll(activity.loaded);
                        onSelectAllChanged(activity.loaded);
                    }
                } else {
                    // Leaving edit mode clears every selection and resets the select-all icon.
                    activity.menuText.setText("管理");
                    rlBottom.setVisibility(View.GONE);
                    adapter.selectAll(false);
                    onSelectAllChanged(false);
                }
            }
        }
    }

    /**************************************   状态页面显示   *********************************************************/
    private void showEmptyState(String message) {
        // An offset above 0 means the error came from load more, so the loaded list stays and only
        // a toast appears.
        if (offset > 0) {
            //加载更多时，异常的处理
            ToastUtils.show(activity, message);
            return;
        }
        // The literal "empty" is the marker that refreshView and deleteProducts pass for an empty
        // list. Any other text is treated as an error message and gets a retry action.
        if ("empty".equals(message)) {
            if ("ALL".equals(condition)) {
                //收藏种类为全部时
                loadingView.showEmptyWithAction("您还没有收藏商品，去逛逛吧~", R.drawable.icon_empty_collecion, "去逛逛", new EmptyStateActionListener(this));
            } else {
                //加载为空的状态
                loadingView.showEmpty("这里什么也没有", R.drawable.icon_empty_collecion, null);
            }
        } else {
            loadingView.showError(message, new RetryLoadListener(this));
        }
        // Hides the activity's menu button and the bottom bar, since there is nothing left to
        // manage.
        if (getUserVisibleHint()){
            activity.menuText.setVisibility(View.GONE);
        }
        rlBottom.setVisibility(View.GONE);
    }

    /**************************************   删除   *********************************************************/
    final void deleteProducts(final int[] productIds, final boolean showMessage) {
        // Asks the server to drop productIds. showMessage decides whether toasts appear, and it is
        // false for deletes triggered by collect-change events.
        CollectionService.deleteCollectedProducts(new ApiCallback<BooleanResult>() {
            @Override
            public void onSuccess(BooleanResult b) {
                if (b.value) {
                    if (showMessage) {
                        ToastUtils.show(activity, "删除成功");
                    }
                    // Removes through the iterator each held item whose id is in productIds, which
                    // avoids a ConcurrentModificationException; the inner break stops at the first
                    // match.
                    for (Iterator<SelectableItem<CollProductInfo>> iterator = items.iterator(); iterator.hasNext(); ) {
                        int itId = iterator.next().getItem().id;
                        for (int id : productIds) {
                            if (itId == id) {
                                //当前收藏的集合中移除当前删除的收藏商品
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // If the delete emptied the list, a complete list shows the empty page, while
                    // a list with pages left reloads from offset 0.
                    if (CollectionUtils.isEmpty(items)) {
                        //整体收藏列表为空时，直接显示空页面或重新加载一遍。
                        if (mXrvContent.isLoadComplete()) {
                            showEmptyState("empty");
                        } else {
                            offset = 0;
                            loadData();
                        }
                    }
                    // The outer listener hears about every successful delete, whether or not the
                    // list is now empty.
                    notifyDataChanged();
                } else {
                    if (showMessage) {
                        ToastUtils.show(activity, "删除失败");
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(SimpleMsg error) {
                if (showMessage) {
                    ToastUtils.show(activity, "删除失败");
                }
            }
        }, productIds);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //取消商品的收藏
    public void onCollectChangeEvent(final CollectChangeEvent event) {
        // Only product events are handled. The id arrives as a string and is parsed to the int the
        // list uses.
        if ("YIT_PRODUCT".equals(event.getType())) {
            if (!event.isCollected()) {
                // Uses no toast, since the uncollect happened elsewhere; on success the item also
                // leaves this list.
                deleteProducts(new int[]{ListUtils.parseInt(event.getId())}, false);
            }
        }
    }

    //全选按钮事件
    @OnClick
    void selectAllItem() {
        // Flips the shared select-all flag, swaps the icon's glyph and colour, then applies the
        // choice to every adapter item.
        activity.loaded = !activity.loaded;
        if (activity.loaded) {
            tvSelectAll.setText("\ue918");
            tvSelectAll.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvSelectAll.setText("\ue92b");
            tvSelectAll.setTextColor(getResources().getColor(R.color.plugin_line));
        }
        adapter.selectAll(activity.loaded);
    }

    //删除收藏商品
    @OnClick
    void deleteSelectItem() {
        // There is nothing to delete when the list is empty.
        if (items == null || items.size() <= 0) {
            return;
        }
        ArrayList<Integer> itemList = new ArrayList<>();
        // Selection is read from the adapter's own item data.
        for (SelectableItem<CollProductInfo> item : adapter.getItemData()) {
            if (item.isSelected()) {
                itemList.add(item.getItem().id);
            }
        }
        // Copies the ids into an int array, the form that deleteProducts and ConfirmDeleteListener
        // use.
        selectedIds = new int[itemList.size()];
        for (int i = 0; i < itemList.size(); i++) {
            selectedIds[i] = itemList.get(i);
        }
        // The delete waits for the dialog: ConfirmDeleteListener runs it, and CancelDeleteListener
        // does not.
        if (itemList.size() > 0) {
            activity.showAlertDialog("", "确定删除选中的商品？", "确定", new ConfirmDeleteListener(this), "取消", new CancelDeleteListener(this));
        } else {
            ToastUtils.show(activity, "请先选择商品");
        }
    }

    @Override
    public void onDelete(int[] produductIds) {
        // Deletes started from the adapter always show the result toast.
        deleteProducts(produductIds, true);
    }

    /**************************************   点击管理按钮  初始化删除视图   *********************************************************/
    @Override
    public void onSelectAllChanged(boolean isAllSelect) {
        // A listener callback that refreshView also calls. Unlike selectAllItem, it only syncs the
        // shared flag and the icon and leaves item selection alone.
        activity.loaded = isAllSelect;
        if (activity.loaded) {
            tvSelectAll.setText("\ue918");
            tvSelectAll.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvSelectAll.setText("\ue92b");
            tvSelectAll.setTextColor(getResources().getColor(R.color.plugin_line));
        }
    }

    @Override
    public void refreshData(boolean isRefresh) {
        // Takes over the activity's menu button, then reloads from the first page.
        bindEditButton();
        if (isRefresh) {
            offset = 0;
            loadData();
        } else {
            offset = 0;
            loadData();
        }
    }

    /**
     * Points the activity's menu button at this fragment, so its taps toggle this fragment's edit
     * mode through EditToggleListener. It is skipped while the activity or its menu text is
     * missing.
     */
    public void bindEditButton() {
        if (activity != null && activity.menuText != null) {
            activity.menuText.setOnClickListener(new EditToggleListener(this));
        }
    }

    /**************************************   通知外层数据变化   *********************************************************/
    private void notifyDataChanged() {
        // Does nothing until setOnDataChangeListenner has supplied a listener.
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged();
        }
    }

    public void setOnDataChangeListenner(CollectionDataListener listener) {
        this.dataChangeListener = listener;
    }
}
