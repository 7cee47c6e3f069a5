/*
 * Shows the user's saved products in a two-column grid with group headers, a tag selector, three
 * mutually exclusive filters and an edit mode for deleting several items at once.
 * CollectionService results reach collectionItems through LoadDataCallback. refreshDisplayList
 * then derives displayItems, the list shared with the adapter and header decoration, by filtering
 * and inserting header rows. Tags arrive separately as an EventBus event. Loads and filter changes
 * end by forcing edit mode off: they set editMode to true and call onMenuClick, which toggles it.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.CollectionAdapter;
import com.dorsavex.lib.modules.mine.adapter.CollectionTagAdapter;
import com.dorsavex.lib.modules.mine.event.CollectionTagListEvent;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.lib.modules.mine.modules.collection.service.CollectionService;
import com.dorsavex.lib.modules.mine.widget.ItemHeaderDecoration;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.m.app.client.api.resp.CollProductInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.helper.RecyclerViewUtils;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.NavigatorUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.RecyclerViewGridDivider;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏列表
 */
public class MyCollectionActivity extends BaseActivity implements CollectionAdapter.CollectionActionListener, CollectionTagAdapter.OnTagClickListener {
    @BindView
    LoadingView loadingView;

    @BindView
    YitRecyclerView mRvContent;
    @BindView
    XRefreshView mXrvContent;
    @BindView
    TextView tvMenu;
    @BindView
    YitIconTextView tvSelectAll;
    @BindView
    RelativeLayout rlBottom;
    @BindView
    TextView tvTelete;
    @BindView
    TextView tvLowPrice;
    @BindView
    TextView tvLowInventory;
    @BindView
    TextView tvInvalid;

    @BindView
    RelativeLayout rlTagSelect;
    @BindView
    FrameLayout flTagList;
    @BindView
    ImageView ivTagSelect;
    @BindView
    TextView tvTagSelect;
    @BindView
    RecyclerView rvTagList;
    @BindView
    LinearLayout llTab;

