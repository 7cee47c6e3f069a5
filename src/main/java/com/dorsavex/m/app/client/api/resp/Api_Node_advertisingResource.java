/*
 * Maps one JSON object with seven scalar keys and a nested list of material entries to public
 * fields and back, using Gson's tree model. deserialize(String) parses the text and passes the
 * resulting object to deserialize(JsonObject), which copies each key that is present and not null.
 * serialize builds a new JsonObject from the fields and hands each list entry to
 * Api_Node_materialEntity. Instances hold no other state, so callers may fill the fields in any
 * order before serializing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_advertisingResource implements JsonSerializable {
    public String resourceId;

    public String resourceName;

    public String viewType;

    public String bizType;

    public String materialType;

    /**
     * Holds 0 both when the key was absent and when it was sent as 0, because a primitive cannot
     * be left unset.
     */
    public int elementNum;

    public String closable;

    public List<Api_Node_materialEntity> materialEntityList;

    /**
     * Returns null for null or empty text. Text whose root is not a JSON object, including the
     * literal null, makes getAsJsonObject throw instead of returning null.
     */
    public static Api_Node_advertisingResource deserialize(String jsonText) {
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        }

        JsonElement jsonElement = new JsonParser().parse(jsonText);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (resourceId != null) {
            result.addProperty("resourceId", resourceId);
        }

        if (resourceName != null) {
            result.addProperty("resourceName", resourceName);
        }

        if (viewType != null) {
            result.addProperty("viewType", viewType);
        }

        if (bizType != null) {
            result.addProperty("bizType", bizType);
        }

        if (materialType != null) {
            result.addProperty("materialType", materialType);
        }

        // Written every time, unlike the string fields. So an instance whose reference fields are
        // all null still serializes to a non-empty object such as {"elementNum":0}, and that
        // deserializes back to an instance rather than null.
        result.addProperty("elementNum", elementNum);

        if (closable != null) {
            result.addProperty("closable", closable);
        }

        // A null list leaves the key out, while an empty list writes an empty array. Null entries
        // are dropped, so a list of three with one null serializes as two objects.
        if (materialEntityList != null) {
            JsonArray materialEntityListArray = new JsonArray();
            for (Api_Node_materialEntity item: materialEntityList) {
                if (item != null) {
                    materialEntityListArray.add(item.serialize());
                }
            }
            result.add("materialEntityList", materialEntityListArray);
        }

        return result;
    }

    public static Api_Node_advertisingResource deserialize(JsonObject jsonObject) {
        // An empty object yields null rather than an instance with default fields, so callers must
        // handle null even for well-formed input.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_Node_advertisingResource result = new Api_Node_advertisingResource();
        JsonElement resourceIdJsonElement = jsonObject.get("resourceId");
        if (resourceIdJsonElement != null && !resourceIdJsonElement.isJsonNull()) {
            result.resourceId = resourceIdJsonElement.getAsString();
        }

        JsonElement resourceNameJsonElement = jsonObject.get("resourceName");
        if (resourceNameJsonElement != null && !resourceNameJsonElement.isJsonNull()) {
            result.resourceName = resourceNameJsonElement.getAsString();
        }

        JsonElement viewTypeJsonElement = jsonObject.get("viewType");
        if (viewTypeJsonElement != null && !viewTypeJsonElement.isJsonNull()) {
            result.viewType = viewTypeJsonElement.getAsString();
        }

        JsonElement bizTypeJsonElement = jsonObject.get("bizType");
        if (bizTypeJsonElement != null && !bizTypeJsonElement.isJsonNull()) {
            result.bizType = bizTypeJsonElement.getAsString();
        }

        JsonElement materialTypeJsonElement = jsonObject.get("materialType");
        if (materialTypeJsonElement != null && !materialTypeJsonElement.isJsonNull()) {
            result.materialType = materialTypeJsonElement.getAsString();
        }

        JsonElement elementNumJsonElement = jsonObject.get("elementNum");
        if (elementNumJsonElement != null && !elementNumJsonElement.isJsonNull()) {
            // getAsInt truncates a JSON number such as 3.7 to 3 and throws NumberFormatException
            // on a non-numeric string.
            result.elementNum = elementNumJsonElement.getAsInt();
        }

        JsonElement closableJsonElement = jsonObject.get("closable");
        if (closableJsonElement != null && !closableJsonElement.isJsonNull()) {
            result.closable = closableJsonElement.getAsString();
        }

        JsonElement materialEntityListJsonElement = jsonObject.get("materialEntityList");
        if (materialEntityListJsonElement != null && !materialEntityListJsonElement.isJsonNull()) {
            JsonArray materialEntityListArray = materialEntityListJsonElement.getAsJsonArray();
            // Null array slots are skipped, so indices shift: [a, null, b] becomes a two-element
            // list. A slot holding a non-object, such as a string, makes getAsJsonObject throw.
            result.materialEntityList = new ArrayList<Api_Node_materialEntity>(materialEntityListArray.size());
            for (int i = 0; i < materialEntityListArray.size(); ++i) {
                JsonObject materialEntityListItem = materialEntityListArray.get(i).isJsonNull() ? null : materialEntityListArray.get(i).getAsJsonObject();
                if (materialEntityListItem != null && !materialEntityListItem.isJsonNull()) {
                    result.materialEntityList.add(Api_Node_materialEntity.deserialize(materialEntityListItem));
                }
            }
        }
        return result;
    }
}
