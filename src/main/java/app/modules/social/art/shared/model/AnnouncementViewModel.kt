package app.modules.social.art.shared.model

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse

/**
 * One art exhibition ticket as its page (ArtTicketActivity) shows it: the exhibition detail, its
 * introduction in reading order (text as an HTML paragraph, images, videos, products, artworks)
 * and the ticket notes page (HTML, empty when it has none).
 */
class AnnouncementViewModel {
    @JvmField
    var mExhibitionDetail: Api_NodeSOCIAL_GetArtExhibitionsDetailResponse? = null

    @JvmField
    var mExhibitionBody: List<Any>? = null

    @JvmField
    var mExhibitionSupport: String? = null
}
