package app.core.social.post.article.model

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALREC_GraphicRecommendationListResponse

/**
 * One long article as its page shows it: the post detail, its body in reading order (text as an
 * HTML string, Api_NodeSOCIALPOST_ImageInfo, Api_NodeSOCIALPOST_VideoInfo, Api_NodePRODUCT_SpuSimpleInfo,
 * Api_NodeSOCIAL_ArtProductInfo, Api_NodeSOCIAL_ArtNewProductInfo) and its related posts.
 */
class ArticleModel {
    @JvmField
    var mPostDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null

    @JvmField
    var mPostBody: List<Any>? = null

    @JvmField
    var mRecommendList: Api_NodeSOCIALREC_GraphicRecommendationListResponse? = null
}
