/*
 * Shows the comments on one entity, chosen by the "entityId" intent extra, in a paged sheet list,
 * and keeps that list and its title count in step with comment events. Each server page arrives as
 * cursor groups, which are flattened into CommentItem rows: the first comment of a group becomes a
 * type 1 row, and the rest become type 2 rows that share the first comment's id as their groupId.
 * The inner adapter binds those rows, sends like and delete requests, opens the report menu, and
 * posts EventBus events for replies and deletions. The activity is registered on EventBus between
 * onCreate and onDestroy, and it inserts rows and adjusts totalCount as comment events arrive.
 * Rows of one group must stay contiguous, because deleting a group removes the consecutive rows
 * that carry its groupId.
 */
package com.dorsavex.modules.social.article.widget.sheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.Comment_DeleteComment;
import com.dorsavex.m.app.client.api.request.SocialComment_GetCommentListV2;
import com.dorsavex.m.app.client.api.request.SocialLike_UserLike;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_CommentCursor;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_CommentDetail;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_CommentEntity;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_TextInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.social.R;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.ImageLoader;
import com.milania.common.service.ReportProvider;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.span.listener.OnClickStateChangeListener;
import com.milania.common.utils.span.style.ClickStateSpan;
import com.milania.common.utils.span.style.SizedTextSpan;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.MenuSheet;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.sheet.SheetTitleActivity;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.yitbridge.DebugFlags;

import app.core.social.post.article.event.CommentEventFactory;
import app.core.social.post.article.format.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sheet activity whose content is built in setupContent. The page loader, the event handler and
 * the adapter's callbacks all share pageIndex, totalCount and the adapter's row list.
 */
public class SheetCommentListActivity extends SheetTitleActivity {

    /**
     * Used here only for load-more paging; its listener fetches the next page.
     */
    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    /**
     * Created in setupContent before the first request is sent, because the success callback
     * writes into it.
     */
    private CommentAdapter2 adapter;

    /**
     * Read from the intent in setupContent and 0 when the extra is missing. It is the request id
     * and, as a string, the key of every posted event.
     */
    private int entityId = 0;

    /**
     * Number of pages merged so far. Page n is requested with offset n * 10, so after two
     * successful loads the next request asks for offset 20 with limit 10.
     */
    private int pageIndex = 0;

    /**
     * Count shown in the title. It comes from the server only while it is still 0, and after that
     * only events change it.
     */
    private int totalCount = 0;

