/*
 * Renders a single Pic280Item as two vertical columns of images, left and right, with each image
 * sized from ImageUrlUtils.getImageSize on its URL. bindPair derives one shared scale from the
 * widths of the first image in each column, so those two top images together span the screen
 * width. fillColumn rebuilds each column's ImageViews, registers exposure for images that have an
 * spm, and attaches a YitPic280ClickListener. Only view type 40 produces a view.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity2;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.Pic280Item;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.utils.ScreenUtils;

import java.util.List;

public class YitPic280Adapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Read once in the constructor and used as the target total width in bindPair.
     */
    int screenWidth;

    private YitPic280Adapter(Pic280Item item) {
        super();
        screenWidth = ScreenUtils.getDisplayWidth();
        this.itemDataList.add(item);
    }

    public static YitPic280Adapter create(Pic280Item item) {
        return new YitPic280Adapter(item);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 40:
                return inflater.inflate(R.layout.yit_cms_suite_pic280, parent, false);
            default:
                break;
        }
        // Any other view type gives null, which onCreateViewHolder passes to
        // RecyclerHolder.create.
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = this.itemDataList.get(position);
        Pic280Item pic280Item;
        // Items of any other type are skipped, leaving the holder as the superclass bound it.
        if (item instanceof Pic280Item) {
            pic280Item = (Pic280Item) item;
            bindPair(holder, pic280Item);
        }
    }

    private void bindPair(RecyclerHolder holder, Pic280Item item) {
        LinearLayout leftLayout = (LinearLayout) holder.getView(R.id.ll_cms_pic280_left);
        LinearLayout rightLayout = (LinearLayout) holder.getView(R.id.ll_cms_pic280_right);
        // Both columns must hold at least one entry, because get(0) throws on an empty list.
        ImageEntity2 leftImg = item.getmLeftEntityList().get(0);
        ImageEntity2 rightImg = item.getmRightEntityList().get(0);
        int[] leftRatio = ImageUrlUtils.getImageSize(leftImg.getImageUrl());
        int[] rightRatio = ImageUrlUtils.getImageSize(rightImg.getImageUrl());

        // Example: first images 600 and 150 px wide on a 1080 px screen give scale (600+150)/1080
        // ≈ 0.694. They are then drawn 864 and 216 px wide, which together fill 1080.
        float scale = (leftRatio[0] + rightRatio[0]) * 1.0f / screenWidth;

        fillColumn(leftLayout, item.getmLeftEntityList(), scale);
        fillColumn(rightLayout, item.getmRightEntityList(), scale);
    }

    private void fillColumn(LinearLayout layout, List<ImageEntity2> imgs, float scale) {
        // Views from a previous bind are dropped first, so rebinding a recycled holder does not
        // stack images.
        layout.removeAllViews();
        ImageEntity2 img;
        for (int i = 0; i < imgs.size(); i++) {
            img = imgs.get(i);
            //根据图片原始大小适配新比例
            ImageView iv = new ImageView(activity);
            int[] ratio = ImageUrlUtils.getImageSize(img.getImageUrl());
            // Each image in the column is divided by the same scale, so it keeps its own aspect
            // ratio; the int casts drop fractions.
            int w = (int) (ratio[0]/scale);
            int h = (int) (ratio[1]/scale);
            String spm = img.getSpm();
            if (!TextUtils.isEmpty(spm)) {
                // Exposure goes to the fragment when there is one, and otherwise to BiTracker's
                // current page activity.
                if (fragment != null) {
                    fragment.addExposure(BiHelper.createExposure(iv, spm));
                } else {
                    BiTracker.get().getCurrentPageActivity().addExposure(BiHelper.createExposure(iv, spm));
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w,h);
            iv.setLayoutParams(params);
            ImageLoader.load(iv, img.getImageUrl(), R.drawable.ic_loading_default);
            iv.setOnClickListener(new YitPic280ClickListener(this, img));
            layout.addView(iv);
        }
    }
}
