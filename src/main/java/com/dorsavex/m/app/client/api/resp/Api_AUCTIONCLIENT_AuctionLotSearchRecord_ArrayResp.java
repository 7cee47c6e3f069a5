/*
 * Wraps a JSON object of the form {"value": [...]} as a list of search records.
 * deserialize(String) parses the text, and deserialize(JsonObject) builds one record per array
 * entry through the record class's own deserialize. serialize writes the list back under the same
 * key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp implements JsonSerializable {
  /**
   * Null when the key is absent or JSON null. Otherwise the list is sized to the array and may
   * hold null elements for entries that were {}.
   */
  public List<com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotSearchRecord> value;

  public static Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
     JsonObject result = new JsonObject();
     if (value != null) {
       JsonArray valueArray = new JsonArray();
       // Null elements are skipped, so the written array can be shorter than the list it came
       // from.
       for (com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotSearchRecord childElement : value) {
         if (childElement != null) {
           valueArray.add(childElement.serialize());
         }
       }
       result.add("value", valueArray);
     }
    return result;
  }

  public static Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp deserialize(JsonObject json) {
    // A body of {} returns null, so a caller does not get an empty list back in that case.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp result = new Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp();
    JsonElement valueElement = json.get("value");
    if(valueElement != null && !valueElement.isJsonNull()){
      JsonArray valueArray = valueElement.getAsJsonArray();
      int valueArraySize =valueArray.size();
      result.value = new ArrayList<com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotSearchRecord>(valueArraySize);
      for(int i=0;i<valueArraySize;i++){
        // A JSON null entry is dropped, so [{...}, null, {...}] gives two records. A non-object
        // entry makes getAsJsonObject throw and aborts the whole list.
        JsonObject valueElementChild = valueArray.get(i).isJsonNull() ?  null:  valueArray.get(i).getAsJsonObject();
        if (valueElementChild != null && !valueElementChild.isJsonNull()) {
          result.value.add(Api_AUCTIONCLIENT_AuctionLotSearchRecord.deserialize(valueElementChild));
        }
      }
    }
    return result;
  }
}
