/*
 * Holds a filter list, a flag, an integer total and a list of selected strings, and converts them
 * to and from a Gson JSON tree. serialize calls each filter's serialize, and the JsonObject
 * deserialize builds each filter through the filter type's deserialize. The String overload parses
 * and delegates to that one. Each key is read on its own, so missing keys leave Java defaults and
 * key order does not matter.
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

public class Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult implements JsonSerializable {
   public List<Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter> catFilters;
   public boolean showCatFiltersEntry;
   public int total;
   public List<String> catFiltersSelectedValues;

   public static Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult deserialize(String json){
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

   // A null list omits the key. Null filters inside it are skipped, so the array can be shorter
   // than the list.
   if (this.catFilters!=null){
   JsonArray catFilters = new JsonArray();
   for (Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter item : this.catFilters) {
      if(item!=null) {
         catFilters.add(item.serialize());
         }
       }
       jsonObject.add("catFilters", catFilters);
     }

   jsonObject.addProperty("showCatFiltersEntry", this.showCatFiltersEntry);

   // total is always written, so 0 is indistinguishable from unset on the reading side.
   jsonObject.addProperty("total", this.total);

   if (this.catFiltersSelectedValues!=null){
   JsonArray catFiltersSelectedValues = new JsonArray();
   for (String item : this.catFiltersSelectedValues) {
      // Null strings become JSON null so positions match the list.
      catFiltersSelectedValues.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
       }
       jsonObject.add("catFiltersSelectedValues", catFiltersSelectedValues);
     }

   return jsonObject;
   }

   public static Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult deserialize(JsonObject jsonObject){
      // An empty object {} yields null, not an instance with a zero total.
      if (jsonObject == null||jsonObject.isJsonNull()||jsonObject.size() == 0){
      return null;
      }
      else {
      Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult item = new Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult();
      JsonElement je0 = jsonObject.get("catFilters");
      if(je0!=null&&!je0.isJsonNull()){
         JsonObject jo0_nullable;
         JsonArray ja0 = je0.getAsJsonArray();
         int count0 = ja0.size();
         item.catFilters = new ArrayList<Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter>(count0);
         for(int i0=0;i0<count0;i0++){
            // JSON null elements are dropped. An empty object {} passes the next check, but the
            // filter deserializer returns null for it, so null is added to the list.
            if(ja0.get(i0).isJsonNull()){
               jo0_nullable = null;
            } else {jo0_nullable = ja0.get(i0).getAsJsonObject();}
            if(jo0_nullable!=null && !jo0_nullable.isJsonNull()){
            item.catFilters.add(Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter.deserialize(jo0_nullable));
            }
         }
      }
      JsonElement je1 = jsonObject.get("showCatFiltersEntry");
      if(je1!=null&&!je1.isJsonNull()){

         item.showCatFiltersEntry = je1.getAsBoolean();
      }
      JsonElement je2 = jsonObject.get("total");
      if(je2!=null&&!je2.isJsonNull()){

         // getAsInt truncates a decimal such as 12.9 to 12 and also parses a numeric string; an
         // absent key leaves 0.
         item.total = je2.getAsInt();
      }
      JsonElement je3 = jsonObject.get("catFiltersSelectedValues");
      if(je3!=null&&!je3.isJsonNull()){
         JsonArray ja3 = je3.getAsJsonArray();
         int count3 = ja3.size();
         item.catFiltersSelectedValues = new ArrayList<String>(count3);
         for(int i3=0;i3<count3;i3++){
            // Null entries are kept: every earlier index is filled, so add(i3, null) appends;
            // ["a", null, "b"] gives a list of size 3.
            if(!ja3.get(i3).isJsonNull()){
            item.catFiltersSelectedValues.add(ja3.get(i3).getAsString());
               }
            else {item.catFiltersSelectedValues.add(i3,null);}
            }
         }
      return item;
      }
   }
}
