/*
 * Holds a ladder group-buy activity's id, status, four time bounds and four counts or amounts, and
 * converts them to and from Gson objects. deserialize parses text when given a string, then copies
 * each present, non-null key into a new instance. Numeric keys that are missing keep their Java
 * default of 0. serialize writes all nine numeric fields on every call but writes activityStatus
 * only when it is not null. So a sparse input comes back out with every numeric key filled in.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_LadderGroupActivityInfo implements JsonSerializable {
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
     * 该团参与团数
     */
    public int joinGroupCount;
    /**
     * 每团的定金金额
     */
    public int depositAmount;
    /**
     * 最低价格
     */
    public int lowestPrice;
    /**
     * 最高阶梯数量
     */
    public int highestLadderQty;

    public Api_CMS_LadderGroupActivityInfo() {
    }

    public static Api_CMS_LadderGroupActivityInfo deserialize(String json) {
        // Null or zero-length text returns null. Malformed JSON, or a top level that is not an
        // object, throws instead.
        if (json == null || json.length() == 0) return null;

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    public static Api_CMS_LadderGroupActivityInfo deserialize(JsonObject obj) {
        // Returns null for a null or member-less object. Any other object yields an instance, even
        // one whose keys all go unrecognized.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_CMS_LadderGroupActivityInfo instance = new Api_CMS_LadderGroupActivityInfo();
        {
            JsonElement value = obj.get("activityId");
            if (value != null && !value.isJsonNull()) {
                // getAsInt narrows rather than rejects: a number past the int range arrives as a
                // different int, and a fraction such as 7.9 arrives as 7. A non-numeric string
                // throws NumberFormatException.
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
                // Copied as a raw long with no unit conversion and no check that it lies before
                // depositEndTime. A missing key leaves 0, which looks the same as a sent 0.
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
                instance.lowestPrice = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("highestLadderQty");
            if (value != null && !value.isJsonNull()) {
                instance.highestLadderQty = value.getAsInt();
            }
        }

        return instance;
    }

    @Override
    public JsonObject serialize() {
        // Keys are added in declaration order. Only the String field can be skipped; every
        // primitive is boxed and written.
        JsonObject ret = new JsonObject();

        {
            // The boxed int is never null, so activityId is always emitted. An instance built from
            // {"activityStatus":"x"} serializes with activityId 0 and the other numeric keys also
            // 0.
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
            // Same rule for the long fields: all four time keys are written even when the input
            // lacked them, each as 0.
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

        return ret;
    }

}
