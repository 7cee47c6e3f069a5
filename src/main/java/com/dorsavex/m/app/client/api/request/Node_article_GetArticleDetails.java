/*
 * Builds the article detail request, carrying the article id, a content type and two separate page
 * settings, one for likes and one for comments. Each page object is serialized to a JSON string
 * before it goes into params, so nested objects travel as text. getResult maps the reply onto the
 * article details type, and gives null after logging if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.API_LIKE_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_ARTICLE_ArticleDetails_Node;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_PageParameter;

/**
 * 文章详情
 */
public class Node_article_GetArticleDetails extends ApiRequest<Api_ARTICLE_ArticleDetails_Node> {

    /**
     * 文章编号
     * @paramClient id
     */
    /**
     * 内容类型
     * @paramClient contentType
     */
    /**
     * 点赞分页参数
     * @paramClient pageLike
     */
    /**
     * 评论分页参数
     * @paramClient pageComment
     */
    public Node_article_GetArticleDetails(int id, String contentType, API_LIKE_PageParameter pageLike, Api_YITSHOPCOMMENTSERVICE_PageParameter pageComment) {
        super("node_article.getArticleDetails", 0);

        setOrigin("node");

        try {
            params.put("id", String.valueOf(id));
            params.put("contentType", contentType);
            // Both page objects must be non-null, because a null one fails here and the
            // constructor ends in a LocalException, so the caller never receives the instance.
            params.put("pageLike", pageLike.serialize().toString());
            params.put("pageComment", pageComment.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_article_GetArticleDetails(){
        super("node_article.getArticleDetails", 0);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }


    @Override
    protected Api_ARTICLE_ArticleDetails_Node getResult(JsonObject jsonObject) {
        try {
            return Api_ARTICLE_ArticleDetails_Node.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_ARTICLE_ArticleDetails_Node deserialize failed.", e);
        }

        return null;
    }
}
