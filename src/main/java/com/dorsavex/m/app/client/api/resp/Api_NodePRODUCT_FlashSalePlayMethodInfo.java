/*
 * Describes a flash-sale play method as display strings plus three timestamps, converted to and
 * from a Gson JsonObject. Strings map one to one onto JSON string values. The warm-up, start and
 * end times travel as text in the pattern yyyy-MM-dd HH:mm:ss; they are turned into Date objects
 * on the way in and back into that text on the way out. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject). serialize mirrors it with the same keys and omits null
 * fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodePRODUCT_FlashSalePlayMethodInfo implements JsonSerializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 玩法名称
     */
    public String playMethod;
    /**
     * 对应活动的预热时间
     */
    public Date warmUpTime;
    /**
     * 对应活动的开始时间
     */
    public Date startTime;
    /**
     * 对应活动的结束时间
     */
    public Date endTime;
    /**
     * 活动标签
     */
    public String tag;
    /**
     * 时间描述
     */
    public String timeDesc;
    /**
     * 会员提前时间描述
     */
    public String vipAdvanceTimeDesc;
    /**
     * 规则描述
     */
    public String ruleDesc;
    /**
     * 未支付提示
     */
    public String notPaidTip;

    public static Api_NodePRODUCT_FlashSalePlayMethodInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (title != null)
            jsonObject.addProperty("title", title);
        if (playMethod != null)
            jsonObject.addProperty("playMethod", playMethod);
        if (warmUpTime != null)
            jsonObject.addProperty("warmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmUpTime));
        if (startTime != null)
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        if (endTime != null)
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        if (tag != null)
            jsonObject.addProperty("tag", tag);
        if (timeDesc != null)
            jsonObject.addProperty("timeDesc", timeDesc);
        if (vipAdvanceTimeDesc != null)
            jsonObject.addProperty("vipAdvanceTimeDesc", vipAdvanceTimeDesc);
        if (ruleDesc != null)
            jsonObject.addProperty("ruleDesc", ruleDesc);
        if (notPaidTip != null)
            jsonObject.addProperty("notPaidTip", notPaidTip);
        return jsonObject;
    }

    /**
     * An empty object returns null; otherwise each key is read on its own, so a bad date value
     * does not stop the remaining keys from being read.
     */
    public static Api_NodePRODUCT_FlashSalePlayMethodInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_FlashSalePlayMethodInfo result = new Api_NodePRODUCT_FlashSalePlayMethodInfo();
        JsonElement jsonElement = json.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.title = jsonElement.getAsString();
        jsonElement = json.get("playMethod");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.playMethod = jsonElement.getAsString();
        jsonElement = json.get("warmUpTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                // Locale.ENGLISH pins the formatter's locale instead of using the default one; the
                // default time zone still applies.
                result.warmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        jsonElement = json.get("startTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                // startTime follows the same parse-or-null rule: a malformed value is logged and
                // the field stays null.
                result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        jsonElement = json.get("endTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                // endTime is handled the same way, and its failure also does not abort the rest of
                // deserialization.
                result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        jsonElement = json.get("tag");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.tag = jsonElement.getAsString();
        jsonElement = json.get("timeDesc");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.timeDesc = jsonElement.getAsString();
        jsonElement = json.get("vipAdvanceTimeDesc");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.vipAdvanceTimeDesc = jsonElement.getAsString();
        jsonElement = json.get("ruleDesc");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.ruleDesc = jsonElement.getAsString();
        jsonElement = json.get("notPaidTip");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.notPaidTip = jsonElement.getAsString();
        return result;
    }


}
