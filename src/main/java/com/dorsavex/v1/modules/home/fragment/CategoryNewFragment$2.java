/*
 * Adapter for the category grid. It reads its rows from the fragment's items list, and the
 * banner's category from the fragment's categories and selectedIndex. createItemView builds one
 * view per view type: inflated layouts for types 0, 1, 2, 3 and 5, and a plain 50dp white TextView
 * for type 4. bindItem then casts the row at the position to the model that matches its type and
 * fills the view; type 4 gets no binding. Leaf rows also get a fresh click listener on every bind,
 * carrying this adapter and the leaf.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.model.BannerItem;
import com.dorsavex.v1.modules.home.model.CenterTitleItem;
import com.dorsavex.v1.modules.home.model.LeafItem;
import com.dorsavex.v1.modules.home.model.LeftTitleItem;
import com.dorsavex.v1.modules.home.widget.NewCategoryBanner;
import com.milania.common.adapter.BaseRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.utils.DensityUtils;

import java.util.List;

class CategoryNewFragment$2 extends BaseRecyclerAdapter {
    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        this.bindItem(holder, position);
    }

    public void bindItem(RecyclerHolder holder, int position) {
        // The type is asked of fragment.adapter, which initAdapter sets to this same instance, so
        // the cast in each case relies on the type matching the class of the row.
        switch (this.fragment.adapter.getItemViewType(position)) {
            case 0:
                BannerItem bannerItem = (BannerItem) this.fragment.items.get(position);
                NewCategoryBanner banner = (NewCategoryBanner) holder.getView(R.id.banner_new_category);
                // The banner is labelled with the selected top-level category, not with data from
                // the banner row, so selectedIndex must be a valid index into categories when this
                // binds.
                banner.setCategory(String.valueOf(this.fragment.categories.get(this.fragment.selectedIndex).id), this.fragment.categories.get(this.fragment.selectedIndex).name);
                banner.setBanners(bannerItem.banners);
                break;
            case 1:
                CenterTitleItem centerTitleItem = (CenterTitleItem) this.fragment.items.get(position);
                // With padding = 5dp, the first row gets 10dp above and below, while a title
                // further down gets 15dp above and 10dp below.
                int padding = DensityUtils.dp2px(this.context, 5.0F);
                if (position == 0) {
                    View titleView = holder.getView(R.id.llCategoryTitle);
                    titleView.setPadding(0, padding * 2, 0, padding * 2);
                } else {
                    holder.getView(R.id.llCategoryTitle).setPadding(0, padding * 3, 0, padding * 2);
                }

                holder.setText(R.id.categoryName, centerTitleItem.title);
                break;
            case 2:
                LeftTitleItem leftTitleItem = (LeftTitleItem) this.fragment.items.get(position);
                holder.setText(R.id.categoryName, leftTitleItem.title);
                break;
            case 3:
            case 5:
                LeafItem leafItem = (LeafItem) this.fragment.items.get(position);
                // A null leaf binds nothing and sets no listener.
                if (leafItem != null) {
                    String pic = leafItem.data.imageUrl;
                    String name = leafItem.data.name;
                    ScaleImageView logo = (ScaleImageView) holder.getView(R.id.subCategoryPic);
                    LinearLayout contentLayout = (LinearLayout) holder.getView(R.id.llSubCategoryCotent);
                    int unit = DensityUtils.dp2px(this.context, 1.0F);
                    // Padding is in 1dp units and depends on the column. Column 0 gets 11dp left
                    // and 1dp right, column 1 gets 6dp on both sides, and any other value gets 1dp
                    // left and 11dp right. All keep 10dp top and bottom and 5dp side padding on
                    // the image.
                    switch (leafItem.column) {
                        case 0:
                            contentLayout.setPadding(unit * 11, unit * 10, unit, unit * 10);
                            logo.setPadding(unit * 5, 0, unit * 5, 0);
                            break;
                        case 1:
                            contentLayout.setPadding(unit * 6, unit * 10, unit * 6, unit * 10);
                            logo.setPadding(unit * 5, 0, unit * 5, 0);
                            break;
                        default:
                            contentLayout.setPadding(unit, unit * 10, unit * 11, unit * 10);
                            logo.setPadding(unit * 5, 0, unit * 5, 0);
                    }

                    logo.loadImage(pic);
                    // Each bind sets a new listener built from this row's leaf, so the tap
                    // handling reads the leaf shown at bind time.
                    holder.setOnClickListener(R.id.llSubCategoryCotent, new CategoryNewFragment$2$1(this, leafItem));
                    holder.setText(R.id.subCategoryName, name);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = this.fragment.inflater.inflate(R.layout.item_new_category_banner, parent, false);
                break;
            case 1:
                itemView = this.fragment.inflater.inflate(R.layout.item_new_category_center_title, parent, false);
                break;
            case 2:
                itemView = this.fragment.inflater.inflate(R.layout.item_new_category_left_title, parent, false);
                break;
            case 3:
                itemView = this.fragment.inflater.inflate(R.layout.item_new_category_leaf, parent, false);
                break;
            case 4:
                // Type 4 is a built-in spacer with no layout resource: a 50dp tall TextView on
                // white.
                TextView blankView = new TextView(this.context);
                blankView.setHeight(DensityUtils.dp2px(this.context, 50.0F));
                blankView.setBackgroundColor(this.fragment.getResources().getColor(R.color.white));
                itemView = blankView;
                break;
            case 5:
                itemView = this.fragment.inflater.inflate(R.layout.item_new_category_leaf_orientation, parent, false);
        }

        // An unknown view type falls out of the switch and returns null.
        return itemView;
    }

    final CategoryNewFragment fragment;

    CategoryNewFragment$2(CategoryNewFragment fragment, Context context, List list) {
        super(context, list);
        this.fragment = fragment;
    }
}
