/*
 * Holds store details: store name and option name, a show flag, a store id, list text and its
 * colour, secondOptionTotal, two spm strings and a list of store options. It converts them to and
 * from Gson trees. The String overload parses the text and delegates to deserialize(JsonObject),
 * which reads each key on its own and rebuilds storeOptions element by element through
 * Api_NodePRODUCT2_Product_SKUInfo_Option_Value.deserialize. serialize() walks the same fields,
 * always writing the flag and the id and writing each string or the list only when non-null.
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
 * 门店信息
 * 
 */

public class Api_Node_storeInformation implements JsonSerializable {

    /**
     * 门店名称
     * 
     */
    public String storeName;

    /**
     * 选项名称
     * 
     */
    public String optionName;

    /**
     * 是否展示门店信息，控制门店信息显示
     * 
     */
    public boolean isShowStoreInfo;

    /**
     * 门店Id
     * 
     */
    public int storeId;

    /**
     * 门店列表文案颜色
     * 
     */
    public String storeListTextColor;

    /**
     * Kept as a string: it is read with getAsString and written back unchanged, so a JSON number
     * such as 12 comes back as the text "12".
     */
    public String secondOptionTotal;

    /**
     * 门店列表文案
     * 
     */
    public String storeListText;

    /**
     * 门店选项列表
     * 
     */
    public List<Api_NodePRODUCT2_Product_SKUInfo_Option_Value> storeOptions;

    /**
     * 门店spm
     * 
     */
    public String storeSpm;

    /**
     * 全部选项的spm
     * 
     */
    public String allOptionSpm;

    public static Api_Node_storeInformation deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject el = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(el);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (storeName != null)
            obj.addProperty("storeName", storeName);

        if (optionName != null)
            obj.addProperty("optionName", optionName);

        // isShowStoreInfo and storeId are always written. With no input keys they go out as false
        // and 0, so an id of 0 may mean the key was missing.
        obj.addProperty("isShowStoreInfo", isShowStoreInfo);
        obj.addProperty("storeId", storeId);
        if (storeListTextColor != null)
            obj.addProperty("storeListTextColor", storeListTextColor);

        if (secondOptionTotal != null)
            obj.addProperty("secondOptionTotal", secondOptionTotal);

        if (storeListText != null)
            obj.addProperty("storeListText", storeListText);

        // Null options are skipped, so the array can be shorter than the list. A null list leaves
        // the key out.
        if (storeOptions != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodePRODUCT2_Product_SKUInfo_Option_Value item : storeOptions)
                if (item != null)
                    arr.add(item.serialize());

            obj.add("storeOptions", arr);
        }

        if (storeSpm != null)
            obj.addProperty("storeSpm", storeSpm);

        if (allOptionSpm != null)
            obj.addProperty("allOptionSpm", allOptionSpm);

        return obj;
    }

    /**
     * Returns null for null or an object with no keys. Each other key that is present and not JSON
     * null sets its field.
     */
    public static Api_Node_storeInformation deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_Node_storeInformation obj2 = new Api_Node_storeInformation();
        JsonElement node;

        node = obj.get("storeName");
        if (node != null && !node.isJsonNull())
            obj2.storeName = node.getAsString();

        node = obj.get("optionName");
        if (node != null && !node.isJsonNull())
            obj2.optionName = node.getAsString();

        node = obj.get("isShowStoreInfo");
        if (node != null && !node.isJsonNull())
            obj2.isShowStoreInfo = node.getAsBoolean();

        // storeId uses getAsInt, so a numeric string such as "42" is accepted as 42, while a
        // non-numeric string throws.
        node = obj.get("storeId");
        if (node != null && !node.isJsonNull())
            obj2.storeId = node.getAsInt();

        node = obj.get("storeListTextColor");
        if (node != null && !node.isJsonNull())
            obj2.storeListTextColor = node.getAsString();

        node = obj.get("secondOptionTotal");
        if (node != null && !node.isJsonNull())
            obj2.secondOptionTotal = node.getAsString();

        node = obj.get("storeListText");
        if (node != null && !node.isJsonNull())
            obj2.storeListText = node.getAsString();

        // Each non-null element must be a JSON object. JSON nulls are skipped, so [null, {...}]
        // gives a one-element list, while a number in the array throws.
        node = obj.get("storeOptions");
        if (node != null && !node.isJsonNull()) {
            JsonArray arr = node.getAsJsonArray();
            int size = arr.size();
            obj2.storeOptions = new ArrayList<Api_NodePRODUCT2_Product_SKUInfo_Option_Value>(size);
            for (int i = 0; i < size; i++) {
                JsonObject o = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull())
                    obj2.storeOptions.add(Api_NodePRODUCT2_Product_SKUInfo_Option_Value.deserialize(o));
            }
        }
        node = obj.get("storeSpm");
        if (node != null && !node.isJsonNull())
            obj2.storeSpm = node.getAsString();

        node = obj.get("allOptionSpm");
        if (node != null && !node.isJsonNull())
            obj2.allOptionSpm = node.getAsString();

        return obj2;
    }
}
