/*
 * Renders the consultant section of an art product page. Views are looked up once at construction,
 * and bindProductDetail later shows or hides each block from the product data. The opinion block
 * shows the consultant's content and signature, the connect block appears only when consultant
 * info exists, and the count block shows the consulted number. Tapping connect records a click
 * event with the product and author ids and names, then opens the consultant page link. Before
 * binding, or without consultant info, the tap does nothing.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.module.social.R
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class ArtProductAdviserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context,attrs, defStyle) {
    /**
     * Last bound product. The connect listener reads it at tap time, so a rebind changes what a
     * later tap logs and opens.
     */
    private var detail: Api_NodeSOCIAL_ArtProductDetail? = null
    private val descLayout : RelativeLayout
    private val descText : TextView
    private val nameText : TextView
    private val connectLayout : RelativeLayout
    private val collectShadow : View
    private val collectLayout : LinearLayout
    private val collectCountText : TextView
    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_social_art_product_adviser, this, true)
        descLayout = findViewById(R.id.rl_art_product_adviser_desc)
        descText = findViewById(R.id.tv_art_product_adviser_desc)
        nameText = findViewById(R.id.tv_art_product_adviser_name)
        connectLayout = findViewById(R.id.rl_art_product_adviser_connect)
        collectShadow = findViewById(R.id.v_art_product_adviser_collect)
        collectLayout = findViewById(R.id.ll_art_product_adviser_collect)
        collectCountText = findViewById(R.id.tv_art_product_adviser_collect)

        connectLayout.setOnClickListener {
            // The block runs only when both detail and its consultantInfo are non-null, so the
            // detail!! reads below hold. The field is a mutable property, which is why it is
            // re-read with !! rather than smart-cast.
            detail?.consultantInfo?.let { consultantInfo ->
                val extra =
                    SAStat.EventMore.build()
                        .putKv("community_spu_id", detail!!.spuId.toString())
                        .putKv("community_spu_name", detail!!.name)
                        .putKv("user_id", detail!!.authorInfo?.id.toString())
                        .putKv("user_name", detail!!.authorInfo?.nickname.toString())
                SAStat.clickView(it, "e_68202104011237", extra)

                Navigator.navigate(it.context, consultantInfo.consultPageLink)
            }
        }
    }

    /**
     * Each block's visibility is set in both branches, so a view bound again for another product
     * keeps nothing from the earlier one.
     */
    fun bindProductDetail(productDetail: Api_NodeSOCIAL_ArtProductDetail) {
        this.detail = productDetail

        if (productDetail.consultantOpinions == null) {
            descLayout.visibility = View.GONE
        } else {
            descLayout.visibility = View.VISIBLE
            descText.text = productDetail.consultantOpinions.content
            nameText.text = productDetail.consultantOpinions.sign
        }

        if (productDetail.consultantInfo == null) {
            connectLayout.visibility = View.GONE
        } else {
            connectLayout.visibility = View.VISIBLE
        }

        // Zero or negative counts hide the count. For example, consultedNum 0 hides it, and 12
        // shows the text "12".
        if (productDetail.consultedNum <= 0) {
            // The shadow turns INVISIBLE rather than GONE, so it keeps its space in the layout
            // while the count row collapses.
            collectShadow.visibility = View.INVISIBLE
            collectLayout.visibility = View.GONE
        } else {
            collectShadow.visibility = View.VISIBLE
            collectLayout.visibility = View.VISIBLE
            collectCountText.text = productDetail.consultedNum.toString()
        }
    }

}
