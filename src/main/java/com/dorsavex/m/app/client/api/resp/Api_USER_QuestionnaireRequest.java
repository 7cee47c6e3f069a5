/*
 * Converts a questionnaire payload between Gson trees and public fields: an integer id plus a list
 * of answer objects, each of which is turned to and from JSON by Api_USER_AnswerRequest. Text
 * enters through deserialize(String), which parses it and hands the object to
 * deserialize(JsonObject), while serialize builds an object with the same two keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_QuestionnaireRequest implements JsonSerializable{

   public int id;
   public List<Api_USER_AnswerRequest> answerList;


   /**
    * Null or zero-length text returns null without parsing; any other text must parse to a JSON
    * object, or the parser or getAsJsonObject throws.
    */
   public static Api_USER_QuestionnaireRequest deserialize(String jsonStr) {
      if (jsonStr != null && jsonStr.length() != 0) {
           JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
           return deserialize(jsonObject);
      }

      return null;
   }

   @Override
   public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      // id is written even when it is 0, and answerList is left out when null; null entries are
      // dropped, so a list [a, null, b] serializes as a two-element array.
      jsonObject.addProperty("id", id);
      if(answerList != null) {
            JsonArray asJsonArray = new JsonArray();
            for (Api_USER_AnswerRequest el : answerList) {
               if (el != null) asJsonArray.add(el.serialize());
            }
            jsonObject.add("answerList", asJsonArray);
      }
      return jsonObject;
   }

   public static Api_USER_QuestionnaireRequest deserialize(JsonObject jsonObject) {
      // There is no emptiness check here, so {} yields an instance with id 0 and a null answerList
      // rather than null.
      if (jsonObject == null || jsonObject.isJsonNull()) {
         return null;
      }
      Api_USER_QuestionnaireRequest obj = new Api_USER_QuestionnaireRequest();
      JsonElement _id = jsonObject.get("id");
      if (_id != null && !_id.isJsonNull()) {
               obj.id = _id.getAsInt();
      }
      JsonElement _answerList = jsonObject.get("answerList");
      if (_answerList != null && !_answerList.isJsonNull()) {
            JsonArray json = _answerList.getAsJsonArray();
            int length = json.size();
            obj.answerList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
               Api_USER_AnswerRequest jm;
               // Each element must be a JSON object; a JSON null or primitive element makes
               // getAsJsonObject throw and ends the whole read.
               JsonObject jo = json.get(i).getAsJsonObject();
               if (jo != null && !jo.isJsonNull()) {
                  jm = Api_USER_AnswerRequest.deserialize(jo);
                  obj.answerList.add(jm);
               }
            }
      }

      return obj;
   }
}
