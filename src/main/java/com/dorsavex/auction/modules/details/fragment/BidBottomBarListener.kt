/*
 * Routes taps on the auction detail bottom bar to the owning AuctionDetailFragment. Each handler
 * first logs a click through SAStat, usually with details from the fragment's view model. It then
 * opens a page, a dialog or a login flow. No state is held here: every handler reads
 * fragment.auctionDetailFragmentViewModel at tap time. Handlers that need a signed-in user check
 * AppSession, and when logged out they defer the action to the login callback.
 */
package com.dorsavex.auction.modules.details.fragment

import android.content.Context
import android.text.TextUtils
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.modules.details.dialog.AuctionBidByAgentDetailDialog
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.dorsavex.auction.modules.details.widget.DetailsBottomBar
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat

class BidBottomBarListener(
    private val fragment: AuctionDetailFragment,
    private val context: Context
) : DetailsBottomBar.DetailBottomBarListener {
    override fun onChannelEntranceClick() {
        SAStat.clickActivity(fragment.mActivity, "e_69202104271061")
        AuctionNavigator.openAuctionPage(context)
    }

    override fun onFollowClick() {
        val eventMore = SAStat.EventMore.build()
            .putKv(AuctionDetails.toEventMore(fragment.auctionDetailFragmentViewModel.auctionDetails))
        // binding is asserted non-null, so this tap must only arrive while the fragment's view is
        // bound; otherwise it throws before logging.
        val btnStr = fragment.binding!!.bottom.getFollowOperationIcon().getTitleStr()
        eventMore.putKv("event_text_label", if (TextUtils.isEmpty(btnStr)) "" else btnStr)
        SAStat.clickActivity(fragment.mActivity, "e_69202102251377", eventMore)
        // The title is read before the toggle, so the logged label is the button text as it was
        // when tapped.
        fragment.toggleRemind()
    }

    override fun onAlreadyBidByAgentClick(btnText: String) {
        val details = fragment.auctionDetailFragmentViewModel.auctionDetails
        // True only when every link in the chain is present and the flag is exactly true; a null
        // anywhere picks the second label.
        val hasProtectProxy =
            details.lotDetailWithUserInfo?.auctionUserInfo?.unLimitedBidPriceQuota == true
        SAStat.clickActivity(
            fragment.mActivity,
            "e_2022092916233728",
            fragment.buildEventMore()
                .putKv("event_text_des", btnText)
                .putKv("event_text_label", if (hasProtectProxy) "保证金封顶" else "保证金未封顶")
        )
        // The dialog loads the agent bid for the current activity, SPU and SKU, and its callback
        // refreshes the details without a loading state.
        AuctionBidByAgentDetailDialog(fragment.mActivity).apply {
            loadBidByAgent(
                fragment.auctionDetailFragmentViewModel.activityId,
                fragment.auctionDetailFragmentViewModel.spuId,
                fragment.auctionDetailFragmentViewModel.currentSkuId) {
                fragment.auctionDetailFragmentViewModel
                    .refreshDetailWithoutLoading()
            }
            show()
        }
    }

    override fun onCustomerServiceClick(isMessage: Boolean) {
        SAStat.clickActivity(fragment.mActivity, "e_69202010121449")
        SAStat.clickActivity(
            fragment.mActivity,
            "e_message_click", AuctionDetails.toEventMore(
                fragment.auctionDetailFragmentViewModel.auctionDetails))
        // Logged-in users go straight to the customer page; otherwise it opens only after a
        // successful login, and a failed login does nothing more.
        if (AppSession.getInstance().isLoggedIn()) {
            fragment.openCustomerPage()
        } else {
            AuctionNavigator.login(context, null, object : LoginHelper.LoginCallback {
                override fun onLoginResult(success: Boolean) {
                    if (success) {
                        fragment.openCustomerPage()
                    }
                }
            })
        }
    }

    override fun onBidByAgentClick(auctionState: String) {
        SAStat.clickActivity(
            fragment.mActivity,
            "e_69202102251379", AuctionDetails.toEventMore(
                fragment.auctionDetailFragmentViewModel.auctionDetails))
        // The click is logged before this check, so bid-unavailable states are still recorded even
        // though no dialog opens.
        if (AuctionStates.isBidUnavailable(auctionState)) {
            return
        } else {
            fragment.showBidDialog()
        }
    }

    override fun onBidClick(btnText: String) {
        val details = fragment.auctionDetailFragmentViewModel.auctionDetails
        val hasProtectProxy =
            details.lotDetailWithUserInfo?.auctionUserInfo?.unLimitedBidPriceQuota == true
        SAStat.clickActivity(
            fragment.mActivity,
            "e_2022092916233728",
            fragment.buildEventMore()
                .putKv("event_text_des", btnText)
                .putKv("event_text_label", if (hasProtectProxy) "保证金封顶" else "保证金未封顶")
        )
        // Both paths end in setLoadingState(false); when logged out, it runs only after a
        // successful login.
        if (!AppSession.getInstance().isLoggedIn()) {
            AuctionNavigator.login(fragment.mActivity, null, object : LoginHelper.LoginCallback {
                override fun onLoginResult(success: Boolean) {
                    if (success) {
                        fragment.setLoadingState(false)
                    }
                }
            })
        } else {
            fragment.setLoadingState(false)
        }
    }
}
