/*
 * Holds a product page's bottom-bar data (a string module list, consultant data, a collected flag,
 * a cart count and a list of buttons) and converts it to and from Gson JSON. The string
 * deserialize parses text and forwards the object; the object deserialize fills a new instance key
 * by key, and serialize writes it back, passing the consultant and button items to their own
 * classes. Missing or null keys leave fields at null, 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品底部消息
 */
public class Api_NodeSOCIAL_ProductBottomInfo implements JsonSerializable {
    public List<String> moduleList;
    public Api_NodeSOCIAL_ProductConsultantInfo consultantInfo;//商品详情中的商品 咨询人信息
    public boolean isCollected;//是否已经收藏
    /**
     * Always written by serialize, so a count that was never set goes out as 0.
     */
    public int shopCartCount;//购物车数量
    public List<Api_NodePRODUCT_BottomBtns> bottomBtns;

    /**
     * 将json字符串格式化为实体对象
     *
     * @param jsonStr
     * @return 获得Api_NodeSOCIAL_ProductBottomInfo
     */
    public static Api_NodeSOCIAL_ProductBottomInfo deserialize(String jsonStr) {
        // Null or empty text returns null; other text must parse to a JSON object or
        // getAsJsonObject throws.
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.moduleList != null) {
            JsonArray arr = new JsonArray();
            for (String v : this.moduleList) {
                // Null strings become JSON null, so each module keeps its position in the array.
                arr.add(v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
            }
            jsonObject.add("moduleList", arr);
        }
        if (this.consultantInfo != null)
            jsonObject.add("consultantInfo", this.consultantInfo.serialize());
        // shopCartCount and isCollected are always written; their key order differs from the field
        // order, which JSON objects do not depend on.
        jsonObject.addProperty("shopCartCount", this.shopCartCount);
        jsonObject.addProperty("isCollected", this.isCollected);
        if (this.bottomBtns != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodePRODUCT_BottomBtns v : this.bottomBtns) {
                // Null buttons are dropped, so the output array can be shorter than the list.
                if (v != null)
                    arr.add(v.serialize());
            }
            jsonObject.add("bottomBtns", arr);
        }
        return jsonObject;
    }

    /**
     * 将json对象格式化为实体对象
     *
     * @param jsonObj
     * @return 获得Api_NodeSOCIAL_ProductBottomInfo
     */
    public static Api_NodeSOCIAL_ProductBottomInfo deserialize(JsonObject jsonObj) {

        // An empty object {} yields null, the same as a null argument.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0)
            return null;
        Api_NodeSOCIAL_ProductBottomInfo result_ = new Api_NodeSOCIAL_ProductBottomInfo();
        JsonElement je_ = null, item_ = null;
        JsonArray ja_ = null;
        int itemLen = 0;
        je_ = jsonObj.get("moduleList");
        if (je_ != null && !je_.isJsonNull()) {
            ja_ = je_.getAsJsonArray();
            itemLen = ja_.size();
            result_.moduleList = new ArrayList<String>(itemLen);
            for (int i = 0; i < itemLen; i++) {
                if (!ja_.get(i).isJsonNull())
                    result_.moduleList.add(ja_.get(i).getAsString());
                else
                    result_.moduleList.add(i, null);
            }
        }
        je_ = jsonObj.get("consultantInfo");
        if (je_ != null && !je_.isJsonNull())
            result_.consultantInfo = Api_NodeSOCIAL_ProductConsultantInfo.deserialize(je_.getAsJsonObject());
        je_ = jsonObj.get("shopCartCount");
        if (je_ != null && !je_.isJsonNull())
            result_.shopCartCount = je_.getAsInt();
        je_ = jsonObj.get("isCollected");
        if (je_ != null && !je_.isJsonNull())
            result_.isCollected = je_.getAsBoolean();
        je_ = jsonObj.get("bottomBtns");
        if (je_ != null && !je_.isJsonNull()) {
            ja_ = je_.getAsJsonArray();
            itemLen = ja_.size();
            result_.bottomBtns = new ArrayList<Api_NodePRODUCT_BottomBtns>(itemLen);
            for (int i = 0; i < itemLen; i++) {
                item_ = null;
                if (ja_.get(i).isJsonNull())
                    item_ = null;
                else
                    item_ = ja_.get(i).getAsJsonObject();
                // Null array elements are skipped, so bottomBtns can be shorter than the JSON
                // array; elements that are not objects throw in getAsJsonObject.
                if (item_ == null || item_.isJsonNull())
                    continue;
                result_.bottomBtns.add(Api_NodePRODUCT_BottomBtns.deserialize(item_.getAsJsonObject()));
            }
        }
        return result_;
    }

}
