/*
 * Models an advertising resource slot and converts it to and from Gson JSON; the slot has several
 * descriptive strings, an int element count and a list of nested material entities. Text enters
 * through deserialize(String) and reaches deserialize(JsonObject), which reads each key and passes
 * every object in materialEntityList to Api_NodePRODUCT_MaterialEntity.deserialize. serialize
 * mirrors this by calling serialize on each material item and writing the scalar keys around it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_AdvertisingResource implements JsonSerializable { 
    /**
     * 资源位ID
     */
    public String resourceId;

    /**
     * 资源位名称
     */
    public String resourceName;

    /**
     * 展示类型
     */
    public String viewType;

    /**
     * 资源位业务类型
     */
    public String bizType;

    /**
     * 资源位物料类型
     */
    public String materialType;

    /**
     * 物料元素个数
     */
    public int elementNum;

    /**
     * 资源位是否可关闭
     */
    public String closable;

    /**
     * 物料列表
     */
    public List<Api_NodePRODUCT_MaterialEntity> materialEntityList;

    public String pageId;

    public String spm123;

    public static Api_NodePRODUCT_AdvertisingResource deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Writes keys in field order and leaves out each null string, so deserializing the result
     * restores the same values.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (resourceId != null) {
            jsonObject.addProperty("resourceId", resourceId);
        }

        if (resourceName != null) {
            jsonObject.addProperty("resourceName", resourceName);
        }

        if (viewType != null) {
            jsonObject.addProperty("viewType", viewType);
        }

        if (bizType != null) {
            jsonObject.addProperty("bizType", bizType);
        }

        if (materialType != null) {
            jsonObject.addProperty("materialType", materialType);
        }

        // elementNum is written even when 0 and is not checked against materialEntityList's size;
        // the two are set independently.
        jsonObject.addProperty("elementNum", elementNum);

        if (closable != null) {
            jsonObject.addProperty("closable", closable);
        }

        // A null list omits the key, while an empty list writes []; null entries are skipped, so a
        // list [a, null, b] becomes a two-element array.
        if (materialEntityList != null) {
            JsonArray jsonArray = new JsonArray();

            for (Api_NodePRODUCT_MaterialEntity item : materialEntityList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("materialEntityList", jsonArray);
        }

        if (pageId != null) {
            jsonObject.addProperty("pageId", pageId);
        }

        if (spm123 != null) {
            jsonObject.addProperty("spm123", spm123);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_AdvertisingResource deserialize(JsonObject jsonObject) {
        // Returns null for null, JSON null or an empty object, so {} does not produce an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_AdvertisingResource object = new Api_NodePRODUCT_AdvertisingResource();

        JsonElement _resourceId = jsonObject.get("resourceId");
        if (_resourceId != null && !_resourceId.isJsonNull()) object.resourceId = _resourceId.getAsString();

        JsonElement _resourceName = jsonObject.get("resourceName");
        if (_resourceName != null && !_resourceName.isJsonNull()) object.resourceName = _resourceName.getAsString();

        JsonElement _viewType = jsonObject.get("viewType");
        if (_viewType != null && !_viewType.isJsonNull()) object.viewType = _viewType.getAsString();

        JsonElement _bizType = jsonObject.get("bizType");
        if (_bizType != null && !_bizType.isJsonNull()) object.bizType = _bizType.getAsString();

        JsonElement _materialType = jsonObject.get("materialType");
        if (_materialType != null && !_materialType.isJsonNull()) object.materialType = _materialType.getAsString();

        JsonElement _elementNum = jsonObject.get("elementNum");
        if (_elementNum != null && !_elementNum.isJsonNull()) object.elementNum = _elementNum.getAsInt();

        JsonElement _closable = jsonObject.get("closable");
        if (_closable != null && !_closable.isJsonNull()) object.closable = _closable.getAsString();

        JsonElement _materialEntityList = jsonObject.get("materialEntityList");
        if (_materialEntityList != null && !_materialEntityList.isJsonNull()) {
            // The key must hold an array; an object or string here makes getAsJsonArray throw.
            JsonArray jsonArray = _materialEntityList.getAsJsonArray();
            // Sized to the array length up front; skipped null entries leave the list shorter than
            // that.
            object.materialEntityList = new ArrayList<>(jsonArray.size());
            for (int ii = 0, length = jsonArray.size(); ii < length; ii++) {
                // A JSON null entry is dropped; any other non-object entry, such as a number,
                // makes getAsJsonObject throw IllegalStateException.
                JsonObject item = jsonArray.get(ii).isJsonNull() ? null : jsonArray.get(ii).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    // Whatever the nested deserialize returns is added as it is, with no further
                    // check.
                    object.materialEntityList.add(Api_NodePRODUCT_MaterialEntity.deserialize(item));
                }
            }
        }

        JsonElement _pageId = jsonObject.get("pageId");
        if (_pageId != null && !_pageId.isJsonNull()) object.pageId = _pageId.getAsString();

        JsonElement _spm123 = jsonObject.get("spm123");
        if (_spm123 != null && !_spm123.isJsonNull()) object.spm123 = _spm123.getAsString();

        return object;
    }

}
