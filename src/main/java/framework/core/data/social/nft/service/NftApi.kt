package framework.core.data.social.nft.service

import com.dorsavex.m.app.client.api.request.Nft_GetNftAvatar
import com.dorsavex.m.app.client.api.request.Nft_GetNftCertificate
import com.dorsavex.m.app.client.api.request.Share_DirectGetShareCardImage
import com.dorsavex.m.app.client.api.request.Nft_OpenBlindBoxV2
import com.dorsavex.m.app.client.api.request.Node_nft_GetNftCollectionInfo
import com.dorsavex.m.app.client.api.request.Node_nft_GetNftSetting
import com.dorsavex.m.app.client.api.request.Node_nft_GetUserNftCollectionV3
import com.dorsavex.m.app.client.api.request.Nft_SwitchNftUserExposure
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NFT_BlindBoxResp
import com.dorsavex.m.app.client.api.resp.Api_NFT_ImageVO
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ProductDrawImageResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftCollectionInfoResult
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionResultV3
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftFilterValue
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftSettingResult
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.milania.common.base.app.AppSession
import com.milania.utils.AppConstants

/**
 * The NFT collection gateway calls of the signed-in user's collection hall.
 */
object NftApi {

    /** The hall's settings: whether others may see it, and the setting page links. */
    @JvmStatic
    fun getNftSetting(callback: ApiCallback<Api_NodeNFT_GetNftSettingResult>?) {
        ApiClient.request(Node_nft_GetNftSetting(AppSession.getInstance().userId.toString()), callback)
    }

    /** Opens (true) or closes the user's collection hall to others, as the collectors list offers it. */
    @JvmStatic
    fun checkOpenCollection(open: Boolean, callback: ApiCallback<Api_BoolResp>?) {
        setNftExposure(open, callback)
    }

    /** Shows (true) or hides (false) the user's hall to others; answers true when it is set. */
    @JvmStatic
    fun setNftExposure(exposure: Boolean, callback: ApiCallback<Api_BoolResp>?) {
        ApiClient.request(Nft_SwitchNftUserExposure(AppSession.getInstance().userId.toInt(), exposure), callback)
    }

    /**
     * The first page of a user's collection hall (an empty userId: the signed-in user's), with the
     * order or reference number it was opened for and the selected filters, if any.
     */
    @JvmStatic
    fun getUserNftCollection(
        userId: String,
        subOrderNumber: String,
        referenceNo: String,
        sessionId: String,
        filterValues: List<Api_NodeNFT_NftFilterValue>?,
        callback: ApiCallback<Api_NodeNFT_GetUserNftCollectionResultV3>?
    ) {
        val request = Node_nft_GetUserNftCollectionV3(userId, sessionId)
        request.setSubOrderNumber(subOrderNumber)
        request.setReferenceNo(referenceNo)
        if (!filterValues.isNullOrEmpty()) {
            request.setNftFilterValues(filterValues)
        }
        ApiClient.request(request, callback)
    }

    /** Opens one of the user's blind boxes: the collection inside, and the next unopened box. */
    @JvmStatic
    fun openBlindBox(nftId: String, callback: ApiCallback<Api_NFT_BlindBoxResp>?) {
        ApiClient.request(Nft_OpenBlindBoxV2(nftId), callback)
    }

    /** One NFT's detail page: its base info, the owner's and property sections, collectors and bottom buttons. */
    @JvmStatic
    fun getNftCollectionInfo(nftId: String, callback: ApiCallback<Api_NodeNFT_GetNftCollectionInfoResult>?) {
        ApiClient.request(Node_nft_GetNftCollectionInfo(nftId), callback)
    }

    /** One NFT's certificate picture, as the verify page shows it. */
    @JvmStatic
    fun getNftImage(nftId: String, callback: ApiCallback<Api_NFT_ImageVO>?) {
        ApiClient.request(Nft_GetNftCertificate(nftId), callback)
    }

    /** The share card of one NFT's detail page (its link), to save to the album from the verify page. */
    @JvmStatic
    fun getShareImage(nftId: String, callback: ApiCallback<Api_SHARE_ProductDrawImageResp>?) {
        ApiClient.request(Share_DirectGetShareCardImage("${AppConstants.WEB_HOST}/digitArt/collection/detail?nftId=$nftId"), callback)
    }

    /** The avatar picture made from one of the user's NFTs, to save to the album. */
    @JvmStatic
    fun getAvatarImage(nftId: String, callback: ApiCallback<Api_NFT_ImageVO>?) {
        ApiClient.request(Nft_GetNftAvatar(nftId), callback)
    }
}
