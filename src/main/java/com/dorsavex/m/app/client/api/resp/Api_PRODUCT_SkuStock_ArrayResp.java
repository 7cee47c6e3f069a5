/*
 * Wraps a list of Api_PRODUCT_SkuStock records under a single key named value, because the String
 * deserialize only accepts a JSON object root. A bare JSON array as input makes getAsJsonObject
 * throw, so callers must pass text shaped like {"value":[...]}. Each element is converted through
 * Api_PRODUCT_SkuStock's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_SkuStock_ArrayResp implements JsonSerializable {
  public List<Api_PRODUCT_SkuStock> value;

  public static Api_PRODUCT_SkuStock_ArrayResp deserialize(String json) {
    if (json == null||json.length()==0) {
      return null;
    }
    final JsonParser parser = new JsonParser();
    final JsonElement root = parser.parse(json);
    final JsonObject _this = root.getAsJsonObject();
    return deserialize(_this);
  }

  @Override
  public JsonObject serialize() {
    final JsonObject _this = new JsonObject();
    if (this.value != null) {
      final JsonArray valueArray = new JsonArray();
      for (final Api_PRODUCT_SkuStock element : this.value) {
        // Null entries are skipped, so list positions are not preserved through a round trip.
        if (element != null) {
          valueArray.add(element.serialize());
        }
      }
      _this.add("value", valueArray);
    }
    return _this;
  }

  public static Api_PRODUCT_SkuStock_ArrayResp deserialize(final JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    final Api_PRODUCT_SkuStock_ArrayResp _this = new Api_PRODUCT_SkuStock_ArrayResp();
    JsonElement element;
    element = jsonObject.get("value");
    if(element!=null&&!element.isJsonNull()) {
      final JsonArray valueArray = element.getAsJsonArray();
      final int valueArrayLen = valueArray.size();
      // Presized to the array length. A missing or null value key leaves the list null rather than
      // empty.
      _this.value = new ArrayList<Api_PRODUCT_SkuStock>(valueArrayLen);
      for (int i = 0; i < valueArrayLen; i++) {
        // Items must be JSON objects; a null or scalar item throws here and the whole list fails.
        final JsonObject valueItem = valueArray.get(i).getAsJsonObject();
        if (valueItem != null && !valueItem.isJsonNull()) {
          _this.value.add(Api_PRODUCT_SkuStock.deserialize(valueItem));
        }
      }
    }
    return _this;
  }
}
