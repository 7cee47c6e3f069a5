/*
 * Runs a live-room screen: it fetches room data through LiveApi, stores it in LivePresenter, and
 * then shows the video view, a two-page ViewPager, a background image, and error or end overlays
 * based on the room's live status. Loading starts in onCreate through loadData, and its
 * LoadDataCallback writes results back into the activity. On a non-silent success,
 * refreshByLiveStatus sets playReady, and the observer on playReady starts the LivePlayer and the
 * periodic BI reports. Player events arrive through onPlayEvent and call changePlayState, which
 * switches between the network-failure overlay and the finished overlay. Orientation changes
 * resize the video area, and a SafeHandler re-applies immersive system UI after focus returns or a
 * fragment detaches.
 */
package com.dorsavex.module.live.room.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.core.live.room.data.api.LiveApi
import app.core.live.room.data.player.LivePlayer
import app.core.live.room.data.presenter.LivePresenter
import app.core.live.room.util.LiveActivityChecker
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.ui.TXCloudVideoView
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dorsavex.m.app.client.api.response.RoomEntity
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.live.room.orientation.OrientationEventImpl
import com.dorsavex.module.live.room.orientation.OrientationState
import com.dorsavex.module.live.room.softinput.SoftInputDialogFragment
import com.dorsavex.module.live.room.ui.page.LiveEmptyPage
import com.dorsavex.module.live.room.ui.page.LiveMainPage
import com.dorsavex.module.live.room.ui.page.LiveMainPageCallback
import com.dorsavex.module.live.room.ui.widget.LiveBgView
import com.dorsavex.module.live.room.ui.widget.LiveNotifyView
import com.dorsavex.modules.yit_live.R
import com.milania.bi.BIManager
import com.milania.bi.BIType
import com.milania.bi.event.BIEvent
import com.milania.bi.utils.BizParameter
import com.milania.common.base.BaseActivity
import com.milania.common.utils.TrackUtils
import com.milania.common.widgets.LoadingView
import com.milania.navigator.Navigator
import com.milania.utils.DateUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.LogUtils
import com.milania.utils.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * The activity registers itself as the Tencent player listener, so onPlayEvent and onNetStatus
 * receive callbacks for the stream started through mLivePlayer.
 */
class YitLiveActivity : BaseActivity(), ITXLivePlayListener {
    private lateinit var videoView: TXCloudVideoView
    private lateinit var loadingView: LoadingView
    private lateinit var closeView: ImageView
    private lateinit var errorView: View
    private lateinit var errorTipView: TextView
    private lateinit var errorButton: TextView
    private lateinit var liveNotifyView: LiveNotifyView
    private lateinit var viewPager: ViewPager
    private lateinit var mainPage: LiveMainPage
    private lateinit var emptyPage: LiveEmptyPage
    private lateinit var orientationSwitch: View
    private lateinit var liveRoomBgView: LiveBgView

    /**
     * YitLiveActivity$$AutowiredInjector fills this from the intent's "roomId" extra. onCreate
     * reads it for loading and for both BI parameter sets.
     */
    @JvmField
    var roomId: String? = ""

    private val livePresenter = LivePresenter()
    /**
     * Only refreshByLiveStatus sets this, and only to true, for LIVING or RECORD_READY rooms. Its
     * observer in onCreate starts playback.
     */
    private val playReady = MutableLiveData<Boolean>()
    private val orientationState = OrientationState()
    private lateinit var orientationEventListener: OrientationEventImpl

    /**
     * liveBiParam carries the begin and end state reports. commonBiParam is the payload sent on
     * every 3-second tick. onCreate puts roomId into both.
     */
    private val liveBiParam: BizParameter = BizParameter.build()
    private val commonBiParam: BizParameter = BizParameter.build()

