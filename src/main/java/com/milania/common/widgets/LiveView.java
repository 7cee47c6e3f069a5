/*
 * A floating, draggable live-stream card built on TXLivePlayer rendering into a TXCloudVideoView.
 * Construction reads position attributes and the screen size, inflates the video and close views
 * and creates the drag helper. The player is created lazily by startPlay and discarded by
 * stopPlay, so each restart builds a fresh one. startPlay remembers the last accepted URL and room
 * id, which attach, ON_RESUME and becoming visible replay. Detach, ON_PAUSE, hiding and the close
 * button stop playback. A one-second RxJava timer is started and stopped from player events and
 * checks the host BaseActivity's lifecycle.
 */
package com.milania.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.image.HintDragHelper;
import com.milania.common.throttle.ThrottleTimer;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * @description: 直播播放器
 */
public class LiveView extends CardView implements LifecycleObserver {

    private int     mMarginX          ; // 初始横坐标
    private int     mMarginY          ; // 初始纵坐标
    private int     mMarginTop        ; // 顶部边距
    private int     mMarginBottom     ; // 底部边距
    private int     mScreenWidth      ; // 屏幕宽度
    private int     mScreenHeight     ; // 屏幕高度
    private int     mLastX            ; // 最后水平位置
    private int     mLastY            ; // 最后垂直位置
    private int     mDownX            ; // 滑动操作
    private int     mDownY            ; // 滑动操作
    private int     mStatusBarHeight  ; // 状态栏高度
    private boolean mHasInitPosition  ; // 是否初始化位置
    private boolean mStatusBarTransparent; // 是否透明状态栏

    private TXCloudVideoView  mVideoView    ; // 视频容器
    private ImageView         mCloseView    ; // 关闭
    /**
     * Created in initData and never reassigned, so it receives every touch on this card.
     */
    private HintDragHelper liveViewScrollHelper;

    private Disposable   mTimerDisposable;
    private ThrottleTimer mTimeCheckHelper = new ThrottleTimer(3000L);

    private String        mGravity;
    private String        mLiveStreamUrl; // 直播流url
    private String        mRoomId       ; // 直播间号
    /**
     * Null whenever nothing is playing, because stopPlay drops it after stopping.
     */
    private TXLivePlayer  mLivePlayer;

    public LiveView(@NonNull Context context) {
        this(context, null);
    }

    public LiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initData(context, attrs);

        initContentView(context);

