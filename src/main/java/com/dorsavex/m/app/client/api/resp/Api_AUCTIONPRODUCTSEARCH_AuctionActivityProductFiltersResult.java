/*
 * Holds category filter data and converts it to and from a Gson JSON tree. The String deserialize
 * parses text and passes the object to the JsonObject overload. That overload reads each key
 * separately and builds every nested filter with the filter type's own deserialize. serialize goes
 * the other way and calls each filter's serialize. Missing keys leave fields at their Java
 * defaults, so a partial object still yields an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult implements JsonSerializable {
   public boolean showCatFiltersEntry;
   public List<Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter> catFilters;
   public List<String> catFiltersSelectedValues;

   /**
    * Null or empty text gives null; any other text must parse to a JSON object, since
    * getAsJsonObject throws for an array or a bare value.
    */
   public static Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult deserialize(String json){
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

   // A null list leaves the key out and an empty list writes []. Null filters in the list are
   // skipped, so the array can be shorter than the list.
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

   if (this.catFiltersSelectedValues!=null){
   JsonArray catFiltersSelectedValues = new JsonArray();
   for (String item : this.catFiltersSelectedValues) {
      catFiltersSelectedValues.add(new JsonPrimitive(item));
       }
       jsonObject.add("catFiltersSelectedValues", catFiltersSelectedValues);
     }

   return jsonObject;
   }

   public static Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult deserialize(JsonObject jsonObject){
      // An empty object {} also gives null, which is how an empty filter object inside catFilters
      // ends up as a null list entry.
      if (jsonObject == null||jsonObject.isJsonNull()||jsonObject.size() == 0){
      return null;
      }
      else {
      Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult item = new Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult();
      JsonElement je0 = jsonObject.get("catFilters");
      if(je0!=null&&!je0.isJsonNull()){
         JsonObject jo0_nullable;
         JsonArray ja0 = je0.getAsJsonArray();
         int count0 = ja0.size();
         item.catFilters = new ArrayList<Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter>(count0);
         for(int i0=0;i0<count0;i0++){
            // JSON null entries are dropped, so [null, {"name":"a"}] yields a one-element list.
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

         // A missing or null key leaves the flag false.
         item.showCatFiltersEntry = je1.getAsBoolean();
      }
      JsonElement je2 = jsonObject.get("catFiltersSelectedValues");
      if(je2!=null&&!je2.isJsonNull()){
         JsonArray ja2 = je2.getAsJsonArray();
         int count2 = ja2.size();
         item.catFiltersSelectedValues = new ArrayList<String>(count2);
         for(int i2=0;i2<count2;i2++){
            // Null entries keep their place. Every earlier index is already filled, so the list
            // size equals i2 and add(i2, null) appends; ["a", null] gives a list of size 2.
            if(!ja2.get(i2).isJsonNull()){
            item.catFiltersSelectedValues.add(ja2.get(i2).getAsString());
               }
            else {item.catFiltersSelectedValues.add(i2,null);}
            }
         }
      return item;
      }
   }
}
