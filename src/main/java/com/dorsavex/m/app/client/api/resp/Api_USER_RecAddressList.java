/*
 * Wraps a user id and a list of Api_USER_RecAddressInfo records, converting both to and from Gson
 * trees by handing each list element to that class. Text goes through deserialize(String) into
 * deserialize(JsonObject), and serialize emits the same two keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_RecAddressList implements JsonSerializable{

   public long userId;
   public List<Api_USER_RecAddressInfo> items;


   /**
    * Null or empty text returns null; other text must parse to a JSON object, or the parse throws.
    */
   public static Api_USER_RecAddressList deserialize(String jsonStr) {
      if (jsonStr != null && jsonStr.length() != 0) {
           JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
           return deserialize(jsonObject);
      }

      return null;
   }

   @Override
   public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      // userId is always written; items is left out when null and written as [] when empty.
      jsonObject.addProperty("userId", userId);
      if(items != null) {
            JsonArray asJsonArray = new JsonArray();
            for (Api_USER_RecAddressInfo el : items) {
               // Null entries are skipped, so the serialized array can be shorter than the list.
               if (el != null) asJsonArray.add(el.serialize());
            }
            jsonObject.add("items", asJsonArray);
      }
      return jsonObject;
   }

   public static Api_USER_RecAddressList deserialize(JsonObject jsonObject) {
      // An empty object returns null, the same rule the element type applies.
      if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
         return null;
      }
      Api_USER_RecAddressList obj = new Api_USER_RecAddressList();
      JsonElement _userId = jsonObject.get("userId");
      if (_userId != null && !_userId.isJsonNull()) {
               obj.userId = _userId.getAsLong();
      }
      JsonElement _items = jsonObject.get("items");
      if (_items != null && !_items.isJsonNull()) {
            JsonArray json = _items.getAsJsonArray();
            int length = json.size();
            obj.items = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
               Api_USER_RecAddressInfo jm;
               JsonObject jo = null;
               // JSON null elements are skipped because jo stays null; a non-null element that is
               // not an object makes getAsJsonObject throw.
               if (!json.get(i).isJsonNull()) jo = json.get(i).getAsJsonObject();
               if (jo != null && !jo.isJsonNull()) {
                  jm = Api_USER_RecAddressInfo.deserialize(jo);
                  // The element reader returns null for {}, and that null is still added: [{},
                  // null, {"id":5}] yields the two-entry list [null, item with id 5].
                  obj.items.add(jm);
               }
            }
      }

      return obj;
   }
}
