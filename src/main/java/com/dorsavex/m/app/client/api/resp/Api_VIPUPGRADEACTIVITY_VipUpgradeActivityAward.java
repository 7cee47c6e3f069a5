/*
 * Describes one activity award as an integer id, several strings, a remaining count and a price,
 * plus a detail held in Api_DynamicEntity, and converts it to and from a JsonObject. The string
 * overload parses and delegates to the object overload. When reading, the code first builds the
 * detail generically, then re-reads its entity as a typed coupon object if the detail's typeName
 * is "CouponAward". Serialize writes the detail back through Api_DynamicEntity's own serialize.
 * Absent integers stay 0 and absent strings stay null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward implements JsonSerializable {
    public int awardId;
    public String taskKey;
    public String image;
    public String name;
    public String desc;
    public int restNum;
    public int price;
    public String state;
    public String pageLink;
    public String awardType;
    public Api_DynamicEntity awardDetail;

    public static Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /*
    JSON 序列化 反序列化 帮助类
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();


        // awardId, restNum and price are always written, even when 0, while each null string is
        // dropped, so the output always has at least these three keys.
        jsonObject.addProperty("awardId", awardId);


        if (taskKey != null) {
            jsonObject.addProperty("taskKey", taskKey);
        }


        if (image != null) {
            jsonObject.addProperty("image", image);
        }


        if (name != null) {
            jsonObject.addProperty("name", name);
        }


        if (desc != null) {
            jsonObject.addProperty("desc", desc);
        }


        jsonObject.addProperty("restNum", restNum);


        jsonObject.addProperty("price", price);


        if (state != null) {
            jsonObject.addProperty("state", state);
        }


        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }


        if (awardType != null) {
            jsonObject.addProperty("awardType", awardType);
        }


        // The detail's JSON shape is whatever Api_DynamicEntity.serialize produces, and this class
        // adds nothing around it.
        if (awardDetail != null) {
            jsonObject.add("awardDetail", awardDetail.serialize());
        }


        return jsonObject;
    }

    public static Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward object = new Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward();

        JsonElement je = jsonObject.get("awardId");
        if (je != null && !je.isJsonNull()) {
            object.awardId = je.getAsInt();
        }

        je = jsonObject.get("taskKey");
        if (je != null && !je.isJsonNull()) {
            object.taskKey = je.getAsString();
        }

        je = jsonObject.get("image");
        if (je != null && !je.isJsonNull()) {
            object.image = je.getAsString();
        }

        je = jsonObject.get("name");
        if (je != null && !je.isJsonNull()) {
            object.name = je.getAsString();
        }

        je = jsonObject.get("desc");
        if (je != null && !je.isJsonNull()) {
            object.desc = je.getAsString();
        }

        je = jsonObject.get("restNum");
        if (je != null && !je.isJsonNull()) {
            object.restNum = je.getAsInt();
        }

        je = jsonObject.get("price");
        if (je != null && !je.isJsonNull()) {
            object.price = je.getAsInt();
        }

        je = jsonObject.get("state");
        if (je != null && !je.isJsonNull()) {
            object.state = je.getAsString();
        }

        je = jsonObject.get("pageLink");
        if (je != null && !je.isJsonNull()) {
            object.pageLink = je.getAsString();
        }

        je = jsonObject.get("awardType");
        if (je != null && !je.isJsonNull()) {
            object.awardType = je.getAsString();
        }

        je = jsonObject.get("awardDetail");
        if (je != null && !je.isJsonNull()) {
            // The generic parse has to run first, because the check below reads the typeName it
            // sets.
            object.awardDetail = Api_DynamicEntity.deserialize(je.getAsJsonObject());
            // entity is read again from the raw nested JSON rather than from the generic result,
            // so the typed parse sees the original fields.
            JsonElement je_entity = je.getAsJsonObject().get("entity");
            // Only the exact, case-sensitive typeName "CouponAward" triggers the typed parse. A
            // detail with another typeName, or with no entity key, keeps whatever the generic
            // parse put in entity. For example, an entity {"couponId":7} under a CouponAward
            // detail becomes a coupon object with couponId 7 and useLink null.
            if (je_entity != null && !je_entity.isJsonNull() && "CouponAward".equals(object.awardDetail.typeName)) {
                object.awardDetail.entity = Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward_CouponAward.deserialize(je_entity.getAsJsonObject());
            }
        }

        return object;
    }

}
