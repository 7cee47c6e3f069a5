/*
 * Holds one ladder group-buy product, combining the activity's time bounds and amounts with
 * product text, links, prices, two nested price objects and a sold-out flag. It converts the whole
 * record to and from Gson objects. deserialize copies scalar keys directly and hands the
 * "priceFen" and "price" objects to their own classes' deserialize. serialize mirrors this,
 * calling serialize on each non-null nested object. Primitive fields are always written, while
 * strings and nested objects are written only when not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_LadderGroupInfo implements JsonSerializable {
    /**
     * 活动id
     */
    public int activityId;
    /**
     * 活动状态
     */
    public String activityStatus;
    /**
     * 配置的定金起效时间
     */
    public long depositStartTime;
    /**
     * 配置的定金失效时间
     */
    public long depositEndTime;
    /**
     * 配置的尾款起效时间
     */
    public long tailMoneyStartTime;
    /**
     * 配置的尾款失效时间
     */
    public long tailMoneyEndTime;
    /**
     * Read with getAsInt and always serialized, defaulting to 0 when the key is missing.
     */
    public int spuId;
    /**
     * 商品名称
     */
    public String name;
    /**
     * Read and written separately from name; a null here is simply omitted from the output.
     */
    public String secondTitle;
    /**
     * 商品图片地址
     */
    public String imgUrl;
    /**
     * 商品h5link
     */
    public String h5link;
    /**
     * 该团参与团数
     */
    public int joinGroupCount;
    /**
     * 每团的定金金额
     */
    public int depositAmount;
    /**
     * （普通价）最低价格
     */
    public int lowestPrice;
    /**
     * 最高阶梯数量
     */
    public int highestLadderQty;
    /**
     * （会员价）最低价格
     */
    public int vipLowestPrice;
    /**
     * 价格，单位:分
     */
    public Api_CMS_LadderGroupInfo_PriceFen priceFen;
    /**
     * Copied as a string like the other text fields; it is omitted on output when null.
     */
    public String _vid;
    /**
     * Filled only from a JSON object under "price"; any other JSON type there makes
     * getAsJsonObject throw.
     */
    public Api_PRODUCT_StockPrice3 price;
    /**
     * Defaults to false, so a missing or JSON-null "isSoldOut" reads the same as an explicit
     * false.
     */
    public boolean isSoldOut;

    public Api_CMS_LadderGroupInfo() {
    }

    public static Api_CMS_LadderGroupInfo deserialize(String json) {
        // Null or empty text returns null. Other text is parsed and must have an object at its top
        // level.
        if (json == null || json.length() == 0) return null;

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    public static Api_CMS_LadderGroupInfo deserialize(JsonObject obj) {
        // Null or {} returns null. A non-empty object always yields an instance, even if its
        // members are nested objects with no known keys.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_CMS_LadderGroupInfo instance = new Api_CMS_LadderGroupInfo();
        {
            JsonElement value = obj.get("activityId");
            if (value != null && !value.isJsonNull()) {
                instance.activityId = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("activityStatus");
            if (value != null && !value.isJsonNull()) {
                instance.activityStatus = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("depositStartTime");
            if (value != null && !value.isJsonNull()) {
                instance.depositStartTime = value.getAsLong();
            }
        }

        {
            JsonElement value = obj.get("depositEndTime");
            if (value != null && !value.isJsonNull()) {
                instance.depositEndTime = value.getAsLong();
            }
        }

        {
            JsonElement value = obj.get("tailMoneyStartTime");
            if (value != null && !value.isJsonNull()) {
                instance.tailMoneyStartTime = value.getAsLong();
            }
        }

        {
            JsonElement value = obj.get("tailMoneyEndTime");
            if (value != null && !value.isJsonNull()) {
                instance.tailMoneyEndTime = value.getAsLong();
            }
        }

        {
            JsonElement value = obj.get("spuId");
            if (value != null && !value.isJsonNull()) {
                instance.spuId = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("name");
            if (value != null && !value.isJsonNull()) {
                instance.name = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("secondTitle");
            if (value != null && !value.isJsonNull()) {
                instance.secondTitle = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("imgUrl");
            if (value != null && !value.isJsonNull()) {
                instance.imgUrl = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("h5link");
            if (value != null && !value.isJsonNull()) {
                instance.h5link = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("joinGroupCount");
            if (value != null && !value.isJsonNull()) {
                instance.joinGroupCount = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("depositAmount");
            if (value != null && !value.isJsonNull()) {
                instance.depositAmount = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("lowestPrice");
            if (value != null && !value.isJsonNull()) {
                // Like the other int amounts, a fractional value is truncated, so 199.5 is stored
                // as 199, and a value past the int range is narrowed instead of failing.
                instance.lowestPrice = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("highestLadderQty");
            if (value != null && !value.isJsonNull()) {
                instance.highestLadderQty = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("vipLowestPrice");
            if (value != null && !value.isJsonNull()) {
                instance.vipLowestPrice = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("priceFen");
            if (value != null && !value.isJsonNull()) {
                // The nested value must be a JSON object, or getAsJsonObject throws. The nested
                // class decides what an empty object becomes, so priceFen may still end up null.
                instance.priceFen = Api_CMS_LadderGroupInfo_PriceFen.deserialize(value.getAsJsonObject());
            }
        }

        {
            JsonElement value = obj.get("_vid");
            if (value != null && !value.isJsonNull()) {
                instance._vid = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("price");
            if (value != null && !value.isJsonNull()) {
                // Built by the nested class's deserialize, following the same pattern as priceFen.
                instance.price = Api_PRODUCT_StockPrice3.deserialize(value.getAsJsonObject());
            }
        }

        {
            JsonElement value = obj.get("isSoldOut");
            if (value != null && !value.isJsonNull()) {
                // A JSON boolean is used as is. A string is read with Boolean.parseBoolean, so
                // only "true" in any case gives true and "yes" gives false.
                instance.isSoldOut = value.getAsBoolean();
            }
        }

        return instance;
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        {
            // The boxed int is never null, so every numeric key from here on, such as activityId
            // and the price and count fields, is always emitted, with 0 for keys the input lacked.
            Integer property = this.activityId;
            if (property != null) {
                ret.addProperty("activityId", property);
            }
        }

        {
            String property = this.activityStatus;
            if (property != null) {
                ret.addProperty("activityStatus", property);
            }
        }

        {
            Long property = this.depositStartTime;
            if (property != null) {
                ret.addProperty("depositStartTime", property);
            }
        }

        {
            Long property = this.depositEndTime;
            if (property != null) {
                ret.addProperty("depositEndTime", property);
            }
        }

        {
            Long property = this.tailMoneyStartTime;
            if (property != null) {
                ret.addProperty("tailMoneyStartTime", property);
            }
        }

        {
            Long property = this.tailMoneyEndTime;
            if (property != null) {
                ret.addProperty("tailMoneyEndTime", property);
            }
        }

        {
            Integer property = this.spuId;
            if (property != null) {
                ret.addProperty("spuId", property);
            }
        }

        {
            String property = this.name;
            if (property != null) {
                ret.addProperty("name", property);
            }
        }

        {
            String property = this.secondTitle;
            if (property != null) {
                ret.addProperty("secondTitle", property);
            }
        }

        {
            String property = this.imgUrl;
            if (property != null) {
                ret.addProperty("imgUrl", property);
            }
        }

        {
            String property = this.h5link;
            if (property != null) {
                ret.addProperty("h5link", property);
            }
        }

        {
            Integer property = this.joinGroupCount;
            if (property != null) {
                ret.addProperty("joinGroupCount", property);
            }
        }

        {
            Integer property = this.depositAmount;
            if (property != null) {
                ret.addProperty("depositAmount", property);
            }
        }

        {
            Integer property = this.lowestPrice;
            if (property != null) {
                ret.addProperty("lowestPrice", property);
            }
        }

        {
            Integer property = this.highestLadderQty;
            if (property != null) {
                ret.addProperty("highestLadderQty", property);
            }
        }

        {
            Integer property = this.vipLowestPrice;
            if (property != null) {
                ret.addProperty("vipLowestPrice", property);
            }
        }

        {
            Api_CMS_LadderGroupInfo_PriceFen property = this.priceFen;
            if (property != null) {
                // The nested object is serialized by its own class and attached as a child object.
                // When priceFen is null the key is left out rather than written as JSON null.
                ret.add("priceFen", property.serialize());
            }
        }

        {
            String property = this._vid;
            if (property != null) {
                ret.addProperty("_vid", property);
            }
        }

        {
            Api_PRODUCT_StockPrice3 property = this.price;
            if (property != null) {
                ret.add("price", property.serialize());
            }
        }

        {
            // Boxing a boolean never gives null, so "isSoldOut" is always written, as false when
            // the input lacked it.
            Boolean property = this.isSoldOut;
            if (property != null) {
                ret.addProperty("isSoldOut", property);
            }
        }

        // Round trip example: an input holding only {"name":"A"} comes back with "name" plus
        // zero-valued numeric keys and "isSoldOut": false.
        return ret;
    }

}
