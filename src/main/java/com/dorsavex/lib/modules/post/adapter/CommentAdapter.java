/*
 * Binds a list of comment cursors to rows, where each cursor's first detail is the top-level
 * comment and any later details are its replies, shown in a nested list. Each bind fills the row
 * from that first detail: avatar, name with an author suffix, official and pinned markers, content
 * or a removed placeholder, time and like count. Delete, reply and like taps go to the shared
 * CommentActionListener, and like taps pass a login check first. Replies are drawn by a new
 * CommentChildAdapter wrapped in AdapterWrapper. With more than three replies, a footer switches
 * between three and all, keeping the choice on the cursor through setOpen and rebinding the row.
 */
package com.dorsavex.lib.modules.post.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail;
import com.milania.common.adapter.AdapterWrapper;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CircleImageView;
import com.milania.utils.statusbar.NetworkTypeUtils;

import post.lib.module.base.util.CountFormatter;
import app.core.social.post.article.format.NumberFormatter;

import java.util.List;

/**
 * Each item must hold at least one detail in commentList, because every bind and click handler
 * reads index 0 without checking the size.
 */
public class CommentAdapter extends CommonRcvAdapter<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> {
    /**
     * The same instance is passed down to every CommentChildAdapter, so top-level rows and reply
     * rows report taps through one set of callbacks.
     */
    public interface CommentActionListener {
        void onDelete(Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail commentDetail);

        void onReply(Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail commentDetail, View semantics);

        /**
         * childCommentId is 0 when the like comes from a top-level row; reply rows pass the id of
         * the comment they reply to, or 0 when there is none.
         */
        void onLike(View view, int postId, long commentId, long childCommentId, long repliedUserId, boolean isLike);
    }

    private CommentActionListener listener;
    /**
     * The value is compared as a string with each commenter's numeric id; a match appends "(作者)"
     * to the displayed name.
     */
    private String currentUserId;
    /**
     * Kept as a string but parsed with Integer.parseInt on every like, so it must hold a decimal
     * int or the like tap throws NumberFormatException.
     */
    private String postId;
    private String tag;
    /**
     * Called only when an expanded reply list is collapsed, with the adapter position of the row.
     */
    private OnChildToggleListener childToggleListener;

    public CommentAdapter(CommentActionListener listener, OnChildToggleListener childToggleListener, String currentUserId, String postId, String tag) {
        this.listener = listener;
        this.childToggleListener = childToggleListener;
        this.currentUserId = currentUserId;
        this.postId = postId;
        this.tag = tag;
    }

    @NonNull
    @Override
    public AdapterItemImpl<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> createItem(Object type) {
        return new CommentViewHolder();
    }

    @Override
    public void setData(@NonNull List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> data) {
        super.setData(data);
    }

    public class CommentViewHolder extends AdapterItemImpl<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> {
        CircleImageView avatarView;
        TextView nameView;
        TextView contentView;
        TextView timeView;
        TextView deleteView;
        TextView replyView;
        TextView topView;
        TextView likeCountView;
        TextView commentNameLabel;
        RecyclerView childList;

        @Override
        public int getLayoutResId() {
            return R.layout.item_comment;
        }

