/*
 * Holds a full-refund activity's display texts, rule links, a list of brief rule lines and a
 * purchase limit, and converts them to and from a Gson JsonObject. deserialize(String) parses text
 * and delegates to deserialize(JsonObject), which fills a new instance from matching keys.
 * serialize writes the same keys, omits null strings and a null list, and always writes the int.
 * The list keeps its element order and its null entries in both directions.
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

public class Api_NodePRODUCT_FullRefundInfo implements JsonSerializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 活动页的链接
     */
    public String activityPageUrl;
    /**
     * 活动价格文案
     */
    public String priceDesc;
    /**
     * 无活动时展示的文案
     */
    public String noActivityDesc;
    /**
     * 简要规则描述
     */
    public List<String> briefRules;
    /**
     * 完整规则链接
     */
    public String fullRulesUrl;
    /**
     * 限购数
     */
    public int purchaseLimit;

    public static Api_NodePRODUCT_FullRefundInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (title != null)
            jsonObject.addProperty("title", title);
        if (activityPageUrl != null)
            jsonObject.addProperty("activityPageUrl", activityPageUrl);
        if (priceDesc != null)
            jsonObject.addProperty("priceDesc", priceDesc);
        if (noActivityDesc != null)
            jsonObject.addProperty("noActivityDesc", noActivityDesc);
        if (briefRules != null) {
            JsonArray briefRulesJsonArray = new JsonArray();
            for (String element : briefRules) {
                // Null list elements become JSON null rather than being dropped, so element
                // positions are kept; a list of "a" and null serializes to ["a",null].
                briefRulesJsonArray.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
            }
            jsonObject.add("briefRules", briefRulesJsonArray);
        }
        if (fullRulesUrl != null)
            jsonObject.addProperty("fullRulesUrl", fullRulesUrl);
        // Always written, so an instance with every reference null still serializes to
        // {"purchaseLimit":0}.
        jsonObject.addProperty("purchaseLimit", purchaseLimit);
        return jsonObject;
    }

    public static Api_NodePRODUCT_FullRefundInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_FullRefundInfo result = new Api_NodePRODUCT_FullRefundInfo();
        JsonElement jsonElement = json.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.title = jsonElement.getAsString();
        jsonElement = json.get("activityPageUrl");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.activityPageUrl = jsonElement.getAsString();
        jsonElement = json.get("priceDesc");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.priceDesc = jsonElement.getAsString();
        jsonElement = json.get("noActivityDesc");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.noActivityDesc = jsonElement.getAsString();
        jsonElement = json.get("briefRules");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A non-array value under briefRules makes getAsJsonArray throw, which stops the whole
            // deserialize.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            // The list is sized to the array and filled in order, so at step i it holds exactly i
            // elements.
            result.briefRules = new ArrayList<String>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                if (!jsonArray.get(i).isJsonNull()) {
                    result.briefRules.add(jsonArray.get(i).getAsString());
                } else {
                    // Because the list size equals i here, inserting at index i appends, which
                    // puts null in the same slot; ["a",null,"b"] becomes a list of a, null, b.
                    result.briefRules.add(i, null);
                }
            }
        }
        jsonElement = json.get("fullRulesUrl");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.fullRulesUrl = jsonElement.getAsString();
        jsonElement = json.get("purchaseLimit");
        // An absent or null key leaves purchaseLimit at 0.
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.purchaseLimit = jsonElement.getAsInt();
        return result;
    }


}