    /**
     * Any pending message 0 is removed before a new one is posted, so several triggers within 1500
     * ms lead to a single hideSystemUi call, timed 1500 ms after the last trigger. handler is
     * assigned in onCreate, so this must not run before that point.
     */
    private fun scheduleHideSystemUi() {
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, 1500)
    }

    /**
     * The immersive-sticky flags let a swipe reveal the bars for a moment, after which they hide
     * again. The flags are skipped when LiveActivityChecker reports that the activity is no longer
     * alive.
     */
    private fun hideSystemUi() {
        if (LiveActivityChecker.isAlive(this)) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE.or(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                ).or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_FULLSCREEN).or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))
        }
    }

    /**
     * This field is public because LoadDataCallback, a nested class, stops the player through it.
     */
    val mLivePlayer: LivePlayer = LivePlayer()

    private fun bindPlayerView() {
        mLivePlayer.setup(this, videoView)
    }

    private lateinit var handler: SafeHandler

    /**
     * This must run after setContentView, because every lookup depends on the inflated layout. It
     * also assigns liveEndContainer and liveEndButton, which are declared further down.
     */
    private fun initView() {
        videoView = findViewById(R.id.video_view)
        loadingView = findViewById(R.id.wgt_loading)
        closeView = findViewById(R.id.iv_close)
        errorView = findViewById(R.id.ll_live_error)
        errorTipView = findViewById(R.id.tv_error_tip)
        errorButton = findViewById(R.id.tv_error_btn)
        liveNotifyView = findViewById(R.id.live_notify_view)
        viewPager = findViewById(R.id.viewPager)
        orientationSwitch = findViewById(R.id.iv_switch_orientation)
        liveRoomBgView = findViewById(R.id.iv_live_room_bg)
        liveEndContainer = findViewById(R.id.ll_live_end)
        liveEndButton = findViewById(R.id.live_end_rtv)

        mainPage = LiveMainPage(this)
        emptyPage = LiveEmptyPage(this)

        // Registering mainPage as a lifecycle observer lets it follow the activity's lifecycle
        // events.
        lifecycle.addObserver(mainPage)
        // The order here fixes the page indices: 0 is mainPage and 1 is emptyPage.
        // refreshByLiveStatus selects pages by these indices.
        val list = listOf<View>(mainPage, emptyPage)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mainPage.onPageSelectChange(position)
                liveNotifyView.onPageChanged(position)
            }
        })
        viewPager.adapter = object : PagerAdapter() {
            // The comparison uses identity because instantiateItem returns the page view itself as
            // its key object.
            override fun isViewFromObject(p0: View, p1: Any): Boolean {
                return p0 === p1
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = list[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        viewPager.currentItem = 0


        closeView.setOnClickListener {
            finish()
        }
        // This switch only requests landscape when the screen is in portrait. onBackPressed
        // handles the way back.
        orientationSwitch.setOnClickListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                orientationEventListener.requestLandscape()
            }
        }
        // When the notify view finishes, the room is reloaded non-silently, so the screen is
        // rebuilt from fresh status.
        liveNotifyView.setFinishCallback { loadData(false) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The check reads resources.configuration and compares it with the stored orientation.
        // This way, configuration changes that keep the same orientation do not trigger a
        // relayout.
        if (orientationState.orientation != resources.configuration.orientation) {
            orientationState.setOrientation(resources.configuration.orientation)
            updateLayoutForOrientation()
        }
    }

    /**
     * In landscape, back rotates the screen to portrait instead of leaving the activity. A second
     * back then exits.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    private var biTimer: Disposable? = null

    private lateinit var liveEndContainer: View
    private lateinit var liveEndButton: View
    /**
     * Missing room fields become empty strings. The start time is formatted with
     * DateUtils.dateFormat, and each hyphen is replaced by a slash. If formatting throws, for
     * example on a null start time, the error is swallowed and the event is sent without
     * live_start_time.
     */
    private fun trackLiveOpen() {

        val roomId = livePresenter.data?.roomData?.baseInfo?.roomId ?: ""
        val liveName = livePresenter.data?.roomData?.baseInfo?.liveName ?: ""
        val bizParam: BizParameter = BizParameter.build("room_id", roomId)
        bizParam.putKv("live_name", liveName)
        try {
            val livingData = DateUtils.dateFormat.format(livePresenter.data?.roomData?.baseInfo?.startTime)?.replace("-", "/")
            bizParam.putKv("live_start_time", livingData)
        } catch (e: Throwable) {
        }
        TrackUtils.track("ecommerce_live_open", bizParam)
    }

    /**
     * Any earlier timer is disposed first, without an end report, so restarts never leave two
     * interval streams running. A "begin" report then goes out under the page id "2.<spmB or
     * s0>.s0.s0".
     */
    private fun startBiTimer() {
        stopBiTimer(false)

        /**
         * 进入直播模块
         * state = begin
         */
        liveBiParam.putKv("state", "begin")
        BIManager.get().report(BIEvent(
                BIType.LIVING,
                "2." + (BIManager.get().currentPageActivity?.currentBIPage?.spmB
                        ?: "s0") + ".s0.s0",
                liveBiParam
        ))

        /**
         * 公共参数每隔 3s 发送一次
         */
        biTimer = Observable.interval(3L, TimeUnit.SECONDS)
                .compose(bindUntilEvent<Long>(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> {
                    // If the activity is no longer alive, the timer stops itself. Ticks that
                    // arrive while the activity is not RESUMED are skipped, but the interval keeps
                    // running, so reports resume on return.
                    if (!LiveActivityChecker.isAlive(this)) {
                        stopBiTimer(false)
                        return@Consumer
                    }
                    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                        return@Consumer
                    }
                    BIManager.get().report(BIEvent(
                            BIType.LIVING,
                            "2." + (BIManager.get().currentPageActivity?.currentBIPage?.spmB
                                    ?: "s0") + ".s0.s0",
                            commonBiParam
                    ))
                })
    }


    /**
     * Error and video views are hidden first, so each status branch starts from a known state.
     * This method is reached only from a non-silent load success.
     */
    private fun refreshByLiveStatus() {
        errorView.visibility = View.GONE
        videoView.visibility = View.GONE
        when (livePresenter.liveStatus) {
            "LIVING", "RECORD_READY" -> {
                viewPager.currentItem = 0
                liveRoomBgView.visibility = View.GONE
                liveRoomBgView.loadImage()
                // LIVING plays as live, and RECORD_READY plays as VOD. When the network type is 0,
                // a tip is shown, but playback setup still continues.
                mLivePlayer.setPlayType(if (livePresenter.liveStatus == "LIVING") LivePlayer.TYPE_LIVE else LivePlayer.TYPE_VOD)

                if (NetworkUtils.getNetworkType(this) == 0) {
                    LiveActivityChecker.showNetworkTip(this)
                }
                playReady.value = true
                videoView.visibility = View.VISIBLE
                updateLayoutForOrientation()
            }
            "WARMED", "CREATE" -> {
                liveRoomBgView.loadImage(livePresenter.data?.roomData?.baseInfo?.bgImageUrl)
                liveRoomBgView.visibility = View.VISIBLE
                livePresenter.setCurrentPlayState(PLAY_STATE_STOP)
                if (!TextUtils.isEmpty(livePresenter.data?.roomData?.baseInfo?.bgImageUrl)) {
                    viewPager.currentItem = 1
                }
            }
            else -> {
                viewPager.currentItem = 0
                liveRoomBgView.visibility = View.VISIBLE
                liveRoomBgView.loadImage()
                mLivePlayer.stopPlay()
                changePlayState(PLAY_STATE_FINISH)
            }
        }

        // These run after every branch, so the notify view is rebound and the open event is
        // tracked on each non-silent load.
        liveNotifyView.bind(livePresenter, pageContext)
        trackLiveOpen()
    }

    /**
     * Every call first fades out the orientation switch. For FAILED, the retry overlay is skipped
     * when the room is already END. A retry tap fades the switch back in and either starts the
     * stored stream URL again or, for recorded playback, restarts the player.
     */
    private fun changePlayState(playerStatus: Int) {
        updateOrientationSwitchAlpha(false)
        if (playerStatus == PLAY_STATE_FAILED) {
            val liveStatus = livePresenter.data?.roomData?.baseInfo?.liveStatus
            if ("END" == liveStatus) {
                return
            }
            liveRoomBgView.visibility = View.VISIBLE
            errorView.visibility = View.VISIBLE
            errorTipView.text = "您的手机网络不太顺畅喔～"
            errorButton.text = "重新加载"
            errorView.setOnClickListener {
                it.visibility = View.GONE
                liveRoomBgView.visibility = View.GONE
                updateOrientationSwitchAlpha(true)
                if (!livePresenter.isRecordPlay()) {
                    mLivePlayer.startPlay(livePresenter.liveStreamUrl)
                } else {
                    mLivePlayer.restartPlay()
                }
            }
        } else if (playerStatus == PLAY_STATE_FINISH) {
            // Marking the data as END makes any later FAILED call return early. Recorded playback
            // stops here after loading and error views are cleared. Live rooms go on to show the
            // end overlay, whose button navigates away and closes the activity.
            livePresenter.data?.roomData?.baseInfo?.liveStatus = "END"
            //直播结束时，停止waitingView
            loadingView.hideLoading()
            //展示蒙层前，需要隐藏异常信息页
            errorView.visibility = View.GONE
            if (livePresenter.isRecordPlay()) {
                return
            }
            liveRoomBgView.visibility = View.VISIBLE
            //展示直播已结束

            liveEndContainer.visibility = View.VISIBLE
            liveEndButton.setOnClickListener { v: View? ->
                liveEndContainer.visibility = View.GONE
                // 结束时，跳转首页
                Navigator.build("https://h5app.mall.example/index.html").navigate(this)
                finish()
            }
            mainPage.onPlayEnd()
        }
    }

    /**
     * Nothing changes when the presenter has locked the layout or the room is not LIVING or
     * RECORD_READY.
     */
    private fun updateLayoutForOrientation() {

        if (livePresenter.isLayoutLocked()) {
            return
        }
        //直播还未开播或者直播已结束
        if (livePresenter.liveStatus != "LIVING" && livePresenter.liveStatus != "RECORD_READY") {
            return
        }
        val configuration = resources.configuration
        val beginY: Float
        val height: Int
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientationSwitch.visibility = View.VISIBLE
            // In portrait, the height is the display width times the landscape ratio. For example,
            // a width of 1080 and a ratio of 0.5625 give 607.5, which truncates to 607 px. A
            // vertical bias of 1/4 places the view toward the top.
            height = (DisplayUtils.getDisplayWidth() * orientationState.getLandscapeVideoRatio()).toInt()
            beginY = 1 / 4f
            closeView.visibility = View.VISIBLE
            mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_CONTAINER)
            liveRoomBgView.updateBgVisibility(true)
        } else {
            orientationSwitch.visibility = View.GONE
            // In landscape, MATCH_CONSTRAINT with bias 0 lets the view fill its constraints. The
            // close button and the orientation switch are hidden.
            height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            beginY = 0f
            closeView.visibility = View.GONE
            mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            liveRoomBgView.updateBgVisibility(false)
        }
        val videoLayoutParams = videoView.layoutParams
        // The new size is applied only when the video view sits in a ConstraintLayout. Otherwise,
        // only the visibility and render-mode changes take effect.
        if (videoLayoutParams is ConstraintLayout.LayoutParams) {
            videoLayoutParams.verticalBias = beginY
            videoLayoutParams.height = height
            videoView.requestLayout()
        }
        mainPage.setOrientation(configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * The current timer is always disposed. The end report is sent only when stop is true and a
     * timer has been created at some point. biTimer is not cleared after disposal.
     */
    private fun stopBiTimer(stop: Boolean) {
        biTimer?.dispose()
        if (stop && biTimer != null) {
            liveBiParam.putKv("state", "end")
            BIManager.get().report(BIEvent(
                    BIType.LIVING,
                    "2." + (BIManager.get().currentPageActivity?.currentBIPage?.spmB
                            ?: "s0") + ".s0.s0",
                    liveBiParam
            ))
        }
    }

    /**
     * Window flags are added before setContentView, and initView runs before bindPlayerView
     * because the player needs videoView. handler is created here, so scheduleHideSystemUi is
     * usable only after this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.yit_live_activity)
        initView()
        bindPlayerView()
        loadData(false)
        mainPage.configBaseInfo(pageContext, roomId, livePresenter, object : LiveMainPageCallback {
            override fun onPageAction() {}

            // The dialog is added with commitAllowingStateLoss, so showing it after state is saved
            // does not throw.
            override fun showInputBox() {
                supportFragmentManager
                    .beginTransaction()
                    .add(SoftInputDialogFragment(), "SoftInputDialogFragment")
                    .commitAllowingStateLoss()
            }

            override fun onLiveEnd() {
                stopBiTimer(true)
                mLivePlayer.stopPlay()
                changePlayState(PLAY_STATE_FINISH)
            }

            // Playback restarts only when the presenter reports that it refreshed the stream URL.
            override fun onStreamChanged() {
                if (!livePresenter.refreshStreamUrl()) {
                    return
                }
                mLivePlayer.startPlay(livePresenter.liveStreamUrl)

            }

            override fun reloadData(isSilent: Boolean) {
                loadData(isSilent)
            }

        })
        // Playback starts only when the player is not already playing, so repeated true values do
        // not restart a running stream. Each start here also restarts the BI timer.
        playReady.observe(this, Observer<Boolean> { ready ->
            if (ready == true) {
                if (!mLivePlayer.isPlaying()) {
                    mLivePlayer.setPlayerView(videoView)
                    mLivePlayer.startPlay(livePresenter.liveStreamUrl)
                    startBiTimer()
                }
            }
        })
        orientationEventListener = OrientationEventImpl(this)
        lifecycle.addObserver(orientationEventListener)

        hideSystemUi()
        handler = SafeHandler {
            hideSystemUi()
        }
        // A fragment detaching, such as the input dialog added by showInputBox, schedules the
        // immersive UI to be applied again.
        val callback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                scheduleHideSystemUi()
            }
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(callback, false)
        liveBiParam.putKv("roomId", roomId)
        commonBiParam.putKv("roomId", roomId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        mLivePlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mLivePlayer.resume()
    }

    /**
     * The player is stopped and released, and the pending hide message is cleared. The BI end
     * report is sent before super.onDestroy runs, and the leave event is tracked afterwards.
     */
    override fun onDestroy() {
        mLivePlayer.stopPlay()
        mLivePlayer.release()
        liveNotifyView.onDestroy()
        handler.removeMessages(0)
        mainPage.onDestroy()
        stopBiTimer(true)
        super.onDestroy()
        TrackUtils.track("live_leave",
            BizParameter.build("target", "close")
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            scheduleHideSystemUi()
        }
    }

    /**
     * Silent loads refresh data and products but leave loading UI, playback and page state
     * untouched.
     */
    private fun loadData(isSilent: Boolean) {
        LiveApi.getLivePlayUrl(LoadDataCallback(this, isSilent), roomId)
    }

    class LoadDataCallback(private val activity: YitLiveActivity, private val isSilent: Boolean) : ApiCallback<RoomEntity?>() {


        public override fun onSuccess(data: RoomEntity?) {
            // Results that arrive after the activity is gone are ignored.
            if (!LiveActivityChecker.isAlive(activity)) {
                return
            }
            if (!isSilent) {
                activity.loadingView.hideLoading()
            }
            // A response without base info is treated as an ended room.
            if (data?.roomData?.baseInfo == null) {
                activity.liveRoomBgView.loadImage()
                activity.changePlayState(PLAY_STATE_FINISH)
                return
            }
            // The product display and count update even on silent reloads. Only non-silent loads
            // rebuild the page and re-run the status logic.
            activity.livePresenter.setData(data)
            activity.mainPage.showProduct(activity.livePresenter.curLiveSpuId)
            activity.mainPage.updateProductCount(data.roomData?.productList?.size ?: 0)
            if (!isSilent) {
                activity.livePresenter.onDataLoaded()
                activity.mainPage.refreshPage(data)
                activity.refreshByLiveStatus()
            }
        }

        /**
         * The notify view is torn down on every load. Non-silent loads also stop the player, so
         * isPlaying is false and the playReady observer can start playback again.
         */
        override fun onStart() {
            activity.liveNotifyView.onDestroy()
            if (!isSilent) {
                activity.mLivePlayer.stopPlay()
                activity.loadingView.showLoading()
            }
        }

        /**
         * Silent failures are dropped. Non-silent ones show an error whose retry starts a full
         * reload.
         */
        override fun onFailed(msg: SimpleMsg?) {
            if (!isSilent) {
                activity.loadingView.showError(msg?.message, object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        activity.loadData(false)
                    }
                })
            }
        }
    }

    companion object {
        /**
         * TAG labels the player event logs in onPlayEvent.
         */
        const val TAG = "Live_TAG"

        // 播放停止
        private const val PLAY_STATE_STOP = 0

        // 正在播放
        private const val PLAY_STATE_PLAYING = 1

        // 播放异常
        private const val PLAY_STATE_FAILED = 1

        // 播放结束
        private const val PLAY_STATE_FINISH = 2
    }

    override fun onNetStatus(bundle: Bundle?) {
        LogUtils.log("LPonNetStatus", "live player onNetStatus")
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        // Message events are frequent, so they are not logged here. Their payload is handled below
        // the when block.
        if (event != TXLiveConstants.PLAY_EVT_GET_MESSAGE) {
            LogUtils.log(TAG, "onPlayEvent code=$event")
        }

        when (event) {
            // After the player gives up reconnecting, the presenter is asked to refresh the stream
            // URL, and the failure overlay is shown for a manual retry.
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                livePresenter.refreshStreamUrl()
                LogUtils.log(TAG, "onPlayEvent 拉流失败：网络断开")
                loadingView.hideLoading()
                mLivePlayer.stopPlay()
                changePlayState(PLAY_STATE_FAILED)
            }
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                loadingView.hideLoading()
            }
            // The first successful start hides the background and any earlier error overlay.
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                loadingView.hideLoading()
                livePresenter.setCurrentPlayState(PLAY_STATE_PLAYING)
                liveRoomBgView.visibility = View.GONE
                errorView.visibility = View.GONE
            }
            // A live stream ending moves to the finished overlay and closes the BI session.
            // Recorded playback only records the finished state.
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                loadingView.hideLoading()
                if (!livePresenter.isRecordPlay()) {
                    stopBiTimer(true)
                    mLivePlayer.stopPlay()
                    changePlayState(PLAY_STATE_FINISH)
                }
                livePresenter.setCurrentPlayState(PLAY_STATE_FINISH)
            }
            TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                loadingView.showLoading()
            }
            TXLiveConstants.PLAY_WARNING_RECONNECT -> {
                LogUtils.log(TAG, "code=$event -> 网络断连, 已启动自动重连 (重连超过三次就直接抛送 PLAY_ERR_NET_DISCONNECT 了)")
            }
            TXLiveConstants.PLAY_WARNING_RECV_DATA_LAG -> {
                LogUtils.log(TAG, "code=$event -> 网络来包不稳：可能是下行带宽不足，或由于主播端出流不均匀")
            }
            TXLiveConstants.PLAY_WARNING_VIDEO_PLAY_LAG -> {
                LogUtils.log(TAG, "code=$event -> 当前视频播放出现卡顿")
                // During playback lag, the stream restarts only if the presenter switched to
                // another URL. The quality label is then refreshed.
                if (livePresenter.refreshStreamUrl()) {
                    mLivePlayer.startPlay(livePresenter.liveStreamUrl)
                    mainPage.updateCurrentVideoQuality()
                }
            }
            TXLiveConstants.PLAY_WARNING_VIDEO_DISCONTINUITY -> {
                LogUtils.log(TAG, "code=$event -> 当前视频帧不连续，可能丢帧")
            }
            else -> {
            }
        }
        // 直播流中携带的消息数据，取出其中的时间戳
        if (event == TXLiveConstants.PLAY_EVT_GET_MESSAGE && bundle != null) {
            // The first 8 bytes are read as a big-endian long, ByteBuffer's default order, and
            // passed to mainPage.onTick. A payload shorter than 8 bytes throws, and the catch
            // below absorbs it.
            try {
                // A missing payload returns from onPlayEvent entirely.
                val currentPlay = bundle.getByteArray("EVT_GET_MSG") ?: return
                val buffer = ByteBuffer.wrap(currentPlay)
                val timer = buffer.long
                LogUtils.log("PLAY_EVT_GET_MESSAGE", "onPlayEvent msg=$timer")
                mainPage.onTick(timer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only a visible switch is changed. Alpha is used instead of visibility, so
     * updateLayoutForOrientation keeps sole control of visibility.
     */
    private fun updateOrientationSwitchAlpha(alpha: Boolean) {
        if (View.VISIBLE != orientationSwitch.visibility) {
            return
        }
        orientationSwitch.alpha = if (alpha) 1f else 0f
    }

}