    /**
     * Despite the name, this loads the next page of comments for entityId and merges it into the
     * adapter. setupContent calls it once, and each load-more pull calls it again.
     */
    private void initListeners() {

        Api_SOCIALCOMMENT_PageParameter pageParameter = new Api_SOCIALCOMMENT_PageParameter();
        pageParameter.offset = pageIndex * 10;
        pageParameter.limit = 10;
        ApiClient.sendRequest(new SocialComment_GetCommentListV2(entityId, "POST", pageParameter), new ApiCallback<Api_SOCIALCOMMENT_CommentEntity>() {
            @Override
            public void onSuccess(Api_SOCIALCOMMENT_CommentEntity response) {
                // Taking the server count only while totalCount is 0 keeps later pages from
                // overwriting a value already adjusted by add and delete events. If the server
                // reports 0, the next page reads the count again.
                if(totalCount == 0) {
                    totalCount = response.count;
                    updateCommentCount();
                }
                List<CommentItem> data = new ArrayList<>(32);
                if(!StringUtils.isEmpty(response.commentCursorList)) {
                    for(Api_SOCIALCOMMENT_CommentCursor group:response.commentCursorList) {
                        if(group == null || StringUtils.isEmpty(group.commentList)) {
                            continue;
                        }
                        // groupId is reset for each group and set from its first comment, so every
                        // row of the group carries the top comment's id. Example: a group holding
                        // ids 11, 12 and 13 yields rows (type 1, group 11), (type 2, group 11) and
                        // (type 2, group 11).
                        long groupId = 0;
                        for(int i = 0,size = group.commentList.size();i < size;i++) {
                            Api_SOCIALCOMMENT_CommentDetail commentDetail = group.commentList.get(i);
                            CommentItem commentItem = new CommentItem();
                            if(i == 0) {
                                groupId = commentDetail.id;
                                commentItem.type = 1;
                            } else {
                                commentItem.type = 2;
                            }
                            commentItem.groupId = groupId;
                            commentItem.comment = commentDetail;
                            data.add(commentItem);
                        }
                    }
                }
                // The first page replaces the adapter's list; later pages are appended to the list
                // the adapter already holds.
                if(pageIndex == 0) {
                    adapter.setItemData(data);
                } else {
                    adapter.getItemData().addAll(data);
                }
                adapter.notifyDataSetChanged();
                // The page counter advances only after a page has been merged, so the offset
                // always follows the data actually shown.
                pageIndex++;
                // Paging ends when fewer than 10 cursor groups come back. This counts groups, not
                // rows, so a page of 10 groups that hold 30 rows in all keeps load-more open. The
                // last argument is the no-more-data flag.
                if (response.commentCursorList != null
                        && response.commentCursorList.size() >= 10) {
                    refreshLayout.finishLoadMore(0, true, false);
                } else {
                    refreshLayout.finishLoadMore(0, true, true);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // On failure, load-more is switched off for this sheet, the server message is
                // toasted, and pageIndex is left unchanged.
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.showToast(msg.getContent());
            }
        });
    }

    /**
     * Despite the name, this posts a CommentEventFactory event built from the entity id alone on
     * the default EventBus. The input bar's click calls it once the user is logged in.
     */
    private void initViews() {
        EventBus.getDefault().post(CommentEventFactory.create(String.valueOf(entityId)));
    }

    /**
     * Writes the fixed title prefix followed by totalCount into titleView, which is inherited from
     * SheetTitleActivity.
     */
    @SuppressLint("SetTextI18n")
    private void updateCommentCount() {
        titleView.setText("全部评论 " + totalCount);
    }

    /**
     * The adapter reads this to tag its analytics events with the entity.
     */
    public int getEntityId() {
        return entityId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops comment events from reaching this activity
        // and its views once it is being destroyed.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the adapter list and the RecyclerView can be changed
     * directly. Type 1003 inserts a new row and adds one to totalCount; type 1004 subtracts the
     * event's delete count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLongArticleCommentEvent(CommentEventFactory event) {
        int type = event.getEvent();
        if(type == 1003) {
            List<CommentItem> data = adapter.getItemData();
            // When the adapter holds no rows, a fresh list is used, and only the top-level branch
            // hands it to the adapter through setItemData.
            if(StringUtils.isEmpty(data)) {
                data = new ArrayList<>();
            }

            long id = event.getReplyCommentId();
            Api_SOCIALCOMMENT_CommentDetail comment = event.getCommentDetail();
            CommentItem commentItem = new CommentItem();
            // A non-zero reply id marks the new comment as an answer to an existing row. The row
            // is found by comment id, and the reply goes directly after it, inheriting its groupId
            // so that group deletion still covers it. Example: with rows [11 (group 11), 12 (group
            // 11), 20 (group 20)], a reply to 12 goes in at index 2 with group 11.
            if(id != 0) {//回复
                for(int i = 0,size = data.size();i < size;i++) {
                    CommentItem item = data.get(i);
                    if(item.comment.id == id) {
                        commentItem.type = 2;
                        commentItem.comment = comment;
                        commentItem.groupId = item.groupId;
                        // When the matched row is the last one, the reply is appended at index
                        // size and the list scrolls there; otherwise it is inserted without
                        // scrolling.
                        if(i == size - 1) {
                            data.add(commentItem);
                            adapter.notifyItemInserted(size);
                            recyclerView.smoothScrollToPosition(size);
                        } else {
                            data.add(i + 1,commentItem);
                            adapter.notifyItemInserted(i + 1);
                        }
                        break;
                    }
                }
            } else {//评论
                // A zero reply id means a new top-level comment. It starts its own group keyed by
                // its own id and goes to the top of the list.
                commentItem.type = 1;
                commentItem.comment = comment;
                commentItem.groupId = comment.id;
                // An empty list gets a full refresh through setItemData instead of an insert
                // notification followed by a scroll.
                if(data.size() == 0) {
                    data.add(commentItem);
                    adapter.setItemData(data);
                    adapter.notifyDataSetChanged();
                } else {
                    data.add(0,commentItem);
                    adapter.notifyItemInserted(0);
                    recyclerView.smoothScrollToPosition(0);
                }
            }
            // totalCount grows by one whichever branch ran.
            totalCount++;
            updateCommentCount();
        } else if(type == 1004) {
            // Subtracts the number of removed comments the event carries. For example, deleting a
            // top comment that has two replies subtracts 3.
            totalCount-= event.getDeleteCount();
            updateCommentCount();
        }
    }

    /**
     * Passes entityId as the "entityId" extra, which setupContent reads back.
     */
    public static void start(@NonNull Activity activity,int entityId){
        Intent intent = new Intent(activity, SheetCommentListActivity.class);
        intent.putExtra("entityId", entityId);
        activity.startActivity(intent);
    }

    /**
     * Inflates the sheet layout into container, wires load-more and the input bar, attaches the
     * adapter, reads entityId and requests the first page. The adapter and entityId must be set
     * before initListeners, because the request uses the id and its success callback writes into
     * the adapter.
     */
    @Override
    protected void setupContent(ViewGroup container) {
        View view = LayoutInflater.from(activityRef).inflate(R.layout.activity_social_sheet_comment_list, container, true);

        refreshLayout = view.findViewById(R.id.srl_sheet_comment_list_content);
        recyclerView = view.findViewById(R.id.rv_sheet_comment_list_content);
        RelativeLayout rlInput = view.findViewById(R.id.rl_sheet_comment_list_input);

        refreshLayout.setOnLoadMoreListener(layout -> initListeners());
        // Tapping the input bar calls initViews at once when the user is logged in, or after
        // LoginHelper reports a successful login. A declined login does nothing.
        rlInput.setOnClickListener(v -> {
            if (AppSession.getInstance().isLogin()){
                initViews();
            } else {
                LoginHelper.checkLogin(activityRef, null, isLogin -> {
                    if (isLogin){
                        initViews();
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adapter = new CommentAdapter2(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef));
        recyclerView.setAdapter(adapter);

        this.entityId = getIntent().getIntExtra("entityId",0);

        initListeners();
    }

    @Override
    protected String getSheetTitle() {
        return "全部评论";
    }

    /**
     * Binds CommentItem rows and uses each row's type as its view type, so top comments and
     * replies get separate layouts. itemData, context and layoutInflater come from
     * RecyclerSingleAdapter. Replies and deletions are reported to the activity through EventBus,
     * while deletion also edits itemData directly.
     */
    static class CommentAdapter2 extends RecyclerSingleAdapter<CommentItem> {

        private SheetCommentListActivity activity;

        /**
         * Computed once per adapter: dark text for plain comment text, the link color for mentions
         * and replied users, a 12dp left inset for top comments, and a 52dp inset so that replies
         * sit indented under their group.
         */
        private final int  darkTextColor = Color.parseColor("#333333");
        private final int  linkColor = Color.parseColor("#679ED3");
        private final int commentPadding = DisplayUtils.dpToPx(12.0F);
        private final int replyPadding = DisplayUtils.dpToPx(52.0F);

        CommentAdapter2(SheetCommentListActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the row's type, 1 or 2, which createItemView maps to a layout. The value is
            // 0 only when no list is set.
            return itemData == null ? 0 : itemData.get(position).type;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {

            // Every listener below is reassigned on each bind, and the profile listeners are
            // cleared when userBrief is missing, so a recycled view never acts on an earlier row's
            // comment.
            CommentItem item = itemData.get(position);
            Api_SOCIALCOMMENT_CommentDetail commentDetail = item.comment;

            RoundImageView ivHead = (RoundImageView) holder.findView(R.id.iv_comment_list_header);
            ImageView ivV = (ImageView) holder.findView(R.id.iv_comment_list_v);
            LinearLayout llLike = (LinearLayout) holder.findView(R.id.ll_comment_list_like);
            ImageView ivLike = (ImageView) holder.findView(R.id.iv_comment_list_like);
            TextView tvLike = (TextView) holder.findView(R.id.tv_comment_list_like);
            LinearLayout llComment = (LinearLayout) holder.findView(R.id.ll_comment_list_comment);
            LinearLayout llDelete = (LinearLayout) holder.findView(R.id.ll_comment_list_delete);

            TextView tvName = (TextView) holder.findView(R.id.tv_comment_list_name);
            ImageView ivVip = (ImageView) holder.findView(R.id.iv_comment_list_vip);
            TextView tvAuthor = (TextView) holder.findView(R.id.tv_comment_list_author);
            TextView tvDate = (TextView) holder.findView(R.id.tv_comment_list_date);
            TextView tvComment = (TextView) holder.findView(R.id.tv_comment_list_desc);

            // The badge uses INVISIBLE and keeps its space, while the level icon uses GONE. Only
            // V1 to V5 map to icons; any other level hides the icon.
            if (commentDetail.userBrief != null){
                ImageLoader.displayImage(ivHead, commentDetail.userBrief.avatar, R.mipmap.img_userdef);
                if ("BLUE_VIP".equalsIgnoreCase(commentDetail.userBrief.userVipType)){
                    ivV.setVisibility(View.VISIBLE);
                    ivV.setImageResource(R.drawable.icon_social_blue_v);
                } else if ("RED_VIP".equalsIgnoreCase(commentDetail.userBrief.userVipType)){
                    ivV.setVisibility(View.VISIBLE);
                    ivV.setImageResource(R.drawable.icon_social_red_v);
                } else {
                    ivV.setVisibility(View.INVISIBLE);
                }
                tvName.setText(commentDetail.userBrief.nickname);
                if (commentDetail.userBrief.userVipInfo != null
                        && !StringUtils.isBlank(commentDetail.userBrief.userVipInfo.vipLevel)) {
                    int resId = -1;
                    if ("V1".equalsIgnoreCase(commentDetail.userBrief.userVipInfo.vipLevel)){
                        resId = R.drawable.icon_vip_v1;
                    } else if ("V2".equalsIgnoreCase(commentDetail.userBrief.userVipInfo.vipLevel)){
                        resId = R.drawable.icon_vip_v2;
                    } else if ("V3".equalsIgnoreCase(commentDetail.userBrief.userVipInfo.vipLevel)){
                        resId = R.drawable.icon_vip_v3;
                    } else if ("V4".equalsIgnoreCase(commentDetail.userBrief.userVipInfo.vipLevel)){
                        resId = R.drawable.icon_vip_v4;
                    } else if ("V5".equalsIgnoreCase(commentDetail.userBrief.userVipInfo.vipLevel)){
                        resId = R.drawable.icon_vip_v5;
                    }
                    if (resId != -1){
                        ivVip.setVisibility(View.VISIBLE);
                        ImageLoader.displayImage(ivVip, resId);
                    } else {
                        ivVip.setVisibility(View.GONE);
                    }
                } else {
                    ivVip.setVisibility(View.GONE);
                }
                if (commentDetail.isAuthorComment) {
                    tvAuthor.setVisibility(View.VISIBLE);
                } else {
                    tvAuthor.setVisibility(View.GONE);
                }
                // The delete control shows only on the logged-in user's own comments, and
                // INVISIBLE keeps the row layout unchanged.
                if (commentDetail.userBrief.id == AppSession.getInstance().getUserId()) {
                    llDelete.setVisibility(View.VISIBLE);
                } else {
                    llDelete.setVisibility(View.INVISIBLE);
                }

                // The avatar, the name and the date all open the author's profile.
                ivHead.setOnClickListener(v -> {
                    openUserProfile(commentDetail.userBrief.id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                tvName.setOnClickListener(v -> {
                    openUserProfile(commentDetail.userBrief.id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                tvDate.setOnClickListener(v -> {
                    openUserProfile(commentDetail.userBrief.id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                ivHead.setOnClickListener(null);
                tvName.setOnClickListener(null);
                tvDate.setOnClickListener(null);
            }
            tvDate.setText(NumberFormatter.format(commentDetail.commentateTime));

            // The comment text is built from spans. All plain text shares one ClickStateSpan,
            // whose short press replies and whose long press opens the report menu. Each mention
            // or replied-user link gets its own span, whose short press routes to the link and
            // whose long press also reports.
            SpanTextBuilder builder = new SpanTextBuilder();
            ClickStateSpan clickStateSpan = new ClickStateSpan(tvComment, null);
            List<OnClickStateChangeListener> onClickStateChangeListeners = new ArrayList<>();
            onClickStateChangeListeners.add(new PressStateListener(new PressCallback() {
                @Override
                public void onShortPress() {
                    if (AppSession.getInstance().isLogin()) {
                        replyToComment(commentDetail);
                    } else {
                        LoginHelper.checkLogin(context, null, isLogin -> {
                            if (isLogin) {
                                replyToComment(commentDetail);
                            }
                        });
                    }
                }

                @Override
                public void onLongPress() {
                    showReportMenu(String.valueOf(commentDetail.id));
                }
            }));
            clickStateSpan.setOnClickStateChangeListeners(onClickStateChangeListeners);
            // Top comment row: a 12dp inset, plus, when the comment is recommended, the recommend
            // image and a leading run of spaces ahead of the text.
            if (item.type == 1) {
                holder.getItemView().setPadding(commentPadding, 0, 0, 0);
                ImageView recommendView = (ImageView) holder.findView(R.id.iv_comment_list_recommend);
                if(commentDetail.isRecommendComment) {
                    recommendView.setVisibility(View.VISIBLE);
                    SizedTextSpan tip = new SizedTextSpan("                 ",darkTextColor,14);
                    builder.append(tip);
                } else {
                    recommendView.setVisibility(View.INVISIBLE);
                }
                // Without structured text segments, the raw comment string is shown. Otherwise
                // each non-blank segment is appended, with MENTION_USER segments colored as links
                // that route to their own link. Null or blank segments are dropped.
                if(commentDetail.extendContent == null || StringUtils.isEmpty(commentDetail.extendContent.textInfoList))  {
                    SizedTextSpan span = new SizedTextSpan(commentDetail.comment,darkTextColor,14);
                    span.setClickSpan(clickStateSpan);
                    builder.append(span);
                } else {
                    for(Api_SOCIALCOMMENT_TextInfo textInfo:commentDetail.extendContent.textInfoList) {
                        if(textInfo == null || StringUtils.isBlank(textInfo.text)) {
                            continue;
                        }
                        if("MENTION_USER".equals(textInfo.linkType)) {
                            SizedTextSpan span = new SizedTextSpan(textInfo.text,linkColor,14);
                            ClickStateSpan stateSpan = new ClickStateSpan(tvComment, null);
                            List<OnClickStateChangeListener> stateChangeListeners = new ArrayList<>();
                            stateChangeListeners.add(new PressStateListener(new PressCallback() {
                                @Override
                                public void onShortPress() {
                                    Navigator.route(textInfo.link, new String[0]).go(activity);
                                }

                                @Override
                                public void onLongPress() {
                                    showReportMenu(String.valueOf(commentDetail.id));
                                }
                            }));
                            stateSpan.setOnClickStateChangeListeners(stateChangeListeners);
                            span.setClickSpan(stateSpan);
                            builder.append(span);
                        } else {
                            SizedTextSpan span = new SizedTextSpan(textInfo.text,darkTextColor,14);
                            span.setClickSpan(clickStateSpan);
                            builder.append(span);
                        }
                    }
                }
            } else {
                // Reply row with a 52dp inset. Without segments, the text is a reply prefix, then
                // "@" plus the replied user's nickname as a link to that user's linkUrl, then a
                // colon and the comment. If the replied comment or its user is missing, only a
                // prefix and the comment are shown.
                holder.getItemView().setPadding(replyPadding, 0, 0, 0);
                if(commentDetail.extendContent == null || StringUtils.isEmpty(commentDetail.extendContent.textInfoList)) {
                    if(commentDetail.repliedCommentDetail == null || commentDetail.repliedCommentDetail.userBrief == null) {
                        SizedTextSpan span = new SizedTextSpan("回复：" + commentDetail.comment,darkTextColor,14);
                        span.setClickSpan(clickStateSpan);
                        builder.append(span);
                    } else {
                        SizedTextSpan span = new SizedTextSpan("回复",darkTextColor,14);
                        span.setClickSpan(clickStateSpan);
                        builder.append(span);
                        span = new SizedTextSpan("@" + commentDetail.repliedCommentDetail.userBrief.nickname, linkColor, 14);
                        ClickStateSpan stateSpan = new ClickStateSpan(tvComment, null);
                        onClickStateChangeListeners = new ArrayList<>();
                        onClickStateChangeListeners.add(new PressStateListener(new PressCallback() {
                            @Override
                            public void onShortPress() {
                                Navigator.route(commentDetail.repliedCommentDetail.userBrief.linkUrl, new String[0]).go(activity);
                            }

                            @Override
                            public void onLongPress() {
                                showReportMenu(String.valueOf(commentDetail.id));
                            }
                        }));
                        stateSpan.setOnClickStateChangeListeners(onClickStateChangeListeners);
                        span.setClickSpan(stateSpan);
                        builder.append(span);
                        span = new SizedTextSpan("：" + commentDetail.comment, darkTextColor, 14);
                        span.setClickSpan(clickStateSpan);
                        builder.append(span);
                    }
                } else {
                    // Uses the same segment handling as top comments, so structured reply text
                    // gets no added reply prefix or replied-user link.
                    for(Api_SOCIALCOMMENT_TextInfo textInfo:commentDetail.extendContent.textInfoList) {
                        if(textInfo == null || StringUtils.isBlank(textInfo.text)) {
                            continue;
                        }
                        if("MENTION_USER".equals(textInfo.linkType)) {
                            SizedTextSpan span = new SizedTextSpan(textInfo.text,linkColor,14);
                            ClickStateSpan stateSpan = new ClickStateSpan(tvComment, null);
                            List<OnClickStateChangeListener> stateChangeListeners = new ArrayList<>();
                            stateChangeListeners.add(new PressStateListener(new PressCallback() {
                                @Override
                                public void onShortPress() {
                                    Navigator.route(textInfo.link, new String[0]).go(activity);
                                }

                                @Override
                                public void onLongPress() {
                                    showReportMenu(String.valueOf(commentDetail.id));
                                }
                            }));
                            stateSpan.setOnClickStateChangeListeners(stateChangeListeners);
                            span.setClickSpan(stateSpan);
                            builder.append(span);
                        } else {
                            SizedTextSpan span = new SizedTextSpan(textInfo.text,darkTextColor,14);
                            span.setClickSpan(clickStateSpan);
                            builder.append(span);
                        }
                    }
                }
            }
            tvComment.setText(builder.build());

            if (commentDetail.liked){
                ivLike.setImageResource(R.drawable.ic_social_like_selected);
            } else {
                ivLike.setImageResource(R.drawable.ic_social_like_normal);
            }
            // A count of zero or less shows an empty label instead of a number.
            long likedCount = commentDetail.likedCount;
            if (likedCount > 0){
                tvLike.setText(String.valueOf(likedCount));
            } else {
                tvLike.setText("");
            }
            // The adapter position is read at click time, or inside the login callback, not at
            // bind time, so a row shifted by inserts since binding still gets the right refresh.
            llLike.setOnClickListener(v -> {
                if (AppSession.getInstance().isLogin()) {
                    likeComment(commentDetail, holder.getAdapterPosition());
                } else {
                    LoginHelper.checkLogin(context, null, isLogin -> {
                        if (isLogin) {
                            likeComment(commentDetail, holder.getAdapterPosition());
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llComment.setOnClickListener(v -> {
                if (AppSession.getInstance().isLogin()) {
                    replyToComment(commentDetail);
                } else {
                    LoginHelper.checkLogin(context, null, isLogin -> {
                        if (isLogin) {
                            replyToComment(commentDetail);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Deletion asks for confirmation first, and the positive button checks login again
            // before sending the delete request.
            llDelete.setOnClickListener(v -> {
                CommonDialog.Builder builder1 = new CommonDialog.Builder(activity);
                builder1.setType(1);
                builder1.setMessage("确认删除评论？");
                builder1.setNegativeButton("取消", null);
                builder1.setPositiveButton("确定", v1 -> {
                    if (AppSession.getInstance().isLogin()){
                        deleteComment(item, holder.getAdapterPosition());
                    } else {
                        LoginHelper.checkLogin(context, null, isLogin -> {
                            if (isLogin){
                                deleteComment(item, holder.getAdapterPosition());
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                builder1.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            // Type 1 gets the comment layout; every other value, including the 0 from a missing
            // list, gets the reply layout.
            if (viewType == 1) {
                return layoutInflater.inflate(R.layout.item_social_sheet_comment_list_comment, parent, false);
            } else {
                return layoutInflater.inflate(R.layout.item_social_sheet_comment_list_reply, parent, false);
            }
        }

        /**
         * Logs the click together with the current liked state, then sends the request and, on
         * success, rebinds the row at the position that was passed in.
         */
        private void likeComment(Api_SOCIALCOMMENT_CommentDetail commentDetail, int adapterPosition){
            String commentUserId = commentDetail.userBrief != null ? String.valueOf(commentDetail.userBrief.id) : "";
            SAStat.clickActivity(activity, "e_60954", SAStat.EventMore.build()
                    .putKv("content_id", String.valueOf(activity.getEntityId()))
                    .putKv("comment_user_id",  commentUserId)
                    .putKv("status",commentDetail.liked ? "1" : "0"));

            // The request asks for the opposite of the current liked state. The local flag and
            // count change only after the server returns true, and only when the flag is not
            // already the requested state; the assignment in the condition picks the count direction.
            boolean liked = !commentDetail.liked;
            SocialLike_UserLike api = new SocialLike_UserLike("SOCIAL", "COMMENT", commentDetail.id, liked);
            ApiClient.sendRequest(api, new ApiCallback<Api_BoolResp>() {
                @Override
                public void onSuccess(Api_BoolResp resp) {
                    // A false value means the server refused the change; a toast is shown and the
                    // row keeps its current state.
                    if (resp.value) {
                        if (commentDetail.liked == liked) return;
                        if (commentDetail.liked = liked) {
                            commentDetail.likedCount++;
                        } else {
                            commentDetail.likedCount--;
                        }
                        notifyItemChanged(adapterPosition);
                    } else {
                        ToastUtils.showToast("点赞失败");
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    ToastUtils.showToast(msg.getContent());
                }
            });
        }

        /**
         * Routes to the fixed profile page with the user id as the "userId" parameter.
         */
        private void openUserProfile(long id) {
            RouteRequest request = Navigator.route("https://h5.app.example/social/mine", new String[0]);
            request.withParam("userId", String.valueOf(id));
            request.go(activity);
        }

        /**
         * Logs the reply click, then posts a CommentEventFactory event that carries the entity id,
         * the author's nickname (empty when userBrief is null), the comment text and its id. The
         * adapter opens no input itself.
         */
        private void replyToComment(Api_SOCIALCOMMENT_CommentDetail commentDetail) {
            String commentUserId = commentDetail.userBrief != null ? String.valueOf(commentDetail.userBrief.id) : "";
            SAStat.clickActivity(activity, "e_60955", SAStat.EventMore.build()
                    .putKv("content_id", String.valueOf(activity.getEntityId()))
                    .putKv("comment_user_id",  commentUserId));
            String authorName = commentDetail.userBrief != null ? commentDetail.userBrief.nickname : "";
            EventBus.getDefault().post(
                    CommentEventFactory.create(
                            String.valueOf(activity.entityId),
                            authorName,
                            commentDetail.comment,
                            commentDetail.id));
        }

        /**
         * Sends the delete request. On success it removes the row, or for a top comment its whole
         * group, and posts an event with the removed count, which the activity's handler subtracts
         * from totalCount.
         */
        private void deleteComment(CommentItem commentItem, int adapterPosition) {
            SAStat.clickActivity(activity, "e_68202012081205");
            Comment_DeleteComment api = new Comment_DeleteComment(commentItem.comment.id);
            ApiClient.sendRequest(api, new ApiCallback<Api_BoolResp>() {
                @Override
                public void onSuccess(Api_BoolResp resp) {
                    if (resp.value) {
                        // The row is looked up again when the response arrives, because inserts or
                        // removals made while the request was pending can move it. If the row is
                        // no longer present, the callback ends.
                        int position = itemData == null ? -1 : itemData.indexOf(commentItem);
                        if (position < 0) {
                            return;
                        }
                        // A top comment removes itself and the following rows while their groupId
                        // matches, stopping at the first row of another group. Example: with rows
                        // [11, 12, 13 in group 11, 20 in group 20], deleting 11 at index 0 removes
                        // three rows and posts a count of 3.
                        if(commentItem.type == 1) {
                            List<CommentItem> toRemove = new ArrayList<>();
                            for(int i = position,size = itemData.size();i < size;i++) {
                                CommentItem item = itemData.get(i);
                                if(item.groupId != commentItem.groupId) {
                                    break;
                                }
                                toRemove.add(item);
                            }
                            itemData.removeAll(toRemove);
                            notifyItemRangeRemoved(position,toRemove.size());
                            EventBus.getDefault().post(CommentEventFactory.create(String.valueOf(activity.entityId),toRemove.size()));
                        } else {
                            // A reply removes only its own row and posts a count of 1.
                            itemData.remove(position);
                            notifyItemRemoved(position);
                            EventBus.getDefault().post(CommentEventFactory.create(String.valueOf(activity.entityId),1));
                        }
                    } else {
                        ToastUtils.showToast( "删除失败");
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    ToastUtils.showToast(msg.getContent());
                }
            });
        }

        /**
         * Shows a one-item menu whose entry asks ReportProvider, when one is registered, to report
         * the comment under the "COMMENT" type. With no provider, the tap only records the click.
         */
        private void showReportMenu(String commentId) {
            ArrayList<MenuSheet.MenuItem> menuItems = new ArrayList<>();
            MenuSheet.MenuItem item = new MenuSheet.MenuItem();
            item.label = "举报";
            item.clickListener = v -> {
                ReportProvider provider = DebugFlags.getService(ReportProvider.class);
                if (provider != null) {
                    provider.report(activity, "COMMENT", commentId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            menuItems.add(item);
            MenuSheet.show(activity,menuItems);
        }
    }

    /**
     * For every row of a group, groupId equals the comment id of that group's type 1 row, both for
     * loaded pages and for rows added by events.
     */
    static class CommentItem {

        /**
         * 1 评论cell（组内第一条）
         * 2 回复cell
         */
        int type;

        /**
         * 对应同一条评论的groupId
         */
        long groupId;

        /**
         * 当前评论
         */
        Api_SOCIALCOMMENT_CommentDetail comment;
    }

    /**
     * Receives the result of one press on a span: short when it is released within 500 ms, long
     * otherwise.
     */
    private interface PressCallback {
        void onShortPress();
        void onLongPress();
    }

    /**
     * Turns the press-state changes of a ClickStateSpan into short or long presses by timing the
     * gap between press-down and release.
     */
    private static class PressStateListener implements  OnClickStateChangeListener {

        private PressCallback callback;

        /**
         * Time of the last press-down, read again on release.
         */
        private long pressTime;

        PressStateListener(PressCallback callback){
            this.callback = callback;
        }

        @Override
        public void onStateChanged(boolean state, int index) {
            // With no callback, state changes are ignored.
            if (callback == null){
                return;
            }

            // true marks the start of a press and false its release. Example: down at 1000 ms and
            // up at 1600 ms gives 600 > 500, a long press; up at 1400 ms gives a short press.
            // Exactly 500 ms counts as short.
            if (state) {
                pressTime = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - pressTime > 500){
                    callback.onLongPress();
                } else {
                    callback.onShortPress();
                }
            }

        }
    }
}
