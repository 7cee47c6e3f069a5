/*
 * Builds the comment.addCommentReplaceSensitiveWords call and reads the reply as an
 * Api_COMMENT_CommentDetail. The constructor stores four required values. Three setters add
 * optional keys, and each of those keys is in params only after its setter has run. Any failure
 * while storing a value is rethrown as LocalException with code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COMMENT_CommentDetail;

public class Comment_AddCommentReplaceSensitiveWords extends ApiRequest<Api_COMMENT_CommentDetail> {
  public Comment_AddCommentReplaceSensitiveWords(String system,
 String group,
 long entityId,
 String comment) {
    super("comment.addCommentReplaceSensitiveWords", 1);
    setOrigin("api-gateway");

    try {
      params.put("system", system);
      params.put("group", group);
      // entityId is a long, so String.valueOf keeps every digit: 9007199254740993 is sent as
      // "9007199254740993" with no rounding.
      params.put("entityId", String.valueOf(entityId));
      params.put("comment", comment);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }

  /**
   * Stored as the text "true" or "false".
   */
  public void setIsRecommend(boolean isRecommend) {
    try {
      params.put("isRecommend", String.valueOf(isRecommend));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  /**
   * Adds replyCommentId as decimal text. If this is never called, the key is left out of the call.
   */
  public void setReplyCommentId(long replyCommentId) {
    try {
      params.put("replyCommentId", String.valueOf(replyCommentId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  /**
   * Same pattern as setReplyCommentId, under the sourceCommentId key.
   */
  public void setSourceCommentId(long sourceCommentId) {
    try {
      params.put("sourceCommentId", String.valueOf(sourceCommentId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }


  /**
   * Returns null after logging if the reply cannot be turned into a comment detail.
   */
  @Override
  protected Api_COMMENT_CommentDetail getResult(JsonObject jo) {
    Api_COMMENT_CommentDetail datas;

    try {
      datas = Api_COMMENT_CommentDetail.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COMMENT_CommentDetail deserialize failed.", e);
    }

    return datas;
  }


  /**
   * Private constructor that sets only the method name and origin and adds no parameters.
   */
  private Comment_AddCommentReplaceSensitiveWords() {
    super("comment.addCommentReplaceSensitiveWords", 1);
    setOrigin("api-gateway");

  }
}
