/*
 * Builds a scrolling profile page from one inflated header view placed in a VirtualLayoutManager
 * and DelegateAdapter recycler, then fills it from a user-center request. initView must run first:
 * it registers for EventBus, wires the pull-to-refresh and scroll listeners, finds the header's
 * child views and finally sets isInitialized, which refreshUserInfo requires. Resume, show, login
 * or logout events and pull-to-refresh all go through refreshUserInfo. Its completion callback
 * stops the refresh animation, then loads an ad and the guess-like recommendations, whose adapter
 * is appended once and updated afterwards. Scroll position picks the title bar style, while
 * isPaused decides whether status bar colors may change.
 */
package com.dorsavex.lib.modules.mine

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.b_2
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dorsavex.lib.modules.mine.api.MineApi
import com.dorsavex.lib.modules.mine.data.model.UserCenterInfo
import com.dorsavex.lib.modules.mine.order.view.MineOrderJumpView
import com.dorsavex.lib.modules.mine.util.MineDialogPlusUtil
import com.dorsavex.lib.modules.mine.widget.MineServiceView
import com.dorsavex.lib.modules.mine.widget.UserLevelInfoView
import com.dorsavex.m.app.client.api.resp.GuessLoveData
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseFragment
import com.milania.common.base.app.AppSession
import com.milania.common.data.remote.api.RecommendApi
import com.milania.common.event.LoginStateEvent
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.modules.recommend.video.VideoOnScrollListener
import com.milania.common.utils.PageGuideUtil
import com.milania.common.utils.ToastUtils
import com.milania.resource.ResourceListener
import com.milania.resource.ResourceManager
import com.milania.resource.data.model.ResourceData
import com.milania.resource.data.model.ResourceItem
import com.milania.resource.widgets.ResourceBannerView
import com.milania.resource.widgets.YitAdLayout
import com.milania.utils.ScreenUtils
import com.milania.utils.StringUtils
import com.milania.utils.statusbar.StatusBarUtils
import kotlinx.android.synthetic.main.layout_mine_new.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineNewFragment : BaseFragment() {

    /**
     * Created in initView with the header adapter as its first entry, so loadRecommend can append
     * the recommendation adapter after it.
     */
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Null until the first successful recommendation response. Its nullness makes loadRecommend
     * fetch even when refresh is false, and chooses between adding a new adapter and updating the
     * existing one.
     */
    private var guessLikeAdapter: GuessLikeProductAdapter? = null

    /**
     * Set only at the end of initView, so refreshUserInfo does nothing until the header views and
     * adapters exist.
     */
    private var isInitialized = false
    /**
     * Remembers the current title style, so updateStatusBar runs only when the style flips and not
     * on every scroll event.
     */
    private var isTitleDark: Boolean = false

    private var adCardView: CardView? = null
    private var adLayout: YitAdLayout? = null
    private var userLevelInfoView: UserLevelInfoView? = null
    private var orderJumpView: MineOrderJumpView? = null

    private var firstBannerView: ResourceBannerView? = null
    private var thirdBannerView: ResourceBannerView? = null
    private var fourthBannerView: ResourceBannerView? = null
    private var serviceView: MineServiceView? = null

    private fun loadAd() {
        // Asks for a single resource by id. A non-null item shows the card and is handed to the ad
        // layout, while null hides the card. It is called from the user-center completion
        // callback, so it runs again on every refresh.
        ResourceManager.getInstance().loadResource("190411000442", object :
            ResourceListener {
            override fun onResourceLoaded(resource: ResourceItem?) {
                if (resource != null) {
                    adCardView?.visibility = View.VISIBLE
                    adLayout?.setAdCreativeInfoList(resource)
                } else {
                    adCardView?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Starts true, so updateStatusBar does nothing until onFragmentResume or onFragmentShow clears
     * it. onFragmentPause sets it again.
     */
    private var isPaused = true
    private fun updateStatusBar() {
        if (!isPaused) {
            // A null vipDetail counts as non-VIP. Both branches set light mode and differ only in
            // the color resource.
            if (AppSession.getInstance().userVipInfo.vipDetail != null &&
                AppSession.getInstance().userVipInfo.vipDetail.isVip
            ) {
                StatusBarUtils.setLightMode(mActivity)
                StatusBarUtils.setStatusBarColor(context as Activity?, ContextCompat.getColor(mActivity, R.color.statubar_vip))
            } else {
                StatusBarUtils.setLightMode(mActivity)
                StatusBarUtils.setStatusBarColor(context as Activity?, ContextCompat.getColor(mActivity, R.color.statubar_no_vip))
            }
        }
    }

    private fun updateTitleBar() {
        val i = mRvContent!!.computeVerticalScrollOffset()
        val layoutManager = mRvContent!!.layoutManager as VirtualLayoutManager?
        val levelView: RelativeLayout = userLevelInfoView!!
        // Dark style applies once the scroll offset passes the level view's height minus 45dp, or
        // once any item after the header is first visible. For example, with a 300px level view at
        // density 3, 45dp is 135px, so offsets above 165 switch the style.
        if (i > levelView.height - ScreenUtils.dpToPx(mActivity, 45f) ||
            layoutManager!!.findFirstVisibleItemPosition() > 0
        ) {
            if (!isTitleDark) {
                isTitleDark = true
                updateStatusBar()
            }
            // The style call repeats on every scroll event; only the status bar update is limited
            // to changes.
            titleBar.showScrolledStyle()
        } else {
            if (isTitleDark) {
                isTitleDark = false
                updateStatusBar()
            }
            titleBar.showTopStyle()
        }
    }

    override fun getLayoutViewId(): Int {
        return R.layout.layout_mine_new
    }

    override fun getNavigatorPath(): String? {
        // A non-empty "path" argument overrides the base path. loadRecommend passes this value to
        // the recommendation request.
        val arguments = arguments
        if (arguments != null) {
            val path = arguments.getString("path")
            if (!TextUtils.isEmpty(path)) {
                return path
            }
        }
        return super.getNavigatorPath()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        isPaused = true
    }

    override fun onFragmentLeave() {
        super.onFragmentLeave()
        PageGuideUtil.setIsShowPageGuide(PageGuideUtil.PageGuide.MineServiceStoreGuide)
    }

    override fun onDestroy() {
        // Removes the subscription made in initView. Registration there checks isRegistered, so
        // the view being set up again does not register twice.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Only login and logout events trigger a refresh, and both also refetch recommendations.
     * Delivery on the main thread lets the handler touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStatusChange(event: LoginStateEvent) {
        if (event.isLogin() || event.isLogout()) {
            refreshUserInfo(true)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Cleared before updateStatusBar, which would otherwise return early.
        isPaused = false
        refreshUserInfo(false)
        updateStatusBar()
    }

    /**
     * The flag forces recommendations to be refetched even when they are already loaded. Without
     * it, they are fetched only while no adapter exists yet.
     */
    private fun refreshUserInfo(refreshRecommend: Boolean) {
        if (!isPageFinishing() && isInitialized) {
            // Header views are reset before the request, so stale counts are not shown while it is
            // pending.
            userLevelInfoView?.resetView()
            orderJumpView?.resetView()
            MineApi.getUserCenterInfo().request(object : ApiCallback<UserCenterInfo>() {
                override fun onSuccess(data: UserCenterInfo?) {
                    if (data != null) {

                        userLevelInfoView?.bindData(data)

                        var firstData: ResourceData? = null
                        var thirdData: ResourceData? = null
                        var fourthData: ResourceData? = null
                        var serviceData: ResourceData? = null

                        // Resources are matched by id. If an id appears more than once, the later
                        // entry wins, and unmatched ids are ignored. A slot with no match is
                        // passed null.
                        if (!StringUtils.isEmpty(data.resources)) {
                            for (i in data.resources.indices) {
                                val item = data.resources[i]
                                if (item.resourceId == "190410000418") {
                                    firstData = item
                                } else if (item.resourceId == "190410000419") {
                                    thirdData = item
                                } else if (item.resourceId == "190410000420") {
                                    fourthData = item
                                } else if (item.resourceId == "190410000396") {
                                    serviceData = item
                                }
                            }
                        }

                        firstBannerView?.setData(firstData)
                        thirdBannerView?.setData(thirdData)
                        fourthBannerView?.setData(fourthData)
                        serviceView?.setData(serviceData)

                        // Counts update only when orderInfo is present, and otherwise keep the
                        // reset state. The order tip is shown either way, anchored on the root
                        // view.
                        if (data.orderInfo != null) {
                            orderJumpView?.setOrderCounts(
                                data.orderInfo.waitPayCount, data.orderInfo.waitDeliverCount,
                                data.orderInfo.waitReceiveCount, data.orderInfo.waitCommentCount,
                                data.orderInfo.refundCount
                            )
                        }
                        orderJumpView?.showOrderTip(rootView as ViewGroup, data.orderTip)
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    ToastUtils.show(mActivity, msg!!)
                }

                // The ad and recommendation loads are chained from here, after the user-center
                // request, instead of being started alongside it.
                override fun onComplete() {
                    srl.finishRefresh()
                    loadAd()
                    loadRecommend(refreshRecommend)
                }
            })
            // These run right after the request is issued, before any response arrives.
            titleBar.refresh()
            updateTitleBar()
        }
    }

    private fun loadRecommend(refresh: Boolean) {
        if (refresh || guessLikeAdapter == null) {
            // The request key is the current millisecond timestamp followed by "mine".
            RecommendApi.instance.getGuessLikeProducts(navigatorPath, System.currentTimeMillis().toString() + "mine", null, object : ApiCallback<GuessLoveData>() {
                override fun onSuccess(result: GuessLoveData) {
                    // The first success creates the adapter and appends it after the header. Later
                    // successes replace its data in place, so it is never added twice.
                    if (guessLikeAdapter == null) {
                        guessLikeAdapter = GuessLikeProductAdapter(mActivity, true, result)
                        if (delegateAdapter != null) {
                            delegateAdapter!!.addAdapter(guessLikeAdapter)
                        }
                    } else {
                        guessLikeAdapter!!.updateData(result)
                    }
                }
            })
        }
    }

    // Load-more is not used on this page, so its callback does nothing
    private class EmptyRefreshListener : b_2 {
        override fun a(it: RefreshLayout) {
        }

        companion object {
            val instance = EmptyRefreshListener()
        }
    }

    override fun onFragmentShow(isVisibleToUser: Boolean) {
        super.onFragmentShow(isVisibleToUser)
        // Same steps as onFragmentResume, followed by the page dialogs.
        isPaused = false
        refreshUserInfo(false)
        updateStatusBar()
        MineDialogPlusUtil.showDialogs(mContext)
    }

    override fun initView(view: View) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Pull-to-refresh always reloads recommendations too.
        srl.setOnRefreshListener(OnRefreshListener { layout -> refreshUserInfo(true) }).a(EmptyRefreshListener.instance)
        val virtualLayoutManager = VirtualLayoutManager(mActivity)
        mRvContent!!.setHasFixedSize(true)
        mRvContent!!.setLayoutManager(virtualLayoutManager)
        // Only onScrolled is used: each scroll re-evaluates the title bar style.
        mRvContent!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateTitleBar()
            }
        })
        // Inflated without a parent. This single view becomes the whole header item at adapter
        // position 0, which the first-visible-position check in updateTitleBar relies on.
        val topView = View.inflate(mActivity, R.layout.layout_mine_new_top, null)
        adCardView = topView.findViewById(R.id.card_ad)
        adLayout = topView.findViewById(R.id.mAdView)
        userLevelInfoView = topView.findViewById(R.id.userLevelInfoView)
        orderJumpView = topView.findViewById(R.id.mineOrderJumpView)
        firstBannerView = topView.findViewById(R.id.bannerFirst)
        serviceView = topView.findViewById(R.id.myServiceView)
        thirdBannerView = topView.findViewById(R.id.bannerThird)
        fourthBannerView = topView.findViewById(R.id.bannerFourth)

        // Hides the ad card when the dislike callback reports true.
        adLayout!!.setDislikeListener { invalid -> if (invalid) adCardView?.visibility = View.GONE }
        adLayout!!.setNeedReportEveryTime(false)
        // The title bar, the level view and the refresh header get the same background color: one
        // color for vipLevel 3 or 4, another for every other level. The status bar and the title's
        // avatar and nickname are then refreshed.
        userLevelInfoView!!.setOnUserInfoCallback { vipLevel, avatar, nick ->
            if (vipLevel == 3 || vipLevel == 4) {
                titleBar.setBackgroundColor(StringUtils.parseColor("#F3E4C6"))
                userLevelInfoView!!.setBackgroundColor(StringUtils.parseColor("#F3E4C6"))
                refresh_header.b(StringUtils.parseColor("#F3E4C6"))
            } else {
                titleBar.setBackgroundColor(StringUtils.parseColor("#F3F4FB"))
                userLevelInfoView!!.setBackgroundColor(StringUtils.parseColor("#F3F4FB"))
                refresh_header.b(StringUtils.parseColor("#F3F4FB"))
            }
            updateStatusBar()
            titleBar.setUserInfo(avatar, nick)
        }


        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        // The header view is wrapped as a single-view adapter and must be added before mRvContent
        // receives delegateAdapter.
        delegateAdapter!!.addAdapter(DelegateAdapter.simpleAdapter(topView, com.alibaba.android.vlayout.i.i()))
        mRvContent!!.setAdapter(delegateAdapter)

        // A second scroll listener, separate from the title bar one, receives the delegate
        // adapter.
        mRvContent!!.addOnScrollListener(
            VideoOnScrollListener(
                delegateAdapter!!
            )
        )

        // Set last, so a refresh can only start once every view field above is assigned.
        isInitialized = true

    }
}
