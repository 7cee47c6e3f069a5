/*
 * Puts the views of the article details layout into fields of an ArticleDetailsActivity, and later
 * clears those fields again. The constructor looks up each id under source with Butter Knife's
 * Utils helpers and writes the result straight into a field of the target. unbind drops the target
 * reference first and then nulls every field the constructor set, so the activity stops holding
 * its views. A binding can be unbound only once; a second call throws.
 */
package com.dorsavex.lib.modules.article.activity;

import com.dorsavex.lib.modules.post.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCollectView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCommentView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostLikeView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.paginate.ProgressWheel;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields receive the views. It is non-null from construction until the
     * first unbind, and unbind treats null here as a sign that it was already called.
     */
    private ArticleDetailsActivity target;

    /**
     * Must run on the UI thread, with source being an inflated root that holds every id below.
     * Each lookup is required, so a missing id, or a view of another class under that id, makes
     * the constructor throw; fields assigned before that point stay set.
     */
    @UiThread
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
        this.target = target;

        // Text such as "field 'loadingProgress'" only names the field in the exception message
        // when this lookup fails.
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressWheel.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", YitRecyclerView.class);
        target.flTabMenu = Utils.findRequiredViewAsType(source, R.id.fl_tab_menu, "field 'flTabMenu'", FrameLayout.class);
        target.wgt_tools_like = Utils.findRequiredViewAsType(source, R.id.wgt_tools_like, "field 'wgt_tools_like'", ToolsPostLikeView.class);
        target.wgt_tools_collect = Utils.findRequiredViewAsType(source, R.id.wgt_tools_collect, "field 'wgt_tools_collect'", ToolsPostCollectView.class);
        target.wgt_tools_comment = Utils.findRequiredViewAsType(source, R.id.wgt_tools_comment, "field 'wgt_tools_comment'", ToolsPostCommentView.class);
        target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", YtVideoView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        target.ivFirstImg = Utils.findRequiredViewAsType(source, R.id.iv_first_img, "field 'ivFirstImg'", ImageView.class);
        target.tvDataPlay = Utils.findRequiredViewAsType(source, R.id.tv_data_play, "field 'tvDataPlay'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.backView = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'backView'", YitIconTextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.ivDetailsShare = Utils.findRequiredViewAsType(source, R.id.iv_details_share, "field 'ivDetailsShare'", ImageView.class);
        target.toolbarVideoLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_video_layout, "field 'toolbarVideoLayout'", RatioRelativeLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingView.class);
        target.novideoToolBarLayout = Utils.findRequiredViewAsType(source, R.id.novideo_layout, "field 'novideoToolBarLayout'", RelativeLayout.class);
        target.novideoBack = Utils.findRequiredViewAsType(source, R.id.novideo_wgt_back, "field 'novideoBack'", YitIconTextView.class);
        target.novideoIvBack = Utils.findRequiredViewAsType(source, R.id.novideo_iv_back, "field 'novideoIvBack'", ImageView.class);
        target.novideoTitle = Utils.findRequiredViewAsType(source, R.id.novideo_title, "field 'novideoTitle'", TextView.class);
        target.novideoMore = Utils.findRequiredViewAsType(source, R.id.novideo_wgt_more, "field 'novideoMore'", MoreView.class);
        // novideo_iv_more is looked up as a MoreView, not an ImageView, so the layout must hold a
        // MoreView under that id or the type check fails.
        target.novideoIvMore = Utils.findRequiredViewAsType(source, R.id.novideo_iv_more, "field 'novideoIvMore'", MoreView.class);
        target.novideoShare = Utils.findRequiredViewAsType(source, R.id.novideo_iv_details_share, "field 'novideoShare'", ImageView.class);
        // No type is given here, so novideo_line may be any kind of View; only its presence is
        // checked.
        target.novideoLine = Utils.findRequiredView(source, R.id.novideo_line, "field 'novideoLine'");
    }

    /**
     * Subclasses that override unbind must call this version so that these fields still get
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a repeated call fails at the check above
        // instead of running the clearing again.
        this.target = null;

        // Each field set in the constructor is nulled in the same order. After this, code in the
        // activity that reads these fields gets null.
        target.loadingProgress = null;
        target.rvList = null;
        target.flTabMenu = null;
        target.wgt_tools_like = null;
        target.wgt_tools_collect = null;
        target.wgt_tools_comment = null;
        target.tv_product_count = null;
        target.videoView = null;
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
        target.novideoToolBarLayout = null;
        target.novideoBack = null;
        target.novideoIvBack = null;
        target.novideoTitle = null;
        target.novideoMore = null;
        target.novideoIvMore = null;
        target.novideoShare = null;
        target.novideoLine = null;
    }
}
