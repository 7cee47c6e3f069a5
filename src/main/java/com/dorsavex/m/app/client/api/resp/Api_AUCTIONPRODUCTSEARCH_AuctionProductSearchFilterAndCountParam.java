/*
 * Holds search parameters and converts them to and from a Gson JsonObject. They are a query
 * string, an integer id, a sort type and direction, a flag and a list of category filter strings.
 * The String deserialize parses text and delegates to the JsonObject overload, which fills each
 * field only when its key is present and not null. serialize omits null strings but always writes
 * the int and booleans.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam implements JsonSerializable {
   public String q;
   public int activityId;
   public String sortType;
   public boolean sortAsc;
   public boolean returnFilters;
   public List<String> catFilterValues;

   public static Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam deserialize(String json){
      // Null or empty text gives null; text that is not a JSON object throws in getAsJsonObject.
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

   // Null strings are left out of the output, and deserialize leaves an absent key null, so a null
   // value round-trips.
   if (this.q != null) {
   jsonObject.addProperty("q", this.q);
     }

   // The id and both flags are always written, so 0 and false are sent explicitly.
   jsonObject.addProperty("activityId", this.activityId);

   if (this.sortType != null) {
   jsonObject.addProperty("sortType", this.sortType);
     }

   jsonObject.addProperty("sortAsc", this.sortAsc);

   jsonObject.addProperty("returnFilters", this.returnFilters);

   if (this.catFilterValues!=null){
   JsonArray catFilterValues = new JsonArray();
   for (String item : this.catFilterValues) {
      // Null strings become JSON null, so the array keeps the list's length and order.
      catFilterValues.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
       }
       jsonObject.add("catFilterValues", catFilterValues);
     }

   return jsonObject;
   }

   public static Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam deserialize(JsonObject jsonObject){
      // An empty object {} returns null rather than a default instance.
      if (jsonObject == null||jsonObject.isJsonNull()||jsonObject.size() == 0){
      return null;
      }
      else {
      Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam item = new Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam();
      JsonElement je0 = jsonObject.get("q");
      if(je0!=null&&!je0.isJsonNull()){

         item.q = je0.getAsString();
      }
      JsonElement je1 = jsonObject.get("activityId");
      if(je1!=null&&!je1.isJsonNull()){

         // getAsInt also parses a numeric string such as "7", and a decimal number is truncated.
         item.activityId = je1.getAsInt();
      }
      JsonElement je2 = jsonObject.get("sortType");
      if(je2!=null&&!je2.isJsonNull()){

         item.sortType = je2.getAsString();
      }
      JsonElement je3 = jsonObject.get("sortAsc");
      if(je3!=null&&!je3.isJsonNull()){

         item.sortAsc = je3.getAsBoolean();
      }
      JsonElement je4 = jsonObject.get("returnFilters");
      if(je4!=null&&!je4.isJsonNull()){

         item.returnFilters = je4.getAsBoolean();
      }
      JsonElement je5 = jsonObject.get("catFilterValues");
      if(je5!=null&&!je5.isJsonNull()){
         JsonArray ja5 = je5.getAsJsonArray();
         int count5 = ja5.size();
         item.catFilterValues = new ArrayList<String>(count5);
         for(int i5=0;i5<count5;i5++){
            // Null entries are kept: all earlier indexes are filled, so add(i5, null) appends;
            // [null, "a"] gives [null, "a"].
            if(!ja5.get(i5).isJsonNull()){
            item.catFilterValues.add(ja5.get(i5).getAsString());
               }
            else {item.catFilterValues.add(i5,null);}
            }
         }
      return item;
      }
   }
}
