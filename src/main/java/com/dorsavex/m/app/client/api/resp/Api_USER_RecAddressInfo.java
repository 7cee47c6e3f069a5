/*
 * Converts a fuller address record between Gson trees and public fields: location and contact
 * strings, a default marker, per-part error flags with message text, a list of sub-messages, and a
 * group of deprecated fields that still travel both ways. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), which also calls Api_USER_ReceiverIDInfo.deserialize for
 * the nested recInfo object; serialize mirrors this and calls recInfo.serialize. Every JSON key
 * equals its field name.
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

public class Api_USER_RecAddressInfo implements JsonSerializable{

   public long id;
   public String nationName;
   public String provinceName;
   public String realProvinceCode;
   public String cityName;
   public String cityCode;
   public String regionName;
   public String regionCode;
   public String detail;
   /**
    * Held as a short, unlike the int isDefault of Api_USER_RecAddress, and read through getAsShort
    * to match.
    */
   public short isDefault;
   /**
    * Written on every serialize, so false is sent explicitly; a missing key also reads as false.
    */
   public boolean tempDefaultAddress;
   public String cellphone;
   public String cellphoneMd5;
   public String name;
   public int gender;
   /**
    * The four HasError flags are independent booleans; this class never sets them itself and only
    * copies them to and from JSON, always writing them.
    */
   public boolean isUserReceiveAddressHasError;
   public boolean isUserDetailReceiveAddressHasError;
   public boolean isUserReceiveNameHasError;
   public boolean isUserReceiveMobileHasError;
   public String addressMainErrorMsg;
   /**
    * May hold null entries, which keep their positions through both serialize and deserialize,
    * unlike the items list of Api_USER_RecAddressList, which drops them.
    */
   public List<String> addressSubErrorMsgList;
   /**
    * The four deprecated fields below are still serialized and deserialized like the rest; the
    * annotation only produces compile-time warnings for Java code that uses them.
    */
   @Deprecated
   public String zipCode;
   @Deprecated
   public long identificationId;
   /**
    * Nested object converted by Api_USER_ReceiverIDInfo; an empty {} under this key reads back as
    * null because that class's reader turns empty objects into null.
    */
   @Deprecated
   public Api_USER_ReceiverIDInfo recInfo;
   @Deprecated
   public String provinceCode;


   /**
    * Null or empty text yields null; anything else must be a JSON object, or the parse throws.
    */
   public static Api_USER_RecAddressInfo deserialize(String jsonStr) {
      if (jsonStr != null && jsonStr.length() != 0) {
           JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
           return deserialize(jsonObject);
      }

      return null;
   }

   @Override
   public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      // id, isDefault, tempDefaultAddress, gender, the four flags and identificationId are always
      // written; the strings, the list and recInfo only when non-null.
      jsonObject.addProperty("id", id);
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
      // addProperty takes a Number, so the short goes out as a plain JSON number.
      jsonObject.addProperty("isDefault", isDefault);
      jsonObject.addProperty("tempDefaultAddress", tempDefaultAddress);
      if(cellphone != null)
         jsonObject.addProperty("cellphone", cellphone);
      if(cellphoneMd5 != null)
         jsonObject.addProperty("cellphoneMd5", cellphoneMd5);
      if(name != null)
         jsonObject.addProperty("name", name);
      jsonObject.addProperty("gender", gender);
      jsonObject.addProperty("isUserReceiveAddressHasError", isUserReceiveAddressHasError);
      jsonObject.addProperty("isUserDetailReceiveAddressHasError", isUserDetailReceiveAddressHasError);
      jsonObject.addProperty("isUserReceiveNameHasError", isUserReceiveNameHasError);
      jsonObject.addProperty("isUserReceiveMobileHasError", isUserReceiveMobileHasError);
      if(addressMainErrorMsg != null)
         jsonObject.addProperty("addressMainErrorMsg", addressMainErrorMsg);
      if(addressSubErrorMsgList != null) {
            JsonArray asJsonArray = new JsonArray();
            for (String el : addressSubErrorMsgList) {
               // A null entry becomes JSON null instead of being skipped, so positions are kept:
               // ["a", null] serializes as ["a",null].
               asJsonArray.add(el == null ? JsonNull.INSTANCE : new JsonPrimitive(el));
            }
            jsonObject.add("addressSubErrorMsgList", asJsonArray);
      }
      if(zipCode != null)
         jsonObject.addProperty("zipCode", zipCode);
      // Written as 0 when unset, so a reader cannot tell an unset identificationId from a real 0.
      jsonObject.addProperty("identificationId", identificationId);
      if(recInfo != null)
         jsonObject.add("recInfo", recInfo.serialize());
      if(provinceCode != null)
         jsonObject.addProperty("provinceCode", provinceCode);
      return jsonObject;
   }

   public static Api_USER_RecAddressInfo deserialize(JsonObject jsonObject) {
      // Both null input and {} return null, so a caller cannot tell these two cases apart.
      if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
         return null;
      }
      Api_USER_RecAddressInfo obj = new Api_USER_RecAddressInfo();
      JsonElement _id = jsonObject.get("id");
      if (_id != null && !_id.isJsonNull()) {
               obj.id = _id.getAsLong();
      }
      JsonElement _nationName = jsonObject.get("nationName");
      if (_nationName != null && !_nationName.isJsonNull()) {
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
      JsonElement _isDefault = jsonObject.get("isDefault");
      if (_isDefault != null && !_isDefault.isJsonNull()) {
               obj.isDefault = _isDefault.getAsShort();
      }
      JsonElement _tempDefaultAddress = jsonObject.get("tempDefaultAddress");
      if (_tempDefaultAddress != null && !_tempDefaultAddress.isJsonNull()) {
               // Set only when the key is present and non-null; otherwise the field keeps the
               // false of a fresh instance.
               obj.tempDefaultAddress = _tempDefaultAddress.getAsBoolean();
      }
      JsonElement _cellphone = jsonObject.get("cellphone");
      if (_cellphone != null && !_cellphone.isJsonNull()) {
               obj.cellphone = _cellphone.getAsString();
      }
      JsonElement _cellphoneMd5 = jsonObject.get("cellphoneMd5");
      if (_cellphoneMd5 != null && !_cellphoneMd5.isJsonNull()) {
               obj.cellphoneMd5 = _cellphoneMd5.getAsString();
      }
      JsonElement _name = jsonObject.get("name");
      if (_name != null && !_name.isJsonNull()) {
               obj.name = _name.getAsString();
      }
      JsonElement _gender = jsonObject.get("gender");
      if (_gender != null && !_gender.isJsonNull()) {
               obj.gender = _gender.getAsInt();
      }
      JsonElement _isUserReceiveAddressHasError = jsonObject.get("isUserReceiveAddressHasError");
      if (_isUserReceiveAddressHasError != null && !_isUserReceiveAddressHasError.isJsonNull()) {
               obj.isUserReceiveAddressHasError = _isUserReceiveAddressHasError.getAsBoolean();
      }
      JsonElement _isUserDetailReceiveAddressHasError = jsonObject.get("isUserDetailReceiveAddressHasError");
      if (_isUserDetailReceiveAddressHasError != null && !_isUserDetailReceiveAddressHasError.isJsonNull()) {
               obj.isUserDetailReceiveAddressHasError = _isUserDetailReceiveAddressHasError.getAsBoolean();
      }
      JsonElement _isUserReceiveNameHasError = jsonObject.get("isUserReceiveNameHasError");
      if (_isUserReceiveNameHasError != null && !_isUserReceiveNameHasError.isJsonNull()) {
               obj.isUserReceiveNameHasError = _isUserReceiveNameHasError.getAsBoolean();
      }
      JsonElement _isUserReceiveMobileHasError = jsonObject.get("isUserReceiveMobileHasError");
      if (_isUserReceiveMobileHasError != null && !_isUserReceiveMobileHasError.isJsonNull()) {
               obj.isUserReceiveMobileHasError = _isUserReceiveMobileHasError.getAsBoolean();
      }
      JsonElement _addressMainErrorMsg = jsonObject.get("addressMainErrorMsg");
      if (_addressMainErrorMsg != null && !_addressMainErrorMsg.isJsonNull()) {
               obj.addressMainErrorMsg = _addressMainErrorMsg.getAsString();
      }
      JsonElement _addressSubErrorMsgList = jsonObject.get("addressSubErrorMsgList");
      if (_addressSubErrorMsgList != null && !_addressSubErrorMsgList.isJsonNull()) {
            // The key must hold an array; any other non-null value makes getAsJsonArray throw.
            JsonArray json = _addressSubErrorMsgList.getAsJsonArray();
            int length = json.size();
            // Presized to the array length, since each element, null or not, adds exactly one
            // entry.
            obj.addressSubErrorMsgList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
               String jm;
               // Because every iteration appends exactly one element, the list size always equals
               // i at this point.
               if (!json.get(i).isJsonNull()){
                  // A non-null element that is a JSON object makes getAsString throw.
                  jm = json.get(i).getAsString();
                  obj.addressSubErrorMsgList.add(jm);
               } else {
                  // Since size equals i, add(i, null) appends at the end: ["a", null, "b"] runs
                  // i=0 add a, i=1 add null at index 1, i=2 add b, giving [a, null, b].
                  obj.addressSubErrorMsgList.add(i, null);
               }
            }
      }
      JsonElement _zipCode = jsonObject.get("zipCode");
      if (_zipCode != null && !_zipCode.isJsonNull()) {
               obj.zipCode = _zipCode.getAsString();
      }
      JsonElement _identificationId = jsonObject.get("identificationId");
      if (_identificationId != null && !_identificationId.isJsonNull()) {
               obj.identificationId = _identificationId.getAsLong();
      }
      JsonElement _recInfo = jsonObject.get("recInfo");
      if (_recInfo != null && !_recInfo.isJsonNull()) {
               // A non-object value here makes getAsJsonObject throw, and an empty nested object
               // leaves recInfo null.
               obj.recInfo = Api_USER_ReceiverIDInfo.deserialize(_recInfo.getAsJsonObject());
      }
      JsonElement _provinceCode = jsonObject.get("provinceCode");
      if (_provinceCode != null && !_provinceCode.isJsonNull()) {
               obj.provinceCode = _provinceCode.getAsString();
      }

      return obj;
   }
}
