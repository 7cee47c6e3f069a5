/*
 * Carries one content entry of display strings, a time window, a login flag and a count between
 * Java fields and a Gson JsonObject. serialize writes the thirteen String fields only when
 * non-null but always writes startTime, endTime, checkLogin and bubbleCount. deserialize(String)
 * parses text and defers to deserialize(JsonObject), which fills each field whose key is present
 * and not JSON null and leaves the rest at null, 0 or false. Because a missing key and a zero
 * value both end as 0, the primitive fields cannot tell unset from set to zero.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeCMS_Article implements JsonSerializable {

    public String h5link;

    public String imgUrl;

    public String extImgUrl;

    public String monitoringUrl;

    public String code;

    public String color;

    public String name;

    public String subName;

    public String secondTitle;

    public String description;

    /**
     * startTime stays 0 when the key is absent or null, and serialize still writes that 0.
     */
    public long startTime;

    public long endTime;

    public String type;

    public boolean checkLogin;

    public int bubbleCount;

    public String _vid;

    public String shenceEventMore;

    /**
     * Null or empty text short-circuits to null; otherwise the parsed top level must be a JSON
     * object or getAsJsonObject throws.
     */
    public static Api_NodeCMS_Article deserialize(String s) {
		if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (h5link != null) {
            jsonObject.addProperty("h5link", h5link);
        }

        if (imgUrl != null) {
            jsonObject.addProperty("imgUrl", imgUrl);
        }

        if (extImgUrl != null) {
            jsonObject.addProperty("extImgUrl", extImgUrl);
        }

        if (monitoringUrl != null) {
            jsonObject.addProperty("monitoringUrl", monitoringUrl);
        }

        if (code != null) {
            jsonObject.addProperty("code", code);
        }

        if (color != null) {
            jsonObject.addProperty("color", color);
        }

        if (name != null) {
            jsonObject.addProperty("name", name);
        }

        if (subName != null) {
            jsonObject.addProperty("subName", subName);
        }

        if (secondTitle != null) {
            jsonObject.addProperty("secondTitle", secondTitle);
        }

        if (description != null) {
            jsonObject.addProperty("description", description);
        }

        // Written unconditionally, unlike the strings: a new Api_NodeCMS_Article serializes to
        // {"startTime":0,"endTime":0,"checkLogin":false,"bubbleCount":0}, which has four keys and
        // so deserializes to a non-null instance.
        jsonObject.addProperty("startTime", startTime);

        jsonObject.addProperty("endTime", endTime);

        // Key order in the output follows the order of these addProperty calls, which does not
        // matter to deserialize since it reads by key.
        if (type != null) {
            jsonObject.addProperty("type", type);
        }

        jsonObject.addProperty("checkLogin", checkLogin);

        jsonObject.addProperty("bubbleCount", bubbleCount);

        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }

        if (shenceEventMore != null) {
            jsonObject.addProperty("shenceEventMore", shenceEventMore);
        }

        return jsonObject;
    }

    public static Api_NodeCMS_Article deserialize(JsonObject jsonObject) {
        // An empty object gives null rather than an instance with defaults; the list reader in
        // Api_NodeCMS_ArticleListOfCertainUserType adds that null as a list element.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeCMS_Article article = new Api_NodeCMS_Article();

        JsonElement jsonElemH5link = jsonObject.get("h5link");
        if (jsonElemH5link != null && !jsonElemH5link.isJsonNull()) {
            article.h5link = jsonElemH5link.getAsString();
        }

        JsonElement jsonElemImgUrl = jsonObject.get("imgUrl");
        if (jsonElemImgUrl != null && !jsonElemImgUrl.isJsonNull()) {
            article.imgUrl = jsonElemImgUrl.getAsString();
        }

        JsonElement jsonElemExtImgUrl = jsonObject.get("extImgUrl");
        if (jsonElemExtImgUrl != null && !jsonElemExtImgUrl.isJsonNull()) {
            article.extImgUrl = jsonElemExtImgUrl.getAsString();
        }

        JsonElement jsonElemMonitoringUrl = jsonObject.get("monitoringUrl");
        if (jsonElemMonitoringUrl != null && !jsonElemMonitoringUrl.isJsonNull()) {
            article.monitoringUrl = jsonElemMonitoringUrl.getAsString();
        }

        JsonElement jsonElemCode = jsonObject.get("code");
        if (jsonElemCode != null && !jsonElemCode.isJsonNull()) {
            // Read with getAsString, so a numeric code such as 42 becomes "42".
            article.code = jsonElemCode.getAsString();
        }

        JsonElement jsonElemColor = jsonObject.get("color");
        if (jsonElemColor != null && !jsonElemColor.isJsonNull()) {
            article.color = jsonElemColor.getAsString();
        }

        JsonElement jsonElemName = jsonObject.get("name");
        if (jsonElemName != null && !jsonElemName.isJsonNull()) {
            article.name = jsonElemName.getAsString();
        }

        JsonElement jsonElemSubName = jsonObject.get("subName");
        if (jsonElemSubName != null && !jsonElemSubName.isJsonNull()) {
            article.subName = jsonElemSubName.getAsString();
        }

        JsonElement jsonElemSecondTitle = jsonObject.get("secondTitle");
        if (jsonElemSecondTitle != null && !jsonElemSecondTitle.isJsonNull()) {
            article.secondTitle = jsonElemSecondTitle.getAsString();
        }

        JsonElement jsonElemDescription = jsonObject.get("description");
        if (jsonElemDescription != null && !jsonElemDescription.isJsonNull()) {
            article.description = jsonElemDescription.getAsString();
        }

        JsonElement jsonElemStartTime = jsonObject.get("startTime");
        if (jsonElemStartTime != null && !jsonElemStartTime.isJsonNull()) {
            // getAsLong also accepts a numeric string, so both 123 and "123" give 123; a
            // non-numeric string throws NumberFormatException.
            article.startTime = jsonElemStartTime.getAsLong();
        }

        JsonElement jsonElemEndTime = jsonObject.get("endTime");
        if (jsonElemEndTime != null && !jsonElemEndTime.isJsonNull()) {
            article.endTime = jsonElemEndTime.getAsLong();
        }

        JsonElement jsonElemType = jsonObject.get("type");
        if (jsonElemType != null && !jsonElemType.isJsonNull()) {
            article.type = jsonElemType.getAsString();
        }

        JsonElement jsonElemCheckLogin = jsonObject.get("checkLogin");
        if (jsonElemCheckLogin != null && !jsonElemCheckLogin.isJsonNull()) {
            // getAsBoolean on a string primitive parses it, so "true" gives true and any other
            // text, such as "yes", gives false.
            article.checkLogin = jsonElemCheckLogin.getAsBoolean();
        }

        JsonElement jsonElemBubbleCount = jsonObject.get("bubbleCount");
        if (jsonElemBubbleCount != null && !jsonElemBubbleCount.isJsonNull()) {
            // As with the times, a numeric string such as "3" is parsed to 3.
            article.bubbleCount = jsonElemBubbleCount.getAsInt();
        }

        JsonElement jsonElem_vid = jsonObject.get("_vid");
        if (jsonElem_vid != null && !jsonElem_vid.isJsonNull()) {
            article._vid = jsonElem_vid.getAsString();
        }

        JsonElement jsonElemShenceEventMore = jsonObject.get("shenceEventMore");
        if (jsonElemShenceEventMore != null && !jsonElemShenceEventMore.isJsonNull()) {
            article.shenceEventMore = jsonElemShenceEventMore.getAsString();
        }

        return article;
    }
}