        // Needs mCloseView, so it must follow initContentView.
        bindContentView();
    }

    private void initData(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The screen size is read once here and used only by initPosition's "end" branch.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveView);
            // "end" anchors the card from the bottom-right in initPosition; any other value,
            // including null, positions it from the top-left.
            mGravity = typedArray.getString(R.styleable.LiveView_live_gravity);
            mMarginX = typedArray.getDimensionPixelSize(R.styleable.LiveView_live_margin_x, 0);
            mMarginY = typedArray.getDimensionPixelSize(R.styleable.LiveView_live_margin_y, 0);
            mMarginTop = typedArray.getDimensionPixelSize(R.styleable.LiveView_live_margin_top, 0);
            mMarginBottom = typedArray.getDimensionPixelSize(R.styleable.LiveView_live_margin_bottom, 0);
            typedArray.recycle();
        }
        liveViewScrollHelper = new HintDragHelper();
    }

    private void initContentView(@NonNull Context context) {
        View view = inflate(context, R.layout.wgt_live, this);
        mCloseView = view.findViewById(R.id.view_close);
        mVideoView = view.findViewById(R.id.view_video);
    }

    private void bindContentView() {
        // Setting GONE triggers onVisibilityChanged, which calls stopPlay again; that second call
        // returns at once because the player is already null.
        mCloseView.setOnClickListener(v -> {
            stopPlay();
            setVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setRadius(DisplayUtils.dp2px(2.0F));
        setCardElevation(0);
        setOnClickListener(null);
    }

    private void initLivePlayer() {
        TXLivePlayConfig playConfig = new TXLivePlayConfig();
        playConfig.setEnableMessage(true);
        mLivePlayer = new TXLivePlayer(getContext());
        mLivePlayer.setMute(false); // 播放声音
        mLivePlayer.setRenderMode(1);
        mLivePlayer.setRenderRotation(0);
        mLivePlayer.setConfig(playConfig);
        // Each new player is bound to mVideoView here, because stopPlay discards the previous
        // player together with its binding.
        mLivePlayer.setPlayerView(mVideoView);
        //事件监听
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                if (event == 2004) { // 开始播放
                    startTimer();
                } else if (event == 2006) { // 播放结束
                    stopTimer(true);
                }
            }

            @Override
            public void onNetStatus(Bundle status) {


            }
        });
    }

    /* 每秒定时检查 */
    private void startTimer() {
        // Disposes any previous subscription first, so repeated start events never leave two
        // intervals running.
        stopTimer(false);
        // Ticks arrive on the main thread. Each tick is skipped unless the host BaseActivity is
        // RESUMED, and a context that is not a BaseActivity makes the timer dispose itself.
        mTimerDisposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Long>) tick -> {
            if (getContext() instanceof BaseActivity) {
                if (((BaseActivity) getContext()).getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }
            } else {
                stopTimer(false);
                return;
            }
            // Ticks that pass the lifecycle check are further gated by
            // mTimeCheckHelper.canExecute().
            if (!mTimeCheckHelper.canExecute()) {return;}
        });
    }

    // 停止定时器
    private void stopTimer(boolean isStop) {
        // Disposing an already disposed subscription is harmless, so stopPlay, onDestroy and
        // restarts may all call this.
        if (mTimerDisposable != null) {mTimerDisposable.dispose();}
    }

    /* get */
    public TXLivePlayer getLivePlayer() {
        return mLivePlayer;
    }

    public TXCloudVideoView getVideoView() {
        return mVideoView;
    }

    /* 外部API */
    public void initPosition() {
        // One-shot: after the first call the card keeps whatever position it has.
        if (mHasInitPosition) {return;}
        mHasInitPosition = true;
        // The context must be an Activity; otherwise this cast throws.
        Activity activity = (Activity) getContext();
        ViewGroup activityRoot = activity.findViewById(android.R.id.content);
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        // The status bar counts as transparent only when the content root has a second child
        // exactly as tall as the status bar; a missing second child counts as not transparent.
        mStatusBarTransparent = activityRoot.getChildAt(1) != null && activityRoot.getChildAt(1).getHeight() == mStatusBarHeight;
        if ("end".equals(mGravity)) {
            // The parent must supply MarginLayoutParams. getWidth and getHeight are 0 before
            // layout, so the card's own size is subtracted only if it has been measured.
            ViewGroup.MarginLayoutParams rootLayout = (ViewGroup.MarginLayoutParams) getLayoutParams();
            rootLayout.leftMargin = mScreenWidth - getWidth() - mMarginX;
            // Example: screen 1080x2340, card 300x200, margins 30 and 40 give leftMargin 750 and
            // topMargin 2100; a status bar of 80 lowers topMargin to 2020.
            rootLayout.topMargin = mScreenHeight - getHeight() - mMarginY;
            //非透明状态栏时扣除状态栏高度
            if (!mStatusBarTransparent) {
                rootLayout.topMargin -= mStatusBarHeight;
            }
            setLayoutParams(rootLayout);
        } else {
            ViewGroup.MarginLayoutParams rootLayout = (ViewGroup.MarginLayoutParams) getLayoutParams();
            rootLayout.leftMargin = mMarginX;
            rootLayout.topMargin = mMarginY;
            setLayoutParams(rootLayout);
        }
    }

    public void initScrollHelper(boolean supportFullScreen) {
        Context context = getContext();
        if (context != null) {
            // Skipped when the context is null. The helper gets mMarginX, mMarginTop and
            // mMarginBottom, not mMarginY.
            liveViewScrollHelper.init(context, mMarginX, mMarginTop, mMarginBottom, supportFullScreen);
        }
    }

    /* 生命周期 */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 开始播放
        startPlay(mLiveStreamUrl , mRoomId );
        Context context = getContext();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Only the timer is disposed here; the player is released by detach or pause.
        stopTimer(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay(); // 停止播放
        Context context = getContext();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getLifecycle().removeObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        stopPlay(); // 停止播放
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        startPlay(mLiveStreamUrl, mRoomId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (liveViewScrollHelper != null) {
            // super.onTouchEvent, which normally turns a tap into performClick, is bypassed, so
            // any click on this card must come from the helper.
            return liveViewScrollHelper.handleTouchEvent(event, this);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be an ancestor. startPlay also requires this card itself to be VISIBLE,
        // so an ancestor becoming visible does not start a card that is INVISIBLE.
        if (visibility == View.VISIBLE) {
            startPlay(mLiveStreamUrl, mRoomId);
        } else {
            stopPlay();
        }
    }

    // 更新纵向边距
    public void setMarginY(int marginY) {
        // Only stored. initPosition reads it, and because that method is one-shot, a change after
        // the first positioning is not applied.
        mMarginY = marginY;
    }

    /* 外部控制直播 */
    // 更新直播流
    public void startPlay(String liveStreamUrl, String roomId) {
        // Both checks come before the fields are updated, so a rejected call keeps the previously
        // remembered URL and room id.
        if (StringUtils.isEmpty(liveStreamUrl)) {return;}
        if (getVisibility() != VISIBLE) return;
        if (mLivePlayer == null) {
            initLivePlayer();
        }
        mLiveStreamUrl = liveStreamUrl;
        mRoomId = roomId;
        // Calling again while playing restarts the stream on the same player.
        mLivePlayer.startLivePlay(mLiveStreamUrl, 1);
    }

    // 停止播放
    public void stopPlay() {
        if (mLivePlayer == null) {
            return;
        }
        // The listener is cleared before stopping, so no further player events reach startTimer or
        // stopTimer. The player is then dropped.
        mLivePlayer.stopRecord();
        mLivePlayer.setPlayListener(null);
        mLivePlayer.stopPlay(true);
        mLivePlayer = null;
        stopTimer(true);
    }
}
