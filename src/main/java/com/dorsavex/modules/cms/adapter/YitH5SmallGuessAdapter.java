/*
 * Shows recommended products as a grid of images, with a video badge on entries whose computed
 * price info reports video. The adapter keeps the caller's list by reference and uses its size as
 * the item count. createLayoutHelper configures the spacing and background of the grid. Each
 * SuiteImageViewHolder binds one entry's image, badge and click. Clicks are tracked through
 * CmsTracker, routed by Navigator, then recorded by the analytics SDK.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.g;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_ProductSimpleIPInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.track.CmsTracker;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.List;

public class YitH5SmallGuessAdapter extends CMSAdapter<YitH5SmallGuessAdapter.SuiteImageViewHolder> {

    /**
     * Held by reference, not copied; it may be null, which getItemCount treats as empty.
     */
    private List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> items;

    public YitH5SmallGuessAdapter(List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> itemList) {
        this.items = itemList;
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        // The helper gets 15 dp padding on the left, right and bottom, and 15 dp gaps both ways;
        // no top padding is set.
        g layoutHelper = new g(3);
        int space = DensityUtils.dp2px(15.0f);
        layoutHelper.setPaddingLeft(space);
        layoutHelper.setPaddingRight(space);
        layoutHelper.setPaddingBottom(space);
        layoutHelper.setHGap(space);
        layoutHelper.setVGap(space);
        layoutHelper.setBgColor(getBgColor());
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    /**
     * Swaps the list reference without notifying, so a refresh must follow before the new items
     * show.
     */
    public void setItems(List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public SuiteImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflating with a null parent means the layout params declared on the XML root are not
        // applied to the item view.
        return new SuiteImageViewHolder(layoutInflater.inflate(R.layout.yit_cms_suite_image_single_in_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SuiteImageViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 43.
        return 43;
    }

    static class SuiteImageViewHolder extends RecyclerView.ViewHolder {
        private ScaleImageView imageView;
        private View rootView;
        private YitIconTextView videoTagView;

        SuiteImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_suite_image_single);
            rootView = itemView;
            videoTagView = itemView.findViewById(R.id.video_tag_view);
        }

        void bind(Api_NodeRECOMMENDATION_ProductSimpleIPInfo item) {
            String imageUrl = item.imageUrl;
            imageView.setScaleFromText(imageUrl, 1.0f);
            imageView.loadImage(imageUrl);
            // The sale info is converted to Api_PRODUCT_StockPrice3 by serializing and
            // deserializing it; only hasVideo is read from the result.
            ProductPriceInfo priceInfo = PriceCalculator.getInstance().calculate(Api_PRODUCT_StockPrice3.deserialize(item.saleInfo.serialize()));
            // The badge is set in both branches because holders are reused across positions and
            // would otherwise keep the previous entry's state.
            if (priceInfo.hasVideo) {
                videoTagView.setVisibility(View.VISIBLE);
            } else {
                videoTagView.setVisibility(View.GONE);
            }

            String url = item.linkUrl;
            String spm = item.spm;
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The click is reported with 0 in place of an id, then navigation starts from
                    // the root view's context.
                    CmsTracker.trackClick(v, spm, 0, url);
                    Navigator.navigate(rootView.getContext(), url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
