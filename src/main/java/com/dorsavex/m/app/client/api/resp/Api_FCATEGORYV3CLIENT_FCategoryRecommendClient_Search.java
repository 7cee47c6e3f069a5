/*
 * Carries a recommended search entry: an int searchId, a searchTitle and a recommendDate. The date
 * is written to and read from JSON as text in the pattern yyyy-MM-dd HH:mm:ss. deserialize(String)
 * parses the text and passes the root object to deserialize(JsonObject). serialize always writes
 * the id and writes the other two fields only when they are set.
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

public class Api_FCATEGORYV3CLIENT_FCategoryRecommendClient_Search implements JsonSerializable {
    public int searchId;
    public String searchTitle;
    public Date recommendDate;

    /**
     * Null or empty text returns null; a root that is not an object throws IllegalStateException.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryRecommendClient_Search deserialize(String json) {
        if ((null == json) || (json.isEmpty())) return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // searchId is always written, as 0 when never set.
        jsonObject.addProperty("searchId", searchId);
        if (searchTitle != null) jsonObject.addProperty("searchTitle", searchTitle);
        if (recommendDate != null) {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // across threads. Locale.ENGLISH keeps the output independent of the device locale.
            // The time is rendered in the JVM default time zone, so writer and reader must share
            // that zone to get the same instant back.
            jsonObject.addProperty("recommendDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(recommendDate));
        }
        return jsonObject;
    }

    public static Api_FCATEGORYV3CLIENT_FCategoryRecommendClient_Search deserialize(
        JsonObject jsonObject
    ) {
        if ((jsonObject == null) || (jsonObject.isJsonNull())) return null;

        Api_FCATEGORYV3CLIENT_FCategoryRecommendClient_Search obj = new Api_FCATEGORYV3CLIENT_FCategoryRecommendClient_Search();
        JsonElement jsonsearchId = jsonObject.get("searchId");
        if ((jsonsearchId != null) && (!jsonsearchId.isJsonNull())) obj.searchId = jsonsearchId.getAsInt();
        JsonElement jsonsearchTitle = jsonObject.get("searchTitle");
        if ((jsonsearchTitle != null) && (!jsonsearchTitle.isJsonNull())) obj.searchTitle = jsonsearchTitle.getAsString();
        JsonElement jsonrecommendDate = jsonObject.get("recommendDate");
        if ((jsonrecommendDate != null) && (!jsonrecommendDate.isJsonNull())) {
            try {
                // Text that does not match the pattern throws ParseException, which is printed and
                // swallowed. recommendDate then stays null, while searchId and searchTitle,
                // already read, are kept.
                obj.recommendDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonrecommendDate.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

}
