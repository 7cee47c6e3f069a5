/*
 * Builds the community.reportRead call from an entity group, an entity id and a system string, and
 * reads the reply as an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Community_ReportRead extends ApiRequest<Api_BoolResp> {
  public Community_ReportRead(String entityGroup, long entityId, String system) {
    super("community.reportRead", 0);
    setOrigin("api-gateway");

    try {
      params.put("entityGroup", entityGroup);
      // entityId is the only value that is not a string and becomes decimal text. The two strings
      // are stored as given.
      params.put("entityId", String.valueOf(entityId));
      params.put("system", system);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * On a deserialize failure this logs the error and returns null instead of throwing.
   */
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


  private Community_ReportRead() {
    super("community.reportRead", 0);
    setOrigin("api-gateway");

  }
}
