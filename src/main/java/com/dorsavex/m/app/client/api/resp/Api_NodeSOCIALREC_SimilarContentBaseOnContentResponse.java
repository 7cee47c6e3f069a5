/*
 * Holds a list of dynamic entities and converts it to and from a Gson JsonObject. serialize
 * delegates each non-null entry to its own serialize. deserialize builds each entry with
 * Api_DynamicEntity.deserialize and then replaces its entity field with a concrete type chosen by
 * the entry's typeName.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse implements JsonSerializable {

    public List<Api_DynamicEntity> dynamicEntityList;

    public Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse() {

    }

    /**
     * Null or empty text gives null; otherwise the root must be a JSON object or getAsJsonObject
     * throws.
     */
    public static Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        } else {
            JsonElement jsonElement = new JsonParser().parse(jsonString);
            return deserialize(jsonElement.getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits the key, giving {}, which deserialize maps back to null.
        if (dynamicEntityList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_DynamicEntity item : dynamicEntityList) {
                if (item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("dynamicEntityList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        } else {
            Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse item = new Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse();
            {
                JsonElement jsonElement = jsonObject.get("dynamicEntityList");
                if (jsonElement != null && !jsonElement.isJsonNull()) {
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    item.dynamicEntityList = new java.util.ArrayList<>(jsonArray.size());
                    for (int i = 0, size = jsonArray.size(); i < size; i++) {
                        // JSON-null array elements are skipped, so the list may be shorter than
                        // the array.
                        JsonObject itemObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                        if (itemObject != null && !itemObject.isJsonNull()) {
                            Api_DynamicEntity dynamicEntity = Api_DynamicEntity.deserialize(itemObject);
                            // The raw entity object is read from the array element itself. An
                            // entry whose entity is missing or JSON null is dropped entirely, even
                            // though it was already deserialized.
                            JsonElement entityElement = itemObject.getAsJsonObject().get("entity");
                            if (entityElement != null && !entityElement.isJsonNull()) {
                                // typeName "Post" selects Api_NodeSOCIALRECOMMEND_Post and
                                // "LiveVideo" selects Api_NodeSOCIALRECOMMEND_LiveVideo. The
                                // comparison is exact and case-sensitive, so "post" or any other
                                // name keeps whatever entity Api_DynamicEntity.deserialize set,
                                // and the entry is still added.
                                if ("Post".equals(dynamicEntity.typeName)) {
                                    dynamicEntity.entity = Api_NodeSOCIALRECOMMEND_Post.deserialize(entityElement.getAsJsonObject());
                                } else if ("LiveVideo".equals(dynamicEntity.typeName)) {
                                    dynamicEntity.entity = Api_NodeSOCIALRECOMMEND_LiveVideo.deserialize(entityElement.getAsJsonObject());
                                }
                                item.dynamicEntityList.add(dynamicEntity);
                            }
                        }
                    }
                }
            }
            return item;
        }
    }

}
