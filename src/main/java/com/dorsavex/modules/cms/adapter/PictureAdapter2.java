/*
 * Renders a CMS row with one ImageView for each entry in the first group's list, each sized from
 * the screen width and a ratio that sets how many images span it. The constructor keeps the list,
 * gap and side margins. Each bind rebuilds the row: old views are removed, and one view per entry
 * is inflated and added at once, then sized and filled when Glide delivers its bitmap. Every
 * height uses the aspect stored in fields shared by all callbacks.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.bean.ImageComposeGroup;
import com.milania.bi.BIType;
import com.milania.bi.BiManager;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图
 */
public class PictureAdapter2 extends CMSAdapter<RecyclerHolder> {
    /**
     * Entries shown one per ImageView; a missing list becomes an empty one, which gives an empty
     * row.
     */
    public List<Api_NodeCMS_ImageComposeInfo> items;
    int gap, leftMargin, rightMargin;
    /**
     * How many images span the screen width; any value of zero or below becomes 1.5.
     */
    double ratio;
    /**
     * Size of the loaded bitmap, shared by every image and every later bind. Zero means not
     * captured yet, and each dimension is set only once.
     */
    private int bitmapWidth = 0, bitmapHeight = 0;

    /**
     * Reads only the first group, so the list must not be empty.
     */
    private PictureAdapter2(List<ImageComposeGroup> itemDataList, double ratio) {
        items = itemDataList.get(0).getEntity();
        if (items == null) {
            items = new ArrayList<>();
        }
        this.ratio = ratio <= 0 ? 1.5 : ratio;

        gap = itemDataList.get(0).getH();
        int vgap = itemDataList.get(0).getV();
        int imageCount = itemDataList.get(0).getCount();

        leftMargin = itemDataList.get(0).getL();
        rightMargin = itemDataList.get(0).getR();
        int topMargin = itemDataList.get(0).getT();
        int bottomMargin = itemDataList.get(0).getB();
        this.itemDataList.addAll(itemDataList);
    }

    public static PictureAdapter2 create(List<ImageComposeGroup> itemDataList, double ratio) {
        return new PictureAdapter2(itemDataList, ratio);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 64:
                return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_d, parent, false));
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LinearLayout linearLayout = holder.itemView.findViewById(R.id.linearlayout);
        // The holder may be reused and views are added on every pass, so the earlier views are
        // cleared first.
        linearLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            final Api_NodeCMS_ImageComposeInfo info = items.get(index);
            final ImageView imageView = (ImageView) View.inflate(activity, R.layout.yit_cms_hello, null);
            RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap();
            builder.load(info.imgUrl);
            // Sizing happens later, in the asynchronous callback. It captures index and imageView,
            // so each image is sized for its own slot even if loads finish out of order.
            builder.into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (bitmapWidth == 0) {
                        bitmapWidth = resource.getWidth();
                    }
                    if (bitmapHeight == 0) {
                        bitmapHeight = resource.getHeight();
                    }
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The first image gets leftMargin and the others get gap before them; only the
                    // last also gets rightMargin.
                    if (index == 0) {
                        param.leftMargin = leftMargin;
                    } else {
                        param.leftMargin = gap;
                    }
                    if (index == items.size() - 1) {
                        param.rightMargin = rightMargin;
                    }
                    double width = DensityUtils.getDisplayWidth();
                    // For a whole ratio of 3, a 1080 width, gap 10 and side margins of 20: (1080 -
                    // 20 - 20 - 20 - 1) / 3 = 339.67. For ratio 2.5, the right margin is dropped
                    // and gap counts 2.5 times: (1080 - 25 - 20 - 1) / 2.5 = 413.6.
                    width = (width - gap * (((int)ratio) == ratio ? (ratio - 1) : ratio) - leftMargin - (((int)ratio) == ratio ? rightMargin : 0) - 1) / ratio;
                    param.width = (int) (width + 0.5);
                    // Integer math multiplies before dividing: a 414 width with a 600x400 stored
                    // size gives 414 * 400 / 600 = 276.
                    param.height = param.width * bitmapHeight / bitmapWidth;
                    imageView.setLayoutParams(param);
                    imageView.setImageBitmap(resource);

                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(info.h5link)) {
                        Navigator.build(info.h5link).navigate(activity);
                        BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(imageView, info._vid));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Added at once in entry order, so the row keeps the order of items however the loads
            // finish.
            linearLayout.addView(imageView);
        }

    }
}
