/*
 * Footprint screen: shows a two-column grid of products from FootprintApi, grouped under date
 * titles, with pull-to-refresh, paged load-more, an edit mode with select-all, and deletion.
 * loadData requests the page at pageOffset, and its callback appends it to footprints and calls
 * buildItems. buildItems refills itemList, the list shared with the adapter and the header
 * decoration. Edit, select-all and delete act on the adapter's entries. A delete that succeeds
 * trims footprints, then either rebuilds the list or loads more when few footprints remain.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.FootprintAdapter;
import com.dorsavex.lib.modules.mine.api.FootprintApi;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.lib.modules.mine.widget.ItemHeaderDecoration;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.m.app.client.api.resp.FootprintProduct;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.helper.RecyclerViewHelper;
import com.milania.common.utils.NavigatorUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.RecyclerViewGridDivider;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 足迹界面
 */
public class FootPrintActivity extends BaseActivity implements FootprintAdapter.SelectionListener {

	@BindView(R.id.loading_view)
	LoadingView loadingView;

	@BindView(R.id.xfv)
	XRefreshView mXrvContent;

	@BindView(R.id.rlv)
	YitRecyclerView mRvContent;

	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;

	@BindView(R.id.tv_menu)
	TextView tvMenu;

	@BindView(R.id.tv_select_all)
	YitIconTextView tvSelectAll;

	FootprintAdapter adapter;
	/**
	 * Display list: the footprints interleaved with date title entries. The adapter and
	 * ItemHeaderDecoration hold this same instance, so it is cleared and refilled in place and
	 * never reassigned.
	 */
	List<SelectableItem<FootprintProduct>> itemList;
	/**
	 * Every product loaded so far across pages, without titles; buildItems rebuilds itemList from
	 * it.
	 */
	List<SelectableItem<FootprintProduct>> footprints;
	/**
	 * Date of the last title added; buildItems resets it before each pass.
	 */
	private String lastDateTag = "now";

