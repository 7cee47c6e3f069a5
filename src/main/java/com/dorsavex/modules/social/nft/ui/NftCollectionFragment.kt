/*
 * Shows a user's NFT collection page: a collapsing header, a filter bar, a paged grid of collected
 * items, and popups for blind boxes, customized mints and airdrops. loadCollection fetches the
 * first page and passes it to updateCollection, which rebuilds every adapter in the
 * DelegateAdapter from that response. loadMore then appends further pages to the current item
 * adapter, using the sessionId cursor and the hasMore flag that each response stores. userId,
 * subOrderNumber and referenceNo come from the fragment arguments. A login event clears them so
 * the page falls back to the session user. Scroll offset is summed by hand and drives the header's
 * opacity and the background image's offset.
 */
package com.dorsavex.modules.social.nft.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.request.Nft_GetCustomizedMintResult
import com.dorsavex.m.app.client.api.request.Node_nft_GetUserNftCollectionSpuList
import com.dorsavex.m.app.client.api.resp.Api_NFT_BlindBoxInfo
import com.dorsavex.m.app.client.api.resp.Api_NFT_BlindBoxResp
import com.dorsavex.m.app.client.api.resp.Api_NFT_CustomizedMintResult
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionResultV3
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionSpuListResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCardInfoV2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.nft.adapter.NftUserCollectionItemMoreAdapter
import com.dorsavex.modules.social.nft.adapter.NtfUserCollectionItemAdapter
import com.dorsavex.modules.social.nft.widget.AirdropPopupDialog
import com.dorsavex.modules.social.nft.widget.NftCardActionListener
import com.dorsavex.modules.social.nft.widget.NftCardDialog
import com.dorsavex.modules.social.nft.widget.NftCollectionFilterView
import com.dorsavex.modules.social.nft.widget.NftCollectionHeaderView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseFragment
import com.milania.common.base.app.AppSession
import com.milania.common.event.UserStatusEvent
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.Badge
import com.milania.common.widgets.MoreLayout
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.statusbar.StatusBarUtils
import framework.core.data.social.nft.service.NftApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers with EventBus for its whole create/destroy lifetime. Most reloads go through
 * loadCollection, which the arguments, the filter, visibility changes, login and dialog dismissals
 * all trigger.
 */
class NftCollectionFragment : BaseFragment() {

