/*
 * Holds one optional text field and converts it to and from a Gson JsonObject. The String
 * deserialize parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder implements JsonSerializable {
   public String text;

   public static Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder deserialize(String json){
      if(json == null||json.length()==0){
         return null;
      }
      else{
         JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
         return deserialize(jsonObject);
      }
   }

   @Override
   public JsonObject serialize() {
   JsonObject jsonObject = new JsonObject();

   // A null text writes {}, which deserialize then turns into null rather than an instance.
   if (this.text != null) {
   jsonObject.addProperty("text", this.text);
     }

   return jsonObject;
   }

   public static Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder deserialize(JsonObject jsonObject){
      // Null input and an empty object both return null, so only an object with at least one key
      // gives an instance.
      if (jsonObject == null||jsonObject.isJsonNull()||jsonObject.size() == 0){
      return null;
      }
      else {
      Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder item = new Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder();
      JsonElement je0 = jsonObject.get("text");
      if(je0!=null&&!je0.isJsonNull()){

         item.text = je0.getAsString();
      }
      return item;
      }
   }
}
