/*
 * Describes one resource slot with its event-style material entries and maps it to and from a Gson
 * JsonObject. serialize writes the non-null strings and the nested extension properties under
 * their field names and always writes the two int fields. It turns materialEntityList into a JSON
 * array of each non-null entry's own serialized form. deserialize(String) parses text and passes
 * it to deserialize(JsonObject), which fills fields from present, non-null keys. It rebuilds the
 * list by calling Api_NodeURDM_MaterialEventContentEntity.deserialize on each element. Its fields
 * and keys match Api_NodeURDM_ResourceContentEntity; only the element type of materialEntityList
 * differs.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源详情
 */
public class Api_NodeURDM_ResourceAndEventContentEntity implements JsonSerializable {
    /**
     * 资源位code
     */
    public String resourceId;

    /**
     * 展位名称
     */
    public String resourceName;

    /**
     * 投放位的view类型
     */
    public String viewType;

    /**
     * 请求biz类型
     */
    public String bizType;

    /**
     * 应用code
     */
    public String application;

    /**
     * 扩展属性
     */
    public Api_NodeURDM_ResourceExtPropEntity extPropEntity;

    /**
     * 位置索引
     */
    public int indexInList;

    /**
     * 资源位是否可以关闭
     */
    public String closable;

    /**
     * 资源位下所有素材的视图类型，展示时将不同类型的物料分类上报
     */
    public String materialType;

    /**
     * 如当前资源位在信息流中有多行，本字段标识单行元素数量
     */
    public int elementNum;

    /**
     * spm+baseId_resourceId
     */
    public String spm123;

    /**
     * 素材数据(事件)
     */
    public List<Api_NodeURDM_MaterialEventContentEntity> materialEntityList;

    /**
     * Null fields are left out rather than written as JSON null, and each call returns a newly
     * built object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject _value = new JsonObject();
        if (resourceId != null) {
            _value.addProperty("resourceId", resourceId);
        }
        if (resourceName != null) {
            _value.addProperty("resourceName", resourceName);
        }
        if (viewType != null) {
            _value.addProperty("viewType", viewType);
        }
        if (bizType != null) {
            _value.addProperty("bizType", bizType);
        }
        if (application != null) {
            _value.addProperty("application", application);
        }
        if (extPropEntity != null) {
            _value.add("extPropEntity", extPropEntity.serialize());
        }
        // indexInList and elementNum are primitives, so their keys are always written and default
        // to 0 when never set.
        _value.addProperty("indexInList", indexInList);
        if (closable != null) {
            _value.addProperty("closable", closable);
        }
        if (materialType != null) {
            _value.addProperty("materialType", materialType);
        }
        _value.addProperty("elementNum", elementNum);
        if (spm123 != null) {
            _value.addProperty("spm123", spm123);
        }
        // A null list leaves the key out and an empty list writes []. Null entries are skipped, so
        // a list [x, null, y] becomes a two-element array.
        if (materialEntityList != null) {
            JsonArray _valueMaterialEntityList = new JsonArray();
            for (final Api_NodeURDM_MaterialEventContentEntity $item : materialEntityList) {
                if ($item != null)
                    _valueMaterialEntityList.add($item.serialize());
            }
            _value.add("materialEntityList", _valueMaterialEntityList);
        }
        return _value;
    }

    /**
     * Null or empty text returns null; text whose top level is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeURDM_ResourceAndEventContentEntity deserialize(String _value) {
        return _value == null || _value.length() == 0 ? null : deserialize(new JsonParser().parse(_value).getAsJsonObject());
    }

    public static Api_NodeURDM_ResourceAndEventContentEntity deserialize(JsonObject _value) {
        // An empty object {} returns null rather than an instance with default fields.
        if (_value == null || _value.isJsonNull() || _value.size() == 0) {
            return null;
        }


        Api_NodeURDM_ResourceAndEventContentEntity _instance = new Api_NodeURDM_ResourceAndEventContentEntity();

        JsonElement resourceId = _value.get("resourceId");
        if (resourceId != null && !resourceId.isJsonNull()) {
            _instance.resourceId = resourceId.getAsString();
        }
        JsonElement resourceName = _value.get("resourceName");
        if (resourceName != null && !resourceName.isJsonNull()) {
            _instance.resourceName = resourceName.getAsString();
        }
        JsonElement viewType = _value.get("viewType");
        if (viewType != null && !viewType.isJsonNull()) {
            _instance.viewType = viewType.getAsString();
        }
        JsonElement bizType = _value.get("bizType");
        if (bizType != null && !bizType.isJsonNull()) {
            _instance.bizType = bizType.getAsString();
        }
        JsonElement application = _value.get("application");
        if (application != null && !application.isJsonNull()) {
            _instance.application = application.getAsString();
        }
        JsonElement extPropEntity = _value.get("extPropEntity");
        if (extPropEntity != null && !extPropEntity.isJsonNull()) {
            // A non-object "extPropEntity" value makes getAsJsonObject throw and ends the parse.
            _instance.extPropEntity = Api_NodeURDM_ResourceExtPropEntity.deserialize(extPropEntity.getAsJsonObject());
        }
        JsonElement indexInList = _value.get("indexInList");
        if (indexInList != null && !indexInList.isJsonNull()) {
            // Accepts a JSON number or a numeric string, so 3 and "3" both give 3; a non-numeric
            // string throws.
            _instance.indexInList = indexInList.getAsInt();
        }
        JsonElement closable = _value.get("closable");
        if (closable != null && !closable.isJsonNull()) {
            _instance.closable = closable.getAsString();
        }
        JsonElement materialType = _value.get("materialType");
        if (materialType != null && !materialType.isJsonNull()) {
            _instance.materialType = materialType.getAsString();
        }
        JsonElement elementNum = _value.get("elementNum");
        if (elementNum != null && !elementNum.isJsonNull()) {
            _instance.elementNum = elementNum.getAsInt();
        }
        JsonElement spm123 = _value.get("spm123");
        if (spm123 != null && !spm123.isJsonNull()) {
            _instance.spm123 = spm123.getAsString();
        }
        JsonElement materialEntityList = _value.get("materialEntityList");
        if (materialEntityList != null && !materialEntityList.isJsonNull()) {
            // The key must hold an array, or getAsJsonArray throws. The list is sized to the array
            // length, but it can end up shorter.
            final JsonArray _itemsVar = materialEntityList.getAsJsonArray();
            final int $len = _itemsVar.size();
            _instance.materialEntityList = new ArrayList<>($len);
            for (int $i = 0; $i < $len; ++$i) {

                // JSON null elements are dropped, not stored, so [{...}, null, {...}] gives a
                // two-entry list and later entries shift down one index. Every other element must
                // be an object, or getAsJsonObject throws.
                JsonObject _itemsVarItem = _itemsVar.get($i).isJsonNull() ? null : _itemsVar.get($i).getAsJsonObject();
                // The check is on the JSON item, not on the result, so whatever the element's
                // deserialize returns is added, even null.
                if (_itemsVarItem != null && !_itemsVarItem.isJsonNull())
                    _instance.materialEntityList.add(Api_NodeURDM_MaterialEventContentEntity.deserialize(_itemsVarItem));

            }
        }
        return _instance;
    }
}
