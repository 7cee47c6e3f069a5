/*
 * Shows one recommended product as a flat, rounded card that fills its parent's width. The
 * constructor inflates the double-column layout into itself and installs a click listener that
 * opens the product's link through Navigator. The link is read from productInfo at the moment of
 * the click, so the card goes to whatever product that field holds when tapped.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_ProductSimpleIPInfo
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.TagView
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Navigator

class CMSGuessDoubleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    /**
     * Read only inside the click callback through a safe call, so a card tapped while this is
     * still null passes a null link to Navigator.open.
     */
    private var productInfo: Api_NodeRECOMMENDATION_ProductSimpleIPInfo? = null

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        radius = Dimens.cardCornerRadius.toFloat()
        elevation = 0f

        // With attachToRoot set to true, the inflated children go directly under this card, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_guess_double, this, true)
        val thumbView: ScaleImageView = findViewById(R.id.iv_guess_double_thumb)
        val outView: TextView = findViewById(R.id.tv_guess_double_out)
        val titleView: TextView = findViewById(R.id.tv_guess_double_title)
        val descView: TextView = findViewById(R.id.tv_guess_double_desc)
        val priceView: YitPriceView = findViewById(R.id.wgt_guess_double_price)
        val tagView: TagView = findViewById(R.id.wgt_guess_double_tag)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                Navigator.open(v.context, productInfo?.linkUrl)
            }
        })
    }

}
