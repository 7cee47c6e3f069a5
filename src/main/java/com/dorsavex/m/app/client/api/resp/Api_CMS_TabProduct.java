/*
 * Groups a tagged list of products with a _vid string for one product tab, and converts them to
 * and from Gson trees. Each product is converted by Api_CMS_Product's own serialize and
 * deserialize. This class only walks the list, dropping null entries on write and JSON null
 * elements on read. Keys are written in field order: tag, productList, _vid.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_TabProduct implements JsonSerializable {
    public String tag;
    public List<Api_CMS_Product> productList;
    public String _vid;

    public static Api_CMS_TabProduct deserialize(String json) {
      if (json == null || json.length() == 0) return null;
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.tag != null) {
      json.addProperty("tag", this.tag);
    }
    // An empty list still produces productList: [], and reading [] gives an empty list rather than
    // null.
    if (this.productList != null) {
      JsonArray arr = new JsonArray();
      for (Api_CMS_Product item : this.productList) {
        if (item != null) {
            arr.add(item.serialize());
        }
      }
      json.add("productList", arr);
    }
    if (this._vid != null) {
      json.addProperty("_vid", this._vid);
    }
    return json;
    }

    public static Api_CMS_TabProduct deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TabProduct obj = new Api_CMS_TabProduct();

    JsonElement it;
    it = json.get("tag");
    if (it != null && !it.isJsonNull()) {
        obj.tag = it.getAsString();
    }
    it = json.get("productList");
    if (it != null && !it.isJsonNull()) {
      JsonArray arr = it.getAsJsonArray();
      int len = arr.size();
      obj.productList = new ArrayList<Api_CMS_Product>(len);
      for (int i=0; i<len; ++i) {
        // JSON null elements are skipped, so productList can hold fewer items than the source
        // array.
        JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();

        if (item != null && !item.isJsonNull()) {
            obj.productList.add(Api_CMS_Product.deserialize(item));
        }
      }
    }
    it = json.get("_vid");
    if (it != null && !it.isJsonNull()) {
        obj._vid = it.getAsString();
    }
    return obj;
    }
}
