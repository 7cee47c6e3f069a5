/*
 * Maps a delivery-details JSON object to public fields and back: two string lists and six plain
 * string fields. The string deserialize parses text into a JsonObject and hands it to the
 * JsonObject deserialize, which reads each key on its own. Serialize writes only non-null fields,
 * so keys absent on input stay absent on output. Null list entries survive both directions as JSON
 * null, so list length and positions are kept.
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

public class Api_PRODUCTHTTP_Product_DeliverInfo implements JsonSerializable {

  /**
   * Null means the key was absent or JSON null; an empty list means the key held []. Entries may
   * themselves be null.
   */
  public List<String> deliverFromList;
  public List<String> deliverWayList;
  public String origin;
  public String unit;
  public String texture;
  public String standard;
  public String level;
  public String specialTips;
  /**
   * Returns null for null or empty text; malformed JSON, or a top-level value that is not an
   * object, makes Gson throw instead.
   */
  public static Api_PRODUCTHTTP_Product_DeliverInfo deserialize(String json){
    if(json == null || json.length() == 0){
      return null;
    }
    JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(obj);
  }

  @Override
  public JsonObject serialize(){
    JsonObject obj = new JsonObject();
    // Each null entry becomes JsonNull rather than being skipped, so a three-item list with a null
    // in the middle serializes to three elements.
    if (deliverFromList != null) {
      JsonArray array0 = new JsonArray();
      for (String item0 : deliverFromList) {
        array0.add(item0 == null ? JsonNull.INSTANCE : new JsonPrimitive(item0));
      }
      obj.add("deliverFromList", array0);
    }
    if (deliverWayList != null) {
      JsonArray array0 = new JsonArray();
      for (String item0 : deliverWayList) {
        array0.add(item0 == null ? JsonNull.INSTANCE : new JsonPrimitive(item0));
      }
      obj.add("deliverWayList", array0);
    }
    if (origin != null) {
      obj.addProperty("origin", origin);
    }
    if (unit != null) {
      obj.addProperty("unit", unit);
    }
    if (texture != null) {
      obj.addProperty("texture", texture);
    }
    if (standard != null) {
      obj.addProperty("standard", standard);
    }
    if (level != null) {
      obj.addProperty("level", level);
    }
    if (specialTips != null) {
      obj.addProperty("specialTips", specialTips);
    }
    return obj;
  }

  public static Api_PRODUCTHTTP_Product_DeliverInfo deserialize(JsonObject sourcesObj){
    if(sourcesObj == null || sourcesObj.isJsonNull()){
      return null;
    }

    Api_PRODUCTHTTP_Product_DeliverInfo model = new Api_PRODUCTHTTP_Product_DeliverInfo();

    JsonElement deliverFromList1 = sourcesObj.get("deliverFromList");
    // A missing key and an explicit null both leave the list null; a value that is not an array
    // makes getAsJsonArray throw.
    if(!(deliverFromList1 == null || deliverFromList1.isJsonNull())){
      JsonArray array2 = deliverFromList1.getAsJsonArray();
      int length0 = array2.size();
      // Presized to the JSON array length, so filling it never regrows the list.
      model.deliverFromList = new ArrayList<String>(length0);
      for(int i0 = 0; i0 < length0; i0++){
        if(array2.get(i0) != null && !array2.get(i0).isJsonNull()){
          model.deliverFromList.add(array2.get(i0).getAsString());
        }else{
          // Inserting at i0 works as an append, because the list already holds exactly i0 items;
          // for ["a", null], "a" goes to index 0, then null to index 1.
          model.deliverFromList.add(i0, null);
        }
      }
    }
    JsonElement deliverWayList3 = sourcesObj.get("deliverWayList");
    if(!(deliverWayList3 == null || deliverWayList3.isJsonNull())){
      JsonArray array4 = deliverWayList3.getAsJsonArray();
      int length1 = array4.size();
      model.deliverWayList = new ArrayList<String>(length1);
      for(int i1 = 0; i1 < length1; i1++){
        if(array4.get(i1) != null && !array4.get(i1).isJsonNull()){
          model.deliverWayList.add(array4.get(i1).getAsString());
        }else{
          model.deliverWayList.add(i1, null);
        }
      }
    }
    JsonElement origin5 = sourcesObj.get("origin");
    if(!(origin5 == null || origin5.isJsonNull())){
      // getAsString also accepts numbers and booleans and returns their text, so 5 becomes "5"; an
      // object or array value throws.
      model.origin = origin5.getAsString();
    }
    JsonElement unit6 = sourcesObj.get("unit");
    if(!(unit6 == null || unit6.isJsonNull())){
      model.unit = unit6.getAsString();
    }
    JsonElement texture7 = sourcesObj.get("texture");
    if(!(texture7 == null || texture7.isJsonNull())){
      model.texture = texture7.getAsString();
    }
    JsonElement standard8 = sourcesObj.get("standard");
    if(!(standard8 == null || standard8.isJsonNull())){
      model.standard = standard8.getAsString();
    }
    JsonElement level9 = sourcesObj.get("level");
    if(!(level9 == null || level9.isJsonNull())){
      model.level = level9.getAsString();
    }
    JsonElement specialTips10 = sourcesObj.get("specialTips");
    if(!(specialTips10 == null || specialTips10.isJsonNull())){
      model.specialTips = specialTips10.getAsString();
    }
    return model;
  }


}
