/*
 * Maps a node-style category response between Gson trees and fields. It holds two lists of
 * Api_FCATEGORYV3CLIENT_NodeFCategoryClient plus one nested
 * Api_FCATEGORYV3CLIENT_FCategoryRecommendClient_Search in recommendInfo. deserialize(String)
 * parses the text and passes the root object to deserialize(JsonObject), which fills each field
 * only when its key is present and non-null, delegating every element and the nested object to
 * that type's own deserialize. serialize mirrors this: it omits keys for null fields and calls
 * serialize on each non-null element and on recommendInfo. Output keys follow the field order:
 * category list, recommendInfo, then operation list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp implements JsonSerializable {
    public List<Api_FCATEGORYV3CLIENT_NodeFCategoryClient> categoryFCategoryV3Clients;
    public Api_FCATEGORYV3CLIENT_FCategoryRecommendClient_Search recommendInfo;
    public List<Api_FCATEGORYV3CLIENT_NodeFCategoryClient> operationFCategoryV3Clients;

    /**
     * Null or empty text returns null. Malformed JSON makes Gson throw, and a root that is not an
     * object throws IllegalStateException.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp deserialize(String json) {
        if ((null == json) || (json.isEmpty())) return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list leaves the key out, while an empty list is written as an empty array.
        if (categoryFCategoryV3Clients != null) {
            JsonArray jsonArracategoryFCategoryV3Clients = new JsonArray();
            for (Api_FCATEGORYV3CLIENT_NodeFCategoryClient categoryFCategoryV3Client : categoryFCategoryV3Clients) {
                // Null entries are skipped, so a list of two with one null serializes to a
                // one-element array.
                if (categoryFCategoryV3Client != null) jsonArracategoryFCategoryV3Clients.add(categoryFCategoryV3Client.serialize());
            }
            jsonObject.add("categoryFCategoryV3Clients", jsonArracategoryFCategoryV3Clients);
        }
        // The nested object is written only when set. Its own serialize always includes searchId,
        // because that field is an int.
        if (recommendInfo != null) {
            jsonObject.add("recommendInfo", recommendInfo.serialize());
        }
        if (operationFCategoryV3Clients != null) {
            JsonArray jsonArroperationFCategoryV3Clients = new JsonArray();
            for (Api_FCATEGORYV3CLIENT_NodeFCategoryClient operationFCategoryV3Client : operationFCategoryV3Clients) {
                if (operationFCategoryV3Client != null) jsonArroperationFCategoryV3Clients.add(operationFCategoryV3Client.serialize());
            }
            jsonObject.add("operationFCategoryV3Clients", jsonArroperationFCategoryV3Clients);
        }
        return jsonObject;
    }

    public static Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp deserialize(JsonObject jsonObject) {
        if ((jsonObject == null) || (jsonObject.isJsonNull())) return null;

        Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp obj = new Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp();
        JsonElement jsoncategoryFCategoryV3Clients = jsonObject.get("categoryFCategoryV3Clients");
        if ((jsoncategoryFCategoryV3Clients != null) && (!jsoncategoryFCategoryV3Clients.isJsonNull())) {
            JsonArray categoryFCategoryV3ClientsJsonArray = jsoncategoryFCategoryV3Clients.getAsJsonArray();
            int categoryFCategoryV3ClientsJsonArraycategoryFCategoryV3ClientsLength = categoryFCategoryV3ClientsJsonArray.size();
            // Sized to the array length; skipped entries can make the final list shorter.
            obj.categoryFCategoryV3Clients = new ArrayList<>(categoryFCategoryV3ClientsJsonArraycategoryFCategoryV3ClientsLength);

            for (int i = 0; i < categoryFCategoryV3ClientsJsonArraycategoryFCategoryV3ClientsLength; i++) {
                JsonElement e = categoryFCategoryV3ClientsJsonArray.get(i);
                // A non-object element, such as a number, makes getAsJsonObject throw
                // IllegalStateException and stops the whole read.
                JsonObject categoryFCategoryV3ClientsJsonObj = e.getAsJsonObject();
                if((null == categoryFCategoryV3ClientsJsonObj) || (categoryFCategoryV3ClientsJsonObj.isJsonNull())) continue;

                obj.categoryFCategoryV3Clients.add(
                    Api_FCATEGORYV3CLIENT_NodeFCategoryClient.deserialize(categoryFCategoryV3ClientsJsonObj)
                );
            }
        }
        JsonElement jsonrecommendInfo = jsonObject.get("recommendInfo");
        // A recommendInfo that is present but not an object, such as a string, makes
        // getAsJsonObject throw IllegalStateException. When the key is missing or null, the field
        // stays null.
        if ((jsonrecommendInfo != null) && (!jsonrecommendInfo.isJsonNull())) {
            obj.recommendInfo = Api_FCATEGORYV3CLIENT_FCategoryRecommendClient_Search.deserialize(jsonrecommendInfo.getAsJsonObject());
        }
        // The operation list repeats the category-list steps independently.
        JsonElement jsonoperationFCategoryV3Clients = jsonObject.get("operationFCategoryV3Clients");
        if ((jsonoperationFCategoryV3Clients != null) && (!jsonoperationFCategoryV3Clients.isJsonNull())) {
            JsonArray operationFCategoryV3ClientsJsonArray = jsonoperationFCategoryV3Clients.getAsJsonArray();
            int operationFCategoryV3ClientsJsonArrayoperationFCategoryV3ClientsLength = operationFCategoryV3ClientsJsonArray.size();
            obj.operationFCategoryV3Clients = new ArrayList<>(operationFCategoryV3ClientsJsonArrayoperationFCategoryV3ClientsLength);

            for (int i = 0; i < operationFCategoryV3ClientsJsonArrayoperationFCategoryV3ClientsLength; i++) {
                JsonElement e = operationFCategoryV3ClientsJsonArray.get(i);
                JsonObject operationFCategoryV3ClientsJsonObj = e.getAsJsonObject();
                if((null == operationFCategoryV3ClientsJsonObj) || (operationFCategoryV3ClientsJsonObj.isJsonNull())) continue;

                obj.operationFCategoryV3Clients.add(
                    Api_FCATEGORYV3CLIENT_NodeFCategoryClient.deserialize(operationFCategoryV3ClientsJsonObj)
                );
            }
        }

        return obj;
    }

}
