/*
 * Converts a receiver identity record, a numeric id and six string fields, between Gson trees and
 * public fields. Text goes through deserialize(String) into deserialize(JsonObject), and serialize
 * writes the same keys back. Api_USER_RecAddressInfo uses this class to read and write its nested
 * recInfo object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_ReceiverIDInfo implements JsonSerializable{

   /**
    * recId is read with getAsLong and, having no unset state, is always written.
    */
   public long recId;
   public String recName;
   public String type;
   public String credtNum;
   public String credtNum2;
   public String errMsg;
   /**
    * gender is a String here, whereas the address classes hold it as an int; a JSON number under
    * this key is read back in its text form through getAsString.
    */
   public String gender;


   /**
    * Null or empty text returns null; text that is not a JSON object makes parsing throw.
    */
   public static Api_USER_ReceiverIDInfo deserialize(String jsonStr) {
      if (jsonStr != null && jsonStr.length() != 0) {
           JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
           return deserialize(jsonObject);
      }

      return null;
   }

   @Override
   public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      // Only recId is unconditional, so an instance with all strings null serializes to
      // {"recId":0}.
      jsonObject.addProperty("recId", recId);
      if(recName != null)
         jsonObject.addProperty("recName", recName);
      if(type != null)
         jsonObject.addProperty("type", type);
      if(credtNum != null)
         jsonObject.addProperty("credtNum", credtNum);
      if(credtNum2 != null)
         jsonObject.addProperty("credtNum2", credtNum2);
      if(errMsg != null)
         jsonObject.addProperty("errMsg", errMsg);
      if(gender != null)
         jsonObject.addProperty("gender", gender);
      return jsonObject;
   }

   public static Api_USER_ReceiverIDInfo deserialize(JsonObject jsonObject) {
      // {} returns null; because serialize always adds recId, the output of this class never falls
      // into that case.
      if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
         return null;
      }
      Api_USER_ReceiverIDInfo obj = new Api_USER_ReceiverIDInfo();
      // Absent or JSON-null keys leave fields at their defaults, 0 for recId and null for the
      // strings.
      JsonElement _recId = jsonObject.get("recId");
      if (_recId != null && !_recId.isJsonNull()) {
               obj.recId = _recId.getAsLong();
      }
      JsonElement _recName = jsonObject.get("recName");
      if (_recName != null && !_recName.isJsonNull()) {
               obj.recName = _recName.getAsString();
      }
      JsonElement _type = jsonObject.get("type");
      if (_type != null && !_type.isJsonNull()) {
               obj.type = _type.getAsString();
      }
      JsonElement _credtNum = jsonObject.get("credtNum");
      if (_credtNum != null && !_credtNum.isJsonNull()) {
               obj.credtNum = _credtNum.getAsString();
      }
      JsonElement _credtNum2 = jsonObject.get("credtNum2");
      if (_credtNum2 != null && !_credtNum2.isJsonNull()) {
               obj.credtNum2 = _credtNum2.getAsString();
      }
      JsonElement _errMsg = jsonObject.get("errMsg");
      if (_errMsg != null && !_errMsg.isJsonNull()) {
               obj.errMsg = _errMsg.getAsString();
      }
      JsonElement _gender = jsonObject.get("gender");
      if (_gender != null && !_gender.isJsonNull()) {
               obj.gender = _gender.getAsString();
      }

      return obj;
   }
}
