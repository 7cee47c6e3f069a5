/*
 * Holds one picture entry for a shop template (an id, an ordering value, a cover URL with its
 * height and width, and a page link) and maps it to and from JSON. The int fields are always
 * written and the two strings only when non-null. deserialize reads each key separately and leaves
 * absent or JSON-null keys at their defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品图片展示
 *
 */
public class Api_NodeHTTPSHOP_ShopTemplateSpuInfo implements JsonSerializable {
    
    /**
     * spuId
     */
    public int spuId;
    
    /**
     * 顺序
     */
    public int sequence;
    
    /**
     * 图片链接地址
     */
    public String spuCoverPicUrl;
    
    /**
     * 图片高度
     */
    public int spuCoverPicHeight;
    
    /**
     * 图片宽度
     */
    public int spuCoverPicWidth;
    
    /**
     * 落地页地址
     */
    public String pageLink;
    
    
    public static Api_NodeHTTPSHOP_ShopTemplateSpuInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        // Because the four ints are always present, even a fresh instance serializes to a
        // non-empty object and round-trips to a non-null result.
        out.addProperty("spuId", spuId);
        out.addProperty("sequence", sequence);
        if (spuCoverPicUrl != null) {
            out.addProperty("spuCoverPicUrl", spuCoverPicUrl);
        }
        out.addProperty("spuCoverPicHeight", spuCoverPicHeight);
        out.addProperty("spuCoverPicWidth", spuCoverPicWidth);
        if (pageLink != null) {
            out.addProperty("pageLink", pageLink);
        }
        return out;
    }

    public static Api_NodeHTTPSHOP_ShopTemplateSpuInfo deserialize(JsonObject jObj) {
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) {
            return null;
        }
        Api_NodeHTTPSHOP_ShopTemplateSpuInfo ret = new Api_NodeHTTPSHOP_ShopTemplateSpuInfo();
        JsonElement jEle;
        jEle = jObj.get("spuId");
        // A fractional JSON number is truncated, so 3.7 becomes 3. A numeric string such as "42"
        // is parsed to 42, and any other string throws NumberFormatException and aborts the whole
        // deserialize.
        if (jEle != null && !jEle.isJsonNull()) {
            ret.spuId = jEle.getAsInt();
        }
        jEle = jObj.get("sequence");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.sequence = jEle.getAsInt();
        }
        jEle = jObj.get("spuCoverPicUrl");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.spuCoverPicUrl = jEle.getAsString();
        }
        jEle = jObj.get("spuCoverPicHeight");
        if (jEle != null && !jEle.isJsonNull()) {
            // A missing height or width leaves 0, which serialize then writes back, so an absent
            // dimension can't be told apart from a real zero.
            ret.spuCoverPicHeight = jEle.getAsInt();
        }
        jEle = jObj.get("spuCoverPicWidth");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.spuCoverPicWidth = jEle.getAsInt();
        }
        jEle = jObj.get("pageLink");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.pageLink = jEle.getAsString();
        }
        return ret;
    }

}
