/*
 * Shows top-level categories as vertical tabs beside a three-column grid of the selected
 * category's contents. initView wires the loading view, the grid layout and the adapter. Each page
 * view then calls reloadData. Its request replaces categories with the first returned entry's
 * children, keeps selectedIndex in range, rebuilds the tabs and refills items for the grid. The
 * adapter reads items, categories and selectedIndex straight from this fragment, so those fields
 * are the state both sides share. Choosing a tab rebuilds the grid at once from the categories
 * already held and then requests them again.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorsavex.m.app.client.api.entity.CategoryItem;
import com.dorsavex.m.app.client.api.entity.CategoryListResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.v1.R;
import com.dorsavex.modules.category.a.widgets.VerticalTabLayout;
import com.dorsavex.v1.modules.home.abtest.HomeAbTestManager;
import com.milania.common.adapter.BaseRecyclerAdapter;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.NavigatorUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.utils.ListUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryNewFragment extends BaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // Without arguments, or without the parent key, parentId stays empty and is passed
            // that way to the category request.
            this.parentId = this.getArguments().getString("parent", "");
        }

    }

    @Override
    public String getSpmB() {
        return "s2";
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public void initView(View parent) {
        this.loadingView = parent.findViewById(R.id.wgt_loading);
        LinearLayout contentLayout = parent.findViewById(R.id.llContent);
        this.loadingView.setDataView(contentLayout);
        this.loadingView.showLoading();
        this.tabLayout = parent.findViewById(R.id.vTabLayout);
        this.recyclerView = parent.findViewById(R.id.lvCategoryContent);
        this.recyclerView.setPadding(0, 0, 0, 0);
        GridLayoutManager layoutManager = new GridLayoutManager(this.baseActivity, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the adapter field, which initAdapter sets only at the end of
                // initView, after the layout manager is attached.
                int type = CategoryNewFragment.this.adapter.getItemViewType(position);
                // leaf items take one of three columns, every other type spans the whole row
                byte spanSize;
                switch (type) {
                    case 3:
                        spanSize = 1;
                        break;
                    case 4:
                    case 5:
                    default:
                        spanSize = 3;
                }

                return spanSize;
            }
        });
        this.recyclerView.setLayoutManager(layoutManager);
        this.initAdapter();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_category;
    }

    @Override
    public void trackPageView() {
        super.trackPageView();
        // A page view resets the page model and then reloads the categories.
        this.updatePageModel((Bundle) null);
        this.reloadData();
    }

    @Override
    public void trackFirstPageView(boolean isVisibleToUser) {
        super.trackFirstPageView(isVisibleToUser);
        this.reloadData();
        FragmentActivity activity = this.getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity currentActivity = (BaseActivity) activity;
            // The page path comes from the hosting activity and is updated only when that host is
            // a BaseActivity.
            NavigatorUtils.updatePagePath(currentActivity, currentActivity.getNavigatorPath(), true);
        }

    }

    private void initAdapter() {
        this.inflater = LayoutInflater.from(this.context);
        // The adapter is handed this fragment's items list; buildItems refills that same list
        // object and then notifies the adapter.
        this.adapter = new CategoryNewFragment$2(this, this.baseActivity, this.items);
        this.recyclerView.setAdapter(this.adapter);
    }

    public void reloadData() {
        this.loadCategories();
    }

    public void loadCategories() {
        HomeAbTestManager.requestCategories(this.parentId, this.categories, new ApiCallback<CategoryListResponse>() {
            @Override
            public void onStart() {
                // The spinner returns only while the loading
                // view is still on screen, so later refreshes keep the current grid in view.
                if (CategoryNewFragment.this.loadingView.getVisibility() == View.VISIBLE) {
                    CategoryNewFragment.this.loadingView.showLoading();
                }

            }

            @Override
            public void onSuccess(CategoryListResponse response) {
                // A null response also re-notifies the adapter. Either way the grid is left as it
                // is and the loading view switches to content.
                if (response == null || ListUtils.isEmpty(response.categoryList)) {
                    if (response == null) {
                        CategoryNewFragment.this.adapter.notifyDataSetChanged();
                    }
                    CategoryNewFragment.this.loadingView.showContent();

                } else {
                    List<CategoryItem> list = response.categoryList;
                    // Tabs come only from the children of the first returned category. If that
                    // entry is null or has no children, categories, tabs and grid stay as they
                    // were, but the loading view still switches to content.
                    if (!ListUtils.isEmpty(list) && list.get(0) != null && !ListUtils.isEmpty(list.get(0).children)) {
                        CategoryNewFragment.this.categories.clear();
                        CategoryNewFragment.this.categories.addAll(list.get(0).children);
                        // Keeps the selection valid when the new list is shorter: with
                        // selectedIndex 5 and four children it drops to 0, while index 3 would be
                        // kept.
                        if (CategoryNewFragment.this.selectedIndex >= CategoryNewFragment.this.categories.size()) {
                            CategoryNewFragment.this.selectedIndex = 0;
                        }
                        CategoryNewFragment.this.tabTitles = HomeAbTestManager.buildTabTitles(CategoryNewFragment.this.categories);
                        // On a tab tap the order is: track the click, store the index, and rebuild
                        // the grid from the categories already held. It then scrolls to the top
                        // and requests again, so the response rebuilds tabs and grid with the new
                        // selection.
                        CategoryNewFragment.this.tabLayout.setupTabs(CategoryNewFragment.this.selectedIndex, (view, index) -> {
                            BiTracker.trackClick(view, "m1911." + index + ".cate1id-" + CategoryNewFragment.this.categories.get(index).id + "+cate1name-" + StringUtils.format(CategoryNewFragment.this.categories.get(index).name));
                            CategoryNewFragment.this.selectedIndex = index;
                            CategoryNewFragment.this.refreshCategoryList();
                            CategoryNewFragment.this.recyclerView.scrollToPosition(0);
                            CategoryNewFragment.this.loadCategories();
                        }, CategoryNewFragment.this.tabTitles);
                        CategoryNewFragment.this.refreshCategoryList();
                    }

                    CategoryNewFragment.this.loadingView.showContent();
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // While the loading view is visible, the error is shown in it with a retry that
                // calls reloadData; once it is gone, the grid stays and the message is only
                // toasted.
                if (CategoryNewFragment.this.loadingView.getVisibility() == View.VISIBLE) {
                    CategoryNewFragment.this.loadingView.showError(msg.getMessage(), view -> CategoryNewFragment.this.reloadData());
                } else {
                    ToastUtils.show(CategoryNewFragment.this.baseActivity, msg.getMessage());
                }

            }
        });
    }

    private void refreshCategoryList() {
        // An out-of-range selection or an empty category list leaves items untouched and does not
        // notify the adapter.
        if (!ListUtils.isEmpty(this.categories) && this.selectedIndex >= 0 && this.selectedIndex < this.categories.size()) {
            this.buildItems(this.categories);
        }
    }

    private void buildItems(List<CategoryItem> categories) {
        // Items are cleared first, so an empty result from buildCategoryItems still leaves an
        // empty grid, and the adapter is notified either way.
        this.items.clear();
        List<CategoryListItem> builtItems = HomeAbTestManager.buildCategoryItems(categories, this.selectedIndex);
        if (!ListUtils.isEmpty(builtItems)) {
            this.items.addAll(builtItems);
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * These values mirror the literal view types in the adapter's switches and the span lookup: 0
     * banner, 1 centred title, 2 left title, 3 leaf, 4 blank, 5 leaf laid out full width.
     */
    private final int typeBanner = 0;
    private final int typeCenterTitle = 1;
    private final int typeLeftTitle = 2;
    private final int typeLeaf = 3;
    private final int typeLeafOrientation = 5;
    private final int typeBlank = 4;
    private RecyclerView recyclerView;
    private VerticalTabLayout tabLayout;
    private String[] tabTitles;
    private LoadingView loadingView;
    BaseRecyclerAdapter adapter;
    LayoutInflater inflater;
    List<CategoryListItem> items = new ArrayList<>();
    List<CategoryItem> categories = new ArrayList<>();
    private String parentId = "";
    /**
     * Index into categories of the selected tab. The adapter reads it for the banner, and
     * onSuccess resets it to 0 when it falls past the end.
     */
    int selectedIndex = 0;
}
