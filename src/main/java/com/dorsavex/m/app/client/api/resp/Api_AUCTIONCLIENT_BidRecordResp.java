/*
 * Wraps a list of bid records and a count, converting both to and from a Gson JsonObject. Each
 * list element goes through Api_AUCTIONCLIENT_BidRecord's serialize or object deserialize, so that
 * class's rules apply inside the array. count is carried as its own value and is not computed from
 * the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 竞拍记录
 */
public class Api_AUCTIONCLIENT_BidRecordResp implements JsonSerializable {

    
    /**
    * 记录组
    */
    public java.util.List<Api_AUCTIONCLIENT_BidRecord> bidRecordList;
    
    /**
    * 竞拍次数
    */
    public int count;
    
    /**
     * <p>构造函数</p>
     */
    public Api_AUCTIONCLIENT_BidRecordResp() {
    }

    /**
     * 将JSON字符串反序列化
     * @param jsonStr 需要反序列化的JSON字符串
     * @return 序列化后的{@link Api_AUCTIONCLIENT_BidRecordResp}对象
     */
    public static Api_AUCTIONCLIENT_BidRecordResp deserialize(String jsonStr) {
        return (jsonStr == null || jsonStr.length() == 0) ? null: deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /* (non-Javadoc)
     * @see JsonSerializable#serialize
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (bidRecordList != null) {
            com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
            
            // Null entries are dropped, so the JSON array can be shorter than the list. An empty
            // list still writes the key as an empty array; the key is left out only when the list
            // itself is null.
            for (Api_AUCTIONCLIENT_BidRecord item : bidRecordList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            result.add("bidRecordList", jsonArray);
        }
        result.addProperty("count", count);
        return result;
    }

    /**
     * 将JSON对象反序列化
     * @param jsonObject 需要反序列化的JSON对象
     * @return 序列化后的{@link Api_AUCTIONCLIENT_BidRecordResp}对象
     */
    public static Api_AUCTIONCLIENT_BidRecordResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_BidRecordResp object = new Api_AUCTIONCLIENT_BidRecordResp();
        {
          JsonElement objectElement = jsonObject.get("bidRecordList");
          if (objectElement != null && !objectElement.isJsonNull()) {
              JsonArray jsonArray = objectElement.getAsJsonArray();
              int size = jsonArray.size();
              // Capacity is set to the array size, but the final list may be shorter because JSON
              // null entries are skipped. A non-object entry, such as a number, makes
              // getAsJsonObject throw.
              object.bidRecordList = new java.util.ArrayList<Api_AUCTIONCLIENT_BidRecord>(size);
              for (int i=0; i<size; i++) {
                  JsonObject item = null;
                  if (!jsonArray.get(i).isJsonNull()) {
                      item = jsonArray.get(i).getAsJsonObject();
                  }
                  if (item != null && !item.isJsonNull()){
                      // An entry that is an empty object {} passes the check but deserializes to
                      // null, and that null is added. For [{}, null, {"id":1}] the list ends with
                      // two items, null and a record with id 1, and serializing it again yields an
                      // array of one.
                      object.bidRecordList.add(Api_AUCTIONCLIENT_BidRecord.deserialize(item));
                  }
              }
          }
        }
        {
            JsonElement objectElement = jsonObject.get("count");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.count = objectElement.getAsInt();
            }
        }
        return object;
    }
}
