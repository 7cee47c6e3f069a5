/*
 * Renders the replies of one top-level comment inside the nested list that CommentAdapter builds.
 * Each row shows the replier and, when the reply targets another comment, that comment's author
 * with its own author suffix and official label, then the content or a removed placeholder, time
 * and like count. Delete, reply and like taps go to the same CommentActionListener as the parent
 * rows. toggleLike changes the detail in place, reports it with the replied comment's id, and
 * rebinds only that reply row within this adapter.
 */
package com.dorsavex.lib.modules.post.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CircleImageView;
import com.milania.utils.statusbar.NetworkTypeUtils;

import post.lib.module.base.util.CountFormatter;
import app.core.social.post.article.format.NumberFormatter;

public class CommentChildAdapter extends CommonRcvAdapter<Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail> {
    /**
     * Shared with the parent CommentAdapter, so reply rows raise the same callbacks as top-level
     * rows.
     */
    private CommentAdapter.CommentActionListener listener;
    /**
     * Compared as a string with user ids to add the "(作者)" suffix, both to the replier and to the
     * replied-to user.
     */
    private String currentUserId;
    /**
     * Parsed with Integer.parseInt on each like, so it must be a decimal int string.
     */
    private String postId;

    public CommentChildAdapter(CommentAdapter.CommentActionListener listener, String currentUserId, String postId, String tag){
        this.listener = listener;
        this.currentUserId= currentUserId;
        this.postId = postId;
    }

    @NonNull
    @Override
    public AdapterItemImpl<Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail> createItem(Object type) {
        return new ChildCommentViewHolder();
    }

    public class ChildCommentViewHolder extends AdapterItemImpl<Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail> {
        CircleImageView avatarView;
        TextView nameView;
        TextView replyNameView;
        TextView contentView;
        TextView timeView;
        TextView replyView;
        TextView deleteView;
        TextView likeCountView;
        TextView nameLabel;
        TextView replyNameLabel;
        @Override
        public int getLayoutResId() {
            return R.layout.item_child_comment;
        }

        @Override
        public void updateViews(Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail detail, final int position) {
            ImageLoader.loadImage(avatarView, detail.userBrief.avatar, R.mipmap.img_userdef);
            String name = detail.userBrief.name;
            if (!TextUtils.isEmpty(currentUserId) && currentUserId.equals(String.valueOf(detail.userBrief.id))) {
                name = name + "(作者)";
            }
            nameView.setText(name);

            nameLabel.setVisibility("OFFICIAL".equals(detail.userBrief.userType)? View.VISIBLE : View.GONE);

            // Without a replied comment, the reply name is cleared and its label hidden, so a
            // recycled row does not show the previous reply's target.
            if (detail.repliedCommentDetail != null) {
                replyNameView.setText(detail.repliedCommentDetail.userBrief.name);
                String replyName = detail.repliedCommentDetail.userBrief.name;
                if (!TextUtils.isEmpty(currentUserId) && currentUserId.equals(String.valueOf(detail.repliedCommentDetail.userBrief.id))) {
                    replyName = replyName + "(作者)";
                }
                replyNameView.setText(replyName);

                replyNameLabel.setVisibility("OFFICIAL".equals(detail.repliedCommentDetail.userBrief.userType)? View.VISIBLE : View.GONE);
            } else {
                replyNameView.setText("");
                replyNameLabel.setVisibility(View.GONE);
            }

            // state is dereferenced directly here, so a detail with a null state throws
            // NullPointerException. "SHIELD" shows the removed placeholder in grey.
            contentView.setText(detail.state.equals("SHIELD") ? "该评论已删除" : detail.comment);
            contentView.setTextColor(Color.parseColor(detail.state.equals("SHIELD") ? "#cccccc" : "#333333"));
            timeView.setText(NumberFormatter.format(detail.commentateTime));
            // The user's own reply shows delete and hides reply. Other users' replies hide reply
            // only when removed.
            if (null != AppSession.getInstance().getUserInfo() && detail.userBrief.id == AppSession.getInstance().getUserInfo().id) {
                deleteView.setVisibility(View.VISIBLE);
                replyView.setVisibility(View.GONE);
                deleteView.setOnClickListener(view -> {
                    if (null != listener) {
                        listener.onDelete(detail);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                deleteView.setVisibility(View.GONE);
                if (detail.state.equals("SHIELD")) {
                    replyView.setVisibility(View.GONE);
                } else {
                    replyView.setVisibility(View.VISIBLE);
                }
            }
            replyView.setOnClickListener(view -> {
                if (null != listener) {
                    // Repeats the ownership check, so a visible reply button never starts a reply
                    // to the user's own comment.
                    if (null == AppSession.getInstance().getUserInfo() || detail.userBrief.id != AppSession.getInstance().getUserInfo().id) {
                        // contentView is passed to the listener as the view for the reply.
                        listener.onReply(detail, contentView);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            likeCountView.setText(CountFormatter.format(detail.likedCount));
            Drawable likeDrawable = detail.liked ? ContextCompat.getDrawable(getContext(), R.drawable.icon_post_comment_liked) : ContextCompat.getDrawable(getContext(), R.drawable.icon_post_comment_unlike);
            likeCountView.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);//设置左图标
            likeCountView.setOnClickListener(view -> {
                // A logged-out tap goes through the login flow, and the like is applied on the UI
                // thread only after a successful login. This requires getContext() to be an
                // Activity for the cast.
                if (!AppSession.getInstance().isLogin()) {
                    LoginHelper.checkLogin(getContext(), null, isLogined -> {
                        if (isLogined) {
                            ((Activity) getContext()).runOnUiThread(() -> toggleLike(view, detail, position));
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                toggleLike(view, detail, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            avatarView = view.findViewById(R.id.iv_avatar);
            nameView = view.findViewById(R.id.tv_name);
            replyNameView = view.findViewById(R.id.tv_reply_name);
            contentView = view.findViewById(R.id.tv_comment);
            timeView = view.findViewById(R.id.tv_time);
            replyView = view.findViewById(R.id.tv_reply);
            deleteView = view.findViewById(R.id.tv_delete);
            likeCountView = view.findViewById(R.id.tv_like_count);
            nameLabel = view.findViewById(R.id.tv_name_label);
            replyNameLabel = view.findViewById(R.id.tv_replay_name_label);
        }

        /**
         * Gives up with a toast when getNetworkType returns -1. Otherwise it flips liked and moves
         * likedCount by one; for example, unliked with 4 becomes liked with 5 and reports isLike
         * true.
         */
        final void toggleLike(View view, Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail detail, int position){
            if (NetworkTypeUtils.getNetworkType(getContext()) == -1) {
                ToastUtils.show(getContext(), getContext().getString(R.string.desc_no_net));
                return;
            }
            if (detail.liked) {
                detail.likedCount -= 1;
            } else {
                detail.likedCount += 1;
            }
            likeCountView.setText(CountFormatter.format(detail.likedCount));
            boolean isLiked = !detail.liked;
            detail.liked = !detail.liked;
            if (listener != null) {
                // A reply may not reference another reply; fall back to 0 like a top-level comment
                long repliedCommentId = detail.repliedCommentDetail != null ? detail.repliedCommentDetail.id : 0L;
                // The fifth argument is the id of the reply's own author, as the parent row passes
                // its comment author's id.
                listener.onLike(view, Integer.parseInt(postId), detail.id, repliedCommentId, detail.userBrief.id, isLiked);
            }
            // Rebinds only this reply inside the child adapter to refresh the like icon; the
            // parent row is not rebound.
            notifyItemChanged(position);
        }

    }

}
