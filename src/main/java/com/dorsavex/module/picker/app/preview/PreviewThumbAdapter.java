/*
 * Backs a strip of thumbnails, one ThumbItem per media item, for a PreviewActivity. The activity
 * hands over the list through setDataList, marks the current page through setSelected and can swap
 * in a bitmap through setItemBitmap, and both of the latter rebind every row. Binding animates the
 * selected thumbnail up from its base size and sends taps back to the activity's selectPage.
 */
package com.dorsavex.module.picker.app.preview;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.util.DensityUtil;

import java.util.List;

public class PreviewThumbAdapter extends RecyclerView.Adapter<PreviewThumbAdapter.ThumbViewHolder> {
    private PreviewActivity activity;
    private List<ThumbItem> items;
    /**
     * Base edge in pixels for 56dp; the selected thumbnail grows to 1.125 times this, so 56dp
     * becomes 63dp (at density 2, 112px to 126px).
     */
    private static final int THUMB_SIZE = DensityUtil.dpToPx(56.0f);

    PreviewThumbAdapter(@NonNull PreviewActivity activity) {
        this.activity = activity;
    }

    void setItemBitmap(int position, Bitmap bitmap) {
        if (items == null || items.isEmpty()) return;
        // position must lie within the list, and the whole list is rebound rather than the one
        // row.
        items.get(position).bitmap = bitmap;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    void setDataList(List<ThumbItem> items) {
        // Only stores the reference and does not notify, so the caller has to trigger the first
        // draw.
        this.items = items;
    }

    void setSelected(int page) {
        if (items == null || items.isEmpty()) return;
        for (int i = 0; i < items.size(); i++) {
            // Exactly one item ends up selected when page is in range; an out-of-range page clears
            // them all.
            items.get(i).selected = i == page;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ThumbViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_picker_preview_thumb, viewGroup, false);
        return new ThumbViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbViewHolder viewHolder, int i) {
        ThumbItem data = items.get(i);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
        if (data.selected) {

            // enlarge the selected thumbnail
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 1.125f).setDuration(300);
            valueAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                int size = (int) (THUMB_SIZE * value);
                layoutParams.width = layoutParams.height = size;
                viewHolder.imageView.setLayoutParams(layoutParams);
            });
            valueAnimator.start();

        } else {
            // Holders are recycled, so a row that was enlarged for a selected item has to be set
            // back to the base size here.
            layoutParams.width = layoutParams.height = THUMB_SIZE;
            viewHolder.imageView.setLayoutParams(layoutParams);
        }
        // A bitmap set through setItemBitmap wins over the file path when present.
        Glide.with(activity).load(data.bitmap == null ? data.path : data.bitmap).into(viewHolder.imageView);
        viewHolder.itemView.setOnClickListener(v -> {
            activity.selectPage(i);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    static class ThumbItem {
        Bitmap bitmap;
        String path;
        boolean selected;
    }


    static class ThumbViewHolder extends RecyclerView.ViewHolder {


        private ImageView imageView;

        ThumbViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_preview_preview_thumb);

        }
    }
}