        @Override
        public void updateViews(Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor commentCursor, final int position) {
            ImageLoader.loadImage(avatarView, commentCursor.commentList.get(0).userBrief.avatar, R.mipmap.img_userdef);
            nameView.setText(commentCursor.commentList.get(0).userBrief.name);
            if (!TextUtils.isEmpty(currentUserId) && currentUserId.equals(String.valueOf(commentCursor.commentList.get(0).userBrief.id))) {
                // Appends to the text already set on the previous line, so the name must be set
                // first.
                nameView.setText(nameView.getText().toString() + "(作者)");
            }
            commentNameLabel.setVisibility("OFFICIAL".equals(commentCursor.commentList.get(0).userBrief.userType) ? View.VISIBLE : View.GONE);
            topView.setVisibility(commentCursor.commentList.get(0).commentTop ? View.VISIBLE : View.GONE);
            // The "SHIELD" state swaps the body for a removed placeholder and greys it (#cccccc
            // instead of #333333).
            contentView.setText("SHIELD".equals(commentCursor.commentList.get(0).state) ? "该评论已删除" : commentCursor.commentList.get(0).comment);
            contentView.setTextColor(Color.parseColor("SHIELD".equals(commentCursor.commentList.get(0).state) ? "#cccccc" : "#333333"));
            timeView.setText(NumberFormatter.format(commentCursor.commentList.get(0).commentateTime));
            likeCountView.setText(CountFormatter.format(commentCursor.commentList.get(0).likedCount));
            Drawable likeDrawable = commentCursor.commentList.get(0).liked ? ContextCompat.getDrawable(getContext(), R.drawable.icon_post_comment_liked)
                    : ContextCompat.getDrawable(getContext(), R.drawable.icon_post_comment_unlike);
            likeCountView.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);//设置左图标
            // A logged-out user is sent to the login flow, and the like is applied only if login
            // succeeds. The retry runs on the UI thread through runOnUiThread, which needs
            // getContext() to be an Activity or the cast throws ClassCastException.
            likeCountView.setOnClickListener(view -> {
                if (!AppSession.getInstance().isLogin()) {
                    LoginHelper.checkLogin(getContext(), null, isLogined -> {
                        if (isLogined) {
                            ((Activity) getContext()).runOnUiThread(() -> toggleLike(view, commentCursor.commentList.get(0), position));
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                toggleLike(view, commentCursor.commentList.get(0), position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // On the signed-in user's own comment, delete is shown and reply hidden. For other
            // users, reply is hidden only on removed ("SHIELD") comments, and state must be
            // non-null there because equals is called on it.
            if (null != AppSession.getInstance().getUserInfo() && commentCursor.commentList.get(0).userBrief.id == AppSession.getInstance().getUserInfo().id) {
                deleteView.setVisibility(View.VISIBLE);
                replyView.setVisibility(View.GONE);
                deleteView.setOnClickListener(view -> {
                    if (null != listener) {
                        listener.onDelete(commentCursor.commentList.get(0));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                deleteView.setVisibility(View.GONE);
                if (commentCursor.commentList.get(0).state.equals("SHIELD")) {
                    replyView.setVisibility(View.GONE);
                } else {
                    replyView.setVisibility(View.VISIBLE);
                }
            }
            if (commentCursor.commentList.size() > 1) {
                childList.setVisibility(View.VISIBLE);
                // Focus and nested scrolling are turned off so the inner list neither takes focus
                // nor scrolls by itself inside the outer list.
                childList.setFocusable(false);
                childList.setFocusableInTouchMode(false);
                childList.setNestedScrollingEnabled(false);
                childList.setLayoutManager(new LinearLayoutManager(getContext()));
                ((SimpleItemAnimator) childList.getItemAnimator()).setSupportsChangeAnimations(false);
                // A fresh child adapter and wrapper are built on every bind, so reply rows always
                // match the current cursor.
                final CommonRcvAdapter<Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail> childAdapter = new CommentChildAdapter(listener, currentUserId, postId, tag);
                AdapterWrapper adapterWrapper = new AdapterWrapper(childAdapter, childList.getLayoutManager());
                // More than four entries means more than three replies. For example, with 6
                // entries the expanded view shows subList(1, 6), five replies, and the collapsed
                // view shows subList(1, 4), three replies, with the footer label formatted with 5.
                if (commentCursor.commentList.size() > 4) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_child_comment_footer, null);
                    TextView openView = view.findViewById(R.id.tv_child_comment);
                    // isOpen() true means the list is expanded, and the footer offers to collapse
                    // it.
                    if (commentCursor.isOpen()) {
                        openView.setText(getContext().getString(R.string.str_child_comment_open));
                        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_child_comment_open);
                        openView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        openView.setOnClickListener(view1 -> {
                            if (null != childToggleListener) {
                                // The host is told about the collapse before the state flips, with
                                // the row's position captured at bind time.
                                childToggleListener.onChildToggle(position);
                            }
                            commentCursor.setOpen(false);
                            openView.setText(String.format(getContext().getString(R.string.str_child_comment), String.valueOf(commentCursor.commentList.size() - 1)));
                            // The rebind goes back through updateViews, which rebuilds the child
                            // list in its new open or closed form.
                            notifyItemChanged(position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                        });
                        adapterWrapper.setFooterView(view);
                        childAdapter.setData(commentCursor.commentList.subList(1, commentCursor.commentList.size()));
                    } else {
                        openView.setText(String.format(getContext().getString(R.string.str_child_comment), String.valueOf(commentCursor.commentList.size() - 1)));
                        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_child_item_close);
                        openView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        openView.setOnClickListener(view1 -> {
                            // Expanding only flips the cursor state and rebinds;
                            // childToggleListener is not told.
                            commentCursor.setOpen(true);
                            openView.setText(getContext().getString(R.string.str_child_comment_open));
                            notifyItemChanged(position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                        });
                        adapterWrapper.setFooterView(view);
                        childAdapter.setData(commentCursor.commentList.subList(1, 4));
                    }
                } else {
                    childAdapter.setData(commentCursor.commentList.subList(1, commentCursor.commentList.size()));
                }
                childList.setAdapter(adapterWrapper);
            } else {
                childList.setVisibility(View.GONE);
            }
            // The top-level detail is captured once so the reply click handler below reports the
            // comment this row was bound with.
            Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail detail = commentCursor.commentList.get(0);
            replyView.setOnClickListener(view -> {
                if (null != listener) {
                    // The check repeats the visibility rule, so even a visible reply button never
                    // starts a reply to the user's own comment.
                    if (null == AppSession.getInstance().getUserInfo() || detail.userBrief.id != AppSession.getInstance().getUserInfo().id) {
                        // contentView is handed over as the view parameter of onReply.
                        listener.onReply(detail, contentView);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            avatarView = view.findViewById(R.id.iv_avatar);
            nameView = view.findViewById(R.id.tv_name);
            contentView = view.findViewById(R.id.tv_comment);
            timeView = view.findViewById(R.id.tv_time);
            deleteView = view.findViewById(R.id.tv_delete);
            replyView = view.findViewById(R.id.tv_reply);
            childList = view.findViewById(R.id.rv_child_list);
            topView = view.findViewById(R.id.tv_top);
            likeCountView = view.findViewById(R.id.tv_like_count);
            commentNameLabel = view.findViewById(R.id.tv_comment_name_label);
        }

        /**
         * Updates the like in place before the listener hears of it. If getNetworkType returns -1,
         * a no-network toast is shown and nothing changes. For example, liked with likedCount 10
         * becomes unliked with 9, and onLike receives isLike false and childCommentId 0.
         */
        private void toggleLike(View view, Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail detail, int position) {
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
            // Read before the flip on the next line, so it holds the new like state that is
            // reported.
            boolean isLiked = !detail.liked;
            detail.liked = !detail.liked;
            if (listener != null) {
                listener.onLike(view, Integer.parseInt(postId), detail.id, 0, detail.userBrief.id, isLiked);
            }
            // Rebinds this row so the like icon matches the flipped state; the count text was
            // already updated on the line above.
            notifyItemChanged(position);
        }
    }

    /**
     * Implemented by the host to react when a row's reply list collapses.
     */
    public interface OnChildToggleListener {
        void onChildToggle(int position);
    }
}
