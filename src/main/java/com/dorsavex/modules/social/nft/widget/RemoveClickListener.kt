/*
 * Handles taps on the count area of a single-NFT card: it shows a confirmation dialog and, once
 * the user confirms, removes the NFT from the exhibition. Confirming calls
 * NftRepository.removeExhibitedNft with the item's nftId. A true response posts a reload event on
 * the default EventBus, a false or null response shows a failure toast, and a failed call shows
 * the returned message.
 */
package com.dorsavex.modules.social.nft.widget

import android.view.View
import app.social.nft.exhibition.data.event.getReloadEvent
import app.social.nft.exhibition.data.repository.NftRepository
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class RemoveClickListener(private val item: Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem) : SafeClickListener() {
    override fun onSafeClick(v: View) {
        // The click stat is reported before the dialog opens, so it counts cancelled attempts as
        // well.
        SAStat.clickView(v, "e_2022072817374353")

        ConfirmDialog(v.context).apply {
            setup("是否移除藏品", "质押藏品越多，瓜分藏家值越多！", "确认移除", { dialog ->
                val nftId = item.nftId
                // A fresh NftRepository is created for each confirmed removal.
                NftRepository().removeExhibitedNft(nftId, object : ApiCallback<Api_BoolResp>() {
                    override fun onSuccess(resp: Api_BoolResp?) {
                        // A null response is treated the same as false.
                        if (resp?.value != true) {
                            ToastUtils.showToast(v.context, "移除失败")
                        } else {
                            // The card is not updated here; refreshing depends on subscribers to
                            // the reload event.
                            EventBus.getDefault().post(getReloadEvent())
                        }
                    }

                    override fun onFailure(simpleMsg: SimpleMsg) {
                        ToastUtils.showSimpleMsg(v.context, simpleMsg)
                    }
                })
                // The dialog is dismissed as soon as the request starts, so the result arrives
                // after the dialog is gone and is reported only through a toast or the event.
                dialog.dismiss()
            }, "我再想想", { dialog ->
                dialog.dismiss()
            })
        }.show()
    }
}
