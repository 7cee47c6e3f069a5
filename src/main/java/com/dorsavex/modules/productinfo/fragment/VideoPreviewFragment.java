/*
 * Plays one video URL in a VideoView inside the banner preview pager and keeps playback in step
 * with page visibility and the host's lifecycle. The factory sets fields directly; initView binds
 * the view and, when images follow, raises the controls. The first onVisible configures the player
 * and starts playback. Later onVisible and onResume calls resume only when wasPlaying is true.
 * onInvisible and onPause record whether the video was playing, pause it and give up audio focus.
 * onDestroy releases the player.
 */
package com.dorsavex.modules.productinfo.fragment;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;

import com.dorsavex.modules.productinfo.activity.ProductBannerPreviewActivity;
import com.dorsavex.modules.productinfo.entity.BannerPreviewSpms;
import com.dorsavex.modules.productinfo.widget.video.VideoController;
import com.dorsavex.modules.productinfo.widget.video.VideoView;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.utils.DisplayUtils;

public class VideoPreviewFragment extends BaseFragment implements AudioManager.OnAudioFocusChangeListener,
        VideoView.PlayCallback {
    private VideoView videoView;

    private String videoUrl;

    private boolean autoPlay;

    /**
     * Taken from the factory's hasImage; when true, initView raises the controller container by 25
     * dp.
     */
    boolean needBottomMargin = false;

    private BannerPreviewSpms bannerPreviewSpms;
    /**
     * Starts true, so the first resume plays the video; onInvisible and onPause overwrite it with
     * the live playing state just before pausing.
     */
    private boolean wasPlaying = true;
    private ProductBannerPreviewActivity.ToggleCondition touchConsumer;

    /**
     * Inputs are kept only in fields and not in arguments, so an instance recreated by the system
     * has a null URL and false flags.
     */
    public static VideoPreviewFragment newInstance(String videoUrl, boolean autoPlay, boolean hasImage,
                                                   BannerPreviewSpms bannerPreviewSpms,
                                                   ProductBannerPreviewActivity.ToggleCondition touchConsumer) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        fragment.videoUrl = videoUrl;
        fragment.autoPlay = autoPlay;
        fragment.needBottomMargin = hasImage;
        fragment.bannerPreviewSpms = bannerPreviewSpms;
        fragment.touchConsumer = touchConsumer;
        return fragment;
    }

    @Override
    public void onVisible(boolean isFirstTime) {
        super.onVisible(isFirstTime);
        // Setup runs only on the first visibility; if videoView were still null then, it would be
        // skipped and later visits would only try to resume.
        if (isFirstTime) {
            if (videoView != null) {
                videoView.setBannerPreviewSpms(bannerPreviewSpms);
                videoView.setVideoPlayCallback(this);
                videoView.setShowToolbar(false);
                videoView.setAutoReplay(false);
                videoView.setAutoHideController(true);
                videoView.setControllerEnable(true);
                videoView.refreshController();
                VideoInfo videoItemModel = new VideoInfo();
                videoItemModel.setUrl(videoUrl);
                videoView.play(videoItemModel, false, autoPlay);
            }
        }
        else {
            if (videoView != null && wasPlaying) {
                videoView.resume();
            }

            // Transient focus for music audio is requested each time the page becomes visible
            // again; onInvisible gives it up.
            if (getActivity() != null && getActivity().getSystemService(Context.AUDIO_SERVICE) != null) {
                try {
                    ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE))
                            .requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (videoView != null) {
            // isPlaying is read before pause, because after pause it would report false.
            wasPlaying = videoView.isPlaying();
            videoView.pause();
        }
        if (getActivity() != null && getActivity().getSystemService(Context.AUDIO_SERVICE) != null) {
            try {
                ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE))
                        .abandonAudioFocus(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.frg_video_preview;
    }

    @Override
    public void initView(View root) {
        videoView = root.findViewById(R.id.video_view);
        videoView.setProductBannerPreviewActivityTouchConsumer(touchConsumer);

        if (needBottomMargin) {
            videoView.getVideoController().setVideoControllerContainerMarginBottom(DisplayUtils.dpToPx(25));
        }
    }

    /**
     * The play callbacks are required by VideoView.PlayCallback and do nothing here.
     */
    @Override
    public void onPaused() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onPlayStarted() {

    }

    @Override
    public void onPlayEnded() {

    }

    @Override
    public void onPageTypeChanged(VideoController.PageType pageType) {
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus changes are only logged; losing focus does not pause playback.
        Log.d("focusChange", focusChange + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The playing state is recorded only for the visible page, so an off-screen page keeps the
        // value stored by onInvisible.
        if (getUserVisibleHint()) {
            wasPlaying = videoView.isPlaying();
        }
        if (videoView != null) {
            videoView.pause();
        }

        // There is no null check here; any exception, including one from a missing activity, is
        // caught and ignored.
        try {
            ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null && wasPlaying) {
            // An off-screen page stays paused when the host resumes, even if it was playing
            // earlier.
            if (getUserVisibleHint()) {
                videoView.resume();
            }

        }

        try {
            ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackClicked() {

    }

    @Override
    public void onMoreClicked() {

    }
}
