/*
 * Converts a result holding two lists of Api_FCATEGORYV3CLIENT_FCategoryClient entries,
 * categoryFCategoryV3Clients and operationFCategoryV3Clients, to and from Gson trees.
 * deserialize(String) parses the text and hands the root object to deserialize(JsonObject), which
 * builds each list by passing every array item to the element type's own deserialize. serialize
 * goes the other way, calling serialize on each element. The two lists are handled the same way
 * and independently, so one can be present while the other is null. A null list field corresponds
 * to a missing or JSON-null key, and an empty list corresponds to an empty array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FCATEGORYV3CLIENT_FCategoryClientResult implements JsonSerializable {
    public List<Api_FCATEGORYV3CLIENT_FCategoryClient> categoryFCategoryV3Clients;
    public List<Api_FCATEGORYV3CLIENT_FCategoryClient> operationFCategoryV3Clients;

    /**
     * Null or empty text returns null before any parsing. Malformed text makes Gson throw. Valid
     * JSON whose root is not an object, such as an array, throws IllegalStateException from
     * getAsJsonObject.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryClientResult deserialize(String json) {
        if ((null == json) || (json.isEmpty())) return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list writes no key at all, whereas an empty list writes an empty array, so
        // readers can tell the two apart.
        if (categoryFCategoryV3Clients != null) {
            JsonArray jsonArracategoryFCategoryV3Clients = new JsonArray();
            for (Api_FCATEGORYV3CLIENT_FCategoryClient categoryFCategoryV3Client : categoryFCategoryV3Clients) {
                // Null entries are dropped rather than written, so a list of three with a null in
                // the middle serializes to a two-element array and reads back with two entries.
                if (categoryFCategoryV3Client != null) jsonArracategoryFCategoryV3Clients.add(categoryFCategoryV3Client.serialize());
            }
            jsonObject.add("categoryFCategoryV3Clients", jsonArracategoryFCategoryV3Clients);
        }
        if (operationFCategoryV3Clients != null) {
            JsonArray jsonArroperationFCategoryV3Clients = new JsonArray();
            for (Api_FCATEGORYV3CLIENT_FCategoryClient operationFCategoryV3Client : operationFCategoryV3Clients) {
                if (operationFCategoryV3Client != null) jsonArroperationFCategoryV3Clients.add(operationFCategoryV3Client.serialize());
            }
            jsonObject.add("operationFCategoryV3Clients", jsonArroperationFCategoryV3Clients);
        }
        return jsonObject;
    }

    public static Api_FCATEGORYV3CLIENT_FCategoryClientResult deserialize(JsonObject jsonObject) {
        // Null input returns null, so callers can pass an optional nested object straight through.
        if ((jsonObject == null) || (jsonObject.isJsonNull())) return null;

        Api_FCATEGORYV3CLIENT_FCategoryClientResult obj = new Api_FCATEGORYV3CLIENT_FCategoryClientResult();
        JsonElement jsoncategoryFCategoryV3Clients = jsonObject.get("categoryFCategoryV3Clients");
        // A missing key or a JSON null leaves the list null instead of empty.
        if ((jsoncategoryFCategoryV3Clients != null) && (!jsoncategoryFCategoryV3Clients.isJsonNull())) {
            JsonArray categoryFCategoryV3ClientsJsonArray = jsoncategoryFCategoryV3Clients.getAsJsonArray();
            int categoryFCategoryV3ClientsJsonArraycategoryFCategoryV3ClientsLength = categoryFCategoryV3ClientsJsonArray.size();
            // Capacity is the array size, but the list may end up shorter because entries can be
            // skipped.
            obj.categoryFCategoryV3Clients = new ArrayList<>(categoryFCategoryV3ClientsJsonArraycategoryFCategoryV3ClientsLength);

            for (int i = 0; i < categoryFCategoryV3ClientsJsonArraycategoryFCategoryV3ClientsLength; i++) {
                JsonElement e = categoryFCategoryV3ClientsJsonArray.get(i);
                // Each element must be a JSON object; a string or number element makes
                // getAsJsonObject throw IllegalStateException, which aborts the whole result.
                JsonObject categoryFCategoryV3ClientsJsonObj = e.getAsJsonObject();
                if((null == categoryFCategoryV3ClientsJsonObj) || (categoryFCategoryV3ClientsJsonObj.isJsonNull())) continue;

                obj.categoryFCategoryV3Clients.add(
                    Api_FCATEGORYV3CLIENT_FCategoryClient.deserialize(categoryFCategoryV3ClientsJsonObj)
                );
            }
        }
        // The second list is read with the same steps, whether or not the first was present.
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
                    Api_FCATEGORYV3CLIENT_FCategoryClient.deserialize(operationFCategoryV3ClientsJsonObj)
                );
            }
        }

        return obj;
    }

}
