/*
 * Runs one live-room screen. It loads room data through LiveViewModel, and the room status then
 * chooses between live FLV playback with chat, recorded HLS playback with a controller, a warm-up
 * view, a paused state or an ended hint. For live, warm-up and paused rooms it logs into IM
 * through the hosting LiveActivity and joins the room's group. Incoming custom and group-system
 * payloads become chat lines, join tips, product cards, coupon popups and player commands. Player
 * callbacks, EventBus events filtered by room number, and taps on overlays all feed the same view
 * state. Group membership, event subscription and fragment callbacks are set up in onResume and
 * removed in onPause.
 */
package com.dorsavex.module.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dorsavex.m.app.client.api.request.Coupon_QueryUserCouponInfoByCodeList;
import com.dorsavex.m.app.client.api.request.Node_social_GetLiveProductList;
import com.dorsavex.m.app.client.api.request.Node_social_GetLiveRoomCouponInfos;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_UserCouponResponse;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_UserCouponResponse_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_LiveRoomSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOUPON_LiveVideoCouponResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomExtentionEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLiveProductListResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_LiveVideoProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.m.app.client.api.resp.Api_VIP_VipInfoV2;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.live.activity.LiveActivity;
import com.dorsavex.module.live.adapter.LiveMessageAdapter;
import com.dorsavex.module.live.adapter.model.ChatMessage;
import com.dorsavex.module.live.bean.LiveCouponEntity;
import com.dorsavex.module.live.bean.LiveIMEntity;
import com.dorsavex.module.live.bean.LiveMessageEntity;
import com.dorsavex.module.live.bean.LiveNoticeEntity;
import com.dorsavex.module.live.bean.LiveNumEntity;
import com.dorsavex.module.live.bean.LiveProductEntity;
import com.dorsavex.module.live.bean.LiveUserEntity;
import com.dorsavex.module.live.bean.LiveViewModel;
import com.dorsavex.module.live.bean.event.CouponReceivedEvent;
import com.dorsavex.module.live.bean.event.LiveBackPressedEvent;
import com.dorsavex.module.live.bean.event.LiveFollowEvent;
import com.dorsavex.module.live.bean.event.LiveHomePressedEvent;
import com.dorsavex.module.live.bean.event.LiveProductSelectEvent;
import com.dorsavex.module.live.widget.LiveAuthorView;
import com.dorsavex.module.live.widget.LiveFollowRecommendView;
import com.dorsavex.module.live.widget.LiveHintView;
import com.dorsavex.module.live.widget.LiveMoreView;
import com.dorsavex.module.live.widget.LivePlayer;
import com.dorsavex.module.live.widget.LivePlayerControllerView;
import com.dorsavex.module.live.widget.LiveProductView;
import com.dorsavex.module.live.widget.LiveTipView;
import com.dorsavex.module.live.room.like.KsgLikeView;
import com.dorsavex.module.live.widget.event.LiveCartSheetEvent;
import com.dorsavex.module.live.widget.sheet.LiveProductSheet;
import com.dorsavex.module.live.room.couponlist.ui.CouponListDialogFragment;
import com.dorsavex.module.live.room.report.LiveReportDialogFragment;
import core.live.room.feature.coupon.list.model.CouponItem;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.app.AppSession;
import com.milania.common.bean.Pair2;
import com.milania.common.theme.ThemeColors;
import com.milania.common.helper.share.ShareDataCallbacks;
import com.milania.common.throttle.ThrottleTimer;
import com.milania.utils.ActivityUtils;
import com.milania.common.utils.ClipboardHelper;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.NetworkTypeUtils;
import com.milania.utils.notification.NotificationUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import app.core.im.manager.ImGroupManager;
import app.core.im.manager.listener.LiveViewListener;
import im.core.live.message.dispatch.LiveMessageDispatcher;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LiveFragment extends BaseFragment implements ITXLivePlayListener, LiveViewListener, LiveMessageDispatcher.Callback {

    private static final String TAG = LiveFragment.class.getSimpleName();

    /**
     * Argument key. newInstance stores the serialized room summary as a string under this key, and
     * onCreate reads it back.
     */
    private static final String ARG_ROOM_SIMPLE_INFO = "ARG_ROOM_SIMPLE_INFO";

    /**
     * Takes product and coupon entities from handleImText, either at once or queued, and receives
     * stream timestamps from onPlayEvent. The fragment is passed in as its callback.
     */
    private LiveMessageDispatcher imDispatcher = new LiveMessageDispatcher(this);
    /**
     * Despite its name, this holds the sender id of the last "join" message. A repeat join from
     * the same id goes through joinThrottle, and a join from a different id is always shown.
     */
    private String lastJoinNick = "";
    /**
     * 600 ms, the same length as every overlay slide animation. A second background tap while the
     * overlays are still sliding is therefore dropped.
     */
    private ThrottleTimer toggleThrottle = new ThrottleTimer(600L);
    /**
     * Consulted only when the same sender id sends "join" twice in a row, so alternating senders
     * are never held back.
     */
    private ThrottleTimer joinThrottle = new ThrottleTimer(1000L);
    /**
     * Set to true only in the join success callback. It is cleared by a successful quit or by
     * certain send errors. joinImGroup, quitImGroup, sendImMessage and loginIm all read it to
     * decide whether to act.
     */
    private boolean imJoined = false;
    /**
     * Limits how often appendMessage refreshes the unread badge or jumps to the newest message.
     * Each message is still handed to the adapter; only the scroll or badge update waits for the
     * throttle.
     */
    private ThrottleTimer countThrottle = new ThrottleTimer(800L);
    /**
     * Maintained by the recycler scroll listener. When it is true, new messages update the unread
     * badge instead of scrolling the list.
     */
    private boolean userScrolledUp = false;
    /**
     * Set by onHomePressedEvent so that the next onPause skips pausing the player once.
     */
    private boolean pausedByHome = false;
    private LiveViewModel viewModel;
    private TXCloudVideoView videoView;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private RelativeLayout warmLayout;
    private ImageView warmBuyButton;
    private TextView warmBuyCountText;
    private TextView warmTimeText;
    private RectangleTextView warmNotifyText;
    private ImageView warmShareButton;
    private LiveProductView productView;
    private LiveTipView tipView;
    private ImageView couponButton;
    private LinearLayout bottomLayout;
    private LinearLayout actionLayout;
    private TextView commentText;
    private ImageView buyButton;
    private TextView buyCountText;
    private ImageView moreButton;
    private ImageView shareButton;
    private ImageView likeButton;
    private TextView likeCountText;
    private FrameLayout msgContentLayout;
    private RecyclerView msgRecycler;
    private FrameLayout msgCountLayout;
    private RectangleTextView msgCountText;
    private KsgLikeView likeBubbleView;
    private LivePlayer player;
    private LiveHintView hintView;
    private LivePlayerControllerView controllerView;
    private LoadingView loadingView;
    private RelativeLayout topLayout;
    private LinearLayout leftLayout;
    private LiveAuthorView authorView;
    private ImageView closeButton;
    private LinearLayout drawerLayout;
    private TextView broadcastText;
    private RelativeLayout rightLayout;
    private LiveFollowRecommendView followRecommendView;
    private LiveMoreView moreView;
    private LinearLayoutManager layoutManager;
    private LiveMessageAdapter messageAdapter;
    /**
     * Tracked through fragmentCallbacks rather than kept when created, so it covers whichever
     * coupon dialog is attached. showCoupons uses it to dismiss an open dialog before adding
     * another.
     */
    private CouponListDialogFragment couponFragment;
    /**
     * The product id last shown in the product card, with 0 meaning none. openProductList prefers
     * it over the room's current product id when it picks the highlighted item.
     */
    private int selectedSpuId = 0;
    /**
     * Rebuilt in onCreate from the arguments. Its roomNo keys every request and is compared
     * against each EventBus event, so it must be present before any listener runs.
     */
    private Api_LIVEVIDEO_LiveRoomSimpleInfo simpleInfo;

    /**
     * Registered non-recursively on the activity's fragment manager in onResume and removed in
     * onPause. Coupon dialogs attached or detached while the fragment is paused are not tracked.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            // Any CouponListDialogFragment attached to the activity's manager is remembered,
            // including one opened by another screen that shares the manager.
            if (f instanceof CouponListDialogFragment) {
                couponFragment = (CouponListDialogFragment) f;
            }
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof CouponListDialogFragment) {
                couponFragment = null;
            }
        }
    };

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_live_fragment_live;
    }

    /**
     * A 4 dp top gap for each chat row, converted to pixels once when the class loads.
     */
    private static final int messageItemOffset = DisplayUtils.dp2px(4.0F);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        simpleInfo = Api_LIVEVIDEO_LiveRoomSimpleInfo.deserialize(bundle.getString(ARG_ROOM_SIMPLE_INFO));
    }

    private void bindViews(View view) {
        // Every field bound here is used by the listeners in bindEvents, so this must run first;
        // initView keeps that order.
        hintView = view.findViewById(R.id.wgt_live_hint);
        videoView = view.findViewById(R.id.wgt_live_video);
        backButton = view.findViewById(R.id.iv_live_video_back);
        fullscreenButton = view.findViewById(R.id.iv_live_video_full);
        loadingView = view.findViewById(R.id.wgt_live_loading);
        topLayout = view.findViewById(R.id.rl_live_top);
        bottomLayout = view.findViewById(R.id.ll_live_bottom);
        leftLayout = view.findViewById(R.id.ll_live_left);
        rightLayout = view.findViewById(R.id.rl_live_right);
        authorView = view.findViewById(R.id.wgt_live_author);
        closeButton = view.findViewById(R.id.iv_live_close);
        drawerLayout = view.findViewById(R.id.ll_live_drawer);
        broadcastText = view.findViewById(R.id.tv_live_broadcast);
        warmLayout = view.findViewById(R.id.rl_live_warm);
        warmBuyButton = view.findViewById(R.id.iv_live_warm_buy);
        warmBuyCountText = view.findViewById(R.id.tv_live_warm_buy_count);
        warmShareButton = view.findViewById(R.id.iv_live_warm_share);
        warmNotifyText = view.findViewById(R.id.tv_live_warm_notify);
        warmTimeText = view.findViewById(R.id.tv_live_warm_time);
        actionLayout = view.findViewById(R.id.ll_live_action);
        buyButton = view.findViewById(R.id.iv_live_buy);
        buyCountText = view.findViewById(R.id.tv_live_buy_count);
        commentText = view.findViewById(R.id.tv_live_comment);
        moreButton = view.findViewById(R.id.iv_live_more);
        shareButton = view.findViewById(R.id.iv_live_share);
        likeButton = view.findViewById(R.id.iv_live_like);
        likeCountText = view.findViewById(R.id.tv_live_like_count);
        controllerView = view.findViewById(R.id.wgt_live_controller);
        tipView = view.findViewById(R.id.wgt_live_msg_tip);
        msgContentLayout = view.findViewById(R.id.fl_live_msg_content);
        msgRecycler = view.findViewById(R.id.rv_live_msg_content);
        msgCountLayout = view.findViewById(R.id.fl_live_msg_count);
        msgCountText = view.findViewById(R.id.tv_live_msg_count);
        productView = view.findViewById(R.id.wgt_live_msg_product);
        couponButton = view.findViewById(R.id.iv_live_coupon);
        likeBubbleView = view.findViewById(R.id.wgt_live_bubble);
        moreView = view.findViewById(R.id.wgt_live_more);
        followRecommendView = view.findViewById(R.id.wgt_live_follow_recommend);
    }

    @Override
    public void initView(View rootView) {
        // Views are bound before bindEvents attaches listeners, creates the player and subscribes
        // to the view model.
        bindViews(rootView);
        bindEvents();
    }

    @SuppressLint("SetTextI18n")
    private void bindEvents() {
        ((RelativeLayout.LayoutParams) topLayout.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(activity);
        hintView.registerLifecycle(this);
        hintView.setMBackground(simpleInfo.verticalCoverImgUrl);
        hintView.setMOnBackgroundClickListener(v -> {
            // The argument is true while the bottom bar is showing, which makes toggleOverlays
            // slide the overlays out; a hidden bar slides them back in.
            toggleOverlays(bottomLayout.getVisibility() == View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        hintView.setMOnErrorClickListener(v -> {
            // The retry on the error hint reloads room info with the same false flag used for the
            // first load.
            viewModel.loadRoomInfo(simpleInfo.roomNo, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        hintView.setMOnNetErrorClickListener(v -> {
            SAStat.EventMore more = getEventMore();
            more.putKv("live_status", "重新加载");
            SAStat.clickFragment(this, "e_60127", more);
            // Play type 0 is the one prepared for LIVING and PAUSE rooms with FLV URLs, and it
            // restarts only if the player says it needs to. Any other type, such as recorded HLS
            // playback, always goes through restartPlay.
            if (player.getMPlayType() == 0) {
                if (player.needRestart()) {
                    player.startPlay();
                }
            } else {
                player.restartPlay();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        hintView.setMOnPlayEndClickListener(v -> {
            SAStat.EventMore more = getEventMore();
            more.putKv("live_status", "去首页逛逛");
            SAStat.clickFragment(this, "e_60127", more);
            // Opens the discover page, then leaves this room through the activity's back handling
            // so the live screen does not stay underneath.
            Navigator.build("https://h5app.shop.example/social/discover").navigate(activity);
            activity.onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        hintView.setMOnWarmNotifyClickListener(v -> {
            SAStat.EventMore more = getEventMore();
            more.putKv("live_status", "开播提醒");
            SAStat.clickFragment(this, "e_60127", more);
            notifyWhenLive();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // When the warm-up countdown in the hint view finishes, room info is reloaded so that the
        // status switch can move the screen past the warm-up state.
        hintView.setMOnFinishCountDown(() -> viewModel.loadRoomInfo(simpleInfo.roomNo, false));
        // The anchor from the lightweight room summary is shown at once; bindRoomInfo fills in the
        // rest when the full response arrives.
        authorView.bindAnchor(simpleInfo.anchor);
        videoView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                toggleOverlays(bottomLayout.getVisibility() == View.VISIBLE);
            }
        });
        // The back button is only made visible by the landscape branch of toggleFullscreen, so
        // tapping it returns to portrait.
        backButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                toggleFullscreen();
            }
        });
        fullscreenButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                toggleFullscreen();
            }
        });
        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                activity.onBackPressed();
            }
        });
        // Starts hidden. Its click handler opens the drawer only when the host activity is a
        // LiveActivity.
        drawerLayout.setVisibility(View.GONE);
        drawerLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                if (activity instanceof LiveActivity) {
                    ((LiveActivity) activity).toggleDrawer(true);
                }
            }
        });
        broadcastText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                // Copies the announcement text that is currently shown, not the server value. An
                // empty label does nothing, and a clipboard failure is logged instead of crashing.
                String notice = broadcastText.getText().toString();
                if (StringUtils.isEmpty(notice)) {
                    return;
                }
                try {
                    ClipboardHelper.copyText(activity, notice);
                    ToastUtils.show("已复制");
                } catch (Exception e) {
                    Logger.logException(TAG, e);
                }
            }
        });
        // The in-room buy button and the warm-up buy button both lead to openProductList, which
        // decides between the product sheet, a related post and a toast.
        buyButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                openProductList();
            }
        });
        warmBuyButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                openProductList();
            }
        });
        commentText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.clickFragment(LiveFragment.this, "e_60122", getEventMore());
                showCommentPanel();
            }
        });
        moreButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                moreView.showWithAnimation();
            }
        });
        shareButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.clickFragment(LiveFragment.this, "e_60121", getEventMore());
                share();
            }
        });
        warmShareButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.clickFragment(LiveFragment.this, "e_60121", getEventMore());
                share();
            }
        });
        likeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.clickFragment(LiveFragment.this, "e_60120", getEventMore());
                // Adds one local like. The true flag separates user taps from the server-driven
                // updates that numUpdate sends with false.
                viewModel.addLikes(simpleInfo.roomNo, 1, true);
            }
        });
        couponButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.clickFragment(LiveFragment.this, "e_68202012081152", getEventMore());
                // A null code makes showCoupons request the room's full coupon list instead of a
                // single coupon by code.
                showCoupons(null);
            }
        });
        msgCountLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                // Tapping the unread badge flushes the adapter's cached messages and jumps to the
                // bottom.
                resetMessages();
            }
        });
        warmNotifyText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                notifyWhenLive();
            }
        });
        moreView.setOnShareClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.EventMore more = getEventMore();
                more.putKv("status", "分享");
                SAStat.clickFragment(LiveFragment.this, "e_60123", more);
                share();
            }
        });
        moreView.setOnClearClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.EventMore more = getEventMore();
                more.putKv("status", "清屏");
                SAStat.clickFragment(LiveFragment.this, "e_60123", more);
                // Passing true slides the overlays out if they are showing, which leaves only the
                // video on screen; tapping the background brings them back.
                toggleOverlays(true);
            }
        });
        moreView.setOnReportClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.EventMore more = getEventMore();
                more.putKv("status", "举报");
                SAStat.clickFragment(LiveFragment.this, "e_60123", more);
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, at the cost of losing it if the state is restored.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .add(LiveReportDialogFragment.Companion.newInstance(simpleInfo.roomNo), "LiveReportFragment")
                        .commitAllowingStateLoss();
            }
        });
        productView.setMVisibilityChange(visible -> {
            // The chat area is 115 dp while a product card is shown and 160 dp otherwise. After
            // resizing, the list jumps to the newest message unless the reader has scrolled up, so
            // that the latest line stays in view.
            if (msgContentLayout == null) {
                return;
            }
            if (!ActivityUtils.isAlive(activity)) {
                return;
            }
            if (visible) {
                ViewGroup.LayoutParams params = msgContentLayout.getLayoutParams();
                params.height = DisplayUtils.dp2px(115.0F);
                msgContentLayout.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = msgContentLayout.getLayoutParams();
                params.height = DisplayUtils.dp2px(160.0F);
                msgContentLayout.setLayoutParams(params);
            }
            if (!userScrolledUp) {
                scrollToLatest();
            }
        });
        productView.registerLifecycle(this);
        tipView.registerLifecycle(this);
        followRecommendView.registerLifecycle(this);
        // The player is created here, not in onCreate, because it needs the bound video view. The
        // fragment is registered as its play listener so that onPlayEvent sees stream events, and
        // the controller view drives the same instance.
        player = new LivePlayer();
        player.bindVideoView(videoView, this);
        controllerView.setLivePlayer(player);
        layoutManager = new LinearLayoutManager(activity);
        msgRecycler.setLayoutManager(layoutManager);
        messageAdapter = new LiveMessageAdapter(activity);
        msgRecycler.setAdapter(messageAdapter);
        // Adds the 4 dp gap above every row, the first one included.
        msgRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, messageItemOffset, 0, 0);
            }
        });
        msgRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only idle states are checked, so a fling is judged where it stops. For example,
                // with 20 messages, a last visible position of 19 counts as the bottom: the flag
                // clears and the badge hides. Any smaller position marks the reader as scrolled
                // up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastPos = layoutManager.findLastVisibleItemPosition();
                    if (lastPos == messageAdapter.getItemCount() - 1) {
                        userScrolledUp = false;
                        msgCountLayout.setVisibility(View.INVISIBLE);
                    } else {
                        userScrolledUp = true;
                    }
                }
            }
        });
        // Scoped to this fragment, so each room page in the host activity gets its own
        // LiveViewModel.
        viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        // Each observer first checks that its view is bound and the activity is alive, because
        // LiveData may deliver after the view or the activity is gone.
        viewModel.loading.observe(this, aBoolean -> {
            if (loadingView == null) {
                return;
            }
            if (!ActivityUtils.isAlive(activity)) {
                return;
            }
            if (aBoolean) {
                loadingView.showLoadingDefault();
            } else {
                loadingView.showData();
            }
        });
        viewModel.errorCode.observe(this, code -> {
            // Every code, including the 0 that the warm-up branch posts, hides the video surface
            // and is passed to hintView.show, which decides what each code displays.
            videoView.setVisibility(View.INVISIBLE);
            hintView.show(code);
        });
        viewModel.subscribed.observe(this, flag -> {
            if (hintView == null || warmLayout == null) {
                return;
            }
            if (!ActivityUtils.isAlive(activity)) {
                return;
            }
            // While the custom warm-up layout is showing, only its notify button is restyled.
            // Otherwise the hint view's subscribe state is updated and code 6 is posted again so
            // that the hint view redraws its warm-up panel.
            if (warmLayout.getVisibility() == View.VISIBLE) {
                updateWarmNotifyButton(flag);
            } else {
                hintView.setMWarmSubscribe(flag);
                viewModel.errorCode.setValue(6);
            }
        });
        viewModel.shareConfig.observe(this, shareConfig -> {
            if (shareButton == null) {
                return;
            }
            if (!ActivityUtils.isAlive(activity)) {
                return;
            }
            // A null share config hides the share button; share() also refuses to share when the
            // config is null.
            if (shareConfig == null) {
                shareButton.setVisibility(View.GONE);
            } else {
                shareButton.setVisibility(View.VISIBLE);
            }
        });
        viewModel.followState.observe(this, flag -> {
            if (authorView == null) {
                return;
            }
            if (!ActivityUtils.isAlive(activity)) {
                return;
            }
            authorView.updateFollowState(flag);
        });
        viewModel.likeCount.observe(this, entity -> {
            if (likeCountText == null) {
                return;
            }
            if (!ActivityUtils.isAlive(activity)) {
                return;
            }
            // first is the total like count and second is how many bubbles to animate. A total of
            // 0 or less hides the counter and plays no animation.
            if (entity.first <= 0) {
                likeCountText.setVisibility(View.INVISIBLE);
            } else {
                likeCountText.setVisibility(View.VISIBLE);
                likeCountText.setText(String.valueOf(entity.first));
                likeBubbleView.startLikes(entity.second);
            }
        });
        viewModel.roomInfoResponse.observe(this, respEntity -> {
            // The room-info observer rebuilds the screen from the three pieces the view model
            // keeps: the room entity, its extension and the room info.
            if (!ActivityUtils.isAlive(activity)) {
                return;
            }
            Api_NodeLIVEVIDEO_LiveRoomExtentionEntity extensionResp = viewModel.getRoomExtensionEntity();
            Api_NodeLIVEVIDEO_LiveRoomEntity liveRoomEntity = viewModel.getRoomEntity();
            Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = viewModel.getRoomInfo();
            if (authorView != null) {
                authorView.bindRoomInfo(respEntity);
            }
            // The author view and the follow recommendation are bound before the null check, so
            // they update even when the room info is missing.
            followRecommendView.bindView(respEntity);
            // Without room info the screen falls back to code 4, the same code used when the
            // stream ends.
            if (roomInfo == null) {
                viewModel.errorCode.setValue(4);
                return;
            }
            hintView.setMBackground(roomInfo.backgroundImgUrl);
            if (broadcastText != null) {
                if (StringUtils.isEmpty(roomInfo.copywriting)) {
                    broadcastText.setVisibility(View.GONE);
                } else {
                    broadcastText.setVisibility(View.VISIBLE);
                    broadcastText.setText(roomInfo.copywriting);
                    // The same one-second delayed focus request is made when a top_copywriting
                    // message updates this label, and again after the overlays slide back in.
                    ThreadUtils.getMain().postDelayed(() -> broadcastText.requestFocus(), 1000);
                }
            }
            // The coupon button only appears when the room has coupons, and the exposure event is
            // logged each time room info arrives with a non-empty list.
            if (StringUtils.isEmptyList(liveRoomEntity.couponInfoList)) {
                couponButton.setVisibility(View.INVISIBLE);
            } else {
                couponButton.setVisibility(View.VISIBLE);
                SAStat.exposeFragment(this, "e_68202012081151", getEventMore());
            }
            // There are three ways to dress the buy buttons. With products, the count badge shows
            // the product count, capped as text: 12 products show "12" and 150 show "99+". Art
            // rooms without products show a label when there is a related post and no badge when
            // there is none. Other rooms hide the badge.
            if (liveRoomEntity.spuInfo != null && !StringUtils.isEmptyList(liveRoomEntity.spuInfo.list)) {
                if (roomInfo.isArtLiveVideo) {
                    buyButton.setImageResource(R.mipmap.yit_live_buy_art_little);
                    warmBuyButton.setImageResource(R.mipmap.yit_live_buy_art_little);
                    buyCountText.setBackgroundColor(Color.TRANSPARENT);
                    warmBuyCountText.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    buyButton.setImageResource(R.mipmap.yit_live_buy);
                    warmBuyButton.setImageResource(R.mipmap.yit_live_buy);
                    buyCountText.setBackgroundColor(ThemeColors.primary);
                    warmBuyCountText.setBackgroundColor(ThemeColors.primary);
                }
                buyCountText.setVisibility(View.VISIBLE);
                warmBuyCountText.setVisibility(View.VISIBLE);
                // The count is the size of the list cached in the room entity; openProductList and
                // showProduct may later replace that list without updating this badge.
                int total = liveRoomEntity.spuInfo.list.size();
                if (total > 99) {
                    buyCountText.setText("99+");
                    warmBuyCountText.setText("99+");
                } else {
                    buyCountText.setText(String.valueOf(total));
                    warmBuyCountText.setText(String.valueOf(total));
                }
            } else if (roomInfo.isArtLiveVideo) {
                if (StringUtils.isEmptyList(roomInfo.relatedPostList)) {
                    buyButton.setImageResource(R.mipmap.yit_live_buy_art);
                    warmBuyButton.setImageResource(R.mipmap.yit_live_buy_art);
                    buyCountText.setVisibility(View.INVISIBLE);
                    warmBuyCountText.setVisibility(View.INVISIBLE);
                } else {
                    buyButton.setImageResource(R.mipmap.yit_live_buy_art_little);
                    warmBuyButton.setImageResource(R.mipmap.yit_live_buy_art_little);
                    buyCountText.setVisibility(View.VISIBLE);
                    warmBuyCountText.setVisibility(View.VISIBLE);
                    buyCountText.setBackgroundColor(Color.TRANSPARENT);
                    warmBuyCountText.setBackgroundColor(Color.TRANSPARENT);
                    buyCountText.setText("看展");
                    warmBuyCountText.setText("看展");
                }
            } else {
                buyButton.setImageResource(R.mipmap.yit_live_buy);
                warmBuyButton.setImageResource(R.mipmap.yit_live_buy);
                buyCountText.setVisibility(View.INVISIBLE);
                warmBuyCountText.setVisibility(View.INVISIBLE);
            }
            // showProduct returns early unless the status is LIVING, so a current product id on a
            // room in another state shows nothing here.
            if (liveRoomEntity.curLiveSpuId > 0) {
                showProduct(liveRoomEntity.curLiveSpuId);
            }
            // Resets the counter from the server total with 0 bubbles, so loading or reloading
            // room info never plays a like animation.
            viewModel.likeCount.setValue(new Pair2<>((int) roomInfo.likeNum, 0));
            // A LIVING room gets comments, chat and IM, and plays the FLV URLs with play type 0,
            // the type whose disconnect and end events stop playback in onPlayEvent.
            if ("LIVING".equals(roomInfo.status)) {
                controllerView.setVisibility(View.GONE);
                commentText.setVisibility(View.VISIBLE);
                msgContentLayout.setVisibility(View.VISIBLE);
                setNotice(roomInfo.announcement);
                loginIm();
                player.prepare(activity, 0);
                player.setStreamUrls(liveRoomEntity.sharpness,
                        liveRoomEntity.liveStreamUrlHighFLV,
                        liveRoomEntity.liveStreamUrlStandFLV,
                        liveRoomEntity.liveStreamUrlFlueFLV);
                player.startPlay();
                // A toast about data usage is shown when the network type helper returns 0.
                if (NetworkTypeUtils.getNetworkType(activity) == 0) {
                    ToastUtils.show("当前非WiFi播放，请注意流量消耗！");
                }
                // The fullscreen button is offered only when the room's playWay is LANDSCAPE.
                if ("LANDSCAPE".equals(roomInfo.playWay)) {
                    fullscreenButton.setVisibility(View.VISIBLE);
                } else {
                    fullscreenButton.setVisibility(View.INVISIBLE);
                }
            } else if ("RECORD_READY".equals(roomInfo.status)) {
                controllerView.setVisibility(View.VISIBLE);
                commentText.setVisibility(View.INVISIBLE);
                msgContentLayout.setVisibility(View.GONE);
                player.prepare(activity, 1);
                player.setStreamUrls(liveRoomEntity.sharpness,
                        liveRoomEntity.liveStreamUrlHighHLS,
                        liveRoomEntity.liveStreamUrlStandHLS,
                        liveRoomEntity.liveStreamUrlFlueHLS);
                player.startPlay();
                if (NetworkTypeUtils.getNetworkType(activity) == 0) {
                    ToastUtils.show("当前非WiFi播放，请注意流量消耗！");
                }
                if ("LANDSCAPE".equals(roomInfo.playWay)) {
                    fullscreenButton.setVisibility(View.VISIBLE);
                } else {
                    fullscreenButton.setVisibility(View.INVISIBLE);
                }
            } else if ("CREATE".equals(roomInfo.status) || "WARMED".equals(roomInfo.status)) {
                controllerView.setVisibility(View.GONE);
                commentText.setVisibility(View.VISIBLE);
                msgContentLayout.setVisibility(View.VISIBLE);
                setNotice(roomInfo.announcement);
                loginIm();
                if (StringUtils.isEmpty(roomInfo.backgroundImgUrl)) {
                    hintView.setMWarmEndTime(roomInfo.startTime.getTime());
                    hintView.setMWarmSubscribe(extensionResp.subscribed);
                    viewModel.errorCode.setValue(6);
                    actionLayout.setVisibility(View.VISIBLE);
                    warmLayout.setVisibility(View.GONE);
                } else {
                    viewModel.errorCode.setValue(0);
                    actionLayout.setVisibility(View.GONE);
                    warmLayout.setVisibility(View.VISIBLE);
                    warmTimeText.setText(formatTime(roomInfo.startTime));
                    updateWarmNotifyButton(extensionResp.subscribed);
                }
            } else if ("PAUSE".equals(roomInfo.status)) {
                controllerView.setVisibility(View.GONE);
                commentText.setVisibility(View.VISIBLE);
                msgContentLayout.setVisibility(View.VISIBLE);
                setNotice(roomInfo.announcement);
                loginIm();
                player.prepare(activity, 0);
                player.setStreamUrls(liveRoomEntity.sharpness,
                        liveRoomEntity.liveStreamUrlHighFLV,
                        liveRoomEntity.liveStreamUrlStandFLV,
                        liveRoomEntity.liveStreamUrlFlueFLV);
                viewModel.errorCode.setValue(5);
            } else {
                controllerView.setVisibility(View.GONE);
                commentText.setVisibility(View.INVISIBLE);
                msgContentLayout.setVisibility(View.GONE);
                viewModel.errorCode.setValue(4);
            }
            SAStat.exposeFragment(this, "e_60115", getEventMore());
        });
        // The first state shown while the room info request is in flight.
        viewModel.errorCode.setValue(1);
    }

    private void setNotice(String notice) {
        // An empty announcement leaves any earlier pinned notice in place instead of clearing it.
        if (StringUtils.isEmpty(notice)) {
            return;
        }
        messageAdapter.setMessageNotice(new ChatMessage("NOTICE", "", "", "公告", notice));
    }

    private void scrollToLatest() {
        // Targets the last adapter position. resetMessages calls this after flushing the cache, so
        // the position includes any messages that were just added.
        layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.roomInfoResponse.getValue() == null) {
            viewModel.loadRoomInfo(simpleInfo.roomNo, false);
            viewModel.openLiveRoom(simpleInfo.roomNo);
        } else {
            player.resume();
            joinImGroup(false);
            viewModel.checkFollowState();
        }
        // These registrations mirror the unregistrations in onPause. The isRegistered check keeps
        // EventBus from throwing on a second register.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // The IM group is left on every pause, so messages are not processed while the page is in
        // the background; onResume joins it again.
        super.onPause();
        // after the home key a delayed resume is already scheduled, so skip pausing once
        if (viewModel.isFloatPlayEnabled() && pausedByHome) {
            pausedByHome = false;
        } else {
            player.pause();
        }
        quitImGroup();
        activity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Hands the pending likes to the view model when leaving the page; the 0 argument is
        // passed through unchanged.
        viewModel.sendLikes(simpleInfo.roomNo, 0);
    }

    @Override
    public void onDestroyView() {
        player.stopPlay();
        player.release();
        super.onDestroyView();
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            if (player.getMPlayType() == 0) {
                player.stopPlay();
                viewModel.errorCode.setValue(3);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            if (player.getMPlayType() == 0) {
                player.stopPlay();
                viewModel.errorCode.setValue(4);
            }
        } else if (event == TXLiveConstants.PLAY_WARNING_VIDEO_PLAY_LAG) {
            if (player.needRestart()) {
                player.startPlay();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_GET_MESSAGE) {
            if (param != null) {
                byte[] byteArray = param.getByteArray("EVT_GET_MSG");
                if (byteArray != null && byteArray.length > 0) {
                    // the stream message starts with a long timestamp
                    long msgId = ByteBuffer.wrap(byteArray).getLong();
                    imDispatcher.onStreamTimestamp(msgId);
                }
            }
        }
    }

    @Override
    public void onNetStatus(Bundle param) {

    }

    /**
     * Text from the comment panel is sent as a "message" with local set to true, so it also
     * appears in the chat list immediately and the list jumps to the bottom.
     */
    private void showCommentPanel() {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(LiveCommentFragment.Factory.newInstance(text -> {
                    SAStat.clickFragment(this, "e_60040");
                    sendImMessage(text, "message", true);
                }), "LiveCommentFragment")
                .commitAllowingStateLoss();
    }

    private void share() {
        // Reads the share config from the view model, the same value whose presence makes the
        // share button visible.
        Api_SHARE_PageConfig shareConfig = viewModel.shareConfig.getValue();
        if (shareConfig == null) {
            ToastUtils.show("当前直播暂无分享");
            return;
        }
        ShareDataCallbacks.share(activity, shareConfig, null);
    }

    /**
     * Clears the scrolled-up state and the badge, then lets the adapter flush its cached messages
     * before scrolling, so that the scroll reaches the real last row.
     */
    private void resetMessages() {
        userScrolledUp = false;
        msgCountLayout.setVisibility(View.INVISIBLE);
        messageAdapter.flushCache();
        scrollToLatest();
    }

    private void notifyWhenLive() {
        // The settings dialog appears only when notifications are off, extension data exists, and
        // the user is not yet subscribed. An already subscribed user can still cancel the reminder
        // with notifications off, and missing extension data skips the check.
        if (!NotificationUtils.isEnabled(activity) && viewModel.getRoomExtensionEntity() != null && !viewModel.getRoomExtensionEntity().subscribed) {
            activity.showConfirmDialog("",
                    "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”",
                    "立即开启",
                    v -> {
                        NotificationUtils.openSettings(activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    },
                    "取消",
                    null);
            return;
        }
        viewModel.toggleNotify(simpleInfo.roomNo);
    }

    private void toggleFullscreen() {
        // The current requested orientation decides the direction. The landscape branch hides the
        // overlays before requesting landscape, because toggleOverlays does nothing once the
        // orientation is already landscape; the portrait branch requests portrait first for the
        // same reason.
        Window window = activity.getWindow();
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            DisplayUtils.exitFullScreen(activity);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullscreenButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.INVISIBLE);
            hintView.setMBackgroundDefault(R.mipmap.yit_live_portrait);
            // Slides the overlays back in, now that portrait is requested. If another overlay
            // toggle ran within the last 600 ms, the throttle drops this one and the overlays stay
            // as they are.
            toggleOverlays(false);
        } else {
            fullscreenButton.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.VISIBLE);
            hintView.setMBackgroundDefault(R.mipmap.yit_live_landscape);
            toggleOverlays(true);
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            DisplayUtils.enterFullScreen(activity);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            SAStat.clickFragment(LiveFragment.this, "e_60124", getEventMore());
        }
        // The status bar colour is reset to 0 after both directions.
        StatusBarUtils.setStatusBarColor(activity, 0, null);
    }

    private void joinImGroup(boolean notify) {
        // Needs a group id and no current membership. With notify set to true, as from loginIm, a
        // successful join shows the user's own arrival tip and broadcasts a "join" message. A join
        // error is only logged, leaving imJoined false.
        String groupId = viewModel.getIMGroupId();
        if (StringUtils.isEmpty(groupId)) {
            return;
        }
        if (imJoined) {
            return;
        }
        ImGroupManager.getInstance().joinGroup(groupId, "", this, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Logger.logMessage(TAG, desc);
            }

            @Override
            public void onSuccess() {
                // The flag is set before the join broadcast, because sendImMessage returns early
                // while imJoined is false.
                imJoined = true;
                if (notify) {
                    Api_USER_UserInfo user = AppSession.getInstance().getUserInfo();
                    Api_VIP_VipInfoV2 vip = AppSession.getInstance().getUserVipInfo();
                    if (user != null) {
                        // A VIP user's arrival tip carries their VIP level; everyone else gets an
                        // empty level.
                        if (vip != null && vip.vipInfo != null && vip.vipInfo.isVip) {
                            tipView.show(user.nick + " 来了",
                                    "join",
                                    vip.vipInfo.vipLevel,
                                    user.certificationMark);
                        }else {
                            tipView.show(user.nick + " 来了",
                                    "join",
                                    "",
                                    user.certificationMark);
                        }
                        // local is false, so the user's own join is announced in the tip view but
                        // not added to the chat list.
                        sendImMessage(user.nick + " 来了",
                                "join",
                                false);
                    }
                }
                // The listener is added only if it is not already present, so repeated joins do
                // not deliver each message twice.
                if (!ImGroupManager.getInstance().hasMessageListener(LiveFragment.this)) {
                    ImGroupManager.getInstance().addMessageListener(LiveFragment.this);
                }
            }
        });
    }

    private void quitImGroup() {
        // Needs a group id and a current membership. If the quit call fails, imJoined stays true
        // and the message listener stays attached, so a later joinImGroup returns without joining
        // again.
        String groupId = viewModel.getIMGroupId();
        if (StringUtils.isEmpty(groupId)) {
            return;
        }
        if (!imJoined) {
            return;
        }
        ImGroupManager.getInstance().quitGroup(groupId, this, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
                imJoined = false;
                if (ImGroupManager.getInstance().hasMessageListener(LiveFragment.this)) {
                    ImGroupManager.getInstance().removeMessageListener(LiveFragment.this);
                }
            }
        });
    }

    private String formatTime(Date date) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // seven-entry array; a Wednesday, value 4, picks index 3. The non-Latin characters in the
        // pattern are copied literally by SimpleDateFormat, and HH gives 24-hour time. A null date
        // throws in setTime and yields an empty string.
        try {
            String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if(week < 0){
                week = 0;
            }
            String pattern = "MM月dd日(" + weeks[week] + ") HH:mm";
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    private void updateWarmNotifyButton(boolean subscribe) {
        // A subscribed user sees the grey cancel style, and others see the coloured remind style.
        // Both use a 16 dp corner radius and a 0.5 dp border in the fill colour.
        if (subscribe) {
            int warmNotifyBackCol = Color.parseColor("#FFEDEDED");
            int warmNotifyRadius = DisplayUtils.dp2px(16.0F);
            warmNotifyText.setText("取消提醒");
            warmNotifyText.setTextColor(Color.parseColor("#FF999999"));
            warmNotifyText.setStyle(warmNotifyBackCol,
                    warmNotifyBackCol,
                    DisplayUtils.dp2px(0.5f),
                    warmNotifyRadius,
                    warmNotifyRadius,
                    warmNotifyRadius,
                    warmNotifyRadius);
        } else {
            int warmNotifyBackCol = Color.parseColor("#FF7BB49D");
            int warmNotifyRadius = DisplayUtils.dp2px(16.0F);
            warmNotifyText.setText("开播提醒");
            warmNotifyText.setTextColor(Color.WHITE);
            warmNotifyText.setStyle(warmNotifyBackCol,
                    warmNotifyBackCol,
                    DisplayUtils.dp2px(0.5f),
                    warmNotifyRadius,
                    warmNotifyRadius,
                    warmNotifyRadius,
                    warmNotifyRadius);
        }
    }

    public static LiveFragment newInstance(@NonNull Api_LIVEVIDEO_LiveRoomSimpleInfo simpleRoom) {
        // The room summary travels as serialized text in the arguments, so the fragment can be
        // rebuilt from it after the process is recreated.
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ROOM_SIMPLE_INFO, simpleRoom.serialize().toString());
        LiveFragment roomFragment = new LiveFragment();
        roomFragment.setArguments(bundle);
        return roomFragment;
    }

    private SAStat.EventMore getEventMore() {
        // Builds the shared analytics properties from the current room info. When the info has not
        // loaded, callers get an empty set and still log their event. Callers then add their own
        // keys on top.
        SAStat.EventMore more = SAStat.EventMore.build();
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = viewModel.getRoomInfo();
        if (roomInfo != null) {
            more.putKv("live_content_id", roomInfo.roomNo);
            more.putKv("live_content_name", roomInfo.title);
            more.putKv("live_status", roomInfo.status);
            more.putKv("live_tag", roomInfo.tags);
            if (roomInfo.anchor != null) {
                more.putKv("live_user_id", String.valueOf(roomInfo.anchor.userId));
            }
        }
        return more;
    }

    private void openProductList() {
        // With products, the list is fetched again and the sheet opens in onFinally, either with
        // the fresh list or, if the request failed, with the cached one. The click is logged at
        // once, before the response. Art rooms without products open their first related post, and
        // everything else gets a toast.
        Api_NodeLIVEVIDEO_LiveRoomEntity roomEntity = viewModel.getRoomEntity();
        if (roomEntity != null && roomEntity.spuInfo != null && !StringUtils.isEmptyList(roomEntity.spuInfo.list)) {
            ApiClient.asyncRequest(new Node_social_GetLiveProductList(simpleInfo.roomNo), new ApiCallback<Api_NodeSOCIAL_GetLiveProductListResponse>() {
                @Override
                public void onSuccess(Api_NodeSOCIAL_GetLiveProductListResponse value) {
                    // Replaces the cached list in place, so later showProduct lookups use the
                    // refreshed products as well.
                    roomEntity.spuInfo.list = value.list;
                    roomEntity.spuInfo.activeInfoList = value.activeInfoList;
                }

                @Override
                public void onFinally() {
                    Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = viewModel.getRoomInfo();
                    LiveProductSheet productSheet = new LiveProductSheet(activity);
                    // The float stream URL is passed only when float play is enabled. The
                    // previously selected product wins over the server's current one. The playing
                    // flag needs both an active player and a LIVING status.
                    productSheet.bind(roomInfo,
                            roomEntity.spuInfo.list,
                            roomEntity.spuInfo.activeInfoList,
                            viewModel.isFloatPlayEnabled() ? roomEntity.liveStreamUrlFlueFLV : "",
                            selectedSpuId > 0 ? selectedSpuId : roomEntity.curLiveSpuId,
                            player.isPlaying() && roomInfo != null && "LIVING".equals(roomInfo.status));
                    productSheet.show();
                }
            });
            SAStat.clickFragment(this, "e_60118", getEventMore());
            return;
        }
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = viewModel.getRoomInfo();
        if (roomInfo != null && roomInfo.isArtLiveVideo && !StringUtils.isEmptyList(roomInfo.relatedPostList)) {
            Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost relatedPost = roomInfo.relatedPostList.get(0);
            if (!StringUtils.isEmpty(relatedPost.pageLink)) {
                SAStat.EventMore more = getEventMore();
                more.putKv("content_id", String.valueOf(relatedPost.postId));
                more.putKv("content_name", String.valueOf(relatedPost.postTitle));
                SAStat.clickFragment(this, "e_68202104221050", more);
                Navigator.open(activity, relatedPost.pageLink);
                return;
            }
        }
        ToastUtils.show("暂无推荐商品");
    }

    @Override
    public void onNewMessages(List<TIMMessage> msgs) {
        if (StringUtils.isEmptyList(msgs) || viewModel == null) {
            return;
        }
        String groupId = viewModel.getIMGroupId();
        if (StringUtils.isEmpty(groupId)) {
            return;
        }
        for (TIMMessage msg : msgs) {
            if (msg == null) {
                continue;
            }
            for (int i = 0, length = msg.getElementCount(); i < length; i++) {
                TIMElem elem = msg.getElement(i);
                TIMElemType type = elem.getType();
                if (type == TIMElemType.Custom) {
                    if (msg.getConversation() == null || !groupId.equals(msg.getConversation().getPeer())) {
                        continue;
                    }
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                    // new String(byte[]) uses the platform default charset, the same one
                    // sendImMessage uses through getBytes().
                    String message = new String(customElem.getData());
                    handleImText(message, false, msg.getSender());
                } else if (type == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem groupSystemElem = (TIMGroupSystemElem) elem;
                    if (!groupId.equals(groupSystemElem.getGroupId())) {
                        continue;
                    }
                    String message = new String(groupSystemElem.getUserData());
                    handleImText(message, true, msg.getSender());
                }
            }
        }
    }

    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem elem) {

    }

    private void handleImText(String message, boolean isGroupSystem, String senderId) {
        // The payload is JSON with type, entity and sender. For a nested object, optString returns
        // its JSON text, which is parsed again into the entity and sender classes. Any parse or
        // view error is caught and logged, so one bad message does not stop the rest of the batch.
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }
        if (StringUtils.isEmpty(message)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(message);
            String type = jsonObject.optString("type");
            String entityJson = jsonObject.optString("entity");
            String senderJson = jsonObject.optString("sender");
            if (StringUtils.isEmpty(type)) {
                return;
            }
            LiveIMEntity imEntity = new LiveIMEntity();
            imEntity.setType(type);
            LiveUserEntity senderEntity = null;
            if (!StringUtils.isEmpty(senderJson)) {
                senderEntity = (LiveUserEntity) JsonUtils.fromJson(senderJson, LiveUserEntity.class);
                imEntity.setSender(senderEntity);
            }
            switch (type) {
                case "message": {
                    if (StringUtils.isEmpty(entityJson)) {
                        return;
                    }
                    LiveMessageEntity messageEntity = (LiveMessageEntity) JsonUtils.fromJson(entityJson, LiveMessageEntity.class);
                    imEntity.setEntity(messageEntity);
                    // Messages from other users pass operator as false, so they go through the
                    // unread-badge throttle.
                    appendMessage(imEntity, senderId,false);
                }
                break;
                case "join": {
                    // The throttle is checked only when the same sender id sends "join" again, so
                    // a run of different senders is never throttled; a repeat join inside the
                    // throttle window is dropped.
                    if (StringUtils.isEqual(lastJoinNick, senderId)) {
                        if (!joinThrottle.tryAcquire()) {
                            return;
                        }
                    }
                    lastJoinNick = senderId;
                    if (senderEntity != null) {
                        tipView.show(senderEntity.getUserName() + " 来了",
                                type,
                                senderEntity.getVipLevel(),
                                senderEntity.getSocialVipType());
                    }
                }
                break;
                case "gotobuy": {
                    if (senderEntity != null) {
                        tipView.show(senderEntity.getUserName() + " 正在去购买",
                                type,
                                senderEntity.getVipLevel(),
                                senderEntity.getSocialVipType());
                    }
                }
                break;
                // Product and coupon pushes are accepted only as group-system messages with a
                // usable id. Flag 0 hands them to the dispatcher at once; any other flag enqueues
                // them there.
                case "product": {
                    if (!isGroupSystem) {
                        return;
                    }
                    if (StringUtils.isEmpty(entityJson)) {
                        return;
                    }
                    LiveProductEntity productEntity = (LiveProductEntity) JsonUtils.fromJson(entityJson, LiveProductEntity.class);
                    if (productEntity.getId() == 0) {
                        return;
                    }
                    imEntity.setEntity(productEntity);
                    if (productEntity.getFlag() == 0) {
                        imDispatcher.dispatchNow(imEntity);
                    } else {
                        imDispatcher.enqueue(imEntity);
                    }
                }
                break;
                case "coupon": {
                    if (!isGroupSystem) {
                        return;
                    }
                    if (StringUtils.isEmpty(entityJson)) {
                        return;
                    }
                    LiveCouponEntity couponEntity = (LiveCouponEntity) JsonUtils.fromJson(entityJson, LiveCouponEntity.class);
                    if (StringUtils.isEmpty(couponEntity.getId())) {
                        return;
                    }
                    imEntity.setEntity(couponEntity);
                    if (couponEntity.getFlag() == 0) {
                        imDispatcher.dispatchNow(imEntity);
                    } else {
                        imDispatcher.enqueue(imEntity);
                    }
                }
                break;
                case "numUpdate": {
                    // The viewer count is shown directly. The like difference is the incoming
                    // total minus the cached total from room info, or the full total when no room
                    // info exists. For example, a cached 120 and an incoming 150 add 30 likes with
                    // the server flag false.
                    if (StringUtils.isEmpty(entityJson)) {
                        return;
                    }
                    LiveNumEntity numEntity = (LiveNumEntity) JsonUtils.fromJson(entityJson, LiveNumEntity.class);
                    Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = viewModel.getRoomInfo();
                    authorView.setWatchCount(numEntity.getViewerNum());
                    int diff;
                    if (roomInfo == null) {
                        diff = (int) numEntity.getLikeNum();
                    } else {
                        diff = (int) (numEntity.getLikeNum() - roomInfo.likeNum);
                    }
                    viewModel.addLikes(simpleInfo.roomNo, diff, false);
                }
                break;
                case "liveShowStart":
                    if (!isGroupSystem) {
                        return;
                    }
                    // The start message reloads with false, as the first load did; an info update
                    // reloads with true.
                    viewModel.loadRoomInfo(simpleInfo.roomNo, false);
                    break;
                case "liveShowInfoUpdate":
                    if (!isGroupSystem) {
                        return;
                    }
                    viewModel.loadRoomInfo(simpleInfo.roomNo, true);
                    break;
                case "liveShowEnd": {
                    if (!isGroupSystem) {
                        return;
                    }
                    // An end message stops the player and shows the same code 4 as a natural end
                    // of stream.
                    player.stopPlay();
                    viewModel.errorCode.setValue(4);
                }
                break;
                case "liveVideoPause":
                    if (!isGroupSystem) {
                        return;
                    }
                    // Marks the stop as system-driven before stopping, so the player can tell it
                    // apart from a pause made by the user.
                    player.setMIsPauseBySystem(true);
                    player.stopPlay();
                    viewModel.errorCode.setValue(5);
                    break;
                case "liveVideoResume":
                    if (!isGroupSystem) {
                        return;
                    }
                    // The status is changed locally to LIVING without a reload, so showProduct and
                    // the product sheet then treat the room as live.
                    Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = viewModel.getRoomInfo();
                    if (roomInfo != null) {
                        roomInfo.status = "LIVING";
                    }
                    player.setMIsPauseBySystem(false);
                    player.startPlay();
                    break;
                case "top_copywriting":
                    if (!isGroupSystem) {
                        return;
                    }
                    if (StringUtils.isEmpty(entityJson)) {
                        return;
                    }
                    LiveNoticeEntity noticeEntity = (LiveNoticeEntity) JsonUtils.fromJson(entityJson, LiveNoticeEntity.class);
                    // An empty copywriting leaves the current banner unchanged instead of hiding
                    // it.
                    if (!StringUtils.isEmpty(noticeEntity.copywriting)) {
                        broadcastText.setVisibility(View.VISIBLE);
                        broadcastText.setText(noticeEntity.copywriting);
                        ThreadUtils.getMain().postDelayed(() -> broadcastText.requestFocus(), 1000);
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.logException(TAG + "_onNewMessage", e);
        }
    }

    @Override
    public void onImEntity(LiveIMEntity message) {
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }
        try {
            Object entityNode = message.getEntity();
            if ("coupon".equals(message.getType())
                    && entityNode instanceof LiveCouponEntity) {
                LiveCouponEntity couponEntity = (LiveCouponEntity) message.getEntity();
                if (couponButton.getVisibility() != View.VISIBLE) {
                    couponButton.setVisibility(View.VISIBLE);
                    SAStat.exposeFragment(this, "e_68202012081151", getEventMore());
                }
                if (couponEntity != null && !StringUtils.isEmpty(couponEntity.getId())) {
                    if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        showCoupons(couponEntity.getId());
                    }
                }
            } else if ("product".equals(message.getType())
                    && entityNode instanceof LiveProductEntity) {
                LiveProductEntity productEntity = (LiveProductEntity) message.getEntity();
                if (productEntity != null && productEntity.getId() > 0) {
                    showProduct(productEntity.getId());
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG + "_onNewMessage", e);
        }
    }

    /**
     * Works only for LIVING rooms whose cached product list contains the id. Ordinary products
     * show at once. Auction products first fetch the list again and then show the fresh entry, or
     * the cached one if the request failed. An id that is missing after the refresh shows nothing.
     */
    private void showProduct(int productId) {
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = viewModel.getRoomInfo();
        if (roomInfo == null || !"LIVING".equals(roomInfo.status)) {
            return;
        }
        Api_NodeLIVEVIDEO_LiveRoomEntity roomEntity = viewModel.getRoomEntity();
        if (roomEntity == null || roomEntity.spuInfo == null || StringUtils.isEmptyList(roomEntity.spuInfo.list)) {
            return;
        }
        Api_NodeSOCIAL_LiveVideoProductInfo productInfo = null;
        for (Api_NodeSOCIAL_LiveVideoProductInfo p : roomEntity.spuInfo.list) {
            if (p == null) {
                continue;
            }
            if (productId == p.id) {
                productInfo = p;
                break;
            }
        }
        if (productInfo == null) {
            return;
        }
        if (productInfo.auctionInfo == null) {
            // Recording the id here makes a later openProductList highlight this product instead
            // of the room's default.
            selectedSpuId = productId;
            productView.show(productInfo, roomEntity.liveStreamUrlFlueFLV, roomInfo);
            // Other listeners learn which product is now featured in this room through EventBus.
            EventBus.getDefault().post(new LiveProductSelectEvent(simpleInfo.roomNo, productId));
        } else {
            ApiClient.asyncRequest(new Node_social_GetLiveProductList(simpleInfo.roomNo), new ApiCallback<Api_NodeSOCIAL_GetLiveProductListResponse>() {
                @Override
                public void onSuccess(Api_NodeSOCIAL_GetLiveProductListResponse value) {
                    roomEntity.spuInfo.list = value.list;
                    roomEntity.spuInfo.activeInfoList = value.activeInfoList;
                }

                @Override
                public void onFinally() {
                    for (Api_NodeSOCIAL_LiveVideoProductInfo p : roomEntity.spuInfo.list) {
                        if (p == null) {
                            continue;
                        }
                        if (productId == p.id) {
                            selectedSpuId = productId;
                            productView.show(p, roomEntity.liveStreamUrlFlueFLV, roomInfo);
                            EventBus.getDefault().post(new LiveProductSelectEvent(simpleInfo.roomNo, productId));
                            break;
                        }
                    }
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void appendMessage(LiveIMEntity im, String userId, boolean operator) {
        String message = null;
        if (im.getEntity() instanceof LiveMessageEntity) {
            Object entityNode = im.getEntity();
            message = ((LiveMessageEntity) entityNode).getMessage();
        }
        if (StringUtils.isEmpty(message)) {
            return;
        }
        ChatMessage chatMessage = new ChatMessage();
        if (im.getSender() instanceof LiveUserEntity) {
            LiveUserEntity senderNode = (LiveUserEntity) im.getSender();

            chatMessage.setUserType(getUserType(String.valueOf(senderNode.getUserId()), senderNode.getUserName()));
            // Operator ids never show a VIP level. userId is null for the local echo, so the
            // result there depends on how isOperator treats null.
            chatMessage.setVipLevel(viewModel.isOperator(userId) ? "" : senderNode.getVipLevel());
            chatMessage.setSocialVipType(senderNode.getSocialVipType());
            chatMessage.setUserName(senderNode.getUserName());
        }
        chatMessage.setMessage(message);
        messageAdapter.addMessage(chatMessage);
        if (operator){
            resetMessages();
        }else {
            if (countThrottle.tryAcquire()) {
                if (userScrolledUp) {
                    int unread = messageAdapter.getCacheCount();
                    if (unread <= 0) {
                        msgCountLayout.setVisibility(View.INVISIBLE);
                    } else if (unread < 100) {
                        msgCountLayout.setVisibility(View.VISIBLE);
                        msgCountText.setText(unread + "条新消息");
                    } else {
                        msgCountLayout.setVisibility(View.VISIBLE);
                        msgCountText.setText("99+条新消息");
                    }
                } else {
                    resetMessages();
                }
            }
        }
    }

    private String getUserType(String userId, String userName) {
        // OPERATOR needs both an operator id and that exact display name. An operator id with any
        // other name falls through to the anchor check and may end up as NORMAL.
        if (viewModel.isOperator(userId) && "助理回复".equals(userName)) {
            return "OPERATOR";
        } else if (viewModel.isAnchor(userId)) {
            return "ANCHOR";
        } else {
            return "NORMAL";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressedEvent(LiveBackPressedEvent event) {
        if (simpleInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(simpleInfo.roomNo)) {
            return;
        }
        if (!simpleInfo.roomNo.equals(event.getRoomId())) {
            return;
        }
        toggleFullscreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponEvent(CouponReceivedEvent event) {
        if (simpleInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(simpleInfo.roomNo)) {
            return;
        }
        if (!simpleInfo.roomNo.equals(event.getRoomId())) {
            return;
        }
        SAStat.EventMore more = getEventMore();
        more.putKv("community_spu_id", event.getCode());
        SAStat.clickFragment(this, "e_68202012081200", more);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(LiveFollowEvent event) {
        if (simpleInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(simpleInfo.roomNo)) {
            return;
        }
        if (!simpleInfo.roomNo.equals(event.getRoomId())) {
            return;
        }
        authorView.updateFollowState(event.getFollowState());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartSheetEvent(LiveCartSheetEvent event) {
        if (simpleInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(simpleInfo.roomNo)) {
            return;
        }
        if (!simpleInfo.roomNo.equals(event.getRoomId())) {
            return;
        }
        sendImMessage("", "gotobuy", false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePressedEvent(LiveHomePressedEvent event) {
        if (player == null || viewModel == null) {
            return;
        }
        if (!viewModel.isFloatPlayEnabled()) {
            return;
        }
        if (simpleInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(simpleInfo.roomNo)) {
            return;
        }
        if (!simpleInfo.roomNo.equals(event.getRoomId())) {
            return;
        }
        pausedByHome = true;
        ThreadUtils.getMain().postDelayed(() -> player.resume(), 500);
    }

    private void sendImMessage(String message, String type, boolean local) {
        // Sends nothing unless a group exists and it has been joined. The sender fields come from
        // the session, with the VIP level only for VIP users. The whole LiveIMEntity is serialized
        // as JSON into a custom element, the same shape handleImText parses. If addElement returns
        // non-zero, the send is abandoned.
        String groupId = viewModel.getIMGroupId();
        if (StringUtils.isEmpty(groupId)) {
            return;
        }
        if (!imJoined) {
            return;
        }
        TIMConversation conversation = ImGroupManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        LiveMessageEntity messageEntity = new LiveMessageEntity();
        messageEntity.setMessage(message);
        LiveUserEntity userEntity = new LiveUserEntity();
        Api_USER_UserInfo user = AppSession.getInstance().getUserInfo();
        Api_VIP_VipInfoV2 vip = AppSession.getInstance().getUserVipInfo();
        if (user != null) {
            userEntity.setUserId(user.id);
            userEntity.setUserName(user.nick);
            userEntity.setSocialVipType(user.certificationMark);
        }
        if (vip != null && vip.vipInfo != null && vip.vipInfo.isVip) {
            userEntity.setVipLevel(vip.vipInfo.vipLevel);
        }
        LiveIMEntity im = new LiveIMEntity();
        im.setType(type);
        im.setEntity(messageEntity);
        im.setSender(userEntity);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(JsonUtils.toJson(im).getBytes());
        TIMMessage msg = new TIMMessage();
        if (msg.addElement(elem) != 0) {
            return;
        }
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // For these three codes the membership flag is cleared and loginIm runs, which
                // logs in again and rejoins the group with notify true; other errors are ignored.
                if (code == 6014 || code == 6206 || code == 6208) {
                    imJoined = false;
                    loginIm();
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {

            }
        });
        // The local echo is added as soon as the send starts, without waiting for onSuccess, so it
        // shows even if the send later fails.
        if (local) {
            appendMessage(im, null,true);
        }
    }

    private void loginIm() {
        // Skips recorded rooms, rooms without info and groups already joined. Login is delegated
        // to LiveActivity with the user signature from the extension data, and a successful login
        // joins the group with notify true. A login error does nothing.
        Api_NodeLIVEVIDEO_LiveRoomExtentionEntity extensionEntity = viewModel.getRoomExtensionEntity();
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = viewModel.getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        if ("RECORD_READY".equals(roomInfo.status)) {
            return;
        }
        if (imJoined) {
            return;
        }
        if (activity instanceof LiveActivity) {
            ((LiveActivity) activity).loginIm(extensionEntity.userSig, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {
                    joinImGroup(true);
                }
            });
        }
    }

    private void showCoupons(String couponCode) {
        // Any open coupon dialog is dismissed first, so only one is shown at a time.
        if (couponFragment != null) {
            couponFragment.dismissAllowingStateLoss();
        }
        // Without a code, the room list is fetched and each entry maps to 0 for NOTRECEIVED, -1
        // for RECEIVED and -2 otherwise. With a code, only those coupons are fetched: received and
        // exceeded gives -1, exhausted gives -2, anything else 0. Null entries are skipped, and if
        // none remain no dialog is added.
        if (StringUtils.isEmpty(couponCode)) {
            ApiClient.asyncRequest(new Node_social_GetLiveRoomCouponInfos(simpleInfo.roomNo), new ApiCallback<Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse>() {
                @Override
                public void onSuccess(Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse value) {
                    if (StringUtils.isEmptyList(value.list)) {
                        ToastUtils.show("暂无优惠券");
                        return;
                    }
                    List<CouponItem> coupons = new ArrayList<>();
                    for (Api_NodeCOUPON_LiveVideoCouponResponse coupon : value.list) {
                        if(coupon == null || coupon.couponResponse == null){
                            continue;
                        }
                        int status = -2;
                        if ("NOTRECEIVED".equals(coupon.couponStatus)) {
                            status = 0;
                        } else if ("RECEIVED".equals(coupon.couponStatus)) {
                            status = -1;
                        }
                        coupons.add(new CouponItem(coupon.couponResponse.code,
                                coupon.couponResponse.value,
                                coupon.couponResponse.amountDesc,
                                coupon.couponResponse.title,
                                coupon.couponResponse.timeDesc,
                                status,
                                coupon.isNew));
                    }
                    if (!StringUtils.isEmptyList(coupons)) {
                        activity.getSupportFragmentManager()
                                .beginTransaction()
                                .add(CouponListDialogFragment.Companion.create(activity, simpleInfo.roomNo, coupons), "LiveCouponFragment")
                                .commitAllowingStateLoss();
                    }
                }

                @Override
                public void onError(SimpleMsg msg) {
                    ToastUtils.show(msg.getContent());
                }
            });
        } else {
            ApiClient.asyncRequest(new Coupon_QueryUserCouponInfoByCodeList(couponCode), new ApiCallback<Api_COUPON_UserCouponResponse_ArrayResp>() {
                @Override
                public void onSuccess(Api_COUPON_UserCouponResponse_ArrayResp value) {
                    if (StringUtils.isEmptyList(value.value)) {
                        ToastUtils.show("暂无优惠券");
                        return;
                    }
                    List<CouponItem> coupons = new ArrayList<>();
                    for (Api_COUPON_UserCouponResponse coupon : value.value) {
                        if(coupon == null || coupon.couponResponse == null){
                            continue;
                        }
                        int status;
                        if (coupon.received && coupon.isExceed) {
                            status = -1;
                        } else if (coupon.exhaust) {
                            status = -2;
                        } else {
                            status = 0;
                        }
                        coupons.add(new CouponItem(coupon.couponResponse.code,
                                coupon.couponResponse.value,
                                coupon.couponResponse.amountDesc,
                                coupon.couponResponse.title,
                                coupon.couponResponse.timeDesc,
                                status,
                                false));
                    }
                    if (!StringUtils.isEmptyList(coupons)) {
                        activity.getSupportFragmentManager()
                                .beginTransaction()
                                .add(CouponListDialogFragment.Companion.create(activity, simpleInfo.roomNo, coupons), "LiveCouponFragment")
                                .commitAllowingStateLoss();
                    }
                }

                @Override
                public void onError(SimpleMsg msg) {
                    ToastUtils.show(msg.getContent());
                }
            });
        }
    }

    private void toggleOverlays(boolean show) {
        // The throttle is taken before the orientation and state checks, so even a call that then
        // returns early blocks further toggles for 600 ms.
        if (!toggleThrottle.tryAcquire()) {
            return;
        }
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return;
        }
        // true slides the four overlay groups out and makes them INVISIBLE when each animation
        // ends. It only runs if the bottom bar is visible, and the views keep their layout space.
        if (show) {
            if (bottomLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            Animation topAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_top_out);
            topAnimation.setDuration(600);
            topAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The visibility changes only at the end of the animation, so the view stays
                    // drawn while it slides out; clearAnimation then detaches the finished
                    // animation.
                    topLayout.setVisibility(View.INVISIBLE);
                    topLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            topLayout.startAnimation(topAnimation);
            Animation bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_out);
            bottomAnimation.setDuration(600);
            bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bottomLayout.setVisibility(View.INVISIBLE);
                    bottomLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            bottomLayout.startAnimation(bottomAnimation);
            Animation leftAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_left_out);
            leftAnimation.setDuration(600);
            leftAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    leftLayout.setVisibility(View.INVISIBLE);
                    leftLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            leftLayout.startAnimation(leftAnimation);
            Animation rightAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_right_out);
            rightAnimation.setDuration(600);
            rightAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rightLayout.setVisibility(View.INVISIBLE);
                    rightLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rightLayout.startAnimation(rightAnimation);
        } else {
            // false slides the groups back in and only runs if the bottom bar is hidden. Each view
            // is made VISIBLE before its animation starts, so it is drawn while it slides.
            if (bottomLayout.getVisibility() == View.VISIBLE) {
                return;
            }
            Animation topAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_top_in);
            topAnimation.setDuration(600);
            topAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    topLayout.clearAnimation();
                    // After the top bar is back, the banner is given focus again, as it is when
                    // its text is first set.
                    broadcastText.requestFocus();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            topLayout.setVisibility(View.VISIBLE);
            topLayout.startAnimation(topAnimation);
            Animation bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_in);
            bottomAnimation.setDuration(600);
            bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bottomLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.startAnimation(bottomAnimation);
            Animation leftAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_left_in);
            leftAnimation.setDuration(600);
            leftAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    leftLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            leftLayout.setVisibility(View.VISIBLE);
            leftLayout.startAnimation(leftAnimation);
            Animation rightAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_right_in);
            rightAnimation.setDuration(600);
            rightAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rightLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rightLayout.setVisibility(View.VISIBLE);
            rightLayout.startAnimation(rightAnimation);
        }
    }
}
