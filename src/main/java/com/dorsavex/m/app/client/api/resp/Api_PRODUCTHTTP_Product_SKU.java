/*
 * Describes one stock-keeping unit of a product: its id, the option value ids that identify it,
 * several codes, option text, and nested thumbnail, sale and customizing objects. Nested objects
 * are converted by their own classes' serialize and deserialize, so this class only checks
 * presence and copies scalars. Serialize always writes id, writes other fields only when non-null,
 * and writes valueIds as a numeric array. The JsonObject deserialize sets only fields whose keys
 * are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_Product_SKU implements JsonSerializable {

  public int id;
  /**
   * Null when the key is absent, and a zero-length array when the JSON held []. Entries are plain
   * ints with no null form.
   */
  public int[] valueIds;
  public Api_PRODUCTHTTP_Media thumbnail;
  public String code;
  public String tracking_code;
  public String vendorSkuCode;
  public Api_PRODUCTHTTP_Product_SKUSaleInfo saleInfo;
  public String optionText;
  public Api_PRODUCTHTTP_Product_SKUCustomizingInfo customizingInfo;
  public static Api_PRODUCTHTTP_Product_SKU deserialize(String json){
    if(json == null || json.length() == 0){
      return null;
    }
    JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(obj);
  }

  @Override
  public JsonObject serialize(){
    JsonObject obj = new JsonObject();
    // id has no null state, so 0 is written even when the key was missing on input.
    obj.addProperty("id", this.id);
    if (valueIds != null) {
      JsonArray array0 = new JsonArray();
      // Each int becomes a numeric primitive, so {3, 7} serializes to [3,7].
      for (int item0 : valueIds) {
        array0.add(new JsonPrimitive(item0));
      }
      obj.add("valueIds", array0);
    }
    if (thumbnail != null) {
      obj.add("thumbnail", thumbnail.serialize());
    }
    if (code != null) {
      obj.addProperty("code", code);
    }
    if (tracking_code != null) {
      obj.addProperty("tracking_code", tracking_code);
    }
    if (vendorSkuCode != null) {
      obj.addProperty("vendorSkuCode", vendorSkuCode);
    }
    if (saleInfo != null) {
      obj.add("saleInfo", saleInfo.serialize());
    }
    if (optionText != null) {
      obj.addProperty("optionText", optionText);
    }
    if (customizingInfo != null) {
      obj.add("customizingInfo", customizingInfo.serialize());
    }
    return obj;
  }

  public static Api_PRODUCTHTTP_Product_SKU deserialize(JsonObject sourcesObj){
    if(sourcesObj == null || sourcesObj.isJsonNull()){
      return null;
    }

    Api_PRODUCTHTTP_Product_SKU model = new Api_PRODUCTHTTP_Product_SKU();

    JsonElement id1 = sourcesObj.get("id");
    if(!(id1 == null || id1.isJsonNull())){
      model.id = id1.getAsInt();
    }
    JsonElement valueIds2 = sourcesObj.get("valueIds");
    if(!(valueIds2 == null || valueIds2.isJsonNull())){
      JsonArray array3 = valueIds2.getAsJsonArray();
      int length0 = array3.size();
      // Sized exactly from the JSON array, so the Java array length always matches the element
      // count.
      model.valueIds = new int[length0];
      for(int i0 = 0; i0 < length0; i0++){
        // Every element must be readable as an int; a JSON null or non-numeric element throws,
        // because int[] has no slot for a missing value.
        model.valueIds[i0] = array3.get(i0).getAsInt();
      }
    }
    JsonElement thumbnail4 = sourcesObj.get("thumbnail");
    if(!(thumbnail4 == null || thumbnail4.isJsonNull())){
      // A nested value must be a JSON object, or getAsJsonObject throws; the nested class then
      // reads its own keys.
      model.thumbnail = Api_PRODUCTHTTP_Media.deserialize(thumbnail4.getAsJsonObject());
    }
    JsonElement code5 = sourcesObj.get("code");
    if(!(code5 == null || code5.isJsonNull())){
      model.code = code5.getAsString();
    }
    // The key is matched exactly as "tracking_code", with the underscore, unlike the camel-case
    // keys around it.
    JsonElement tracking_code6 = sourcesObj.get("tracking_code");
    if(!(tracking_code6 == null || tracking_code6.isJsonNull())){
      model.tracking_code = tracking_code6.getAsString();
    }
    JsonElement vendorSkuCode7 = sourcesObj.get("vendorSkuCode");
    if(!(vendorSkuCode7 == null || vendorSkuCode7.isJsonNull())){
      model.vendorSkuCode = vendorSkuCode7.getAsString();
    }
    JsonElement saleInfo8 = sourcesObj.get("saleInfo");
    if(!(saleInfo8 == null || saleInfo8.isJsonNull())){
      // Same pattern as thumbnail: a non-object value throws, and an absent one leaves saleInfo
      // null, so serialize then omits it.
      model.saleInfo = Api_PRODUCTHTTP_Product_SKUSaleInfo.deserialize(saleInfo8.getAsJsonObject());
    }
    JsonElement optionText9 = sourcesObj.get("optionText");
    if(!(optionText9 == null || optionText9.isJsonNull())){
      model.optionText = optionText9.getAsString();
    }
    JsonElement customizingInfo10 = sourcesObj.get("customizingInfo");
    if(!(customizingInfo10 == null || customizingInfo10.isJsonNull())){
      model.customizingInfo = Api_PRODUCTHTTP_Product_SKUCustomizingInfo.deserialize(customizingInfo10.getAsJsonObject());
    }
    return model;
  }


}
