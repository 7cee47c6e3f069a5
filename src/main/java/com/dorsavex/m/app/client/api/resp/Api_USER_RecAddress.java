/*
 * Maps an address record between Gson trees and public fields, using a JSON key equal to each
 * field name. Text goes through deserialize(String), which parses it and delegates to
 * deserialize(JsonObject); serialize goes the other way. String fields travel only when set, while
 * the three numeric fields are always written, so serializing and then deserializing restores
 * every field and null strings stay null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_RecAddress implements JsonSerializable{

   /**
    * Read with getAsLong and written as a number even when 0, which is also the value a missing or
    * JSON-null key leaves.
    */
   public long addrId;
   public String nationName;
   public String provinceName;
   public String realProvinceCode;
   public String cityName;
   public String cityCode;
   public String regionName;
   public String regionCode;
   public String detail;
   public String zipCode;
   public String cellphone;
   public String recName;
   /**
    * isDefault and gender are plain ints copied to and from JSON; the code gives no meaning to
    * particular values, and a missing key leaves 0.
    */
   public int isDefault;
   public int gender;


   /**
    * Null or empty text returns null without parsing; text that is not a JSON object makes parsing
    * throw rather than return null.
    */
   public static Api_USER_RecAddress deserialize(String jsonStr) {
      if (jsonStr != null && jsonStr.length() != 0) {
           JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
           return deserialize(jsonObject);
      }

      return null;
   }

   @Override
   public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      // Numeric fields have no unset state, so they are always emitted; a fresh instance
      // serializes to {"addrId":0,"isDefault":0,"gender":0}.
      jsonObject.addProperty("addrId", addrId);
      // Each string is added only when non-null, so an unset field is an absent key rather than
      // JSON null; an empty string is still written.
      if(nationName != null)
         jsonObject.addProperty("nationName", nationName);
      if(provinceName != null)
         jsonObject.addProperty("provinceName", provinceName);
      if(realProvinceCode != null)
         jsonObject.addProperty("realProvinceCode", realProvinceCode);
      if(cityName != null)
         jsonObject.addProperty("cityName", cityName);
      if(cityCode != null)
         jsonObject.addProperty("cityCode", cityCode);
      if(regionName != null)
         jsonObject.addProperty("regionName", regionName);
      if(regionCode != null)
         jsonObject.addProperty("regionCode", regionCode);
      if(detail != null)
         jsonObject.addProperty("detail", detail);
      if(zipCode != null)
         jsonObject.addProperty("zipCode", zipCode);
      if(cellphone != null)
         jsonObject.addProperty("cellphone", cellphone);
      if(recName != null)
         jsonObject.addProperty("recName", recName);
      jsonObject.addProperty("isDefault", isDefault);
      jsonObject.addProperty("gender", gender);
      return jsonObject;
   }

   public static Api_USER_RecAddress deserialize(JsonObject jsonObject) {
      // An empty object {} returns null instead of an all-default instance, but the smallest
      // output of serialize has three keys and so still reads back as an object.
      if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
         return null;
      }
      Api_USER_RecAddress obj = new Api_USER_RecAddress();
      // Each key is looked up on its own; an absent key and an explicit JSON null both leave the
      // field at its Java default, and keys this class does not know are ignored.
      JsonElement _addrId = jsonObject.get("addrId");
      if (_addrId != null && !_addrId.isJsonNull()) {
               obj.addrId = _addrId.getAsLong();
      }
      JsonElement _nationName = jsonObject.get("nationName");
      if (_nationName != null && !_nationName.isJsonNull()) {
               // getAsString throws if the value is a JSON object, so one malformed field aborts
               // the whole read instead of being skipped.
               obj.nationName = _nationName.getAsString();
      }
      JsonElement _provinceName = jsonObject.get("provinceName");
      if (_provinceName != null && !_provinceName.isJsonNull()) {
               obj.provinceName = _provinceName.getAsString();
      }
      JsonElement _realProvinceCode = jsonObject.get("realProvinceCode");
      if (_realProvinceCode != null && !_realProvinceCode.isJsonNull()) {
               obj.realProvinceCode = _realProvinceCode.getAsString();
      }
      JsonElement _cityName = jsonObject.get("cityName");
      if (_cityName != null && !_cityName.isJsonNull()) {
               obj.cityName = _cityName.getAsString();
      }
      JsonElement _cityCode = jsonObject.get("cityCode");
      if (_cityCode != null && !_cityCode.isJsonNull()) {
               obj.cityCode = _cityCode.getAsString();
      }
      JsonElement _regionName = jsonObject.get("regionName");
      if (_regionName != null && !_regionName.isJsonNull()) {
               obj.regionName = _regionName.getAsString();
      }
      JsonElement _regionCode = jsonObject.get("regionCode");
      if (_regionCode != null && !_regionCode.isJsonNull()) {
               obj.regionCode = _regionCode.getAsString();
      }
      JsonElement _detail = jsonObject.get("detail");
      if (_detail != null && !_detail.isJsonNull()) {
               obj.detail = _detail.getAsString();
      }
      JsonElement _zipCode = jsonObject.get("zipCode");
      if (_zipCode != null && !_zipCode.isJsonNull()) {
               obj.zipCode = _zipCode.getAsString();
      }
      JsonElement _cellphone = jsonObject.get("cellphone");
      if (_cellphone != null && !_cellphone.isJsonNull()) {
               obj.cellphone = _cellphone.getAsString();
      }
      JsonElement _recName = jsonObject.get("recName");
      if (_recName != null && !_recName.isJsonNull()) {
               obj.recName = _recName.getAsString();
      }
      JsonElement _isDefault = jsonObject.get("isDefault");
      if (_isDefault != null && !_isDefault.isJsonNull()) {
               // A missing isDefault or gender key leaves 0, so a reader cannot tell it from an
               // explicit 0.
               obj.isDefault = _isDefault.getAsInt();
      }
      JsonElement _gender = jsonObject.get("gender");
      if (_gender != null && !_gender.isJsonNull()) {
               obj.gender = _gender.getAsInt();
      }

      return obj;
   }
}
