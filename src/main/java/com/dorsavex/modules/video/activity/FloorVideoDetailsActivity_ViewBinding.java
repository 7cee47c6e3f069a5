/*
 * Connects the fields of FloorVideoDetailsActivity to views in its layout and disconnects them
 * again. The constructor looks up each view by id under source and stores it, cast to the expected
 * class, in the matching target field. A missing id or a view of another class fails at that
 * point, with the quoted field name in the message. unbind clears the same eighteen fields and
 * drops the target, so it can run only once per binding.
 */
package com.dorsavex.modules.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCollectView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCommentView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostLikeView;
import com.dorsavex.modules.video.R;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.paginate.ProgressWheel;

public class FloorVideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    private FloorVideoDetailsActivity target;

    @UiThread
    public FloorVideoDetailsActivity_ViewBinding(FloorVideoDetailsActivity target, View source) {
        this.target = target;

        // Lookups run in this order; the first missing or mistyped view throws and leaves the
        // fields before it already set on the target.
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressWheel.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.ivDetailsShare = Utils.findRequiredViewAsType(source, R.id.iv_details_share, "field 'ivDetailsShare'", ImageView.class);
        target.ivFirstImg = Utils.findRequiredViewAsType(source, R.id.iv_first_img, "field 'ivFirstImg'", ImageView.class);
        target.tvDataPlay = Utils.findRequiredViewAsType(source, R.id.tv_data_play, "field 'tvDataPlay'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingView.class);
        target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", YitRecyclerView.class);
        target.flTabMenu = Utils.findRequiredViewAsType(source, R.id.fl_tab_menu, "field 'flTabMenu'", FrameLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", YtVideoView.class);
        // The view with id playButton must be a ButtonBarLayout, or this lookup throws.
        target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", ButtonBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // The three tool views come from a topic module but are bound the same way as the others.
        target.wgt_tools_like = Utils.findRequiredViewAsType(source, R.id.wgt_tools_like, "field 'wgt_tools_like'", ToolsPostLikeView.class);
        target.wgt_tools_collect = Utils.findRequiredViewAsType(source, R.id.wgt_tools_collect, "field 'wgt_tools_collect'", ToolsPostCollectView.class);
        target.wgt_tools_comment = Utils.findRequiredViewAsType(source, R.id.wgt_tools_comment, "field 'wgt_tools_comment'", ToolsPostCommentView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FloorVideoDetailsActivity target = this.target;
        // A second call throws instead of doing nothing, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means a later call fails even though the fields
        // below are still reset through the local copy.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views.
        target.loadingProgress = null;
        target.ivBack = null;
        target.ivShare = null;
        target.ivDetailsShare = null;
        target.ivFirstImg = null;
        target.tvDataPlay = null;
        target.statusView = null;
        target.rlData = null;
        target.rvList = null;
        target.flTabMenu = null;
        target.videoView = null;
        target.playButton = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.wgt_tools_like = null;
        target.wgt_tools_collect = null;
        target.wgt_tools_comment = null;
    }
}
