package app.core.data.social.art.model

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse

/** An art showroom post as its page shows it: the detail and its body items in order (see ArticleRepository.body). */
class ArticleDetailResult {
    @JvmField
    var mPostDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null

    @JvmField
    var mPostBody: List<Any>? = null
}
