/*
 * Builds the combo.queryComboInfoListV2 call from four integers and converts the reply JSON into
 * an Api_COMBO_ComboItemInfoList. The base ApiRequest calls getResult with the reply object, and
 * handleError reads the code from the inherited response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboItemInfoList;

public class Combo_QueryComboInfoListV2 extends ApiRequest<Api_COMBO_ComboItemInfoList> {
  public Combo_QueryComboInfoListV2(int spuId, int exceptedComboId, int limit, int offset) {
    super("combo.queryComboInfoListV2", 0);
    setOrigin("api-gateway");

    try {
      // Each int is stored as decimal text, so a limit of 20 and an offset of 40 are sent as "20"
      // and "40".
      params.put("spuId", String.valueOf(spuId));
      params.put("exceptedComboId", String.valueOf(exceptedComboId));
      params.put("limit", String.valueOf(limit));
      params.put("offset", String.valueOf(offset));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Any exception from deserialize is logged and swallowed, so the caller gets null for an
   * unreadable reply.
   */
  @Override
  protected Api_COMBO_ComboItemInfoList getResult(JsonObject jo) {
    Api_COMBO_ComboItemInfoList datas;

    try {
      datas = Api_COMBO_ComboItemInfoList.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COMBO_ComboItemInfoList deserialize failed.", e);
    }

    return datas;
  }


  /**
   * Sets only the method name and origin, with no parameters, and being private it can be called
   * only from inside this class.
   */
  private Combo_QueryComboInfoListV2() {
    super("combo.queryComboInfoListV2", 0);
    setOrigin("api-gateway");

  }
}
