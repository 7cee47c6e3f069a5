/*
 * Fetches a long article in two chained gateway calls and builds the ArticleModel its page shows.
 * fetchArticle asks for the post detail and converts the detail's entities with body. It then asks
 * for recommended posts and reports success only once that second call ends, whether or not it
 * succeeds. body turns entities into page items, and text escapes each text piece into HTML before
 * body wraps the pieces in paragraphs.
 */
package app.core.social.post.article.data

import android.text.TextUtils
import app.core.social.post.article.model.ArticleModel
import com.dorsavex.m.app.client.api.request.Node_social_GetPostInfoDetailV2
import com.dorsavex.m.app.client.api.request.Node_social_GraphicRecommendationList
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeProduct_SpuInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_ImageInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_TextBlockInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_TextInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_VideoInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALREC_GraphicRecommendationListResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtNewProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/**
 * Loads a long article: the post detail, then its related posts (a failed recommendation load
 * leaves them out), and turns the detail's body entities into the items the page shows.
 */
object ArticleRepository {

    @JvmStatic
    fun fetchArticle(postId: Int, callback: ApiCallback2<ArticleModel>) {
        // Only this first call's onStart reaches the caller; the recommendation call's start is
        // not passed on.
        ApiClient.call(Node_social_GetPostInfoDetailV2(postId), object : ApiCallback<Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2>() {
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(detail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2?) {
                val article = ArticleModel()
                article.mPostDetail = detail
                // A null detail leaves mPostBody null, and the recommendation call still runs.
                article.mPostBody = if (detail == null) null else body(detail.dynamicEntityList)
                ApiClient.call(Node_social_GraphicRecommendationList(postId, "POST"), object : ApiCallback<Api_NodeSOCIALREC_GraphicRecommendationListResponse>() {
                    override fun onSuccess(result: Api_NodeSOCIALREC_GraphicRecommendationListResponse?) {
                        article.mRecommendList = result
                        callback.onSuccess(article)
                    }

                    override fun onFailure(msg: SimpleMsg?) {
                        callback.onSuccess(article)
                    }
                })
            }

            // Only a failed detail load reaches the caller's onFailure.
            override fun onFailure(msg: SimpleMsg) {
                callback.onFailure(msg)
            }
        })
    }

    /**
     * A post's body entities (dynamicEntityList) in order: text blocks become one HTML paragraph each (linked texts as anchors), a
     * product entity its product, images, videos and artworks stay as they are; other entities
     * are skipped.
     */
    @JvmStatic
    fun body(entities: List<Api_DynamicEntity>?): List<Any> {
        val items = mutableListOf<Any>()
        // A null list gives an empty list. A null element, or an element whose entity matches no
        // branch, adds nothing.
        entities?.forEach { dynamic ->
            when (val entity = dynamic?.entity) {
                is Api_NodeSOCIALPOST_TextBlockInfo -> {
                    val html = StringBuilder()
                    entity.textInfoList?.forEach { html.append(text(it)) }
                    // Pieces are joined without separators into one paragraph. A block whose
                    // pieces all come back empty, for example because every text is null, adds no
                    // item.
                    if (html.isNotEmpty()) items.add("<p><span>$html</span></p>")
                }
                is Api_NodeSOCIALPOST_TextInfo -> items.add("<p><span>${text(entity)}</span></p>")
                is Api_NodeProduct_SpuInfo -> entity.productInfo?.let { items.add(it) }
                is Api_NodeSOCIALPOST_ImageInfo, is Api_NodeSOCIALPOST_VideoInfo,
                is Api_NodeSOCIAL_ArtProductInfo, is Api_NodeSOCIAL_ArtNewProductInfo -> items.add(entity)
            }
        }
        return items
    }

    private fun text(info: Api_NodeSOCIALPOST_TextInfo?): String {
        // A missing info or text gives "", which lets body drop a block made only of such pieces.
        if (info == null || info.text == null) return ""
        // htmlEncode escapes ampersands, angle brackets and quotes, so post text is shown as text
        // instead of being read as markup: "A<b>" becomes "A&lt;b&gt;".
        val text = TextUtils.htmlEncode(info.text)
        // The link is encoded too, so it stays inside the quoted href. With text "Go" and link
        // "x?a=1&b=2" the result is <a href="x?a=1&amp;b=2">Go</a>.
        return if (TextUtils.isEmpty(info.link)) text else "<a href=\"${TextUtils.htmlEncode(info.link)}\">$text</a>"
    }
}
