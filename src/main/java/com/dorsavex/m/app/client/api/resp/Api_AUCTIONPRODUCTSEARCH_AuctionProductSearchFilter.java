/*
 * Models one filter: display strings, two flags, a display type string and a list of value
 * objects, each converted to and from Gson JSON. serialize calls each value's own serialize and
 * the JsonObject deserialize calls the value type's deserialize, so the value type must read what
 * it writes. Both deserialize overloads return null for null or empty input; the String one parses
 * and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter implements JsonSerializable {
   public String name;
   public String subText;
   public boolean showInPop;
   public boolean triggerFiltersReload;
   public String valuesShowType;
   public List<Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue> filterValues;

   public static Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter deserialize(String json){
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

   // Null strings are omitted instead of written as JSON null. deserialize then leaves them null,
   // so null survives a round trip.
   if (this.name != null) {
   jsonObject.addProperty("name", this.name);
     }

   if (this.subText != null) {
   jsonObject.addProperty("subText", this.subText);
     }

   // Both flags are always written, so false is sent explicitly.
   jsonObject.addProperty("showInPop", this.showInPop);

   jsonObject.addProperty("triggerFiltersReload", this.triggerFiltersReload);

   if (this.valuesShowType != null) {
   jsonObject.addProperty("valuesShowType", this.valuesShowType);
     }

   if (this.filterValues!=null){
   JsonArray filterValues = new JsonArray();
   for (Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue item : this.filterValues) {
      // Null values are skipped, so the array may be shorter than the list.
      if(item!=null) {
         filterValues.add(item.serialize());
         }
       }
       jsonObject.add("filterValues", filterValues);
     }

   return jsonObject;
   }

   public static Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter deserialize(JsonObject jsonObject){
      // An empty object {} gives null, not an instance with defaults.
      if (jsonObject == null||jsonObject.isJsonNull()||jsonObject.size() == 0){
      return null;
      }
      else {
      Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter item = new Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter();
      JsonElement je0 = jsonObject.get("name");
      if(je0!=null&&!je0.isJsonNull()){

         item.name = je0.getAsString();
      }
      JsonElement je1 = jsonObject.get("subText");
      if(je1!=null&&!je1.isJsonNull()){

         item.subText = je1.getAsString();
      }
      JsonElement je2 = jsonObject.get("showInPop");
      if(je2!=null&&!je2.isJsonNull()){

         // An absent or null key leaves the flag false.
         item.showInPop = je2.getAsBoolean();
      }
      JsonElement je3 = jsonObject.get("triggerFiltersReload");
      if(je3!=null&&!je3.isJsonNull()){

         item.triggerFiltersReload = je3.getAsBoolean();
      }
      JsonElement je4 = jsonObject.get("valuesShowType");
      if(je4!=null&&!je4.isJsonNull()){

         item.valuesShowType = je4.getAsString();
      }
      JsonElement je5 = jsonObject.get("filterValues");
      if(je5!=null&&!je5.isJsonNull()){
         // getAsJsonArray throws if the key holds something other than an array.
         JsonArray ja5 = je5.getAsJsonArray();
         int count5 = ja5.size();
         item.filterValues = new ArrayList<Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue>(count5);
         for(int i5=0;i5<count5;i5++){
            // A JSON null element is skipped. An empty object {} passes the check below, but the
            // value deserializer returns null for it, so null enters the list. A string or number
            // element makes getAsJsonObject throw.
            JsonObject jo5_nullable;
            if(ja5.get(i5).isJsonNull()){
               jo5_nullable = null;
            } else {jo5_nullable = ja5.get(i5).getAsJsonObject();}
            if(jo5_nullable!=null && !jo5_nullable.isJsonNull()){
            item.filterValues.add(Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue.deserialize(jo5_nullable));
            }
         }
      }
      return item;
      }
   }
}
