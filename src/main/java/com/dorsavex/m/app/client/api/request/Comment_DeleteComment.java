/*
 * Builds the comment.deleteComment call for one comment id and reads the reply as an Api_BoolResp,
 * returning null when that reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Comment_DeleteComment extends ApiRequest<Api_BoolResp> {
  public Comment_DeleteComment(long commentId) {
    super("comment.deleteComment", 1);
    setOrigin("api-gateway");

    try {
      // A failure while storing the id is rethrown as LocalException with code 1020, so callers
      // see one exception type.
      params.put("commentId", String.valueOf(commentId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  @Override
  protected Api_BoolResp getResult(JsonObject jo) {
    Api_BoolResp datas;

    try {
      datas = Api_BoolResp.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_BoolResp deserialize failed.", e);
    }

    return datas;
  }


  private Comment_DeleteComment() {
    super("comment.deleteComment", 1);
    setOrigin("api-gateway");

  }
}
