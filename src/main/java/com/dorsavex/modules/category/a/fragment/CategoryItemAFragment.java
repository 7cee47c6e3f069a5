/*
 * One page of the category pager: a RecyclerView with a vlayout DelegateAdapter that stacks an
 * optional banner, the second-level category grid and an optional tag row. Data can arrive through
 * setData before or after initView creates the adapter. For that reason setData, initView and
 * visibility changes all call renderView, which fills a given adapter once. The parent pager is
 * passed in the arguments so that touches on the list can be forwarded through PagerTouchListener.
 */
package com.dorsavex.modules.category.a.fragment;

import com.dorsavex.modules.category.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorsavex.m.app.client.api.model.CategoryInfo;
import com.dorsavex.modules.category.a.adapter.ItemACate2Adapter;
import com.dorsavex.modules.category.a.adapter.ItemATagView;
import com.dorsavex.modules.category.a.verticalviewpager.DummyViewPager;
import com.dorsavex.modules.category.a.verticalviewpager.PagerTouchListener;
import com.dorsavex.modules.category.a.widgets.CateABanner;
import com.milania.common.base.BaseFragment;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

public class CategoryItemAFragment extends BaseFragment {
    CategoryInfo categoryData;

    DummyViewPager viewPager;

    RecyclerView recyclerView;
    VirtualLayoutManager layoutManager;

    DelegateAdapter adapter;
    private LinearLayout moreLayout;

    public static CategoryItemAFragment newInstance(DummyViewPager viewPager, boolean lastOne) {
        Bundle bundle = new Bundle();
        // The pager goes into the Bundle as a Serializable, so DummyViewPager must implement
        // Serializable.
        bundle.putSerializable("viewpager", viewPager);
        bundle.putBoolean("lastOne", lastOne);

        CategoryItemAFragment fragment = new CategoryItemAFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // The "more" area is hidden on every visibility change and shown again only in onShow.
        moreLayout.setVisibility(View.GONE);

        renderView();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_cate_item_a;
    }

    @Override
    public void onShow() {
        super.onShow();

        moreLayout.setVisibility(View.VISIBLE);
    }

    public void hideMore() {
        moreLayout.setVisibility(View.GONE);
    }

    public void renderView() {
        // Called from initView, setData and visibility changes. Only the call that finds both
        // context, data and adapter builds the content.
        if (getContext() == null || categoryData == null || adapter == null) return;

        // If sub-adapters are already present, this adapter was filled before. The fresh
        // DelegateAdapter that setData installs starts empty, so it gets rebuilt with the new
        // data.
        if (adapter.getAdaptersCount() > 0) return;

        Logger.info("yt_msg", "renderView:" + categoryData.title);

        // The order of the addAdapter calls sets the vertical order: banner, then grid, then tags.
        if (!StringUtils.isEmpty(categoryData.banners)) {
            CateABanner banner = new CateABanner(getContext(), categoryData.banners, null);
            adapter.addAdapter(DelegateAdapter.simpleAdapter(banner));
        }

        // The grid is added whether or not the banner and tags are present.
        ItemACate2Adapter cate2Adapter = new ItemACate2Adapter(getContext(), categoryData.cate2Items);
        adapter.addAdapter(cate2Adapter);

        if (!StringUtils.isEmpty(categoryData.tags)) {
            ItemATagView tagView = new ItemATagView(getContext(), categoryData.tags);
            adapter.addAdapter(DelegateAdapter.simpleAdapter(tagView));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);

        if (args == null) return;
        try {
            // The pager is read back here because newInstance supplies it only through the
            // arguments. A failed read or cast is logged instead of thrown.
            viewPager = (DummyViewPager) args.getSerializable("viewpager");
            args.getBoolean("lastOne", false);
        } catch (Exception ex) {
            Logger.error("setArguments", ex, true);
        }
    }

    public void setData(CategoryInfo categoryData) {
        this.categoryData = categoryData;

        // Once the view exists, new data gets a fresh empty adapter so that renderView can build
        // it. Before that, initView creates the adapter and renders.
        if (adapter != null) {
            adapter = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        renderView();
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.rc_cate_a);
        moreLayout = view.findViewById(R.id.ll_cate_a_more);

        // Touches are forwarded to the parent pager only when one was supplied.
        if (viewPager != null) {
            recyclerView.setOnTouchListener(new PagerTouchListener(viewPager));
        }

        layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DelegateAdapter(layoutManager);

        recyclerView.setAdapter(adapter);

        // This call renders data that setData delivered before the view was created.
        renderView();
    }
}