    /**
     * Mirrors the select-all icon; selectAllItem flips it before applying it, so callers preset it
     * to the opposite of the state they want.
     */
    private boolean allSelected;
    /**
     * After sortItems at most one of these three filter flags is true; each one keeps only items
     * whose matching product flag is set.
     */
    private boolean sortLowPrice;
    private boolean sortLowInventory;
    private boolean filterInvalid;
    /**
     * Group tag of the last row added while building displayItems; it restarts at "now", so
     * leading items tagged "now" get no header.
     */
    private String currentGroupTag = "now";
    /**
     * "全部商品" is the all-products tag: it is sent to the server as an empty tag, and with an empty
     * list it leads to the empty page with a browse button.
     */
    private String currentTagName = "全部商品";
    private CollectionAdapter collectionAdapter;
    /**
     * The same instance is given to the adapter and to ItemHeaderDecoration, so it is cleared and
     * refilled in place and never reassigned.
     */
    private List<SelectableItem<CollProductInfo>> displayItems;
    /**
     * Full server result for the current tag; LoadDataCallback sets it, deletions prune it, and
     * displayItems is derived from it.
     */
    List<SelectableItem<CollProductInfo>> collectionItems;
    public List<String> tagStrings;
    /**
     * Toggled by onMenuClick; code that wants edit mode off sets this to true first and then calls
     * onMenuClick.
     */
    boolean editMode;
    /**
     * Filter type taken from the intent; LoadDataCallback applies it once and then clears it to an
     * empty string.
     */
    String targetId;
    private CollectionTagAdapter tagAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollection);
        ButterKnife.bind(this);
        // The guard avoids registering a subscriber that is already registered; onDestroy
        // unregisters behind the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        NavigatorUtils.registerPage(this, getNavigatorPath(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initViews() {
        // 7 dp, converted to pixels, serves as both gaps of the grid divider.
        int padding = DensityUtils.dip2px(this, 7.0f);
        displayItems = new ArrayList<>();
        collectionAdapter = new CollectionAdapter(this, displayItems, this);
        collectionAdapter.setCustomLoadMoreView(new PullRefreshFooter(mContext));
        mXrvContent.setCustomHeaderView(new PullRefreshHeader(mContext));
        mXrvContent.setPinnedTime(1500);
        mXrvContent.setPullLoadEnable(true);
        mXrvContent.setAutoLoadMore(true);
        mXrvContent.setHideFooterWhenComplete(false);
        mXrvContent.enableReleaseToLoadMore(false);
        mXrvContent.enableRecyclerViewPullUp(false);

        mRvContent.setHasFixedSize(true);
        // Two spans: product rows take one, while header, footer and group-header rows take both
        // (see the span lookup set in refreshDisplayList).
        GridLayoutManager gridLayoutManager =
            new GridLayoutManager(mContext, 2);
        mRvContent.setLayoutManager(gridLayoutManager);
        mRvContent.addItemDecoration(new RecyclerViewGridDivider(padding, padding, getResources().getColor(R.color.white),
            false, false));
        mRvContent.addItemDecoration(new ItemHeaderDecoration(this, displayItems));
        mRvContent.setAdapter(collectionAdapter);
        mXrvContent.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-to-refresh reloads without the covering loading view; LoadDataCallback
                // stops the refresh animation in onEnd.
                loadData(false);
            }
        });

        // With tags enabled, the tab row wraps its content so it shares the row with the tag
        // selector; otherwise it fills the width.
        if (WebConfigManager.getConfig().isCollectionTagEnabled()) {
            rlTagSelect.setVisibility(View.VISIBLE);
            llTab.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            rlTagSelect.setVisibility(View.GONE);
            llTab.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        }

        loadData(false);
    }

    final void loadData(final boolean showLoading) {
        // The all-products tag goes out as an empty tag; the other two arguments here are always
        // "" and 0.
        CollectionService.getCollectionList("全部商品".equals(currentTagName) ? "" : currentTagName, "", 0, new LoadDataCallback(this, showLoading));
    }

    final void refreshDisplayList() {
        // The header filter compares each item against this value, so it must be reset before
        // every rebuild or headers would be skipped.
        currentGroupTag = "now";
        displayItems.clear();
        collectionAdapter.notifyDataSetChanged();
        // The content is replaced, so the grid returns to the top.
        RecyclerViewUtils.scrollToPosition(mRvContent, 0);

        // Only an empty list under the all-products tag shows the browse-button page and stops
        // here; an empty result under another tag falls through to the plain empty view in
        // onComplete.
        if (StringUtils.isEmpty(collectionItems) && "全部商品".equals(currentTagName)) {
            tvMenu.setVisibility(View.GONE);
            loadingView.showEmptyWithButton("您还没有收藏商品，去逛逛吧~", R.drawable.icon_empty_collecion, "去逛逛", new LoginClickListener(this));
            return;
        } else {
            loadingView.hide();
            tvMenu.setVisibility(View.VISIBLE);
        }
        // fromIterable with no scheduler emits synchronously, so displayItems is fully built when
        // this call returns; each of the first three filters passes everything while its flag is
        // off.
        Observable.fromIterable(collectionItems).filter(new Predicate<SelectableItem<CollProductInfo>>() {

            @Override
            public boolean test(SelectableItem<CollProductInfo> selectableItem) throws Exception {
                if (sortLowPrice) {//按照低价
                    return selectableItem.getItem().lowPrice ? true : false;
                }
                return true;
            }
        }).filter(new Predicate<SelectableItem<CollProductInfo>>() {
            @Override
            public boolean test(SelectableItem<CollProductInfo> selectableItem) throws Exception {
                if (sortLowInventory) {//按照低SKU
                    return selectableItem.getItem().lowInventory ? true : false;
                }
                return true;
            }
        }).filter(new Predicate<SelectableItem<CollProductInfo>>() {

            @Override
            public boolean test(SelectableItem<CollProductInfo> selectableItem) throws Exception {
                if (filterInvalid) {//失效商品
                    return selectableItem.getItem().invalid ? true : false;
                }
                return true;
            }
        }).filter(new Predicate<SelectableItem<CollProductInfo>>() {
            // Adds a full-width header row (item type 1) whenever the group tag changes, before
            // onNext adds the item itself, and always returns true. E.g. tags now, now, A, B, B
            // give now, now, header A, A, header B, B, B.
            @Override
            public boolean test(SelectableItem<CollProductInfo> selectableItem) throws Exception {
                if (!selectableItem.getItem().groupTag.equals(currentGroupTag)) {
                    SelectableItem<CollProductInfo> item = new SelectableItem<>();
                    currentGroupTag = selectableItem.getItem().groupTag;
                    item.setItem_type(1);
                    item.setItem(selectableItem.getItem());
                    item.setTag(selectableItem.getItem().groupTag);
                    displayItems.add(item);
                }
                return true;
            }
        }).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Object o) {
                displayItems.add((SelectableItem<CollProductInfo>) o);
            }
            @Override
            public void onError(Throwable e) {
            }
            // Installs the span lookup after each rebuild, so header, footer and type-1 rows span
            // both columns and products span one, then picks the empty or filled state.
            @Override
            public void onComplete() {
                ((GridLayoutManager) mRvContent.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                    @Override
                    public int getSpanSize(int position) {
                        if (collectionAdapter.isHeader(position) || collectionAdapter.isFooter(position))
                            return 2;
                        if (collectionAdapter.getItemType(position) == 1) return 2;
                        else return 1;
                    }
                });
                // Everything was filtered out, or another tag returned nothing, so a plain empty
                // view without a button is shown.
                if (StringUtils.isEmpty(displayItems)) {
                    tvMenu.setVisibility(View.GONE);
                    loadingView.showEmpty("这里什么也没有", R.drawable.icon_empty_collecion, null);
                } else {
                    loadingView.hide();
                    tvMenu.setVisibility(View.VISIBLE);
                    if (collectionAdapter.getItemData() != null
                        && collectionAdapter.getItemData().size() > 0)
                        mXrvContent.setLoadComplete(true);
                }
            }
        });
    }

    /**
     * Deletes the ids on the server; items are removed locally only when the result value is true,
     * and any failure just shows a toast.
     */
    void deleteItems(final int[] ids) {
        CollectionService.deleteCollections(new ApiCallback<BooleanResult>() {
            @Override
            public void onSuccess(BooleanResult booleanResult) {
                if (booleanResult.value) {
                    ToastUtils.show(mContext, "删除成功");
                    // Removing through the iterator avoids a ConcurrentModificationException; each
                    // item is checked against every id.
                    for (Iterator<SelectableItem<CollProductInfo>> it = collectionItems.iterator(); it.hasNext(); ) {
                        SelectableItem<CollProductInfo> item = it.next();
                        int id = item.getItem().id;
                        for (int i = 0; i < ids.length; i++) {
                            if (id == ids[i]) {
                                it.remove();
                                break;
                            }
                        }
                    }
                    //表示删除完了
                    if (StringUtils.isEmpty(collectionItems) && "全部商品".equals(currentTagName)) {
                        // When nothing is left under the all-products tag, sortItems(-1) clears
                        // all filters, rebuilds into the empty page and leaves edit mode;
                        // otherwise the current filter is kept.
                        sortItems(-1);
                    } else {
                        refreshDisplayList();
                    }
                    collectionAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(mContext, "删除失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(mContext, "删除失败");
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        }, ids);
    }


    /**
     * Types 1, 2 and 3 toggle the low-price, low-inventory and invalid filters and clear the other
     * two; any other value clears all three. E.g. two low-price taps: the first sets it true with
     * a red label, the second sets it false, so all labels stay grey and the full list returns.
     */
    void sortItems(int type) {
        // Every label goes grey first, so afterwards only the active filter's label is red.
        tvLowPrice.setTextColor(getResources().getColor(R.color.grey));
        tvLowInventory.setTextColor(getResources().getColor(R.color.grey));
        tvInvalid.setTextColor(getResources().getColor(R.color.grey));
        switch (type) {
            case 1:
                filterInvalid = false;
                sortLowInventory = false;
                sortLowPrice = !sortLowPrice;
                if (sortLowPrice)
                    tvLowPrice.setTextColor(getResources().getColor(R.color.red));
                break;
            case 2:
                filterInvalid = false;
                sortLowPrice = false;
                sortLowInventory = !sortLowInventory;
                if (sortLowInventory)
                    tvLowInventory.setTextColor(getResources().getColor(R.color.red));
                break;
            case 3:
                sortLowInventory = false;
                sortLowPrice = false;
                filterInvalid = !filterInvalid;
                if (filterInvalid)
                    tvInvalid.setTextColor(getResources().getColor(R.color.red));
                break;
            default:
                filterInvalid = false;
                sortLowInventory = false;
                sortLowPrice = false;
                break;
        }
        refreshDisplayList();
        // Makes onMenuClick toggle edit mode off after the rebuild.
        editMode = true;
        onMenuClick();
    }

    //region 标签处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetCollectionTagList(CollectionTagListEvent event) {
        // The event's list is used directly; an empty one is replaced so that the all-products
        // entry can still be inserted at index 0.
        tagStrings = event.getTaStrings();
        if (StringUtils.isEmpty(tagStrings))
            tagStrings = new ArrayList<>();
        tagStrings.add(0, "全部商品");
        // The adapter and its four-column grid are created on the first event only; later events
        // just replace the tags.
        if (tagAdapter == null) {
            tagAdapter = new CollectionTagAdapter();
            rvTagList.setLayoutManager(new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
            rvTagList.setAdapter(tagAdapter);
            tagAdapter.setOnTagClickListener(this);
        }
        tagAdapter.setCurrentTagString(currentTagName);
        tagAdapter.setTags(tagStrings);
    }

    @Override
    public void onTagClick(View view, String tag) {
        // Picking the tag that is already selected only closes the list, with no reload.
        if (tag.equals(currentTagName)) {
            closeTagListLayout();
            return;
        }
        currentTagName = tag;
        tagAdapter.setCurrentTagString(currentTagName);
        tagAdapter.notifyDataSetChanged();
        tvTagSelect.setText(tag);
        closeTagListLayout();
        // The server filters by tag, so the list is reloaded with the loading view shown.
        loadData(true);
    }

    private boolean isTagListShown() {
        return flTagList.getVisibility() == View.VISIBLE;
    }

    //region 按钮的点击事件
    @OnClick
    void closeTagListLayout() {
        flTagList.setVisibility(View.GONE);
        ivTagSelect.setImageResource(R.drawable.iv_tag_select_close);
    }

    @OnClick
    void clickTagFilter() {
        if (isTagListShown()) {
            closeTagListLayout();
        } else {
            flTagList.setVisibility(View.VISIBLE);
            ivTagSelect.setImageResource(R.drawable.iv_tag_select_open);
        }
    }

    @OnClick
    void filterClick(View view) {
        // Filters do nothing when nothing is collected under the all-products tag.
        if (StringUtils.isEmpty(collectionItems) && "全部商品".equals(currentTagName))
            return;
        closeTagListLayout();
        // Maps the three buttons to sortItems types 1, 2 and 3; any other view only closes the tag
        // list.
        if (view.getId() == R.id.low_price) {
            sortItems(1);
        } else if (view.getId() == R.id.low_sku) {
            sortItems(2);
        } else if (view.getId() == R.id.tv_not_use) {
            sortItems(3);
        }
    }

    @OnClick
    void onMenuClick() {
        // This does nothing while the adapter has no rows, so an empty list can't enter edit mode;
        // an open tag list is only closed.
        if (collectionAdapter.getItemData() == null || collectionAdapter.getItemData().size() == 0) {
            return;
        }
        if (isTagListShown()) {
            closeTagListLayout();
            return;
        }
        editMode = editMode ? false : true;
        if (editMode) {
            collectionAdapter.setEditMode(true);
            rlBottom.setVisibility(View.VISIBLE);
            tvMenu.setText(getResources().getString(R.string.finish));
        } else {
            collectionAdapter.setEditMode(false);
            rlBottom.setVisibility(View.GONE);
            // Presetting true makes selectAllItem flip it to false, which deselects every item
            // when leaving edit mode.
            allSelected = true;
            selectAllItem();
            tvMenu.setText(getResources().getString(R.string.edit_collection));
        }
    }

    @OnClick
    void selectAllItem() {
        // Flips the flag first, then sets the icon glyph and colour, and pushes the new state to
        // every item through the adapter.
        allSelected = !allSelected;
        if (allSelected) {
            tvSelectAll.setText("\ue918");
            tvSelectAll.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvSelectAll.setText("\ue92b");
            tvSelectAll.setTextColor(getResources().getColor(R.color.plugin_line));
        }
        collectionAdapter.selectAll(allSelected);
    }

    //endregion

    int selectedIds[];

    @OnClick
    void deleteSelectItem() {
        // There is nothing to delete when no rows are displayed.
        if (displayItems == null || displayItems.size() <= 0)
            return;
        // This local list shadows the field, so the array is written through this.selectedIds;
        // DeleteConfirmListener reads that array after confirmation.
        List<Integer> selectedIds = new ArrayList<>();
        for (SelectableItem<CollProductInfo> item : collectionAdapter.getItemData()) {
            if (item.isSelected())
                selectedIds.add(item.getItem().id);
        }
        this.selectedIds = new int[selectedIds.size()];
        for (int i = 0; i < selectedIds.size(); i++)
            this.selectedIds[i] = selectedIds.get(i);
        //批量删除商品
        if (selectedIds.size() > 0)
            showAlertDialog("",
                "确定删除选中的商品？", "确定", new DeleteConfirmListener(this),
                "取消", new CancelDeleteListener(this));
        else
            ToastUtils.show(mContext, "请先选择商品");
    }

    @Override
    public void onItemsDelete(int[] ids) {
        // A delete requested from the adapter goes straight to the server without the confirmation
        // dialog.
        deleteItems(ids);
    }
    //endregion

    @OnClick
    void back() {
        // Back first closes an open tag list; onKeyDown does the same for the hardware key and
        // consumes the key.
        if (isTagListShown()) {
            closeTagListLayout();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && isTagListShown()) {
            closeTagListLayout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSelectAllChanged(boolean isSelected) {
        // Only copies a state reported by the adapter into the flag and icon; unlike
        // selectAllItem, it doesn't call back into the adapter.
        allSelected = isSelected;
        if (allSelected) {
            tvSelectAll.setText("\ue918");
            tvSelectAll.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvSelectAll.setText("\ue92b");
            tvSelectAll.setTextColor(getResources().getColor(R.color.plugin_line));
        }
    }

    @Override
    public String getLegacyPageName() {
        return "https://h5app.shop.example/r/collect";
    }
}