    companion object {
        /**
         * Null subOrderNumber or referenceNo is stored as an empty string, so loadArguments never
         * reads a missing key for them.
         */
        fun newInstance(userId: String, subOrderNumber: String?, referenceNo: String?): NftCollectionFragment {
            val fragment = NftCollectionFragment()
            val args = Bundle()
            args.putString("key_user_id", userId)
            args.putString("key_sub_order_number", subOrderNumber ?: "")
            args.putString("key_reference_no", referenceNo ?: "")
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazily built on first access, which happens in initView when the RecyclerView is wired. It
     * needs the fragment to have a context by then.
     */
    private val layoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(context!!) }
    private val adapter: DelegateAdapter by lazy { DelegateAdapter(layoutManager) }

    /**
     * Scroll distance over which the header fades in, for example 270 px for 90 dp minus a 75 px
     * status bar gives 195 px. It is computed once and never updated.
     */
    private val maxScrollHeight: Int by lazy {
        DisplayUtils.dpToPx(90f) - DisplayUtils.getStatusBarHeight(mActivity)
    }

    private var recyclerView: RecyclerView? = null
    private var headLayout: RelativeLayout? = null
    private var backButton: YitIconTextView? = null
    private var moreLayout: MoreLayout? = null
    private var filterView: NftCollectionFilterView? = null
    private var titleView: TextView? = null
    private var msgLayout: ViewGroup? = null
    private var msgBadge: Badge? = null
    private var moreTextView: TextView? = null
    private var headerBackgroundView: View? = null
    private var backgroundImage: ImageView? = null
    private var settingButton: YitIconTextView? = null
    private var itemAdapter: NtfUserCollectionItemAdapter? = null
    private var moreAdapter: NftUserCollectionItemMoreAdapter? = null

    /**
     * Running sum of onScrolled dy values, clamped at 0, because RecyclerView reports only deltas.
     * The refresh path in loadCollection resets it to 0.
     */
    private var scrollY = 0
    private var userId: String = ""
    private var subOrderNumber: String = ""
    private var referenceNo: String = ""
    /**
     * Paging cursor from the last response. loadCollection clears it before a full reload, and
     * loadMore sends it and replaces it with the new one.
     */
    private var sessionId: String = ""
    /**
     * nftId of an item whose customization page was opened. The next loadCollection sends it once
     * to fetch the mint result, then clears it.
     */
    private var customizedMintId = ""

    /**
     * Copied from each response and checked by loadMore before it requests another page. It also
     * drives the footer adapter's state.
     */
    private var hasMore = false
    /**
     * True only when the viewer owns the collection and the response says it is not exposed. It
     * gates the share toast and the reload after the share panel hides.
     */
    private var showShareHint = false
    /**
     * Set by loadMore. When the next loadCollection succeeds with it set, the flag is cleared and
     * the list is scrolled back to the top.
     */
    private var isRefreshing = false

    override fun getLayoutViewId(): Int {
        return R.layout.fragment_nft_collection
    }

    /**
     * When the arguments carry a non-empty "navigatorPath" without "userId" in it, the path is
     * passed through ImageUrlUtils.replaceUrlParam with the session userId. Otherwise the base
     * path is used.
     */
    override fun getNavigatorPath(): String {
        val args = arguments
        if (args != null) {
            var navPath = args.getString("navigatorPath", "")
            if (!TextUtils.isEmpty(navPath)) {
                if (!navPath.contains("userId")) {
                    navPath = ImageUrlUtils.replaceUrlParam(navPath, "userId", AppSession.getInstance().userId.toString())
                }
                return navPath
            }
        }
        return super.getNavigatorPath()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * On a login event, a page not hosted by NftCollectionActivity drops its target user and order
     * arguments and clears the filter. The reload then treats the empty userId as the logged-in
     * user, because isSelf and loadMore both fall back to the session id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStatusChange(event: UserStatusEvent) {
        if (event.isLogin && mActivity !is NftCollectionActivity) {
            userId = ""
            subOrderNumber = ""
            referenceNo = ""
            if (filterView != null) {
                filterView!!.reset()
            }
            loadCollection()
        }
    }

    /**
     * Each return to this fragment refetches the first page. This also lets a pending
     * customizedMintId be resolved after its page closes.
     */
    override fun onVisibleAgain() {
        super.onVisibleAgain()
        loadCollection()
    }

    /**
     * Reapplies the status bar colour and the header padding on every visibility change, because
     * another screen may have changed them.
     */
    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)
        StatusBarUtils.setStatusBarColor(mActivity, ThemeColors.STATUS_BAR_BACKGROUND, 255)
        StatusBarUtils.setPaddingForStatusBar(mActivity, headLayout)
        if (!visible) {
            loadCollection()
        }
    }

