/*
 * Converts a resource record (identifying strings, an extension entity, two integer counters and a
 * list of material entries) between public fields and a Gson JsonObject keyed by the field names.
 * Each list entry goes through Api_URDM_MaterialContentEntity's serialize or deserialize, so this
 * class fixes only the list's shape while that class fixes each entry's content. The String
 * overload parses text and delegates to the JsonObject overload, which returns null for a null or
 * empty object. Null reference fields are omitted on output, and absent or JSON-null keys leave
 * fields at their defaults on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_URDM_ResourceContentEntity implements JsonSerializable {

    public String resourceId;

    public String resourceName;

    public String viewType;

    public String bizType;

    public String application;

    public Api_URDM_ResourceExtPropEntity extPropEntity;

    public int indexInList;

    public String closable;

    public String materialType;

    public int elementNum;

    public String spm123;

    public String pageId;

    /**
     * Order follows the JSON array, but serialize drops null entries and deserialize skips JSON
     * nulls, so positions can shift between a model and its JSON.
     */
    public List<Api_URDM_MaterialContentEntity> materialEntityList;

    public Api_URDM_ResourceContentEntity() {
    }

    public static Api_URDM_ResourceContentEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Null or empty text returns null; a non-object top-level value makes getAsJsonObject
        // throw.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (this.resourceId != null) {
            json.addProperty("resourceId", this.resourceId);
        }

        if (this.resourceName != null) {
            json.addProperty("resourceName", this.resourceName);
        }

        if (this.viewType != null) {
            json.addProperty("viewType", this.viewType);
        }

        if (this.bizType != null) {
            json.addProperty("bizType", this.bizType);
        }

        if (this.application != null) {
            json.addProperty("application", this.application);
        }

        if (this.extPropEntity != null) {
            // The extension entity is embedded as a child object built by its own serialize.
            json.add("extPropEntity", this.extPropEntity.serialize());
        }

        // indexInList and elementNum are ints and are always written, 0 included; nothing here
        // checks that elementNum matches the size of materialEntityList.
        json.addProperty("indexInList", this.indexInList);

        if (this.closable != null) {
            json.addProperty("closable", this.closable);
        }

        if (this.materialType != null) {
            json.addProperty("materialType", this.materialType);
        }

        json.addProperty("elementNum", this.elementNum);

        if (this.spm123 != null) {
            json.addProperty("spm123", this.spm123);
        }

        if (this.pageId != null) {
            json.addProperty("pageId", this.pageId);
        }

        if (this.materialEntityList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_URDM_MaterialContentEntity item : this.materialEntityList) {
                // Null items are skipped instead of written as JSON null, so a list [a, null, b]
                // serializes as a two-element array and reads back as two entries; keyWordList in
                // the material entity, by contrast, keeps its nulls.
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            json.add("materialEntityList", jsonArray);
        }

        return json;
    }

    public static Api_URDM_ResourceContentEntity deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_URDM_ResourceContentEntity model = new Api_URDM_ResourceContentEntity();
        JsonElement resourceId = json.get("resourceId");
        if (resourceId != null && !resourceId.isJsonNull()) {
            model.resourceId = resourceId.getAsString();
        }

        JsonElement resourceName = json.get("resourceName");
        if (resourceName != null && !resourceName.isJsonNull()) {
            model.resourceName = resourceName.getAsString();
        }

        JsonElement viewType = json.get("viewType");
        if (viewType != null && !viewType.isJsonNull()) {
            model.viewType = viewType.getAsString();
        }

        JsonElement bizType = json.get("bizType");
        if (bizType != null && !bizType.isJsonNull()) {
            model.bizType = bizType.getAsString();
        }

        JsonElement application = json.get("application");
        if (application != null && !application.isJsonNull()) {
            model.application = application.getAsString();
        }

        JsonElement extPropEntity = json.get("extPropEntity");
        if (extPropEntity != null && !extPropEntity.isJsonNull()) {
            model.extPropEntity = Api_URDM_ResourceExtPropEntity.deserialize(extPropEntity.getAsJsonObject());
        }

        JsonElement indexInList = json.get("indexInList");
        if (indexInList != null && !indexInList.isJsonNull()) {
            // getAsInt also parses numeric strings; non-numeric text throws NumberFormatException
            // out of deserialize, and the same applies to elementNum below.
            model.indexInList = indexInList.getAsInt();
        }

        JsonElement closable = json.get("closable");
        if (closable != null && !closable.isJsonNull()) {
            model.closable = closable.getAsString();
        }

        JsonElement materialType = json.get("materialType");
        if (materialType != null && !materialType.isJsonNull()) {
            model.materialType = materialType.getAsString();
        }

        JsonElement elementNum = json.get("elementNum");
        if (elementNum != null && !elementNum.isJsonNull()) {
            model.elementNum = elementNum.getAsInt();
        }

        JsonElement spm123 = json.get("spm123");
        if (spm123 != null && !spm123.isJsonNull()) {
            model.spm123 = spm123.getAsString();
        }

        JsonElement pageId = json.get("pageId");
        if (pageId != null && !pageId.isJsonNull()) {
            model.pageId = pageId.getAsString();
        }

        JsonElement materialEntityList = json.get("materialEntityList");
        if (materialEntityList != null && !materialEntityList.isJsonNull()) {
            JsonArray jsonArrayMaterialEntityList = materialEntityList.getAsJsonArray();
            int materialEntityListLength = jsonArrayMaterialEntityList.size();
            // Presized to the array length as capacity only; the final size can be smaller because
            // JSON-null entries are skipped.
            model.materialEntityList = new ArrayList<>(materialEntityListLength);
            for (int i = 0; i < materialEntityListLength; i++) {
                // A JSON null entry becomes null here and is skipped below; any other non-object
                // entry, such as a string, makes getAsJsonObject throw and aborts the whole
                // deserialize.
                JsonObject jsonArrayMaterialEntityListItem = jsonArrayMaterialEntityList.get(i).isJsonNull() ? null : jsonArrayMaterialEntityList.get(i).getAsJsonObject();
                if (jsonArrayMaterialEntityListItem != null && !jsonArrayMaterialEntityListItem.isJsonNull()) {
                    // The entry's deserialize returns null for an empty object, and that null is
                    // still added, so [{}] gives a one-element list holding null, which serialize
                    // later drops.
                    model.materialEntityList.add(Api_URDM_MaterialContentEntity.deserialize(jsonArrayMaterialEntityListItem));
                }
            }
        }

        // Keys not read above are ignored, so unknown properties are lost when this model is
        // serialized again.
        return model;
    }
}
