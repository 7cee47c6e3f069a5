/*
 * Shows a vertical list of full-width images for the NFT exchange screen. Each image is sized to
 * its declared aspect ratio and opens its pageLink on tap. The images list and the owning
 * NftExchangeActivity come from the constructor, and the activity is used only to add its current
 * query to the click event.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_ImageInfo;
import com.dorsavex.modules.social.nft.ui.NftExchangeActivity;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import java.util.List;

public class NftExchangeActivityAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Held by reference and must be non-null, since getItemCount calls size on it directly.
     */
    private List<Api_NodeDIGITALART_ImageInfo> images;
    private NftExchangeActivity activity;

    public NftExchangeActivityAdapter(NftExchangeActivity activity, List<Api_NodeDIGITALART_ImageInfo> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 6002;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMarginLeft(Dimens.pageMargin);
        helper.setMarginRight(Dimens.pageMargin);
        // The left and right margins and the gap between images all use pageMargin.
        helper.setDividerHeight(Dimens.pageMargin);
        return helper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScaleImageView imageView = new ScaleImageView(parent.getContext());
        // FIT_XY stretches the image to fill the view exactly; the view's height comes from
        // applyScale or adjustViewBounds in onBindViewHolder.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return RecyclerHolder.create(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ScaleImageView imageView = (ScaleImageView) holder.getItemView();
        Api_NodeDIGITALART_ImageInfo imageInfo = images.get(position);
        if (imageInfo.width > 0 && imageInfo.height > 0) {
            // The ratio is height over width. A 750 by 1000 image gives 1000 * 1.0f / 750 ≈ 1.333;
            // the float factor avoids integer division, which would give 1.
            imageView.applyScale(imageInfo.height * 1.0f / imageInfo.width);
        } else {
            // Used when either dimension is zero or negative, so the view takes its bounds from
            // the loaded image instead.
            imageView.setAdjustViewBounds(true);
        }
        ImageLoader.loadImage(imageView, imageInfo.url);
        imageView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                // position is the bind-time value captured by the listener, and the event is sent
                // before navigation starts.
                SAStat.clickView(v, "e_68202206021733", SAStat.EventMore.build().putKv("url", imageInfo.pageLink).putKv("position", String.valueOf(position)).putKv("query", activity.getQuery()));
                Navigator.navigate(v.getContext(), imageInfo.pageLink);
            }
        });
    }
}
