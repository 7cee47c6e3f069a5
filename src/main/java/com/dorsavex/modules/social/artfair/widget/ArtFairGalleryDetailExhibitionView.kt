/*
 * Renders one gallery product card and keeps its favourite icon in step with the server.
 * bindProduct stores the product, fills in the image, title, spec, supplier and price, and sets
 * the icon. The follow button and the whole card both read that stored product, so before the
 * first bind the button does nothing and the card navigates to an empty link. toggleCollect calls
 * the collect or cancel endpoint according to the current flag; on success it changes the
 * product's isCollect and then refreshes the icon.
 */
package com.dorsavex.modules.social.artfair.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GalleryProductInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.base.BaseActivity
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import api.client.service.social.art.collect.ProductCollectApi

class ArtFairGalleryDetailExhibitionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Padding is applied to the root itself after inflation, giving edge margins on both sides and
     * different top and bottom insets.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_fair_gallery_detail_exhibition, this, true)
        setPadding(Dimens.edgeMargin, Dimens.blockPadding, Dimens.edgeMargin, Dimens.bottomPadding)

        // Does nothing while no product is bound.
        findViewById<ImageView>(R.id.iv_follow).setOnClickListener {
            product?.let {
                toggleCollect(it)
            }
        }

        // Falls back to empty strings for the link and the event fields when product is null.
        setOnClickListener {
            Navigator.build(product?.pageLink ?: "").navigate(context)
            SAStat.clickView(this, "e_68202210091737", SAStat.EventMore.build().also {
                it.put("community_spu_id", product?.id?.toString() ?: "")
                it.put("community_spu_name", product?.artRenderName ?: "")
            })
        }

        findViewById<TextView>(R.id.title).paint.isFakeBoldText = true
    }

    /**
     * Read by the click handlers, bindProduct and refreshCollectIcon; toggleCollect's callbacks
     * change this same object.
     */
    private var product: Api_NodeARTFAIR_GalleryProductInfo? = null
    fun bindProduct(productInfo: Api_NodeARTFAIR_GalleryProductInfo) {
        product = productInfo
        ImageLoader.loadImage(findViewById(R.id.image), productInfo.sceneImage ?: "")

        findViewById<TextView>(R.id.title).text = productInfo.artRenderName

        // A slash joins media and size only when both are non-blank; for example, "Oil" and
        // "60x80" give "Oil/60x80", while "Oil" and "" give "Oil".
        findViewById<TextView>(R.id.tv_spec).text = productInfo.media + (
                if (productInfo.media.isNotBlank() && productInfo.size.isNotBlank()) "/" else ""
            ) + productInfo.size
        findViewById<TextView>(R.id.tv_artisan_name).text = productInfo.supplierName ?: ""

        val priceStr = productInfo.priceStr
        // When the price starts with the currency sign and a space, every space is removed, so "¥
        // 1200" becomes "¥1200"; other formats are shown unchanged.
        if (priceStr.startsWith("¥ ")) {
            findViewById<TextView>(R.id.tv_price).text = priceStr.replace(" ", "")
        } else {
            findViewById<TextView>(R.id.tv_price).text = priceStr
        }

        refreshCollectIcon(productInfo)
    }

    /**
     * Chooses the request by the flag's value at tap time; the loading dialog is shown and
     * dismissed only when the context is a BaseActivity.
     */
    private fun toggleCollect(info: Api_NodeARTFAIR_GalleryProductInfo) {
        if (info.isCollect) {
            ProductCollectApi.service.cancelCollect(
                info.id,
                object : ApiCallback<Api_BoolResp>() {
                    // The flag changes only after a successful response, so an error leaves both
                    // the model and the icon as they were.
                    override fun onSuccess(resp: Api_BoolResp) {
                        info.isCollect = false
                        refreshCollectIcon(info)
                        ToastUtils.showToast(context, "取消收藏成功")
                    }

                    override fun onStart() {
                        (context as? BaseActivity)?.showDefaultLoading()
                    }

                    override fun onFinish() {
                        (context as? BaseActivity)?.dismissDialogs()
                    }

                    override fun onError(msg: SimpleMsg) {
                        com.milania.common.utils.ToastUtils.showError(msg)
                    }
                }
            )
        } else {
            // 需要收藏
            ProductCollectApi.service.collect(
                info.id,
                object : ApiCallback<Api_BoolResp>() {
                    override fun onSuccess(resp: Api_BoolResp) {
                        info.isCollect = true
                        refreshCollectIcon(info)
                        com.milania.common.utils.ToastUtils.showMessage("收藏成功")
                    }

                    override fun onStart() {
                        (context as? BaseActivity)?.showDefaultLoading()
                    }

                    override fun onFinish() {
                        (context as? BaseActivity)?.dismissDialogs()
                    }

                    override fun onError(msg: SimpleMsg) {
                        com.milania.common.utils.ToastUtils.showError(msg)
                    }
                }
            )
        }
    }

    /**
     * Returns early when the view's current product no longer equals info, so a callback that
     * arrives after rebinding cannot paint another product's icon.
     */
    private fun refreshCollectIcon(info: Api_NodeARTFAIR_GalleryProductInfo) {
        if (product != info) return
        if (info.isCollect) {
            findViewById<ImageView>(R.id.iv_follow).setImageResource(R.drawable.yit_social_art_product_collect_select)
        } else {
            findViewById<ImageView>(R.id.iv_follow).setImageResource(R.drawable.yit_social_art_product_collect)
        }
    }
}
