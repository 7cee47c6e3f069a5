/*
 * Shows a pull-to-refresh list of living and warmed broadcasts under a header background image,
 * with a share button and a title bar that switch state as the list scrolls. initView binds the
 * views, loads the share config, wires the scroll and refresh listeners and starts the first load,
 * and loadData fills the list through populateList. Loads also come from pull-to-refresh, from a
 * UserStatusEvent received while the fragment is attached, and from the error view's retry. The
 * requesting flag, held from the API's onStart to onEnd, drops overlapping loads. onVisible sizes
 * a fake status bar so the content clears a transparent system bar.
 */
package com.dorsavex.module.live.channel.ui

import android.content.Context
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.module.live.channel.data.api.LiveChannelApi
import com.dorsavex.module.live.channel.model.PlaybackSection as LiveEcoVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LivingAndWarmedResp
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.live.channel.ui.adapter.LiveChannelMultiAdapter
import com.dorsavex.modules.yit_live.R
import com.milania.common.adapter.divider.ArticleDividerHolder
import com.milania.common.adapter.divider.ArticleDividerVM
import com.milania.common.base.BaseFragment
import com.milania.common.event.UserStatusEvent
import com.milania.common.image.ImageLoader
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.utils.ActivityUtils
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.TrackUtils
import com.milania.common.utils.ViewUtils as ViewVisibilityUtils
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.common.widgets.nestedrecyclerview.NestedParentRecyclerView
import com.milania.common.widgets.smartrefresh.YitSpaceClassicsHeader
import com.milania.utils.DisplayUtils
import com.milania.utils.ActivityUtils as StatusBarActivityUtils
import com.milania.utils.statusbar.StatusBarUtils

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChannelFragment : BaseFragment() {
    /**
     * Bound in initView; every listener and API callback below reads these, so they must be set
     * before any load runs.
     */
    private lateinit var liveRefreshRecyclerView: NestedParentRecyclerView
    private lateinit var loadingView: LoadingView
    private lateinit var shareIcon: YitIconTextView
    private lateinit var fakeStatusBar: View
    private lateinit var titleContainer: View
    private lateinit var adapter: LiveChannelMultiAdapter
    private lateinit var headerBgImage: ScaleSelectableRoundImageView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var refreshHeader: YitSpaceClassicsHeader
    private lateinit var contentView: View
    private lateinit var layoutManager: LinearLayoutManager

    private var atTop = false
    private var shareVisible = false
    /**
     * True from the API's onStart until onEnd; loadData returns at once while it is set.
     */
    private var requesting = false

    /**
     * Half the display width, used as the x coordinate for probing the list's top edge; on a
     * 1080px-wide screen this is 540f.
     */
    private val screenWidth = DisplayUtils.getDisplayWidth() / 2f

    // Immersive status bar is disabled only on OPPO R9m running Android 5.1
    private fun isStatusBarCompatible(): Boolean {
        val androidVersion = StatusBarActivityUtils.getAndroidRelease()?.toLowerCase(Locale.ROOT)
        return androidVersion != "android 5.1" ||
            StatusBarActivityUtils.getMobileBrand()?.toLowerCase(Locale.ROOT) != "oppo" ||
            StatusBarActivityUtils.getMobileModel()?.toLowerCase(Locale.ROOT) != "oppo r9m"
    }

    override fun getLayoutViewId(): Int {
        return R.layout.yit_live_channel_layout
    }

    override fun getNavigatorPath(): String {
        // Falls back to a fixed path when the fragment has no navigatorPath argument; initView
        // also uses this value as the key for loading the share config.
        return arguments?.getString("navigatorPath") ?: "https://h5app.example/r/liveChannel"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus throws if an already registered subscriber registers again, so registration is
        // checked first; unregistering on detach stops events reaching a detached fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because loadData touches views; it reloads with the full
     * loading view rather than as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStatusChange(event: UserStatusEvent) {
        loadData(false)
    }

    override fun onInvisible() {
        super.onInvisible()
        TrackUtils.trackEvent("ecommerce_live_channel_leave")
    }

    /**
     * Builds the rows in a fixed order: a 60f transparent spacer always first, then living items
     * and a 10f grey divider if any exist, then the text header only when both lists are
     * non-empty, then warmed items and a divider, and a LiveEcoVM always last. Example: no living
     * and two warmed gives spacer, w1, w2, divider, LiveEcoVM, which is 5 rows.
     */
    private fun populateList(resp: Api_NodeLIVEVIDEO_LivingAndWarmedResp) {
        val list = ArrayList<Any>()
        // The scroll listener recognises this spacer by its 60f height, so changing it alters the
        // header switching.
        list.add(ArticleDividerVM(60f, R.color.transparent))
        if (CollectionUtils.isNotEmpty(resp.living)) {
            list.addAll(resp.living)
            list.add(ArticleDividerVM(10f, R.color.color_f5f5f5))
        }
        if (CollectionUtils.isNotEmpty(resp.warmed)) {
            if (CollectionUtils.isNotEmpty(resp.living)) {
                list.add("直播预告")
            }

            list.addAll(resp.warmed)
            list.add(ArticleDividerVM(10f, R.color.color_f5f5f5))
        }

        list.add(LiveEcoVM())

        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }

    private fun loadData(isPullToRefresh: Boolean) {
        if (requesting) {
            return
        }
        LiveChannelApi.getLivingAndWarmed(object : ApiCallback2<Api_NodeLIVEVIDEO_LivingAndWarmedResp>() {
            override fun onSuccess(resp: Api_NodeLIVEVIDEO_LivingAndWarmedResp?) {
                // Skips the view updates if the activity is gone. Finishing the refresh comes
                // before the null check, so a null response still stops the spinner but leaves the
                // current view state unchanged.
                if (!ActivityUtils.isAlive(mActivity)) return
                smartRefreshLayout.finishRefresh(0)
                if (null == resp) {
                    return
                }
                loadingView.showData()
                contentView.visibility = View.VISIBLE

                ImageLoader.loadImage(headerBgImage, resp.backgroundImg)
                populateList(resp)
            }

            override fun onStart() {
                // A pull-to-refresh keeps the current list on screen and only flags the adapter;
                // any other load shows the full loading view.
                if (isPullToRefresh) {
                    adapter.setPull2Refresh(true)
                } else {
                    loadingView.showLoadingDefault()
                }
                requesting = true
                // findFirstVisibleItemPosition returns -1 on an empty list, so an empty list also
                // counts as at the top.
                atTop = layoutManager.findFirstVisibleItemPosition() <= 0
            }

            override fun onFailure(msg: SimpleMsg?) {
                smartRefreshLayout.finishRefresh(0)
                // Hides the content and offers a retry, which reloads as a non-pull load.
                contentView.visibility = View.GONE
                loadingView.showErrorMessage(msg?.content) { loadData(false) }
            }

            override fun onEnd() {
                requesting = false
            }
        })
    }

    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)
        // Logs an open event on every visibility change.
        TrackUtils.trackEvent("ecommerce_live_channel_open")

        // Above API 19, on any device the check allows, the status bar is made transparent with
        // light-mode styling. The fake bar and the refresh header spacing then both take the
        // status bar's height so content does not sit under it; otherwise the fake bar is set to
        // 1px.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && isStatusBarCompatible()) {
            StatusBarUtils.setTransparent(mActivity, null)
            StatusBarUtils.setLightMode(mActivity, true)
            fakeStatusBar.layoutParams.height = StatusBarUtils.getStatusBarHeight(context)
            refreshHeader.setSpaceHeight(StatusBarUtils.getStatusBarHeight(context))
        } else {
            fakeStatusBar.layoutParams.height = 1
        }
        // Needed because changing layoutParams.height on its own does not trigger a new layout
        // pass.
        fakeStatusBar.requestLayout()
    }

    override fun initView(view: View?) {
        // Returning here leaves the lateinit fields unset, so any later code that reads them would
        // throw.
        if (null == view) {
            return
        }

        liveRefreshRecyclerView = view.findViewById(R.id.rv_live_refresh_layout)
        loadingView = view.findViewById(R.id.wgt_loading)
        shareIcon = view.findViewById(R.id.yit_live_channel_share)
        fakeStatusBar = view.findViewById(R.id.live_channel_fake_status_bar)
        titleContainer = view.findViewById(R.id.cl_live_channel_title)
        headerBgImage = view.findViewById(R.id.live_channel_header_bg)
        smartRefreshLayout = view.findViewById(R.id.live_channel_srl)
        refreshHeader = view.findViewById(R.id.live_channel_refresh_header)
        contentView = view.findViewById(R.id.live_channel_content)

        ShareDataCallbacks.loadPageConfig(getNavigatorPath(), object : ShareDataCallbacks.ConfigCallback {
            override fun onConfigLoaded(config: Api_SHARE_PageConfig?) {
                // The share icon is shown only when a page config arrives, and a click shares that
                // same config.
                if (config == null) {
                    shareVisible = false
                    shareIcon.visibility = View.GONE
                } else {
                    shareVisible = true
                    shareIcon.visibility = View.VISIBLE
                    val onClickListener = View.OnClickListener {
                        ShareDataCallbacks.share(mActivity, config, null)
                    }
                    shareIcon.setOnClickListener(onClickListener)
                }
            }
        }, null)

        layoutManager = liveRefreshRecyclerView.getLinearLayoutManager()
        adapter = LiveChannelMultiAdapter()
        liveRefreshRecyclerView.adapter = adapter
        liveRefreshRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Probes the child at the list's top edge, at the horizontal centre. If no child
                // or holder is found there, the current header state is kept.
                val childView = liveRefreshRecyclerView.findChildViewUnder(screenWidth, 0f) ?: return
                val viewHolder = liveRefreshRecyclerView.findContainingViewHolder(childView) ?: return
                // While the 60f spacer from populateList is still at the top, the title bar and
                // fake status bar are hidden, the header image is shown and the share icon is
                // white. Any other row shows the bar, hides the image and darkens the icon; 4 and
                // 0 are the values of View.INVISIBLE and View.VISIBLE.
                if (viewHolder is ArticleDividerHolder && viewHolder.data?.height == 60f) {
                    ViewVisibilityUtils.setVisibility(4, titleContainer, fakeStatusBar)
                    headerBgImage.visibility = View.VISIBLE
                    shareIcon.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                } else {
                    ViewVisibilityUtils.setVisibility(0, titleContainer, fakeStatusBar)
                    headerBgImage.visibility = View.INVISIBLE
                    shareIcon.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333))
                }
            }
        })
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })

        // The first load uses the non-pull path, so the API's onStart shows the full loading view.
        loadData(false)

        loadingView.showData()
        // The header image starts opaque and visible, which matches the at-top state the scroll
        // listener applies.
        headerBgImage.alpha = 1f
        headerBgImage.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