    override fun initView(view: View?) {
        recyclerView = view?.findViewById(R.id.recyclerView)
        headLayout = view?.findViewById(R.id.rl_head)
        backButton = view?.findViewById(R.id.wgt_back)
        moreLayout = view?.findViewById(R.id.wgt_more_layout)
        filterView = view?.findViewById(R.id.wgt_ntf_collection_filter)
        titleView = view?.findViewById(R.id.tv_ntf_collection_title_name)
        msgLayout = view?.findViewById(R.id.rl_msg)
        msgBadge = view?.findViewById(R.id.wgt_badge)
        headerBackgroundView = view?.findViewById(R.id.view_header_background)
        backgroundImage = view?.findViewById(R.id.iv_background)
        settingButton = view?.findViewById(R.id.wgt_nft_collection_setting)
        moreTextView = view?.findViewById(R.id.tv_ntf_collection_get_more)

        // Pushes the header row down by the status bar height, so it sits below the status bar.
        val headLayoutParams = headLayout?.layoutParams
        if (headLayoutParams is RelativeLayout.LayoutParams) {
            headLayoutParams.setMargins(0, DisplayUtils.getStatusBarHeight(mActivity), 0, 0)
            headLayout?.layoutParams = headLayoutParams
        }

        val headerLayoutParams = headerBackgroundView?.layoutParams
        if (headerLayoutParams != null) {
            // The fading background covers both the header and the status bar area, so its height
            // is the sum of the two.
            headerLayoutParams.height = Dimens.HEADER_HEIGHT + DisplayUtils.getStatusBarHeight(mActivity)
            headerBackgroundView?.layoutParams = headerLayoutParams
        }

        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        titleView?.visibility = View.GONE
        // Each scroll event updates the running offset and recomputes the header fade and the
        // image offset from it.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                if (scrollY < 0) {
                    scrollY = 0
                }
                updateHeaderAlpha()
            }
        })

        // Runs after every view lookup, because loadCollection reads the filter view and binds the
        // more layout.
        loadArguments()
        moreLayout?.setMode("dark")
        // The back button appears only when the fragment fills NftCollectionActivity, and it
        // finishes that activity. Elsewhere it is hidden.
        if (mActivity !is NftCollectionActivity) {
            backButton?.visibility = View.GONE
        } else {
            backButton?.visibility = View.VISIBLE
            backButton?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    if (activity != null) {
                        activity!!.finish()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        settingButton?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                Navigator.open("https://h5app.example/digitArt/collection/setting").start(mActivity)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Missing arguments become empty strings, which later mean "the session user" or "no order".
     * It then starts the first load.
     */
    private fun loadArguments() {
        userId = arguments?.getString("key_user_id") ?: ""
        subOrderNumber = arguments?.getString("key_sub_order_number") ?: ""
        referenceNo = arguments?.getString("key_reference_no") ?: ""
        loadCollection()
    }

    /**
     * For example, with session user 123, userId "123" gives true, userId "" gives true, and
     * userId "456" gives false. With no session user (0), an empty userId gives false.
     */
    private val isSelf: Boolean
        get() = userId.equals(AppSession.getInstance().userId.toString(), ignoreCase = true) ||
                (TextUtils.isEmpty(userId) && AppSession.getInstance().userId != 0L)

    /**
     * Without a hasMore from a prior response, this returns at once. A successful call appends to
     * the existing item adapter rather than rebuilding the page.
     */
    private fun loadMore() {
        if (!hasMore) {
            return
        }

        isRefreshing = true
        // A local copy falls back to the session userId for this request only. The field stays
        // empty, so isSelf keeps its own logic.
        var userId = userId
        if (StringUtils.isEmpty(userId)) {
            userId = AppSession.getInstance().userId.toString()
        }
        val request = Node_nft_GetUserNftCollectionSpuList(userId, sessionId)
        request.setReferenceNo(referenceNo)
        request.setSubOrderNumber(subOrderNumber)
        // Filter values go on the request only when at least one is selected, so an empty
        // selection sends no filter.
        val filterValues = filterView?.getFilterValueList()
        if (filterValues != null && filterValues.isNotEmpty()) {
            request.setNftFilterValues(filterValues)
        }
        ApiClient.send(request, object : ApiCallback<Api_NodeNFT_GetUserNftCollectionSpuListResp>() {
            override fun onSuccess(resp: Api_NodeNFT_GetUserNftCollectionSpuListResp) {
                // The new cursor and hasMore replace the old ones before the items are appended.
                // The next loadMore then continues from this page, and the footer shows whether
                // more remain.
                sessionId = resp.sessionId
                hasMore = resp.hasMore
                itemAdapter?.addItems(resp.nftCollectList)
                itemAdapter?.notifyDataSetChanged()
                moreAdapter?.setHasMore(hasMore)
                moreAdapter?.notifyDataSetChanged()
            }

            override fun onError(msg: SimpleMsg) {
                ToastUtils.showSimpleMsg(msg)
            }
        })
    }

    /**
     * Clears the cursor, requests the first page with the current filter, and rebuilds the page on
     * success. The empty string argument is passed as given.
     */
    private fun loadCollection() {
        sessionId = ""
        NftApi.getUserNftCollection(
            userId,
            subOrderNumber,
            referenceNo,
            "",
            filterView?.getFilterValueList(),
            object : ApiCallback<Api_NodeNFT_GetUserNftCollectionResultV3>() {
                override fun onStart() {
                    showMessage("")
                }

                override fun onFinish() {
                    hideLoading()
                }

                // A null body is routed through onError, so it shows the same toast path as a
                // failed request.
                override fun onSuccess(v: Api_NodeNFT_GetUserNftCollectionResultV3?) {
                    if (v != null) {
                        sessionId = v.sessionId
                        hasMore = v.hasMore
                        updateCollection(v)
                        // After a loadMore set the flag, the list returns to offset 0. scrollY is
                        // reset too, so the header fade restarts from a transparent state.
                        if (isRefreshing) {
                            isRefreshing = false
                            scrollY = 0
                            layoutManager.scrollToPositionWithOffset(0, 0)
                        }
                    } else {
                        onError(null)
                    }
                }

                override fun onError(msg: SimpleMsg?) {
                    ToastUtils.showSimpleMsg(msg)
                }
            })

        // The more menu receives this page's navigator path, including any userId added by
        // getNavigatorPath.
        moreLayout?.setPagePath(navigatorPath)
        // A pending customization is checked only on this reload path, and at most once per stored
        // id, because onStart clears it.
        if (!StringUtils.isEmpty(customizedMintId)) {
            ApiClient.send(
                Nft_GetCustomizedMintResult(customizedMintId),
                object : ApiCallback<Api_NFT_CustomizedMintResult>() {
                    override fun onStart() {
                        // Clearing the id as soon as the request starts keeps later reloads from
                        // asking for the same mint result again.
                        customizedMintId = ""
                    }

                    override fun onSuccess(result: Api_NFT_CustomizedMintResult) {
                        // A successful result with NFT data is copied into a blind-box info object
                        // and shown in NftCardDialog in customized mode. A successful result with
                        // no NFT data shows the failure toast. A failed result shows its message
                        // only when one is present.
                        if (result.success) {
                            val nft = result.nftBriefInfo
                            if (nft == null) {
                                ToastUtils.showToast(mActivity, "藏品定制失败")
                                return
                            }
                            val boxInfo = Api_NFT_BlindBoxInfo().apply {
                                nftId = nft.nftId
                                spuId = nft.spuId
                                blindBoxName = nft.nftName
                                rarityLevelInfo = nft.rarityLevelInfo
                                mediaInfo = nft.mediaInfo
                                nftDetailPageLink = nft.nftDetailPageLink
                            }
                            val dialog = NftCardDialog(mActivity)
                            dialog.cardInfo = boxInfo
                            dialog.setCustomized(true)
                            dialog.show()
                        } else {
                            if (!StringUtils.isEmpty(result.msg)) {
                                ToastUtils.showToast(mActivity, result.msg)
                            }
                        }
                    }

                    override fun onError(msg: SimpleMsg) {
                        ToastUtils.showToast(mActivity, msg.content)
                    }
                })
        }
    }

    /**
     * Between 0 and maxScrollHeight the alpha grows linearly, for example scrollY 97 of 195 gives
     * about 0.5. Beyond that the background is opaque and the title text appears.
     */
    private fun updateHeaderAlpha() {
        if (scrollY > maxScrollHeight) {
            headerBackgroundView?.alpha = 1f
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
            headerBackgroundView?.alpha = scrollY.toFloat() / maxScrollHeight
        }
        // The background image moves up one pixel for each pixel scrolled, so it follows the
        // content.
        backgroundImage?.translationY = -scrollY.toFloat()
    }

    /**
     * Opens the blind box and shows the result card with the next nftId. A null blindBoxInfo only
     * shows a toast. Dismissing the card reloads the collection, so the opened item's new state
     * appears.
     */
    private fun openBlindBox(nftId: String) {
        NftApi.openBlindBox(nftId, object : ApiCallback<Api_NFT_BlindBoxResp>() {
            override fun onStart() {
                showMessage("")
            }

            override fun onFinish() {
                hideLoading()
            }

            override fun onSuccess(resp: Api_NFT_BlindBoxResp) {
                if (resp.blindBoxInfo == null) {
                    ToastUtils.showToast(mActivity, "开启失败")
                    return
                }
                val dialog = NftCardDialog(mActivity)
                dialog.cardInfo = resp.blindBoxInfo
                dialog.nextNftId = resp.nextNftId
                dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface) {
                        loadCollection()
                    }
                })
                dialog.show()
            }

            override fun onError(msg: SimpleMsg?) {
                ToastUtils.showSimpleMsg(mActivity, msg)
            }
        })
    }

    /**
     * Discards and rebuilds the whole adapter list from one first-page response. The order is the
     * header, then either a placeholder or the item and footer adapters, then an optional spacer
     * when a more link exists.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCollection(d: Api_NodeNFT_GetUserNftCollectionResultV3) {
        val list = ArrayList<DelegateAdapter.Adapter<*>>()
        // Captured once, so every branch and click handler below uses the same owner decision for
        // this response.
        val isSelf = this.isSelf
        if (isSelf) {
            settingButton?.visibility = View.VISIBLE
            msgLayout?.visibility = View.VISIBLE
            msgBadge?.setCountOrDot(d.unReadCount, false)
            // The owner sees the settings button and the message badge, with unReadCount shown as
            // a count. A collection that is not exposed enables the share hint.
            showShareHint = !d.isExposure
        } else {
            settingButton?.visibility = View.GONE
            msgLayout?.visibility = View.GONE
            msgBadge?.visibility = View.GONE
            showShareHint = false
        }

        // Binds the nickname title, the item count and the filter options. Confirming a filter
        // logs the chosen values and reloads from the first page.
        filterView?.bind(userId, d.userInfo.nickname + "的藏品馆", d.nftCollectLength, d.filters) {
            SAStat.clickFragment(
                this@NftCollectionFragment,
                "e_68202208021659",
                SAStat.EventMore.build("sift", filterView?.getFilterValueListString())
            )
            loadCollection()
        }

        // The same lazily created header view is rebound on each update. The first listener opens
        // the filter panel, and the card listeners only log events.
        headerView.bindData(
            d,
            isSelf,
            filterView?.getFilterValueSize() ?: 0,
            object : SafeClickListener() {
                public override fun onSafeClick(v: View) {
                    SAStat.clickFragment(this@NftCollectionFragment, "e_68202208021658")
                    filterView?.show()
                }
            },
            object : NftCardActionListener {
                override fun onPrimaryClick(data: Api_NodeNFT_GetUserNftCollectionResultV3) {
                    SAStat.clickFragment(
                        this@NftCollectionFragment,
                        "e_68202211221101",
                        buildEventMore(data)
                    )
                }

                override fun onSecondaryClick(data: Api_NodeNFT_GetUserNftCollectionResultV3) {
                    SAStat.clickFragment(
                        this@NftCollectionFragment,
                        "e_68202211221102",
                        buildEventMore(data)
                    )
                }
            }
        )

        // The header is always the first entry, so the placeholder and the items render below it.
        list.add(SimpleViewAdapter(headerView, j(), 7000))

        titleView?.setText(d.userInfo.nickname + "的藏品馆")

        // The handler is reset on every update, so the logged user id and name come from the
        // latest response.
        msgLayout?.setOnClickListener(object : SafeClickListener() {
            public override fun onSafeClick(v: View) {
                SAStat.clickFragment(
                    this@NftCollectionFragment,
                    "e_68202211221103",
                    buildEventMore(d)
                )
                Navigator.open(context, "https://h5app.example/apponly_pushmessagelist.html")
            }
        })
        val pageMore = SAStat.EventMore.build()
            .withVid(d.userInfo._vid)
        // Tapping share logs the event and, while showShareHint holds, explains that sharing makes
        // the collection public. When the share panel hides, the page reloads so a changed
        // exposure state is fetched.
        moreLayout?.setStatCallback(
            object : MoreLayout.StatCallback {
                override fun onShareClick() {
                    SAStat.clickFragment(
                        this@NftCollectionFragment,
                        "e_68202201261150",
                        pageMore
                    )
                    if (!showShareHint) {
                        return
                    }
                    ToastUtils.showToast("分享成功后将公开藏品馆")
                }

                override fun onMoreClick() {
                }

                override fun onHide() {
                    if (!showShareHint) {
                        return
                    }
                    loadCollection()
                }
            }
        )
        // Another user's collection that is not exposed shows only the not-public placeholder. No
        // item or footer adapter is added, so loadMore has no new adapter to append to.
        if (!isSelf && !d.isExposure) {
            val layout = layoutInflater.inflate(R.layout.wgt_ntf_collection_empty, headLayout, false)
            val iconView = layout.findViewById<ImageView>(R.id.iv_empty)
            iconView.setImageResource(R.drawable.yit_social_ntf_collection_not_exposure)
            val tipView = layout.findViewById<TextView>(R.id.tv_empty)
            tipView.setText("Ta的藏品馆尚未公开")
            list.add(SimpleViewAdapter(layout, j(), 7001))
        } else {

            // Copies the items into a list owned by the new adapter, so loadMore can append to it.
            val listData: MutableList<Api_NodeNFT_NftCardInfoV2> = ArrayList()
            listData.addAll(d.nftCollectList)
            // An empty collection gets the same placeholder layout with an owner-specific or
            // visitor-specific text.
            if (CollectionUtils.isEmpty(listData)) {
                val itemView = layoutInflater.inflate(
                    R.layout.wgt_ntf_collection_empty,
                    headLayout,
                    false
                )
                val tipView = itemView.findViewById<TextView>(R.id.tv_empty)
                tipView.setText(if (isSelf) "您还未拥有藏品，快去收藏吧~" else "Ta还未拥有藏品")
                list.add(SimpleViewAdapter(itemView, j(), 7001))
            } else {
                val itemAdapter = NtfUserCollectionItemAdapter(listData)
                // Routing by collectStatus: OPEN_BLIND_BOX opens the box in place, OPEN_CUSTOM and
                // OPEN_CUSTOM_BLIND_BOX open the customization page, and any other or null status
                // opens the detail page.
                itemAdapter.itemClickListener = itemClick@{ v, position ->
                    val collectStatus = v.collectStatus
                    if (collectStatus != null) {
                        when (collectStatus) {
                            "OPEN_BLIND_BOX" -> {
                                // The status text logged with this event is the label of the
                                // action the user took.
                                SAStat.clickFragment(
                                    this@NftCollectionFragment,
                                    "e_68202203071404",
                                    SAStat.EventMore.build()
                                        .withVid(v._vid)
                                        .withPosition(position)
                                        .putKv("status", "开盲盒")
                                )
                                openBlindBox(v.nftId)
                                return@itemClick
                            }
                            "OPEN_CUSTOM", "OPEN_CUSTOM_BLIND_BOX" -> {
                                // The same event id is used for both custom statuses, and only the
                                // status text tells them apart.
                                SAStat.clickFragment(
                                    this@NftCollectionFragment,
                                    "e_68202203071404",
                                    SAStat.EventMore.build()
                                        .withVid(v._vid)
                                        .withPosition(position)
                                        .putKv(
                                            "status",
                                            if (collectStatus == "OPEN_CUSTOM") "专属定制" else "开专属盲盒"
                                        )
                                )
                                // Stored before navigating, so the reload when this page becomes
                                // visible again can fetch and show the mint result.
                                customizedMintId = v.nftId
                                Navigator.open(mActivity, v.customizedMintPageLink)
                                return@itemClick
                            }
                        }
                    }
                    // Reached only when no status branch returned early, so each tap logs exactly
                    // one event.
                    SAStat.clickFragment(
                        this@NftCollectionFragment,
                        "e_68202201261151",
                        SAStat.EventMore.build()
                            .withVid(v._vid)
                            .withPosition(position)
                    )
                    Navigator.open(mActivity, v.nftDetailPageLink)
                }
                // The item adapter calls back here when it wants the next page. loadMore then
                // applies the hasMore check.
                itemAdapter.loadMoreListener = {
                    loadMore()
                }
                list.add(itemAdapter)
                // The latest adapters are kept in fields so loadMore can append to the one
                // currently shown and update its footer.
                this.itemAdapter = itemAdapter

                val moreAdapter = NftUserCollectionItemMoreAdapter()
                moreAdapter.setHasMore(hasMore)
                list.add(moreAdapter)
                this.moreAdapter = moreAdapter
            }
        }

        // 更多按钮
        moreTextView?.visibility = View.GONE
        // The link button is hidden first and shown again only when the response has a link, so a
        // stale link from an earlier response is never kept. Its text differs for owner and
        // visitor.
        if (!TextUtils.isEmpty(d.morePageLink)) {
            moreTextView?.setText(if (isSelf) "获得更多藏品" else "我也要获得藏品")
            moreTextView?.visibility = View.VISIBLE
            moreTextView?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    Navigator.open(context, d.morePageLink)
                    SAStat.clickFragment(
                        this@NftCollectionFragment,
                        "e_68202201261152",
                        pageMore
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // A blank square twice the spacer size, added last so the list can scroll past the
            // floating more button.
            val footerView = View(mActivity)
            val lineHeight = Dimens.SPACER_SIZE
            val lp = LinearLayout.LayoutParams(lineHeight * 2, lineHeight * 2)
            footerView.layoutParams = lp
            list.add(SimpleViewAdapter(footerView, j(), 20))
        }

        // Replacing the adapter set drops the previous header, items and footer in one step before
        // the redraw.
        adapter.setAdapters(list)
        adapter.notifyDataSetChanged()

        // 处理空投弹窗
        val airdropPopupInfo = d.airdropPopupInfo
        // The airdrop popup is shown only when the response has a non-empty briefInfoList. Each
        // update that carries one shows it again.
        if (airdropPopupInfo != null) {
            val list1 = airdropPopupInfo.briefInfoList
            if (list1 != null && list1.isNotEmpty()) {

                // Joins the airdropped nftIds with commas, for example ids 11 and 12 become
                // "11,12". The same string is used for the exposure event and the dismiss event.
                val builder = StringBuilder()
                for (i in d.airdropPopupInfo.briefInfoList.indices) {
                    if (i != 0) {
                        builder.append(",")
                    }
                    builder.append(d.airdropPopupInfo.briefInfoList[i].nftId)
                }

                SAStat.exposeFragment(
                    this, "e_68202206021737", SAStat.EventMore.build("community_nft_id", builder.toString())
                )
                val dialog = AirdropPopupDialog(mActivity)
                dialog.setPopupInfo(d.airdropPopupInfo)
                // Dismissing the popup logs the dismiss event with the same joined ids.
                dialog.setOnDismissListener {
                    SAStat.clickFragment(
                        this@NftCollectionFragment, "e_68202206021738",
                        SAStat.EventMore.build()
                            .putKv("community_nft_id", builder.toString())
                            .putKv("status", "我知道了")
                    )
                }
                dialog.show()
            }

        }

    }

    /**
     * Builds the analytics extras from the response's user info. user_id is left out when the id
     * is missing or 0, and user_name is left out when the nickname is missing or empty.
     */
    private fun buildEventMore(v: Api_NodeNFT_GetUserNftCollectionResultV3): SAStat.EventMore {
        val more = SAStat.EventMore.build()
        val id = v.userInfo?.id ?: 0L
        if (id != 0L) {
            more.putKv("user_id", id.toString())
        }
        val name = v.userInfo?.nickname ?: ""
        if (name.isNotEmpty()) {
            more.putKv("user_name", name)
        }
        return more
    }

    /**
     * Created once on first use and kept for the fragment's lifetime, so every updateCollection
     * rebinds the same header view instance.
     */
    private val headerViewLazy: Lazy<NftCollectionHeaderView> = lazy { NftCollectionHeaderView(context!!) }
    private val headerView: NftCollectionHeaderView get() = headerViewLazy.value
}
