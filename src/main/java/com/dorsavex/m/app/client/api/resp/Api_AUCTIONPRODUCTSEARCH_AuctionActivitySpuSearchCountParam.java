/*
 * Carries three integer fields and two string lists and converts them to and from a Gson
 * JsonObject. serialize writes every field. The String deserialize parses text and delegates to
 * the JsonObject overload, which reads each key on its own, so key order does not matter and
 * absent keys leave defaults. Both string lists keep null entries in both directions, so list
 * length and positions survive a round trip.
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

public class Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam implements JsonSerializable {
   public int activityId;
   public int subscribe;
   public int leakage;
   public List<String> filterValues;
   public List<String> catFilterValues;

   /**
    * Null or empty text returns null; text that is not a JSON object makes getAsJsonObject throw.
    */
   public static Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam deserialize(String json){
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

   // The ints are always written, so a reader cannot tell an explicit 0 from an unset field.
   jsonObject.addProperty("activityId", this.activityId);

   jsonObject.addProperty("subscribe", this.subscribe);

   jsonObject.addProperty("leakage", this.leakage);

   // A null list omits the key entirely, while an empty list writes [].
   if (this.filterValues!=null){
   JsonArray filterValues = new JsonArray();
   for (String item : this.filterValues) {
      // Null strings become JSON null, which keeps the array the same length and order as the
      // list.
      filterValues.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
       }
       jsonObject.add("filterValues", filterValues);
     }

   if (this.catFilterValues!=null){
   JsonArray catFilterValues = new JsonArray();
   for (String item : this.catFilterValues) {
      catFilterValues.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
       }
       jsonObject.add("catFilterValues", catFilterValues);
     }

   return jsonObject;
   }

   public static Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam deserialize(JsonObject jsonObject){
      // An empty object {} yields null rather than an instance with default fields.
      if (jsonObject == null||jsonObject.isJsonNull()||jsonObject.size() == 0){
      return null;
      }
      else {
      Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam item = new Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam();
      JsonElement je0 = jsonObject.get("activityId");
      if(je0!=null&&!je0.isJsonNull()){

         // getAsInt also accepts a numeric string such as "42", and a number such as 3.7 is
         // truncated to 3. An absent or null key leaves 0.
         item.activityId = je0.getAsInt();
      }
      JsonElement je1 = jsonObject.get("subscribe");
      if(je1!=null&&!je1.isJsonNull()){

         item.subscribe = je1.getAsInt();
      }
      JsonElement je2 = jsonObject.get("leakage");
      if(je2!=null&&!je2.isJsonNull()){

         item.leakage = je2.getAsInt();
      }
      JsonElement je3 = jsonObject.get("filterValues");
      if(je3!=null&&!je3.isJsonNull()){
         JsonArray ja3 = je3.getAsJsonArray();
         int count3 = ja3.size();
         item.filterValues = new ArrayList<String>(count3);
         for(int i3=0;i3<count3;i3++){
            // Nulls are preserved; ["x", null, "y"] becomes a list of size 3 with null at index 1,
            // since add(i3, null) appends when all earlier indexes are filled.
            if(!ja3.get(i3).isJsonNull()){
            item.filterValues.add(ja3.get(i3).getAsString());
               }
            else {item.filterValues.add(i3,null);}
            }
         }
      JsonElement je4 = jsonObject.get("catFilterValues");
      if(je4!=null&&!je4.isJsonNull()){
         JsonArray ja4 = je4.getAsJsonArray();
         int count4 = ja4.size();
         item.catFilterValues = new ArrayList<String>(count4);
         for(int i4=0;i4<count4;i4++){
            // Same null-preserving rule as filterValues, applied to the second list.
            if(!ja4.get(i4).isJsonNull()){
            item.catFilterValues.add(ja4.get(i4).getAsString());
               }
            else {item.catFilterValues.add(i4,null);}
            }
         }
      return item;
      }
   }
}
