/*
 * Shows one article post, with an optional header video, as a list of sections in a
 * DelegateAdapter. onCreate wires views and listeners and calls loadArticle, which requests the
 * detail by postId and fetches a share link. On success, renderArticle builds the sections in
 * order: header, segments, author contact, products, likes, comments and related posts.
 * onVideoClick switches to another video in place by installing a new adapter, releasing the
 * player and loading again with the new id. videoInfo, postId and shareUrl are shared state read
 * by the click listeners, finish and the comment event handler.
 */
package com.dorsavex.modules.video.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorsavex.lib.modules.article.api.ArticleApi;
import com.dorsavex.lib.modules.article.adapter.RecommendPostAdapter;
import com.dorsavex.lib.modules.article.widgets.ArticleContactView;
import com.dorsavex.lib.modules.article.widgets.ArticleLikeView;
import com.dorsavex.lib.modules.post.adapter.RecommendProductAdapter;
import com.dorsavex.lib.modules.post.widgets.PostCommentView;
import com.dorsavex.lib.modules.topic.manager.TopicLikeManager;
import com.dorsavex.lib.modules.topic.util.SizeFormatter;
import com.dorsavex.lib.modules.topic.widgets.toolsview.BaseToolsView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCollectView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCommentView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostLikeView;
import com.dorsavex.m.app.client.api.model.ArticleDetail;
import com.dorsavex.m.app.client.api.model.ImageSegment;
import com.dorsavex.m.app.client.api.model.ProductSegment;
import com.dorsavex.m.app.client.api.model.RichTextSegment;
import com.dorsavex.m.app.client.api.model.SegmentItem;
import com.dorsavex.m.app.client.api.model.VideoSegment;
import com.dorsavex.m.app.client.api.model.VideoSource;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.adapter.RelativeFloorAdapter;
import com.milania.common.event.CommentEvent;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.share.ScreenshotShareHelper;
import com.milania.common.modules.lifepost.widget.PostTagsView;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.TextUtils2;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.richtext.RichAdapter;
import com.milania.common.widgets.seg.SegImageView;
import com.milania.common.widgets.seg.SegProductView;
import com.milania.common.widgets.seg.SegVideoView;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.NetworkUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.utils.paginate.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As a RelativeFloorAdapter.VideoClickListener it receives onVideoClick, which switches this
 * screen to another video in place.
 */
public class ArticleDetailsActivity extends BaseVideoActivity implements RelativeFloorAdapter.VideoClickListener {

    /**
     * postId comes from the postId extra and is the id every load requests; onVideoClick replaces
     * it. articleId is set to postId in onCreate and not reassigned elsewhere in this class, so it
     * marks the article the screen was opened with.
     */
    String postId;
    String articleId;

    @BindView
    TextView tvDataPlay;
    @BindView
    MoreView novideoMore;
    @BindView
    YitIconTextView backView;
    @BindView
    RelativeLayout rlData;
    @BindView
    LoadingView statusView;
    @BindView
    Toolbar toolbar;
    @BindView
    ProgressWheel loadingProgress;
    @BindView
    ButtonBarLayout playButton;
    @BindView
    YtVideoView videoView;
    @BindView
    ImageView ivBack;
    @BindView
    AppBarLayout appBar;
    @BindView
    CollapsingToolbarLayout toolbarLayout;
    @BindView
    RatioRelativeLayout toolbarVideoLayout;
    @BindView
    RelativeLayout novideoToolBarLayout;
    @BindView
    TextView tv_product_count;
    @BindView
    ImageView ivDetailsShare;
    @BindView
    ImageView ivFirstImg;
    @BindView
    ImageView novideoShare;
    @BindView
    YitIconTextView novideoBack;
    @BindView
    YitRecyclerView rvList;
    @BindView
    ToolsPostLikeView wgt_tools_like;
    @BindView
    ToolsPostCollectView wgt_tools_collect;
    @BindView
    ToolsPostCommentView wgt_tools_comment;
    @BindView
    ImageView ivShare;
    /**
     * Read from the presentComments extra. renderArticle opens the comment panel once when it is
     * true and then sets it false, so later loads don't reopen it.
     */
    Boolean shouldPresentComments;
    /**
     * subscribeScreenShot restores this into the player only when it is positive, and
     * hasRestoredProgress limits that to once.
     */
    int savedProgress;
    /**
     * Starts empty; renderArticle rebuilds it for posts with a video and onVideoClick replaces it.
     * The play and restart listeners, finish, sharing and comment events all read it.
     */
    VideoInfo videoInfo = new VideoInfo();
    ArticleLikeView likeView;
    /**
     * Picks the video or post label in the tracking strings built by renderArticle.
     */
    private boolean hasVideo = false;
    /**
     * Starts empty and keeps the previous author's id when a detail has no author; the comment
     * bindings pass it along.
     */
    private String authorId = "";
    private PostCommentView commentView;
    private DelegateAdapter delegateAdapter;
    private String shareUrl;
    /**
     * One share listener and one back listener each serve several views, attached in onCreate.
     */
    private View.OnClickListener shareClickListener = new ArticleDetailsActivity$1(this);
    private View.OnClickListener backClickListener = new ArticleDetailsActivity$5(this);
    private boolean hasRestoredProgress = false;
    @BindView
    FrameLayout flTabMenu;
    String videoUrl;
    String firstViewUrl;
    String videoTitle;
    String videoSize;

