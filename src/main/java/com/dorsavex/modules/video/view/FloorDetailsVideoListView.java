/*
 * Renders a vertical list of recommended videos, one row per VideoItem2, through an adapter on the
 * list-like LinearLayout base. Each row shows a tinted cover image, a title and a line whose
 * content depends on a global web config flag. A tap on a row's banner reaches VideoClickListener.
 * That listener finds this view through the adapter's listView field and calls the registered
 * OnVideoItemClickListener. Because the callback is read at tap time, a listener set after setData
 * is still used.
 */
package com.dorsavex.modules.video.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.model.VideoItem2;
import com.dorsavex.modules.video.widgets.LinearLayoutForListView;
import com.dorsavex.modules.video.widgets.ListViewAdapter;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.video.VideoData;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class FloorDetailsVideoListView extends LinearLayoutForListView {

    /**
     * Read by VideoClickListener on every tap; while null, taps are only tracked.
     */
    OnVideoItemClickListener clickListener;

    public FloorDetailsVideoListView(Context context) {
        this(context, null);
    }

    public FloorDetailsVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears old rows first; an empty list leaves the view hidden with no rows.
     */
    public void setData(List<VideoItem2> arrayList) {
        removeAllViews();

        if (StringUtils.isEmpty(arrayList)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        setOrientation(LinearLayout.VERTICAL);

        setAdapter(new VideoAdapter(getContext(), arrayList));
    }

    public void setOnVideoItemClickListener(OnVideoItemClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * An inner rather than static class, so it can hand the enclosing view to the click listener.
     */
    class VideoAdapter extends ListViewAdapter<VideoItem2> {

        // the owning list view, read by the item click listener
        final FloorDetailsVideoListView listView = FloorDetailsVideoListView.this;

        /**
         * These view fields are overwritten on each getView call and hold only the last built
         * row's views; each row is bound right after its own lookups.
         */
        private SelectableRoundedImageView coverImage;

        private TextView titleView;
        private TextView playCountTimeView;

        VideoAdapter(Context context, List<VideoItem2> arrayList) {
            super(context, arrayList);
        }

        ViewGroup.LayoutParams createItemParams(Context context) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtils.dpToPx(context, 10);
            return params;
        }

        @Override
        public View getView(final int position) {
            final VideoItem2 product = getItem(position);

            // A new row is inflated for every position with a null parent, so its layout params
            // are set by hand.
            View convertView = getLayoutInflater().inflate(R.layout.item_recommend_video, null);
            convertView.setLayoutParams(createItemParams(convertView.getContext()));

            coverImage = convertView.findViewById(R.id.img);
            titleView = convertView.findViewById(R.id.tv_title);
            playCountTimeView = convertView.findViewById(R.id.tv_play_count_time);

            // bind the data
            coverImage.setColorFilter(Color.argb(0x0d, 0, 0, 0));
            // The cover already carries a faint black tint (alpha 0x0d) and shows the default
            // loading drawable until the image arrives.
            ImageLoader.load(coverImage, product.getFirstViewurl(), R.drawable.ic_loading_default);

            titleView.setText(product.getTitle());

            // With the flag on, a play count of 1200 and a duration of 03:15 show as "1200  |
            // 03:15" with a play icon 5 dp left of the text; with it off, only the duration shows
            // and no icon is set.
            if (WebConfigManager.getConfig().showPlayCount()) {
                playCountTimeView.setText(product.getPlayCount() + "  |  " + product.getDuration());
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_play_count_time);
                playCountTimeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                playCountTimeView.setCompoundDrawablePadding(DensityUtils.dpToPx(getContext(), 5.0f));
            } else {
                playCountTimeView.setText(product.getDuration());
            }

            // Only the top banner area is clickable; its listener keeps the adapter, the item and
            // the row position.
            convertView.findViewById(R.id.top_banner).setOnClickListener(new VideoClickListener(this, product, position));
            return convertView;
        }
    }

    /**
     * VideoClickListener passes a VideoItem2 to this method, so VideoItem2 must be assignable to
     * VideoData.
     */
    public interface OnVideoItemClickListener {
        void onVideoItemClick(VideoData video);
    }
}
