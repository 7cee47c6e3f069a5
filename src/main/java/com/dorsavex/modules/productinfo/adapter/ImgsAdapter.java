/*
 * Shows a list of image URLs as square thumbnails through CommonRcvAdapter, each row using
 * ImageItemHolder with the item_box_image layout. onBindViews sizes the image view once per view,
 * and onBindData either loads the URL or clears the view. A tap opens the banner preview page at
 * the tapped position.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.PreviewImageData;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.StringUtils;

/**
 * description :所有类型商品图片集合适配
 */
public class ImgsAdapter extends CommonRcvAdapter<String> {

    public ImgsAdapter(int boxProductType) {
    }

    @NonNull
    @Override
    public AdapterItemImpl<String> createItem(Object o) {
        return new ImageItemHolder();
    }

    class ImageItemHolder extends AdapterItemImpl<String> {

        SelectableRoundedImageView imageView = null;

        @Override
        public int getLayoutResId() {
            return R.layout.item_box_image;
        }

        @Override
        public void onBindViews(View itemView) {
            super.onBindViews(itemView);
            imageView = itemView.findViewById(R.id.imgView);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Fits three thumbnails per row after 45dp of total spacing: on a 1080px screen at
            // density 3 that is (1080 - 135) / 3 = 315px, and the height matches to make a square.
            params.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(45f)) / 3;
            params.height = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(45f)) / 3;
            imageView.setLayoutParams(params);

        }

        @Override
        public void onBindData(final String imgUrl, final int position) {
            // An empty URL clears the image and click listener, so a recycled view shows nothing
            // from an earlier item.
            if (StringUtils.isNullOrEmpty(imgUrl)) {
                if (imageView != null) {
                    imageView.setImageDrawable(null);
                    imageView.setOnClickListener(null);
                }
                return;
            }
            // imageView is set in onBindViews; the null checks keep binding from failing if that
            // lookup found nothing.
            if (imageView != null) {
                ImageLoader.loadImage(imageView,imgUrl, com.milania.common.R.drawable.ic_loading_default);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The preview gets the tapped position, an empty title, and getData()
                        // serialized to JSON as its image content.
                        openPreview(getContext(), position, "", JsonUtils.toJson(getData()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        private void openPreview(Context context, int position, String title, String imgs) {
            // The JSON goes into PreviewImageData as its first argument, with null in the second,
            // and saving is turned on for the preview.
            RouteRequest request = Navigator.build("https://h5app.example/apponly_product_banner_preview.html", new String[0]);
            PreviewImageData previewImageData = new PreviewImageData(imgs, null, title);
            request.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", previewImageData);
            request.putExtra("position", position);
            request.putExtra("enableSaving", true);
            request.navigate(context);
        }

    }
}
