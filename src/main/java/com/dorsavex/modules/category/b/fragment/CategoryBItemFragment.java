/*
 * One tab page that lists category groups through ItemBAdapter inside a vlayout DelegateAdapter.
 * newInstance stores a type in the arguments, onCreate reads it back, and initView hands it to the
 * adapter. The parent pushes lists through updateItems, which refills the list the adapter holds
 * and switches between content and empty states.
 */
package com.dorsavex.modules.category.b.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorsavex.m.app.client.api.resp.CategoryGroup;
import com.dorsavex.modules.category.R;
import com.dorsavex.modules.category.b.adapter.ItemBAdapter;
import com.milania.common.widget.StatusLayoutHelper;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryBItemFragment extends BaseFragment {
    private YitRecyclerView recyclerView;

    private int dataType;
    private StatusLayoutHelper statusLayout;
    DelegateAdapter delegateAdapter;
    ItemBAdapter itemAdapter;
    /**
     * The adapter receives this same list instance, so updateItems refills it in place rather than
     * replacing it.
     */
    List<CategoryGroup> items = new ArrayList<>();

    public static CategoryBItemFragment newInstance(int type) {
        CategoryBItemFragment fragment = new CategoryBItemFragment();
        Bundle args = new Bundle();
        args.putInt("data_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves the type at 0.
            dataType = getArguments().getInt("data_type", 0);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_b_item_category;
    }

    @Override
    public void initView(View rootView) {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView = rootView.findViewById(R.id.rc_category_b);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        delegateAdapter = new DelegateAdapter(layoutManager);
        itemAdapter = new ItemBAdapter(getContext(), dataType);
        itemAdapter.setData(items);

        delegateAdapter.addAdapter(itemAdapter);
        recyclerView.setAdapter(delegateAdapter);

        // The status layout wraps the recycler, so empty and content states replace the list area.
        statusLayout = StatusLayoutHelper.create(getContext(), recyclerView);
        statusLayout.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // no retry action on this page
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void updateItems(List<CategoryGroup> data) {
        // Tabs that are not visible ignore updates; the parent sends the data again when the tab
        // is selected. This relies on initView having run, since the adapter and status layout are
        // created there.
        if (!getUserVisibleHint()) { //未显示的tab，不更新
            return;
        }

        // Clearing first means null or empty input leaves an empty list behind the empty state.
        items.clear();
        if (!ListUtils.isEmpty(data)) {
            items.addAll(data);
            // Clearing the selection lets a hot entry in the new groups auto-expand its group
            // again.
            itemAdapter.resetSelection();
            itemAdapter.notifyDataSetChanged();
            statusLayout.showContent();
        } else {
            itemAdapter.notifyDataSetChanged();
            statusLayout.showEmpty();
        }
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }
}
