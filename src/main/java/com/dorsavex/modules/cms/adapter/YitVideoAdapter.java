/*
 * Shows CMS video items either as an inline player or as a cover image with size and duration, and
 * opens a routed "second floor" page when the item is tapped. `attach` computes a 16:9 container
 * height that every bind applies, so it must run before binding or the container gets height 0.
 * `bindItem` picks player or cover and stores the choice as a boolean view tag.
 * `onViewAttachedToWindow` reads that tag to resume or pause playback, and
 * `onViewDetachedFromWindow` always pauses. Tapping the cover sets `forceShowVideo` on the entity,
 * so later rebinds of that item keep the player.
 */
package com.dorsavex.modules.cms.adapter;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.VideoEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.VideoCmsItem;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.device.OrientationUtils;

import java.util.List;

/**
 * 视频的Adapter结构
 *
 */
public class YitVideoAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Pixel height for the video container, computed in attach as 9/16 of display width minus the
     * padding on both sides; stays 0 until attach runs.
     */
    private int videoHeight;
    /**
     * Holds the last video view seen by the attach or detach callback; it is only written and
     * logged here.
     */
    private YtVideoView lastAttachedVideo;

    /**
     * Instances are created only through newInstance.
     */
    private YitVideoAdapter(List<VideoCmsItem> items) {
        super(items);
    }

    public static YitVideoAdapter newInstance(List<VideoCmsItem> items) {
        return new YitVideoAdapter(items);
    }

    // 绑定videoPlayer
    private void bindVideoPlayer(final RecyclerHolder holder, final VideoEntity entity) {
        RelativeLayout rlVideoImage = holder.getView(R.id.rl_yit_video_image);
        YtVideoView videoView = holder.getView(R.id.vv_yit_video_video_content);

        rlVideoImage.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        // True means build a new VideoInfo and start it; false means keep the player's current
        // video.
        boolean prepareVideo;
        VideoInfo videoData = videoView.getVideo();
        String url;
        // The current player is kept only when it has a non-empty URL equal to the entity's, so
        // rebinding the same item does not restart playback. A missing video, an empty URL or a
        // different URL all lead to a fresh prepare.
        if (videoData != null && !CollectionUtils.isEmptyString(url = videoData.getUrl()) && url.equals(entity.getVideoUrl())) {
            prepareVideo = false;
        } else {
            prepareVideo = true;
        }

        // A new video gets auto-hide on and pause, toolbar, auto replay and controller all off
        // before playVideo is called.
        if (prepareVideo) {
            videoData = new VideoInfo();
            videoData.setUrl(entity.getVideoUrl());
            videoView.setAutoHideController(true);
            videoView.setPauseEnable(false);
            videoView.setShowToolbar(false);
            videoView.setAutoReplay(false);
            videoView.setControllerEnable(false);
            videoView.playVideo(videoData, false, true);
        } else if (!videoView.isPlaying()) {
            videoView.resume();
        }

    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        // Division by 16f keeps the fraction until the final cast. Example: width 1080 and
        // itemPadding 30 give (1080 - 60) * 9 / 16 = 573.75, truncated to 573.
        videoHeight = (int) ((DensityUtils.getDisplayWidth() - CmsDimens.itemPadding * 2) * 9 / 16f);
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return RecyclerHolder.create(createItemView(parent, inflater, viewType));
    }

    /**
     * Only view type 33 has a layout; any other type returns null.
     */
    protected View createItemView(@NonNull ViewGroup parent, @NonNull LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 33:
                return inflater.inflate(R.layout.yit_cms_suite_yit_video,
                        parent,
                        false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Items that are not VideoCmsItem get only the base binding.
        CmsItem cmsItem = itemDataList.get(position);
        if (cmsItem instanceof VideoCmsItem) {
            VideoCmsItem videoCmsItem = (VideoCmsItem) cmsItem;
            bindItem(holder, videoCmsItem);
        }

    }

    private void bindItem(final RecyclerHolder holder, VideoCmsItem item) {
        View itemView = holder.getItemView();
        RelativeLayout rlContent = holder.getView(R.id.rl_yit_video_content);
        final YtVideoView videoView = holder.getView(R.id.vv_yit_video_video_content);
        TextView tvTitle = holder.getView(R.id.tv_yit_video_title);

        // Only the first item gets top padding, so consecutive items are separated by a single
        // bottom padding.
        if (item.isFirst()) {
            itemView.setPadding(CmsDimens.itemPadding, CmsDimens.itemPadding, CmsDimens.itemPadding, CmsDimens.itemPadding);
        } else {
            itemView.setPadding(CmsDimens.itemPadding, 0, CmsDimens.itemPadding, CmsDimens.itemPadding);
        }

        // The height is reapplied on every bind because holders are recycled.
        ViewGroup.LayoutParams params = rlContent.getLayoutParams();
        params.height = videoHeight;
        rlContent.setLayoutParams(params);

        final VideoEntity entity = item.getEntity();

        // 已点击过播放时直接展示视频
        if (entity.isForceShowVideo()) {
            videoView.setTag(R.id.tag_yit_video_play, true);
            bindVideoPlayer(holder, entity);
        } else if (OrientationUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            videoView.setTag(R.id.tag_yit_video_play, true);
            bindVideoPlayer(holder, entity);
        } else {
            videoView.setTag(R.id.tag_yit_video_play, false);
            bindImageCover(holder, entity);
        }


        tvTitle.setText(entity.getTitle());

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        // The click reads the player's progress at tap time, even when the cover is showing, and
        // passes it with the entity's fields to openSecondFloor after reporting exposure.
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int progress = videoView.getProgress();
                CMSAdapter.reportExposure(v, spm, 0, detailLink);
                openSecondFloor(activity, entity.getVideoId(), progress, entity.getVideoUrl(), entity.getImageUrl(), entity.getTitle(), entity.getVideoSize());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds a route to the second-floor page with the id as a string, progress as an int and the
     * text fields as strings, then starts it for result with request code 10010.
     */
    public static void openSecondFloor(Context context, int videoId, int progress, String videoUrl, String firstViewUrl, String title, String size) {
        RouteRequest request;
        request = Navigator.build("https://h5app.example/r/secondfloor");
        request.putString("id", String.valueOf(videoId));
        request.putInt("progress", progress);
        request.putString("videoUrl", videoUrl);
        request.putString("firstViewUrl", firstViewUrl);
        request.putString("videoTitle", title);
        request.putString("videoSize", size);

        request.navigateForResult(context, 10010);
    }

    // 绑定图片封面
    private void bindImageCover(final RecyclerHolder holder, final VideoEntity entity) {
        RelativeLayout rlVideoImage = holder.getView(R.id.rl_yit_video_image);
        YtVideoView videoView = holder.getView(R.id.vv_yit_video_video_content);
        LoadImageView ivVideoContent = holder.getView(R.id.iv_yit_video_image_content);
        RelativeLayout rlVideoImageSize = holder.getView(R.id.rl_yit_video_image_size);
        TextView tvVideoImageSize = holder.getView(R.id.tv_yit_video_image_size);
        TextView tvVideoImageDuration = holder.getView(R.id.tv_yit_video_image_duration);

        // Shows the cover, hides the player and pauses any playback, so a recycled holder does not
        // keep playing behind the image.
        rlVideoImage.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        if (videoView.isPlaying()) {
            videoView.pause();
        }

        ivVideoContent.loadImage(entity.getImageUrl());
        tvVideoImageSize.setText(entity.getVideoSize());
        tvVideoImageDuration.setText(entity.getVideoDuration());

        // Tapping the size area marks the entity as forced to video, so later rebinds take the
        // first branch of bindItem, and switches this holder to the player at once.
        rlVideoImageSize.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BiTracker.get().trackClick(v, entity.getSpm());
                entity.setForceShowVideo(true);
                bindVideoPlayer(holder, entity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    // 条目进入屏幕时按播放标记恢复或暂停视频
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        LogUtils.log("yt_msg", "onViewAttachedToWindow:" + lastAttachedVideo);
        YtVideoView videoView = holder.getView(R.id.vv_yit_video_video_content);
        if (videoView == null) {
            return;
        }

        boolean videoPlayTag;
        try {
            // The cast unboxes an Object: a missing tag (null) or a non-Boolean tag throws, which
            // is caught and treated as false.
            videoPlayTag = (boolean) videoView.getTag(R.id.tag_yit_video_play);
        } catch (Exception e) {
            videoPlayTag = false;
        }
        if (videoPlayTag) {
            if (!videoView.isPlaying()) {
                videoView.resume();
            }
        } else {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        }


        lastAttachedVideo = videoView;
    }

    // 条目离开屏幕时暂停视频
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtils.log("yt_msg", "onViewDetachedFromWindow:" + lastAttachedVideo);
        YtVideoView videoView = holder.getView(R.id.vv_yit_video_video_content);
        if (videoView == null) {
            return;
        }

        // Pauses whatever the tag says; if the tag is true, the next attach resumes playback.
        if (videoView.isPlaying()) {
            videoView.pause();
        }

        lastAttachedVideo = videoView;
    }
}
