/*
 * Builds a horizontal row of square product thumbnails, one per list entry, and each thumbnail
 * opens its own link when tapped. The constructor fixes the square side from the screen width, and
 * setBrandItems inflates, sizes and appends one image layout per item.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

import java.util.List;

public class SimilarItemsView extends LinearLayout {

    private Context context;
    /**
     * Side length in pixels of every thumbnail: a third of the display width after 60dp is taken
     * off. On a 1080px screen where 60dp is 180px, each side is (1080 - 180) / 3 = 300.
     */
    private int itemSize = 0;

    public SimilarItemsView(Context context) {
        this(context,null);
    }

    public SimilarItemsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        itemSize = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(60f)) / 3;
    }

    /**
     * Appends to any existing children without clearing them, so a second call adds a second set
     * of thumbnails after the first.
     */
    public void setBrandItems(List<Api_NodePRODUCT_ProductList> brandDatas) {
        for (int i = 0; i < brandDatas.size(); i++) {
            View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.wgt_product_img, null);
            ImageView mImageView = (SelectableRoundedImageView) itemLayoutView.findViewById(R.id.image);
            ImageLoader.load(mImageView, brandDatas.get(i).thumbnailUrl, com.milania.common.R.drawable.ic_loading_default);
            // The cast requires the image's parent in wgt_product_img to be a LinearLayout.
            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams)mImageView.getLayoutParams();
            mParams.height = mParams.width = itemSize;
            mImageView.setLayoutParams(mParams);
            // Copied to a final local so each listener keeps the link of its own item rather than
            // reading the list at click time.
            final String linkUrl = brandDatas.get(i).linkUrl;
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.open(context, linkUrl);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.addView(itemLayoutView);
        }
    }
}
