/*
 * Maps a flat JSON object with two text fields, an integer amount and a color string to public
 * fields and back, using Gson's tree model. The string overload parses text and hands the root
 * object to the JsonObject overload, which builds an instance key by key, and serialize does the
 * reverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_VipInfo implements JsonSerializable {

    public String name;
    /**
     * 其余信息
     */
    public String subName;
    /**
     * 金额
     */
    public int amount;
    /**
     * 颜色
     */
    public String color;
    
    /**
     * Null or zero-length text yields null. Any other text must parse to a JSON object, otherwise
     * the parser or getAsJsonObject throws.
     */
    public static Api_NodeCMS_VipInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject $obj = new JsonObject();

        if(this.name != null) {
            $obj.addProperty("name", this.name);
        }
        if(this.subName != null) {
            $obj.addProperty("subName", this.subName);
        }
        // amount is always written, so an unset amount goes out as 0 and reads back as 0, the same
        // as a stored zero.
        $obj.addProperty("amount", this.amount);
        if(this.color != null) {
            $obj.addProperty("color", this.color);
        }
        return $obj;
    }

    public static Api_NodeCMS_VipInfo deserialize(JsonObject $obj) {
        // An empty object {} gives null rather than an instance with default fields.
        if($obj == null || $obj.isJsonNull() || $obj.size() == 0) {
            return null;
        }
        Api_NodeCMS_VipInfo $instance = new Api_NodeCMS_VipInfo();
        JsonElement $$name = $obj.get("name");
        if($$name != null && !$$name.isJsonNull()) {
            $instance.name = $$name.getAsString();
        }
        JsonElement $$subName = $obj.get("subName");
        if($$subName != null && !$$subName.isJsonNull()) {
            $instance.subName = $$subName.getAsString();
        }
        JsonElement $$amount = $obj.get("amount");
        if($$amount != null && !$$amount.isJsonNull()) {
            // A fractional number is truncated by getAsInt, so 9.9 reads as 9, and a string that
            // does not parse as an int throws.
            $instance.amount = $$amount.getAsInt();
        }
        JsonElement $$color = $obj.get("color");
        if($$color != null && !$$color.isJsonNull()) {
            $instance.color = $$color.getAsString();
        }
        return $instance;
    }
}
