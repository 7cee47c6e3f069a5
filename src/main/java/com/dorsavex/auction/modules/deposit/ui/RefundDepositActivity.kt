/*
 * Shows the deposit refund screen. onCreate inflates the layout, obtains the view model and gives
 * it the current page URL, wires the back button and loading view, and then starts the load. The
 * load callback moves the loading view from loading to either the bound content or an error whose
 * retry runs the same load again. onResume reapplies the status bar colour on every resume.
 */
package com.dorsavex.auction.modules.deposit.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorsavex.auction.databinding.YitAuctionLayoutRefundDepositActivityBinding
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.utils.statusbar.StatusBarUtils

class RefundDepositActivity : BaseActivity() {

    private lateinit var binding: YitAuctionLayoutRefundDepositActivityBinding

    private lateinit var refundViewModel: RefundDepositViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YitAuctionLayoutRefundDepositActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Obtained through ViewModelProvider, so the same instance is returned to this activity
        // after a configuration change.
        refundViewModel = ViewModelProvider(this).get(RefundDepositViewModel::class.java)
        val pageUrl = currentPageUrl
        refundViewModel.pageUrl = pageUrl

        releaseFixedOrientation()


        isWindowTranslucent()
    }

    private fun releaseFixedOrientation() {

        binding.backIcon.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(this@RefundDepositActivity, "e_2022042322544617")
                onBackPressed()
            }
        })

        // The container is registered as the loading view's content and also as a lifecycle
        // observer, so it receives this activity's lifecycle events.
        binding.loadingView.setDataView(binding.refundDepositContainer)
        lifecycle.addObserver(binding.refundDepositContainer)

    }

    private fun isWindowTranslucent() {
        refundViewModel.loadData(object : ApiCallback<Api_AUCTIONCLIENT_MyAuctionBriefInfo>() {
            override fun onSuccess(t: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
                super.onSuccess(t)
                binding.loadingView.showData()
                // The content is shown first, then the container is bound with the activity, the
                // root view, the view model and the result.
                binding.refundDepositContainer.bindData(
                    this@RefundDepositActivity,
                    binding.root,
                    refundViewModel,
                    t
                )
            }

            override fun onStart() {
                super.onStart()
                binding.loadingView.showLoadingDefault()
            }

            override fun onFailure(simpleMsg: SimpleMsg?) {
                super.onFailure(simpleMsg)
                // Retry calls the same method again, which issues a fresh load with a new
                // callback. A null message passes null content.
                binding.loadingView.showErrorMessage(
                    simpleMsg?.content
                ) { isWindowTranslucent() }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarColor(
            this,
            ThemeColors.statusBarColor
        )
    }
}
