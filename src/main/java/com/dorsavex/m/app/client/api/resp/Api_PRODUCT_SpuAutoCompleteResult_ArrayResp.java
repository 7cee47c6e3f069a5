/*
 * Wraps autocomplete suggestions in a JSON object under the key value and rebuilds the list from
 * the same shape. The String deserialize requires an object root, so a bare array such as [{...}]
 * makes getAsJsonObject throw. Each element is handed to Api_PRODUCT_SpuAutoCompleteResult in
 * array order, so the list keeps the sender's order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_SpuAutoCompleteResult_ArrayResp implements JsonSerializable {
  public List<Api_PRODUCT_SpuAutoCompleteResult> value;

  public static Api_PRODUCT_SpuAutoCompleteResult_ArrayResp deserialize(String json) {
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
    // A null list writes {}, while an empty list writes {"value":[]}; reading keeps the two apart
    // as null and empty.
    if (this.value != null) {
      final JsonArray valueArray = new JsonArray();
      for (final Api_PRODUCT_SpuAutoCompleteResult element : this.value) {
        // Null suggestions are dropped, so a list of two entries with one null serializes to a
        // one-element array.
        if (element != null) {
          valueArray.add(element.serialize());
        }
      }
      _this.add("value", valueArray);
    }
    return _this;
  }

  public static Api_PRODUCT_SpuAutoCompleteResult_ArrayResp deserialize(final JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    final Api_PRODUCT_SpuAutoCompleteResult_ArrayResp _this = new Api_PRODUCT_SpuAutoCompleteResult_ArrayResp();
    JsonElement element;
    element = jsonObject.get("value");
    if(element!=null&&!element.isJsonNull()) {
      final JsonArray valueArray = element.getAsJsonArray();
      final int valueArrayLen = valueArray.size();
      _this.value = new ArrayList<Api_PRODUCT_SpuAutoCompleteResult>(valueArrayLen);
      for (int i = 0; i < valueArrayLen; i++) {
        // Each item must be a JSON object; otherwise getAsJsonObject throws and the whole list
        // fails.
        final JsonObject valueItem = valueArray.get(i).getAsJsonObject();
        if (valueItem != null && !valueItem.isJsonNull()) {
          _this.value.add(Api_PRODUCT_SpuAutoCompleteResult.deserialize(valueItem));
        }
      }
    }
    return _this;
  }
}
