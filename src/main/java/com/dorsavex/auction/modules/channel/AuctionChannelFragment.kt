/*
 * Shows the auction channel. It resolves a tag from its arguments or page link, hands the tag to
 * AuctionChannelViewModel, and asks that view model for the channel whenever the fragment becomes
 * visible. It rebuilds the scrolling content from the response: each activity group that has cards
 * becomes an optional title view plus its own RecyclerView, stacked in a
 * ConsecutiveScrollerLayout, with a 10dp space at the end. loadChannel separates a pull refresh
 * from a plain load, which changes only how loading and failures are shown. The floating "my
 * auction" button receives scroll deltas through AuctionFloatBtnHelper, which is released in
 * onDestroyView, while card and lot callbacks only report stat events.
 */
package com.dorsavex.auction.modules.channel

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionAuctionChannelFragmentBinding
import com.dorsavex.auction.modules.channel.adapter.ActivityCardCallback
import com.dorsavex.auction.modules.channel.adapter.ActivityCardViewModel
import com.dorsavex.auction.modules.channel.adapter.AuctionChannelActivityCardAdapter
import com.dorsavex.auction.modules.channel.bean.AuctionChannelActivityGroup
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.auction.modules.channel.widget.AuctionChannelActivityCardTitleView
import com.dorsavex.auction.modules.channel.widget.ScheduleBriefInfoListener
import com.dorsavex.auction.modules.entrance.util.AuctionFloatBtnHelper
import com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatBtnListener
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionChannelResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseFragment
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class AuctionChannelFragment : BaseFragment() {
    companion object {
        /**
         * The tag may be null or empty; readArguments then falls back to the page link and finally
         * to "NORMAL".
         */
        fun newInstance(auctionTag: String?): AuctionChannelFragment {
            val fragment = AuctionChannelFragment()
            val bundle = Bundle()
            bundle.putString("KEY_AUCTION_TAG", auctionTag)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: YitAuctionAuctionChannelFragmentBinding
    private lateinit var viewModel: AuctionChannelViewModel
    private var auctionTag: String? = null
    /**
     * Starts empty, but readArguments overwrites it with the PARAM_PAGE_LINK argument, which can
     * be null; getNavigatorPath decides on it.
     */
    private var pageLink: String? = ""

    private var floatBtnHelper: AuctionFloatBtnHelper? = null

    /**
     * Picks the tag in this order: the KEY_AUCTION_TAG argument, then the auctionTag query
     * parameter of pageLink, then "NORMAL". For example, an empty argument with a page link
     * carrying auctionTag=X yields X, and an empty argument with no link yields "NORMAL".
     */
    private fun readArguments() {
        pageLink = arguments?.getString("PARAM_PAGE_LINK")
        // pageLink has to be read on the line above first, because navigatorPath comes from
        // getNavigatorPath, which builds the path from pageLink.
        currentPageUrl = navigatorPath

        auctionTag = arguments?.getString("KEY_AUCTION_TAG") ?: ""
        if (auctionTag.isNullOrEmpty()) {
            auctionTag = ImageUrlUtils.getUrlParam(pageLink, "auctionTag") ?: ""
        }
        if (auctionTag.isNullOrEmpty()) {
            auctionTag = "NORMAL"
        }
    }

    override fun getLayoutViewId(): Int {
        return R.layout.yit_auction_auction_channel_fragment
    }

    override fun initView(view: View) {

        // Must run before the view model is set up, since the resolved tag is copied into it on
        // the next lines.
        readArguments()

        // The view model is scoped to this fragment, and its auctionTag is assigned again on every
        // initView.
        viewModel = ViewModelProvider(this)[AuctionChannelViewModel::class.java]
        viewModel.auctionTag = auctionTag
        binding = YitAuctionAuctionChannelFragmentBinding.bind(view)
        // Refresh is switched off here, and the refresh listener below only runs while refresh is
        // enabled.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.h(false)
        // A refresh reloads with isPull set to true, which keeps the full-screen loading view
        // hidden and shows any failure as a toast.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadChannel(true)
            }
        })
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderMoving(
                refreshHeader: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Passes the header's current offset to the scroller as its sticky offset, so
                // sticky content follows the header while it is dragged.
                binding.cslAuctionChannelContent.stickyOffset = offset
            }
        })

        // These hooks only report exposure and click stats around the float button's show and
        // navigation actions.
        binding.myAuctionFloatBtn.configure(0, 0, false, object : MyAuctionFloatBtnListener {
            override fun onBeforeShow() {
                SAStat.exposeFragment(this@AuctionChannelFragment, "e_2021112318394178")
            }

            override fun onBeforeMyAccount() {
                SAStat.clickFragment(this@AuctionChannelFragment, "e_2022042323203866")
            }

            override fun onBeforeMyAuction() {
                SAStat.clickFragment(this@AuctionChannelFragment, "e_2021112318420834")
            }

            override fun onAfterShow() {
                SAStat.exposeFragment(this@AuctionChannelFragment, "e_2022042323184378")
            }
        })
        floatBtnHelper = AuctionFloatBtnHelper(binding.myAuctionFloatBtn)
        // Only deltaY is used: every vertical scroll change of the content is passed to the helper
        // created above.
        binding.cslAuctionChannelContent.setOnVerticalScrollChangeListener { v: View, scrollX: Int, scrollY: Int, deltaY: Int ->
            floatBtnHelper?.onScroll(deltaY)
        }
    }

    /**
     * Loads the channel without the pull flag each time the fragment becomes visible, so the
     * full-screen loading view is used. The float button's info is reloaded on both visible and
     * hidden changes.
     */
    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        if (isVisible) {
            loadChannel(false)
        }
        binding.myAuctionFloatBtn.loadInfo()
    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()
        // binding is lateinit and set only in initView, so it is touched here only once the view
        // has been created.
        if (viewCreated) {
            binding.myAuctionFloatBtn.loadInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        floatBtnHelper?.release()
    }

    /**
     * isPull chooses the feedback. With false, the loading view shows while fetching and an error
     * view with retry appears on failure; with true, the loading view is skipped and a failure is
     * shown as a toast. Both paths finish the refresh header in onComplete and render a response
     * the same way.
     */
    private fun loadChannel(isPull: Boolean) {
        viewModel.loadChannel(object : ApiCallback<Api_NodeAUCTIONCLIENT_GetAuctionChannelResp>() {
            override fun onComplete() {
                super.onComplete()
                binding.refreshLayout.finishRefresh()
            }

            override fun onStart() {
                super.onStart()
                // Clears any no-more-data state on the refresh layout before each request.
                binding.refreshLayout.resetNoMoreData()
                if (!isPull) {
                    binding.loadingView.showLoadingDefault()
                }
            }

            override fun onSuccess(resp: Api_NodeAUCTIONCLIENT_GetAuctionChannelResp) {
                super.onSuccess(resp)
                if (!isPull) {
                    binding.loadingView.hide()
                }
                renderChannel(resp)
            }

            override fun onFailed(msg: SimpleMsg?) {
                super.onFailed(msg)
                if (isPull) {
                    ToastUtils.show(msg)
                } else {
                    // Retry calls loadChannel(false) again, so it takes the plain load path even
                    // if the failed request was a pull.
                    binding.loadingView.showError(msg?.content) {
                        loadChannel(false)
                    }
                }
            }
        })
    }

    private fun renderChannel(resp: Api_NodeAUCTIONCLIENT_GetAuctionChannelResp) {
        // Cleared first so each reload replaces the earlier groups instead of adding after them.
        binding.cslAuctionChannelContent.removeAllViews()
        val context = binding.cslAuctionChannelContent.context
        // Null groups and null activities are dropped. A missing group list yields no groups,
        // which leaves only the trailing space.
        resp.auctionActivityGroup?.filterNotNull().orEmpty()
            .map {
                // Each activity is wrapped with a flag that is true only when activityState equals
                // "BIDDING"; putting the constant first keeps a null state at false. The third
                // argument is always false here.
                val cardOMs = it.activityList?.filterNotNull().orEmpty().map { data ->
                    ActivityCardViewModel(
                        data,
                        "BIDDING" == data.activityState,
                        false
                    )
                }
                AuctionChannelActivityGroup(it.header, cardOMs)
            }.filter {
                it.channelActivityCardVMs.isNotEmpty()
            }.forEach {
                val header = it.header
                val title = header?.title ?: ""
                val subTitle = header?.subTitle ?: ""
                // A title view is added only when both texts are non-empty. A group with title "A"
                // and no subtitle still gets its card list, but no title.
                if (title.isNotEmpty() && subTitle.isNotEmpty()) {
                    val view = AuctionChannelActivityCardTitleView(context).apply {
                        setTitles(title, subTitle)
                    }
                    binding.cslAuctionChannelContent.addView(view)
                }
                binding.cslAuctionChannelContent.addView(buildCardList(context, it.channelActivityCardVMs))
            }

        // A 10dp space is always appended after the last group, even when no group was rendered.
        val space = Space(context)
        space.layoutParams = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(10f))
        binding.cslAuctionChannelContent.addView(space)
    }

    /**
     * One RecyclerView per group. Width is MATCH_PARENT and height WRAP_CONTENT, so the
     * consecutive scroller stacks the groups one after another.
     */
    private fun buildCardList(context: Context, list: List<ActivityCardViewModel>): View {
        val view = RecyclerView(context)
        view.layoutParams = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Vertical list. Each group's adapter gets the callbacks below, which only report stats
        // keyed by the activity id.
        view.layoutManager = LinearLayoutManager(context)
        view.adapter =
            AuctionChannelActivityCardAdapter(
                list,
                object : ActivityCardCallback {
                    // Reports one exposure each time the adapter calls onBind for a card.
                    override fun onBind(
                        channelActivityCardVM: ActivityCardViewModel,
                        position: Int
                    ) {
                        SAStat.exposeFragment(
                            this@AuctionChannelFragment,
                            "e_1610003",
                            SAStat.EventMore.build(
                                "event_activity_id",
                                channelActivityCardVM.data.amActivityId.toString()
                            )
                        )
                    }

                    override fun onExpandClick(
                        channelActivityCardVM: ActivityCardViewModel,
                        position: Int
                    ) {
                        SAStat.clickFragment(
                            this@AuctionChannelFragment,
                            "e_2021112318210612",
                            SAStat.EventMore.build(
                                "event_activity_id",
                                channelActivityCardVM.data.amActivityId.toString()
                            )
                        )
                    }

                    override fun onCardClick(
                        channelActivityCardVM: ActivityCardViewModel,
                        position: Int
                    ) {
                        SAStat.clickFragment(
                            this@AuctionChannelFragment,
                            "e_1610004",
                            SAStat.EventMore.build(
                                "event_activity_id",
                                channelActivityCardVM.data.amActivityId.toString()
                            )
                        )
                    }
                },
                object : ScheduleBriefInfoListener {
                    // Lot-level events add the position, the spu id and recommendedReason to the
                    // activity id.
                    override fun onItemExposed(
                        activityId: Int,
                        scheduleBriefInfoNodeV2: Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2,
                        position: Int
                    ) {
                        SAStat.exposeFragment(
                            this@AuctionChannelFragment,
                            "e_2021070217143045",
                            SAStat.EventMore.build(
                                "event_activity_id",
                                activityId.toString()
                            ).withEventPosition(position)
                                .putKv(
                                    "event_spu_id",
                                    scheduleBriefInfoNodeV2.spuId.toString()
                                )
                                .putKv(
                                    "event_text_describe",
                                    scheduleBriefInfoNodeV2.recommendedReason
                                )
                        )
                    }

                    override fun onItemClicked(
                        activityId: Int,
                        scheduleBriefInfoNodeV2: Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2,
                        position: Int
                    ) {
                        SAStat.clickFragment(
                            this@AuctionChannelFragment,
                            "e_2021070217183112",
                            SAStat.EventMore.build(
                                "event_activity_id",
                                activityId.toString()
                            ).withEventPosition(position)
                                .putKv(
                                    "event_spu_id",
                                    scheduleBriefInfoNodeV2.spuId.toString()
                                )
                                .putKv(
                                    "event_text_describe",
                                    scheduleBriefInfoNodeV2.recommendedReason
                                )
                        )
                    }

                }
            )
        return view
    }

    /**
     * A non-empty pageLink is rebuilt through Navigator with its parameters; otherwise the base
     * path is used. pageLink is a mutable property, so Kotlin cannot smart-cast it after the
     * check, hence the !!. That operator cannot throw here because the check has just passed.
     */
    override fun getNavigatorPath(): String {
        return if (pageLink.isNullOrEmpty()) {
            super.getNavigatorPath()
        } else {
            Navigator.build(pageLink!!).urlWithParams
        }
    }
}
