/*
 * Binds CMS video items into RecyclerView rows that either play inline or show a cover image.
 * attach computes one 16:9 content height from the screen width, and every bound row uses it.
 * bindItem chooses video or image for each row and stores that choice as a tag on the player view.
 * The attach and detach callbacks read the tag to resume or pause the player as rows scroll in and
 * out. Tapping the cover's size badge switches the row to video, and tapping the row opens the
 * second-floor screen.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.VideoEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CmsVideoItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.NetworkUtils;

import java.util.List;

public class YitVideoAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Height in pixels of each row's video area; it stays zero until attach runs, so attach must
     * come before rows are bound.
     */
    private int itemHeight;
    /**
     * Set by the window attach and detach callbacks and printed in their log lines.
     */
    private YtVideoView lastVideoView;

    private YitVideoAdapter(List<CmsVideoItem> data) {
        super(data);
    }

    public static YitVideoAdapter newInstance(List<CmsVideoItem> data) {
        return new YitVideoAdapter(data);
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void attach(@NonNull BaseActivity baseActivity, @NonNull BaseFragment baseFragment) {
        super.attach(baseActivity, baseFragment);
        // Example: a 1080 px wide screen with a 30 px margin gives (1080 - 60) * 9 / 16 = 573.75,
        // truncated to 573.
        int screenWidth = ScreenUtils.getDisplayWidth();
        // 16:9 area inside the horizontal margins
        itemHeight = (int) ((screenWidth - CmsDimens.margin * 2) * 9f / 16);
    }

    /**
     * Only view type 33 has a layout; any other type returns null, which is passed to
     * RecyclerHolder.create as is.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 33:
                return inflater.inflate(R.layout.yit_cms_suite_yit_video, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // The base bind runs first; rows holding any item type other than CmsVideoItem get only
        // that base bind.
        super.onBindViewHolder(holder, position);
        CmsItem data = itemDataList.get(position);
        if (data instanceof CmsVideoItem) {
            bindItem(holder, (CmsVideoItem) data);
        }
    }

    private void bindItem(RecyclerHolder holder, CmsVideoItem data) {
        View itemView = holder.getItemView();
        RelativeLayout rl_yit_video_content = holder.getView(R.id.rl_yit_video_content);
        YtVideoView vv_yit_video_video_content = holder.getView(R.id.vv_yit_video_video_content);
        TextView tv_yit_video_title = holder.getView(R.id.tv_yit_video_title);

        // Only the first item gets top padding, so stacked rows are separated by a single margin.
        if (data.isFirst()) {
            itemView.setPadding(CmsDimens.margin, CmsDimens.margin, CmsDimens.margin, CmsDimens.margin);
        } else {
            itemView.setPadding(CmsDimens.margin, 0, CmsDimens.margin, CmsDimens.margin);
        }

        // Every row's content area takes the height computed in attach, whatever the layout file
        // declares.
        ViewGroup.LayoutParams params = rl_yit_video_content.getLayoutParams();
        params.height = itemHeight;
        rl_yit_video_content.setLayoutParams(params);

        VideoEntity entity = data.getEntity();
        // Auto-play entities always go to video; otherwise video is used only when NetworkUtils
        // reports type 1, else the cover image is shown. The tag records this choice for
        // onViewAttachedToWindow.
        if (entity.isAutoPlay()) {
            vv_yit_video_video_content.setTag(R.id.tag_yit_video_play, true);
            bindVideo(holder, entity);
        } else {
            int allNetworkByWifiList = NetworkUtils.getNetworkType(activity);
            if (1 == allNetworkByWifiList) {
                vv_yit_video_video_content.setTag(R.id.tag_yit_video_play, true);
                bindVideo(holder, entity);
            } else {
                vv_yit_video_video_content.setTag(R.id.tag_yit_video_play, false);
                bindImage(holder, entity);
            }
        }
        tv_yit_video_title.setText(entity.getTitle());
        String detailLink = entity.getDetailLink();
        String spm = entity.getSpm();
        // A new listener is made on each bind, so it carries this row's current entity and player.
        holder.setItemViewOnClickListener(new VideoItemClickListener(this, vv_yit_video_video_content, spm, detailLink, entity));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        Logger.log("yt_msg", "onViewAttachedToWindow:" + lastVideoView);
        YtVideoView vv_yit_video_video_content = holder.getView(R.id.vv_yit_video_video_content);
        if (null == vv_yit_video_video_content) return;
        boolean isPlay = false;
        // A missing tag unboxes null and a non-Boolean tag fails the cast; both are caught and
        // leave isPlay false, so the player is paused.
        try {
            isPlay = (Boolean) vv_yit_video_video_content.getTag(R.id.tag_yit_video_play);
        } catch (Exception e) {

        }
        if (isPlay) {
            if (!vv_yit_video_video_content.isPlaying()) {
                vv_yit_video_video_content.resume();
            }
        } else {
            if (vv_yit_video_video_content.isPlaying()) {
                vv_yit_video_video_content.pause();
            }
        }
        lastVideoView = vv_yit_video_video_content;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Logger.log("yt_msg", "onViewDetachedFromWindow:" + lastVideoView);
        YtVideoView vv_yit_video_video_content = holder.getView(R.id.vv_yit_video_video_content);
        if (null == vv_yit_video_video_content) return;
        // Leaving the window pauses a playing video whatever the tag says; the tag only decides
        // whether it resumes on return.
        if (vv_yit_video_video_content.isPlaying()) {
            vv_yit_video_video_content.pause();
        }
        lastVideoView = vv_yit_video_video_content;
    }

    /**
     * Shows the player and hides the cover. It is called from bindItem and from
     * ForceShowClickListener, and being package-private lets that listener call it.
     */
    final void bindVideo(RecyclerHolder holder, VideoEntity entity) {
        RelativeLayout rl_yit_video_image = holder.getView(R.id.rl_yit_video_image);
        YtVideoView vv_yit_video_video_content = holder.getView(R.id.vv_yit_video_video_content);
        rl_yit_video_image.setVisibility(View.GONE);
        vv_yit_video_video_content.setVisibility(View.VISIBLE);

        // The player is reset only when it has no video, an empty URL or a different URL; the same
        // URL is kept and just resumed, so a rebind does not restart playback.
        boolean resetVideo = true;
        VideoInfo videoInfo = vv_yit_video_video_content.getVideo();
        if (null != videoInfo) {
            String url = videoInfo.getUrl();
            if (!StringUtils.isEmpty(url) && url.equals(entity.getVideoUrl())) {
                resetVideo = false;
            }
        }
        if (resetVideo) {
            VideoInfo video = new VideoInfo();
            video.setUrl(entity.getVideoUrl());
            vv_yit_video_video_content.setAutoHideController(true);
            vv_yit_video_video_content.setPauseEnable(false);
            vv_yit_video_video_content.setShowToolbar(false);
            vv_yit_video_video_content.setAutoReplay(false);
            vv_yit_video_video_content.setControllerEnable(false);
            vv_yit_video_video_content.setVideo(video, false, true);
        } else {
            if (!vv_yit_video_video_content.isPlaying()) {
                vv_yit_video_video_content.resume();
            }
        }
    }

    /**
     * Shows the cover with the entity's image, size and duration, hides and pauses the player, and
     * lets a tap on the size badge force video through ForceShowClickListener.
     */
    private void bindImage(RecyclerHolder holder, VideoEntity entity) {
        RelativeLayout rl_yit_video_image = holder.getView(R.id.rl_yit_video_image);
        YtVideoView vv_yit_video_video_content = holder.getView(R.id.vv_yit_video_video_content);
        LoadImageView iv_yit_video_image_content = holder.getView(R.id.iv_yit_video_image_content);
        RelativeLayout rl_yit_video_image_size = holder.getView(R.id.rl_yit_video_image_size);
        TextView tv_yit_video_image_size = holder.getView(R.id.tv_yit_video_image_size);
        TextView tv_yit_video_image_duration = holder.getView(R.id.tv_yit_video_image_duration);
        rl_yit_video_image.setVisibility(View.VISIBLE);
        vv_yit_video_video_content.setVisibility(View.GONE);
        if (vv_yit_video_video_content.isPlaying()) {
            vv_yit_video_video_content.pause();
        }
        iv_yit_video_image_content.loadImage(entity.getImageUrl());
        tv_yit_video_image_size.setText(entity.getVideoSize());
        tv_yit_video_image_duration.setText(entity.getVideoDuration());
        rl_yit_video_image_size.setOnClickListener(new ForceShowClickListener(this, entity, holder));
    }

    /**
     * Opens the second-floor route with the video's fields as extras; 10010 is passed to navigate
     * as the request code.
     */
    public static void openSecondFloor(Context context, int videoId, int progress, String videoUrl, String imageUrl, String title, String fileSize) {
        Navigator.build("https://h5app.example/r/secondfloor")
                .withString("id", String.valueOf(videoId))
                .withInt("progress", progress)
                .withString("videoUrl", videoUrl)
                .withString("firstViewUrl", imageUrl)
                .withString("videoTitle", title)
                .withString("videoSize", fileSize)
                .navigate(context, 10010);
    }
}
