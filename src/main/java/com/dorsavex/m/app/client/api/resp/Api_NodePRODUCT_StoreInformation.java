/*
 * Holds store data for a product: names, a display flag, a numeric id, display strings, a list of
 * option values and two strings under spm names. It converts these to and from Gson JSON. The
 * String overload of deserialize returns null for null or empty text, else parses it and passes
 * the object to the JsonObject overload, which copies each present, non-null key into a new
 * instance and leaves the rest at 0, false or null. serialize writes the boolean and int every
 * time and drops null strings, a null list and null list elements. Option values are converted by
 * their own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_StoreInformation implements JsonSerializable{

    public static Api_NodePRODUCT_StoreInformation deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
   }

    public Api_NodePRODUCT_StoreInformation() {
        
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();
        if(this.storeName != null) json.addProperty("storeName", storeName);
        if(this.optionName != null) json.addProperty("optionName", optionName);
        // isShowStoreInfo and storeId are primitives and always written, so an instance read from
        // JSON lacking them is written back with false and 0, and the output is never an empty
        // object.
        json.addProperty("isShowStoreInfo", isShowStoreInfo);
        json.addProperty("storeId", storeId);
        if(this.storeListTextColor != null) json.addProperty("storeListTextColor", storeListTextColor);
        if(this.secondOptionTotal != null) json.addProperty("secondOptionTotal", secondOptionTotal);
        if(this.storeListText != null) json.addProperty("storeListText", storeListText);
        // A null list omits the key, while an empty list writes [], which deserializes back to an
        // empty list, so the two states survive a round trip.
        if(storeOptions != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_NodePRODUCT2_Product_SKUInfo_Option_Value item : storeOptions){
                // Null options are dropped, which shortens the array: three entries with one null
                // serialize as two.
                if(item != null) jsonArray.add(item.serialize());
            }
            json.add("storeOptions", jsonArray);
        }
        if(this.storeSpm != null) json.addProperty("storeSpm", storeSpm);
        if(this.allOptionSpm != null) json.addProperty("allOptionSpm", allOptionSpm);

        return json;
    }

    public static Api_NodePRODUCT_StoreInformation deserialize(JsonObject json) {
        // {} returns null, not an empty instance, so callers must check for null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        
        Api_NodePRODUCT_StoreInformation inst = new Api_NodePRODUCT_StoreInformation();

        // 仓库名称
        JsonElement storeName = json.get("storeName");
        if(storeName != null && !storeName.isJsonNull()) inst.storeName = storeName.getAsString();

        // 商品属性选中内容名称
        JsonElement optionName = json.get("optionName");
        if(optionName != null && !optionName.isJsonNull()) inst.optionName = optionName.getAsString();

        // 是否展示某仓库信息
        JsonElement isShowStoreInfo = json.get("isShowStoreInfo");
        if(isShowStoreInfo != null && !isShowStoreInfo.isJsonNull()) inst.isShowStoreInfo = isShowStoreInfo.getAsBoolean();

        // 仓库ID
        JsonElement storeId = json.get("storeId");
        // A non-numeric string such as "A1" makes getAsInt throw and the whole deserialize fail; a
        // missing key leaves storeId at 0.
        if(storeId != null && !storeId.isJsonNull()) inst.storeId = storeId.getAsInt();

        // 展示的文案颜色
        JsonElement storeListTextColor = json.get("storeListTextColor");
        if(storeListTextColor != null && !storeListTextColor.isJsonNull()) inst.storeListTextColor = storeListTextColor.getAsString();

        // 第二项目属性值合并起来的文案（SKU的第二项目属性的值合并起来）（有文案就显示，没有文案就不显示）（查看更多）
        JsonElement secondOptionTotal = json.get("secondOptionTotal");
        if(secondOptionTotal != null && !secondOptionTotal.isJsonNull()) inst.secondOptionTotal = secondOptionTotal.getAsString();

        // 仓库列表前部文案：新宿仓01,北京仓01（可带价格）
        JsonElement storeListText = json.get("storeListText");
        if(storeListText != null && !storeListText.isJsonNull()) inst.storeListText = storeListText.getAsString();

        // 仓库的sku第二项属性
        JsonElement storeOptions = json.get("storeOptions");
        if(storeOptions != null && !storeOptions.isJsonNull()){
            // getAsJsonArray throws if storeOptions holds an object or a string instead of an
            // array.
            JsonArray jsonArray = storeOptions.getAsJsonArray();
            // Presized to the array length; the final size is smaller by the number of null
            // elements skipped below.
            inst.storeOptions = new ArrayList<Api_NodePRODUCT2_Product_SKUInfo_Option_Value>(jsonArray.size());
            for(int i = 0;i < jsonArray.size();i ++){
                // Null elements are skipped rather than stored, so the list can be shorter than
                // the JSON array and its indices need not match the array's.
                JsonObject model = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if(model == null || model.isJsonNull()) continue;
                inst.storeOptions.add(Api_NodePRODUCT2_Product_SKUInfo_Option_Value.deserialize(model));
            }
        }

        // 当前仓库埋点值
        JsonElement storeSpm = json.get("storeSpm");
        if(storeSpm != null && !storeSpm.isJsonNull()) inst.storeSpm = storeSpm.getAsString();

        // 查看全部颜色的文案埋点使用
        JsonElement allOptionSpm = json.get("allOptionSpm");
        if(allOptionSpm != null && !allOptionSpm.isJsonNull()) inst.allOptionSpm = allOptionSpm.getAsString();
        
        // Keys not read above are ignored.
        return inst;
    }

    /** 仓库名称 */
    public String storeName;

    /** 商品属性选中内容名称 */
    public String optionName;

    /** 是否展示某仓库信息 */
    public boolean isShowStoreInfo;

    /** 仓库ID */
    public int storeId;

    /** 展示的文案颜色 */
    public String storeListTextColor;

    /** 第二项目属性值合并起来的文案（SKU的第二项目属性的值合并起来）（有文案就显示，没有文案就不显示）（查看更多） */
    public String secondOptionTotal;

    /** 仓库列表前部文案：新宿仓01,北京仓01（可带价格）*/
    public String storeListText;

    /** 仓库的sku第二项属性 */
    public List<Api_NodePRODUCT2_Product_SKUInfo_Option_Value> storeOptions;

    /** 当前仓库埋点值 */
    public String storeSpm;

    /** 查看全部颜色的文案埋点使用 */
    public String allOptionSpm;
}
