/*
 * Sectioned RecyclerView adapter for CMS items that drops empty sections, maps adapter positions
 * to per-item spm strings, and controls playback of video rows. The attach and detach callbacks
 * for view type 33 find the row's YtVideoView, pause or resume it according to a boolean tag
 * stored on that view, and remember it in a field. autoPlayVideo, pauseVideo and releaseVideo then
 * act only on that remembered view, which is the video most recently attached or detached. One
 * optional listener can be set and is fired through notifySpmChanged.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.CMSItemData;
import com.milania.common.adapter.AdapterSection;
import com.milania.common.adapter.MergeRefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CMSMergeAdapter extends MergeRefreshRecyclerAdapter {

    private String pageTag;
    /**
     * The last video view seen by either attach or detach; it stays null until a video row passes
     * through one of them.
     */
    private YtVideoView videoView;
    private OnSpmChangedListener spmListener;

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Routed through onItemAttached, which calls the superclass callback itself. The holder is
        // cast to RecyclerHolder unchecked, so any other holder type would throw
        // ClassCastException here.
        onItemAttached((RecyclerHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        onItemDetached((RecyclerHolder) holder);
    }

    public CMSMergeAdapter(@NonNull Activity activity) {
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
    public void addSection(AdapterSection section) {
        // Sections whose item list ListUtils reports as empty are dropped, so they never take
        // adapter positions.
        if (ListUtils.isEmptyList(section.getItemDataList())) return;

        super.addSection(section);
    }

    public void onItemDetached(@NonNull RecyclerHolder holder) {
        // Calls the superclass directly, because calling this class's onViewDetachedFromWindow
        // would loop back into this method.
        super.onViewDetachedFromWindow(holder);
        // 33 is the view type of video items
        if (holder.getItemViewType() == 33) {
            YtVideoView videoView = (YtVideoView) holder.getView(R.id.vv_yit_video_video_content);
            if (videoView == null) return;

            // The video is paused once its row leaves the window. The view is still remembered so
            // that releaseVideo can reach it later.
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            this.videoView = videoView;
        }
    }

    public void onItemAttached(RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == 33) {
            YtVideoView videoView = (YtVideoView) holder.getView(R.id.vv_yit_video_video_content);
            if (videoView == null) return;

            boolean playing;
            try {
                // A missing tag unboxes null and throws NullPointerException, and a non-Boolean
                // tag throws ClassCastException; both cases count as not playing.
                playing = (Boolean) videoView.getTag(R.id.tag_yit_video_play);
            } catch (Exception e) {
                playing = false;
            }
            // Brings the player in line with the tag: it plays only if it should play and is idle,
            // and pauses only if it should not play and is running.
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
     * Returns spm strings for adapter positions start through end inclusive. It returns null for a
     * negative start, a reversed range, or any exception during lookup.
     */
    public List<String> getSpmList(int start, int end) {
        if (start < 0 || end < start) return null;
        try {
            List<String> result = new ArrayList<>();
            for (int i = start; i <= end; i++) {
                int sectionIndex = getSectionIndex(i);
                // Positions that fall in no section are skipped, so the result can be shorter than
                // end - start + 1.
                if (sectionIndex == -1) continue;

                AdapterSection<CMSItemData> section = (AdapterSection<CMSItemData>) sections.get(sectionIndex);
                if (section == null) continue;

                CMSItemData data;
                // The first section is indexed by position directly; later sections subtract the
                // offset stored for the preceding section. For example, if sectionOffsets holds 5
                // at index 0, position 7 in section 1 reads item 2.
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

        // Does nothing once the remembered view has left the window, for example after its row was
        // scrolled off.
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

    public void releaseVideo() {
        if (videoView == null) return;
        videoView.release();
    }

    public interface OnSpmChangedListener {
        void onSpmChanged();
    }
}
