/*
 * Click handler that opens the page's coupon display by delegating to showCoupons; the clicked
 * view is ignored.
 */
package com.dorsavex.module.live.room.ui.page

import android.view.View

internal class CouponClickListener constructor(private val page: LiveMainPage) : View.OnClickListener {

    override fun onClick(v: View?) {
        showCouponsOnClick(this, v)
    }

    companion object {

        private fun showCouponsOnClick(listener: CouponClickListener, v: View?) {
            listener.page.showCoupons()
        }
    }
}
