/*
 * Connects VideoItem's view fields to the views of an inflated row and releases them again. The
 * constructor looks up eleven ids in the given view and assigns each to the matching field, and
 * unbind sets the same eleven fields back to null. The binder keeps the VideoItem in target, which
 * unbind clears, so calling unbind a second time throws instead of running again.
 */
package com.dorsavex.modules.video.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.widgets.LinearLayoutForListView;
import com.milania.common.widgets.SelectableRoundedImageView;

public class VideoItem_ViewBinding implements Unbinder {
    private VideoItem target;

    /**
     * Each lookup throws if the id is missing from view or has another type, and the quoted field
     * name appears in that error.
     */
    @UiThread
    public VideoItem_ViewBinding(VideoItem videoItem, View view) {
        this.target = videoItem;
        videoItem.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        videoItem.tvDay = Utils.findRequiredViewAsType(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        videoItem.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", SelectableRoundedImageView.class);
        videoItem.tvVideoTitle = Utils.findRequiredViewAsType(view, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        videoItem.tvPlayCountTime = Utils.findRequiredViewAsType(view, R.id.tv_play_count_time, "field 'tvPlayCountTime'", TextView.class);
        videoItem.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        videoItem.layoutHistoryList = Utils.findRequiredViewAsType(view, R.id.layout_history_list, "field 'layoutHistoryList'", LinearLayoutForListView.class);
        videoItem.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        videoItem.llListBg = Utils.findRequiredViewAsType(view, R.id.ll_list_bg, "field 'llListBg'", LinearLayout.class);
        videoItem.layoutList = Utils.findRequiredViewAsType(view, R.id.layout_list, "field 'layoutList'", LinearLayoutForListView.class);
        videoItem.tvMorePro = Utils.findRequiredViewAsType(view, R.id.tv_more_pro, "field 'tvMorePro'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoItem videoItem = this.target;
        // A null target means unbind has already run on this binder.
        if (videoItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, which marks the binder as spent.
        this.target = null;
        videoItem.tvDate = null;
        videoItem.tvDay = null;
        videoItem.img = null;
        videoItem.tvVideoTitle = null;
        videoItem.tvPlayCountTime = null;
        videoItem.tvDesc = null;
        videoItem.layoutHistoryList = null;
        videoItem.llItem = null;
        videoItem.llListBg = null;
        videoItem.layoutList = null;
        videoItem.tvMorePro = null;
    }
}
