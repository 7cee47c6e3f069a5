/*
 * Shows a rounded, filled card that prompts users without a digital wallet to act, and starts a
 * wallet check when tapped. bindDigitalInfo decides from the product detail whether the card is
 * visible and sets its text. A click hands an action to LoginGuard.runAfterLogin. That action
 * requests the user's wallet status and navigates only when the response reports no wallet.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.social.core.base.account.login.LoginGuard
import com.dorsavex.m.app.client.api.request.Nft_GetUserWalletStatus
import com.dorsavex.m.app.client.api.resp.Api_NFT_UserWalletStatusResult
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class ArtProductWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var contentView: TextView

    init {

        // Sets full width and content height as defaults. A parent that adds this view with its
        // own params will replace them.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        setPadding(Dimens.horizontalPadding, Dimens.verticalPadding, Dimens.horizontalPadding, Dimens.verticalPadding)

        // The array holds eight values, an x and y radius for each of the four corners. Passing
        // null inset and inner radii yields a solid rounded rectangle rather than a ring.
        background = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    Dimens.cornerRadius.toFloat(),
                    Dimens.cornerRadius.toFloat(),
                    Dimens.cornerRadius.toFloat(),
                    Dimens.cornerRadius.toFloat(),
                    Dimens.cornerRadius.toFloat(),
                    Dimens.cornerRadius.toFloat(),
                    Dimens.cornerRadius.toFloat(),
                    Dimens.cornerRadius.toFloat()
                ), null, null
            )
        ).apply {
            paint.style = Paint.Style.FILL
            paint.color = ThemeColors.backgroundFill
        }

        // Because attachToRoot is true, the inflated children join this layout, so the
        // findViewById call below can reach the text view.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_wallet, this, true)

        contentView = findViewById(R.id.tv_art_product_wallet_content)

        setOnClickListener(WalletClickListener())
    }

    fun bindDigitalInfo(
        productDetail: Api_NodeSOCIAL_ArtProductDetail,
        isAwardProduct: Boolean
    ): Boolean {

        val digitalInfo = productDetail.digitalInfo

        // The card is hidden for award products, when there is no digital info, or when the user
        // already counts as a digital user.
        if (isAwardProduct || digitalInfo == null || digitalInfo.isDigitalUser) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            contentView.text = productDetail.digitalInfo.verifyTip
        }

        // Returns the resulting visibility, so an award product gives false and a non-digital user
        // with digital info gives true.
        return visibility == View.VISIBLE
    }

    private class WalletClickListener : SafeClickListener() {

        // Opens the real-name authentication page when the user has no wallet yet
        private class WalletAuthAction(private val v: View) : () -> Unit {
            override fun invoke() {
                ApiClient.request(
                    Nft_GetUserWalletStatus(), object : ApiCallback<Api_NFT_UserWalletStatusResult>() {
                        override fun onSuccess(resp: Api_NFT_UserWalletStatusResult) {
                            // Comparing with false means a null hasWallet does not navigate; only
                            // an explicit false does.
                            if (resp.hasWallet == false) {
                                Navigator.open(
                                    v.context,
                                    "https://app.example/r/digitalArtRealNameAuth"
                                )
                            }
                        }
                    }
                )
            }
        }

        override fun onSafeClick(v: View) {
            // The clicked view is kept in the action so its context can be used for navigation
            // once the request returns.
            LoginGuard.runAfterLogin(v.context, WalletAuthAction(v))
        }
    }
}
