/*
 * Adapter for a vlayout list of category groups. Each row shows a group image and, when expanded,
 * a two-column grid of that group's entries. One selectedPosition, shared by every row, decides
 * which single group is expanded, and each change rebinds all rows. Tapping an entry tracks the
 * click and routes to its link.
 */
package com.dorsavex.modules.category.b.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorsavex.m.app.client.api.resp.CategoryEntry;
import com.dorsavex.m.app.client.api.resp.CategoryGroup;
import com.dorsavex.modules.category.R;
import com.dorsavex.modules.category.b.widgets.CateTipView;
import com.milania.common.image.ImageLoader;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.List;

public class ItemBAdapter extends CommonVLayoutRcvAdapter<CategoryGroup> {
    Context context;
    private int dataType;
    /**
     * -1 means nothing chosen yet, which lets the first bound hot entry expand its group. Any
     * value of zero or more is the position of the expanded group.
     */
    int selectedPosition = -1;

    public ItemBAdapter(Context context, int type) {
        this.context = context;
        dataType = type;
    }

    /**
     * Called when a fresh list arrives so the hot-entry auto-expand can pick a group again.
     */
    public void resetSelection() {
        selectedPosition = -1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The argument is the divider height, giving a 10dp gap between rows.
        return new LinearLayoutHelper(DensityUtils.dp2px(context, 10.0F));
    }

    @NonNull
    @Override
    public AdapterItem<CategoryGroup> createItem(Object type) {
        // All rows share one item type, so the type argument is ignored.
        return new ViewItem();
    }

    class ViewItem extends AdapterItem<CategoryGroup> {
        ScaleSelectableRoundImageView image;
        LayoutInflater inflater;
        LinearLayout itemsContainer;

        @Override
        public int getLayoutResId() {
            return R.layout.item_b_cate;
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            inflater = LayoutInflater.from(context);

            image = itemView.findViewById(R.id.iv_cate1_image);
            itemsContainer = itemView.findViewById(R.id.ll_cate2_items);
        }

        @Override
        public void bindData(final CategoryGroup data, final int position) {
            ImageLoader.load(image, data.imageUrl, com.milania.common.R.drawable.ic_loading_default);
            // Entries are bound before the visibility check because binding a hot entry can set
            // selectedPosition to this very row. That row then expands in the same pass.
            bindSubItems(data.children, position);

            if (selectedPosition == position) {
                itemsContainer.setVisibility(View.VISIBLE);
            } else {
                itemsContainer.setVisibility(View.GONE);
            }

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the open group closes it (actiontype 1), and -2 keeps auto-expand
                    // from reopening anything. Tapping any other group opens it (actiontype 0),
                    // and because only one position is stored, the previous group collapses.
                    if (selectedPosition == position) {
                        BiTracker.trackClickWithParams(v, data.spm,
                                BizParameter.build().putKv("actiontype", "1"));
                        selectedPosition = -2; // -2表示关闭
                    } else {
                        BiTracker.trackClickWithParams(v, data.spm,
                                BizParameter.build().putKv("actiontype", "0"));
                        selectedPosition = position;
                    }
                    // A full rebind is needed because the previously expanded row, elsewhere in
                    // the list, must also collapse.
                    notifyDataSetChanged();
                }
            });
        }

        private void bindSubItems(List<CategoryEntry> items, int groupPosition) {
            // Rows are recycled, so entry views from an earlier group must be removed before new
            // pairs are added.
            itemsContainer.removeAllViews();

            if (!ListUtils.isEmpty(items)) {
                // An odd count is rounded up so the loop reaches the last unpaired entry. For
                // example, 5 entries give size 6 and i = 0, 2, 4; at i = 4 only the first slot is
                // bound.
                int size = items.size() % 2 == 0 ? items.size() : items.size() + 1;

                View childContainer;
                for (int i = 0; i < size; i += 2) {
                    childContainer = inflater.inflate(R.layout.item_b_cate_2_item, itemsContainer, false);

                    bindSubItem(childContainer.findViewById(R.id.inc_item1), items.get(i), groupPosition);
                    // This guard keeps items.get from going past the real list size on the padded
                    // last pair.
                    if (i + 1 < items.size()) {
                        bindSubItem(childContainer.findViewById(R.id.inc_item2), items.get(i + 1), groupPosition);
                    }

                    itemsContainer.addView(childContainer);
                }
            }
        }

        private void bindSubItem(View child, final CategoryEntry subItem, final int groupPosition) {
            child.setVisibility(View.VISIBLE);
            TextView title = child.findViewById(R.id.tv_b_cate2_title);
            CateTipView top = child.findViewById(R.id.wgt_cate_b_item_tip);

            title.setText(subItem.title);

            if (subItem.hot) {
                top.showTip("HOT");
                title.setTextColor(Color.parseColor("#94774C"));

                // Only fires while nothing is chosen, so the first hot entry bound wins. After a
                // user close (-2), nothing auto-expands.
                if (selectedPosition == -1) {
                    selectedPosition = groupPosition; //展开第一个
                }
            } else {
                top.setVisibility(View.GONE);
                title.setTextColor(Color.parseColor("#666666"));
            }

            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BiTracker.trackClick(view, subItem.spm);
                    RouterUtils.navigate(context, subItem.linkUrl);
                }
            });
        }
    }
}
