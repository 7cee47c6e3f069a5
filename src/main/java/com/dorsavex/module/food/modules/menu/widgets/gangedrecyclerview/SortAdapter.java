/*
 * Lists menu categories with one position marked as checked. Each row shows the category name and
 * image, gets a background chosen by comparing its position with checkedPosition, and registers an
 * exposure tracker with the current page. setCheckedPosition moves the highlight by rebinding
 * every row.
 */
package com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.module.food.R;
import com.dorsavex.module.food.data.menu.model.MenuCategory;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.widgets.LoadImageView;

import java.util.List;

public class SortAdapter extends RvAdapter<MenuCategory> {

    /**
     * Defaults to 0, so the first row is highlighted until setCheckedPosition is called.
     */
    private int checkedPosition;
    public SortAdapter(Context context, List<MenuCategory> choiceIds, ItemClickListener listener) {
        super(context, choiceIds, listener);
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // A full refresh is used because both the previously checked row and the newly checked row
        // need their background reset.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.g_item_sort_list;
    }

    @Override
    protected RvHolder createHolder(View itemView, int viewType) {
        return new CategoryHolder(itemView, viewType, listener);
    }


    /**
     * 菜单分类视图容器
     */
    private class CategoryHolder extends RvHolder<MenuCategory> {
        private TextView nameView;
        private LoadImageView iconView;
        private View rootView;

        CategoryHolder(View itemView, int viewType, ItemClickListener listener) {
            super(itemView, viewType, listener);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.tv_sort);
            iconView = itemView.findViewById(R.id.wgt_sort_img);
        }

        @Override
        public void bind(MenuCategory category, int position) {
            //BI埋点
            bindBi("2.s807.s811." + position, itemView, category);
            nameView.setText(category.getName());
            iconView.loadImage(category.getImgsrc());
            // With checkedPosition 2, the row at position 2 gets #ffffff and every other row gets
            // #f9f9f9.
            if (position == checkedPosition) {
                rootView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                rootView.setBackgroundColor(Color.parseColor("#f9f9f9"));
            }
        }

        private void bindBi(String pageNodeName, View view, MenuCategory category) {
            // The node name ends with the row position, so a category at position 3 is tracked as
            // 2.s807.s811.3; this runs on every bind, including the rebind after
            // setCheckedPosition.
            BiTracker.get().getCurrentPageActivity().addExposure(BiHelper.createTracker(view, pageNodeName, BizParameter.build("food_category", category.getTitleName())));
        }
    }
}
