/*
 * Shows a floating "my auction" button that loads the user's brief auction info and reflects it.
 * configure must run before loadInfo, since it sets the auction and session ids sent with the
 * request and the callback used for show and click events. loadInfo fetches the info through
 * DepositRepository; a result shows and binds the view, while a null result or failure makes it
 * invisible. Clicks on the two sections open the auction list, after a login if needed, or the
 * account page.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.databinding.YitAuctionLayoutMyAuctionFloatingActionBtnBinding
import com.dorsavex.auction.data.remote.repository.DepositRepository
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class MyAuctionFloatingActionBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout into this view before init runs, so the children already exist when
     * orientation, size and background are set.
     */
    private val binding: YitAuctionLayoutMyAuctionFloatingActionBtnBinding =
            YitAuctionLayoutMyAuctionFloatingActionBtnBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(DensityUtils.dpToPx(48F), LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.yit_auction_bg_my_auction_floating_action_btn)
    }

    /**
     * These stay 0 until configure is called, and loadInfo sends whatever is stored.
     */
    private var auctionId = 0
    private var sessionId = 0
    private var showBiddingCode = false
    private var callback: MyAuctionFloatBtnListener? = null

    private fun bindInfo(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        // The show callbacks fire only on a change from invisible or gone to visible, so repeated
        // loads while shown do not fire them again.
        if (visibility != View.VISIBLE) {
            callback?.onBeforeShow()
            callback?.onAfterShow()
        }
        visibility = View.VISIBLE
        val biddingCode = info.biddingNumber
        // The bidding number shows only when the user is logged in, the number is non-empty and
        // configure enabled it; isCodeShown reports the result.
        if (AppSession.getInstance().isLogin && !biddingCode.isNullOrEmpty() && showBiddingCode) {
            binding.groupMyAuctionCode.visibility = View.VISIBLE
            binding.tvMyAuctionCode.setText(biddingCode)
        } else {
            binding.groupMyAuctionCode.visibility = View.GONE
        }
        // Any unpaid lot order, one or more, shows the badge; a count of 0 or less hides it.
        if (info.unPaidLotOrderCount >= 1) {
            binding.cvMyAuctionUnread.visibility = View.VISIBLE
        } else {
            binding.cvMyAuctionUnread.visibility = View.GONE
        }
        if (info.noticeTip.isNullOrEmpty()) {
            binding.cvMyDepositUnread.visibility = View.GONE
        } else {
            binding.cvMyDepositUnread.visibility = View.VISIBLE
        }
        // Listeners are set again on each bind, so a click always uses the most recently loaded
        // info.
        binding.clMyAuction.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                openMyAuction(info)
            }

        })
        binding.clMyDeposit.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                openMyAccount(info)
            }
        })
    }

    /**
     * Asynchronous; the view changes only when the callback arrives.
     */
    fun loadInfo() {
        DepositRepository.loadMyAuctionInfo(auctionId, sessionId, object : ApiCallback<Api_AUCTIONCLIENT_MyAuctionBriefInfo?>() {
            override fun onSuccess(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo?) {
                super.onSuccess(info)
                if (info == null) {
                    hide()
                } else {
                    bindInfo(info)
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                hide()
            }
        })
    }

    private fun openMyAccount(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        callback?.onBeforeMyAccount()
        Navigator.open(context, info.myAccountUrl)
    }

    /**
     * Reflects the last bind: it stays false until a load succeeds with a visible code.
     */
    fun isCodeShown(): Boolean {
        return binding.groupMyAuctionCode.visibility == View.VISIBLE
    }

    fun configure(auctionId: Int, sessionId: Int, showBiddingCode: Boolean, myAuctionFloatingActionBtnSACallback: MyAuctionFloatBtnListener) {
        this.auctionId = auctionId
        this.sessionId = sessionId
        this.showBiddingCode = showBiddingCode
        this.callback = myAuctionFloatingActionBtnSACallback
    }

    private fun openMyAuction(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        callback?.onBeforeMyAuction()
        // A logged-out user logs in first, and on success the screen opens from info.myAuctionUrl;
        // a logged-in user goes straight to the auction list, without that URL.
        if (!AppSession.getInstance().isLogin) {
            AuctionNavigator.openLogin(context, null, object : LoginHelper.LoginCallback {
                override fun onLoginResult(loggedIn: Boolean) {
                    if (loggedIn) {
                        Navigator.open(info.myAuctionUrl).start(context)
                    }
                }
            })
        } else {
            AuctionNavigator.openMyAuctionList(context)
        }
    }

    /**
     * INVISIBLE keeps the button's layout space. bindInfo treats it as not visible, so the next
     * successful load fires the show callbacks again.
     */
    private fun hide() {
        visibility = View.INVISIBLE
    }
}
