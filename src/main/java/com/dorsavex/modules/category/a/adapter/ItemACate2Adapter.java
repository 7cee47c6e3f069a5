/*
 * Adapts a list of second-level category items for a vlayout DelegateAdapter. The constructor
 * stores the list and picks a layout helper from its size. Each ViewItem loads the item's image,
 * attaches a BI exposure tracker and opens the item's link on tap. The same five-item threshold is
 * checked in the constructor and in handleData, so the layout and the image choice agree: five or
 * fewer items give a single column of wide images, and more give a two-column grid of regular
 * images.
 */
package com.dorsavex.modules.category.a.adapter;

import com.dorsavex.modules.category.R;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorsavex.m.app.client.api.model.Category2Item;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.BaseAdapterItem;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class ItemACate2Adapter extends CommonVLayoutRcvAdapter<Category2Item> {
    private LayoutHelper layoutHelper;

    Context context;

    public ItemACate2Adapter(Context context, List<Category2Item> list) {
        this.context = context;
        setData(list);

        // A few items are shown as a single column, more as a two-column grid
        if (getItemCount() <= 5) {
            // The divider height is 0 dp.
            layoutHelper = new LinearLayoutHelper(ScreenUtils.dpToPx(this.context, 0.0F));
        } else {
            GridLayoutHelper gridHelper = new GridLayoutHelper(2);
            // With auto-expand off, a lone item in the last row keeps half the width instead of
            // stretching across both columns.
            gridHelper.setAutoExpand(false);
            layoutHelper = gridHelper;
        }
    }

    @NonNull
    @Override
    public BaseAdapterItem<Category2Item> createItem(Object o) {
        // Every position uses the same item type, so the argument is not used.
        return new ViewItem();
    }

    @Override
    public void setData(@NonNull List<Category2Item> data) {
        super.setData(data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    class ViewItem extends BaseAdapterItem<Category2Item> {
        private ScaleSelectableRoundImageView imageView;

        @Override
        public int getLayoutResId() {
            return R.layout.item_cate_a_item;
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            imageView = itemView.findViewById(R.id.iv_cate2_image);
        }

        @Override
        public void handleData(Category2Item data, int position) {
            // For example, with 3 items the wide image is shown with scale 0.254, and with 8 items
            // the regular image is shown with scale 0.816. Both cases request a 0.8-scaled image
            // URL.
            String image = data.wideImageUrl;
            if (ItemACate2Adapter.this.getItemCount() <= 5) {
                imageView.setScale(0.254f);
            } else {
                image = data.imageUrl;
                imageView.setScale(0.816f);
            }
            ImageLoader.loadImage(imageView, ImageUrlUtils.getScaledUrl(image, 0.8f), R.drawable.ic_loading_default);
            // A new tracker is made on every bind, so a recycled view reports the data it
            // currently shows.
            final ExposureTracker exposureTracker = BiHelper.createTracker(imageView, data.biInfo);

            imageView.setOnClickListener(new ItemClickListener(this, exposureTracker, data));
        }

        class ItemClickListener implements View.OnClickListener {
            final ExposureTracker exposureTracker;
            final Category2Item item;
            final ViewItem viewItem;

            ItemClickListener(ViewItem viewItem, ExposureTracker exposureTracker, Category2Item item) {
                this.viewItem = viewItem;
                this.exposureTracker = exposureTracker;
                this.item = item;
            }

            @Override
            public void onClick(View view) {
                // The click is reported before navigating, and it is reported even when the item
                // has no link.
                BiTracker.get().track(exposureTracker);

                if (!StringUtils.isBlank(item.linkUrl)) {
                    Navigator.navigate(ItemACate2Adapter.this.context, item.linkUrl);
                }
            }
        }
    }
}
