/*
 * Reacts to proxy-bid validation results published as ProxyBidEvent and picks a UI response from
 * result.validState. A success opens the proxy bid setup dialog, whose callbacks lead back into
 * the fragment's bid dialog, its detail refresh or its SKU refresh. A quota limit shows either a
 * deposit prompt or the agreement dialog. A passed deadline offers normal bidding, and other
 * reasons become a toast. Each dialog logs an exposure after show(), and its buttons log clicks
 * built from fragment.buildEventMore(). binding is asserted in the dialog paths, so events must
 * arrive while the fragment's view is bound.
 */
package com.dorsavex.auction.modules.details.fragment

import androidx.lifecycle.Observer
import com.dorsavex.auction.modules.details.dialog.AuctionSetBidByAgentDialog
import com.dorsavex.auction.modules.details.dialog.ConfirmDialog
import com.dorsavex.auction.modules.details.data.ProxyBidEvent
import com.dorsavex.auction.widget.AgreementDialog
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.SpUtils

internal class ProxyBidValidObserver(private val fragment: AuctionDetailFragment) :
    Observer<ProxyBidEvent> {
    override fun onChanged(e: ProxyBidEvent?) {
        // A null event is ignored, so posting null to the observed data leaves the screen
        // unchanged.
        e ?: return
        val r = e.result
        val isShowRightsToast = e.isShowRightsToast
        // Only the four listed states are handled; any other validState falls through the when
        // with no UI at all.
        when (r.validState) {
            "SUCCESS" -> {
                // The rights toast is optional per event, so a success can open the setup dialog
                // silently.
                if (isShowRightsToast) {
                    ToastUtils.show("您已获得「代理出价」权益")
                }
                // The three trailing lambdas, in order, open the bid dialog, refresh details
                // without loading, and refresh only if the current SKU still matches.
                AuctionSetBidByAgentDialog(fragment.mActivity)
                    .setupBidAgent(
                        fragment.auctionDetailFragmentViewModel.activityId,
                        fragment.auctionDetailFragmentViewModel.spuId,
                        fragment.auctionDetailFragmentViewModel.currentSkuId,
                        r,
                        fragment.dialogHelper,
                        {
                            fragment.showBidDialog()
                        },
                        {
                            fragment.auctionDetailFragmentViewModel
                                .refreshDetailWithoutLoading()
                        },
                        {
                            fragment.refreshIfCurrentSku()
                        })
            }
            "LIMIT_BID_PRICE_QUOTA" -> {
                // The stored flag picks the dialog. Once the explanation is recorded as shown, the
                // short deposit prompt appears; before that, the full AgreementDialog is used.
                // This observer only reads the flag.
                if (SpUtils.getBoolean("KEY_HAS_SHOW_BID_BY_AGENT_EXPLANATION_DIALOG", false)) {
                    ConfirmDialog(fragment.binding!!.root.context)
                        .apply {
                            // Title and button label are fixed; the body is the server's
                            // failedReason, and the button opens r.proxyPayDepositPageLink through
                            // Navigator.
                            setContent("当前无法使用代理出价", r.failedReason,
                                "前往补充保证金") {
                                SAStat.clickActivity(
                                    fragment.mActivity, "e_2022092917142775",
                                    fragment.buildEventMore().putKv("event_text_label", "前往补充保证金")
                                )
                                Navigator.navigate(fragment.context, r.proxyPayDepositPageLink)
                            }
                            show()
                            // The exposure is logged after show(). The same event id is used in
                            // the deadline branch, where event_text_label tells the two apart.
                            SAStat.exposeActivity(
                                fragment.mActivity, "e_2022092917100801",
                                fragment.buildEventMore().putKv("event_text_label", "前往补充保证金")
                            )
                        }
                } else {
                    AgreementDialog(fragment.binding!!.root.context)
                        .apply {
                            // The callback only logs clicks. The deposit link and the rule URL
                            // follow it as the last arguments.
                            setData(r.proxyIntroductionUrl, true, object :
                                    AgreementDialog.ProxyBidDialogListener.ProxyBidDialogCallback {
                                    override fun onIntroductionClick() {
                                        SAStat.clickActivity(
                                            fragment.mActivity,
                                            "e_2022092916414488",
                                            fragment.buildEventMore()
                                        )
                                    }

                                    override fun onPayDepositClick() {
                                        SAStat.clickActivity(
                                            fragment.mActivity,
                                            "e_2022092916390783",
                                            fragment.buildEventMore()
                                        )
                                    }

                                    override fun onRuleClick() {
                                        SAStat.clickActivity(
                                            fragment.mActivity,
                                            "e_2022092916431900",
                                            fragment.buildEventMore()
                                        )
                                    }
                                }, r.proxyPayDepositPageLink, r.proxyRuleUrl)
                            show()
                            SAStat.exposeActivity(
                                fragment.mActivity,
                                "e_2022092916364360",
                                fragment.buildEventMore()
                            )
                        }
                }
            }
            "PROXY_DEAL_LINE" -> {
                ConfirmDialog(fragment.binding!!.root.context)
                    .apply {
                        // After the proxy deadline the user can still bid by hand: the button logs
                        // a click and opens the regular bid dialog.
                        setContent("代理出价已截止", r.failedReason,
                            "前往出价") {
                            SAStat.clickActivity(
                                fragment.mActivity, "e_2022092917142775",
                                fragment.buildEventMore().putKv("event_text_label", "前往出价")
                            )
                            fragment.showBidDialog()
                        }
                        show()
                        SAStat.exposeActivity(
                            fragment.mActivity, "e_2022092917100801",
                            fragment.buildEventMore().putKv("event_text_label", "前往出价")
                        )
                    }
            }
            "OTHER_REASON" -> {
                // The server text is shown as-is; nothing else happens for this state.
                ToastUtils.show(r.failedReason)
            }
        }
    }
}
