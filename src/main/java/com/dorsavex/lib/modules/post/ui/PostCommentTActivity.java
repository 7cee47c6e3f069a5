/*
 * Shows a paged comment list for one target with an input bar for posting a comment or a reply,
 * sliding the panel in on first resume and out on finish. LoadMoreHelper drives loadData, which
 * fetches pages from PostApi into a CommentAdapter, and the adapter calls back into onReply,
 * onDelete, onLike and onChildToggle. A reply records replyCommentId and a scroll offset, and the
 * keyboard callbacks resize the input and scroll the list so the replied item sits above the bar.
 * Sending posts through PostApi, inserts the new comment into the loaded data locally, swaps in a
 * fresh adapter and publishes the list on EventBus, as onDestroy does too.
 */
package com.dorsavex.lib.modules.post.ui;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.adapter.CommentAdapter;
import com.dorsavex.lib.modules.post.api.PostApi;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_CommentInfo;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeUserBrief;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.KeyboardUtils;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.RecyclerViewHelper;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.common.event.CommentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the paging, comment-action, keyboard and child-toggle callbacks itself, so every
 * listener registration below passes this.
 */
public class PostCommentTActivity extends BasePostActivity implements LoadMoreHelper.LoadMoreCallback,
        CommentAdapter.CommentActionListener, KeyboardUtils.OnSoftKeyboardListener, CommentAdapter.OnChildToggleListener {
    /**
     * When empty, initData returns before the list is set up. Sending a top-level comment and
     * deleting both run Integer.parseInt on it, so it must then be a decimal int.
     */
    String targetId;

    String postUserId;

    String type;

    String contentType;

    String postId;

    private RecyclerView recyclerView;
    private EditText commentEdit;
    private TextView sendButton;
    private RelativeLayout editLayout;
    private FrameLayout operationLayout;
    private RelativeLayout contentLayout;
    private View shareShadowView;

    private LoadMoreHelper loader;
    /**
     * Cleared on the first onResume, so the slide-in runs once per instance and not on every
     * return to the screen.
     */
    private boolean pendingEnterAnimation = true;
    // 回复的评论id
    private long replyCommentId = 0;
    // 用户判断回复时，是否需要滚动列表
    private int replyScrollOffset;
    private KeyboardUtils keyboardHelper;
    /**
     * Set while addComment is in flight. Both callbacks clear it inside a block posted to the
     * input, after the list and input have been reset.
     */
    private boolean submitting = false;

    /**
     * Replaced by a new instance after each successful send. loadData compares against it to drop
     * answers that were requested before the swap.
     */
    CommentAdapter adapter;
    /**
     * Index of the next page to request; loadData post-increments it.
     */
    int pageIndex;

    /**
     * Set whenever a login is started from this screen; onPostResume uses it to redraw the list
     * once on return.
     */
    private boolean needsRefresh;

    @Override
    public int getLayout() {
        return R.layout.activity_comment_t;
    }


    @Override
    public boolean isOrientationAdjustable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate, and only on API 21 and up,
        // where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        recyclerView = findViewById(R.id.rv_list);
        commentEdit = findViewById(R.id.edit_comment);
        sendButton = findViewById(R.id.tv_send);
        editLayout = findViewById(R.id.rl_edit);
        operationLayout = findViewById(R.id.fl_operation);
        contentLayout = findViewById(R.id.rl_content);

        shareShadowView = findViewById(R.id.v_share_shadow);

        // Send and back are wired before the targetId check: back works even when the list is
        // never set up, and send then does nothing.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SAStat.EventMore more = SAStat.EventMore.build();
                more.put("event_topic_id", postId);
                // Analytics events fire only for the two listed content types; the send itself
                // runs for every type.
                if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                    SAStat.clickActivity(PostCommentTActivity.this, "e_2021120621482126", more);
                }
                onSendClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.wgt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SAStat.EventMore more = SAStat.EventMore.build();
                more.put("event_topic_id", postId);
                if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                    SAStat.clickActivity(PostCommentTActivity.this, "e_2021120621492826", more);
                }
                onBackClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // With no target id, adapter, keyboardHelper and loader stay null; onDestroy,
        // onPostResume and onSendClick null-check them for this case.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }

        adapter = new CommentAdapter(this, this, postUserId, targetId, type);

        // The keyboard listener is registered only after the adapter exists, so every keyboard
        // callback that ends in resetInputState can read adapter.getData() without a null check.
        keyboardHelper = new KeyboardUtils(editLayout);
        keyboardHelper.addSoftKeyboardStateListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // 设置为false可以关闭默认刷新的动画
        animator.setSupportsChangeAnimations(false);

        // Any touch on the list closes an open keyboard and resets the input. Returning false
        // leaves the touch to the list, so scrolling still works.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent s) {
                if (keyboardHelper != null && keyboardHelper.isSoftKeyboardOpened()) {
                    KeyboardUtils.hideKeyboard(commentEdit, PostCommentTActivity.this);
                    resetInputState();
                }
                return false;
            }
        });
        initVaryView(recyclerView);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.vary_comment_empty, null);
        setEmptyView(emptyView);
        emptyView.setClickable(false);

        // The loader is attached to the list to drive paging. loader.onDataLoaded and
        // loader.onLoadFailed in loadData report each result back to it.
        loader = LoadMoreHelper.create(this);
        loader.attach(recyclerView);
        releaseFixedOrientation();

        // Refresh: pageIndex is reset to 0, so the first request asks for page 0.
        loadData(true);

        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(v -> {
            if (keyboardHelper != null && keyboardHelper.isSoftKeyboardOpened()) {
                KeyboardUtils.hideKeyboard(commentEdit, PostCommentTActivity.this);
                resetInputState();
            }
            SAStat.EventMore more = SAStat.EventMore.build();
            more.put("event_topic_id", postId);
            if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                SAStat.clickActivity(PostCommentTActivity.this, "e_2021120621465147", more);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text disables send and shows the idle background. This
                // also runs when setText("") clears the box after a send.
                if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                    sendButton.setClickable(false);
                    sendButton.setBackgroundResource(R.drawable.box_topic_comment_send_nor);
                } else {
                    sendButton.setClickable(true);
                    sendButton.setBackgroundResource(R.drawable.box_topic_comment_send_sel);
                }
            }
        });

        // Tapping the shadow above the panel closes the screen through the animated finish.
        shareShadowView.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A logged-out tap keeps the input unfocused, starts login and marks the list for a redraw
        // on return. A logged-in tap turns focus back on, which resetInputState turns off, and
        // opens the keyboard.
        commentEdit.setOnClickListener(v -> {
            if (!AppSession.getInstance().isLoggedIn()) {
                commentEdit.setCursorVisible(false);
                resetInputState();
                needsRefresh = true;
                LoginHelper.startLogin(PostCommentTActivity.this);
            } else {
                commentEdit.setFocusable(true);
                commentEdit.setFocusableInTouchMode(true);
                commentEdit.setCursorVisible(true);
                commentEdit.requestFocus();
                KeyboardUtils.showKeyboard(commentEdit, activityRef);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Touches on the input bar that no child handles are consumed here, so they do not reach
        // the views behind it, such as the shadow that finishes the screen.
        editLayout.setOnTouchListener((v, event) -> true);

        SAStat.EventMore more = SAStat.EventMore.build();
        more.put("event_topic_id", postId);
        // Three exposure events are reported once per creation, again only for the two listed
        // content types.
        if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
            SAStat.exposeActivity(this, "e_2021120621475055", more);
            SAStat.exposeActivity(this, "e_2021120621485878", more);
            SAStat.exposeActivity(this, "e_2021120621495923", more);
        }
    }

    @Override
    public void onKeyboardShown(int keyboardHeightInPx) {
        commentEdit.setCursorVisible(true);
        editLayout.postDelayed(this::scrollToReply, 100);
        commentEdit.setMinHeight(DisplayUtils.dp2px(80));
        operationLayout.setVisibility(View.VISIBLE);

        int margin = DisplayUtils.dp2px(15);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) commentEdit.getLayoutParams();
        lp.setMargins(margin, 0, margin, margin);
        commentEdit.setLayoutParams(lp);
        commentEdit.setGravity(Gravity.START | Gravity.TOP);
    }

    @Override
    public void onKeyboardHidden() {
        commentEdit.setMinHeight(DisplayUtils.dp2px(35));
        operationLayout.setVisibility(View.GONE);

        int margin = DisplayUtils.dp2px(15);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) commentEdit.getLayoutParams();
        lp.setMargins(margin, margin, margin, margin);
        commentEdit.setLayoutParams(lp);
        commentEdit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        resetInputState();
    }

    /**
     * Both branches scroll by replyScrollOffset minus offset, where offset is the input bar's
     * bottom less 55dp. Example: offset 1500 and a bar bottom of 1200 with dp2px(55) at 165 gives
     * offset 1035, so the list scrolls 465 px and the content moves up. A negative difference
     * scrolls it down.
     */
    private void scrollToReply() {
        keyboardHelper.getLastSoftKeyboardHeightInPx();
        RectF rect = DisplayUtils.getViewRect(editLayout);
        int offset = (int) rect.bottom - DisplayUtils.dp2px(55);
        if (replyScrollOffset > offset) {
            recyclerView.smoothScrollBy(0, replyScrollOffset - offset);
        } else {
            recyclerView.smoothScrollBy(0, -(offset - replyScrollOffset));
        }
    }

    /**
     * Turns focus off so the next tap goes through the input's click listener and its login check.
     * Text, hint and reply target are reset only when the box is blank, so a typed draft keeps its
     * reply target.
     */
    private void resetInputState() {
        commentEdit.setFocusable(false);
        commentEdit.setFocusableInTouchMode(false);
        commentEdit.setCursorVisible(false);
        commentEdit.clearFocus();

        if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
            sendButton.setClickable(false);
            sendButton.setBackgroundResource(R.drawable.box_topic_comment_send_nor);
            replyCommentId = 0;
            // The hint follows whether any comments are loaded: the string resource for an empty
            // list, the fixed hint otherwise. loadData and onSendClick use the same rule.
            if (StringUtils.isEmpty(adapter.getData())) {
                commentEdit.setHint(getString(R.string.hint_comment));
            } else {
                commentEdit.setHint("说说你的感受~");
            }
            commentEdit.setText("");
        }
    }

    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(commentEdit, PostCommentTActivity.this);
        Animation t = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        t.setDuration(250);
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.common_fade_out);
        fadeOutAnimation.setDuration(250);
        shareShadowView.startAnimation(fadeOutAnimation);
        contentLayout.startAnimation(t);
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                shareShadowView.setVisibility(View.INVISIBLE);
                contentLayout.setVisibility(View.INVISIBLE);
                // super.finish runs only after the 250 ms animations. overridePendingTransition(0,
                // 0) then turns off the system transition so none plays on top of them.
                PostCommentTActivity.super.finish();
                overridePendingTransition(0, 0);
            }
        }, 250);
    }

    /**
     * Drops focus and hides the keyboard before handing off to onBackPressed.
     */
    private void onBackClick(View view) {
        commentEdit.clearFocus();
        commentEdit.setCursorVisible(false);
        KeyboardUtils.hideKeyboard(commentEdit, PostCommentTActivity.this);
        onBackPressed();
    }

    /**
     * Does nothing when logged out, while a submit is in flight, or when the list was never set up.
     */
    private void onSendClick(View v) {
        // keyboardHelper is null only when initData returned early, so this check also covers the
        // missing adapter and loader.
        if (submitting || keyboardHelper == null) {
            return;
        }
        if (AppSession.getInstance().isLoggedIn()) {
            // Proceeds when the keyboard is open or the box holds non-blank text. The inner check
            // rejects an empty box with a toast showing the current hint.
            if (keyboardHelper.isSoftKeyboardOpened() || !TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                if (TextUtils.isEmpty(commentEdit.getText().toString())) {
                    if (StringUtils.isEmpty(adapter.getData())) {
                        ToastUtils.showToast(activityRef, getString(R.string.hint_comment));
                    } else {
                        ToastUtils.showToast(activityRef, "说说你的感受~");
                    }
                    return;
                }
                // submitting blocks repeat taps until the block posted by either callback clears
                // it.
                submitting = true;
                showLoadingWithText("加载中");
                PostApi.addComment(targetId, commentEdit.getText().toString(), replyCommentId, type).subscribe(new ApiCallback2<Api_YITSHOPCOMMENTSERVICE_CommentInfo>() {
                    @Override
                    public void onSuccess(Api_YITSHOPCOMMENTSERVICE_CommentInfo commentInfo) {
                        showError();
                        dismissDialogs();
                        List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> data = adapter.getData();
                        // A non-zero replyCommentId means a reply: the new detail goes into the
                        // thread that holds the replied comment.
                        if (replyCommentId != 0) {
                            ToastUtils.showToast(activityRef, "回复成功");
                            Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor foundData = null;
                            // The default sender is the first detail of the first thread, so data
                            // must be non-empty here. The loop replaces it with the matching
                            // detail, and break leaves only the inner loop, so later threads are
                            // still scanned.
                            Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail senderDetail = data.get(0).commentList.get(0);
                            for (Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor cursor : data) {
                                for (Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail commentDetail : cursor.commentList) {
                                    if (commentDetail.id == replyCommentId) {
                                        foundData = cursor;
                                        senderDetail = commentDetail;
                                        break;//找到要回复的id
                                    }
                                }
                            }
                            if (foundData != null) {
                                Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail commentDetail = new Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail();
                                commentDetail.id = commentInfo.id;
                                commentDetail.comment = commentInfo.comment;
                                commentDetail.state = commentInfo.state;
                                commentDetail.commentateTime = commentInfo.commentateTime;
                                Api_YITSHOPCOMMENTSERVICE_NodeUserBrief userBrief = new Api_YITSHOPCOMMENTSERVICE_NodeUserBrief();
                                userBrief.avatar = AppSession.getInstance().getUserInfo().headImgUrl;
                                userBrief.id = AppSession.getInstance().getUserInfo().id;
                                userBrief.name = AppSession.getInstance().getUserInfo().nick;
                                userBrief.mobile = AppSession.getInstance().getUserInfo().mobile;
                                commentDetail.userBrief = userBrief;
                                commentDetail.repliedCommentDetail = senderDetail;
                                // Index 1 puts the newest reply right after element 0, which in a
                                // thread built like the one in the else branch is the top-level
                                // comment. If no thread matched, nothing is inserted.
                                foundData.commentList.add(1, commentDetail);

                                // The thread was edited in place inside the adapter's own list. A
                                // new adapter is then built over that list and set on the
                                // RecyclerView.
                                adapter = new CommentAdapter(PostCommentTActivity.this, PostCommentTActivity.this, postUserId, targetId, type);
                                adapter.resetItems(true, data);
                                recyclerView.setAdapter(adapter);
                                recyclerView.smoothScrollBy(0, 0);
                            }
                        } else {
                            ToastUtils.showToast(activityRef, "评论成功");
                            Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor cursor = new Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor();
                            // Integer.parseInt throws NumberFormatException if targetId is not a
                            // decimal int.
                            cursor.id = Integer.parseInt(targetId);
                            List<Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail> commentList = new ArrayList<>();
                            Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail commentDetail = new Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail();
                            commentDetail.id = commentInfo.id;
                            commentDetail.comment = commentInfo.comment;
                            commentDetail.state = commentInfo.state;
                            commentDetail.commentateTime = commentInfo.commentateTime;
                            Api_YITSHOPCOMMENTSERVICE_NodeUserBrief userBrief = new Api_YITSHOPCOMMENTSERVICE_NodeUserBrief();
                            userBrief.avatar = AppSession.getInstance().getUserInfo().headImgUrl;
                            userBrief.id = AppSession.getInstance().getUserInfo().id;
                            userBrief.name = AppSession.getInstance().getUserInfo().nick;
                            userBrief.mobile = AppSession.getInstance().getUserInfo().mobile;
                            commentDetail.userBrief = userBrief;
                            commentList.add(commentDetail);
                            cursor.commentList = commentList;
                            // The new top-level comment becomes the first thread, and the list
                            // scrolls to position 0 to show it.
                            data.add(0, cursor);

                            adapter = new CommentAdapter(PostCommentTActivity.this, PostCommentTActivity.this, postUserId, targetId, type);
                            adapter.resetItems(true, data);
                            recyclerView.setAdapter(adapter);
                            RecyclerViewHelper.scrollToPosition(recyclerView, 0);
                        }
                        loader.reset();
                        // Posted so it runs on the UI thread after this callback. The text is
                        // cleared before resetInputState, so that call sees a blank box and also
                        // drops replyCommentId and restores the hint. The ADD event carries the
                        // same list the new adapter shows.
                        commentEdit.post(() -> {
                            commentEdit.setText("");
                            submitting = false;
                            resetInputState();
                            KeyboardUtils.hideKeyboard(commentEdit, PostCommentTActivity.this);
                            EventBus.getDefault().post(new CommentEvent(CommentEvent.Companion.getTYPE_ADD(), targetId, type, data));
                        });
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        dismissDialogs();
                        // The text is not cleared on failure, so resetInputState keeps the draft
                        // and its reply target for another attempt.
                        commentEdit.post(() -> {
                            resetInputState();
                            submitting = false;
                            ToastUtils.showToast(activityRef, msg.getMessage());
                            KeyboardUtils.hideKeyboard(commentEdit, PostCommentTActivity.this);
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onRetry() {
        releaseFixedOrientation();
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        // A sent comment goes into a new adapter (onSendClick): an answer to a load asked before that
        // may have been read without it, and would clear the list or cover it, so it is dropped.
        CommentAdapter asked = adapter;
        // pageIndex++ sends the current page and then advances it. A refresh asks for page 0 and
        // leaves pageIndex at 1, which onSuccess tests to recognise a first page.
        PostApi.getComments(pageIndex++, targetId, type).subscribe(new ApiCallback2<List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor>>() {
            @Override
            public void onSuccess(List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> data) {
                if (asked != adapter) {
                    return;
                }
                showError();
                // An empty first page clears the list, redraws it and sets the empty-list hint.
                // Any other result passes the refresh flag to resetItems and reports the page to
                // the loader.
                if (pageIndex == 1 && StringUtils.isEmpty(data)) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    releaseFixedOrientation();
                    commentEdit.setHint(getString(R.string.hint_comment));
                } else {
                    commentEdit.setHint("说说你的感受~");
                    adapter.resetItems(isRefresh, data);
                    loader.onDataLoaded(data);
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // Undoes the advance so the next attempt asks for the same page. Example: a failed
                // request for page 2 left pageIndex at 3, and this puts it back to 2.
                pageIndex--;
                showSimpleMsg(simpleMsg);
                loader.onLoadFailed();
            }
        });
    }

    @Override
    public void onReply(Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail detail, View parentView) {
        // A logged-out user only gets the login screen; the list is marked for a redraw on return.
        if (!AppSession.getInstance().isLoggedIn()) {
            needsRefresh = true;
            LoginHelper.startLogin(this);
            return;
        }

        int headerHeight = DisplayUtils.dp2px(93);
        RectF rect = DisplayUtils.getViewRect(parentView);
        // The offset is the tapped item's bottom plus 93dp. scrollToReply compares it with the
        // input bar's position.
        replyScrollOffset = (int) rect.bottom + headerHeight;

        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.setCursorVisible(true);
        commentEdit.requestFocus();
        KeyboardUtils.showKeyboard(commentEdit, PostCommentTActivity.this);
        // The reply target is set and the box emptied after focus is requested. The hint names the
        // replied user.
        replyCommentId = detail.id;
        commentEdit.setText("");
        commentEdit.setHint("回复 " + detail.userBrief.name);
        // If the keyboard is already open, the scroll is scheduled here; otherwise onKeyboardShown
        // schedules it when the keyboard appears. keyboardHelper is non-null because the adapter
        // that calls this is only created after it.
        if (keyboardHelper.isSoftKeyboardOpened()) {
            editLayout.postDelayed(this::scrollToReply, 100);
        }
    }

    @Override
    public void onDelete(Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail detail) {
        // A reply (non-null repliedCommentDetail) gets a single untitled question. A top-level
        // comment gets a title plus a warning that its replies are deleted too. Nothing is sent
        // unless the positive button is pressed.
        String title;
        String content;
        if (detail.repliedCommentDetail != null) {
            title = "";
            content = "确认删除当前评论?";
        } else {
            title = "确认删除当前评论?";
            content = "该评论下所有回复都会被删除";
        }

        CommonDialog.Builder builder = new CommonDialog.Builder(activityRef);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("删除", v -> {
            showLoadingWithText("删除中");
            // CommentDeleteCallback receives the deleted detail and handles the result. targetId
            // must parse as an int here.
            PostApi.deleteComment(Integer.parseInt(targetId), detail.id, type).subscribe(new CommentDeleteCallback(PostCommentTActivity.this, detail));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        builder.create().show();
    }

    @Override
    public void onLike(View view, int position, long parentId, long commentId, long praiseId, boolean isPraised) {
        // The server's answer is ignored, and this method does not change the list.
        PostApi.praiseComment(position, parentId, commentId, praiseId, isPraised, type).subscribe(new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // After a login started here, every row is rebound 800 ms after resume. The flag is
        // cleared at once so this happens a single time. adapter is null when initData returned
        // early.
        if (needsRefresh && adapter != null) {
            recyclerView.postDelayed(() -> adapter.notifyDataSetChanged(), 800);
            needsRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        if (keyboardHelper != null) {
            keyboardHelper.removeKeyboardListener(this);
        }
        if (adapter != null) {
            // Publishes the final list as an UPDATE_DATA event before the loader is released. Each
            // step is guarded because initData may have returned before creating these objects.
            EventBus.getDefault().post(new CommentEvent(CommentEvent.Companion.getTYPE_UPDATE_DATA(), targetId, type, adapter.getData()));
        }
        if (loader != null) {
            loader.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, panel and shadow are hidden at once, then shown and slid or faded
        // in after 250 ms.
        if (pendingEnterAnimation) {
            pendingEnterAnimation = false;
            contentLayout.setVisibility(View.INVISIBLE);
            shareShadowView.setVisibility(View.INVISIBLE);
            ThreadUtils.getMain().postDelayed(() -> {
                Animation t = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
                t.setDuration(250);

                Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.common_fade_in);
                fadeInAnimation.setDuration(250);
                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(t);
                shareShadowView.setVisibility(View.VISIBLE);
                shareShadowView.startAnimation(fadeInAnimation);
            }, 250);
        }

    }

    @Override
    public void onChildToggle(int position) {
        // Jumps the list to the toggled item's adapter position.
        recyclerView.scrollToPosition(position);
    }
}
