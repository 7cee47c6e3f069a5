/*
 * Carries an order activity rule update (an activity id, a type, two boolean switches and a list
 * of rule configurations) to and from a Gson JsonObject. Each rule configuration is converted by
 * that type's own serialize and deserialize, and the list keeps array order. deserialize(String)
 * parses the text and forwards to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_UpdateOrderActivityRuleRequest implements JsonSerializable {
    public List<Api_ORDERACTIVITYV2_RuleConfig> ruleConfigList;
    public int id;//活动编号
    public boolean multi;//围赠规则允许多规则叠加，默认不允许
    public String type;//活动类型
    public boolean multiGift;//多件赠品不能随单赠送，默认可以随单赠送

    public static Api_ORDERACTIVITYV2_UpdateOrderActivityRuleRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        if (type != null) jsonObject.addProperty("type", type);
        // The ruleConfigList key is written only for a non-null list; null entries inside it are
        // skipped, so an empty or all-null list writes [].
        if (ruleConfigList != null) {
            final JsonArray jsonArray = new JsonArray();
            for (Api_ORDERACTIVITYV2_RuleConfig e : ruleConfigList) {
                if (e != null) jsonArray.add(e.serialize());
            }
            jsonObject.add("ruleConfigList", jsonArray);
        }
        // id and both switches are always written, so an unset request sends id 0 and false for
        // multi and multiGift.
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("multi", multi);
        jsonObject.addProperty("multiGift", multiGift);
        return jsonObject;
    }

    public static Api_ORDERACTIVITYV2_UpdateOrderActivityRuleRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_UpdateOrderActivityRuleRequest retValue = new Api_ORDERACTIVITYV2_UpdateOrderActivityRuleRequest();
        JsonElement elem = null;
        elem = jsonObject.get("type");
        if (elem != null && !elem.isJsonNull()) {
            retValue.type = elem.getAsString();
        }
        elem = jsonObject.get("ruleConfigList");
        if (elem != null && !elem.isJsonNull()) {
            JsonArray jsonArray = elem.getAsJsonArray();
            // A missing or JSON null ruleConfigList leaves the field null, whereas an empty array
            // gives an empty list.
            retValue.ruleConfigList = new ArrayList<>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) retValue.ruleConfigList.add(Api_ORDERACTIVITYV2_RuleConfig.deserialize(item));
            }
        }
        elem = jsonObject.get("id");
        if (elem != null && !elem.isJsonNull()) {
            retValue.id = elem.getAsInt();
        }
        // Absent or null multi and multiGift read as false, matching the defaults that serialize
        // writes.
        elem = jsonObject.get("multi");
        if (elem != null && !elem.isJsonNull()) {
            retValue.multi = elem.getAsBoolean();
        }
        elem = jsonObject.get("multiGift");
        if (elem != null && !elem.isJsonNull()) {
            retValue.multiGift = elem.getAsBoolean();
        }

        return retValue;
    }

}
