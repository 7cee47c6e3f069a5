/*
 * Shows one VIP image as a vlayout single-row section, or no row at all when no VipData is set.
 * Binding loads the image as a bitmap with Glide, sizes the view from the bitmap's proportions,
 * and makes the whole row track the click and open the data's link. setData only stores the
 * reference, so the caller must notify the adapter to rebind.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.checkin.model.VipData;
import com.dorsavex.lib.modules.mine.util.ClickTracker;
import com.milania.bi.BiHelper;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;

public class VipAdapter extends DelegateAdapter.Adapter<VipAdapter.VipViewHolder> {

    private VipData vipInfo;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // The row count follows vipInfo: null gives 0 rows and anything else gives exactly 1.
        return vipInfo == null ? 0 : 1;
    }

    public void setData(VipData data) {
        vipInfo = data;
    }

    @Override
    public void onBindViewHolder(@NonNull VipViewHolder holder, int position) {
        holder.bind(vipInfo);
    }

    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_checkin_adapter_vip, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    static class VipViewHolder extends RecyclerView.ViewHolder {

        private ScaleImageView image;

        VipViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }

        void bind(VipData data) {
            // Returning before touching the view leaves the earlier image, tracking code and click
            // listener in place.
            if (data == null) {
                return;
            }
            BiHelper.attachSpm(itemView, data.getSpm());
            Glide.with(image.getContext())
                    .asBitmap()
                    .load(data.getImgUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // scale the view to the bitmap's aspect ratio
                            float width = bitmap.getWidth();
                            float height = bitmap.getHeight();
                            Logger.log("dev","w: " + width + ", h:" + height);
                            // The ratio is height over width: a 1080 by 360 bitmap gives 360 /
                            // 1080, about 0.333.
                            image.setRatio(height / width);
                            image.setImageBitmap(bitmap);
                        }
                    });
            String targetUrl = data.getLinkUrl();
            itemView.setOnClickListener(v -> {
                // A fixed 0 goes where the product cards pass their price.
                ClickTracker.trackClick(v, data.getSpm(), 0, targetUrl);
                Navigator.navigate(v.getContext(), targetUrl);
            });
        }
    }
}
