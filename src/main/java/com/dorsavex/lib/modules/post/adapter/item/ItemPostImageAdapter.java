/*
 * Shows a post's image items using one holder class. Only items of type 0 are bound: their image
 * is loaded into a layout whose ratio comes from the item.
 */
package com.dorsavex.lib.modules.post.adapter.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.model.ImageItem;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.RatioRelativeLayout;

public class ItemPostImageAdapter extends CommonVLayoutRcvAdapter<ImageItem> {
    @Override
    public LayoutHelper getLayoutHelper() {
        return new j();
    }

    @NonNull
    @Override
    public AdapterItemImpl<ImageItem> createItem(Object type) {
        // Every item gets an ImageHolder, whatever its type.
        return new ImageHolder();
    }

    public class ImageHolder extends AdapterItemImpl<ImageItem> {
        ImageView imageView;
        RatioRelativeLayout ratioLayout;

        @Override
        public int getLayoutResId() {
            return R.layout.item_post_img;
        }

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            ratioLayout = itemView.findViewById(R.id.rl_img);
        }

        @Override
        public void bindData(ImageItem model, int position) {
            // Items of any other type bind nothing. A ratio of 0 leaves the layout's current ratio
            // as it was; for example, 1.5 is applied as given.
            if (model.getType() == 0) {
                if (model.getImgRatio() != 0.0F)
                    ratioLayout.setRatio(model.getImgRatio());
                ImageLoader.loadImage(imageView, model.getImgUrl(), R.drawable.ic_loading_default);
            }
        }
    }
}
