/*
 * Shows the comments of one post and lets the user add, reply to, delete and praise them. postId,
 * postUserId and type must be set before initView; with an empty postId nothing is built.
 * loadComments pages comment threads from the server into commentAdapter. Its data list is the
 * shared state that the send callbacks, the delete callback in PostCommentActivity$5$1 and
 * onDestroy read and change. A new comment becomes a thread at the top, a reply is inserted right
 * after its thread head, and each change is reported in a CommentEvent. The editor expands in
 * showCommentEditor and shrinks back in hideCommentEditor.
 */
package com.dorsavex.lib.modules.post.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.adapter.CommentAdapter;
import com.dorsavex.lib.modules.post.api.PostApi;
import com.dorsavex.m.app.client.api.resp.CommentItem;
import com.dorsavex.m.app.client.api.resp.CommentThread;
import com.dorsavex.m.app.client.api.resp.CommentUser;
import com.dorsavex.m.app.client.api.resp.ReplyResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppInfo;
import com.milania.common.event.CommentEvent;
import com.milania.common.helper.ListLoadHelper;
import com.milania.common.helper.RecyclerViewHelper;
import com.milania.common.helper.SoftKeyboardHelper;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.AlertDialog;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子评论页面
 */
@Deprecated
public class PostCommentActivity extends BasePostActivity implements com.dorsavex.lib.modules.post.adapter.CommentAdapter.CommentCallback,
        com.dorsavex.lib.modules.post.adapter.CommentAdapter.ItemCallback, ListLoadHelper.Callback, SoftKeyboardHelper.SoftKeyboardListener {
    @BindView
    YitRecyclerView rvList;
    @BindView
    TextView tvSend;
    @BindView
    TextView tvCancel;
    @BindView
    EditText editComment;
    @BindView
    RelativeLayout layoutEdit;
    /**
     * Operation bar under the editor; it is visible only while the editor is expanded.
     */
    @BindView
    FrameLayout flOperatino;

    /**
     * Holds the comment threads. The code here treats index 0 of each thread's replies as the
     * thread's head comment and later entries as its replies.
     */
    com.dorsavex.lib.modules.post.adapter.CommentAdapter commentAdapter;
    private SoftKeyboardHelper keyboardHelper;
    private ListLoadHelper varyViewHelper;
    /**
     * Screen y of the bottom of the comment being replied to plus 93dp; replyTo sets it and
     * scrollToEditPosition reads it.
     */
    private int replyBottom;

    /**
     * 传入的帖子ID
     */
    String postId;

    String postUserId;

    String type;

    /**
     * 回复某条评论的评论ID
     */
    private long replyCommentId = 0;
    /**
     * Next page to request. loadComments sends the current value and then increments it, and a
     * failed load steps it back.
     */
    int page;
    /**
     * True while an addComment request is outstanding; both callbacks clear it, so a double tap
     * sends once.
     */
    private boolean sending = false;
    /**
     * Set when the user is sent to login; onPostResume redraws the list once on return and clears
     * it.
     */
    private boolean needRefresh;

    @Override
    public int getLayout() {
        return R.layout.activity_comment;
    }

    @OnClick
    void back() {
        editComment.clearFocus();
        editComment.setCursorVisible(false);
        SoftKeyboardHelper.hideSoftKeyboard(editComment, this);
        onBackPressed();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Returning here leaves commentAdapter, keyboardHelper and varyViewHelper null, which
        // onDestroy and onPostResume check for.
        if (StringUtils.isEmpty(postId))
            return;
        commentAdapter = new com.dorsavex.lib.modules.post.adapter.CommentAdapter(this, this, postUserId, postId, type);
        keyboardHelper = new SoftKeyboardHelper(layoutEdit);
        keyboardHelper.addListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setHasFixedSize(true);
        rvList.setAdapter(commentAdapter);
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Touching the list while the keyboard is open closes it and resets the editor; returning
        // false lets the list still handle the touch, for example as a scroll.
        rvList.setOnTouchListener((v, event) -> {
            if (keyboardHelper != null && keyboardHelper.isSoftKeyboardOpened()) {
                SoftKeyboardHelper.hideSoftKeyboard(editComment, this);
                editComment.setCursorVisible(false);
                resetEditState();
            }
            return false;
        });

        initVaryView(rvList);

        View view = LayoutInflater.from(this).inflate(R.layout.vary_comment_empty, null);
        setEmptyView(view);
        view.setClickable(false);
        varyViewHelper = ListLoadHelper.create(this);
        varyViewHelper.attach(rvList);

        // The loading view stays until the first page's answer replaces it with the content, empty
        // or error view.
        showLoadingView();
        loadComments(true);

        tvCancel.setOnClickListener(this::hideKeyboardIfShown);
        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is clickable only for non-blank text; whitespace-only input keeps it
                // disabled in the lighter color.
                if (StringUtils.isEmpty(editComment.getText().toString().trim())) {
                    tvSend.setClickable(false);
                    tvSend.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    tvSend.setClickable(true);
                    tvSend.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
    }

    /**
     * Cancel-button action; it does nothing unless the keyboard is open.
     */
    final void hideKeyboardIfShown(View view) {
        if (keyboardHelper != null && keyboardHelper.isSoftKeyboardOpened()) {
            SoftKeyboardHelper.hideSoftKeyboard(editComment, this);
            editComment.setCursorVisible(false);
            resetEditState();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The redraw runs 800 ms later while the flag clears at once, so each trip through login
        // causes one redraw.
        if (needRefresh && commentAdapter != null) {
            rvList.postDelayed(() -> commentAdapter.notifyDataSetChanged(), 800);
            needRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        if (keyboardHelper != null) {
            keyboardHelper.removeListener(this);
        }
        if (commentAdapter != null) {
            // The adapter's final data goes out in an update-data CommentEvent before the activity
            // is torn down.
            EventBus.getDefault().d(new CommentEvent(CommentEvent.Companion.getTYPE_UPDATE_DATA(), postId, type, commentAdapter.getData()));
        }
        if (varyViewHelper != null) {
            varyViewHelper.release();
        }
        super.onDestroy();
    }

    /**
     * 加载评论
     *
     * @param refresh 是否刷新列表
     */
    @Override
    public void loadComments(final boolean refresh) {
        // A refresh restarts at page 0. Because page++ advances the counter before the answer
        // arrives, onSuccess sees page 1 for the first page of a refresh.
        if (refresh)
            page = 0;
        PostApi.getComments(page++, postId, type).execute(new ApiCallback<List<CommentThread>>() {
            @Override
            public void onSuccess(List<CommentThread> replies) {
                showContentView();
                // Only an empty first page means there are no comments; an empty later page goes
                // to updateData and varyViewHelper like any other page.
                if (page == 1 && StringUtils.isEmpty(replies)) {
                    commentAdapter.getData().clear();
                    commentAdapter.notifyDataSetChanged();
                    showEmptyView();
                    editComment.setHint(getString(R.string.hint_comment));
                } else {
                    editComment.setHint("想说什么，别害羞");
                    commentAdapter.updateData(refresh, replies);
                    varyViewHelper.onDataLoaded(replies);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // Stepping page back makes the next call request the same page again.
                page--;
                showErrorView(msg);
                varyViewHelper.onLoadFailed();
            }
        });
    }

    @Override
    public void showCommentEditor(int count) {
        // A logged-out user gets the login screen instead, with needRefresh set so the list is
        // redrawn on return.
        if (!AppInfo.getInstance().isLogin()) {
            SoftKeyboardHelper.hideSoftKeyboard(editComment, this);
            editComment.setCursorVisible(false);
            resetEditState();
            needRefresh = true;
            RouterUtils.toLogin(PostCommentActivity.this);
            return;
        }

        editComment.setCursorVisible(true);
        editComment.setFocusable(true);
        editComment.setFocusableInTouchMode(true);
        editComment.requestFocus();
        //软键盘打开有延时，延后再滚动
        layoutEdit.postDelayed(() -> scrollToEditPosition(), 100);

        // Expanded editor: at least 80dp tall, operation bar shown, no top margin and text
        // anchored top-left. hideCommentEditor reverses each of these to 35dp, a hidden bar, 15dp
        // margins on all sides and vertically centered text.
        editComment.setMinHeight(DensityUtils.dp2px(this, 80));
        flOperatino.setVisibility(View.VISIBLE);
        int marginPx = DensityUtils.dp2px(this, 15);
        RelativeLayout.LayoutParams editParams = (RelativeLayout.LayoutParams) editComment.getLayoutParams();
        editParams.setMargins(marginPx, 0, marginPx, marginPx);
        editComment.setLayoutParams(editParams);
        editComment.setGravity(Gravity.TOP | Gravity.START);
    }

    @Override
    public void hideCommentEditor() {
        editComment.setCursorVisible(false);
        editComment.setMinHeight(DensityUtils.dp2px(this, 35));
        flOperatino.setVisibility(View.GONE);
        int marginPx = DensityUtils.dp2px(this, 15);
        RelativeLayout.LayoutParams editParams = (RelativeLayout.LayoutParams) editComment.getLayoutParams();
        editParams.setMargins(marginPx, marginPx, marginPx, marginPx);
        editComment.setLayoutParams(editParams);
        editComment.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);

        // resetEditState then drops focus and, if the editor is empty, the reply target.
        resetEditState();
    }

    /**
     * Scrolls the list so the replied-to comment sits just above the editor. The target line is
     * the editor's bottom minus 55dp, and both branches move the list by replyBottom minus that
     * line. For example, replyBottom 1400 against a line at 1100 scrolls down by 300, and
     * replyBottom 900 scrolls up by 200.
     */
    private void scrollToEditPosition() {
        int softKeyboardHeight = keyboardHelper.getLastSoftKeyboardHeightInPx();
        int yitRecyclerViewBottom = (int) DensityUtils.getViewRect(layoutEdit).bottom - DensityUtils.dp2px(this, 55);
        if (replyBottom > yitRecyclerViewBottom) {
            rvList.smoothScrollBy(0, replyBottom - yitRecyclerViewBottom);
        } else {
            rvList.smoothScrollBy(0, -(yitRecyclerViewBottom - replyBottom));
        }
    }

    @Override
    public void scrollToPosition(final int position) {
        rvList.scrollToPosition(position);
    }

    /**
     * Records which comment the next send answers and where it sits on screen, then opens the
     * keyboard with a hint naming the author being answered.
     */
    @Override
    public void replyTo(CommentItem item, View view) {
        if (!AppInfo.getInstance().isLogin()) {
            needRefresh = true;
            RouterUtils.toLogin(PostCommentActivity.this);
            return;
        }

        int marginPx = DensityUtils.dp2px(this, 93);
        replyBottom = (int) DensityUtils.getViewRect(view).bottom + marginPx;
        SoftKeyboardHelper.showSoftKeyboard(editComment, PostCommentActivity.this);
        replyCommentId = item.id;
        editComment.setText("");
        editComment.setHint("回复 " + item.user.nickname);
        // With the keyboard already open, the scroll is scheduled here after 100 ms; otherwise no
        // scroll is scheduled by this method.
        if (keyboardHelper.isSoftKeyboardOpened()) {
            layoutEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollToEditPosition();
                }
            }, 100);
        }
    }

    /**
     * Always hides the keyboard and drops focus. It resets the Send button, reply target and hint
     * only when the trimmed text is empty, so a typed draft and its reply target survive the
     * keyboard closing. The hint depends on whether any comments are loaded.
     */
    private void resetEditState() {
        SoftKeyboardHelper.hideSoftKeyboard(editComment, this);
        editComment.clearFocus();
        if (StringUtils.isEmpty(editComment.getText().toString().trim())) {
            tvSend.setClickable(false);
            tvSend.setTextColor(Color.parseColor("#cccccc"));
            replyCommentId = 0;
            if (StringUtils.isEmpty(commentAdapter.getData())) {
                editComment.setHint(getString(R.string.hint_comment));
            } else {
                editComment.setHint("想说什么，别害羞");
            }
            editComment.setText("");
        }
    }

    /**
     * 发送评论
     */
    @OnClick
    public void onReplySendClick(View view) {
        // Ignored while a send is in flight or when the user is not logged in.
        if (sending) {
            return;
        }

        if (!AppInfo.getInstance().isLogin()) {
            return;
        }

        // The send proceeds only when the keyboard is open or the text is not blank. An empty text
        // with the keyboard open only shows a hint toast.
        if (keyboardHelper.isSoftKeyboardOpened() || !StringUtils.isEmpty(editComment.getText().toString().trim())) {
            //没有内容时，给出相应提示
            if (StringUtils.isEmpty(editComment.getText().toString())) {
                if (StringUtils.isEmpty(commentAdapter.getData())) {
                    ToastUtils.show(mContext, getString(R.string.hint_comment));
                } else {
                    ToastUtils.show(mContext, "想说什么，别害羞");
                }
                return;
            }

            BiTracker.trackClick(view, "2.s897.s239.s236",
                    BizParameter.build().putKv("id", postId)
                            .putKv("type", type));

            // sending is set before the request and cleared in both callbacks.
            sending = true;
            showProgressDialog("加载中");

            PostApi.addComment(postId, editComment.getText().toString(), replyCommentId, type)
                    .execute(new ApiCallback<ReplyResult>() {

                        @Override
                        public void onSuccess(ReplyResult result) {
                            showContentView();
                            dismissProgressDialog();
                            // A nonzero replyCommentId means a reply. The loops look for the
                            // thread containing the replied-to id, and the new item is inserted at
                            // index 1, right after the thread head, with replyTo pointing at that
                            // item. If no loaded thread contains the id, the list is left
                            // unchanged.
                            if (replyCommentId != 0) {
                                ToastUtils.show(mContext, "回复成功");
                                CommentThread commentTemp = null;
                                CommentItem replyCommentTemp = commentAdapter.getData().get(0).replies.get(0);
                                for (CommentThread comment : commentAdapter.getData()) {
                                    for (CommentItem reply : comment.replies) {
                                        if (reply.id == replyCommentId) {
                                            commentTemp = comment;
                                            replyCommentTemp = reply;
                                            break;
                                        }
                                    }
                                }
                                if (commentTemp != null) {
                                    // The new item is built locally from the response and the
                                    // logged-in user's profile, so the list changes without a
                                    // reload.
                                    CommentItem addedCommentTemp = new CommentItem();
                                    addedCommentTemp.id = result.id;
                                    addedCommentTemp.createTime = result.createTime;
                                    addedCommentTemp.content = result.content;
                                    addedCommentTemp.status = result.status;
                                    CommentUser user = new CommentUser();
                                    user.avatar = AppInfo.getInstance().getUserInfo().avatar;
                                    user.userId = AppInfo.getInstance().getUserInfo().id;
                                    user.nickname = AppInfo.getInstance().getUserInfo().nickname;
                                    user.userType = AppInfo.getInstance().getUserInfo().userType;
                                    addedCommentTemp.user = user;
                                    addedCommentTemp.replyTo = replyCommentTemp;
                                    commentTemp.replies.add(1, addedCommentTemp);
                                    commentAdapter.notifyDataSetChanged();
                                    rvList.smoothScrollBy(0, 0);
                                }
                            } else {
                                ToastUtils.show(mContext, "评论成功");
                                // A top-level comment becomes a one-item thread at index 0, and
                                // the list moves to the top.
                                List<CommentThread> replyList = commentAdapter.getData();
                                CommentThread temp = new CommentThread();
                                // postId is parsed as an int, so a non-numeric id throws here.
                                temp.postId = Integer.parseInt(postId);
                                List<CommentItem> replies = new ArrayList<>();
                                CommentItem commentItem = new CommentItem();
                                commentItem.id = result.id;
                                commentItem.createTime = result.createTime;
                                commentItem.content = result.content;
                                commentItem.status = result.status;
                                CommentUser user = new CommentUser();
                                user.avatar = AppInfo.getInstance().getUserInfo().avatar;
                                user.userId = AppInfo.getInstance().getUserInfo().id;
                                user.nickname = AppInfo.getInstance().getUserInfo().nickname;
                                user.userType = AppInfo.getInstance().getUserInfo().userType;
                                commentItem.user = user;
                                replies.add(commentItem);
                                temp.replies = replies;
                                replyList.add(0, temp);
                                commentAdapter.notifyDataSetChanged();
                                RecyclerViewHelper.moveToPosition(rvList, 0);
                            }
                            varyViewHelper.notifyItemAdded();

                            // The text is cleared before resetEditState, so the reset takes its
                            // empty branch and clears the reply target and hint.
                            editComment.setText("");
                            sending = false;
                            resetEditState();
                            EventBus.getDefault().d(new CommentEvent(CommentEvent.Companion.getTYPE_ADD(), postId, type,
                                    commentAdapter.getData()));
                        }

                        @Override
                        public void onFailure(SimpleMsg msg) {
                            dismissProgressDialog();
                            // The typed text is kept on failure, because resetEditState leaves a
                            // non-empty draft alone.
                            resetEditState();
                            sending = false;
                            ToastUtils.show(mContext, msg.getMessage());
                            SoftKeyboardHelper.hideSoftKeyboard(editComment, PostCommentActivity.this);
                        }
                    });
        }
    }

    /**
     * 删除评论
     */
    @Override
    public void confirmDelete(final CommentItem commentItem) {
        // A thread head (no replyTo) warns that its replies are deleted with it; a reply gets a
        // single confirmation line and an empty title.
        String msg1 = "该评论下所有回复都会被删除";
        String msg2 = "确认删除当前评论?";
        if (!StringUtils.isEmpty(commentItem.replyTo)) {
            msg1 = "确认删除当前评论?";
            msg2 = "";
        }
        // The delete button's listener carries this item and sends the delete request; cancel only
        // closes the dialog.
        new AlertDialog.Builder(mActivity)
                .setTitle(msg2)
                .setMessage(msg1)
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new PostCommentActivity$5(this, commentItem))
                .create()
                .show();
    }

    /**
     * 点赞回调
     */
    @Override
    public void onPraiseClick(View view, final int position, long commentId, long userId, long replyId, final boolean isPraised) {
        BiTracker.trackClick(view, "2.s238.s239.s1100",
                BizParameter.build().putKv("comment_id", String.valueOf(commentId))
                        .putKv("id", postId)
                        .putKv("type", type));

        // onSuccess is empty, so the list is not changed from the praise result here.
        PostApi.praiseComment(position, commentId, userId, replyId, isPraised, type)
                .execute(new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                    }
                });
    }

    @Override
    public void refresh() {
        showLoadingView();
        loadComments(true);
    }

    @Override
    public String getPageUrl() {
        return "https://h5app.example/r/comment/list";
    }
}
