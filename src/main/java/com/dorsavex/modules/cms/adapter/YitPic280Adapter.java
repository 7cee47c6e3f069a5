/*
 * Shows one PicItem as two side-by-side columns of images, sized so that the first image of each
 * column together span the screen width. create wraps a single item, and onCreateViewHolder
 * inflates the layout for view type 40. onBindViewHolder passes the PicItem to bindItem, which
 * derives one common scale and hands each column's entity list to bindImages. bindImages rebuilds
 * its column's ImageViews from scratch on every bind and makes each image report and navigate on
 * click.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.PicEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.PicItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.List;

public class YitPic280Adapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Display width, read once at construction and used as the target total width in bindItem.
     */
    int screenWidth;


    private YitPic280Adapter(PicItem item) {
        screenWidth = DensityUtils.getDisplayWidth();

        itemDataList.add(item);
    }

    public static YitPic280Adapter create(PicItem videoItem) {
        return new YitPic280Adapter(videoItem);
    }


    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 40:
                return inflater.inflate(R.layout.yit_cms_suite_pic280, parent, false);
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof PicItem) {
            bindItem(holder, (PicItem) item);
        }
    }

    private void bindItem(RecyclerHolder holder, PicItem picItem) {

        LinearLayout leftLL = (LinearLayout) holder.getView(R.id.ll_cms_pic280_left);
        LinearLayout rightLL = (LinearLayout) holder.getView(R.id.ll_cms_pic280_right);


        // Only the first entity of each column determines the scale, so both lists must be
        // non-empty or get(0) throws.
        PicEntity picEntityLeft = (PicEntity) picItem.getmLeftEntityList().get(0);
        PicEntity picEntityRight = (PicEntity) picItem.getmRightEntityList().get(0);


        // 左右首图宽度之和缩放到屏幕宽度
        int mLeftImgScreenWidth = ImageUrlUtils.getImageSize(picEntityLeft.getImageUrl())[0];
        int mRightImgScreenWidth = ImageUrlUtils.getImageSize(picEntityRight.getImageUrl())[0];
        // Example: first images 800 px and 800 px wide on a 1080 px screen give a scale of 1600 /
        // 1080 ≈ 1.48, so each is drawn about 540 px wide and the pair fills the screen.
        float scale = 1.0f * (mLeftImgScreenWidth + mRightImgScreenWidth) / screenWidth;


        // Both columns use the same scale, so all images keep their sizes relative to one another.
        bindImages(leftLL, picItem.getmLeftEntityList(), scale);
        bindImages(rightLL, picItem.getmRightEntityList(), scale);


    }

    private void bindImages(LinearLayout layout, List<PicEntity> imgEntityList, float scale) {

        // Clearing first stops a rebind from appending a second set of images.
        layout.removeAllViews();
        for (int i = 0; i < imgEntityList.size(); i++) {
            final PicEntity imgEntity = imgEntityList.get(i);
            ImageView imageView = new ImageView(activity);

            int size[] = ImageUrlUtils.getImageSize(imgEntity.getImageUrl());

            // Width and height are divided by the same scale, which keeps the aspect ratio; e.g.
            // 800 x 600 at scale 1.48 becomes 540 x 405, truncated by the int casts.
            int imageW = (int) (size[0] / scale);
            int imageH = (int) (size[1] / scale);

            LinearLayout.LayoutParams linearLayoutlp = new LinearLayout.LayoutParams(imageW, imageH);

            imageView.setLayoutParams(linearLayoutlp);
            ImageLoader.loadWithPlaceholder(imageView, imgEntity.getImageUrl(), R.drawable.ic_loading_default);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Reports with 0 for the id, then navigates to the entity's detail link using
                    // the adapter's activity.
                    CMSAdapter.reportExposure(v, imgEntity.getSpm(), 0, imgEntity.getDetailLink());
                    Navigator.navigate(activity, imgEntity.getDetailLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            layout.addView(imageView);
        }
    }


}
