/*
 * Shows a post or article detail page. Its header is either a video player or, without a head
 * video, a bar over a thumbnail or a plain white bar; below sit a vlayout RecyclerView of content
 * sections and a bottom bar for like, collect, comment and product count. onCreate resolves the
 * ids and wires views and listeners, loadArticleDetails fetches the node, and bindArticleDetails
 * fills the header, the tools and the presenter's adapters. Shared flags let the app-bar offset
 * listener, onVideoReady and the network callback pause, resume or seek the video, and finish
 * returns the position as the activity result.
 */
package com.dorsavex.lib.modules.article.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.article.adapter.ArticleImgAdapter;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.ui.RecommendProductDialogFragment;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCollectView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCommentView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostLikeView;
import com.dorsavex.m.app.client.api.resp.Api_ARTICLE_ArticleDetails_Node;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.m.app.client.api.resp.Api_VIDEODATA_VideoData;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.helper.share.ShareDataCallbacks;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.statusbar.NetworkTypeUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.utils.paginate.ProgressWheel;

import com.milania.common.event.CommentEvent;
import app.feature.content.article.mvp.model.ArticleApi;
import app.feature.content.article.mvp.presenter.ArticleDetailsPresenter;
import app.feature.content.article.mvp.view.ArticleView;
import app.feature.content.article.util.format.VideoSizeFormatter;
import like.helper.LikeListHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleDetailsActivity extends BaseVideoActivity implements ArticleView {

    /**
     * Set by the injector from the intent; onCreate fills whichever of postId and articleId is
     * empty from the other.
     */
    String postId;

    String articleId;

    /**
     * Boxed flag read once in bindArticleDetails to open the comment list, then cleared.
     */
    Boolean presentComments;

    /**
     * Playback position from the intent, applied only when it is above zero and the head video's
     * id equals articleId.
     */
    int progress;

    String videoUrl;
    String firstViewUrl;
    String videoTitle;
    String videoSize;
    String contentType;

    ProgressWheel progressWheel;
    RecyclerView recyclerView;
    FrameLayout tabMenuLayout;
    ToolsPostLikeView likeView;
    ToolsPostCollectView collectView;
    ToolsPostCommentView commentView;
    TextView productCountView;
    YtVideoView videoView2;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    RelativeLayout dataLayout;
    ImageView firstImageView;
    TextView playDataView;
    ImageView backImageView;
    YitIconTextView backIconView;
    RatioRelativeLayout toolbarVideoLayout;
    LoadingView statusView;
    RelativeLayout noVideoLayout;
    YitIconTextView noVideoBackIconView;
    ImageView noVideoBackImageView;
    TextView noVideoTitleView;
    MoreLayout noVideoMoreLayout;
    ImageView noVideoMoreImageView;
    ImageView noVideoShareImageView;
    View noVideoLineView;
    MoreLayout moreLayout;
    ImageView moreImageView;
    ImageView shareImageView;

    private DelegateAdapter delegateAdapter;
    private ArticleDetailsPresenter presenter;
    /**
     * Set from the node's author id in bindArticleDetails and passed to the comment tools and
     * presenter; stays empty when the node has no userBrief.
     */
    private String userId = "";
    /**
     * Only ever replaced by a fresh instance, and only when the node has a head video, so a post
     * without one keeps an empty model.
     */
    private VideoInfo videoModel = new VideoInfo();
    /**
     * Makes onVideoReady seek to the intent's progress at most once per activity.
     */
    private boolean videoPositionRestored = false;
    /**
     * Shared by all four back controls; it goes back through onBackPressed and then tracks the
     * click.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Numeric form of postId; zero makes onCreate finish, and finish compares it with the video id
     * to decide whether to return a result.
     */
    private int postIdNum = 0;
    /**
     * Cleared while the app bar is fully collapsed, so onVideoReady pauses instead of letting
     * playback run.
     */
    private boolean videoAutoPlay = true;
    /**
     * Set when onVideoReady paused because the bar was collapsed, so the offset listener resumes
     * once the bar opens again.
     */
    private boolean resumeVideoPending = false;

    /**
     * Header aspect passed to toolbarVideoLayout.setRatio; bindArticleDetails switches it to
     * 1.3333334 for videos taller than wide.
     */
    private float videoRatio = 0.5625f;


    @Override
    public int getLayout() {
        return R.layout.activity_article_video_details_new;
    }

    /**
     * Every state change stops any fling and hides the list; 233 hides the tab menu, -233 shows
     * it, and other states leave it alone. onPageModeChanged with mode 1 makes the list visible
     * again.
     */
    @Override
    public void onTitleBarModeChanged(int newState) {
        this.recyclerView.stopScroll();
        this.recyclerView.setVisibility(View.GONE);
        if (newState == 233) {
            this.tabMenuLayout.setVisibility(View.GONE);
        } else if (newState == -233) {
            this.tabMenuLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.progressWheel = this.findViewById(R.id.loading_progress);
        this.recyclerView = this.findViewById(R.id.rv_list);
        this.tabMenuLayout = this.findViewById(R.id.fl_tab_menu);
        this.likeView = this.findViewById(R.id.wgt_tools_like);
        this.collectView = this.findViewById(R.id.wgt_tools_collect);
        this.commentView = this.findViewById(R.id.wgt_tools_comment);
        this.productCountView = this.findViewById(R.id.tv_product_count);
        this.videoView2 = this.findViewById(R.id.video_view);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.appBarLayout = this.findViewById(R.id.app_bar);
        dataLayout = findViewById(R.id.rl_data);
        firstImageView = findViewById(R.id.iv_first_img);
        playDataView = findViewById(R.id.tv_data_play);
        backImageView = findViewById(R.id.iv_back);
        backIconView = findViewById(R.id.wgt_back);
        shareImageView = findViewById(R.id.iv_share);
        toolbarVideoLayout = findViewById(R.id.toolbar_video_layout);
        statusView = findViewById(R.id.status_view);

        noVideoLayout = findViewById(R.id.novideo_layout);
        noVideoBackIconView = findViewById(R.id.novideo_wgt_back);
        noVideoBackImageView = findViewById(R.id.novideo_iv_back);
        noVideoTitleView = findViewById(R.id.novideo_title);
        noVideoMoreLayout = findViewById(R.id.novideo_wgt_more);
        noVideoMoreImageView = findViewById(R.id.novideo_iv_more);
        noVideoShareImageView = findViewById(R.id.novideo_iv_share);
        noVideoLineView = findViewById(R.id.novideo_line);
        moreLayout = findViewById(R.id.wgt_more);
        moreImageView = findViewById(R.id.tv_wgt_more);

        // 初始化id或者postId
        if (TextUtils.isEmpty(this.articleId) && TextUtils.isEmpty(this.postId)) {
            this.postId = this.getSpecialPostId();
        }
        if (TextUtils.isEmpty(this.articleId)) {
            this.articleId = this.postId;
        } else if (TextUtils.isEmpty(this.postId)) {
            this.postId = this.articleId;
        }

        // parseInt gets 0 as its fallback, so a postId yielding 0 ends the activity here; only the
        // else branch creates the presenter and loads data, leaving presenter null otherwise.
        if ((this.postIdNum = StringUtils.parseInt(this.postId, 0)) == 0) {
            Logger.error("ArticleDetailsActivity", "id and post id cannot both be none!!");
            this.finish();
        } else {
            // The video header stays hidden until bindArticleDetails finds a head video.
            toolbarVideoLayout.setVisibility(View.GONE);
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.black));
            StatusBarUtils.setDarkMode(this);
            this.presenter = new ArticleDetailsPresenter(this.postId, this.contentType, this);
            // Width left for the product count after three 51dp slots and two 6.5dp gaps; e.g. on
            // a 1080 px screen where these convert to 153 and 20 px, 1080 - 459 - 40 = 581 px.
            this.productCountView.getLayoutParams().width = DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(51.0f) * 3 -
                    DisplayUtils.dp2px(6.5f) * 2;

            VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
            this.recyclerView.setLayoutManager(layoutManager);
            // Must come before the scroll listener, which is constructed with delegateAdapter and
            // would otherwise get null.
            createDelegateAndBindLooper(layoutManager);
            this.recyclerView.addOnScrollListener(new VideoOnScrollListener(delegateAdapter));

            // Only adapter position 0 matters. If the first item comes from ArticleImgAdapter and
            // the no-video bar is showing, the bar turns transparent over the image while it is
            // attached, and goes back to the white titled bar once it scrolls off.
            this.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // A view without a bound position yields NO_POSITION (-1), which falls to
                    // default and is ignored.
                    int adapterPosition = recyclerView.getChildAdapterPosition(view);
                    switch (adapterPosition) {
                        case 0:
                            break;
                        default:
                            //不处理
                            return;
                    }
                    //处理第0条目
                    Pair pair = delegateAdapter.findAdapterByPosition(adapterPosition);
                    // A position that no sub-adapter covers gives null.
                    if (pair == null) return;

                    if (pair.second instanceof ArticleImgAdapter) {
                        if (noVideoLayout.getVisibility() == View.VISIBLE)
                            showHeadImageMode();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    int adapterPosition = recyclerView.getChildAdapterPosition(view);
                    switch (adapterPosition) {
                        case 0:
                            break;
                        default:
                            //不处理
                            return;
                    }

                    //处理第0条目
                    Pair pair = delegateAdapter.findAdapterByPosition(adapterPosition);
                    if (pair == null) return;

                    if (pair.second instanceof ArticleImgAdapter) {
                        if (noVideoLayout.getVisibility() == View.VISIBLE)
                            showNoVideoMode();
                    }
                }
            });

            this.statusView.setVisibility(View.GONE);
            this.videoView2.setAutoHideController(true);
            this.videoView2.setShowToolbar(false);
            this.videoView2.setAutoReplay(false);
            this.videoView2.setControllerEnable(true);
            // The collapsed toolbar starts hidden and transparent; the app-bar offset listener
            // fades it in as the header collapses.
            this.toolbar.setAlpha(0.0F);
            this.toolbar.setVisibility(View.GONE);
            this.appBarLayout.addOnOffsetChangedListener(createToolbarOffsetListener(this.toolbar));

            // Tap-to-play overlay, shown when the network type does not lead to autoplay. A tap
            // hides it, applies the ratio and starts playback, replaying when isVideoStopped is
            // set.
            dataLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataLayout.setVisibility(View.GONE);
                    toolbarVideoLayout.setRatio(videoRatio);
                    videoView2.playVideo(videoModel, false, false);
                    if (isVideoStopped) {
                        videoView2.replay();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //设置返回按钮事件
            backImageView.setOnClickListener(backClickListener);
            backIconView.setOnClickListener(backClickListener);
            noVideoBackIconView.setOnClickListener(backClickListener);
            noVideoBackImageView.setOnClickListener(backClickListener);

            // The no-video more layout also serves as the share and more handler for the header
            // icons wired below.
            noVideoMoreLayout.setPagePath(this.navigatorPath);
            noVideoMoreLayout.adjustShareLayout();

            // The share and more icons get click listeners only when a non-null page config is
            // delivered; with null they stay unwired.
            moreLayout.loadShareInfo(this.navigatorPath, new ShareDataCallbacks.ConfigCallback() {
                @Override
                public void onConfigLoaded(Api_SHARE_PageConfig config) {
                    if (config != null) {
                        shareImageView.setVisibility(View.VISIBLE);
                        videoView2.setShareVisibility(View.VISIBLE);

                        shareImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                noVideoMoreLayout.triggerShare();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        moreImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                noVideoMoreLayout.triggerMore();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        noVideoMoreLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                noVideoMoreLayout.triggerMore();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        noVideoMoreImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                noVideoMoreLayout.triggerMore();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        noVideoShareImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                noVideoMoreLayout.triggerShare();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
            });
            moreLayout.adjustShareLayout();
            // The player's share control stays invisible until the config callback makes it
            // visible.
            videoView2.setShareVisibility(View.INVISIBLE);

            // Only icons and colour are set here; counts and states come from bindArticleDetails.
            likeView.setupView(30, R.drawable.icon_topic_unlike, R.drawable.icon_topic_liked, "#333333");
            collectView.setupView(30, R.drawable.iv_topic_details_uncollect, R.drawable.iv_topic_details_collected, "#333333");
            commentView.setupView(30, R.drawable.icon_post_comment,R.drawable.icon_post_comment,"#333333");
            // 加载内容
            this.loadArticleDetails();
        }
    }

    /**
     * Bar shown over a header image: transparent background, with the image-style back, more and
     * share icons. The title and divider are gone, and the text more layout is INVISIBLE, so it
     * keeps its space.
     */
    private void showHeadImageMode() {
        noVideoLayout.setBackgroundResource(R.color.transparent);
        noVideoBackIconView.setVisibility(View.GONE);
        noVideoBackImageView.setVisibility(View.VISIBLE);
        noVideoTitleView.setVisibility(View.GONE);
        noVideoMoreLayout.setVisibility(View.INVISIBLE);
        noVideoMoreImageView.setVisibility(View.VISIBLE);
        noVideoShareImageView.setVisibility(View.VISIBLE);
        noVideoLineView.setVisibility(View.GONE);
    }

    /**
     * Opposite of showHeadImageMode: white bar with back icon, title, more layout and divider, and
     * the image-style icons gone.
     */
    private void showNoVideoMode() {
        noVideoLayout.setBackgroundResource(R.color.white);
        noVideoBackIconView.setVisibility(View.VISIBLE);
        noVideoBackImageView.setVisibility(View.GONE);
        noVideoTitleView.setVisibility(View.VISIBLE);
        noVideoMoreLayout.setVisibility(View.VISIBLE);
        noVideoMoreImageView.setVisibility(View.GONE);
        noVideoShareImageView.setVisibility(View.GONE);
        noVideoLineView.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the last path segment of navigatorPath and drops any query; "app/article/123?src=push"
     * gives start 12, end 15 and "123". Without a "/", start is 0; a "?" that is absent or at
     * index 0 keeps everything to the end.
     */
    private String getSpecialPostId() {
        String path = this.navigatorPath;
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int start = navigatorPath.lastIndexOf("/") + 1;
        int end = navigatorPath.indexOf("?");

        return end > 0 ? navigatorPath.substring(start, end) : navigatorPath.substring(start);
    }

    /**
     * Keeps the comment count in step with comment events on the main thread. ADD adds one; DELETE
     * subtracts deleteCount, so 5 with 2 deleted becomes 3. Any other type keeps the count but
     * still rewrites it and notifies the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(CommentEvent event) {
        if (event == null) return;
        int currentNum = this.commentView.getCurrentNum();
        if (event.getCommentType() == CommentEvent.Companion.getTYPE_ADD()) {
            currentNum++;
        } else if (event.getCommentType() == CommentEvent.Companion.getTYPE_DELETE()) {
            currentNum = currentNum - event.getDeleteCount();
        }

        // The video model's count changes only for events whose id equals the video id and whose
        // idType is "SF".
        if (videoModel != null && event.getId().equals("" + videoModel.getVideoId()) && "SF".equals(event.getIdType())) {
            videoModel.setCommentCount("" + currentNum);
        }
        this.commentView.setCount2(currentNum);
        // presenter is null when onCreate finished early for a missing id.
        if (presenter != null) {
            this.presenter.updateCommentCount(this.postId, this.userId, currentNum, event.getCommentCursorList());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Focus is given up on every pause; onResume and bindArticleDetails ask for it again only
        // when the presenter says so.
        this.audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter.shouldRequestAudioFocus()) {
            this.audioManager.requestAudioFocus(this, 3, 2);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onToolbarClickShare(View view) {
        // Sharing is skipped without a model, but the click is tracked either way.
        if (videoModel == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        moreLayout.triggerShare();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fetches the details for postId and contentType. The list is made INVISIBLE, not GONE, during
     * loading. On failure the retry button calls this method again, so a failed load can be
     * repeated any number of times.
     */
    private void loadArticleDetails() {
        if (StringUtils.isEmpty(this.postId)) {
            this.showErrorMessage(new SimpleMsg(0, "非法参数"));
        } else {
            this.recyclerView.setVisibility(View.INVISIBLE);

            this.progressWheel.setVisibility(View.VISIBLE);
            ArticleApi.Companion.getArticleDetails(this.postId, this.contentType, new ApiCallback2<Api_ARTICLE_ArticleDetails_Node>() {
                @Override
                public void onSuccess(Api_ARTICLE_ArticleDetails_Node node) {
                    bindArticleDetails(node);
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    // The failure text goes to both the player and the status view; retry restores
                    // the data view and shows the progress wheel before reloading.
                    progressWheel.setVisibility(View.GONE);

                    videoView2.onPlayError(msg.getContent());

                    statusView.showErrorMessage(msg.getContent(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            statusView.showData();
                            progressWheel.setVisibility(View.VISIBLE);
                            loadArticleDetails();

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            });
        }

    }

    /**
     * A null node shows the empty view. Otherwise it rebuilds the page: it clears old sub-adapters
     * so a reload does not stack sections, builds the header from the video or thumbnail, binds
     * the bottom tools, adds the presenter's adapters and finally picks autoplay by network type.
     */
    private void bindArticleDetails(Api_ARTICLE_ArticleDetails_Node node) {
        if (node == null) {
            this.showEmptyView();
        } else {
            this.delegateAdapter.clear();

            if (node.postDetail.userBrief != null) {
                this.userId = "" + node.postDetail.userBrief.id;
            }

            if (node.postDetail.headVideoInfo != null) {
                // A fresh model per bind, so values from an earlier load do not carry over; if
                // toInt throws, the exception is swallowed and the model keeps its default id.
                videoModel = new VideoInfo();
                try {
                    this.videoModel.setVideoId(StringUtils.toInt(postId));
                } catch (Exception e) {

                }
                this.videoModel.setCommentCount("" + node.postDetail.commentCount);
                this.videoModel.setDesc(node.postDetail.subTitle);
                this.videoModel.setTitle(node.postDetail.title);

                // The head video's data is the first of its list.
                List<Api_VIDEODATA_VideoData> videoDataList = node.postDetail.headVideoInfo.videoDataList;
                // A null or empty list leaves url, size, duration and dimensions unset.
                Api_VIDEODATA_VideoData videoData = videoDataList == null || videoDataList.isEmpty() ? null : videoDataList.get(0);
                try {
                    if (videoData != null) {
                        this.videoModel.setUrl(videoData.videoUrl);
                        this.videoModel.setVideoSize(VideoSizeFormatter.Companion.format(videoData.videoSize));
                        this.videoModel.setDuration("" + videoData.duration);
                        this.videoModel.setHeight(videoData.height);
                        this.videoModel.setWidth(videoData.width);

                        // Only a video taller than wide, with a positive width, switches the
                        // ratio: 720x1280 gives 1.3333334, while 1920x1080 or a zero width keeps
                        // the current value.
                        if (videoData.width > 0 &&
                                videoData.height > videoData.width
                        ) {
                            videoRatio = 1.3333334f;
                        }
                        toolbarVideoLayout.setRatio(videoRatio);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (node.postDetail.headVideoInfo.coverImageInfo != null && !TextUtils.isEmpty(node.postDetail.headVideoInfo.coverImageInfo.url)) {
                    this.videoModel.setFirstViewurl(node.postDetail.headVideoInfo.coverImageInfo.url);
                }


                this.videoModel.setPlayCount("");
                toolbarVideoLayout.setVisibility(View.VISIBLE);
                noVideoLayout.setVisibility(View.GONE);
            } else {
                toolbarVideoLayout.setVisibility(View.GONE);
                // Without a head video, a missing or empty thumbnail means the white bar sits
                // above the list, so the list gets a 48dp top margin; with a thumbnail the
                // transparent bar lies over the image.
                if ((node.postDetail.thumb == null) || (StringUtils.isEmpty(node.postDetail.thumb.url))) {
                    showNoVideoMode();

                    //没有视频时调整recycleview top
                    Object layoutParams = recyclerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        marginLayoutParams.topMargin = DisplayUtils.dp2px(48.0f);
                        recyclerView.setLayoutParams(marginLayoutParams);
                    }
                } else {
                    showHeadImageMode();
                }

                noVideoLayout.setVisibility(View.VISIBLE);
            }


            // The like callback below changes this node's like list and count through this
            // reference.
            final Api_ARTICLE_ArticleDetails_Node node2 = node;
            // 点赞收藏评论的绑定在内容绑定之后
            collectView.bind(node.postDetail.collectCount, node.postDetail.isCollect, postIdNum, presenter.getCollectType(),
                    (isCollected, notifyCount) -> {
                        // Analytics events fire only for the EVERYDAY_NEW and MUST_BUY_LIST
                        // content types, here and in the like and product handlers.
                        if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                            SAStat.clickActivity(ArticleDetailsActivity.this, "e_2021120621290305", SAStat.EventMore.build().putKv("event_topic_id", "" + postId));
                        }
                    }
            );
            if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                SAStat.exposeActivity(ArticleDetailsActivity.this, "e_2021120621305747", SAStat.EventMore.build().putKv("event_topic_id", "" + postId));
            }
            // On each toggle the like list is created if missing and updated through
            // LikeListHelper. The count moves by one in the toggle's direction, and both go to the
            // presenter.
            likeView.bind(node.postDetail.likeCount, node.postDetail.isLike, postIdNum, presenter.getCommentAndLikeType(), (isLiked, notifyCount) -> {
                if (node2.likeList == null) {
                    node2.likeList = new ArrayList<>();
                }
                LikeListHelper.update(node2.likeList, isLiked);
                if (isLiked) {
                    node2.postDetail.likeCount++;
                } else {
                    node2.postDetail.likeCount--;
                }

                presenter.updateLikes(node2.postDetail.likeCount, node2.likeList);

                if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                    SAStat.clickActivity(ArticleDetailsActivity.this, "e_2021120621270618", SAStat.EventMore.build().putKv("event_topic_id", "" + postId));
                }
            });
            if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                SAStat.exposeActivity(ArticleDetailsActivity.this, "e_2021120621280203", SAStat.EventMore.build().putKv("event_topic_id", "" + postId));
            }
            commentView.bind(node.postDetail.commentCount, postIdNum, userId, presenter.getCommentAndLikeType(), contentType);
            // Clearing the flag before posting means a retry or rebind does not open the comments
            // again; navigation runs 500 ms after this bind.
            if (this.presentComments) {
                this.presentComments = false;
                commentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commentView.navigateToComments(postIdNum, userId, presenter.getCommentAndLikeType());
                    }
                }, 500);
            }

            // Sections come only from the presenter; delegateAdapter was cleared at the start of
            // this method.
            for (DelegateAdapter.Adapter adapter : this.presenter.createAdapters(this.activityRef, node)) {
                this.delegateAdapter.addAdapter(adapter);
            }
            this.recyclerView.setVisibility(View.VISIBLE);
            this.delegateAdapter.notifyDataSetChanged();
            this.progressWheel.setVisibility(View.GONE);
            this.tabMenuLayout.setVisibility(View.VISIBLE);
            // Scrolls to the top so a rebind starts at the first section.
            this.recyclerView.scrollToPosition(0);
            this.statusView.showData();

            // For a post without head video, these read from a model that has no size or cover
            // set.
            playDataView.setText(videoModel.getVideoSize());
            ImageLoader.loadImage(firstImageView, videoModel.getFirstViewurl(), R.drawable.ic_loading_default);


            // Network type 1 autoplays at once and seeks to the intent's progress when the video
            // id matches articleId. Type -1 hides the overlay without playing, and any other type
            // shows the tap-to-play overlay.
            if (NetworkTypeUtils.getNetworkType(activityRef) == 1) {
                dataLayout.setVisibility(View.GONE);
                toolbarVideoLayout.setRatio(videoRatio);
                videoView2.playVideo(videoModel, false, false);
                if (videoModel.getVideoId() == StringUtils.toInt(articleId)) {
                    if (progress > 0) {
                        videoView2.setProgress(progress);
                    }
                }
            } else if (-1 == NetworkTypeUtils.getNetworkType(activityRef)) {
                dataLayout.setVisibility(View.GONE);
            } else {
                dataLayout.setVisibility(View.VISIBLE);
            }

            if (this.presenter.shouldRequestAudioFocus()) {
                this.audioManager.requestAudioFocus(this, 3, 2);
            }
        }

    }

    @Override
    public void showProducts(int visibility, CharSequence number, final boolean isPage, final String title, final String topicProductsPage, final String recommendProducts) {
        this.productCountView.setVisibility(visibility);
        if (visibility != View.GONE) {
            this.productCountView.setText(number);
            if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                SAStat.exposeActivity(ArticleDetailsActivity.this, "e_2021120621341248", SAStat.EventMore.build().putKv("event_topic_id", "" + postId));
            }
            productCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                        SAStat.clickActivity(ArticleDetailsActivity.this, "e_2021120621331166", SAStat.EventMore.build().putKv("event_topic_id", "" + postId));
                    }
                    if (isPage) {
                        Navigator.navigate(activityRef, topicProductsPage);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putString("products", recommendProducts);
                        bundle.putString("post_id", postId);
                        bundle.putString("contentType", contentType);
                        RecommendProductDialogFragment fragment = RecommendProductDialogFragment.newInstance(bundle);
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(fragment, "product_fragment");
                        // commitAllowingStateLoss adds the dialog even after state has been saved,
                        // in which case the transaction is not kept on restore.
                        fragmentTransaction.commitAllowingStateLoss();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public void onNetworkStatusChanged(int status) {
        super.onNetworkStatusChanged(status);
        videoView2.setNetworkStatus(status);

        if (1 == status || -1 == status) {
            dataLayout.setVisibility(View.GONE);
        } else {
            dataLayout.setVisibility(View.VISIBLE);
        }
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state != Lifecycle.State.RESUMED) {
            if (videoView2.isPlaying()) {
                videoView2.pause();
            }
        }

    }

    @Override
    public void onVideoPaused() {

    }

    @Override
    public void onVideoReady() {
        super.onVideoReady();

        if (videoModel.getVideoId() == StringUtils.toInt(articleId)) {
            if (progress > 0) {
                if (videoPositionRestored == false) {
                    videoPositionRestored = true;
                    videoView2.setProgress(progress);
                }
            }
        }

        if (!videoAutoPlay) {
            resumeVideoPending = true;
            videoView2.pause();
        }
    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onPageModeChanged(int mode) {
        switch (mode) {
            case 1: {
                this.recyclerView.scrollBy(0, 0);
                recyclerView.setVisibility(View.VISIBLE);
            }
            default: {
            }
        }
    }

    /**
     * Ties toolbar alpha and visibility, and video pause or resume, to how far the app bar has
     * collapsed. ratio is the absolute offset over the total range. With range 600, offset -300
     * gives 0.5, alpha 0.25 and a hidden toolbar. Offset -600 gives 1, alpha 1, a visible toolbar
     * and a pause that remembers whether the video was playing.
     */
    private AppBarLayout.OnOffsetChangedListener createToolbarOffsetListener(Toolbar toolbar) {
        return new AppBarLayout.OnOffsetChangedListener() {
            private float lastRatio = Float.NaN;
            private boolean wasPlaying = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                int totalScrollRange = appBarLayout.getTotalScrollRange();

                // Fully expanded: the remembered playing state is forgotten and the toolbar is
                // hidden.
                if (verticalOffset == 0) {
                    this.wasPlaying = false;
                    toolbar.setAlpha(0);
                    toolbar.setVisibility(View.GONE);
                } else {
                    float ratio = Math.abs(verticalOffset * 1.0f / totalScrollRange);
                    // An offset with the same ratio as the last one is ignored, so pause and
                    // resume run once per change.
                    if (lastRatio == ratio) {
                        return;
                    }
                    lastRatio = ratio;

                    if (ratio != 1f) {
                        videoAutoPlay = true;
                        toolbar.setAlpha(ratio / 2);
                        if (!isVideoStopped) {
                            if (!videoView2.isPlaying()) {
                                // Resumes only if the collapse paused it or onVideoReady deferred
                                // it, and never when isVideoStopped is set.
                                if (wasPlaying || resumeVideoPending) {
                                    resumeVideoPending = false;
                                    videoView2.resume();
                                }
                            }
                        }
                    } else {
                        videoAutoPlay = false;
                        toolbar.setAlpha(1);
                        this.wasPlaying = videoView2.isPlaying();
                        if (this.wasPlaying) {
                            videoView2.pause();
                        }

                    }

                    // The toolbar appears only past 95% collapse; below that its alpha is ratio/2,
                    // so under 0.5.
                    if (ratio > 0.95) {
                        toolbar.setVisibility(View.VISIBLE);
                    } else {
                        toolbar.setVisibility(View.GONE);
                    }
                }
            }
        };
    }


    @Override
    public void finish() {
        if (postIdNum == videoModel.getVideoId()) {
            if (statusView.getVisibility() == View.GONE) {
                Intent in = new Intent();
                in.putExtra("progress", videoView2.getProgress());
                in.putExtra("playing", videoView2.isPlaying() || isVideoStopped);
                in.putExtra("id", videoModel.getVideoId());
                setResult(RESULT_OK, in);
            }
        }
        super.finish();
    }

    @Override
    public VideoInfo getVideo() {
        return videoModel;
    }

    @Override
    public YtVideoView getVideoView() {
        return videoView2;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tabMenuLayout.setVisibility(View.GONE);
            backImageView.setVisibility(View.GONE);
            shareImageView.setVisibility(View.GONE);
            videoView2.setShowToolbar(true);

            moreLayout.setVisibility(View.GONE);
            moreImageView.setVisibility(View.GONE);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            backImageView.setVisibility(View.VISIBLE);
            tabMenuLayout.setVisibility(View.VISIBLE);
            shareImageView.setVisibility(View.VISIBLE);
            videoView2.setShowToolbar(false);

            moreLayout.setVisibility(View.VISIBLE);
            moreImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onCreate calls this before adding the scroll listener, which needs the adapter to exist.
     */
    private void createDelegateAndBindLooper(VirtualLayoutManager layoutManager) {
        delegateAdapter = new DelegateAdapter(layoutManager);

        recyclerView.setAdapter(delegateAdapter);
    }
}
