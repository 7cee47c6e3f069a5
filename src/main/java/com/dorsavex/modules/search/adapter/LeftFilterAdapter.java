/*
 * Renders each FilterGroup as a block with its title, a three-column grid of options through a
 * nested TagAdapter, and a summary line with the selected option texts or an expand/collapse
 * label. Groups with more options than a limit show only the first ones until expanded; the limit
 * is 6 with several groups and 18 with a single group. Tapping a tag rebinds all groups and then
 * asks the ProductFilterContainer to apply the filters. Tapping the see-all area flips the group's
 * expanded flag and rebinds.
 */
package com.dorsavex.modules.search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.FilterGroup;
import com.dorsavex.modules.search.model.FilterOption;
import com.dorsavex.modules.search.widget.ProductFilterContainer;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.widgets.CustomRecyclerView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LeftFilterAdapter extends CommonVLayoutRcvAdapter<FilterGroup> {
    private ProductFilterContainer filterContainer;

    public LeftFilterAdapter(ProductFilterContainer filterContainer) {
        this.filterContainer = filterContainer;
    }

    @NonNull
    @Override
    public AdapterItemImpl<FilterGroup> createItem(Object o) {
        return new CategoryItem();
    }

    @Override
    public Object getItemType(FilterGroup data, int pos) {
        return data.key;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }


    class CategoryItem extends AdapterItemImpl<FilterGroup>{
        CustomRecyclerView nestedRecyclerView;
        TextView cateNameText;
        TextView tagNameText;
        LinearLayout seeAllLayout;
        YitIconTextView arrowIcon;

        @Override
        public int getLayoutResId() {
            return R.layout.item_category_filter;
        }

        @Override
        public void initViews(View view) {
            super.initViews(view);
            nestedRecyclerView = view.findViewById(R.id.nested_recyclerView);
            cateNameText = view.findViewById(R.id.tv_cateName);
            seeAllLayout = view.findViewById(R.id.ll_seeAll);
            tagNameText = view.findViewById(R.id.tv_tagName);
            arrowIcon = view.findViewById(R.id.icon_arrow);
        }

        @Override
        public void bind(final FilterGroup group, final int position) {
            // A new TagAdapter and grid manager are built on every bind, so the nested grid keeps
            // no adapter state between binds; selection survives only through the FilterOption
            // flags.
            final TagAdapter tagAdapter = new TagAdapter();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
            nestedRecyclerView.setHasFixedSize(true);
            nestedRecyclerView.setLayoutManager(gridLayoutManager);
            nestedRecyclerView.setAdapter(tagAdapter);

            //分类名
            cateNameText.setText(group.title);

            tagAdapter.setOnTagClickListener(new TagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick() {
                    // Rebinding this outer list rebuilds the summary text from the flags that
                    // TagAdapter has just flipped.
                    LeftFilterAdapter.this.notifyDataSetChanged();
                    //应用筛选项
                    filterContainer.applyFilters();
                }
            });

            // Joins the selected texts with commas, then trims the trailing comma. For example,
            // with "A" and "C" selected, the loop builds "A,C," and the trim leaves "A,C".
            String tagStr = "";
            if (!StringUtils.isEmptyList(group.options)){
                for (FilterOption option : group.options){
                    if (option.selected){
                        tagStr = tagStr + option.text + ",";
                    }
                }
            }
            if (!StringUtils.isEmptyString(tagStr)){
                tagStr = tagStr.substring(0, tagStr.length() - 1);
            }

            // For example, with three groups a group of 10 options shows 6 while collapsed; with
            // only one group, up to 18 show before the arrow appears.
            int shownMatCount = (LeftFilterAdapter.this.getData().size() > 1) ? 6 : 18;//每个模块显示个数
            //有更多
            final int finalShownCount = shownMatCount;
            // Only groups over the limit get the arrow and the see-all handler; smaller groups
            // always list every option.
            if (group.options != null && group.options.size() > shownMatCount) {
                arrowIcon.setVisibility(View.VISIBLE);

                // Selected texts take priority over the expand/collapse label.
                if (!StringUtils.isEmptyString(tagStr)){//选了之后
                    tagNameText.setText(tagStr);
                }else {
                    if (group.expanded){//展开了
                        tagNameText.setText("收起");
                    }else {
                        tagNameText.setText("展开全部");
                    }
                }
                if (group.expanded){
                    arrowIcon.setText("\ue66b");
                    tagAdapter.setItems(group.options);
                }else {
                    arrowIcon.setText("\ue669");
                    // subList is a view over group.options rather than a copy, so the grid reads
                    // the group's own option objects.
                    tagAdapter.setItems(group.options.subList(0, shownMatCount));
                }
                seeAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Before expanding, group.options is replaced by a new list: the items the
                        // grid currently holds, followed by the options beyond finalShownCount.
                        if (!group.expanded){
                            List<FilterOption> items = new ArrayList<>();
                            items.addAll(tagAdapter.getData());
                            items.addAll(group.options.subList(finalShownCount, group.options.size()));
                            group.options = items;
                        }
                        // Flipped after any list rebuild; the full refresh then rebinds this block
                        // with the other branch of the arrow and item logic.
                        group.expanded = !group.expanded;
                        LeftFilterAdapter.this.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else {
                arrowIcon.setVisibility(View.GONE);
                if (StringUtils.isEmptyString(tagStr)){
                    tagNameText.setText("");
                }else {
                    tagNameText.setText(tagStr);
                }
                // Short groups hand the grid the whole option list with no cut.
                tagAdapter.setItems(group.options);
            }

        }
    }
}