	/**
	 * Number of footprints held, used as the server offset for the next page; zero means a fresh
	 * load that replaces the list.
	 */
	int pageOffset;
	boolean editMode, allSelected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_footprint);
		ButterKnife.bind(this);
		// Must run before loadData, because it creates the lists and the adapter that the load
		// callback fills.
		subscribeScreenShot();
		loadData(true);
		NavigatorUtils.recordPage(this, getNavigatorPath(), false);

	}

	private void subscribeScreenShot() {
		int spanCount = 2;
		// A 7 dp gap between grid cells, converted to pixels for the divider.
		int margin = DensityUtils.dp2px(this, 7.0F);

		itemList = new ArrayList<>();
		footprints = new ArrayList<>();
		adapter = new FootprintAdapter(this, itemList, this);
		adapter.setCustomLoadMoreView(new PullRefreshFooter(baseActivity));
		mXrvContent.setCustomHeaderView(new PullRefreshHeader(baseActivity));
		mXrvContent.setPinnedTime(1500);
		mXrvContent.setPullLoadEnable(true);
		mXrvContent.setAutoLoadMore(true);
		mXrvContent.setHideFooterWhenComplete(false);
		mXrvContent.enableReleaseToLoadMore(false);
		mXrvContent.enableRecyclerViewPullUp(false);

		mRvContent.setHasFixedSize(true);
		// Two columns; FootPrintActivity$4$1 gives full-width rows to headers, footers and type-1
		// entries.
		GridLayoutManager layoutManager = new GridLayoutManager(baseActivity, spanCount);
		mRvContent.setLayoutManager(layoutManager);
		mRvContent.addItemDecoration(new RecyclerViewGridDivider(margin, margin, getResources().getColor(R.color.white), false, false));
		mRvContent.addItemDecoration(new ItemHeaderDecoration(this, itemList));
		mRvContent.setAdapter(adapter);

		mXrvContent.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
			@Override
			public void onRefresh(boolean pullToRefresh) {
				// Resetting the offset makes the callback clear footprints and fetch from the
				// start.
				pageOffset = 0;
				loadData(true);
			}

			@Override
			public void onLoadMore(boolean pullToRefresh) {
				// Load-more keeps pageOffset, so the next page is appended.
				loadData(false);
			}
		});
	}

	final void loadData(final boolean enterEditMode) {
		// Requests the page starting at pageOffset. The flag travels with the callback, which
		// leaves edit mode once the page is shown when the flag is true.
		FootprintApi.getFootprints(new FootPrintActivity$2(this, enterEditMode), pageOffset);
	}

	final void buildItems() {
		// The reset gives the first footprint a title, unless its date string is "now".
		lastDateTag = "now";

		itemList.clear();
		adapter.notifyDataSetChanged();

		// With no footprints, the empty state replaces the list and the edit menu is hidden; no
		// stream runs.
		if (CollectionUtils.isEmpty(footprints)) {
			tvMenu.setVisibility(View.GONE);
			loadingView.showEmpty("您还没有浏览记录，去逛逛吧~",
					R.drawable.icon_empty_footprint, "去逛逛", new FootPrintActivity$3(this));
			return;
		} else {
			loadingView.hide();
			tvMenu.setVisibility(View.VISIBLE);
		}

		// 日期变化时插入一个日期标题条目
		Observable.fromIterable(footprints)
				.filter(new Predicate<SelectableItem<FootprintProduct>>() {
					@Override
					public boolean test(SelectableItem<FootprintProduct> footprint) throws Exception {
						// The filter keeps every footprint and is used for its side effect. The
						// title goes into itemList before the product is passed on and appended,
						// so each title sits just above its first product. Example: dates A, A, B
						// give title A, product, product, title B, product.
						if (!footprint.getItem().date.equals(lastDateTag)) {
							SelectableItem<FootprintProduct> dateTag = new SelectableItem<>();
							lastDateTag = footprint.getItem().date;
							dateTag.setItem_type(1);
							// The title entry carries the product as well as its date, which is
							// set as the tag.
							dateTag.setItem(footprint.getItem());
							dateTag.setTag(footprint.getItem().date);
							itemList.add(dateTag);
						}
						return true;
					}
				})
				.subscribe(new FootPrintActivity$4(this));

	}

	@OnClick
	void onMenuClick() {
		// Edit mode is not entered while the adapter has no entries.
		if (adapter.getItemData() == null || adapter.getItemData().size() == 0) {
			return;
		}

		editMode = !editMode;
		if (editMode) {
			adapter.setEditMode(true);
			rlBottom.setVisibility(View.VISIBLE);
			tvMenu.setText(getResources().getString(R.string.finish));
		} else {
			adapter.setEditMode(false);
			rlBottom.setVisibility(View.GONE);
			// Set to true so that selectAllItem's toggle lands on false, clearing every selection
			// when edit mode ends.
			allSelected = true;
			selectAllItem();
			tvMenu.setText(getResources().getString(R.string.edit_collection));
		}
	}

	@OnClick
	void selectAllItem() {
		// Toggles, redraws the select-all text and color, and pushes the state to the adapter;
		// onSelectAllChanged sets the same two looks without touching the adapter.
		allSelected = !allSelected;

		if (allSelected) {
			tvSelectAll.setText("\ue918");
			tvSelectAll.setTextColor(getResources().getColor(R.color.red));
		} else {
			tvSelectAll.setText("\ue92b");
			tvSelectAll.setTextColor(getResources().getColor(R.color.plugin_line));
		}
		adapter.selectAll(allSelected);
	}

	@OnClick
	void deleteSelectItem() {
		if (itemList == null || itemList.size() <= 0) {
			return;
		}

		// Raw list of Integer product ids; FootPrintActivity$7 unboxes them into an int array.
		final List selectedIds = new ArrayList();
		List<SelectableItem<FootprintProduct>> beans = adapter.getItemData();
		for (SelectableItem<FootprintProduct> b : beans) {
			if (b.isSelected()) {
				selectedIds.add(b.getItem().productId);
			}
		}

		// The confirm dialog opens only with at least one id; FootPrintActivity$7 relies on this
		// when it trims the trailing comma.
		if (selectedIds.size() > 0) {
			showAlertDialog("", "确定删除选中的商品？", "确定", new FootPrintActivity$7(this, selectedIds),
					"取消", new FootPrintActivity$8(this));

		} else {
			ToastUtils.show(baseActivity, "请先选择商品");
		}
	}

	private void requestDelete(final int[] ids) {
		FootprintApi.deleteFootprints(new ApiCallback<BooleanResult>() {
			@Override
			public void onSuccess(BooleanResult result) {
				// A false result is reported like a failed call, and nothing is removed.
				if (result.value) {
					ToastUtils.show(baseActivity, "删除成功");

					// Removes every footprint whose productId is among ids; the inner break stops
					// at the first match.
					for (Iterator<SelectableItem<FootprintProduct>> iterator = footprints.iterator(); iterator.hasNext(); ) {
						int goodsId = iterator.next().getItem().productId;
						for (int id : ids) {
							if (goodsId == id) {
								iterator.remove();
								break;
							}
						}
					}

					// Example: 6 loaded and 3 deleted leaves 3. The offset becomes 3, which is at
					// most 4, so the next page loads from offset 3 and is appended, because the
					// offset is not zero.
					pageOffset = footprints.size();
					// 剩余足迹较少时继续加载
					if (pageOffset <= 4) {
						adapter.notifyDataSetChanged();
						RecyclerViewHelper.scrollToPosition(mRvContent, 0);
						// Showing the full-page loading view makes the callback's onStart and
						// onFailure use it, so a failure shows an error with retry instead of a
						// toast.
						loadingView.showLoading();
						loadData(false);
						return;
					}

					// With more than 4 left, the list is rebuilt from the trimmed footprints
					// without a request.
					buildItems();
					adapter.notifyDataSetChanged();
				} else {
					ToastUtils.show(baseActivity, "删除失败");
				}
			}

			@Override
			public void onFailure(SimpleMsg failed) {
				ToastUtils.show(baseActivity, "删除失败");
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		}, ids);
	}

	// 供 FootPrintActivity$7 调用私有的 requestDelete
	static void access$7100(FootPrintActivity activity, int[] ids) {
		activity.requestDelete(ids);
	}

	@OnClick
	void back() {
		onBackPressed();
	}

	@Override
	public void onSelectAllChanged(boolean isSelectedAll) {
		// Called by the adapter; keeps allSelected in step so the next select-all click toggles
		// from the right state.
		allSelected = isSelectedAll;
		if (allSelected) {
			tvSelectAll.setText("\ue918");
			tvSelectAll.setTextColor(getResources().getColor(R.color.red));
		} else {
			tvSelectAll.setText("\ue92b");
			tvSelectAll.setTextColor(getResources().getColor(R.color.plugin_line));
		}
	}

	@Override
	public void onDelete(int[] ids) {
		// A delete started by the adapter goes straight to the request, without the confirm dialog
		// or tracking.
		requestDelete(ids);
	}

	@Override
	public String getLegacyPageName() {
		return "https://h5app.mall.example/footmark.html";
	}


}
