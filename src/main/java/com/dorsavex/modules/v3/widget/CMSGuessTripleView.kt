/*
 * Shows one recommended product as a flat, rounded card in the triple-column layout, filling its
 * parent's width, and opens the product's link through Navigator on tap. It sets itself up like
 * the double-column card but inflates a layout with only an image and a tag.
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
import com.milania.navigator.Navigator

class CMSGuessTripleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    /**
     * Read at click time through a safe call; while this is null, Navigator.open receives a null
     * link.
     */
    private var productInfo: Api_NodeRECOMMENDATION_ProductSimpleIPInfo? = null

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        radius = Dimens.cardCornerRadius.toFloat()
        elevation = 0f

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_guess_triple, this, true)
        val thumbView: ScaleImageView = findViewById(R.id.iv_guess_triple_thumb)
        val tagView: TextView = findViewById(R.id.tv_guess_triple_tag)

        // The link lookup happens inside onSafeClick, not during setup, so it sees the field's
        // value at the moment of the tap.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                Navigator.open(v.context, productInfo?.linkUrl)
            }
        })
    }

}
