/*
 * Shows a list of VideoInfo entries as cards in a vlayout-based RecyclerView adapter. createItem
 * supplies one RecommendVideoItem per row. That item first caches its views in bindViews, then
 * fills them in handleData for each bound position. Tapping a card's banner routes to a page keyed
 * by the video id.
 */
package com.dorsavex.lib.modules.article.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.widgets.video.VideoInfo;
import com.dorsavex.lib.modules.post.R;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;

public class RecommendVideoAdapter extends CommonVLayoutRcvAdapter<VideoInfo> {

    /**
     * Converts the int id to a string query parameter on the route request, then navigates from
     * the given context, passing 10010 as navigate's second argument.
     */
    public static void openSecondFloor(Context context, int id) {
        RouteRequest from = Navigator.build("https://h5app.shop.example/r/secondfloor");
        from.withParam("id", String.valueOf(id));
        from.navigate(context, 10010);
    }


    public class RecommendVideoItem extends AdapterItemImpl<VideoInfo> {

        RatioRelativeLayout bannerLayout;
        SelectableRoundedImageView coverImage;
        TextView playCountView;
        TextView titleView;

        @Override
        public int getLayoutResId() {
            return R.layout.item_recommend_video;
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            coverImage = view.findViewById(R.id.img);
            playCountView = view.findViewById(R.id.tv_play_count_time);
            bannerLayout = view.findViewById(R.id.top_banner);
            titleView = view.findViewById(R.id.tv_title);
        }

        @Override
        public void handleData(final VideoInfo data, int position) {

            // Alpha 13 of 255 is about 5% black, so the cover is darkened slightly under the
            // loaded image.
            coverImage.setColorFilter(Color.argb(13, 0, 0, 0));
            ImageLoader.loadImage(coverImage, data.getFirstViewurl(), R.drawable.ic_loading_default);

            titleView.setText(data.getTitle());

            // When the remote flag is on, the line reads play count, two spaces, a bar, two
            // spaces, then duration, with an icon 5dp before it. Otherwise only the duration is
            // shown.
            if (WebConfigManager.getConfig().isPlayCountEnabled()) {
                playCountView.setText(data.getPlayCount() + "  |  " + data.getDuration() + "");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_play_count_time);
                playCountView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                playCountView.setCompoundDrawablePadding(DisplayUtils.dpToPx(5f));
            } else {
                playCountView.setText(data.getDuration());
            }

            // The listener is set again on every bind, so a recycled view opens the video id of
            // the item now bound to it, not a stale one.
            bannerLayout.setOnClickListener(v -> {
                openSecondFloor(v.getContext(), data.getVideoId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @NonNull
    @Override
    public AdapterItemImpl<VideoInfo> createItem(Object viewType) {
        return new RecommendVideoItem();
    }

}
