package app.feature.content.article.mvp.model

import com.dorsavex.m.app.client.api.request.Node_article_GetArticleDetails
import com.dorsavex.m.app.client.api.resp.API_LIKE_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_ARTICLE_ArticleDetails_Node
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_PageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.milania.utils.StringUtils

/**
 * The article page's gateway call: one article with its likers, first comments, products,
 * recommended posts, topics and videos (node_article.getArticleDetails).
 */
class ArticleApi {
    companion object {
        /** Likers asked for with the article (the like row shows as many as fit). */
        const val LIKE_PAGE_SIZE = 20
        /** Comment cursors asked for with the article. */
        const val COMMENT_PAGE_SIZE = 3

        fun getArticleDetails(postId: String, contentType: String?, callback: ApiCallback<Api_ARTICLE_ArticleDetails_Node>) {
            val pageLike = API_LIKE_PageParameter()
            pageLike.offset = 0
            pageLike.limit = LIKE_PAGE_SIZE
            val pageComment = Api_YITSHOPCOMMENTSERVICE_PageParameter()
            pageComment.offset = 0
            pageComment.limit = COMMENT_PAGE_SIZE
            ApiClient.call(Node_article_GetArticleDetails(StringUtils.parseInt(postId, 0), contentType ?: "", pageLike, pageComment), callback)
        }
    }
}
