/*
 * Connects an ArticleDetailsActivity's view fields to the views of its layout, and later
 * disconnects them. The constructor stores the target and fills each listed field through Utils.a,
 * passing the source view, a resource id, a description of the field and the class the field
 * expects. unbind sets every one of those fields, and the stored target, back to null. The
 * constructor has to run first, and each instance can unbind only once: a second call throws.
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
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.paginate.ProgressWheel;

/**
 * Implementing Unbinder lets the owner release every bound view reference through a single unbind
 * call.
 */
public class ArticleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind and null afterwards, which is how a repeated unbind
     * is detected.
     */
    private ArticleDetailsActivity target;

    /**
     * Must run on the UI thread. source is the view tree that holds the ids below, and target
     * receives one reference per field.
     */
    @UiThread
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
        this.target = target;

        // Each call gets an id, a field description string used as written, and the field's
        // declared class. The assigned names and types have to match ArticleDetailsActivity's
        // fields for this to compile.
        target.loadingProgress = Utils.a(source, R.id.loading_progress, "field 'loadingProgress'", ProgressWheel.class);
        target.rvList = Utils.a(source, R.id.rv_list, "field 'rvList'", YitRecyclerView.class);
        target.flTabMenu = Utils.a(source, R.id.fl_tab_menu, "field 'flTabMenu'", FrameLayout.class);
        target.wgt_tools_like = Utils.a(source, R.id.wgt_tools_like, "field 'wgt_tools_like'", ToolsPostLikeView.class);
        target.wgt_tools_collect = Utils.a(source, R.id.wgt_tools_collect, "field 'wgt_tools_collect'", ToolsPostCollectView.class);
        target.wgt_tools_comment = Utils.a(source, R.id.wgt_tools_comment, "field 'wgt_tools_comment'", ToolsPostCommentView.class);
        target.tv_product_count = Utils.a(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
        target.videoView = Utils.a(source, R.id.video_view, "field 'videoView'", YtVideoView.class);
        target.playButton = Utils.a(source, R.id.playButton, "field 'playButton'", ButtonBarLayout.class);
        target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLayout = Utils.a(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.a(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.rlData = Utils.a(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        target.ivFirstImg = Utils.a(source, R.id.iv_first_img, "field 'ivFirstImg'", ImageView.class);
        target.tvDataPlay = Utils.a(source, R.id.tv_data_play, "field 'tvDataPlay'", TextView.class);
        target.ivBack = Utils.a(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.backView = Utils.a(source, R.id.wgt_back, "field 'backView'", YitIconTextView.class);
        target.ivShare = Utils.a(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.ivDetailsShare = Utils.a(source, R.id.iv_details_share, "field 'ivDetailsShare'", ImageView.class);
        target.toolbarVideoLayout = Utils.a(source, R.id.toolbar_video_layout, "field 'toolbarVideoLayout'", RatioRelativeLayout.class);
        target.statusView = Utils.a(source, R.id.status_view, "field 'statusView'", LoadingView.class);

        // These four fields belong to the toolbar used when the page has no video. They are bound
        // at the same time as the rest, whichever toolbar ends up shown.
        target.novideoToolBarLayout = Utils.a(source, R.id.novideo_layout, "field 'novideoToolBarLayout'", RelativeLayout.class);
        target.novideoBack = Utils.a(source, R.id.novideo_wgt_back, "field 'novideoBack'", YitIconTextView.class);
        target.novideoMore = Utils.a(source, R.id.novideo_wgt_more, "field 'novideoMore'", MoreView.class);
        target.novideoShare = Utils.a(source, R.id.novideo_iv_details_share, "field 'novideoShare'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second release fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so the guard above trips on any later
        // call, while the local copy is still used below.
        this.target = null;

        // Each bound field goes back to null so the activity holds no views after unbind. A field
        // added to the constructor needs a matching line here.
        target.loadingProgress = null;
        target.rvList = null;
        target.flTabMenu = null;
        target.wgt_tools_like = null;
        target.wgt_tools_collect = null;
        target.wgt_tools_comment = null;
        target.tv_product_count = null;
        target.videoView = null;
        target.playButton = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.rlData = null;
        target.ivFirstImg = null;
        target.tvDataPlay = null;
        target.ivBack = null;
        target.backView = null;
        target.ivShare = null;
        target.ivDetailsShare = null;
        target.toolbarVideoLayout = null;
        target.statusView = null;

        // The no-video toolbar fields are cleared as well, keeping this list in step with the
        // constructor.
        target.novideoToolBarLayout = null;
        target.novideoBack = null;
        target.novideoMore = null;
        target.novideoShare = null;
    }
}
