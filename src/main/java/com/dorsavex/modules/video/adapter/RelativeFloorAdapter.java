/*
 * Adapter that lists related videos in a single vlayout linear column. Each row is an Item holder
 * that loads the cover image, sets the title, and shows either play count with duration or
 * duration alone, depending on remote config. Each bind also attaches a banner click listener that
 * tracks the click and reports the video to the VideoClickListener given at construction.
 */
package com.dorsavex.modules.video.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorsavex.modules.video.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.utils.DensityUtils;

public class RelativeFloorAdapter extends CommonVLayoutRcvAdapter<VideoInfo> {
    /**
     * This has package access so the row click handler can reach it through Item.adapter. It may
     * be null.
     */
    VideoClickListener listener;

    public RelativeFloorAdapter(VideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public AdapterItem<VideoInfo> createItem(Object type) {
        // The view type is ignored, so every row gets the same holder and layout.
        return new Item();
    }

    public class Item extends AdapterItem<VideoInfo> {
        // Lets the click handler reach the owning adapter's listener.
        final RelativeFloorAdapter adapter = RelativeFloorAdapter.this;

        @BindView(R.id.img)
        SelectableRoundedImageView img;
        @BindView(R.id.tv_play_count_time)
        TextView tvPlayCountTime;
        @BindView(R.id.top_banner)
        RatioRelativeLayout topBanner;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @Override
        public int getLayoutResId() {
            return R.layout.item_recommend_video;
        }

        @Override
        public void bindData(final VideoInfo video, final int position) {

            // Alpha 13 of 255, about 5% black, tints the cover slightly before the image loads
            // into it.
            img.setColorFilter(Color.argb(13, 0, 0, 0));
            ImageLoader.load(img, video.getFirstViewurl(), R.drawable.ic_loading_default);

            tvTitle.setText(video.getTitle());

            // When the config enables it, a count of 120 with duration "03:15" shows as "120  |
            // 03:15" with the play icon 5 dp to its left. Otherwise only the duration text is set.
            if (WebConfigManager.getConfig().isShowPlayCount()) {
                tvPlayCountTime.setText(video.getPlayCount()+ "  |  " + video.getDuration());
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_play_count_time);
                tvPlayCountTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvPlayCountTime.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 5.0F));
            } else {
                tvPlayCountTime.setText(video.getDuration());
            }

            // A new listener is made on every bind so it captures this row's current video and
            // position. It replaces any listener left from an earlier binding of a recycled view.
            topBanner.setOnClickListener(new RelativeFloorAdapter$Item$1(this, video, position));
        }
    }

    /**
     * The listener receives the clicked video only after the click has been tracked.
     */
    public interface VideoClickListener {
        void onVideoClick(VideoInfo video);
    }
}
