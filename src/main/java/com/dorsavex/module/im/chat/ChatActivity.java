/*
 * Runs a one-to-one chat screen with the single peer named by targetUserId, using an IM SDK and
 * the app's HTTP API. Startup is a chain of steps. The server opens the conversation and returns
 * IM credentials, then the IM login runs, then the chat room info loads, the newest history page
 * is fetched and the live message listener is registered. History entries and pushed IM messages
 * are turned into ChatMessage rows by two converters and handed to the shared ChatAdapter, which
 * is also how rows are found again by id. Outgoing text, image and video go through sendMessage2,
 * which marks the row pending under a local key; the caller adds the row to the adapter, and the
 * IM send result later rewrites the row's id and state.
 */
package com.dorsavex.module.im.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;
import com.dorsavex.m.app.client.api.request.Art_SendProductMessage;
import com.dorsavex.m.app.client.api.request.InstantMessaging_BeginConversation;
import com.dorsavex.m.app.client.api.request.InstantMessaging_GetMessageList;
import com.dorsavex.m.app.client.api.request.InstantMessaging_RevokeMessage;
import com.dorsavex.m.app.client.api.request.InstantMessaging_SetMessageRead;
import com.dorsavex.m.app.client.api.request.Node_social_InitChatRoom;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_ConversationMessageList;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_ConversationParticipatingUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_MessageRollPageParameter;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_ImageInfoArray;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_Link;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_SocialProductLink;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_TIMImageElem;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_TIMTextElem;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_TIMVideoFileElem;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_Withdraw;
import com.dorsavex.m.app.client.api.resp.Api_NodeART_ArtMessagePhrasesInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALUSER_UserDetailCell;
import com.dorsavex.m.app.client.api.resp.Api_NodeSocial_InitChatRoomResp;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.dorsavex.module.im.chat.adapter.ChatAdapter;
import com.dorsavex.module.im.chat.bean.ChatIMEntity;
import com.dorsavex.module.im.chat.bean.ChatMessage;
import com.dorsavex.module.im.chat.bean.ProductIMEntity;
import com.dorsavex.module.im.chat.widget.SheetArtActivity;
import com.dorsavex.module.im.chat.widget.SheetPickerActivity;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.bean.Pair2;
import com.milania.common.helper.share.ShareDataCallbacks;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.MediaPickerUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.ChatInputView;
import com.milania.common.widgets.LoadingView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.BridgeConfig;

import app.core.im.manager.ImGroupManager;
import app.core.im.manager.listener.LiveViewListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Codes shared by all methods. State is 0 while sending, 1 when sent or received, 2 when failed
 * and 3 when revoked. Flow is 1 for one's own messages and 0 for the peer's. Each kind of message
 * uses an even type for the peer's copy and the next odd type for one's own: text 0/1, image 2/3,
 * link with image 4/5, product 6/7, link without image 8/9, video 10/11.
 */
public class ChatActivity extends BaseActivity {
    //header关闭按钮
    private TextView backView;
    //header标题显示
    private TextView titleView;
    //header更多按钮
    private TextView moreView;
    //聊天信息输入框
    private ChatInputView inputView;
    //聊天信息刷新
    private SmartRefreshLayout refreshLayout;
    //聊天信息列表
    private RecyclerView recyclerView;
    /**
     * Covers the content while the conversation starts. beginConversation shows it, failures turn
     * it into an error view with a retry action, and the first successful history response
     * switches it to the data view.
     */
    private LoadingView loadingView;
    /**
     * Created in isWindowTranslucent. It holds every row and is also searched by message id
     * (findMessageIndex) when send, revoke or recall results arrive.
     */
    private ChatAdapter adapter;
    /**
     * Used by scrollToBottom to jump to the newest row.
     */
    private LinearLayoutManager layoutManager;
    //信息显示页面分享配置
    private Api_SHARE_PageConfig pageConfig;

    //输入框y轴的位置临界点
    private int inputYThreshold = DisplayUtils.getDisplayHeight() - DisplayUtils.dp2px(150.0F);
    /**
     * The last raised y of the input view, or 0 while the input sits at the bottom; onBackPressed
     * treats a positive value as panels open. Example: on a 2000 px display where 150 dp is 450
     * px, the threshold is 1550, so any y below 1550 counts as raised.
     */
    private float inputOffset;

    //下一页的id，用来请求下一页
    private long nextMessageId;

