/*
 * Comment preview block for a post. bindCommentsFull resolves the comment type, wires every
 * clickable area to open the full comment list, shows or hides the write-comment bar, then renders
 * up to maxSize top-level comments as styled text rows with a total count and a see-all link when
 * more exist. bindComments calls it with default type and empty content type and pId, and
 * openCommentList is the one navigation path used by every click. The "EVERYDAY_NEW" and
 * "MUST_BUY_LIST" content types also report exposure and click analytics keyed by pId.
 */
package com.dorsavex.lib.modules.post.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.span.style.BadgeSpan;
import com.milania.common.utils.span.style.SizedTextSpan;
import com.milania.common.widgets.RoundImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.List;

/**
 * 帖子评论列表
 */
public class PostCommentView extends LinearLayout {
    TextView countView;
    LinearLayout commentListLayout;
    TextView lookAllView;
    TextView noCommentView;
    View topLine;
    LinearLayout inputLayout;
    RoundImageView avatarView;
    LinearLayout avatarLayout;
    /**
     * Overwritten on each bind; the click lambdas read this field at click time, so the latest
     * bind's type is the one sent.
     */
    private String commentType = "";

    public PostCommentView(Context context) {
        this(context, null);
    }

    public PostCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setFocusableInTouchMode(true);
        setFocusable(true);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_post_comment, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        countView = findViewById(R.id.tv_count);
        commentListLayout = findViewById(R.id.ll_comment_list);
        lookAllView = findViewById(R.id.tv_look_all_comment);
        noCommentView = findViewById(R.id.tv_no_comment);
        topLine = findViewById(R.id.line_comment_top);
        inputLayout = findViewById(R.id.ll_comment_input);
        avatarView = findViewById(R.id.iv_common_input_avatar);
        avatarLayout = findViewById(R.id.ll_common_input_avatar);
    }

    public void bindComments(String postId, String posterUserId, long total, int maxSize, boolean showWriteComment, List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> commentList) {
        // Passing null for commentType makes bindCommentsFull fall back to "YITCOM".
        bindCommentsFull(postId, posterUserId, total, maxSize, showWriteComment, null, commentList, "", "");
    }

    public void bindCommentsFull(final String postId, final String posterUserId, long total, int maxSize, boolean showWriteComment,
                                 String commentType, List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> commentList, final String contentType, final String pId) {
        // When StringUtils.isEmpty reports the type empty, "YITCOM" is used instead.
        if (StringUtils.isEmpty(commentType)) {
            this.commentType = "YITCOM";
        } else {
            this.commentType = commentType;
        }
        commentListLayout.setFocusable(false);
        commentListLayout.setFocusableInTouchMode(false);
        // Each of these listeners only records the click when postId is empty; otherwise it opens
        // the comment list with the same arguments.
        commentListLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(postId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            openCommentList(getContext(), postId, posterUserId, this.commentType, contentType, pId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        inputLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(postId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only the input bar adds an analytics click event, and only for the two listed
            // content types.
            if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                SAStat.clickView(PostCommentView.this, "e_2021120621434834", SAStat.EventMore.build().putKv("event_topic_id", pId));
            }
            openCommentList(getContext(), postId, posterUserId, this.commentType, contentType, pId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        lookAllView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(postId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            openCommentList(getContext(), postId, posterUserId, this.commentType, contentType, pId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        noCommentView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(postId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            openCommentList(getContext(), postId, posterUserId, this.commentType, contentType, pId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The avatar is shown only for a logged-in user; the input bar itself shows whenever
        // showWriteComment is true.
        if (showWriteComment) {
            if (AppSession.getInstance().isLogin()) {
                ImageLoader.loadAvatar(avatarView, AppSession.getInstance().getUserInfo().headImgUrl, R.mipmap.img_userdef);
                avatarLayout.setVisibility(VISIBLE);
            } else {
                avatarLayout.setVisibility(GONE);
            }
            inputLayout.setVisibility(VISIBLE);
            if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                SAStat.exposeView(PostCommentView.this, "e_2021120621341248",
                        SAStat.EventMore.build().putKv("event_topic_id", pId));
            }
        } else {
            inputLayout.setVisibility(GONE);
        }
        // With no comments every part except the input bar is hidden and no rows are rendered; the
        // no-comment label stays hidden on both paths.
        if (StringUtils.isEmpty(commentList) || commentList.size() == 0) {
            noCommentView.setVisibility(GONE);
            lookAllView.setVisibility(GONE);
            commentListLayout.setVisibility(GONE);
            countView.setVisibility(GONE);
            return;
        }
        noCommentView.setVisibility(GONE);
        lookAllView.setVisibility(VISIBLE);
        commentListLayout.setVisibility(VISIBLE);
        countView.setVisibility(VISIBLE);
        // Clears rows from a previous bind so repeated binds do not stack rows.
        commentListLayout.removeAllViews();
        // Rows are capped by maxSize while the label uses total; e.g. 5 cursors, maxSize 3 and
        // total 10 render 3 rows and the text "查看全部10条评论".
        if (commentList.size() > maxSize) {
            commentList = commentList.subList(0, maxSize);
        }
        if (total > maxSize) {
            lookAllView.setVisibility(VISIBLE);
            lookAllView.setText("查看全部" + total + "条评论");
        } else {
            lookAllView.setVisibility(GONE);
        }
        countView.setText(String.valueOf(total));
        for (Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor nodeComment : commentList) {
            // The first entry of each cursor is the top-level comment; the remaining entries are
            // counted as its replies.
            Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail mainComment = nodeComment.commentList.get(0);
            try {
                View commentView = LayoutInflater.from(getContext()).inflate(R.layout.wgt_item_details_comment, null);
                TextView tvComment = commentView.findViewById(R.id.tv_comment);
                SpanTextBuilder builder = new SpanTextBuilder();
                String postUserName = "";
                // Tags the commenter as the post author when posterUserId equals the commenter's
                // id as a string, e.g. "42" matches id 42.
                if (posterUserId != null && mainComment.userBrief != null
                        && posterUserId.equals(String.valueOf(mainComment.userBrief.id))) {
                    postUserName = "(作者)";
                }
                // A missing userBrief shows a fixed fallback name and skips both the author tag
                // and the badge.
                builder.append(mainComment.userBrief == null ? "一条君" : (mainComment.userBrief.name + postUserName));
                // Official users get a grey "官方" badge with white 10sp text, a 2dp radius and
                // dp-based padding.
                if (mainComment.userBrief != null && "OFFICIAL".equals(mainComment.userBrief.userType)) {
                    builder.append(" ");
                    String bgColorStr = "#999999";
                    int verifyIconBgColor = StringUtils.parseColor(bgColorStr, "#999999");
                    BadgeSpan officialSpan = new BadgeSpan("官方", Color.WHITE,
                            DisplayUtils.spToPx(10),
                            verifyIconBgColor);
                    officialSpan.setRadius((float) DisplayUtils.dpToPx(2));
                    officialSpan.setVerticalPadding(DisplayUtils.dpToPx(2));
                    officialSpan.setLeftPadding(DisplayUtils.dpToPx(5));
                    officialSpan.setRightPadding(DisplayUtils.dpToPx(5));
                    officialSpan.setMargin(2);
                    builder.append(officialSpan);
                }
                builder.append(" ：");
                SizedTextSpan sizedTextSpan;
                // A "SHIELD" state replaces the body with a grey placeholder text instead of the
                // comment.
                if ("SHIELD".equals(mainComment.state)) {
                    sizedTextSpan = new SizedTextSpan("该评论已删除", Color.parseColor("#cccccc"), 14f);
                } else {
                    sizedTextSpan = new SizedTextSpan(mainComment.comment, Color.parseColor("#333333"), 14f);
                }
                // The span is applied to the row's TextView before it is appended to the builder.
                sizedTextSpan.applyTo(tvComment, 2);
                builder.append(sizedTextSpan);
                // Appends the reply count, e.g. a cursor with 4 entries gets " (3回复)"; a single
                // entry adds nothing.
                if (nodeComment.commentList.size() > 1) {
                    builder.append(" (" + (nodeComment.commentList.size() - 1) + "回复)");
                }
                tvComment.setText(builder.build());
                commentView.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(postId)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    openCommentList(getContext(), postId, posterUserId, this.commentType, contentType, pId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                commentListLayout.addView(commentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides topLine; nothing in this class shows it again.
     */
    public void hideTopLine() {
        topLine.setVisibility(GONE);
    }

    /**
     * Builds a router request to the comment list page, passing postId as "id", posterUserId as
     * "postUserId", commentType as "type", contentType as is and pId as "postId", then navigates
     * from the given context.
     */
    public static void openCommentList(Context context, String postId, String posterUserId, String commentType, String contentType, String pId) {
        RouteRequest request = Navigator.build("https://h5app.mall.example/r/comment/list", new String[0]);
        request.putParam("id", postId);
        request.putParam("postUserId", posterUserId);
        request.putParam("type", commentType);
        request.putParam("contentType", contentType);
        request.putParam("postId", pId);
        request.navigate(context);
    }
}
