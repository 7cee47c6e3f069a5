/*
 * Maps JSON to two fields: one nested object that is read and written through its own deserialize
 * and serialize, and a list of lot item objects built from a JSON array. Text goes through
 * deserialize(String), which parses it and passes the object to deserialize(JsonObject). serialize
 * works the other way, handing each nested value to that value's own serialize. Instances share no
 * state, and the public fields can be set in any order before serialize is called.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONCLIENT_AuctionActivityDetailInfo implements JsonSerializable {
  public Api_AUCTIONCLIENT_AuctionActivityBaseInfo auctionActivityBaseInfo;
  public List<com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo> lotItemInfoList;

  /**
   * Null or empty text returns null. Otherwise malformed text, or JSON that is not an object,
   * makes Gson throw rather than return null.
   */
  public static Api_AUCTIONCLIENT_AuctionActivityDetailInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return Api_AUCTIONCLIENT_AuctionActivityDetailInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
     JsonObject result = new JsonObject();
     if (auctionActivityBaseInfo != null) {
       result.add("auctionActivityBaseInfo", auctionActivityBaseInfo.serialize());
     }
     if (lotItemInfoList != null) {
       JsonArray lotItemInfoListArray = new JsonArray();
       // Null entries are skipped, so a list [a, null] is written as a one-element array. An empty
       // list still writes an empty array, while a null list omits the key.
       for (com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo childElement : lotItemInfoList) {
         if (childElement != null) {
           lotItemInfoListArray.add(childElement.serialize());
         }
       }
       result.add("lotItemInfoList", lotItemInfoListArray);
     }
    return result;
  }

  public static Api_AUCTIONCLIENT_AuctionActivityDetailInfo deserialize(JsonObject json) {
    // An empty object {} also gives null, not an instance with both fields null.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_AUCTIONCLIENT_AuctionActivityDetailInfo result = new Api_AUCTIONCLIENT_AuctionActivityDetailInfo();
    JsonElement auctionActivityBaseInfoElement = json.get("auctionActivityBaseInfo");
    if(auctionActivityBaseInfoElement != null && !auctionActivityBaseInfoElement.isJsonNull()){
      result.auctionActivityBaseInfo = Api_AUCTIONCLIENT_AuctionActivityBaseInfo.deserialize(auctionActivityBaseInfoElement.getAsJsonObject());
    }
    JsonElement lotItemInfoListElement = json.get("lotItemInfoList");
    if(lotItemInfoListElement != null && !lotItemInfoListElement.isJsonNull()){
      JsonArray lotItemInfoListArray = lotItemInfoListElement.getAsJsonArray();
      int lotItemInfoListArraySize =lotItemInfoListArray.size();
      result.lotItemInfoList = new ArrayList<com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo>(lotItemInfoListArraySize);
      for(int i=0;i<lotItemInfoListArraySize;i++){
        // JSON null entries are dropped. An entry {} still adds a null element, because the item
        // deserialize returns null for it: [{...}, null, {}] gives a two-element list whose second
        // element is null. A non-object entry such as a number makes getAsJsonObject throw.
        JsonObject lotItemInfoListElementChild = lotItemInfoListArray.get(i).isJsonNull() ?  null:  lotItemInfoListArray.get(i).getAsJsonObject();
        if (lotItemInfoListElementChild != null && !lotItemInfoListElementChild.isJsonNull()) {
          result.lotItemInfoList.add(Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo.deserialize(lotItemInfoListElementChild));
        }
      }
    }
    return result;
  }
}
