/*
 * Shows one card in a dialog with no title bar, on a transparent window. The card is bound on
 * show() and again on every change to cardInfo while the dialog is showing. The next button calls
 * NftApi.openBlindBox with nextNftId. A successful reply replaces nextNftId and cardInfo, and the
 * cardInfo setter rebinds, so the same dialog steps through the user's boxes one at a time. The
 * detail button opens nftDetailPageLink when one is present and closes the dialog either way.
 */
package com.dorsavex.modules.social.nft.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NFT_BlindBoxInfo
import com.dorsavex.m.app.client.api.resp.Api_NFT_BlindBoxResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import framework.core.data.social.nft.service.NftApi

/**
 * The card of an opened blind box (or of a customized collection): its image, name and rarity, a
 * button to its detail page and, while the user holds another unopened box, one to open it.
 */
class NftCardDialog(context: Context) : Dialog(context) {

    /** The card shown; set before show(). */
    var cardInfo: Api_NFT_BlindBoxInfo? = null
        set(value) {
            field = value
            // While the dialog is hidden, binding waits for show(), which binds before displaying.
            if (isShowing) bind()
        }

    /** The next unopened box of the user, or empty when there is none. */
    var nextNftId: String? = null

    /**
     * Set through setCustomized; it only picks the title text on the next bind.
     */
    private var customized = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.wgt_ntf_collection_blind_open)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<View>(R.id.tv_ntf_blind_open_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_ntf_blind_open_detail).setOnClickListener {
            val link = cardInfo?.nftDetailPageLink
            if (!link.isNullOrEmpty()) {
                Navigator.open(context, link)
            }
            dismiss()
        }
        findViewById<View>(R.id.tv_ntf_blind_open_next).setOnClickListener { openNext() }
    }

    fun setCustomized(customized: Boolean) {
        this.customized = customized
    }

    override fun show() {
        bind()
        super.show()
    }

    private fun bind() {
        val info = cardInfo
        findViewById<TextView>(R.id.tv_ntf_blind_open_title).text = if (customized) "专属定制成功" else "恭喜获得"
        findViewById<TextView>(R.id.tv_ntf_blind_open_name).text = info?.blindBoxName ?: ""
        findViewById<TextView>(R.id.tv_ntf_blind_open_level).text = info?.rarityLevelInfo?.rarityLevel ?: ""
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_ntf_blind_open_image), info?.mediaInfo?.previewImageUrl)
        // The next button is hidden when nextNftId is null or empty.
        findViewById<View>(R.id.tv_ntf_blind_open_next).visibility =
            if (nextNftId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun openNext() {
        // Does nothing when no next box id is set.
        val nftId = nextNftId ?: return
        NftApi.openBlindBox(nftId, object : ApiCallback<Api_NFT_BlindBoxResp>() {
            override fun onSuccess(resp: Api_NFT_BlindBoxResp) {
                // A reply without a card counts as a failure: a toast appears, and nextNftId and
                // the card stay as they were.
                if (resp.blindBoxInfo == null) {
                    ToastUtils.showToast(context, "开启失败")
                    return
                }
                // nextNftId must be set before cardInfo, because the cardInfo setter rebinds at
                // once and the bind reads nextNftId to show or hide the next button. In the other
                // order, the button would follow the old id.
                nextNftId = resp.nextNftId
                cardInfo = resp.blindBoxInfo
            }

            override fun onError(msg: SimpleMsg?) {
                ToastUtils.showSimpleMsg(context, msg)
            }
        })
    }
}
