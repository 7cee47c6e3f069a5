/*
 * Sectioned RecyclerView adapter over CMSItemData that skips empty sections, turns adapter
 * positions into spm strings, and manages playback of video rows. It overrides the attach and
 * detach callbacks directly, runs the superclass first, and touches only holders that are
 * RecyclerHolder instances of view type 33. Each such callback syncs the row's YtVideoView with a
 * boolean play tag and stores that view in a field. autoPlayVideo, pauseVideo and releaseVideo
 * later act on that field. As an ExposeListener it supplies the spm list for the whole adapter
 * through getAdapterExposeList.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.CMSItemData;
import com.milania.common.adapter.AdapterSection;
import com.milania.common.adapter.MergeRefreshRecyclerCMSAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.modules.bi.expose.ExposeListener;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CMSMergeNewAdapter extends MergeRefreshRecyclerCMSAdapter<CMSItemData> implements ExposeListener {

    private String pageTag;
    /**
     * Holds the video view from the latest video-row attach or detach. It stays null until such a
     * row appears.
     */
    private YtVideoView videoView;
    private OnSpmChangedListener spmListener;

    public CMSMergeNewAdapter(@NonNull Activity activity) {
        super(activity);
    }

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setOnSpmChanged(OnSpmChangedListener listener) {
        this.spmListener = listener;
    }

    public void notifySpmChanged() {
        if (spmListener == null) return;
        spmListener.onSpmChanged();
    }

    @Override
    public void addSection(AdapterSection<CMSItemData> section) {
        // Empty sections never enter the adapter, so every added section occupies at least one
        // position.
        if (ListUtils.isEmptyList(section.getItemDataList())) return;

        super.addSection(section);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // 33 is the view type of video items
        if (holder.getItemViewType() == 33 && holder instanceof RecyclerHolder) {
            YtVideoView videoView = (YtVideoView) ((RecyclerHolder) holder).getView(R.id.vv_yit_video_video_content);
            if (videoView == null) return;

            if (videoView.isPlaying()) {
                // The video pauses when its row scrolls away. The view is still kept so that
                // releaseVideo or autoPlayVideo can find it afterwards.
                videoView.pause();
            }
            this.videoView = videoView;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == 33 && holder instanceof RecyclerHolder) {
            YtVideoView videoView = (YtVideoView) ((RecyclerHolder) holder).getView(R.id.vv_yit_video_video_content);
            if (videoView == null) return;

            boolean playing;
            try {
                // If the tag is absent, null unboxing throws; if it is not a Boolean, the cast
                // throws. Either way the row is treated as not playing.
                playing = (Boolean) videoView.getTag(R.id.tag_yit_video_play);
            } catch (Exception e) {
                playing = false;
            }
            // Calls play or pause only when the current state differs from the tag, so repeated
            // attaches do not restart a running video.
            if (playing) {
                if (!videoView.isPlaying()) {
                    videoView.play();
                }
            } else {
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
            }
            this.videoView = videoView;
        }
    }

    /**
     * Builds spm strings for positions start to end, both inclusive. The whole call yields null
     * for a bad range or if any item lookup throws, for example on an index past a section's list.
     */
    public List<String> getSpmList(int start, int end) {
        if (start < 0 || end < start) return null;
        try {
            List<String> result = new ArrayList<>();
            for (int i = start; i <= end; i++) {
                int sectionIndex = getSectionIndex(i);
                // A position with no owning section is left out rather than failing the call.
                if (sectionIndex == -1) continue;

                AdapterSection<CMSItemData> section = sections.get(sectionIndex);
                if (section == null) continue;

                CMSItemData data;
                // Section 0 uses the raw position as its index. Other sections subtract the offset
                // kept for the section before them, so with 4 at sectionOffsets index 0, position
                // 6 maps to item 2 of section 1.
                if (sectionIndex == 0) {
                    data = section.getItemDataList().get(i);
                } else {
                    data = section.getItemDataList().get(i - (Integer) sectionOffsets.get(sectionIndex - 1));
                }
                result.add(data.getSpm());
            }
            return result;
        } catch (Exception e){
            return null;
        }
    }

    public YtVideoView getVideoView() {
        return videoView;
    }

    public void autoPlayVideo() {
        if (videoView == null) return;

        // Skips the sync when the remembered view has already been detached from the window.
        if (!videoView.isAttachedToWindow()) return;
        boolean playing;
        try {
            playing = (Boolean) videoView.getTag(R.id.tag_yit_video_play);
        } catch (Exception e) {
            playing = false;
        }
        if (playing) {
            if (!videoView.isPlaying()) {
                videoView.play();
            }
        } else {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    public void pauseVideo() {
        if (videoView == null) return;
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * The field still points at the released view after this call.
     */
    public void releaseVideo() {
        if (videoView == null) return;
        videoView.release();
    }

    @NonNull
    @Override
    public List<String> getAdapterExposeList() {
        // Spans positions 0 through the getItemCount() value and goes through the same section
        // mapping and null-on-exception path as getSpmList.
        return getSpmList(0, getItemCount());
    }

    public interface OnSpmChangedListener {
        void onSpmChanged();
    }
}
