/*
 * Holds a list of dynamically typed popup entries and converts it to and from Gson JSON trees. On
 * reading, Api_DynamicEntity.deserialize first builds each entry. The entry's typeName then
 * chooses a second type, which decodes the raw entity object, so the payload type is picked at
 * runtime rather than declared.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ART_ArtBasePopupInfo implements JsonSerializable {

    public List<Api_DynamicEntity> dynamicEntityList;


    public static Api_ART_ArtBasePopupInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ART_ArtBasePopupInfo.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        JsonObject res = new JsonObject();


        // Each entry goes to Api_DynamicEntity.serialize as is, and null entries are dropped.
        if (dynamicEntityList != null) {
            JsonArray array = new JsonArray();
            for (Api_DynamicEntity serializableObject : dynamicEntityList ) {
                if (serializableObject != null) {
                    array.add(serializableObject.serialize());
                }
            }
            res.add("dynamicEntityList", array);
        }


        return res;
    }


    public static Api_ART_ArtBasePopupInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ART_ArtBasePopupInfo res = new Api_ART_ArtBasePopupInfo();
        JsonElement element;

        element = jsonObject.get("dynamicEntityList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array =  element.getAsJsonArray();
            int arraySize = array.size();
            JsonObject jsonObject2;
            res.dynamicEntityList = new ArrayList<>(arraySize);
            for (int index = 0; index < arraySize; index++) {
                // A JSON null array element is turned into null first and skipped, rather than
                // being read as an object.
                jsonObject2 = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();
                if (jsonObject2 != null && !jsonObject2.isJsonNull()) {
                    Api_DynamicEntity jsonEntity = Api_DynamicEntity.deserialize(jsonObject2);
                    JsonElement entityJsonElement = jsonObject2.getAsJsonObject().get("entity");
                    // An entry with no entity key, or with a JSON null one, is dropped from the
                    // list entirely rather than kept with an empty payload.
                    if (entityJsonElement == null || entityJsonElement.isJsonNull()) {
                        continue;
                    }else {
                        // Only these two type names are recognised. For any other name the entry
                        // is still added, but its entity is not reassigned here. Calling equals on
                        // the literal keeps a null typeName from throwing.
                        if ("ArtPartnerPopupInfo".equals(jsonEntity.typeName)) {
                            jsonEntity.entity = Api_ART_ArtPartnerPopupInfo.deserialize(entityJsonElement.getAsJsonObject());
                        } else if ("ArtEvaluatePopupInfo".equals(jsonEntity.typeName)) {
                            jsonEntity.entity = Api_ART_ArtEvaluatePopupInfo.deserialize(entityJsonElement.getAsJsonObject());
                        }
                    }
                    res.dynamicEntityList.add(jsonEntity);
                }
            }
        }


        return res;
    }
}
