/*
 * Lists filter categories, each row holding a three-column grid of option tags from TagAdapter, a
 * summary of the selected options and, for long lists, an expand/collapse toggle. Tag clicks flip
 * the selected flag on the shared FilterOption objects, then this adapter rebinds every row and
 * asks FilterFragment.queryProductCount to refresh the count. Expanded state lives on each
 * FilterCategory, so it survives rebinding.
 */
package com.dorsavex.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.module.craftman.R;
import com.dorsavex.module.fragment.FilterFragment;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.widgets.CustomRecyclerView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import api.craftman.filter.model.FilterCategory;
import api.craftman.filter.model.FilterOption;

import java.util.ArrayList;
import java.util.List;

public class LeftFilterAdapter extends CommonVLayoutRcvAdapter<FilterCategory> {
    private FilterFragment filterFragment;

    public LeftFilterAdapter(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @NonNull
    @Override
    public AdapterItemImpl<FilterCategory> createItem(Object type) {
        return new CategoryItemHolder();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @Override
    public Object getItemType(FilterCategory filterCategory, int posInAll) {
        // The type comes from the category, but createItem ignores it and always returns the same
        // holder kind.
        return filterCategory.type;
    }

    class CategoryItemHolder extends AdapterItemImpl<FilterCategory> {
        CustomRecyclerView nestedRecyclerView;
        TextView tagNameView;
        TextView cateNameView;
        LinearLayout seeAllLayout;
        YitIconTextView arrowIcon;

        @Override
        public int getLayoutResId() {
            return R.layout.item_category_filter;
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            nestedRecyclerView = itemView.findViewById(R.id.nested_recyclerView);
            cateNameView = itemView.findViewById(R.id.tv_cateName);
            seeAllLayout = itemView.findViewById(R.id.ll_seeAll);
            tagNameView = itemView.findViewById(R.id.tv_tagName);
            arrowIcon = itemView.findViewById(R.id.icon_arrow);
        }

        @Override
        public void handleData(FilterCategory item, int position) {
            // Each bind creates a fresh TagAdapter and layout manager, so the grid always reflects
            // the current item.options.
            TagAdapter tagAdapter = new TagAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            nestedRecyclerView.setHasFixedSize(true);
            nestedRecyclerView.setLayoutManager(layoutManager);
            nestedRecyclerView.setAdapter(tagAdapter);
            cateNameView.setText(item.attributeName);
            tagAdapter.setOnTagClickListener(new TagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick() {
                    notifyDataSetChanged();
                    filterFragment.queryProductCount();
                }
            });
            // Joins the valueText of selected options with commas, then drops the trailing comma:
            // selecting A and C out of A, B, C gives "A,C," and then "A,C".
            String selectoption = "";
            if (!StringUtils.isCollectionEmpty(item.options)) {
                for (FilterOption filterOption : item.options) {
                    if (filterOption.selected) {
                        selectoption += filterOption.valueText + ",";
                    }
                }
            }
            if (!StringUtils.isEmpty(selectoption)) {
                selectoption = selectoption.substring(0, selectoption.length() - 1);
            }
            // Tag limit while collapsed: 6 when more than one category is listed, 18 when it is
            // the only one.
            final int maxShowNum;
            if (getData().size() > 1) {
                maxShowNum = 6;
            } else {
                maxShowNum = 18;
            }
            // Null or short option lists show every tag with no arrow; the label is the selection
            // or blank.
            if (null == item.options || item.options.size() <= maxShowNum) {
                arrowIcon.setVisibility(View.GONE);
                if (StringUtils.isEmpty(selectoption)) {
                    tagNameView.setText("");
                } else {
                    tagNameView.setText(selectoption);
                }
                tagAdapter.setItems(item.options);
            } else {
                arrowIcon.setVisibility(View.VISIBLE);
                // Without a selection the label names the action: 收起 (collapse) when expanded,
                // 展开全部 (expand all) when collapsed.
                if (StringUtils.isEmpty(selectoption)) {
                    if (item.expanded) {
                        tagNameView.setText("收起");
                    } else {
                        tagNameView.setText("展开全部");
                    }
                } else {
                    tagNameView.setText(selectoption);
                }
                if (item.expanded) {
                    arrowIcon.setText("\ue66b");
                    tagAdapter.setItems(item.options);
                } else {
                    arrowIcon.setText("\ue669");
                    // subList is a view over the first maxShowNum options, for example indices 0
                    // to 5 of 10 when the limit is 6.
                    tagAdapter.setItems(item.options.subList(0, maxShowNum));
                }
                seeAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {

                        // Expanding rebuilds item.options as a new list of the tags already shown
                        // followed by the options from maxShowNum on, so 10 options with limit 6
                        // become tags 0-5 plus 6-9; collapsing only flips the flag.
                        if (!item.expanded) {
                            List<FilterOption> appendMoreList = new ArrayList<>();
                            appendMoreList.addAll(tagAdapter.getData());
                            appendMoreList.addAll(item.options.subList(maxShowNum, item.options.size()));
                            item.options = appendMoreList;
                        }
                        item.expanded = !item.expanded;
                        // Rebinding the whole list reruns handleData, which applies the new
                        // expanded state.
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
