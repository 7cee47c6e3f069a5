/*
 * Wraps a list of ThirdPartyStock entries under the single key "value", so the array travels
 * inside a JSON object. Each entry is converted by ThirdPartyStock's own serialize and
 * deserialize, and text input goes through the string overload, which returns null for null or
 * empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_THIRDPARTY_ThirdPartyStock_ArrayResp implements JsonSerializable {

  public List<Api_THIRDPARTY_ThirdPartyStock> value;

  public static Api_THIRDPARTY_ThirdPartyStock_ArrayResp deserialize(String json) {
    if (null == json || json.length() == 0) return null;
    return Api_THIRDPARTY_ThirdPartyStock_ArrayResp.deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    // A null list leaves out the "value" key, and deserialize then leaves value null; an empty
    // list round-trips as an empty list, while null entries are skipped.
    if (null != this.value) {
      JsonArray a = new JsonArray();
      for (Api_THIRDPARTY_ThirdPartyStock p : this.value) {
        if (null != p) {
          a.add(p.serialize());
        }
      }
      o.add("value", a);
    }
    return o;
  }

  static public Api_THIRDPARTY_ThirdPartyStock_ArrayResp deserialize(JsonObject o) {
    if (null == o || o.isJsonNull()) return null;
    Api_THIRDPARTY_ThirdPartyStock_ArrayResp v0 = new Api_THIRDPARTY_ThirdPartyStock_ArrayResp();
    JsonElement v1Element = o.get("value");
    if (null != v1Element && !v1Element.isJsonNull()) {
      JsonArray a = v1Element.getAsJsonArray();
      int len = a.size();
      List<Api_THIRDPARTY_ThirdPartyStock> v1 = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        JsonObject el = a.get(i).getAsJsonObject();
        if (null != el && !el.isJsonNull()) {
          v1.add(Api_THIRDPARTY_ThirdPartyStock.deserialize(el));
        }
      }
      v0.value = v1;
    }
    return v0;
  }

}