    //消息通知监听
    private LiveViewListener imListener = new LiveViewListener() {
        // Converts each pushed IM message. convertIMMessage returns null for other conversations,
        // recall notices and unsupported kinds, so only displayable rows are appended, and the
        // list scrolls only when at least one row was kept. Any exception is logged so that one
        // bad message does not escape the listener.
        @Override
        public void onNewMessages(List<TIMMessage> list) {
            if (!StringUtils.isEmptyList(list)) {
                try {
                    List<ChatMessage> messages = new ArrayList<>(list.size());
                    ChatMessage msg;
                    for (TIMMessage one : list) {
                        msg = convertIMMessage(one);
                        if (msg == null) continue;
                        messages.add(msg);
                    }
                    if (!StringUtils.isEmptyList(messages)) {
                        adapter.appendMessages(messages);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }
                } catch (Exception e) {
                    Logger.e("ChatActivity.onNewMessages", e);
                }
            }
        }

        // Group tips are not handled in this screen.
        @Override
        public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) { }
    };

    /**
     * Filled by loadChatRoomInfo from the room response; it stays null if the response carries no
     * self info.
     */
    public Api_NodeSOCIALUSER_UserDetailCell selfUserInfo;
    /**
     * Set from the launch intent by ChatActivity$$AutowiredInjector. A value of 0 makes
     * beginConversation close the screen, and its decimal string is compared with the IM
     * conversation peer.
     */
    public long targetUserId;
    /**
     * The peer profile from loadChatRoomInfo; its nickname becomes the header title.
     */
    public Api_NodeSOCIALUSER_UserDetailCell otherUserInfo;

    /**
     * Sends a read receipt for this key with no callback, so the result is not observed. It is
     * called for the last entry of the first history page and, after a delay, for each accepted
     * live message.
     */
    private void setMessageRead(String tencentKey) {
        ApiClient.request(new InstantMessaging_SetMessageRead(tencentKey), null);
    }

    /**
     * Only RESULT_OK results are handled. Codes 1000 and 1001 open the chosen picker or camera,
     * 1002 carries a product choice and 1003 carries a message key to revoke. Codes 66/67 and
     * 69/70 carry the chosen file paths in the "outputList" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //相册：按选择的类型打开图片或视频相册
            if (requestCode == 1000) {
                if (data != null) {
                    String type = data.getStringExtra("type");
                    if ("picture".equals(type)) {
                        MediaPickerUtils.pickImages(activityRef, false, 9, new ArrayList<String>(), "");
                    } else if ("video".equals(type)) {
                        MediaPickerUtils.pickVideos(activityRef);
                    }
                }
            }
            //拍摄：按选择的类型打开拍照或录像
            else if (requestCode == 1001) {
                if (data != null) {
                    String type = data.getStringExtra("type");
                    if ("picture".equals(type)) {
                        MediaPickerUtils.takePhoto(activityRef, false, "");
                    } else if ("video".equals(type)) {
                        MediaPickerUtils.recordVideo(activityRef, false, "");
                    }
                }
            }
            //选择艺术品活动页
            else if (requestCode == 1002) {
                if (data != null) {
                    // Missing extras default to 0 and are passed on unchanged.
                    int spuId = data.getIntExtra("spuId", 0);
                    int skuId = data.getIntExtra("skuId", 0);
                    int activityId = data.getIntExtra("activityId", 0);
                    // The product message is posted through the server API, not the IM SDK, and no
                    // row is added to the list here.
                    sendProductMessage(spuId, skuId, activityId);
                }
            }
            //消息撤销页
            else if (requestCode == 1003) {
                if (data != null) {
                    String tencentKey = data.getStringExtra("tencentKey");
                    // revokeMessage rejects an empty or missing key with a toast before making any
                    // request.
                    revokeMessage(tencentKey);
                }
            }
            //发送图片批量扫描页
            else if (requestCode == 66 ||
                    requestCode == 67) {
                if (data != null) {
                    try {
                        // This is an unchecked cast; an extra of the wrong kind throws into the
                        // catch, which shows the send-failure toast.
                        ArrayList<String> images = (ArrayList<String>) data.getSerializableExtra("outputList");
                        if (!StringUtils.isEmptyList(images)) {
                            List<ChatMessage> list = new ArrayList<>();
                            for (String one : images) {
                                // makeImageMessage starts the IM send at once, and the rows are
                                // appended together afterwards. The send callbacks look rows up by
                                // id, so they find a row only once it is in the adapter.
                                list.add(makeImageMessage(one));
                            }
                            if (!StringUtils.isEmptyList(list)) {
                                adapter.appendMessages(list);
                                adapter.notifyDataSetChanged();
                                scrollToBottom();
                            }
                        }
                    } catch (Exception e) {
                        ToastUtils.show(activityRef, "发送失败");
                    }
                }
            }
            //视频批量扫描页
            else if (requestCode == 69 ||
                    requestCode == 70) {
                if (data != null) {
                    try {
                        ArrayList<String> videoList =
                                (ArrayList<String>) data.getSerializableExtra("outputList");
                        if (!StringUtils.isEmptyList(videoList)) {
                            List<ChatMessage> list = new ArrayList<>();
                            File file;
                            for (String one : videoList) {
                                file = new File(one);
                                // Files of 104,857,600 bytes (100 × 1024 × 1024) or more are
                                // skipped with one toast each. A path that is not a regular file
                                // passes this check and is sent.
                                if (file.isFile() && file.length() >= 100 * 1024 * 1024) {
                                    ToastUtils.show(activityRef, "请发送小于100M的视频");
                                } else {
                                    // makeVideoMessage reads the duration and a thumbnail frame
                                    // from the file before sending.
                                    list.add(makeVideoMessage(one));
                                }
                            }
                            if (!StringUtils.isEmptyList(list)) {
                                adapter.appendMessages(list);
                                adapter.notifyDataSetChanged();
                                scrollToBottom();
                            }
                        }
                    } catch (Exception e) {
                        ToastUtils.show(activityRef, "发送失败");
                    }
                }
            }
        }
    }

    /**
     * Wires every view listener, creates the layout manager and adapter, and reports the page
     * exposure events. It must run after initViews, because every view field is set there. It must
     * also run before any message can arrive, because the adapter is created here.
     */
    private void isWindowTranslucent() {
        backView.setOnClickListener(view -> {
            onBackPressed();
        });

        moreView.setOnClickListener(view -> {
            // pageConfig comes from loadShareConfig, which also hides this button when sharing is
            // off or no config came back.
            ShareDataCallbacks.share(activityRef, pageConfig, null);
        });

        // The more, quick, edit, album, camera and art listeners all report analytics events.
        // Album, camera and art also open a sheet whose result comes back to onActivityResult with
        // request code 1000, 1001 or 1002.
        inputView.setOnMoreClickListener(view -> {
            SAStat.clickActivity(activityRef, "e_69202105191923");
            SAStat.exposeActivity(activityRef, "e_69202105211400", SAStat.EventMore.build()
                    .putKv("event_text_label", "相册，拍摄，艺术品"));
        });
        inputView.setOnQuickClickListener(view -> {
            SAStat.clickActivity(activityRef, "e_68202106011830");
        });
        inputView.setOnEditClickListener(view -> {
            SAStat.clickActivity(activityRef, "e_69202105191921");
            SAStat.exposeActivity(activityRef, "e_69202105191924");
        });
        inputView.setOnAlbumClickListener(view -> {
            SAStat.clickActivity(activityRef, "e_69202105211401", SAStat.EventMore.build()
                    .putKv("event_text_label", "相册"));
            SheetPickerActivity.start(activityRef, true, 1000);
        });
        inputView.setOnCameraClickListener(view -> {
            SAStat.clickActivity(activityRef, "e_69202105211401", SAStat.EventMore.build()
                    .putKv("event_text_label", "拍摄"));
            SheetPickerActivity.start(activityRef, false, 1001);
        });
        inputView.setOnArtClickListener(view -> {
            SAStat.clickActivity(activityRef, "e_69202105211401", SAStat.EventMore.build()
                    .putKv("event_text_label", "艺术品"));
            SheetArtActivity.start(activityRef, 1002);
        });
        //发送新的消息
        inputView.setOnSendListener((text, code) -> {
            // A positive code is reported together with the text and, as its position, the code
            // itself; otherwise a plain send event is logged. The text is sent the same way in
            // both cases.
            if (code > 0) {
                SAStat.clickActivity(activityRef, "e_68202106011832", SAStat.EventMore.build()
                        .putKv("event_text_label", text)
                        .putKv("event_position", String.valueOf(code)));
            } else {
                SAStat.clickActivity(activityRef, "e_69202105191925");
            }
            // makeTextMessage has already started the IM send when addMessage runs; the row stays
            // in state 0 until the send callback updates it.
            adapter.addMessage(makeTextMessage(text));
            adapter.notifyDataSetChanged();
            scrollToBottom();
        });
        //输入框布局的全局监听
        inputView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // This runs on every layout pass of the view tree, so scrolling is limited to the
            // passes where the input's y actually changed. Example: the keyboard opens and y drops
            // from 1700 to 900, below a threshold of 1550, which gives one scroll; later passes at
            // 900 do nothing.
            float y = inputView.getY();
            //输入框上移时，信息列表滚动到底部
            if (y < inputYThreshold) {
                if (y != inputOffset) {
                    inputOffset = y;
                    scrollToBottom();
                }
            }
            //输入框回到底部，重置偏移
            else {
                // Zero tells onBackPressed that the input is lowered, so the back press leaves the
                // screen.
                inputOffset = 0;
            }
        });

        // The list is vertical and not reversed, so row 0 is the top of the list and the newest
        // rows sit at the end. This is why older history pages are prepended and live messages
        // appended.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Hides the input panels once at the start of each drag; the flag resets when
            // scrolling stops, so the next drag hides them again.
            private boolean panelsHidden = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!panelsHidden) {
                        panelsHidden = true;
                        inputView.hidePanels();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    panelsHidden = false;
                }
            }
        });
        // Pull-to-refresh fetches the next older page with the nextMessageId cursor; loadMessages
        // stops the refresh spinner when the request finishes.
        refreshLayout.setOnRefreshListener(layout -> {
            loadMessages(false);
        });
        SAStat.exposeActivity(activityRef, "e_69202105191920");
        SAStat.exposeActivity(activityRef, "e_69202105191922");
    }


    /**
     * Within this file it runs only after the IM login succeeds. It fills both user profiles and
     * the title, starts the first history load and fills the quick-phrase list, skipping null
     * entries and giving an empty list when there are none. It then registers the live listener.
     */
    private void loadChatRoomInfo() {
        ApiClient.request(new Node_social_InitChatRoom(targetUserId), new ApiCallback<Api_NodeSocial_InitChatRoomResp>() {
            @Override
            public void onSuccess(Api_NodeSocial_InitChatRoomResp response) {
                if (response.myselfUserInfo != null) {
                    selfUserInfo = response.myselfUserInfo.userInfo;
                }
                if (response.otherUserInfo != null) {
                    otherUserInfo = response.otherUserInfo;
                    titleView.setText(otherUserInfo.nickname);
                }
                // The first load passes true, so it scrolls to the bottom and sends a read
                // receipt.
                loadMessages(true);
                List<String> quickList;
                if (StringUtils.isEmptyList(response.shortcutPhraseList)) {
                    quickList = new ArrayList<>(0);
                } else {
                    quickList = new ArrayList<>(response.shortcutPhraseList.size());
                    for (Api_NodeART_ArtMessagePhrasesInfo one : response.shortcutPhraseList) {
                        if (one == null) {
                            continue;
                        }
                        quickList.add(one.quickPhrases);
                    }
                }
                inputView.setQuick(quickList);
                //添加IM监听
                if (!ImGroupManager.getInstance().hasListener(imListener)) {
                    // The hasListener check keeps the listener from being registered a second time
                    // if this method runs again.
                    ImGroupManager.getInstance().addListener(imListener);
                }
            }
        });
    }

    /**
     * Must run first in onCreate, because every other method uses the view fields set here.
     */
    private void initViews() {
        setContentView(R.layout.yit_live_chat_activity);
        backView = findViewById(R.id.tv_header_back);
        titleView = findViewById(R.id.tv_header_title);
        moreView = findViewById(R.id.tv_header_more);
        inputView = findViewById(R.id.wgt_chat_input);
        refreshLayout = findViewById(R.id.fl_chat_content);
        recyclerView = findViewById(R.id.rv_chat_content);
        loadingView = findViewById(R.id.wgt_chat_loading);
    }

    /**
     * The first step of startup, and also the retry action. With targetUserId 0 the screen closes
     * at once. Otherwise the server returns IM credentials (imUid, imSig), the IM SDK logs in with
     * them, and on success loadChatRoomInfo continues the chain. A failure shows an error with a
     * retry that reruns this whole method. The exception is one login error code in debug builds,
     * which shows a message without a retry.
     */
    private void beginConversation() {
        if (targetUserId == 0) {
            ToastUtils.show(activityRef, "缺少必要参数");
            finish();
            return;
        }
        loadingView.showLoadingDefault();
        ApiClient.request(new InstantMessaging_BeginConversation(targetUserId), new ApiCallback<Api_INSTANTMESSAGING_ConversationParticipatingUserInfo>() {
            @Override
            public void onSuccess(Api_INSTANTMESSAGING_ConversationParticipatingUserInfo response) {
                //登录IM账户
                ImGroupManager.getInstance().login(response.imUid, response.imSig, ChatActivity.this, new TIMCallBack() {
                    @Override
                    public void onError(int code, String s) {
                        //测试环境下账号数已满
                        if (code == 70398 && BridgeConfig.isDebug()) {
                            loadingView.showError("测试账号已满", null);
                        } else {
                            loadingView.showError("IM初始化失败", v -> {
                                beginConversation();
                            });
                        }
                    }

                    @Override
                    public void onSuccess() {
                        loadChatRoomInfo();
                    }
                });
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                loadingView.showError("IM初始化失败", v -> {
                    beginConversation();
                });
            }
        });
    }

    /**
     * Runs apart from the startup chain. The more button is hidden when no config comes back, or
     * when its shareInfo is missing or has status 0; otherwise the config is kept for the share
     * click.
     */
    private void loadShareConfig() {
        ShareDataCallbacks.loadPageConfig(getNavigatorPath(), data -> {
            if (data == null) {
                moreView.setVisibility(View.GONE);
                return;
            }
            Api_SHARE_ShareInfo info = data.shareInfo;
            if (info == null || info.status == 0) {
                moreView.setVisibility(View.GONE);
            } else {
                moreView.setVisibility(View.VISIBLE);
                pageConfig = data;
            }
        }, null);
    }

    @Override
    public void onBackPressed() {
        // A positive inputOffset means the input area is raised, so the first back press only
        // collapses the panels.
        if (inputOffset > 0) {
            inputView.hidePanels();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order matters. Views must exist before the listeners and the adapter are set up, and the
     * adapter must exist before beginConversation can lead to rows being added.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        isWindowTranslucent();
        loadShareConfig();
        beginConversation();
    }

    @Override
    public void onDestroy() {
        // Removing the listener first stops pushed messages from reaching this activity's views
        // after it is gone. The result of the IM logout is ignored.
        if (ImGroupManager.getInstance().hasListener(imListener)) {
            ImGroupManager.getInstance().removeListener(imListener);
        }
        ImGroupManager.getInstance().logout(this, new TIMCallBack() {
            @Override
            public void onError(int i, String s) { }
            @Override
            public void onSuccess() { }
        });
        super.onDestroy();
    }

    /**
     * Requests a page of 20 messages, using nextMessageId as the cursor (0 on the first call), and
     * stores the server's next cursor for the following call. isLatest is true only for the first
     * load from loadChatRoomInfo; pull-to-refresh passes false.
     */
    private void loadMessages(boolean isLatest) {
        Api_INSTANTMESSAGING_MessageRollPageParameter param = new Api_INSTANTMESSAGING_MessageRollPageParameter();
        param.count = 20;
        param.nextReqMessageId = nextMessageId;

        ApiClient.request(new InstantMessaging_GetMessageList(targetUserId, param),
                new ApiCallback<Api_INSTANTMESSAGING_ConversationMessageList>() {
            @Override
            public void onSuccess(Api_INSTANTMESSAGING_ConversationMessageList response) {
                nextMessageId = response.nextReqMessageId;
                // Switches the loading view to the content even when the page is empty.
                loadingView.showData();

                if (!StringUtils.isEmptyList(response.messageList)) {
                    List<ChatMessage> list = new ArrayList<>(response.messageList.size());
                    for (Api_INSTANTMESSAGING_Message one : response.messageList) {
                        // convertServerMessage never returns null, so the list gets one row per
                        // server entry.
                        list.add(convertServerMessage(one));
                    }
                    if (!StringUtils.isEmptyList(list)) {
                        if (isLatest) {
                            // First page: a full refresh, then a jump to the newest row.
                            adapter.prependMessages(list);
                            adapter.notifyDataSetChanged();
                            scrollToBottom();
                        } else {
                            adapter.prependMessages(list);
                            // Older page: the rows go in at the top and only that range is
                            // announced, so the rows already in the list are not rebound.
                            adapter.notifyItemRangeInserted(0, list.size());
                        }
                    }
                    if (isLatest) {
                        // Marks the conversation read up to the last entry of the first page only;
                        // pages loaded later are not acknowledged.
                        setMessageRead(response.messageList.get(response.messageList.size() - 1).tencentKey);
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activityRef, msg.getContent());
            }

            @Override
            public void onComplete() {
                // Stops the pull-to-refresh spinner once the request finishes.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Builds one's own image row (type 3) with both thumbnail and original pointing to the local
     * file path, then sends it; sendMessage2 uploads from the thumbnail's path. The caller must
     * add the returned row to the adapter.
     */
    private ChatMessage makeImageMessage(String filePath) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setType(3);
        Api_INSTANTMESSAGING_Message_ImageInfoArray image = new Api_INSTANTMESSAGING_Message_ImageInfoArray();
        image.url = filePath;
        chatMessage.setImageThumbnail(image);
        Api_INSTANTMESSAGING_Message_ImageInfoArray image2 = new Api_INSTANTMESSAGING_Message_ImageInfoArray();
        image2.url = filePath;
        chatMessage.setImageOrigin(image2);
        sendMessage2(chatMessage);
        return chatMessage;
    }

    /**
     * Asks the server to recall the message with this key. On a true result, the matching row, if
     * it is still in the adapter, becomes state 3 with a "you recalled a message" notice. A false
     * result shows a failure toast, and a failed request shows the server's message text.
     */
    private void revokeMessage(String tencentKey) {
        if (StringUtils.isEmpty(tencentKey)) {
            ToastUtils.show(activityRef, "消息ID获取失败");
            return;
        }
        ApiClient.request(new InstantMessaging_RevokeMessage(tencentKey), new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp response) {
                if (response.value) {
                    Pair2<ChatMessage, Integer> pair = adapter.findMessageIndex(tencentKey);
                    if (pair != null) {
                        pair.first.setState(3);
                        pair.first.setRevoke("你撤回了一条消息");
                        adapter.notifyItemChanged(pair.second);
                    }
                } else {
                    ToastUtils.show(activityRef, "消息撤销失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activityRef, msg.getContent());
            }
        });
    }

    /**
     * Builds one's own text row (type 1) and sends it. sendMessage2 sends every type other than 3,
     * 7 and 11 as a text element.
     */
    private ChatMessage makeTextMessage(String text) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setType(1);
        chatMessage.setContent(text);
        sendMessage2(chatMessage);
        return chatMessage;
    }

    /**
     * Builds one's own video row (type 11) from a local file. The duration metadata is in
     * milliseconds and is stored in seconds: for example, "12500" becomes 12.5, which the long
     * cast in sendMessage2 later sends as 12. Any error while reading the file is swallowed,
     * leaving the path plus whatever was set before the error, and the retriever is released in
     * every case.
     */
    private ChatMessage makeVideoMessage(String path) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setType(11);
        Api_INSTANTMESSAGING_Message_TIMVideoFileElem videoFile = new Api_INSTANTMESSAGING_Message_TIMVideoFileElem();
        videoFile.videoUrl = path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            videoFile.videoSecond = StringUtils.parseNumber(retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000.0;
            //获取某个时间的视频帧，时间取500微秒
            Bitmap bitmap = retriever.getFrameAtTime(500);
            // getFrameAtTime takes microseconds, so the frame is taken at 500 µs. It is saved as a
            // file so the thumbnail can be sent as a local path along with its pixel size.
            String picPath = BitmapBlurUtils.getBitmapSaveDirectory();
            String picName = BitmapBlurUtils.getBitmapSaveFileName();
            BitmapBlurUtils.saveBitmap(activityRef, picPath, picName, bitmap);
            videoFile.thumbUrl = picPath + File.separator + picName;
            videoFile.thumbWidth = bitmap.getWidth();
            videoFile.thumbHeight = bitmap.getHeight();
        } catch (Exception e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        chatMessage.setVideoFile(videoFile);
        sendMessage2(chatMessage);
        return chatMessage;
    }

    /**
     * Jumps to the last row. Integer.MIN_VALUE is LinearLayoutManager's invalid-offset marker, so
     * the call works like scrolling to that position with the layout manager's own alignment.
     */
    private void scrollToBottom() {
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * Replaces the text in the input field without sending it.
     */
    public void setInputText(String text) {
        inputView.setEditText(text);
    }

    /**
     * Converts a pushed IM message into a row, reading only its first element. It returns null
     * when the message belongs to another conversation, is a recall notice, or has an unsupported
     * or unparsable element. Every message for this peer schedules a read receipt 1500 ms later on
     * the main thread, even one that ends up returning null.
     */
    private ChatMessage convertIMMessage(TIMMessage message) {
        TIMElem timElem = message.getElement(0);
        boolean isMine = message.isSelf();

        if (message.getConversation() == null) {
            return null;
        }
        // The peer id is compared as a string: targetUserId 42 matches only the peer "42".
        if (!String.valueOf(targetUserId).equals(message.getConversation().getPeer())) {
            return null;
        }

        TIMElemType timElemType = timElem.getType();
        long time = message.timestamp();
        // Uses the same key format as sendMessage2: sequence, random value and timestamp joined by
        // underscores. For example, seq 7, rand 301 and time 1000 give "7_301_1000". Rows are
        // found again by this key.
        final String tencentKey = message.getSeq() + "_" + message.getRand() + "_" + time;
        //设置该消息已读
        ThreadUtils.getMain().postDelayed(() -> setMessageRead(tencentKey), 1500);

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setId(tencentKey);
        chatMessage.setState(1);
        chatMessage.setFlow(isMine ? 1 : 0);
        chatMessage.setTime(time);

        if (timElemType == TIMElemType.Text) {
            if (isMine) {
                chatMessage.setType(1);
            } else {
                chatMessage.setType(0);
            }
            TIMTextElem textElem = (TIMTextElem) timElem;
            chatMessage.setContent(textElem.getText());
            return chatMessage;
        } else if (timElemType == TIMElemType.Image) {
            if (isMine) {
                chatMessage.setType(3);
            } else {
                chatMessage.setType(2);
            }
            TIMImageElem imageElem = (TIMImageElem) timElem;
            Api_INSTANTMESSAGING_Message_ImageInfoArray smallImage = new Api_INSTANTMESSAGING_Message_ImageInfoArray();
            Api_INSTANTMESSAGING_Message_ImageInfoArray largeImage = new Api_INSTANTMESSAGING_Message_ImageInfoArray();
            List<TIMImage> list = imageElem.getImageList();
            if (!StringUtils.isEmptyList(list)) {
                // The last image in the SDK list becomes the thumbnail and the first the original,
                // the same order convertServerMessage uses. An empty list leaves both images
                // without a url.
                TIMImage img = list.get(list.size() - 1);
                smallImage.url = img.getUrl();
                smallImage.width = (int) img.getWidth();
                smallImage.height = (int) img.getHeight();
                img = list.get(0);
                largeImage.url = img.getUrl();
                largeImage.width = (int) img.getWidth();
                largeImage.height = (int) img.getHeight();
            }
            chatMessage.setImageThumbnail(smallImage);
            chatMessage.setImageOrigin(largeImage);
            return chatMessage;
        } else if (timElemType == TIMElemType.Video) {
            if (isMine) {
                chatMessage.setType(11);
            } else {
                chatMessage.setType(10);
            }
            TIMVideoElem videoElem = (TIMVideoElem) timElem;
            TIMVideo videoInfo = videoElem.getVideoInfo();
            TIMSnapshot snapshotInfo = videoElem.getSnapshotInfo();
            Api_INSTANTMESSAGING_Message_TIMVideoFileElem videoFile =
                    new Api_INSTANTMESSAGING_Message_TIMVideoFileElem();
            // A local video path is used directly. Otherwise the URL is fetched with a callback
            // and written into videoFile, which is already attached to the row, so it appears on a
            // later bind. A failed lookup, or no video info at all, marks the row failed (state
            // 2).
            if (StringUtils.isEmpty(videoElem.getVideoPath())) {
                if (videoInfo != null) {
                    videoInfo.getUrl(new TIMValueCallBack<String>() {
                        @Override
                        public void onError(int i, String s) {
                            chatMessage.setState(2);
                        }

                        @Override
                        public void onSuccess(String s) {
                            videoFile.videoUrl = s;
                        }
                    });
                } else {
                    chatMessage.setState(2);
                }
            } else {
                videoFile.videoUrl = videoElem.getVideoPath();
            }
            if (StringUtils.isEmpty(videoElem.getSnapshotPath())) {
                if (snapshotInfo != null) {
                    snapshotInfo.getUrl(new TIMValueCallBack<String>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            videoFile.thumbUrl = s;
                        }
                    });
                }
            } else {
                videoFile.thumbUrl = videoElem.getSnapshotPath();
            }
            if (videoInfo != null) {
                videoFile.videoSecond = videoInfo.getDuaration();
            }
            if (snapshotInfo != null) {
                videoFile.thumbWidth = snapshotInfo.getWidth();
                videoFile.thumbHeight = snapshotInfo.getHeight();
            }
            chatMessage.setVideoFile(videoFile);
            return chatMessage;
        } else if (timElemType == TIMElemType.Custom) {
            try {
                TIMCustomElem customElem = (TIMCustomElem) timElem;
                JsonParser parser = new JsonParser();
                // The payload is JSON with a "type" string and a "data" object; sendMessage2
                // produces the same shape for product messages.
                JsonElement element = parser.parse(new String(customElem.getData()));
                JsonObject jsonObject = element.getAsJsonObject();
                String type = jsonObject.get("type").getAsString();
                if ("SocialProductLink".equals(type)) {
                    JsonObject dataObject = jsonObject.getAsJsonObject("data");
                    Api_INSTANTMESSAGING_Message_SocialProductLink productLink =
                            Api_INSTANTMESSAGING_Message_SocialProductLink.deserialize(dataObject);
                    if (isMine) {
                        chatMessage.setType(7);
                    } else {
                        chatMessage.setType(6);
                    }
                    chatMessage.setContent(productLink.name);
                    chatMessage.setImageUrl(productLink.thumbnailUrl);
                    chatMessage.setProductLink(productLink);
                    if (StringUtils.isEmpty(productLink.andriodUrl)) {
                        // Without an Android link, the row links to a web product page built from
                        // spuId.
                        chatMessage.setLinkUrl("https://h5app.example/r/product?product_id=" + productLink.spuId);
                    } else {
                        chatMessage.setLinkUrl(productLink.andriodUrl);
                    }
                    return chatMessage;
                } else if ("Link".equals(type)) {
                    JsonObject dataObject = jsonObject.getAsJsonObject("data");
                    Api_INSTANTMESSAGING_Message_Link link =
                            Api_INSTANTMESSAGING_Message_Link.deserialize(dataObject);
                    chatMessage.setContent(link.text);
                    chatMessage.setImageUrl(link.imageUrl);
                    chatMessage.setLinkUrl(link.andriodUrl);
                    chatMessage.setTitle(link.title);
                    // Links that carry an image use types 4/5; text-only links use 8/9.
                    if (!TextUtils.isEmpty(link.imageUrl)) {
                        if (isMine) {
                            chatMessage.setType(5);
                        } else {
                            chatMessage.setType(4);
                        }
                    } else {
                        if (isMine) {
                            chatMessage.setType(9);
                        } else {
                            chatMessage.setType(8);
                        }
                    }
                    return chatMessage;
                } else if ("RevokeMessage".equals(type)) {
                    // A recall notice sets the row whose id equals data.tencentKey to state 3. The
                    // row shows data.text, or a default "the other side recalled a message"
                    // notice. The method returns null, so no new row is added.
                    JsonObject dataObject = jsonObject.getAsJsonObject("data");
                    if (isMine) {
                        chatMessage.setType(1);
                    } else {
                        chatMessage.setType(0);
                    }
                    if (dataObject != null && !dataObject.isJsonNull() && dataObject.size() != 0) {
                        JsonElement tempElem = dataObject.get("tencentKey");
                        if (tempElem != null && !tempElem.isJsonNull() && adapter != null) {
                            Pair2<ChatMessage, Integer> pair2 = adapter.findMessageIndex(tempElem.getAsString());
                            if (pair2 != null) {
                                pair2.first.setState(3);
                                tempElem = dataObject.get("text");
                                if (tempElem != null && !tempElem.isJsonNull()) {
                                    pair2.first.setRevoke(tempElem.getAsString());
                                } else {
                                    pair2.first.setRevoke("对方撤回了一条消息");
                                }
                                adapter.notifyItemChanged(pair2.second);
                            }
                        }
                    }
                    return null;
                }
            } catch (Exception e) {
                // Malformed JSON, a missing "type" or a bad data object is logged, and the message
                // is dropped.
                Logger.e("ChatActivity.makeIMMessage", e);
            }
        }
        return null;
    }

    /**
     * Converts one history entry from the server. A flow of "in" (in any case) means the peer's
     * message (flow 0); anything else counts as one's own. The type string picks the row type as
     * in convertIMMessage. When the payload entity is not of the expected class, the row keeps its
     * type but gets no content. Withdraw entries become a recalled incoming row with the server's
     * notice text, and unknown types become a text row asking the user to update the app.
     */
    @NonNull
    private ChatMessage convertServerMessage(Api_INSTANTMESSAGING_Message one) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setId(one.tencentKey);
        chatMessage.setState(1);
        chatMessage.setFlow("in".equalsIgnoreCase(one.flow) ? 0 : 1);
        chatMessage.setTime(one.time);
        if ("TIMImageElem".equalsIgnoreCase(one.type)) {
            if (chatMessage.getFlow() == 0) {
                chatMessage.setType(2);
            } else {
                chatMessage.setType(3);
            }
            JsonSerializable entity = one.payload.entity;
            if (entity instanceof Api_INSTANTMESSAGING_Message_TIMImageElem) {
                List<Api_INSTANTMESSAGING_Message_ImageInfoArray> list =
                        ((Api_INSTANTMESSAGING_Message_TIMImageElem) entity).imageInfoArray;
                if (!StringUtils.isEmptyList(list)) {
                    // The last entry is the thumbnail and the first the original.
                    chatMessage.setImageThumbnail(list.get(list.size() - 1));
                    chatMessage.setImageOrigin(list.get(0));
                }
            }
        } else if ("TIMVideoFileElem".equalsIgnoreCase(one.type)) {
            if (chatMessage.getFlow() == 0) {
                chatMessage.setType(10);
            } else {
                chatMessage.setType(11);
            }
            JsonSerializable entity = one.payload.entity;
            if (entity instanceof Api_INSTANTMESSAGING_Message_TIMVideoFileElem) {
                chatMessage.setVideoFile(
                        (Api_INSTANTMESSAGING_Message_TIMVideoFileElem) entity);
            }
        } else if ("Link".equalsIgnoreCase(one.type)) {
            JsonSerializable entity = one.payload.entity;
            if (entity instanceof Api_INSTANTMESSAGING_Message_Link) {
                Api_INSTANTMESSAGING_Message_Link link =
                        (Api_INSTANTMESSAGING_Message_Link) entity;
                chatMessage.setContent(link.text);
                chatMessage.setImageUrl(link.imageUrl);
                chatMessage.setLinkUrl(link.andriodUrl);
                chatMessage.setTitle(link.title);
                if (!TextUtils.isEmpty(link.imageUrl)) {
                    if (chatMessage.getFlow() == 0) {
                        chatMessage.setType(4);
                    } else {
                        chatMessage.setType(5);
                    }
                } else {
                    if (chatMessage.getFlow() == 0) {
                        chatMessage.setType(8);
                    } else {
                        chatMessage.setType(9);
                    }
                }
            }
        } else if ("SocialProductLink".equalsIgnoreCase(one.type)) {
            if (chatMessage.getFlow() == 0) {
                chatMessage.setType(6);
            } else {
                chatMessage.setType(7);
            }
            JsonSerializable entity = one.payload.entity;
            if (entity instanceof Api_INSTANTMESSAGING_Message_SocialProductLink) {
                Api_INSTANTMESSAGING_Message_SocialProductLink productLink =
                        (Api_INSTANTMESSAGING_Message_SocialProductLink) entity;
                chatMessage.setContent(productLink.name);
                chatMessage.setImageUrl(productLink.thumbnailUrl);
                chatMessage.setProductLink(productLink);
                if (StringUtils.isEmpty(productLink.andriodUrl)) {
                    chatMessage.setLinkUrl("https://h5app.example/r/product?product_id=" + productLink.spuId);
                } else {
                    chatMessage.setLinkUrl(productLink.andriodUrl);
                }
            }
        } else if ("Withdraw".equalsIgnoreCase(one.type)) {
            chatMessage.setState(3);
            chatMessage.setFlow(0);
            chatMessage.setType(0);
            JsonSerializable entity = one.payload.entity;
            if (entity instanceof Api_INSTANTMESSAGING_Message_Withdraw) {
                Api_INSTANTMESSAGING_Message_Withdraw withdraw = (Api_INSTANTMESSAGING_Message_Withdraw) entity;
                chatMessage.setRevoke(withdraw.text);
            }
        } else if ("TIMTextElem".equalsIgnoreCase(one.type)) {
            if (chatMessage.getFlow() == 0) {
                chatMessage.setType(0);
            } else {
                chatMessage.setType(1);
            }
            JsonSerializable entity = one.payload.entity;
            if (entity instanceof Api_INSTANTMESSAGING_Message_TIMTextElem) {
                Api_INSTANTMESSAGING_Message_TIMTextElem textElem =
                        (Api_INSTANTMESSAGING_Message_TIMTextElem) entity;
                chatMessage.setContent(textElem.text);
            }
        } else {
            if (chatMessage.getFlow() == 0) {
                chatMessage.setType(0);
            } else {
                chatMessage.setType(1);
            }
            chatMessage.setContent("【不支持展示该消息类型，请升级App版本】");
        }
        return chatMessage;
    }

    /**
     * Posts a product message through the server with the chosen spu, sku and activity ids.
     * Nothing is added to the list here; a false result or a failed request shows a send-failure
     * toast.
     */
    private void sendProductMessage(int spuId, int skuId, int activityId) {
        Art_SendProductMessage art_sendProductMessage = new Art_SendProductMessage(targetUserId, spuId);
        art_sendProductMessage.setSkuId(skuId);
        art_sendProductMessage.setActivityId(activityId);
        ApiClient.request(art_sendProductMessage, new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp response) {
                if (!response.value) {
                    ToastUtils.show(activityRef, "发送失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activityRef, "发送失败");
            }
        });
    }

    /**
     * 构建并发送IM消息，发送结果回写到消息列表
     */
    public ChatMessage sendMessage2(ChatMessage chatMessage) {
        // A row without an id is new and gets a local key in the seq_rand_time format. A row that
        // already has an id keeps it, and on success is moved to the end of the list. The state is
        // reset to 0 and the flow to 1 before the element is built.
        TIMMessage timMessage = new TIMMessage();
        long time = timMessage.timestamp();
        String messageId = chatMessage.getId();
        //本地自定义id
        String localId = timMessage.getSeq() + "_" + timMessage.getRand() + "_" + time;
        if (StringUtils.isEmpty(messageId)) {
            chatMessage.setId(localId);
            chatMessage.setTime(time);
        }
        chatMessage.setState(0);
        chatMessage.setFlow(1);
        // Type 3 sends the local file at the thumbnail's url, and type 11 sends the video path
        // with optional snapshot, duration and size. Type 7 sends a custom JSON element, and every
        // other type goes out as text from getContent().
        if (chatMessage.getType() == 3) {
            TIMImageElem timImageElem = new TIMImageElem();
            Api_INSTANTMESSAGING_Message_ImageInfoArray thumbnail = chatMessage.getImageThumbnail();
            timImageElem.setPath(thumbnail.url);
            timMessage.addElement(timImageElem);
        } else if (chatMessage.getType() == 11) {
            TIMVideoElem timVideoElem = new TIMVideoElem();
            Api_INSTANTMESSAGING_Message_TIMVideoFileElem videoFile = chatMessage.getVideoFile();
            timVideoElem.setVideoPath(videoFile.videoUrl);
            if (!StringUtils.isEmpty(videoFile.thumbUrl)) {
                timVideoElem.setSnapshotPath(videoFile.thumbUrl);
            }
            if (videoFile.videoSecond > 0) {
                TIMVideo timVideo = new TIMVideo();
                // Seconds are truncated: 12.9 is sent as 12.
                timVideo.setDuaration((long) videoFile.videoSecond);
                timVideoElem.setVideo(timVideo);
            }
            if (videoFile.thumbWidth > 0 && videoFile.thumbHeight > 0) {
                TIMSnapshot timSnapshot = new TIMSnapshot();
                timSnapshot.setWidth((long) videoFile.thumbWidth);
                timSnapshot.setHeight((long) videoFile.thumbHeight);
                timVideoElem.setSnapshot(timSnapshot);
            }
            timMessage.addElement(timVideoElem);
        } else if (chatMessage.getType() == 7) {
            try {
                Api_INSTANTMESSAGING_Message_SocialProductLink appLink = chatMessage.getProductLink();
                // Copies every product field into a ProductIMEntity and wraps it as {type:
                // "SocialProductLink", data: ...}, the shape convertIMMessage parses back.
                ProductIMEntity data = new ProductIMEntity();
                data.setProductType(appLink.productType);
                data.setSpuId(appLink.spuId);
                data.setMemberId(appLink.memberId);
                data.setPostId(appLink.postId);
                data.setOrderNumber(appLink.orderNumber);
                data.setName(appLink.name);
                data.setMinPrice(appLink.minPrice);
                data.setMaxPrice(appLink.maxPrice);
                data.setThumbnailUrl(appLink.thumbnailUrl);
                data.setH5Url(appLink.h5Url);
                data.setAndriodUrl(appLink.andriodUrl);
                data.setIosUrl(appLink.iosUrl);
                data.setXcxUrl(appLink.xcxUrl);
                data.setProductAttributesStr(appLink.productAttributesStr);
                data.setGalleryName(appLink.galleryName);
                data.setAddToCartNum(appLink.addToCartNum);
                data.setInterestedNum(appLink.interestedNum);
                data.setOriginalText(appLink.isOriginalText);

                ChatIMEntity entity = new ChatIMEntity();
                entity.setType("SocialProductLink");
                entity.setData(data);

                TIMCustomElem timCustomElem = new TIMCustomElem();
                timCustomElem.setData(JsonUtils.toJson(entity).getBytes());
                timMessage.addElement(timCustomElem);
            } catch (Exception e) {
                // If the product data cannot be built, the row is marked failed (2) and the send
                // below is skipped.
                chatMessage.setState(2);
            }
        } else {
            TIMTextElem timTextElem = new TIMTextElem();
            timTextElem.setText(chatMessage.getContent());
            timMessage.addElement(timTextElem);
        }

        // Only a row still in state 0 is sent, to the one-to-one conversation whose peer is
        // targetUserId.
        if (chatMessage.getState() == 0) {
            ImGroupManager.getInstance().getConversation(TIMConversationType.C2C, String.valueOf(targetUserId))
                    .sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                            // Looks the row up by the id it had when the send started (localId for
                            // new rows), marks it failed and refreshes only that row.
                            Pair2<ChatMessage, Integer> pair2;
                            if (StringUtils.isEmpty(messageId)) {
                                pair2 = adapter.findMessageIndex(localId);
                            } else {
                                pair2 = adapter.findMessageIndex(messageId);
                            }
                            if (pair2 != null) {
                                pair2.first.setState(2);
                                adapter.notifyItemChanged(pair2.second);
                            }
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            long time = timMessage.timestamp();
                            // The SDK's sent message gives the final key, which replaces the local
                            // one, so later recall notices, which look rows up by this key, can
                            // find the row.
                            final String tencentKey = timMessage.getSeq() + "_" + timMessage.getRand() + "_" + time;
                            if (StringUtils.isEmpty(messageId)) {
                                Pair2<ChatMessage, Integer> pair2 = adapter.findMessageIndex(localId);
                                if (pair2 != null) {
                                    ChatMessage message = pair2.first;
                                    Integer index = pair2.second;
                                    if (message != null) {
                                        message.setId(tencentKey);
                                        message.setState(1);
                                        adapter.rekeyMessage(localId, tencentKey);
                                        adapter.notifyItemChanged(index);
                                    }
                                }
                            } else {
                                // A row that already had an id is taken out and re-added at the
                                // end with the new key and time; the list then jumps to the
                                // bottom.
                                ChatMessage message = adapter.removeMessage(messageId);
                                if (message != null) {
                                    message.setId(tencentKey);
                                    message.setTime(time);
                                    message.setState(1);
                                    adapter.addMessage(message);
                                    adapter.notifyDataSetChanged();
                                    scrollToBottom();
                                }
                            }
                        }
                    });
        }
        // The row is returned even when the send was skipped or is still pending; its state tells
        // which.
        return chatMessage;
    }
}
