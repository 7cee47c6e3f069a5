/*
 * Wraps a list of attribute entries and hands each entry's conversion to
 * Api_PRODUCTHTTP_Attribute. The string deserialize parses and forwards to the JsonObject
 * deserialize; serialize writes the list only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTHTTP_Product_ExtraAttributes implements JsonSerializable {

  public List<Api_PRODUCTHTTP_Attribute> attributeList;
  public static Api_PRODUCTHTTP_Product_ExtraAttributes deserialize(String json){
    if(json == null || json.length() == 0){
      return null;
    }
    JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(obj);
  }

  @Override
  public JsonObject serialize(){
    JsonObject obj = new JsonObject();
    if (attributeList != null) {
      JsonArray array0 = new JsonArray();
      for (Api_PRODUCTHTTP_Attribute item0 : attributeList) {
        // Null entries are dropped rather than written as JSON null, so [a, null, b] serializes to
        // two elements.
        if(item0 == null) continue;
        array0.add(item0.serialize());
      }
      obj.add("attributeList", array0);
    }
    return obj;
  }

  public static Api_PRODUCTHTTP_Product_ExtraAttributes deserialize(JsonObject sourcesObj){
    if(sourcesObj == null || sourcesObj.isJsonNull()){
      return null;
    }

    Api_PRODUCTHTTP_Product_ExtraAttributes model = new Api_PRODUCTHTTP_Product_ExtraAttributes();

    JsonElement attributeList1 = sourcesObj.get("attributeList");
    if(!(attributeList1 == null || attributeList1.isJsonNull())){
      JsonArray array2 = attributeList1.getAsJsonArray();
      int length0 = array2.size();
      // An empty JSON array gives an empty list, not null, so [] and a missing key stay
      // distinguishable.
      model.attributeList = new ArrayList<Api_PRODUCTHTTP_Attribute>(length0);
      for(int i0 = 0; i0 < length0; i0++){
        // Each element must itself be a JSON object; getAsJsonObject throws on any other kind of
        // element.
        JsonObject obj3 = array2.get(i0).getAsJsonObject();
        if(obj3 == null || obj3.isJsonNull()) continue;
        model.attributeList.add(Api_PRODUCTHTTP_Attribute.deserialize(obj3));
      }
    }
    return model;
  }


}
