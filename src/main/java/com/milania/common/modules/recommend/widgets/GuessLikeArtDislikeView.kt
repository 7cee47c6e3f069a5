/*
 * Shows one artwork card stacked in a FrameLayout, with an ArtProductView underneath and a
 * GuessLikeDeletePanel on top. bindArtwork converts the card, styles and binds the product view,
 * and reports an exposure through the adapter. It also installs a detail listener that only
 * records clicks. Finally it attaches the delete panel to the product view with the adapter's
 * session and settings.
 */
package com.milania.common.modules.recommend.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard
import com.milania.common.theme.ThemeColors
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.utils.ArtworkStatusUtils
import com.milania.utils.DensityUtils
import com.milania.common.widgets.ArtProductClickListener
import com.milania.common.widgets.ArtProductView

class GuessLikeArtDislikeView @JvmOverloads constructor(
    var mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    private val artProductView: ArtProductView = ArtProductView(context)
    private val deletePanel: GuessLikeDeletePanel = GuessLikeDeletePanel(context)

    init {
        // Fresh MarginLayoutParams start with zero margins, so only the top margin ends up
        // non-zero.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(leftMargin, DensityUtils.dpToPx(10f), rightMargin, bottomMargin)
        }
        setBackgroundColor(ThemeColors.BACKGROUND_COLOR)
        // Add order sets drawing order. The delete panel is added last so it sits above the
        // product view.
        addView(artProductView)
        addView(deletePanel)
    }

    fun bindArtwork(
        guessLikeProductAdapter: GuessLikeProductAdapter,
        artworkCard: Api_NodeUSERREC_EArtCard,
        position: Int,
        isTab: Boolean
    ) {
        val productInfo = ArtworkStatusUtils.convertToArtProductInfo(artworkCard)

        // isTab true passes -1f to setTagAppearance and false passes 1f.
        val tabOverlay = if (isTab) -1f else 1f
        // Takes the first tag, or null when tagList is null or empty. In that case the label falls
        // back to an empty string.
        val tag = artworkCard.tagList?.run { if (isNotEmpty()) this[0] else null }
        val tagLabel: String = if (tag != null) tag.label else ""
        artProductView.setTagAppearance(tabOverlay, tagLabel, true)
        artProductView.bind(productInfo, position)

        guessLikeProductAdapter.trackExposure(
            this,
            artworkCard.trackingEventMore,
            position
        )

        // This listener only reports the click and performs no navigation of its own.
        artProductView.detailClickListener = object : ArtProductClickListener {
            override fun onClick(v: View, productInfo: Api_NodeSOCIAL_ArtProductInfo, index: Int) {
                guessLikeProductAdapter.trackClick(
                    this@GuessLikeArtDislikeView,
                    artworkCard.trackingEventMore,
                    position
                )
            }
        }

        val cusTabId = guessLikeProductAdapter.session.cusTabId
        val cusSessionId = guessLikeProductAdapter.session.cusSessionId
        // The product view is passed as the panel's content view, and "PRODUCT" is passed where
        // the topic holder passes "CONTENT".
        deletePanel.bind(
            guessLikeProductAdapter,
            artProductView,
            null,
            artworkCard,
            cusTabId,
            "PRODUCT",
            position,
            cusSessionId,
            false,
            guessLikeProductAdapter.autoRefreshAfterLogin,
            guessLikeProductAdapter.forbidDislike
        )
    }
}
