/*
 * Shows a dismissible popup bar for an art product's consultant. The layout is inflated once at
 * construction, and the product is supplied later through bindProductDetail. Tapping the bar
 * records a click event with the product and author ids and names, opens the consultant tips page
 * link, then hides the bar. Tapping the close view only hides it. Until a product is bound, taps
 * on the bar do nothing.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.module.social.R
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator

class ArtProductAdviserPopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :  RelativeLayout(context,attrs, defStyle) {
    /**
     * Set only by bindProductDetail and null until then; the bar's click handler returns early
     * while it is null.
     */
    private var detail: Api_NodeSOCIAL_ArtProductDetail? = null
    private lateinit var closeView : View

    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.yit_social_art_product_adviser_popup)
        LayoutInflater.from(getContext())
            .inflate(R.layout.wgt_social_art_product_adviser_popup, this, true)

        val headerView: RoundImageView = findViewById(R.id.iv_art_product_adviser_popup_header)
        val vView: ImageView = findViewById(R.id.iv_art_product_adviser_popup_v)
        val nameView: TextView = findViewById(R.id.tv_art_product_adviser_popup_name)
        val descView: TextView = findViewById(R.id.tv_art_product_adviser_popup_desc)
        closeView = findViewById(R.id.v_art_product_adviser_popup_close)

        // The close view has its own listener, so a tap on it hides the popup without reaching the
        // bar's listener: no event is recorded and nothing opens.
        closeView.setOnClickListener {
            visibility = View.GONE
        }

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // A non-null local copy of the field lets the rest of the handler read it without
                // null checks.
                val detail = detail ?: return
                val extra =
                    SAStat.EventMore.build()
                        .putKv("community_spu_id", detail.spuId.toString())
                        .putKv("community_spu_name", detail.name)
                        .putKv("user_id", detail.authorInfo?.id.toString())
                        .putKv("user_name", detail.authorInfo?.nickname.toString())
                SAStat.clickView(v, "e_68202107201810", extra)

                Navigator.navigate(v.context, detail.consultantTips?.consultPageLink)

                // The bar hides after every handled tap, so it does not stay over the page once
                // the link has been opened.
                visibility = View.GONE
            }
        })
    }

    /**
     * Only stores the product for the click handler; it changes no view and does not make the
     * popup visible.
     */
    fun bindProductDetail(productDetail: Api_NodeSOCIAL_ArtProductDetail) {
        this.detail = productDetail
    }
}
