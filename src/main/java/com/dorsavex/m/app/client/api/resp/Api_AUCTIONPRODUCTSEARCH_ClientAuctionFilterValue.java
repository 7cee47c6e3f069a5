/*
 * Holds one selectable value with three strings and a selected flag, and converts it to and from a
 * Gson JsonObject. The String deserialize parses text and delegates to the JsonObject overload.
 * Filter objects call the JsonObject overload for each element of their value arrays.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue implements JsonSerializable {
   public String showName;
   public String subText;
   public String value;
   public boolean selected;

   public static Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue deserialize(String json){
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

   // Null strings are omitted rather than written as JSON null, and deserialize leaves absent keys
   // null, so nulls round-trip.
   if (this.showName != null) {
   jsonObject.addProperty("showName", this.showName);
     }

   if (this.subText != null) {
   jsonObject.addProperty("subText", this.subText);
     }

   if (this.value != null) {
   jsonObject.addProperty("value", this.value);
     }

   // The flag is always written, so false is sent explicitly.
   jsonObject.addProperty("selected", this.selected);

   return jsonObject;
   }

   public static Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue deserialize(JsonObject jsonObject){
      // An empty object {} gives null, so a list built from such elements gets a null entry.
      if (jsonObject == null||jsonObject.isJsonNull()||jsonObject.size() == 0){
      return null;
      }
      else {
      Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue item = new Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue();
      JsonElement je0 = jsonObject.get("showName");
      if(je0!=null&&!je0.isJsonNull()){

         item.showName = je0.getAsString();
      }
      JsonElement je1 = jsonObject.get("subText");
      if(je1!=null&&!je1.isJsonNull()){

         item.subText = je1.getAsString();
      }
      JsonElement je2 = jsonObject.get("value");
      if(je2!=null&&!je2.isJsonNull()){

         item.value = je2.getAsString();
      }
      JsonElement je3 = jsonObject.get("selected");
      if(je3!=null&&!je3.isJsonNull()){

         // An absent or null key leaves the flag false.
         item.selected = je3.getAsBoolean();
      }
      return item;
      }
   }
}