    /**
     * Static bridge that lets ArticleDetailsActivity$9, a separate class, call the private
     * renderArticle.
     */
    static void access$6700(ArticleDetailsActivity activity, ArticleDetail detail) {
        activity.renderArticle(detail);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_article_video_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must be set by the time it
        // returns.
        super.onCreate(savedInstanceState);

        // Overwrites the value the injector read from the id extra, so articleId and postId start
        // equal.
        articleId = postId;
        // The no-video toolbar is shown until a detail arrives; renderArticle swaps the two
        // layouts when the post has a video.
        toolbarVideoLayout.setVisibility(View.GONE);
        novideoToolBarLayout.setVisibility(View.VISIBLE);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.black));
        StatusBarUtils.setDarkMode(this);

        // The list uses a VirtualLayoutManager with a DelegateAdapter; renderArticle passes one
        // sub-adapter per section to it.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvList.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rvList.setAdapter(delegateAdapter);
        statusView.setVisibility(View.GONE);
        videoView.setAutoHideController(true);
        videoView.setShowToolbar(false);
        videoView.setAutoReplay(false);
        videoView.setControllerEnable(true);
        // The title toolbar starts transparent and gone; the offset listener built below brings it
        // in as the app bar collapses.
        toolbar.setAlpha(0f);
        toolbar.setVisibility(View.GONE);
        appBar.addOnOffsetChangedListener(buildOffsetListener(toolbar));
        rlData.setOnClickListener(new ArticleDetailsActivity$6(this));
        playButton.setOnClickListener(new ArticleDetailsActivity$7(this));
        ivDetailsShare.setOnClickListener(shareClickListener);
        ivShare.setOnClickListener(shareClickListener);
        ivBack.setOnClickListener(backClickListener);
        backView.setOnClickListener(backClickListener);
        novideoBack.setOnClickListener(backClickListener);
        novideoShare.setOnClickListener(shareClickListener);
        ((MoreView) findViewById(R.id.wgt_more)).setPagePath(navigatorPath);
        ((MoreView) findViewById(R.id.tv_wgt_more)).setPagePath(navigatorPath);
        ((MoreView) findViewById(R.id.tv_wgt_more)).setText("");
        novideoMore.setPagePath(navigatorPath);
        // The share icons stay hidden until the share link fetched in loadArticle comes back
        // non-empty.
        ivDetailsShare.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        videoView.setShareVisiable(View.GONE);

        // Transient audio focus is requested here and in onResume and abandoned in onPause, with
        // this activity as the focus listener.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        wgt_tools_like.setStyle(30, R.drawable.icon_topic_unlike, R.drawable.icon_topic_liked, "#333333");
        wgt_tools_collect.setStyle(30, R.drawable.iv_topic_details_uncollect, R.drawable.iv_topic_details_collected, "#333333");
        wgt_tools_comment.setStyle(30, R.drawable.icon_post_comment, R.drawable.icon_post_comment, "#333333");

        // Called last, so every view and listener above exists before the response can be
        // rendered.
        loadArticle();
    }

    @Override
    public YtVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onNetworkChanged(int networkType) {
        super.onNetworkChanged(networkType);
        videoView.setNetworkStatus(networkType);
        // 1: wifi, -1: no network
        if (networkType != 1 && networkType != -1) {
            // Any network type other than wifi or none shows the rlData overlay, so playback waits
            // for a tap on it; this mirrors the network branches at the end of renderArticle.
            rlData.setVisibility(View.VISIBLE);
        } else {
            rlData.setVisibility(View.GONE);
        }
    }

    @Override
    public void subscribeScreenShot() {
        super.subscribeScreenShot();
        // Progress is restored only while the player holds the article the screen was opened with.
        // articleId is parsed with Integer.valueOf, which throws NumberFormatException when the
        // value is not numeric.
        if (videoInfo.getVideoId() == Integer.valueOf(articleId)) {
            // Example: savedProgress 12000 with hasRestoredProgress false calls setProgress(12000)
            // and sets the flag, so later calls skip; a value of zero or below is never applied.
            if (savedProgress > 0 && !hasRestoredProgress) {
                videoView.setProgress(savedProgress);
                hasRestoredProgress = true;
            }
        }
        setAppBarLayoutScrollEnable(false);
    }

    /**
     * Header scrolling follows playback: it is enabled when playing starts and disabled when the
     * video is prepared, in subscribeScreenShot, after a wifi autoplay and on load failure.
     */
    @Override
    public void onVideoPlay() {
        setAppBarLayoutScrollEnable(true);
    }

    @Override
    public void onVideoPrepared() {
        setAppBarLayoutScrollEnable(false);
    }

    @Override
    public void onVideoClick(VideoInfo info) {
        // The new id is added to navigatorPath only when a path exists. loadArticle fetches the
        // share link from this path, so the link then refers to the chosen video.
        if (!StringUtils.isEmpty(navigatorPath)) {
            navigatorPath = TextUtils2.addParam(navigatorPath, "id", info.getVideoId() + "");
        }
        // The old DelegateAdapter is discarded and a fresh layout manager and adapter are set, so
        // the next render starts from a list with no sections.
        if (delegateAdapter != null) {
            delegateAdapter.a();
            delegateAdapter = null;
        }
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvList.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rvList.setAdapter(delegateAdapter);
        appBar.setExpanded(true, true);
        // The tab menu and share icons stay hidden until the new detail and share link arrive;
        // renderArticle shows the menu again and loadArticle's callback shows the icons.
        flTabMenu.setVisibility(View.GONE);
        ivDetailsShare.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        videoView.setShareVisiable(View.GONE);
        rvList.scrollToPosition(0);
        videoInfo = info;
        VideoInfo defaultInfo = new VideoInfo();
        defaultInfo.setUrl("");
        // Before the next load begins, the player is handed a new VideoInfo, released, and stopped
        // if it still reports playing.
        videoView.play(defaultInfo, false, false);
        videoView.release();
        if (videoView.isPlaying()) {
            videoView.stop();
        }
        // Only postId changes; articleId keeps the first id, so finish and subscribeScreenShot
        // treat the new video as not the opened article. Example: opened with 42, switched to 57,
        // finish sets no result.
        postId = info.getVideoId() + "";
        loadArticle();
    }

    @Override
    public void onToolbarClickShare(View view) {
        // Both videoInfo and shareUrl must pass StringUtils.isEmpty. shareUrl is set only by the
        // fetchShareUrl callback, so taps before that callback runs do nothing.
        if (!StringUtils.isEmpty(videoInfo) && !StringUtils.isEmpty(shareUrl)) {
            RouterUtils.share(this, shareUrl);
        }
    }

    final void setAppBarLayoutScrollEnable(boolean isScrollEnable) {
        // Only a true request in portrait gets the scroll, exit-until-collapsed and snap flags;
        // false or landscape leaves the collapsing toolbar with just enter-always-collapsed.
        if (isScrollEnable && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            toolbarLayout.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
            toolbarLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onPlayStateHidden(int newConfig) {
        // Stops any running scroll and hides the list; onPlayStateShown makes it visible again
        // only for the portrait value.
        rvList.stopScroll();
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the surrounding chrome and shows the video view's own toolbar; portrait
        // restores that chrome, with the share icon shown only once a share link exists.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            flTabMenu.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            videoView.setShowToolbar(true);
            findViewById(R.id.wgt_more).setVisibility(View.GONE);
            findViewById(R.id.tv_wgt_more).setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ivBack.setVisibility(View.VISIBLE);
            flTabMenu.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(shareUrl)) {
                ivShare.setVisibility(View.VISIBLE);
            }
            videoView.setShowToolbar(false);
            findViewById(R.id.wgt_more).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_wgt_more).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayStateShown(int newConfig) {
        // Only ORIENTATION_PORTRAIT brings the list back; other values leave it hidden.
        // scrollBy(0, 0) moves the list by zero pixels.
        switch (newConfig) {
            case Configuration.ORIENTATION_PORTRAIT:
                rvList.scrollBy(0, 0);
                rvList.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void finish() {
        // A result is set only when the screen still shows the article it was opened with and no
        // error view is visible. Example: opened on 42 and still on 42 gives the progress, id 42,
        // and playing true when the video runs or the user paused it.
        if (!ListUtils.isEmpty(articleId) && Integer.valueOf(articleId) == videoInfo.getVideoId() && statusView.getVisibility() == View.GONE) {
            Intent intent = new Intent();
            intent.putExtra("progress", videoView.getProgress());
            intent.putExtra("playing", videoView.isPlaying() || userPaused);
            intent.putExtra("id", videoInfo.getVideoId());
            // setResult must run before super.finish for the caller to receive the result.
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    private AppBarLayout.OnOffsetChangedListener buildOffsetListener(final Toolbar titleBar) {
        return new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int range = appBarLayout.getTotalScrollRange();
                // Offset 0 means the app bar is fully expanded, so the title toolbar is fully
                // hidden.
                if (verticalOffset == 0) {
                    titleBar.setAlpha(0);
                    titleBar.setVisibility(View.GONE);
                } else {
                    // The offset is negative while collapsing, so the ratio is made positive.
                    // Example with range 300: offset -150 gives 0.5, toolbar alpha 0.25, gone;
                    // offset -290 gives about 0.967, alpha about 0.48, visible; offset -300 gives
                    // 1, full alpha, visible.
                    float alpha = verticalOffset * 1.0f / range;
                    alpha = Math.abs(alpha);
                    LogUtils.log("alpha---" + alpha);
                    if (alpha != 1) {
                        titleBar.setAlpha(alpha / 2);
                    } else {
                        titleBar.setAlpha(1);
                    }
                    if (alpha > 0.95) {
                        // 完全显示TitleBar元素
                        titleBar.setVisibility(View.VISIBLE);
                    } else {
                        // 完全隐藏TitleBar元素
                        titleBar.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    final void loadArticle() {
        // An empty postId shows an error and returns before any request or UI change.
        if (ListUtils.isEmpty(postId)) {
            showMessageError(new SimpleMsg(0, "非法参数"));
            return;
        }
        // The list stays hidden and the spinner shown until ArticleDetailsActivity$9 renders the
        // detail or reports failure.
        rvList.setVisibility(View.INVISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
        ArticleApi.instance.loadDetail(postId, new ArticleDetailsActivity$9(this));

        // The share link is requested from navigatorPath without waiting for the detail. A
        // non-empty link shows the three share controls and is stored in shareUrl; an empty one
        // leaves them hidden.
        ScreenshotShareHelper.fetchShareUrl(navigatorPath, link -> {
            if (!StringUtils.isEmpty(link)) {
                ivDetailsShare.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                videoView.setShareVisiable(View.VISIBLE);
                shareUrl = link;
            }
        });
    }

    private void renderArticle(final ArticleDetail article) {
        // A null detail only calls showContent and returns without building any section.
        if (article == null) {
            showContent();
            return;
        }

        delegateAdapter.a();
        // authorId is left unchanged without an author. The bindings below take the author's id
        // from it and read post.author only when there is one.
        if (article.post.author != null) {
            authorId = article.post.author.id + "";
        }

        // A post with video gets a new videoInfo keyed by postId, which must be numeric for
        // Integer.valueOf, and the video toolbar replaces the plain one.
        if (null != article.post.video) {
            hasVideo = true;
            videoInfo = new VideoInfo();
            videoInfo.setVideoId(Integer.valueOf(postId));
            videoInfo.setCommentCount(article.post.commentCount + "");
            videoInfo.setDesc(article.post.desc);
            videoInfo.setTitle(article.post.title);
            // Reading the source sits in its own try, so an exception there is only printed and
            // leaves url, size and duration unset while the rest of the page still renders.
            try {
                VideoSource source = article.post.video.source;
                if (source != null) {
                    videoInfo.setUrl(source.url);
                    videoInfo.setVideoSize(SizeFormatter.instance.format(source.size));
                    videoInfo.setDuration(source.duration + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cover is read outside the try, so video.cover must be non-null here.
            videoInfo.setFirstViewurl(article.post.video.cover.url);
            videoInfo.setPlayCount("");
            toolbarVideoLayout.setVisibility(View.VISIBLE);
            novideoToolBarLayout.setVisibility(View.GONE);
        } else {
            // Without a video, videoInfo keeps whatever it held before; the overlay text, the
            // first image and the wifi play at the end still read it.
            hasVideo = false;
            toolbarVideoLayout.setVisibility(View.GONE);
            novideoToolBarLayout.setVisibility(View.VISIBLE);
        }

        wgt_tools_collect.bind(article.post.collectCount, article.post.collected, article.post.id, "LIFE_POST_ARTICLE", null);
        // On a like toggle, likeUsers is created if absent, updated through TopicLikeManager, and
        // passed with the post's likeCount to likeView when that section exists.
        wgt_tools_like.bind(article.post.likeCount, article.post.liked, article.post.id, "LIFEPOST", new BaseToolsView.OnLikeChangedListener() {
            @Override
            public void onLikeChanged(boolean liked, long likeNum) {
                if (article.likeUsers == null) {
                    article.likeUsers = new ArrayList<>();
                }
                TopicLikeManager.instance.setLiked((ArrayList) article.likeUsers, liked);
                if (likeView != null) {
                    likeView.setData(article.post.likeCount, article.likeUsers);
                }
            }
        });

        wgt_tools_comment.bind(article.post.commentCount, article.post.id, authorId, "LIFEPOST");
        // Opens the comment panel 500 ms after binding; the flag is cleared at once so a reload
        // through onVideoClick or retry doesn't open it again.
        if (shouldPresentComments) {
            wgt_tools_comment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wgt_tools_comment.showComments(article.post.id, authorId, "LIFEPOST");
                }
            }, 500);
            shouldPresentComments = false;
        }

        // The header is inflated without a parent and becomes the first section; its image, title
        // and author line start hidden and are shown only when their data exists.
        View headView = LayoutInflater.from(context).inflate(R.layout.item_article_top, null);
        // 头部
        ScaleSelectableRoundImageView ivArticleIng = headView.findViewById(R.id.iv_article_img);
        PostTagsView wgt_article_tag = headView.findViewById(R.id.wgt_article_tags);
        TextView tvArticleTitle = headView.findViewById(R.id.tv_article_title);
        LinearLayout llAuthor = headView.findViewById(R.id.ll_article_author);
        TextView tvAuthor = headView.findViewById(R.id.tv_article_author);

        ivArticleIng.setVisibility(View.GONE);
        // The cover image appears only for posts without video; a tap opens the preview in
        // ArticleDetailsActivity$12.
        if (article.post.coverImage != null && article.post.video == null) {
            ivArticleIng.setVisibility(View.VISIBLE);
            ivArticleIng.setImageSize(article.post.coverImage.width, article.post.coverImage.height);
            ImageLoader.display(ivArticleIng, article.post.coverImage.url, R.drawable.ic_loading_default);
            ivArticleIng.setOnClickListener(new ArticleDetailsActivity$12(this, article));
        }

        wgt_article_tag.setTags(article.post.tags);

        tvArticleTitle.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(article.post.title)) {
            tvArticleTitle.setVisibility(View.VISIBLE);
            tvArticleTitle.setText(article.post.title);
        }

        llAuthor.setVisibility(View.GONE);
        if (article.post.author != null) {
            // The credit line appears only for an OFFICIAL_INSTITUTION author with a nickname,
            // which is coloured inside the thanks text; the line is clickable only when
            // homepageUrl is set.
            if (!ListUtils.isEmpty(article.post.author.nickname) && "OFFICIAL_INSTITUTION".equals(article.post.author.authorType)) {
                llAuthor.setVisibility(View.VISIBLE);
                SimplifySpanBuild tagAuthor = new SimplifySpanBuild();
                tagAuthor.append("非常感谢 ");
                tagAuthor.append(new SpecialTextUnit(article.post.author.nickname, Color.parseColor("#679ED3")));
                tagAuthor.append(" 予示例应用分享以下内容。");
                tvAuthor.setText(tagAuthor.build());

                if (!ListUtils.isEmpty(article.post.author.homepageUrl)) {
                    llAuthor.setOnClickListener(new ArticleDetailsActivity$2(this, article));
                }
            }
        }
        delegateAdapter.a(DelegateAdapter.simpleAdapter(headView, new com.alibaba.android.vlayout.a.i()));

        // 内容
        try {
            // Segment errors are logged under seg_list, so a bad segment, or a null list, stops
            // the remaining segments but not the sections after them.
            addSegments(delegateAdapter, article.post.segments);
        } catch (Exception e) {
            LogUtils.logException("seg_list", e, true);
        }

        // The contact section needs both an author and a non-empty contact; its tracking string
        // carries the video or post label and postId.
        if (article.post.author != null && !ListUtils.isEmpty(article.post.author.contact)) {
            // 达人联系方式
            ArticleContactView contactView = new ArticleContactView(context);
            contactView.setSpm("2.s2510.s2515.s2529.type-" + (hasVideo ? "video" : "post") + "+id-" + postId);
            contactView.setAuthor(article.post.author);
            delegateAdapter.a(DelegateAdapter.simpleAdapter(contactView, new com.alibaba.android.vlayout.a.i()));
        }

        // 商品推荐
        if (!StringUtils.isEmpty(article.productInfo.products)) {
            // Product section: a header with the count in brackets (3 products give "(3)"), then a
            // RecommendProductAdapter given 1 for more than one product and 2 for exactly one.
            View productTop = LayoutInflater.from(context).inflate(R.layout.widget_recommend_product, null);
            TextView tvTitle = productTop.findViewById(R.id.tv_recommend_title);
            tvTitle.setText("相关商品");
            ((TextView) productTop.findViewById(R.id.tv_count)).setText("(" + article.productInfo.products.size() + ")");
            delegateAdapter.a(DelegateAdapter.simpleAdapter(productTop, new com.alibaba.android.vlayout.a.i()));

            if (article.productInfo.products.size() > 1) {
                RecommendProductAdapter adapter = new RecommendProductAdapter(postId, 1);
                adapter.setData(article.productInfo.products);
                delegateAdapter.a(adapter);
            } else if (article.productInfo.products.size() == 1) {
                RecommendProductAdapter adapter = new RecommendProductAdapter(postId, 2);
                adapter.setData(article.productInfo.products);
                delegateAdapter.a(adapter);
            }
        }

        // For the bottom button, one product shows the buy text and ArticleDetailsActivity$3 opens
        // it. More than one shows a count in the recommend_product string, capped so that 5 gives
        // 5 and 150 gives 99+, and ArticleDetailsActivity$4 lists them.
        if (!StringUtils.isEmpty(article.productInfo.buyProducts)) {
            tv_product_count.setVisibility(View.VISIBLE);
            if (article.productInfo.buyProducts.size() == 1) {
                tv_product_count.setText("立即购买");
                tv_product_count.setOnClickListener(new ArticleDetailsActivity$3(this, article));
            } else {
                String count = "";
                if (article.productInfo.buyProducts.size() <= 99) {
                    count = article.productInfo.buyProducts.size() + "";
                } else {
                    count = "99+";
                }
                tv_product_count.setText(String.format(getResources().getString(R.string.recommend_product), count));
                tv_product_count.setOnClickListener(new ArticleDetailsActivity$4(this, article));
            }
        } else {
            tv_product_count.setVisibility(View.GONE);
        }

        // 有赞
        if (!ListUtils.isEmptyList(article.likeUsers)) {
            // Kept in a field so the like toggle callback above can refresh it.
            likeView = new ArticleLikeView(context);
            likeView.setData(article.post.likeCount, article.likeUsers);
            delegateAdapter.a(DelegateAdapter.simpleAdapter(likeView, new com.alibaba.android.vlayout.a.i()));
        }

        // 评论
        commentView = new PostCommentView(context);
        // The comment section is always added; commentView is kept so onEventComment can refresh
        // it with new counts.
        commentView.bind(postId, authorId, article.post.commentCount, 10, true, article.comments);
        String type = hasVideo ? "video" : "post";
        commentView.setSpms("s239.s236.type-" + type + "+id-" + article.post.id, "s239.s550.type-" + type + "+id-" + article.post.id,
                "s239.s2533.type-" + type + "+id-" + article.post.id);
        delegateAdapter.a(DelegateAdapter.simpleAdapter(commentView, new com.alibaba.android.vlayout.a.i()));
        commentView.setFocusable(false);

        if (!ListUtils.isEmptyList(article.recommendPosts)) {
            //相关推荐
            View topFloor = LayoutInflater.from(context).inflate(R.layout.widget_recommend_product, null);
            TextView tvTitle = topFloor.findViewById(R.id.tv_recommend_title);
            tvTitle.setText("相关内容");
            // Related content reuses the product header layout with its count hidden.
            topFloor.findViewById(R.id.tv_count).setVisibility(View.GONE);
            delegateAdapter.a(DelegateAdapter.simpleAdapter(topFloor, new com.alibaba.android.vlayout.a.i()));
            RecommendPostAdapter recommendPostAdapter = new RecommendPostAdapter();
            recommendPostAdapter.setData(article.recommendPosts);
            delegateAdapter.a(recommendPostAdapter);
        }

        // Final state: the list is shown and refreshed, the spinner is gone, the tab menu is
        // shown, the list is scrolled to the top and the error view is hidden; then the overlay is
        // filled from videoInfo.
        rvList.setVisibility(View.VISIBLE);
        delegateAdapter.notifyDataSetChanged();

        loadingProgress.setVisibility(View.GONE);
        flTabMenu.setVisibility(View.VISIBLE);
        rvList.scrollToPosition(0);
        statusView.hide();
        tvDataPlay.setText(videoInfo.getVideoSize());
        ImageLoader.display(ivFirstImg, videoInfo.getFirstViewurl(), R.drawable.ic_loading_default);
        // 1: wifi, -1: no network
        if (NetworkUtils.getNetworkType(context) == 1) {
            // On wifi the video plays at once; with no network the overlay is hidden and nothing
            // plays.
            rlData.setVisibility(View.GONE);
            videoView.play(videoInfo, false, false);
            setAppBarLayoutScrollEnable(false);
        } else if (-1 == NetworkUtils.getNetworkType(context)) {
            rlData.setVisibility(View.GONE);
        } else {
            // Any other network shows rlData, so playback waits for a tap handled by
            // ArticleDetailsActivity$6.
            rlData.setVisibility(View.VISIBLE);
        }
    }

    private void addSegments(DelegateAdapter adapter, List<SegmentItem> segments) {
        // Adds one section per segment in list order, chosen by the type string; unknown types add
        // nothing. A null list throws, and renderArticle's try catches it.
        for (SegmentItem segment : segments) {
            switch (segment.type) {
                case "SegmentInfo":
                    // Each case casts segment.data to the class its type names; a mismatch throws
                    // ClassCastException, which is caught in renderArticle.
                    RichAdapter adapterRich = new RichAdapter(((RichTextSegment) segment.data).content);
                    // Rich text is measured against the full display width with 15 dp parent
                    // paddings on each side and a cell bottom margin of 8.
                    adapterRich.setMeasureWidth(DensityUtils.getDisplayWidth());
                    adapterRich.setParentPaddingLeft(DensityUtils.dp2px(this, 15));
                    adapterRich.setParentPaddingRight(DensityUtils.dp2px(this, 15));
                    adapterRich.setCellMarginBottom(8);
                    adapter.a(adapterRich);
                    break;
                case "ImageInfo":
                    SegImageView segImageView = new SegImageView(baseActivity);
                    segImageView.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    com.alibaba.android.vlayout.a.m layoutHelper = new com.alibaba.android.vlayout.a.m();
                    layoutHelper.a(DensityUtils.dp2px(baseActivity, 20), 0, DensityUtils.dp2px(baseActivity, 20), DensityUtils.dp2px(baseActivity, 15));
                    adapter.a(DelegateAdapter.simpleAdapter(segImageView, layoutHelper));
                    // setSize receives the image size and the helper's left and right padding, so
                    // it is called after the helper is set up.
                    segImageView.setSize(((ImageSegment) segment.data).width, ((ImageSegment) segment.data).height, layoutHelper.getPaddingLeft(), layoutHelper.getPaddingRight());
                    segImageView.setImage(((ImageSegment) segment.data).url, ((ImageSegment) segment.data).link);
                    break;
                case "VideoInfo":
                    SegVideoView segVideoView = new SegVideoView(baseActivity);
                    segVideoView.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    com.alibaba.android.vlayout.a.m layoutHelper1 = new com.alibaba.android.vlayout.a.m();
                    layoutHelper1.a(DensityUtils.dp2px(baseActivity, 20), 0, DensityUtils.dp2px(baseActivity, 20), DensityUtils.dp2px(baseActivity, 15));
                    adapter.a(DelegateAdapter.simpleAdapter(segVideoView, layoutHelper1));
                    VideoSegment videoSegment = (VideoSegment) segment.data;
                    segVideoView.setSize(videoSegment.video.width, videoSegment.video.height, layoutHelper1.getPaddingLeft(), layoutHelper1.getPaddingRight());
                    // Only the first cover is used, so covers must hold at least one entry.
                    segVideoView.setVideo(videoSegment.video.url, videoSegment.covers.get(0).url);
                    break;
                case "SpuInfo":
                    SegProductView segProductView = new SegProductView(baseActivity);
                    segProductView.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    com.alibaba.android.vlayout.a.m layoutHelper2 = new com.alibaba.android.vlayout.a.m();
                    // Product segments set 20 dp side padding and 15 dp bottom padding through
                    // named setters.
                    layoutHelper2.setPaddingLeft(DensityUtils.dp2px(baseActivity, 20));
                    layoutHelper2.setPaddingRight(DensityUtils.dp2px(baseActivity, 20));
                    layoutHelper2.setPaddingBottom(DensityUtils.dp2px(baseActivity, 15));
                    adapter.a(DelegateAdapter.simpleAdapter(segProductView, layoutHelper2));
                    segProductView.setData((ProductSegment) segment.data);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(CommentEvent event) {
        // Events are ignored unless their id matches the current video id and their id type is SF.
        if (videoInfo == null || !event.getId().equals(videoInfo.getVideoId() + "") || !"SF".equals(event.getIdType())) {
            return;
        }
        try {
            // An add raises the counter by one. A delete subtracts getDeleteCount and also stores
            // the result in videoInfo, so 12 with 3 deleted gives 9. Exceptions are only printed.
            if (event.getCommentType() == CommentEvent.Type.getTYPE_ADD()) {
                wgt_tools_comment.setNum(wgt_tools_comment.getCurrentNum() + 1);
            } else if (event.getCommentType() == CommentEvent.Type.getTYPE_DELETE()) {
                wgt_tools_comment.setNum(wgt_tools_comment.getCurrentNum() - event.getDeleteCount());
                videoInfo.setCommentCount(wgt_tools_comment.getCurrentNum() + "");
            }
            if (commentView != null) {
                // When the comment section exists, it is refreshed with the new count and the
                // event's cursor list.
                commentView.refresh(videoInfo.getVideoId() + "", authorId, wgt_tools_comment.getCurrentNum(), event.getCommentCursorList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
